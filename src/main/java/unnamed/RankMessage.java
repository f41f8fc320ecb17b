package unnamed;

/**
 * A room's rank message, as RankMessageDecoder2 reads it: the common part every room message
 * carries.
 */
public class RankMessage extends BaseMessage {
}
