package unnamed;

/**
 * State holder base fixed to TicketRequestData, adding no members.
 */
public abstract class TypedTaskBase extends AbstractStateHolderBase<TicketRequestData>{

}
