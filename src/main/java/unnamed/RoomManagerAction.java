package unnamed;

/**
 * Declaration order fixes ordinal() and values() order, so reordering constants changes both.
 */
public enum RoomManagerAction {

    /**
     * 设为房管
     */
    MANAGER,
    /**
     * 禁言
     */
    MUTE,

    /**
     * 踢出
     */
    KICK_OUT,

    /**
     * 评论设置
     */
    COMMENT_SETTINGS,
}
