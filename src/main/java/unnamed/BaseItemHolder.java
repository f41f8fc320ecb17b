/*
 * Binds the state holder base's type parameter to ApiResponse and adds nothing else.
 */
package unnamed;

public abstract class BaseItemHolder extends AbstractStateHolderBase<ApiResponse> {
}
