// Stand-in for the crash SDK's ANR report assembly: the JAVA one (JavaCrashAssembly) with its
// own crash type.
package unnamed;

import android.content.Context;

import com.bytedance.crash.CrashType;

public class AnrCrashAssembly extends JavaCrashAssembly {
    public AnrCrashAssembly(Context context, CrashConfig config, CrashContextHelper helper) {
        super(CrashType.ANR, context, config, helper);
    }
}
