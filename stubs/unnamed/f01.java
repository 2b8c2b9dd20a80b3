// Stand-in for kotlinx.coroutines' Job.Key: the context key of the job.
package unnamed;

public final class f01 {
    public static final f01 T0 = new f01();
}
