// Stands in for the account SDK's callback of the account API's recentOneLogin (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class RecentOneLoginCallback extends AbstractStateHolderBase<ApiResponse> {
}
