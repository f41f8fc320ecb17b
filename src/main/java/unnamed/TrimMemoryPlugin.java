/*
 * Startup plugin that turns on the system optimizer hook in prepare and runs HighLevelTrimMemory
 * on the application in execute. attach must run before execute, because execute reads the
 * application that attach stores.
 */
package unnamed;

import android.app.Application;

import com.bytedance.sysoptimizer.HighLevelTrimMemory;
import com.bytedance.sysoptimizer.SysOptimizer;

public class TrimMemoryPlugin extends StartupPlugin {

    public Application application;

    @Override
    public void attach(final Application application) {
        super.attach(application);
        this.application = application;
    }

    @Override
    public void execute() {
        HighLevelTrimMemory.optimize(application);
    }

    @Override
    public void prepare() {
        SysOptimizer.hookOptimizerEnable();
    }

    @Override
    public String getName() {
        return "HighLevelTrimMemoryPlugin";
    }
}
