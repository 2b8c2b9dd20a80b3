/*
 * Checks the SecP128R1 and SecP256R1 field elements against BigInteger arithmetic modulo each
 * field's prime. It also checks a DER sequence encoder against Bouncy Castle, key-parameter
 * equality, byte-blob copying, and a helper that pads blocks and trims stack traces. The field
 * tests use one operand just below the prime and one large constant so sums and differences wrap,
 * then compare each result with the same BigInteger operation followed by mod. The DER test feeds
 * fixed-byte primitives into EncodedNode, so only the sequence header is under test.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.Arrays;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

public class FieldAndEncodingTest {
    /**
     * The primes each element reduces by, read from the element classes themselves.
     */
    static final BigInteger P128 = SecP128R1FieldElement.prime, P256 = SecP256R1FieldElement.prime;

    static SecP128R1FieldElement e128(long v) {
        return new SecP128R1FieldElement(BigInteger.valueOf(v));
    }

    static SecP256R1FieldElement e256(BigInteger v) {
        return new SecP256R1FieldElement(v);
    }

    @Test
    public void secP128FieldMatchesBigIntegerModP() {
        assertEquals(BigInteger.valueOf(6), e128(2).multiply(e128(3)).toBigInteger());
        // 2 - 3 wraps to p - 1.
        assertEquals("fffffffdfffffffffffffffffffffffe", e128(2).subtract(e128(3)).toBigInteger().toString(16));
        // The inverse of 2 is (p + 1) / 2, since twice that is p + 1, which is 1 mod p.
        assertEquals("7fffffff000000000000000000000000", e128(2).invert().toBigInteger().toString(16));
        // Of the two roots of 9, sqrt returns p - 3, the negative of 3.
        assertEquals(P128.subtract(BigInteger.valueOf(3)), e128(9).sqrt().toBigInteger());
        // 3 has no square root mod this prime, so sqrt returns null rather than throwing.
        assertNull(e128(3).sqrt());
        try {
            // Values must be below the prime; the prime itself is rejected.
            new SecP128R1FieldElement(P128);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("x value invalid for SecP128R1FieldElement", e.getMessage());
        }
        // a sits 12345 below the prime, so a + b passes p and has to wrap.
        BigInteger a = P128.subtract(BigInteger.valueOf(12345)), b = new BigInteger("123456789abcdef0123456789abcdef", 16);
        SecP128R1FieldElement x = new SecP128R1FieldElement(a), y = new SecP128R1FieldElement(b);
        assertEquals(a.add(b).mod(P128), x.add(y).toBigInteger());
        // p - 1 plus one reduces to zero.
        assertEquals(BigInteger.ZERO, new SecP128R1FieldElement(P128.subtract(BigInteger.ONE)).addOne().toBigInteger());
        assertEquals(a.multiply(b).mod(P128), x.multiply(y).toBigInteger());
        assertEquals(a.multiply(b.modInverse(P128)).mod(P128), x.divide(y).toBigInteger());
        assertEquals(a.subtract(b).mod(P128), x.subtract(y).toBigInteger());
        assertEquals(P128.subtract(a), x.negate().toBigInteger());
        assertEquals(BigInteger.ZERO, e128(0).negate().toBigInteger());
        assertEquals(a.pow(2).mod(P128), x.square().toBigInteger());
        // sqrt may return either root, so only its square is compared.
        BigInteger root = x.square().sqrt().toBigInteger();
        assertEquals(a.pow(2).mod(P128), root.pow(2).mod(P128));
        // testBitZero reports the low bit: true for 5, false for 4.
        assertTrue(e128(1).isOne() && e128(0).isZero() && !e128(2).isZero() && e128(5).testBitZero() && !e128(4).testBitZero());
        assertEquals(128, x.getFieldSize());
        assertEquals(x, new SecP128R1FieldElement(a));
        assertEquals(x.hashCode(), new SecP128R1FieldElement(a).hashCode());
        assertNotEquals(x, y);
    }

    @Test
    public void secP256FieldMatchesBigIntegerModP() {
        BigInteger two = BigInteger.valueOf(2), three = BigInteger.valueOf(3);
        assertEquals(BigInteger.valueOf(6), e256(two).multiply(e256(three)).toBigInteger());
        // sqrt of 5 must return this particular one of its two roots.
        assertEquals("85ec5a4af40176b63189069aeffcb229c96d3e046e0283ed2f9dac21b15ad3c",
                e256(BigInteger.valueOf(5)).sqrt().toBigInteger().toString(16));
        assertNull(e256(three).sqrt());
        BigInteger a = P256.subtract(BigInteger.TEN), b = new BigInteger("fedcba9876543210fedcba9876543210", 16);
        SecP256R1FieldElement x = e256(a), y = e256(b);
        assertEquals(a.add(b).mod(P256), x.add(y).toBigInteger());
        // Doubling a value just below p wraps around.
        assertEquals(a.multiply(two).mod(P256), x.twice().toBigInteger());
        assertEquals(a.multiply(b).mod(P256), x.multiply(y).toBigInteger());
        assertEquals(a.multiply(b.modInverse(P256)).mod(P256), x.divide(y).toBigInteger());
        assertEquals(a.subtract(b).mod(P256), x.subtract(y).toBigInteger());
        assertEquals(P256.subtract(a), x.negate().toBigInteger());
        // reduceNegate agrees with negate and maps zero to zero rather than to p.
        assertEquals(P256.subtract(a), x.reduceNegate().toBigInteger());
        assertEquals(BigInteger.ZERO, e256(BigInteger.ZERO).reduceNegate().toBigInteger());
        assertEquals(a.pow(2).mod(P256), x.square().toBigInteger());
        assertTrue(e256(BigInteger.ONE).isOne() && e256(BigInteger.ZERO).isZero() && e256(three).isOdd());
        assertEquals(256, x.getFieldSize());
        assertEquals(x.hashCode(), e256(a).hashCode());
        assertEquals(x, e256(a));
        try {
            e256(P256);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("x value invalid for SecP256R1FieldElement", e.getMessage());
        }
    }

    // A primitive that writes fixed DER bytes.
    static ASN1Primitive der(String hex) {
        // Decoded once; the anonymous primitive writes these bytes unchanged and reports their
        // count as its length.
        byte[] bytes = Hex.decode(hex);
        return new ASN1Primitive() {
            public void encode(ASN1OutputStream out, boolean withTag) {
                for (byte v : bytes) out.write(v);
            }

            public int encodedLength() {
                return bytes.length;
            }
        };
    }

    @Test
    public void derSequenceEncodesLikeBouncyCastle() throws Exception {
        // An INTEGER 5 (3 bytes) and a two-byte OCTET STRING (4 bytes) make a 7-byte body behind
        // tag 30 and length 07, 9 bytes in all.
        EncodedNode seq = new EncodedNode(new ASN1EncodableElement[]{der("020105"), der("04020102")});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        seq.encode(new ASN1OutputStream(out), true);
        assertEquals("300702010504020102", Hex.toHexString(out.toByteArray()));
        assertArrayEquals(new DERSequence(new ASN1Encodable[]{new ASN1Integer(5),
                new DEROctetString(new byte[]{1, 2})}).getEncoded(), out.toByteArray());
        assertEquals(9, seq.encodedLength());
        // A long body takes a two-byte length field.
        ASN1EncodableElement[] many = new ASN1EncodableElement[50];
        // Fifty 3-byte integers make a 150-byte body; above 127 bytes the length takes the long
        // form 81 96, so the header is 3 bytes and the total 153.
        Arrays.fill(many, der("020105"));
        out.reset();
        new EncodedNode(many).encode(new ASN1OutputStream(out), true);
        assertEquals("308196", Hex.toHexString(Arrays.copyOf(out.toByteArray(), 3)));
        assertEquals(153, out.size());
    }

    @Test
    public void paramsCompareKeyNumbersAndBlobCopiesBytes() {
        BigInteger n = BigInteger.valueOf(3233), e = BigInteger.valueOf(17), d = BigInteger.valueOf(2753);
        // Equality and hashCode depend on the three numbers only; the auxiliary parameters are
        // ignored.
        RsaKeyParams k = new RsaKeyParams(n, e, d, null);
        assertEquals(k, new RsaKeyParams(n, e, d, new AuxiliaryParameters() {}));
        assertEquals(k.hashCode(), new RsaKeyParams(n, e, d, null).hashCode());
        assertNotEquals(k, new RsaKeyParams(n, e, BigInteger.ONE, null));
        byte[] bytes = {1, 2, 3};
        NamedByteBlob blob = new NamedByteBlob("key", bytes);
        // Changing the caller's array afterwards leaves the blob untouched, so the constructor
        // copied the bytes.
        bytes[0] = 9;
        assertArrayEquals(new byte[]{1, 2, 3}, blob.bytes);
        assertEquals("key", blob.name);
    }

    @Test
    public void helperPadsAndTrims() throws Exception {
        // Mode 18 pads with the pad length repeated; mode 0 picks its pad byte from the last data
        // byte.
        SslAndServiceHelper pkcs7 = new SslAndServiceHelper(18), tbc = new SslAndServiceHelper(0);
        byte[] block = new byte[16];
        // 5 bytes used of 16 leaves 11 pad bytes, each holding 11.
        assertEquals(11, pkcs7.addPadding(5, block));
        for (int i = 5; i < 16; i++) assertEquals(11, block[i]);
        assertEquals(11, pkcs7.padCount(block));
        // Changing one pad byte to 3 breaks the rule that every pad byte equals the count, so
        // padCount throws.
        block[6] = 3;
        try {
            pkcs7.padCount(block);
            fail();
        } catch (InvalidCipherTextException ex) {
            assertEquals("pad block corrupted", ex.getMessage());
        }
        byte[] even = {1, 2, 0, 0}, odd = {1, 3, 0, 0};
        // The last data byte 2 has a clear low bit, so the pad is 0xFF; for 3 the low bit is set
        // and the pad is 0x00.
        assertEquals(2, tbc.addPadding(2, even));
        tbc.addPadding(2, odd);
        assertArrayEquals(new byte[]{1, 2, -1, -1}, even);
        assertArrayEquals(new byte[]{1, 3, 0, 0}, odd);
        // padCount counts the trailing 0xFF bytes: 2.
        assertEquals(2, tbc.padCount(even));
        StackTraceElement[] frames = new StackTraceElement[3000];
        for (int i = 0; i < frames.length; i++) frames[i] = new StackTraceElement("C", "m" + i, null, i);
        // 3000 frames are cut to 1024: the first 512 (0 to 511) and the last 512 (2488 to 2999),
        // since 3000 - 512 = 2488.
        StackTraceElement[] kept = pkcs7.getTrimmedStackTrace(frames);
        assertEquals(1024, kept.length);
        assertSame(frames[511], kept[511]);
        assertSame(frames[2488], kept[512]);
        assertSame(frames[2999], kept[1023]);
        // Mode 3 supplies a logging executor, while mode 18 supplies a shared instance.
        assertTrue(new SslAndServiceHelper(3).get() instanceof SafeLoggingExecutor);
        assertSame(ns2.a, pkcs7.get());
        // The subtitle-factory role supports no format and refuses to create a parser.
        assertFalse(pkcs7.next() || pkcs7.supportsFormat(new Format()));
        try {
            pkcs7.create(new Format());
            fail();
        } catch (IllegalStateException ex) {
            assertEquals("This SubtitleParser.Factory doesn't support any formats.", ex.getMessage());
        }
    }
}
