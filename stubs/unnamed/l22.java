// Stand-in for Kotlin's Result.Failure, made from the failure.
package unnamed;

public final class l22 {
    public l22(Throwable a) {
    }
}
