// Stand-in for Flutter's MethodCall (also a plain pair): e the method name, n the arguments.
package unnamed;

import java.util.Map;

public final class qg0 {
    public final Object e;
    public final Object n;

    public qg0(Object method, Object arguments) {
        this.e = method;
        this.n = arguments;
    }

    /** One argument by key: null without arguments, a ClassCastException for arguments that are no map. */
    public Object b(String key) {
        return n == null ? null : ((Map) n).get(key);
    }
}
