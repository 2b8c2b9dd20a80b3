// Stand-in for media3's Util: SDK level, null-safe equals, floor search, ceil-divide, DRM error codes.
package unnamed;

import android.media.MediaDrm;
import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static boolean areEqual(Object x, Object y) {
        return Objects.equals(x, y);
    }

    /** The index of the last value below the key, or, inclusive, of the first equal to it; 0 when there is none. */
    public static int binarySearchFloor(long[] values, long key, boolean inclusive) {
        int index = Arrays.binarySearch(values, key);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && values[index] == key) {
            }
            if (inclusive) {
                index++;
            }
        }
        return Math.max(0, index);
    }

    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }

    /** The platform error code at the end of a diagnostic string such as "..._neg_2147483647". */
    public static int getErrorCodeFromPlatformDiagnosticsInfo(String diagnosticInfo) {
        if (diagnosticInfo == null) {
            return 0;
        }
        String[] parts = diagnosticInfo.split("_", -1);
        int length = parts.length;
        if (length < 2) {
            return 0;
        }
        try {
            int magnitude = Integer.parseInt(parts[length - 1]);
            return length >= 3 && "neg".equals(parts[length - 2]) ? -magnitude : magnitude;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** MediaDrm error code to the player's: provisioning 6002, content 6003, license 6004, disallowed 6005, else 6006. */
    public static int getErrorCodeForMediaDrmErrorCode(int mediaDrmErrorCode) {
        switch (mediaDrmErrorCode) {
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_CONFIG:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_PARSE:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_REQUEST_REJECTED:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_CERTIFICATE:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_RETRY:
                return 6002;
            case MediaDrm.ErrorCodes.ERROR_INIT_DATA:
            case MediaDrm.ErrorCodes.ERROR_FRAME_TOO_LARGE:
                return 6003;
            case MediaDrm.ErrorCodes.ERROR_LICENSE_PARSE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_RELEASE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_REQUEST_REJECTED:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_RESTORE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_STATE:
            case MediaDrm.ErrorCodes.ERROR_CERTIFICATE_MALFORMED:
                return 6004;
            case MediaDrm.ErrorCodes.ERROR_LICENSE_POLICY:
            case MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_OUTPUT_PROTECTION:
            case MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_SECURITY:
            case MediaDrm.ErrorCodes.ERROR_KEY_EXPIRED:
            case MediaDrm.ErrorCodes.ERROR_KEY_NOT_LOADED:
                return 6005;
            default:
                return 6006;
        }
    }
}
