// Stand-in for a Guava future callback (onSuccess, onFailure).
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public interface FailureCallback extends FutureCallback<Object> {
}
