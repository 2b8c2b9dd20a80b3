/*
 * Immutable key-value pair whose toString, equals and hashCode all come from the two strings, so
 * instances with equal key and value compare and hash alike.
 */
package unnamed;

/** {@code CustomAttribute} stores attributes as key-value pair. */
public final class CustomAttribute extends CrashlyticsReportCustomAttribute {

    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String toString() {
        return OutlinedHelpers.appendAndBuild(new StringBuilder("CustomAttribute{key=").append(key).append(", value="), value, "}");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CrashlyticsReportCustomAttribute) {
            CustomAttribute that = (CustomAttribute) o;
            return this.key.equals(that.key)
                    && this.value.equals(that.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the key hash and then the value hash with the multiplier 1000003; both fields are
        // dereferenced, so a null key or value throws NullPointerException here and in equals.
        return ((key.hashCode() ^ 1000003) * 1000003) ^ value.hashCode();
    }

}
