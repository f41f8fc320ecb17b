/*
 * Abstract base that fixes the state holder's type parameter to BoolIntConfigBase.
 */
package unnamed;

public abstract class BaseResponseHandler2 extends AbstractStateHolderBase<BoolIntConfigBase> {
    public BaseResponseHandler2() {
    }
}
