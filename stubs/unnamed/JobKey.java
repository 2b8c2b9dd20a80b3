// Stand-in for kotlinx.coroutines' Job.Key: the context key of the job.
package unnamed;

public final class JobKey {
    public static final JobKey INSTANCE = new JobKey();
}
