// Stand-in for Firebase encoders' FieldDescriptor: a field name and its properties.
package unnamed;

import java.util.Map;

public final class mn0 {
    public final String name;
    public final Map properties;

    public mn0(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
