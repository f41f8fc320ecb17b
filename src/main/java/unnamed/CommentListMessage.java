package unnamed;

/**
 * A room message whose fields the client keeps none of; its decoder only steps over them.
 */
public class CommentListMessage extends BaseMessage {
}
