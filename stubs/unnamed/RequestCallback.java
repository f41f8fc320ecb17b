// Stands in for the account SDK's callback of the account API's unbindMobile (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class RequestCallback extends AbstractStateHolderBase<GenericItemWrapper<PassportParams>> {
}
