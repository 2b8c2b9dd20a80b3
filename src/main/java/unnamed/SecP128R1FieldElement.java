/*
 * Represents an element of the SecP128R1 prime field as four 32-bit limbs and plugs it into
 * BouncyCastle's ECFieldElement API. Each arithmetic method allocates a new four-limb array, fills
 * it through SecP128R1Field, Nat128 or the local modular helpers, and wraps it in a new element,
 * so no method here changes an existing element. Operands are cast to this class, so mixing in
 * another field element type throws ClassCastException.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECFieldElement.AbstractFp;
import org.bouncycastle.math.ec.custom.sec.SecP128R1Field;
import org.bouncycastle.math.raw.Nat128;
import org.bouncycastle.util.Arrays;

public final class SecP128R1FieldElement
        extends AbstractFp
{
    // Field modulus
    public static final BigInteger prime = new BigInteger(1, HexCodec.decode("FFFFFFFDFFFFFFFFFFFFFFFFFFFFFFFF"));
    // P's limbs, least significant first (BouncyCastle's SecP128R1Field.P is package-private).
    public static final int[] PRIME = {0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFD};
    /**
     * Least significant limb first, matching PRIME; the int[] constructor keeps the given array
     * itself.
     */
    public final int[] limbs;

    public SecP128R1FieldElement(BigInteger x)
    {
        // Accepts only 0 <= x < prime; null, negative or larger values throw.
        if (x != null && x.signum() >= 0 && x.compareTo(prime) < 0)
        {
            if (x.signum() < 0 || x.bitLength() > 128)
            {
                ThrowHelper.invalidArgument();
                throw null;
            }
            // Splits x into 32-bit pieces, lowest first, by taking intValue and then shifting
            // right 32 bits each round.
            int[] r = new int[4];
            for (int i = 0; i < 4; ++i)
            {
                r[i] = x.intValue();
                x = x.shiftRight(32);
            }
            if (r[3] >>> 1 >= 2147483646 && Nat128.gte(r, PRIME))
            {
                long c = (r[0] & 0xFFFFFFFFL) - (PRIME[0] & 0xFFFFFFFFL);
                r[0] = (int)c;
                c >>= 32;
                c += (r[1] & 0xFFFFFFFFL) - (PRIME[1] & 0xFFFFFFFFL);
                r[1] = (int)c;
                c >>= 32;
                c += (r[2] & 0xFFFFFFFFL) - (PRIME[2] & 0xFFFFFFFFL);
                r[2] = (int)c;
                c >>= 32;
                c += (r[3] & 0xFFFFFFFFL) - (PRIME[3] & 0xFFFFFFFFL);
                r[3] = (int)c;
            }
            this.limbs = r;
        }
        else
        {
            FailureReporter.illegalArgument("x value invalid for SecP128R1FieldElement");
            throw null;
        }
    }

    /**
     * Takes the array as it is, with no length or range check; the methods here always pass a
     * newly filled four-limb array.
     */
    public SecP128R1FieldElement(int[] limbs)
    {
        this.limbs = limbs;
    }

    @Override
    public ECFieldElement add(ECFieldElement b)
    {
        int[] z = new int[4];
        SecP128R1Field.add(this.limbs, ((SecP128R1FieldElement)b).limbs, z);
        return new SecP128R1FieldElement(z);
    }

    @Override
    public ECFieldElement divide(ECFieldElement b)
    {
        int[] z = new int[4];
        // Division is multiplication by the inverse of b, which is computed into z and then
        // multiplied in place.
        ModArithmetic.invert(PRIME, ((SecP128R1FieldElement)b).limbs, z);
        SecP128R1Field.multiply(z, this.limbs, z);
        return new SecP128R1FieldElement(z);
    }

    @Override
    public ECFieldElement multiply(ECFieldElement b)
    {
        int[] z = new int[4];
        SecP128R1Field.multiply(this.limbs, ((SecP128R1FieldElement)b).limbs, z);
        return new SecP128R1FieldElement(z);
    }

    @Override
    public ECFieldElement subtract(ECFieldElement b)
    {
        int[] z = new int[4];
        SecP128R1Field.subtract(this.limbs, ((SecP128R1FieldElement)b).limbs, z);
        return new SecP128R1FieldElement(z);
    }

    @Override
    public ECFieldElement addOne()
    {
        int[] z = new int[4];
        // Subtracts the modulus when the increment carries out of 128 bits or the result reaches
        // at least PRIME; the top-limb test is a cheap filter before the full comparison. For
        // example, PRIME minus one plus one becomes zero.
        if (NatArithmetic.increment(4, this.limbs, z) != 0 || z[3] >>> 1 >= 2147483646 && Nat128.gte(z, PRIME))
        {
            Nat128.subFrom(PRIME, z);
        }
        return new SecP128R1FieldElement(z);
    }

    @Override
    public ECFieldElement square()
    {
        int[] z = new int[4];
        SecP128R1Field.square(this.limbs, z);
        return new SecP128R1FieldElement(z);
    }

    @Override
    public ECFieldElement negate()
    {
        int[] z = new int[4];
        int[] x = this.limbs;
        int y = x[0];
        for (int i = 1; i < 4; ++i)
        {
            y |= x[i];
        }
        // Non-zero only when every limb is zero.
        if ((y >>> 1 | (y & 1)) - 1 >> 31 != 0)
        {
            // For zero this computes PRIME minus PRIME, so the result is zero rather than PRIME
            // itself.
            Nat128.sub(PRIME, PRIME, z);
        }
        else
        {
            // Otherwise the negation is PRIME minus x.
            Nat128.sub(PRIME, x, z);
        }
        return new SecP128R1FieldElement(z);
    }

    @Override
    public ECFieldElement sqrt()
    {
        int[] x = this.limbs;
        // Returns this unchanged when isZero() or isOne() holds.
        if (!Nat128.isZero(x) && !Nat128.isOne(x))
        {
            // The squarings and multiplications raise x to 2^126 - 2^95, which is (p + 1) / 4 for
            // the modulus p = 2^128 - 2^97 - 1. The intermediate values run through x^3, x^15,
            // x^255, x^1023, x^(2^20 - 1), x^(2^30 - 1) and x^(2^31 - 1).
            int[] a1 = new int[4];
            SecP128R1Field.square(x, a1);
            SecP128R1Field.multiply(a1, x, a1);
            int[] a2 = new int[4];
            SecP128R1Field.squareN(a1, 2, a2);
            SecP128R1Field.multiply(a2, a1, a2);
            int[] a4 = new int[4];
            SecP128R1Field.squareN(a2, 4, a4);
            SecP128R1Field.multiply(a4, a2, a4);
            SecP128R1Field.squareN(a4, 2, a2);
            SecP128R1Field.multiply(a2, a1, a2);
            SecP128R1Field.squareN(a2, 10, a1);
            SecP128R1Field.multiply(a1, a2, a1);
            SecP128R1Field.squareN(a1, 10, a4);
            SecP128R1Field.multiply(a4, a2, a4);
            SecP128R1Field.square(a4, a2);
            SecP128R1Field.multiply(a2, x, a2);
            SecP128R1Field.squareN(a2, 95, a2);
            // a4 receives the candidate's square for the check below.
            SecP128R1Field.square(a2, a4);

            // The candidate is only valid if its square gives back the input.
            for (int i = 3; i >= 0; --i)
            {
                if (x[i] != a4[i])
                {
                    // Null signals that x has no square root in the field.
                    return null;
                }
            }

            return new SecP128R1FieldElement(a2);
        }
        return this;
    }

    @Override
    public boolean isOne()
    {
        return Nat128.isOne(this.limbs);
    }

    @Override
    public boolean isZero()
    {
        return Nat128.isZero(this.limbs);
    }

    @Override
    public boolean testBitZero()
    {
        // Tests the lowest bit of the lowest limb, that is, whether the value is odd.
        return (this.limbs[0] & 1) == 1;
    }

    @Override
    public BigInteger toBigInteger()
    {
        byte[] bs = new byte[16];
        for (int i = 0; i < 4; ++i)
        {
            int x = this.limbs[i];
            if (x != 0)
            {
                // Limb i goes to byte offset (3 - i) * 4, so the lowest limb fills the last four
                // bytes. Zero limbs are skipped because the new array already holds zeros.
                IntPacker.writeInt(x, bs, (3 - i) << 2);
            }
        }
        // Signum 1 keeps the 128-bit value non-negative even when its top bit is set.
        return new BigInteger(1, bs);
    }

    @Override
    public String getFieldName()
    {
        return "SecP128R1Field";
    }

    @Override
    public int getFieldSize()
    {
        // This is 128 for this modulus.
        return prime.bitLength();
    }

    @Override
    public ECFieldElement invert()
    {
        int[] z = new int[4];
        ModArithmetic.invert(PRIME, this.limbs, z);
        return new SecP128R1FieldElement(z);
    }

    @Override
    public int hashCode()
    {
        // All elements share prime, so equals can compare limbs alone and still agree with this hash.
        return prime.hashCode() ^ Arrays.hashCode(this.limbs, 0, 4);
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == this) return true;
        if (!(other instanceof SecP128R1FieldElement)) return false;
        int[] otherLimbs = ((SecP128R1FieldElement)other).limbs;
        // Compares all four limbs, from the most significant down, and stops at the first
        // difference.
        for (int i = 3; i >= 0; --i)
        {
            if (this.limbs[i] != otherLimbs[i]) return false;
        }
        return true;
    }
}
