// Stand-in for a Firebase plugin's pigeon result: a success, b error.
package unnamed;

public interface vo0 {
    void a(Object value);

    void b(Throwable error);
}
