// Stands in for the account SDK's callback of the account API's switchVcdAccount (AccountApiImpl):
// told the call's answer.
package unnamed;

public abstract class SwitchAccountCallback extends AbstractStateHolderBase<BaseOptions> {
}
