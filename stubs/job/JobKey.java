// Stand-in for the coroutines library's job key as the renamed flow check uses it.
package job;

public final class JobKey {
    public static final JobKey INSTANCE = new JobKey();
}
