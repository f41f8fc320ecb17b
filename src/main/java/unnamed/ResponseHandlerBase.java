/*
 * Fixes the state holder's type argument to UpdateUserInfoResponse for subclasses to extend.
 */
package unnamed;

public abstract class ResponseHandlerBase extends AbstractStateHolderBase<UpdateUserInfoResponse> {
}
