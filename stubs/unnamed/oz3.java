// Stand-in for BouncyCastle's ECFieldElement: a add, b addOne, d divide, f field size, g invert, h isOne, i isZero, j multiply, m negate, n sqrt, o square, r subtract, s testBitZero, t toBigInteger.
package unnamed;

import java.math.BigInteger;

public abstract class oz3 {
    public abstract oz3 a(oz3 b);

    public abstract oz3 b();

    public abstract oz3 d(oz3 b);

    public abstract int f();

    public abstract oz3 g();

    public abstract boolean h();

    public abstract boolean i();

    public abstract oz3 j(oz3 b);

    public abstract oz3 m();

    public abstract oz3 n();

    public abstract oz3 o();

    public abstract oz3 r(oz3 b);

    public abstract boolean s();

    public abstract BigInteger t();
}
