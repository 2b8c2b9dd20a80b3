// Stand-in for Firebase encoders' FieldDescriptor builder steps: a property map, then its frozen copy.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptors {
    public static HashMap property(Class type, Object value) {
        HashMap properties = new HashMap();
        properties.put(type, value);
        return properties;
    }

    public static Map build(Map properties) {
        return OutlinedHelpers.unmodifiableCopy(properties);
    }
}
