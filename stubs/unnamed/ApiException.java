// Stand-in for Play services' ApiException: a failure that carries its Status.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ApiException extends Exception {
    public Status status;
}
