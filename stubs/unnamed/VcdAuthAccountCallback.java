// Stands in for the account SDK's callback of the account API's getVcdAuthAccount (AccountApiImpl):
// told the call's answer.
package unnamed;

public abstract class VcdAuthAccountCallback extends AbstractStateHolderBase<ApiResponse> {
}
