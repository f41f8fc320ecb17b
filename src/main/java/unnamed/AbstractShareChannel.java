/*
 * Abstract base that fixes the state holder's options type to BaseOptions.
 */
package unnamed;

public abstract class AbstractShareChannel
    extends AbstractStateHolderBase<BaseOptions> {
}
