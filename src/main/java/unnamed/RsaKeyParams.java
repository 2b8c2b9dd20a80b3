package unnamed;

import java.math.BigInteger;

/**
 * The constructor takes modulus, public exponent, then private exponent, which differs from field
 * declaration order.
 */
public final class RsaKeyParams implements CipherParams {
   public final BigInteger d;
   public final BigInteger n;
   public final BigInteger e;
   public final AuxiliaryParameters parameters;

   public RsaKeyParams(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent, AuxiliaryParameters parameters) {
      this.d = privateExponent;
      this.n = modulus;
      this.e = publicExponent;
      this.parameters = parameters;
   }

   /**
    * Only n, e and d are compared; the auxiliary parameters are ignored.
    */
   public final boolean equals(Object o) {
      if (o instanceof RsaKeyParams) {
         RsaKeyParams other = (RsaKeyParams)o;
         if (other.n.equals(this.n) && other.e.equals(this.e) && other.d.equals(this.d)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Uses the same three fields as equals, keeping the two consistent.
    */
   public final int hashCode() {
      return this.n.hashCode() ^ this.e.hashCode() ^ this.d.hashCode();
   }
}
