// Stand-in for BouncyCastle's ECFieldElement under the names SecP256R1FieldElement overrides.
package unnamed;

import java.math.BigInteger;

public abstract class FieldElement {
    public abstract FieldElement add(FieldElement other);

    public abstract FieldElement twice();

    public abstract FieldElement multiply(FieldElement other);

    public abstract int getFieldSize();

    public abstract FieldElement negate();

    /**
     * isZero and isOne are abstract here, while ECFieldElement gives both default bodies.
     */
    public abstract boolean isZero();

    public abstract boolean isOne();

    public abstract FieldElement subtract(FieldElement other);

    public abstract FieldElement reduceNegate();

    public abstract FieldElement sqrt();

    public abstract FieldElement square();

    public abstract FieldElement divide(FieldElement other);

    public abstract boolean isOdd();

    public abstract BigInteger toBigInteger();
}
