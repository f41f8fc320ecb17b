/*
 * AbstractWrapper subclass that only passes its WrapperConfig to the parent constructor.
 */
package unnamed;

public class ResultWrapper extends AbstractWrapper {
    public ResultWrapper(WrapperConfig config) {
        super(config);
    }
}
