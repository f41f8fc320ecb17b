/*
 * Abstract base that fixes AbstractStateHolderBase's state type to ApiResponse and adds nothing
 * else.
 */
package unnamed;

public abstract class HomeBaseViewModel extends AbstractStateHolderBase<ApiResponse> {
}
