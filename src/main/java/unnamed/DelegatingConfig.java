package unnamed;

import java.util.Set;

/**
 * Forwards every read and dispatch to getConfig(), which is called again on each access, so
 * results follow whichever config it returns at that moment.
 */
public interface DelegatingConfig extends OptionConfig {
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
    default Set getFallbacks(Key key) {
        return getConfig().getFallbacks(key);
    }

    @Override
    default void dispatch(DispatchingAdapter dispatchingAdapter) {
        getConfig().dispatch(dispatchingAdapter);
    }

    @Override
    default Object getWithFallback(Key key, Fallback fallback) {
        return getConfig().getWithFallback(key, fallback);
    }

    @Override
    default boolean containsKey(Key key) {
        return getConfig().containsKey(key);
    }

    @Override
    default Fallback getFallback(Key key) {
        return getConfig().getFallback(key);
    }
}
