/*
 * Passes every option-config operation on to whatever getConfig returns, so an implementer only
 * has to supply that one method. getConfig is called again for each operation, so a change in what
 * it returns affects later lookups.
 */
package unnamed;

import java.util.Set;

public interface DelegatingConfig extends OptionConfig {
    /**
     * Each default method calls this again and dereferences the result, so returning null gives a
     * NullPointerException.
     */
    OptionConfig getConfig();

    @Override
    default Object getOrDefault(Key key, Object defaultValue) {
        return getConfig().getOrDefault(key, defaultValue);
    }

    @Override
    default Set listKeys() {
        return getConfig().listKeys();
    }

    @Override
    default Object getValue(Key key) {
        return getConfig().getValue(key);
    }

    @Override
    default Set getPriorities(Key key) {
        return getConfig().getPriorities(key);
    }

    @Override
    default void dispatch(DispatchingAdapter dispatchingAdapter) {
        getConfig().dispatch(dispatchingAdapter);
    }

    @Override
    default Object retrieveOptionWithPriority(Key key, OptionPriority priority) {
        return getConfig().retrieveOptionWithPriority(key, priority);
    }

    @Override
    default boolean containsKey(Key key) {
        return getConfig().containsKey(key);
    }

    @Override
    default OptionPriority getOptionPriority(Key key) {
        return getConfig().getOptionPriority(key);
    }
}
