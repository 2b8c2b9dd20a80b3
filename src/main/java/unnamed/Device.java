/*
 * Immutable snapshot of battery, proximity, orientation, RAM and disk readings, compared and
 * hashed over all six fields; only batteryLevel is a reference and may be null, and equals and
 * hashCode handle that case explicitly.
 */
package unnamed;

/**
 * A snapshot of the status of a device.
 */
public final class Device extends EventDevice {

    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;

    public Device(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation,
            long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }

    @Override
    public final String toString() {
        return OutlinedHelpers.appendAndBuild(new StringBuilder("Device{batteryLevel=").append(batteryLevel).append(", batteryVelocity=")
                .append(batteryVelocity).append(", proximityOn=").append(proximityOn).append(", orientation=")
                .append(orientation).append(", ramUsed=").append(ramUsed).append(", diskUsed="), diskUsed, "}");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventDevice) {
            Device that = (Device) o;
            // The boxed batteryLevel is compared with equals and is null-safe, so null matches
            // only null; the five primitive fields are compared with ==.
            return (this.batteryLevel == null ? that.batteryLevel == null : this.batteryLevel.equals(that.batteryLevel))
                    && this.batteryVelocity == that.batteryVelocity
                    && this.proximityOn == that.proximityOn
                    && this.orientation == that.orientation
                    && this.ramUsed == that.ramUsed
                    && this.diskUsed == that.diskUsed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running hash, which is then multiplied by 1000003; the
        // boolean contributes 1231 or 1237, the same values Boolean.hashCode uses.
        int hash = ((((((batteryLevel == null) ? 0 : batteryLevel.hashCode()) ^ 1000003) * 1000003
                ^ batteryVelocity) * 1000003
                ^ (proximityOn ? 1231 : 1237)) * 1000003
                ^ orientation) * 1000003;
        // A long is folded to an int by XORing its high 32 bits into its low 32 bits, as
        // Long.hashCode does; for example 2^32 + 5 becomes 1 ^ 5 = 4.
        hash = (hash ^ (int) (ramUsed ^ (ramUsed >>> 32))) * 1000003;
        return hash ^ (int) (diskUsed ^ (diskUsed >>> 32));
    }
}
