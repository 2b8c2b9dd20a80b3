// Stand-in for Play services' merged SafeParcelable creators; kind 28 reads a StatusParcelable as SafeParcelWriter wrote it.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelableCreator implements Parcelable.Creator {
    /**
     * The kind is ignored; every instance reads a StatusParcelable.
     */
    public SafeParcelableCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // This stub has no object-header id or bounds check, unlike SafeParcelReader's
        // validateObjectHeader, which throws.
        int end = size(parcel, parcel.readInt());
        end += parcel.dataPosition();
        boolean enabled = false;
        String name = null;
        int mode = 0;
        int level = 0;
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = size(parcel, header);
            int start = parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 1: enabled = parcel.readInt() != 0; break;
                case 2: name = parcel.readString(); break;
                case 3: mode = parcel.readInt(); break;
                case 4: level = parcel.readInt(); break;
                case 5: timestamp = parcel.readLong(); break;
                default: break;
            }
            // Unknown fields are skipped by their size.
            parcel.setDataPosition(start + size);
        }
        return new StatusParcelable(enabled, name, mode, level, timestamp);
    }

    @Override
    public Object[] newArray(int size) {
        return new StatusParcelable[size];
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }
}
