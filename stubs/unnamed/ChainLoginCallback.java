// Stands in for the account SDK's callback of the account API's canChainLogin (AccountApiImpl): told
// the call's answer.
package unnamed;

public abstract class ChainLoginCallback extends AbstractStateHolderBase<ApiResponse> {
}
