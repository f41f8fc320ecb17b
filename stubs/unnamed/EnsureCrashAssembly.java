// Stand-in for the crash SDK's ENSURE report assembly: the JAVA one (JavaCrashAssembly) with its
// own crash type.
package unnamed;

import android.content.Context;

import com.bytedance.crash.CrashType;

public class EnsureCrashAssembly extends JavaCrashAssembly {
    public EnsureCrashAssembly(Context context, CrashConfig config, CrashContextHelper helper) {
        super(CrashType.ENSURE, context, config, helper);
    }
}
