package app.monitor;

/**
 *返回NULL 值
 */
public final class NullValueProvider extends ValueProvider {
    @Override
    public Object computeValue(long args) {
        return null;
    }
}
