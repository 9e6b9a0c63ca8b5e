// Stand-in for the image-loading library's engine job (renamed): made from its four executors, listeners and pool; runs no load.
package engine;

import executor.TaskExecutor;
import pools.ObjectPool;

public final class EngineJob {
    public EngineJob(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor, TaskExecutor sourceUnlimitedExecutor, TaskExecutor animationExecutor,
                     JobListener engineJobListener, ResourceListener resourceListener, ObjectPool pool) {
    }
}
