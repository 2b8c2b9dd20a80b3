// Stand-in for Play services' OnCanceledListener.
package unnamed;

public interface hq1 {
    void l();
}
