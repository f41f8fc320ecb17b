/*
 * Abstract base that fixes AbstractStateHolderBase's state type to ShareState and adds nothing
 * else.
 */
package unnamed;

public abstract class ShareBaseViewModel extends AbstractStateHolderBase<ShareState> {
}
