package unnamed;

public abstract class JobCancellationKt {
   /**
    * Returns quietly when the context holds no job under JobKey.INSTANCE. Otherwise it throws
    * job.getCancellationException() whenever isActive() is false.
    */
   public static final void throwIfCancelled(CoroutineContext context) {
      Job job = (Job) context.get(JobKey.INSTANCE);
      if (job != null && !job.isActive()) {
         throw job.getCancellationException();
      }

   }

   public static final DisposableHandle attachCompletionHandler(Job job, boolean invokeImmediately, JobNode handler) {
      return job instanceof JobSupport ? ((JobSupport)job).invokeOnCompletionInternal(invokeImmediately, handler) : job.invokeOnCompletion(handler.getOnCancelling(), invokeImmediately, new CompletionHandler(1, handler, JobNode.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 0, 0));
   }
}
