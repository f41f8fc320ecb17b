// Stands in for the account SDK's callback of the account API's cancelDo (AccountApiImpl): told the
// call's answer.
package unnamed;

public abstract class CancelDoCallback extends AbstractStateHolderBase<ApiResponse> {
}
