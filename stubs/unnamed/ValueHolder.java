// Stand-in for Dagger's InstanceFactory (also the app's ObjectHolder): one held value.
package unnamed;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
