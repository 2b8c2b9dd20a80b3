// Stand-in for Firebase components' RestrictedComponentContainer: a(type) the component of a type.
package unnamed;

import java.util.Map;

public final class zn2 implements yy {
    public final Map<Class, Object> components;

    public zn2(Map<Class, Object> components) {
        this.components = components;
    }

    public Object a(Class type) {
        return components.get(type);
    }
}
