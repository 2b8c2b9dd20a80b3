// Stand-in for a library's logger.
package unnamed;

public final class SimpleLogger {
    public SimpleLogger(int mode) {
    }
}
