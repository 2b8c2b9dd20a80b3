// Stand-in for Kotlin's KCallable.
package unnamed;

public interface e91 {
}
