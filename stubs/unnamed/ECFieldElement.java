// Stand-in for BouncyCastle's ECFieldElement under its own method names, which SecP128R1FieldElement overrides.
package unnamed;

import java.math.BigInteger;

public abstract class ECFieldElement {
    public abstract ECFieldElement add(ECFieldElement b);

    public abstract ECFieldElement addOne();

    public abstract ECFieldElement divide(ECFieldElement b);

    public abstract int getFieldSize();

    public abstract ECFieldElement invert();

    public abstract boolean isOne();

    public abstract boolean isZero();

    public abstract ECFieldElement multiply(ECFieldElement b);

    public abstract ECFieldElement negate();

    public abstract ECFieldElement sqrt();

    public abstract ECFieldElement square();

    public abstract ECFieldElement subtract(ECFieldElement b);

    public abstract boolean testBitZero();

    public abstract BigInteger toBigInteger();
}
