// Stand-in for kotlinx.coroutines' JobSupport: attaches a job node directly.
package unnamed;

public interface JobSupport extends Job {
    DisposableHandle invokeOnCompletionInternal(boolean invokeImmediately, JobNode node);
}
