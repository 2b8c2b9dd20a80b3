// Stand-in for Firebase components' RestrictedComponentContainer: get(type) the component of a type.
package unnamed;

import java.util.Map;

public final class RestrictedComponentContainer implements ComponentContainer {
    public Map<Class, Object> components;

    public Object get(Class type) {
        return components.get(type);
    }
}
