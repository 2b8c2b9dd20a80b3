// Stand-in for Firebase components' RestrictedComponentContainer: a(type) the component of a type.
package unnamed;

import java.util.Map;

public final class zn2 implements yy {
    public Map<Class, Object> components;

    public Object a(Class type) {
        return components.get(type);
    }
}
