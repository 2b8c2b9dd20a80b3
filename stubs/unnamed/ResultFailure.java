// Stand-in for Kotlin's Result.Failure, made from the failure.
package unnamed;

public final class ResultFailure {
    public ResultFailure(Throwable exception) {
    }
}
