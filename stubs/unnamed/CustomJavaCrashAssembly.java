// Stand-in for the crash SDK's CUSTOM_JAVA report assembly: the JAVA one (JavaCrashAssembly) with its
// own crash type.
package unnamed;

import android.content.Context;

import com.bytedance.crash.CrashType;

public class CustomJavaCrashAssembly extends JavaCrashAssembly {
    public CustomJavaCrashAssembly(Context context, CrashConfig config, CrashContextHelper helper) {
        super(CrashType.CUSTOM_JAVA, context, config, helper);
    }
}
