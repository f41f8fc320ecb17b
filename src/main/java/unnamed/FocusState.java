/*
 * Lists three focus states: none, just focused, and focused while video plays.
 */
package unnamed;

public enum FocusState {
    NONE_FOCUSED,
    JUST_FOCUSED,
    FOCUSED_WITH_VIDEO_PLAY
}
