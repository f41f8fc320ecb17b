// Stands in for the account SDK's callback of the account API's getTvQRCode (AccountApiImpl): told the
// call's answer.
package unnamed;

public abstract class TvQRCodeCallback extends AbstractStateHolderBase<ApiResponse> {
}
