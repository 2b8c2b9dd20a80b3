/*
 * Represents an element of the prime field named by the class as eight 32-bit int limbs.
 * Arithmetic is handed to the P256Field, Uint256 and ModArithmetic helpers. Each operation writes
 * into a newly allocated eight-limb array and wraps it in a new element. Addition and doubling
 * reduce whenever a carry appears or the result reaches the prime. The BigInteger constructor
 * accepts only values in [0, prime).
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.util.Arrays;

public final class SecP256R1FieldElement extends PrimeFieldElement {
   public static final BigInteger prime = new BigInteger(1, HexCodec.decode("FFFFFFFF00000001000000000000000000000000FFFFFFFFFFFFFFFFFFFFFFFF"));
   /**
    * Index 7 holds the most significant word; equality and hashing look at all eight limbs.
    */
   public final int[] limbs;

   public SecP256R1FieldElement(BigInteger x) {
      // Null, negative values and values at or above the prime are rejected.
      if (x == null || x.signum() < 0 || x.compareTo(prime) >= 0) {
         Checks.fail("x value invalid for SecP256R1FieldElement");
         throw null;
      }
      int[] values = Uint256.fromBigInteger(x);
      // bring a value at or above the prime back into range
      if (values[7] == -1) {
         int[] p = P256Field.PRIME;
         if (Uint256.greaterOrEqual(values, p)) {
            Uint256.subtractFrom(p, values);
         }
      }
      this.limbs = values;
   }

   /**
    * Keeps the caller's array without copying, so that array must not be changed afterwards.
    */
   public SecP256R1FieldElement(int[] limbs) {
      this.limbs = limbs;
   }

   @Override
   public final FieldElement add(FieldElement other) {
      int[] result = new int[8];
      int[] otherLimbs = ((SecP256R1FieldElement)other).limbs;
      int carry;
      // A nonzero return from Uint256.add is treated as a carry out of the 256-bit sum.
      if (Uint256.add(this.limbs, otherLimbs, result) != 0) {
         carry = 1;
      } else {
         carry = 0;
      }

      // The prime's top limb is all ones, so without a carry a sum can reach the prime only if its
      // top limb is all ones too. This cheap test skips the full comparison in most cases.
      if (carry == 0) {
         if (result[7] != -1) {
            return new SecP256R1FieldElement(result);
         }

         if (!Uint256.greaterOrEqual(result, P256Field.PRIME)) {
            return new SecP256R1FieldElement(result);
         }
      }

      // Reached on a carry or on a sum at or above the prime; reduceCarry is relied on to bring
      // the sum back into range.
      P256Field.reduceCarry(result);
      return new SecP256R1FieldElement(result);
   }

   @Override
   public final FieldElement twice() {
      int[] result = new int[8];
      int carry;
      if (Uint256.add(this.limbs, this.limbs, result) != 0) {
         carry = 1;
      } else {
         carry = 0;
      }

      if (carry == 0) {
         if (result[7] != -1) {
            return new SecP256R1FieldElement(result);
         }

         if (!Uint256.greaterOrEqual(result, P256Field.PRIME)) {
            return new SecP256R1FieldElement(result);
         }
      }

      P256Field.reduceCarry(result);
      return new SecP256R1FieldElement(result);
   }

   @Override
   public final FieldElement multiply(FieldElement other) {
      int[] result = new int[8];
      int[] otherLimbs = ((SecP256R1FieldElement)other).limbs;
      P256Field.multiply(this.limbs, otherLimbs, result);
      return new SecP256R1FieldElement(result);
   }

   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof SecP256R1FieldElement)) {
         return false;
      } else {
         SecP256R1FieldElement other = (SecP256R1FieldElement)o;
         return Uint256.equal(this.limbs, other.limbs);
      }
   }

   @Override
   public final int getFieldSize() {
      return prime.bitLength();
   }

   @Override
   public final FieldElement negate() {
      return this.reduceNegate();
   }

   @Override
   public final boolean isZero() {
      return Uint256.isZero(this.limbs);
   }

   public final int hashCode() {
      // Combines the prime's hash with a hash over all eight limbs, so elements that are equal by
      // limbs get equal hashes.
      return prime.hashCode() ^ Arrays.hashCode(this.limbs, 0, 8);
   }

   @Override
   public final boolean isOne() {
      return Uint256.isOne(this.limbs);
   }

   @Override
   public final FieldElement subtract(FieldElement other) {
      int[] result = new int[8];
      int[] otherLimbs = ((SecP256R1FieldElement)other).limbs;
      P256Field.subtract(this.limbs, otherLimbs, result);
      return new SecP256R1FieldElement(result);
   }

   @Override
   public final FieldElement reduceNegate() {
      int[] result = new int[8];
      int index = 0;
      int bits = 0;

      int[] values;
      // ORs the eight limbs together, so bits is zero only for the zero element.
      while(true) {
         int[] current = this.limbs;
         values = current;
         if (index >= 8) {
            break;
         }

         bits |= current[index];
         ++index;
      }

      int[] p = P256Field.PRIME;
      // branch-free test for an all-zero value
      if ((((bits & 1 | bits >>> 1) - 1 >> 31) & 1) != 0) {
         // With bits 0, (0 | 0) - 1 is -1, whose shifted sign bit gives 1 and selects p - p. Any
         // nonzero bits leave a nonnegative difference, giving 0 and selecting p - value.
         Uint256.sub(p, p, result);
      } else {
         Uint256.sub(p, values, result);
      }

      return new SecP256R1FieldElement(result);
   }

   @Override
   public final FieldElement sqrt() {
      int[] values = this.limbs;
      if (!Uint256.isOne(values) && !Uint256.isZero(values)) {
         int[] accumulator = new int[8];
         int[] scratch = new int[8];
         P256Field.square(values, accumulator);
         P256Field.multiply(accumulator, values, accumulator);
         P256Field.squareRepeated(2, accumulator, scratch);
         P256Field.multiply(scratch, accumulator, scratch);
         P256Field.squareRepeated(4, scratch, accumulator);
         P256Field.multiply(accumulator, scratch, accumulator);
         P256Field.squareRepeated(8, accumulator, scratch);
         P256Field.multiply(scratch, accumulator, scratch);
         P256Field.squareRepeated(16, scratch, accumulator);
         P256Field.multiply(accumulator, scratch, accumulator);
         P256Field.squareRepeated(32, accumulator, accumulator);
         P256Field.multiply(accumulator, values, accumulator);
         P256Field.squareRepeated(96, accumulator, accumulator);
         P256Field.multiply(accumulator, values, accumulator);
         P256Field.squareRepeated(94, accumulator, accumulator);
         P256Field.square(accumulator, scratch);
         // the candidate is a root only if its square gives back the value
         return Uint256.equal(values, scratch) ? new SecP256R1FieldElement(accumulator) : null;
      } else {
         // Zero and one are their own square roots, so the chain is skipped.
         return this;
      }
   }

   @Override
   public final FieldElement square() {
      int[] result = new int[8];
      P256Field.square(this.limbs, result);
      return new SecP256R1FieldElement(result);
   }

   @Override
   public final FieldElement divide(FieldElement other) {
      int[] result = new int[8];
      int[] otherLimbs = ((SecP256R1FieldElement)other).limbs;
      ModArithmetic.invert(P256Field.PRIME, otherLimbs, result);
      P256Field.multiply(result, this.limbs, result);
      return new SecP256R1FieldElement(result);
   }

   @Override
   public final boolean isOdd() {
      // Parity is taken from the lowest bit of the stored value.
      return Uint256.lowBit(this.limbs) == 1;
   }

   @Override
   public final BigInteger toBigInteger() {
      return Uint256.toBigInteger(this.limbs);
   }
}
