// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil: a boundary handler as an interface proxy.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryInterfaceReflectionUtil {
    public static Object castToSuppLibClass(Class type, InvocationHandler handler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, handler);
    }
}
