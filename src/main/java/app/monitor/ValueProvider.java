package app.monitor;

/**
 * 获取值
 */
public abstract class ValueProvider extends CallRouter.Handler2 {

    public abstract Object computeValue(long paramLong);

    @Override
    public Object call(int paramInt, long paramLong, String paramString, Object paramObject) throws Throwable {
        return computeValue(paramLong);
    }
}
