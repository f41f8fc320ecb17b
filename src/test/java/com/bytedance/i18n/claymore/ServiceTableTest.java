/*
 * Checks the service loader's mapping from each interface to the class that serves it. TABLE pairs
 * each interface with an expected implementation class name. The test loads each interface,
 * compares the class name, then loads it again and expects the identical object back. A service
 * that is re-created, or served by another class, fails. Rows are checked in table order, and the
 * first failing row stops the test.
 */
package com.bytedance.i18n.claymore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bytedance.buzzvideo.account.api.AccountApi;
import com.bytedance.buzzvideo.action.api.ActionApi;
import com.bytedance.buzzvideo.ad.api.AdApi;
import com.bytedance.buzzvideo.comment.api.CommentApi;
import com.bytedance.buzzvideo.detail.api.DetailApi;
import com.bytedance.buzzvideo.flutter.api.FlutterApi;
import com.bytedance.buzzvideo.home.api.HomeApi;
import com.bytedance.buzzvideo.image.api.ImageApi;
import com.bytedance.buzzvideo.live.api.LiveApi;
import com.bytedance.buzzvideo.photoviewer.api.PhotoViewerApi;
import com.bytedance.buzzvideo.popup.api.PopupApi;
import com.bytedance.buzzvideo.profile.api.ProfileApi;
import com.bytedance.buzzvideo.push.api.PushApi;
import com.bytedance.buzzvideo.router.api.RouterApi;
import com.bytedance.buzzvideo.setting.api.SettingApi;
import com.bytedance.buzzvideo.share.api.ShareApi;
import com.bytedance.buzzvideo.share.api.item.ISharePaneCustomItemNoInterest;
import com.bytedance.buzzvideo.video.api.VideoApi;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.web.api.WebApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The service table: each interface the jobs load reaches its real implementation, once. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTableTest {

    /**
     * Each row holds an interface class and a fully qualified implementation name. The names are
     * compared as strings, so the test never references the implementation classes; a new service
     * needs a row with both.
     */
    private static final Object[][] TABLE = {
            {SettingApi.class, "unnamed.SettingImpl"},
            {WebApi.class, "unnamed.WebApiImpl"},
            {AccountApi.class, "unnamed.AccountImpl"},
            {AdApi.class, "unnamed.AdApiImpl"},
            {FlutterApi.class, "unnamed.FlutterRouteImpl"},
            {RouterApi.class, "unnamed.UriRouter"},
            {PopupApi.class, "unnamed.PopupApiImpl2"},
            {PushApi.class, "unnamed.PushApiImpl"},
            {VideoApi.class, "unnamed.VideoApiImpl"},
            {VideoContract.IView.Factory.class, "unnamed.VideoContractFactoryStub"},
            {HomeApi.class, "unnamed.HomeApiImpl"},
            {ImageApi.class, "unnamed.ImageApiImpl"},
            {ShareApi.class, "unnamed.ShareImpl"},
            // slot 0 of these is a ClaymoreFilter that is not ready, so the one after it serves
            {LiveApi.class, "unnamed.LiveApiImpl2"},
            {ActionApi.class, "unnamed.ActionDispatcher"},
            {PhotoViewerApi.class, "unnamed.PhotoViewerImpl"},
            {DetailApi.class, "unnamed.DetailApiImpl"},
            {CommentApi.class, "unnamed.CommentApiImpl"},
            {ProfileApi.class, "unnamed.ProfileImpl"},
            {ISharePaneCustomItemNoInterest.class, "unnamed.NoInterestSharePanelItem"},
    };

    @Test
    public void eachServiceReachesItsImplementation() {
        for (Object[] row : TABLE) {
            // A null from loadService would fail at getClass with a NullPointerException rather
            // than at the assertion.
            Object service = ClaymoreServiceLoader.loadService((Class<?>) row[0]);
            // The interface's simple name is the failure message, so a mismatch names its row, for
            // example RouterApi with expected unnamed.UriRouter.
            assertEquals(((Class<?>) row[0]).getSimpleName(), row[1], service.getClass().getName());
            // assertSame needs the identical object, so a loader that builds a new instance per
            // call fails even when the class matches.
            assertSame(service, ClaymoreServiceLoader.loadService((Class<?>) row[0]));
        }
    }
}
