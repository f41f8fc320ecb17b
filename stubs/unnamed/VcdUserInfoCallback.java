// Stands in for the account SDK's callback of the account API's getVcdUserInfoByTicket
// (AccountApiImpl): told the call's answer.
package unnamed;

public abstract class VcdUserInfoCallback extends AbstractStateHolderBase<ApiResponse> {
}
