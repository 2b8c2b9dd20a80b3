/*
 * Holds an RSA key as a modulus, a public exponent, a private exponent and auxiliary parameters,
 * with value equality over the three numbers only.
 */
package unnamed;

import java.math.BigInteger;

public final class RsaKeyParams implements CipherParams {
   public final BigInteger privateExponent;
   public final BigInteger modulus;
   public final BigInteger publicExponent;
   public final AuxiliaryParameters parameters;

   public RsaKeyParams(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent, AuxiliaryParameters parameters) {
      this.privateExponent = privateExponent;
      this.modulus = modulus;
      this.publicExponent = publicExponent;
      this.parameters = parameters;
   }

   /**
    * Only the modulus and the two exponents are compared; the auxiliary parameters are ignored.
    */
   public final boolean equals(Object o) {
      // instanceof is false for null, so comparing with null gives false.
      if (o instanceof RsaKeyParams) {
         RsaKeyParams other = (RsaKeyParams)o;
         if (other.modulus.equals(this.modulus) && other.publicExponent.equals(this.publicExponent) && other.privateExponent.equals(this.privateExponent)) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      // XOR of the three hashes agrees with equals, which also ignores the auxiliary parameters.
      // Swapping the two exponents gives the same hash, which is allowed because hashes may
      // collide.
      return this.modulus.hashCode() ^ this.publicExponent.hashCode() ^ this.privateExponent.hashCode();
   }
}
