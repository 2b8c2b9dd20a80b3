// Stand-in for Firebase encoders' FieldDescriptor: a field name and its properties, equal by both.
package unnamed;

import java.util.Map;

public final class mn0 {
    public final String name;
    public final Map properties;

    public mn0(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof mn0 && name.equals(((mn0) o).name) && properties.equals(((mn0) o).properties);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + properties.hashCode();
    }
}
