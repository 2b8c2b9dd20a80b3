// Stand-in for Play services measurement's service helper: e the service it runs for.
package unnamed;

public final class eu1 {
    public Object e;
}
