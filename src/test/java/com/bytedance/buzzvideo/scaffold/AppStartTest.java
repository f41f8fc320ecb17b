package com.bytedance.buzzvideo.scaffold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.bytedance.buzzvideo.app.MainActivity;
import com.bytedance.common.appinst.InitTask;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import unnamed.MainFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

/** The app's start: the manifest's application runs every init task of the service table, and the launcher is the main screen with its bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationRunsEveryInitTaskAndTheLauncherIsMainActivity() {
        Context app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof MyApplication);

        List<String> uiTasks = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TaskTracer")) {
            if (item.msg.startsWith("ApplicationCreateUiThread/")) {
                uiTasks.add(item.msg.substring("ApplicationCreateUiThread/".length(), item.msg.lastIndexOf(' ')));
            }
        }
        List<String> table = new ArrayList<>();
        for (Iterator<InitTask> it = ClaymoreServiceLoader.createIterator(InitTask.class); it.hasNext(); ) {
            table.add(it.next().getTaskName());
        }
        assertEquals(22, table.size());
        assertEquals(table, uiTasks);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        MainFragment fragment = (MainFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainFragment).findFirst().orElse(null);
        assertTrue(fragment.isAdded() && fragment.getBinding().mainBottomTabNav.isShown());
    }
}
