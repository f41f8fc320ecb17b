// Stands in for the account SDK's callback of the account API's emailAuthorize, mobileAuthorize and
// usernameAuthorize (AccountApiImpl): told the call's answer.
package unnamed;

public abstract class AuthorizeCallback extends AbstractStateHolderBase<ApiResponse> {
}
