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

    public StatusParcelable(boolean bl, String string, int n, int n2, long l) {
        this.enabled = bl;
        this.name = string;
        // Stores the converted values minus one, not the raw arguments.
        this.mode = ModeEnum.forNumber(n) - 1;
        this.level = LevelEnum.forNumber(n2) - 1;
        this.timestamp = l;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The handle returned here must be passed to SafeParcelWriter.finishVariableData at the end to close the object.
        n = SafeParcelWriter.beginVariableData(20293, parcel);
        // Each header gives a field id and a size: 4 for the int-encoded boolean and the ints, 8
        // for the long. Field 2 writes its own header.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        int n2 = this.enabled ? 1 : 0;
        parcel.writeInt(n2);
        SafeParcelWriter.writeString(parcel, 2, this.name);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        n2 = this.mode;
        parcel.writeInt(n2);
        SafeParcelWriter.writeHeader(parcel, 4, 4);
        n2 = this.level;
        parcel.writeInt(n2);
        SafeParcelWriter.writeHeader(parcel, 5, 8);
        long l = this.timestamp;
        parcel.writeLong(l);
        SafeParcelWriter.finishVariableData(n, parcel);
    }
}
