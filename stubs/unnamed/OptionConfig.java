// Stand-in for CameraX's Config: options read by key.
package unnamed;

import java.util.Set;

public interface OptionConfig {
    Object getOrDefault(Key key, Object defaultValue);

    Set listKeys();

    Object getValue(Key key);

    Set getPriorities(Key key);

    void dispatch(DispatchingAdapter dispatchingAdapter);

    Object retrieveOptionWithPriority(Key key, OptionPriority priority);

    boolean containsKey(Key key);

    OptionPriority getOptionPriority(Key key);
}
