package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Plays a lottery's full-screen animation: the view shows, plays the animation it holds and hides
 * when it ends. In landscape the whole animation fits inside the screen; in portrait it fills it.
 */
public class LotteryAnimationHelper {
    public void play(LotteryData lotteryData, final LottieAnimationView view, boolean isLandscape) {
        view.setScaleType(isLandscape ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        view.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.removeAnimatorListener(this);
                view.setVisibility(View.GONE);
            }
        });
        view.setVisibility(View.VISIBLE);
        view.playAnimation();
    }
}
