// Stand-in for the image-loading library's engine-job factory parts (renamed): four executors, two listeners and a pool.
package widget;

public class ValueHolder {
    public Object firstExecutor;
    public Object secondExecutor;
    public Object thirdExecutor;
    public Object fourthExecutor;
    public Object jobListener;
    public Object resourceListener;
    public Object pool;
}
