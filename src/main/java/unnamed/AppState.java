/*
 * Four app states: foreground, background, light doze and doze.
 */
package unnamed;

public enum AppState {
    STATE_FOREGROUND,

    STATE_BACKGROUND,

    STATE_LIGHT_DOZE,

    STATE_DOZE
}
