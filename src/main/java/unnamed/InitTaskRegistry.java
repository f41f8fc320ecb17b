/*
 * Registers six startup tasks with the TaskManager singleton, each under an integer key.
 */
package unnamed;

import com.bytedance.android.livesdk.init.I18nInitTask;
import com.bytedance.android.livesdk.init.InternalServiceInitTask;
import com.bytedance.android.livesdk.init.MonitorInitTask;
import com.bytedance.android.livesdk.init.ProtoDecoderInjectTask;
import com.bytedance.android.livesdk.init.TaskManagerInitTask;
import com.bytedance.android.livesdk.init.WebPrefetchTask;

public class InitTaskRegistry {
    public static void registerInitTasks() {
        TaskManager.getInstance().register(1, new I18nInitTask());
        TaskManager.getInstance().register(2, new InternalServiceInitTask());
        TaskManager.getInstance().register(3, new MonitorInitTask());

        // The keys are not registered in numeric order, and no task here takes key 5. What a key
        // controls is decided in TaskManager, so check there before renumbering.
        TaskManager.getInstance().register(7, new ProtoDecoderInjectTask());
        TaskManager.getInstance().register(4, new TaskManagerInitTask());
        TaskManager.getInstance().register(6, new WebPrefetchTask());
    }
}
