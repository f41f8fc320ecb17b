package unnamed;

/**
 * Applies the composer nodes picked in the beauty panel.
 */
public class LiveComposerPresenter {
}
