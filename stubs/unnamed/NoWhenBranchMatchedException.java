// Stand-in for Kotlin's NoWhenBranchMatchedException: an input of no known kind.
package unnamed;

public final class NoWhenBranchMatchedException extends RuntimeException {
}
