// Stand-in for Play services measurement's network request task: Y its callback (a c44).
package unnamed;

public final class xq3 {
    public Object Y;
}
