package com.bytedance.buzzvideo.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.IOException;
import java.util.List;
import com.bytedance.buzzvideo.server.ActionEndpoints;
import com.bytedance.buzzvideo.server.ArticleEndpoints;
import com.bytedance.buzzvideo.server.BlockEndpoints;
import com.bytedance.buzzvideo.server.BroadcastEndpoints;
import com.bytedance.buzzvideo.server.AccountEndpoints;
import com.bytedance.buzzvideo.server.CommentEndpoints;
import com.bytedance.buzzvideo.server.FeedEndpoints;
import com.bytedance.buzzvideo.server.LiveEndpoints;
import com.bytedance.buzzvideo.server.LocalServer;
import com.bytedance.buzzvideo.server.MainEndpoints;
import com.bytedance.buzzvideo.server.PopupEndpoints;
import com.bytedance.buzzvideo.server.ProfileEndpoints;
import com.bytedance.buzzvideo.server.SettingsEndpoints;
import com.bytedance.buzzvideo.server.ShortLinkEndpoints;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The README's start command: the application from the manifest, then the launcher activity (or the
 * one that -Dstart.uri resolves to), and what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** The app's servers: the local replacement, up before the application is created. */
    @BeforeClass
    public static void startServer() throws IOException {
        System.out.println("server: " + LocalServer.start());
    }

    @Test
    public void start() {
        String apiPrefix = unnamed.NetworkConfig.INSTANCE.getApiPrefix();
        ProfileEndpoints.register(apiPrefix);
        SettingsEndpoints.register(apiPrefix);
        BlockEndpoints.register(apiPrefix);
        MainEndpoints.register(apiPrefix);
        PopupEndpoints.register(apiPrefix);
        FeedEndpoints.register(apiPrefix);
        ArticleEndpoints.register(apiPrefix);
        ActionEndpoints.register(apiPrefix);
        CommentEndpoints.register(apiPrefix);
        LiveEndpoints.register();
        BroadcastEndpoints.register(apiPrefix);
        AccountEndpoints.register();
        ShortLinkEndpoints.register();
        com.bytedance.buzzvideo.server.LogEndpoints.register();
        com.bytedance.buzzvideo.server.AdEndpoints.register(apiPrefix);
        com.bytedance.buzzvideo.server.EffectEndpoints.register();
        android.content.Context app = ApplicationProvider.getApplicationContext();
        String uri = System.getProperty("start.uri", "");
        Intent intent = uri.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            System.out.println("no activity for " + intent);
            return;
        }
        intent.setClassName(app, found.get(0).activityInfo.name);
        System.out.println("application: " + app.getClass().getName());
        System.out.println("activity: " + intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView(), "");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = view.getId() != View.NO_ID && view.getId() > 0 ? name(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + name + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String name(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
