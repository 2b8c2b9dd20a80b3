// Stand-in for Firebase transport's TransportContext: a the backend name, c the priority.
package unnamed;

public final class ii {
    public final String a;
    public final ow1 c;

    public ii(String backendName, ow1 priority) {
        this.a = backendName;
        this.c = priority;
    }

    public ii b(ow1 priority) {
        return new ii(a, priority);
    }
}
