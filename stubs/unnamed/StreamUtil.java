// Stand-in for BouncyCastle's StreamUtil: the size of a DER length field.
package unnamed;

public final class StreamUtil {
    public static int calculateBodyLength(int length) {
        int count = 1;
        for (int rest = length; length > 127 && rest != 0; rest >>>= 8) {
            count++;
        }
        return count;
    }
}
