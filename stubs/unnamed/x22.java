// Stand-in for the library's image plane wrapper (also the tracker ExecutorTask carries).
package unnamed;

public final class x22 {
}
