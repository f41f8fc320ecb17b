// Stands in for the account SDK's callback of the account API's vcdAuthorize (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class VcdAuthorizeCallback extends AbstractStateHolderBase<ApiResponse> {
}
