// Stand-in for the library's async transform: Guava's AsyncFunction.
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

public interface AsyncTransform extends AsyncFunction {
}
