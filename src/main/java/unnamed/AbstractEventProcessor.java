/*
 * Abstract type that fixes the state holder base's option type to EventOptions and adds no
 * members.
 */
package unnamed;

public abstract class AbstractEventProcessor extends AbstractStateHolderBase<EventOptions> {
}
