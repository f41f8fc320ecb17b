package unnamed;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum PanelStatus {
    // 展开
    STATUS_EXPAND,
    // 收起
    STATUS_CONTRACT,
    // 无
    STATUS_NONE,
}
