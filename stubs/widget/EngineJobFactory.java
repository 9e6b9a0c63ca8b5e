// Stand-in for the image-loading library's engine-job factory: the four executors, two listeners and pool an engine job is made from.
package widget;

public class EngineJobFactory {
    public Object diskCacheExecutor;
    public Object sourceExecutor;
    public Object sourceUnlimitedExecutor;
    public Object animationExecutor;
    public Object engineJobListener;
    public Object resourceListener;
    public Object pool;
}
