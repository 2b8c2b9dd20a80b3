// Stand-in for the library's instance supplier (a Provider).
package unnamed;

public interface InstanceSupplier {
    Object get();
}
