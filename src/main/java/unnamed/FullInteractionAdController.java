package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.component.reward.view.FullInteractionStyleView;

public class FullInteractionAdController extends com.bytedance.sdk.openadsdk.component.reward.b.a {
  public FullInteractionStyleView interactionView;

  public FullInteractionAdController(Activity activity, AdMaterial adMaterial, int orientation, int adType) {
    super(activity, adMaterial, orientation, adType);
  }

  /**
   * True for any material whose display ratio is not exactly 100.
   */
  public static boolean isValidPlayable(AdMaterial adMaterial) {
    if (adMaterial != null && adMaterial.getDisplayRatio() != 100.0F) {
      return true;
    }
    return false;
  }

  /**
   * Static accessor used by the mute listener below.
   */
  public static FullInteractionStyleView getInteractionView(FullInteractionAdController controller) {
    return controller.interactionView;
  }

  @Override
  public com.bytedance.sdk.openadsdk.component.reward.b.a.a_2 a() {
    return new com.bytedance.sdk.openadsdk.component.reward.b.a.a_2() {
      @Override
      public void a(boolean isMute) {
        // Mute changes are ignored until d() has created the view.
        if (getInteractionView(FullInteractionAdController.this) != null) {
          getInteractionView(FullInteractionAdController.this).setIsMute(isMute);
        }
      }
    };
  }

  @Override
  public void d(FrameLayout container) {
    // getVideoContainer returns null until this has run.
    this.interactionView = new FullInteractionStyleView(this.a, this.g);
    this.interactionView.setDownloadListener(this.h);
    this.interactionView.k(this.b, this.f, this.e, this.c, this.d);
    container.addView(this.interactionView.getInteractionStyleRootView());
  }

  @Override
  public void e(TopBarController topBar, BottomViews views) {
    views.setTitleVisibility(View.GONE);
    views.setIconVisibility(View.GONE);

    // Layout mode 2 hides every top-bar control and the button. Otherwise sound follows the
    // material, and skip and dislike show only for video. Non-video gets an enabled skip and a
    // visible button.
    if (this.b.getLayoutMode() == 2) {
      topBar.setShowSound(false);
      topBar.setShowSkip(false);
      topBar.setShowDislike(false);

      views.setButtonVisibility(View.GONE);
    } else {
      topBar.setShowSound(this.b.isSoundEnabled());
      topBar.setShowSkip(isVideoAd());
      topBar.setShowDislike(isVideoAd());

      if (isVideoAd()) {
        views.setButtonVisibility(View.GONE);
      } else {
        topBar.enableSkip();
        views.setButtonVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public boolean h() {
    return isVideoAd();
  }

  @Override
  public boolean i() {
    return isVideoAd();
  }

  public final boolean isVideoAd() {
    if (this.b == null) {
      return false;
    } else {
      int imageMode = this.b.getImageMode();
      // Only these three image modes count as video, and h() and i() both follow this check.
      return imageMode == 15 || imageMode == 5 || imageMode == 50;
    }
  }

  public FrameLayout getVideoContainer() {
    return this.interactionView != null ? this.interactionView.getVideoContainer() : null;
  }
}
