package unnamed;

/**
 * Adds no behavior of its own. It fixes the state type of AbstractStateHolderBase to TicketResponse.
 */
public abstract class SceneStatusHandler extends AbstractStateHolderBase<TicketResponse> {
}
