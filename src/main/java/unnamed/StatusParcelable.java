/*
 * A parcelable status record whose writeToParcel writes five fields with ids 1 to 5: the enabled
 * flag, name, mode, level and timestamp.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcelable
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusParcelable> CREATOR = new SafeParcelableCreator(28);
    public final boolean enabled;
    public final String name;
    public final int mode;
    public final int level;
    public final long timestamp;

    /**
     * mode and level keep the result of forNumber minus one, not the numbers passed in, and
     * writeToParcel writes these adjusted values.
     */
    public StatusParcelable(boolean enabled, String name, int modeNumber, int levelNumber, long timestamp) {
        this.enabled = enabled;
        this.name = name;
        this.mode = ModeEnum.forNumber(modeNumber) - 1;
        this.level = LevelEnum.forNumber(levelNumber) - 1;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The handle returned here must be passed to SafeParcelWriter.finishVariableData at the end to close the object.
        int headerStart = SafeParcelWriter.beginVariableData(20293, parcel);
        // Each fixed-size field gets a header with its id and byte size, 4 for the flag and the
        // ints and 8 for the long. The flag is written as 1 or 0.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 2, this.name);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.mode);
        SafeParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.level);
        SafeParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        SafeParcelWriter.finishVariableData(headerStart, parcel);
    }
}
