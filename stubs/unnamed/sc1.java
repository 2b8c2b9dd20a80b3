// Stand-in for media3's ListenerSet.ListenerHolder: a the listener, b its flags, c a turn ran, d released.
package unnamed;

public final class sc1 {
    public final Object a;
    public pq0 b = new pq0();
    public boolean c;
    public boolean d;

    public sc1(Object listener) {
        this.a = listener;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof sc1 && a.equals(((sc1) other).a);
    }
}
