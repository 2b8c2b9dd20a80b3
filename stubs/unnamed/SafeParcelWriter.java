// Stand-in for Play services' SafeParcelWriter: each field is a header (id | size << 16, or id with 0xFFFF and a size int) and its data.
package unnamed;

import android.os.Parcel;

public final class SafeParcelWriter {
    /** Starts an object or a variable-size field; returns the position that finishVariableData needs to write the size. */
    public static int beginVariableData(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes a short header for a fixed-size field (size below 0xFFFF). */
    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    /** Writes a string field; a null string is left out. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginVariableData(id, parcel);
            parcel.writeString(value);
            finishVariableData(start, parcel);
        }
    }

    /** Writes the size of the data since start into its header. */
    public static void finishVariableData(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
