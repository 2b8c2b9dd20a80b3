// Stand-in for Play services' OnFailureListener.
package unnamed;

public interface jq1 {
    void onFailure(Exception exception);
}
