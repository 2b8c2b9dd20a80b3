// Stand-in for Kotlin's Function0 / KProperty0.get: the property's value.
package unnamed;

public interface ov0 {
    Object b();
}
