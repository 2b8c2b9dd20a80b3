package unnamed;

import java.math.BigInteger;

public final class SecP128R1FieldElement
        extends zh0
{
    // Field modulus
    public static final BigInteger h = new BigInteger(1, HexCodec.decode("FFFFFFFDFFFFFFFFFFFFFFFFFFFFFFFF"));
    public final int[] g;

    public SecP128R1FieldElement(BigInteger x)
    {
        // Accepts only 0 <= x < h; null, negative or larger values throw.
        if (x != null && x.signum() >= 0 && x.compareTo(h) < 0)
        {
            if (x.signum() < 0 || x.bitLength() > 128)
            {
                ThrowHelper.invalidArgument();
                throw null;
            }
            int[] r = new int[4];
            // Stores four 32-bit limbs, least significant first. For example, x = 2^32 + 5 gives
            // {5, 1, 0, 0}.
            for (int i = 0; i < 4; ++i)
            {
                r[i] = x.intValue();
                x = x.shiftRight(32);
            }
            if (r[3] >>> 1 >= 2147483646 && j54.b(r, db3.a))
            {
                // c carries the borrow: after a limb underflows, the arithmetic shift leaves -1.
                // For example, 0 - 1 gives limb 0xFFFFFFFF and c = -1 for the next limb.
                long c = (((long)r[0]) & 0xFFFFFFFFL) - (((long)db3.a[0]) & 0xFFFFFFFFL);
                r[0] = (int)c;
                c >>= 32;
                c += (((long)r[1]) & 0xFFFFFFFFL) - (((long)db3.a[1]) & 0xFFFFFFFFL);
                r[1] = (int)c;
                c >>= 32;
                c += (((long)r[2]) & 0xFFFFFFFFL) - (((long)db3.a[2]) & 0xFFFFFFFFL);
                r[2] = (int)c;
                c >>= 32;
                c += (((long)r[3]) & 0xFFFFFFFFL) - (((long)db3.a[3]) & 0xFFFFFFFFL);
                r[3] = (int)c;
            }
            this.g = r;
        }
        else
        {
            FailureReporter.illegalArgument("x value invalid for SecP128R1FieldElement");
            throw null;
        }
    }

    public SecP128R1FieldElement(int[] g)
    {
        // Keeps the caller's array itself, so that array must not change afterwards.
        this.g = g;
    }

    @Override
    public oz3 a(oz3 b)
    {
        // Each operation writes into a fresh array, leaving both operands' limbs untouched.
        int[] z = new int[4];
        db3.a(this.g, ((SecP128R1FieldElement)b).g, z);
        return new SecP128R1FieldElement(z);
    }

    @Override
    public oz3 d(oz3 b)
    {
        int[] z = new int[4];
        ModArithmetic.invert(db3.a, ((SecP128R1FieldElement)b).g, z);
        db3.c(z, this.g, z);
        return new SecP128R1FieldElement(z);
    }

    @Override
    public oz3 j(oz3 b)
    {
        int[] z = new int[4];
        db3.c(this.g, ((SecP128R1FieldElement)b).g, z);
        return new SecP128R1FieldElement(z);
    }

    @Override
    public oz3 r(oz3 b)
    {
        int[] z = new int[4];
        db3.h(this.g, ((SecP128R1FieldElement)b).g, z);
        return new SecP128R1FieldElement(z);
    }

    @Override
    public oz3 b()
    {
        int[] z = new int[4];
        if (NatArithmetic.increment(4, this.g, z) != 0 || z[3] >>> 1 >= 2147483646 && j54.b(z, db3.a))
        {
            db3.b(z);
        }
        return new SecP128R1FieldElement(z);
    }

    @Override
    public oz3 o()
    {
        int[] z = new int[4];
        db3.f(this.g, z);
        return new SecP128R1FieldElement(z);
    }

    @Override
    public oz3 m()
    {
        int[] z = new int[4];
        int[] x = this.g;
        int y = x[0];
        for (int i = 1; i < 4; ++i)
        {
            y |= x[i];
        }
        // Non-zero only when every limb is zero.
        if ((y >>> 1 | (y & 1)) - 1 >> 31 != 0)
        {
            j54.g(db3.a, db3.a, z);
        }
        else
        {
            j54.g(db3.a, x, z);
        }
        return new SecP128R1FieldElement(z);
    }

    @Override
    public oz3 n()
    {
        int[] x = this.g;
        // Returns this unchanged when h() or i() holds.
        if (!j54.d(x) && !j54.c(x))
        {
            int[] a1 = new int[4];
            db3.f(x, a1);
            db3.c(a1, x, a1);
            int[] a2 = new int[4];
            db3.g(2, a1, a2);
            db3.c(a2, a1, a2);
            int[] a4 = new int[4];
            db3.g(4, a2, a4);
            db3.c(a4, a2, a4);
            db3.g(2, a4, a2);
            db3.c(a2, a1, a2);
            db3.g(10, a2, a1);
            db3.c(a1, a2, a1);
            db3.g(10, a1, a4);
            db3.c(a4, a2, a4);
            db3.f(a4, a2);
            db3.c(a2, x, a2);
            db3.g(95, a2, a2);
            db3.f(a2, a4);

            // The candidate is only valid if its square gives back the input.
            for (int i = 3; i >= 0; --i)
            {
                if (x[i] != a4[i])
                {
                    // Returns null when the check fails, so callers must handle null.
                    return null;
                }
            }

            return new SecP128R1FieldElement(a2);
        }
        return this;
    }

    @Override
    public boolean h()
    {
        return j54.c(this.g);
    }

    @Override
    public boolean i()
    {
        return j54.d(this.g);
    }

    @Override
    public boolean s()
    {
        // Tests the lowest bit of the lowest limb.
        return (this.g[0] & 1) == 1;
    }

    @Override
    public BigInteger t()
    {
        byte[] bs = new byte[16];
        for (int i = 0; i < 4; ++i)
        {
            int x = this.g[i];
            if (x != 0)
            {
                // Writes the limbs big-endian: limb 3 at byte 0 and limb 0 at byte 12. Zero limbs
                // are skipped because the array starts zeroed.
                IntPacker.writeInt(x, bs, (3 - i) << 2);
            }
        }
        return new BigInteger(1, bs);
    }

    @Override
    public int f()
    {
        return h.bitLength();
    }

    @Override
    public oz3 g()
    {
        int[] z = new int[4];
        ModArithmetic.invert(db3.a, this.g, z);
        return new SecP128R1FieldElement(z);
    }

    @Override
    public int hashCode()
    {
        // All elements share h, so equals can compare limbs alone and still agree with this hash.
        return h.hashCode() ^ xe3.f(4, this.g);
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == this) return true;
        if (!(other instanceof SecP128R1FieldElement)) return false;
        SecP128R1FieldElement o = (SecP128R1FieldElement)other;
        int[] o_x = o.g;
        for (int i = 3; i >= 0; --i)
        {
            if (this.g[i] != o_x[i]) return false;
        }
        return true;
    }
}
