package unnamed;

/**
 * A window floating over other apps that holds one view (FloatWindow).
 */
public abstract class BaseFloatWindow {
}
