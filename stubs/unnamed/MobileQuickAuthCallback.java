// Stands in for the account SDK's callback of the account API's mobileQuickAuth (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class MobileQuickAuthCallback extends AbstractStateHolderBase<GenericItemWrapper<WalletRequest>> {
}
