// Stand-in for Play services' OnSuccessListener.
package unnamed;

public interface lq1 {
    void e(Object result);
}
