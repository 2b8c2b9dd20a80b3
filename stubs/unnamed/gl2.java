// Stand-in for Play services' OnCompleteListener.
package unnamed;

public interface gl2 {
    void onComplete(wl2 task);
}
