// Stand-in for Guava's AsyncFunction as the app names it.
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

public interface AsyncTransform extends AsyncFunction<Object, Object> {
}
