package app.monitor;

/**
 * 获取值
 */
public abstract class ValueProvider extends CallRouter.Handler2 {

    public abstract Object computeValue(long args);

    @Override
    public Object call(int cmd, long args, String stringArg, Object objectArg) throws Throwable {
        return computeValue(args);
    }
}
