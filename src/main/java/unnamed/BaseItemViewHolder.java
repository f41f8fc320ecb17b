/*
 * Binds the state holder base to ApiResponse, with no members of its own.
 */
package unnamed;

public abstract class BaseItemViewHolder extends AbstractStateHolderBase<ApiResponse> {
}
