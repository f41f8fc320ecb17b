// Stands in for the account SDK's callback of the account API's cancelPost (AccountApiImpl): told the
// call's answer.
package unnamed;

public abstract class CancelPostCallback extends AbstractStateHolderBase<ApiResponse> {
}
