// Stand-in for Kotlin's Result.Failure.
package unnamed;

public final class l22 {
    public final Throwable a;

    public l22(Throwable a) {
        this.a = a;
    }
}
