// Stand-in for Kotlin's Function0 / KProperty0.get: the property's value.
package unnamed;

public interface KProperty0 {
    Object get();
}
