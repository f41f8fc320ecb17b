/*
 * Fetches the user's ban info on a background thread and, when the response carries a ban, stores
 * it, builds a localized message and a details link, logs the link, and shows a modal dialog on
 * the main thread. checkBanStatus drives the flow: its success consumer calls
 * openBlockedUrlPreview and then showViolationDialog, each forwarding to a logging or
 * dialog-building helper, while its error consumer goes through handleBanError to an error event
 * and a toast. The request is composed with RxUtils.bindUntilDestroy(fragment), which ties the
 * subscription to that fragment.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.android.live.broadcast.R;
import com.bytedance.android.live.browser.IBrowserService;
import com.bytedance.android.livesdk.browser.factory.IWebViewManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ViolationBanNotifier {
    @SuppressLint("CheckResult")
    public static final void checkBanStatus(final Context context, Fragment fragment) {
        // Either argument being null ends the call quietly: no request, no event, no dialog.
        if (context == null || fragment == null) {
            return;
        }

        // Work is subscribed on the io scheduler and observed on the main thread, so both
        // consumers below may touch the UI and show a dialog.
        LiveInternalServiceImpl.getInstance().client()
                .getBanUserInfoApi()
                .getBanUserInfo(2)
                .compose(RxUtils.bindUntilDestroy(fragment))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<ExtraBaseModel<BanInfo>>() {
                            @Override
                            public final void accept(ExtraBaseModel<BanInfo> response) {
                                BanInfo banInfo = response.data;
                                // A response without data does nothing: nothing is saved, logged
                                // or shown.
                                if (banInfo != null) {
                                    // The ban is stored before the message is built, so it is kept
                                    // even if formatting or the dialog later fails.
                                    BanInfoStore.saveBanInfo(banInfo);

                                    String primaryText;
                                    if (banInfo.isBannedForever()) {
                                        primaryText = ScreenUtils.getStringById(R.string.pm_live_violation_ban_forever);
                                    } else {
                                        // Ban time and duration are added as seconds and scaled to
                                        // epoch milliseconds; for example, a time of 100 and a
                                        // duration of 50 give 150,000 ms.
                                        long endTimeMillis = (banInfo.getBanTime() + banInfo.getBanDuration()) * 1000;
                                        Date endDate = new Date(endTimeMillis);

                                        // {0} is replaced by the end time, {1} by the end date
                                        String template = ScreenUtils.getStringById(R.string.pm_live_violation_ban_temporary);
                                        Intrinsics.checkNotNullExpressionValue(template, "ResUtil.getString(R.stri…_violation_ban_temporary)");

                                        // SimpleDateFormat uses the device's default time zone, so
                                        // the shown end time is local; Locale.ENGLISH keeps the
                                        // digits ASCII whatever the device language.
                                        String time = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(endDate);
                                        Intrinsics.checkNotNullExpressionValue(time, "SimpleDateFormat(\"HH:mm\"…ale.ENGLISH).format(date)");
                                        // With ignoreCase false, every exact occurrence of the
                                        // placeholder is replaced.
                                        String intermediatePart = StringsKt.replace(template, "{0}", time, false);

                                        // The date is written as day-month-year, so a ban ending
                                        // on the 5th of March 2030 yields 05-03-2030.
                                        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(endDate);
                                        Intrinsics.checkNotNullExpressionValue(date, "SimpleDateFormat(\"dd-MM-…ale.ENGLISH).format(date)");
                                        primaryText = StringsKt.replace(intermediatePart, "{1}", date, false);
                                    }

                                    String blockedDetailUrl = BlockedDetailUrls.getBlockedDetailUrl();

                                    // The log id is added as an "id" query parameter; Uri.Builder
                                    // encodes it and keeps any query the base link already has.
                                    String fullUrl = Uri.parse(blockedDetailUrl)
                                            .buildUpon()
                                            .appendQueryParameter("id", String.valueOf(banInfo.getLogId()))
                                            .build()
                                            .toString();

                                    Intrinsics.checkNotNullExpressionValue(fullUrl, "Uri.parse(Constants.getS…      .build().toString()");

                                    // The link is logged before the dialog is shown, so the event
                                    // fires even if showing the dialog fails.
                                    ViolationBanNotifier.openBlockedUrlPreview(fullUrl);

                                    Intrinsics.checkNotNullExpressionValue(primaryText, "textSequence");

                                    // The same full link is handed to the dialog, so the logged
                                    // link and the one opened from the dialog match.
                                    ViolationBanNotifier.showViolationDialog(context, primaryText, fullUrl);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable throwable) {
                                // The Kotlin null check throws a NullPointerException naming "it"
                                // if the error is null.
                                Intrinsics.checkNotNullExpressionValue(throwable, "it");
                                ViolationBanNotifier.handleBanError(throwable, context);
                            }
                        }
                );
    }

    public static final void handleBanError(final Throwable throwable, Context context) {
        logBanStatusError(throwable, context);
    }

    public static final void openBlockedUrlPreview(String url) {
        logBlockedUrlPreview(url);
    }

    public static final void showViolationDialog(final Context context, CharSequence message, String url) {
        buildViolationDialog(context, message, url);
    }

    public static final void logBanStatusError(final Throwable throwable, Context context) {
        // The error event is both sent and reported, and the user then also sees a toast for the
        // same error.
        EventBuilder eventBuilder = ErrorEventFactory.create("ttlive_fetch_ban_status_all", throwable);
        eventBuilder.setEventModule("preview");
        eventBuilder.send();
        eventBuilder.report();

        ErrorToaster.showError(context, throwable);
    }

    public static final void logBlockedUrlPreview(String url) {
        // Only the link is recorded, under the key "url", and the event is reported without a
        // separate send.
        EventBuilder eventBuilder = EventFactory.INSTANCE.create("ttlive_blocked_detail_url");

        eventBuilder.setEventModule("preview");
        eventBuilder.putString("url", url);

        eventBuilder.report();
    }

    public static final void logBanPopupShow() {
        LiveLogFilterManager eventSender = LiveLogFilterManager.getInstance();
        // The logger receives exactly two parameters in this order: the page and action filter,
        // then an empty extra-params object.
        Object[] params = new Object[2];

        LiveLogFilterImpl eventParams = new LiveLogFilterImpl();
        eventParams.setEventBelong("live_take");
        eventParams.setAction("show");
        eventParams.setPage("live_take_page");

        params[0] = eventParams;

        ExtraEventParams extraEventParams = new ExtraEventParams();
        params[1] = extraEventParams;

        eventSender.sendEvent("pm_live_take_banpopup_show", params);
    }

    /**
     * The dialog has a title, the ban message, an OK button that dismisses it, and a second
     * "details" line that opens the link.
     */
    public static final void buildViolationDialog(Context context, CharSequence message, String url) {
        String learnMoreText = ScreenUtils.getStringById(R.string.pm_live_violation_details_link);

        LiveModalDialog.Builder dialogOptions = new LiveModalDialog.Builder(context);
        dialogOptions.setMessage(message);

        String strTitle = ScreenUtils.getStringById(R.string.pm_live_violation_ban_title);

        dialogOptions.setTitle(strTitle);
        dialogOptions.setPositiveButton(
                com.bytedance.android.livesdk.R.string.pm_guest_violation_prompt_ok,
                DismissClickListener.INSTANCE
        );

        dialogOptions.setSecondContent(learnMoreText, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The browser service is looked up at click time, not when the dialog is built;
                // the captured link and context are used then.
                IWebViewManager manager = ServiceLocator2.getService(IBrowserService.class).webViewManager();
                IWebViewManager.BrowserParams browserParams = BrowserParamsFactory.createBlankParams(url);
                browserParams.setShowTitle(true);
                browserParams.setTitle(ScreenUtils.getStringById(R.string.ttlive_ban_info));
                manager.startLiveBrowser(context, browserParams);
            }
        });

        // The popup-show event is logged only after show() returns, so it is not logged if
        // building or showing the dialog throws.
        dialogOptions.create().show();

        ViolationBanNotifier.logBanPopupShow();
    }
}
