// Stands in for the account SDK's callback of the account API's oneBindMobile (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class OneBindMobileCallback extends AbstractStateHolderBase<ApiResponse> {
}
