// Stands in for the account SDK's callback of the account API's checkEnv (AccountApiImpl): told the
// call's answer.
package unnamed;

public abstract class CheckEnvCallback extends AbstractStateHolderBase<ApiResponse> {
}
