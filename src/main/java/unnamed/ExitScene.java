package unnamed;

/**
 * How the photo viewer was left: back key, close button, swipe away, or the app going to the
 * background. Ordinals follow declaration order.
 */
public enum ExitScene {
	BACK_PRESSED, CLICK_CLOSE, SWIPE, HOME;
}
