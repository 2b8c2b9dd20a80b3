package unnamed;

public abstract class JobCancellationKt {
   /**
    * Returns quietly when the context holds no job under f01.T0. Otherwise it throws job.h()
    * whenever a() is false.
    */
   public static final void throwIfCancelled(t10 context) {
      e81 job = (e81) context.p(f01.T0);
      if (job != null && !job.a()) {
         throw job.h();
      }

   }

   public static final sf0 attachCompletionHandler(e81 job, boolean onCancelling, j81 handler) {
      return job instanceof n81 ? ((n81)job).G(onCancelling, handler) : job.g(handler.j(), onCancelling, new i81(1, handler, j81.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 0, 0));
   }
}
