// Stand-in for Play services' ApiException: a failure that carries its Status.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.b + ": ");
        this.status = status;
    }
}
