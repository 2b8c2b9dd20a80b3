// Stand-in for CameraX's Config: options read by key.
package unnamed;

import java.util.Set;

public interface OptionConfig {
    Object getOrDefault(Key key, Object defaultValue);

    Set listKeys();

    Object getValue(Key key);

    Set getFallbacks(Key key);

    void dispatch(DispatchingAdapter dispatchingAdapter);

    Object getWithFallback(Key key, Fallback fallback);

    boolean containsKey(Key key);

    Fallback getFallback(Key key);
}
