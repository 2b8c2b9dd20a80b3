package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Implements AsyncTransform in one class whose behaviour is picked by the integer type. Type 0
 * rethrows a StatusException as a MappedStatusException that carries its status code, and any type
 * other than 0 or 1 returns an immediate future of an empty string.
 */
public final class FutureFunction implements AsyncTransform {
   public static final FutureFunction EXCEPTION_MAPPER = new FutureFunction(0);
   public static final FutureFunction URI_MAPPER = new FutureFunction(2);
   public final int type;

   public FutureFunction(int type) {
      this.type = type;
   }

   public final ListenableFuture apply(Object o) {
      switch(this.type) {
      case 0:
         StatusException exception = (StatusException)o;
         // The exception keeps the original as its cause, so the status code and the original
         // trace both stay available.
         throw new MappedStatusException(exception.status.code, exception.getMessage(), exception);
      case 1:
         TransformInput input = (TransformInput)o;
         throw null;
      default:
         Uri uri = (Uri)o;
         return FutureValues.immediate("");
      }
   }
}
