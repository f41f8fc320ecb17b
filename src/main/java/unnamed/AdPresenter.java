package unnamed;

import android.view.View;

/**
 * Handles the clicks of an ad video's complete screen: the ad's parts (by the name of the part
 * clicked), replay and back.
 */
public interface AdPresenter {
    void onAdClick(String clickPart);

    void onReplayClick(View view);

    void onBackClick(View view);
}
