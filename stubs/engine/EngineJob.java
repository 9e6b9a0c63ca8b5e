// Stand-in for the image-loading library's engine job (renamed): made from its four executors, listeners and pool; runs no load.
package engine;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public final class EngineJob {
    public EngineJob(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor sourceUnlimitedExecutor, GlideExecutor animationExecutor,
                     JobListener engineJobListener, ResourceListener resourceListener, Pools.Pool<?> pool) {
    }
}
