/*
 * Abstract type that fixes the state holder base's option type to BaseOptions and adds no members.
 */
package unnamed;

public abstract class AbstractSignalProcessor extends AbstractStateHolderBase<BaseOptions> {
}
