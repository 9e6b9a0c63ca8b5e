// Stand-in for the image-loading library's engine job (renamed): holds its four executors, listeners and pool; runs no load.
package engine;

import executor.TaskExecutor;
import pools.ObjectPool;

public final class EngineJob {
    public final TaskExecutor[] executors;
    public final JobListener jobListener;
    public final ResourceListener resourceListener;
    public final ObjectPool pool;

    public EngineJob(TaskExecutor first, TaskExecutor second, TaskExecutor third, TaskExecutor fourth,
                     JobListener jobListener, ResourceListener resourceListener, ObjectPool pool) {
        this.executors = new TaskExecutor[] {first, second, third, fourth};
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
