/*
 * Implements the IHostApp callbacks and registers itself with ServiceLocator2 when constructed, so
 * other code can look it up as IHostApp. Activity classes are resolved through ILiveInnerService
 * from the same locator, while age checks and the wallet page go through services loaded by
 * ClaymoreServiceLoader. Image binding builds Fresco requests, typefaces come from FontCache, and
 * toasts may take a text style from AppHolder. Many methods return a fixed value or do nothing,
 * and currentPage is the only mutable state, written by setCurrentPage and read by getCurrentPage.
 */
package unnamed;

import kotlin.Unit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.livesdkapi.feed.IHostAvatarBorderController;
import com.bytedance.android.livesdkapi.feed.IHostLiveCircleView;
import com.bytedance.android.livesdkapi.host.IHostApp;
import com.bytedance.android.livesdkapi.host.OnBindPhoneListener;
import com.bytedance.android.livesdkapi.host.param.IShowDialogParam;
import com.bytedance.android.livesdkapi.view.DialogListener;
import com.bytedance.buzzvideo.live.inner_api.ILiveInnerService;
import com.bytedance.buzzvideo.popup.api.PopupApi;
import com.bytedance.buzzvideo.profile.api.ProfileApi;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.DraweeView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

import org.json.JSONObject;

public class HostAppImpl implements IHostApp {
   /**
    * Holds -1 until setCurrentPage is first called; nothing checks the value, so any int passed in
    * is returned as-is by getCurrentPage.
    */
   public int currentPage = -1;

   public HostAppImpl() {
      // Each new instance registers itself here, so code asking ServiceLocator2 for IHostApp can
      // reach this object only after one has been built.
      ServiceLocator2.register(IHostApp.class, this);
   }

   @Override
   public Pair<String, Drawable> getBreathShareAnimShareRes(Context context, String roomId, String anchorId) {
      return null;
   }

   @Override
   public void setCurrentPage(int page) {
      this.currentPage = page;
   }

   @Override
   public Class getLiveActivityClass() {
      // The lookup runs on every call, with no caching.
      return ServiceLocator2.getService(ILiveInnerService.class).getLivePlayService().getLivePlayActivityClass();
   }

   @Override
   public IHostAvatarBorderController avatarBorderController() {
      return null;
   }

   @Override
   public int getCurrentPage() {
      return this.currentPage;
   }

   @Override
   public Uri getUriForFile(@NonNull Context context, @NonNull File file) {
      return null;
   }

   @Override
   public void initImageLib() {
   }

   @Override
   public void bindGifImage(View view, String url, Bitmap.Config config) {
      // Views that are not SimpleDraweeView are ignored without any error.
      if (view instanceof SimpleDraweeView) {
         DraweeView draweeView = (SimpleDraweeView)view;
         ImageRequest imageRequest = null;
         // For a null or empty url imageRequest stays null, and the controller below is still
         // built and set on the view with that null request.
         if (url != null && !url.isEmpty()) {
            ImageDecodeOptionsBuilder builder = (new ImageDecodeOptionsBuilder()).setBitmapConfig(config);
            builder.setMinDecodeIntervalMs(1);
            ImageDecodeOptions options = builder.build();
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
            // Rotation is disabled and the decode options carry the caller's Bitmap.Config, so
            // frames decode in that format without being rotated.
            requestBuilder.setRotationOptions(RotationOptions.disableRotation());
            requestBuilder.setImageDecodeOptions(options);
            imageRequest = requestBuilder.build();
         }

         AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
         // Animated images such as GIFs start playing as soon as they are loaded.
         controllerBuilder.setAutoPlayAnimations(true);
         ((PipelineDraweeControllerBuilder)controllerBuilder).setImageRequest(imageRequest);
         draweeView.setController(((PipelineDraweeControllerBuilder)controllerBuilder).build());
      }
   }

   @Override
   public int versionCode() {
      return 1430;
   }

   @Override
   public void tryDownloadGiftImage(String url) {
   }

   @Override
   public void tryDownloadImage(String url) {
   }

   @Override
   public boolean isInMusicallyRegion() {
      return false;
   }

   @Override
   @SuppressLint({"IllegalFontUse"})
   public Typeface getHostTypeface(int type) {
      int fontStyle;
      // Maps the incoming type code to a FontCache style: 1 gives 2, 2 gives 4, 3 gives 3, and any
      // other value, including 0 or negatives, gives 1; for example getHostTypeface(2) returns
      // FontCache's typeface for style 4.
      switch(type) {
      case 1:
         fontStyle = 2;
         break;
      case 2:
         fontStyle = 4;
         break;
      case 3:
         fontStyle = 3;
         break;
      default:
         fontStyle = 1;
      }

      return FontCache.getInstance().getTypeface(fontStyle);
   }

   @Override
   public IHostLiveCircleView liveCircleView(Context context) {
      return null;
   }

   @Override
   public void checkShowRecharge(Context context, CheckCallback callback, int source) {
      try {
         // For any context that is not a FragmentActivity the method returns without calling
         // callback, so the caller gets no answer.
         if (!(context instanceof FragmentActivity)) {
            return;
         }

         ((PopupApi)ClaymoreServiceLoader.loadService(PopupApi.class)).checkAgeTo((FragmentActivity)context, true, source == 1 ? "live_gift" : "live_recharge", source == 1 ? "live_gift" : "live_recharge", isCheckPass -> {
            callback.onContinue(isCheckPass);
            return Unit.INSTANCE;
         });
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void openWallet(Activity activity) {
      ((ProfileApi)ClaymoreServiceLoader.loadServiceOrNull(ProfileApi.class)).startWalletPage(activity);
   }

   @Override
   public void transCloudControlCommand(JSONObject command) {
   }

   @Override
   public void checkBindHelpShow(FragmentActivity activity, String page) {
   }

   @Override
   public void checkAndShowGuide(FragmentActivity activity, String page, String source) {
   }

   @Override
   public Dialog showDialog(Context context, CharSequence title, CharSequence confirmContent, CharSequence confirmButton, DialogListener confirmButtonListener, @Nullable CharSequence cancelButton, @Nullable DialogListener onCancelListener, @Nullable IShowDialogParam iShowDialogParam) {
      return null;
   }

   @Override
   public void showToast(Context context, int resId) {
      // The string is resolved first, so an unknown resId throws Resources.NotFoundException
      // before any toast is made.
      String msg = context.getResources().getString(resId);
      // A positive style id from AppHolder gives a centred toast whose own TextView is themed with
      // that style; otherwise a plain short toast is shown.
      if (AppHolder.instance.getToastTextStyleId() > 0) {
         // Duration 0 is Toast.LENGTH_SHORT, and the empty text is never shown because setView
         // replaces the default view.
         Toast toast = Toast.makeText(context, "", 0);
         ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, AppHolder.instance.getToastTextStyleId());
         TextView textView = new TextView((Context)themeWrapper);
         textView.setText(msg);
         toast.setView(textView);
         toast.setGravity(Gravity.CENTER, 0, 0);
         toast.show();
      } else {
         Toast.makeText(context, msg, 0).show();
      }
   }

   @Override
   public void enterRecorderActivity(Activity act) {
   }

   @Override
   @NonNull
   public String getBgBroadcastServiceName() {
      // Returned as a fully qualified class name string, not as a Class object.
      return "com.bytedance.buzzvideo.live.inner_impl.BgBroadcastService";
   }

   @Override
   public void startBindPhoneDialogFragment(Activity activity, String path, String enterFrom, OnBindPhoneListener onBindListener) {
   }

   @Override
   public void startBindMobileFullFragment(Activity activity, String path, String enterFrom, OnBindPhoneListener onBindListener) {
   }

   @Override
   public boolean startVideoRecordActivity(Activity activity, String enterFrom) {
      return true;
   }

   @Override
   public Class getHostActivity(int activityType) {
      // activityType is passed through unchanged.
      return ServiceLocator2.getService(ILiveInnerService.class).getHostActivity(activityType);
   }
}
