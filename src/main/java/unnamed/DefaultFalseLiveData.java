/*
 * Boolean value holder that starts as false.
 */
package unnamed;

public final class DefaultFalseLiveData extends DefaultValueHolder<Boolean> {
    public DefaultFalseLiveData() {
        super(false);
    }
}
