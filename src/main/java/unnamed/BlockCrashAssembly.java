/*
 * Builds crash reports of the BLOCK crash type on the shared assembly base, answering its g and f
 * checks with the fixed values false and true. Building a report runs the base b step, then
 * a(crashReport), then attaches data from the base field a with a null second argument.
 */
package unnamed;

import android.content.Context;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.runtime.assembly.BaseAssembly;

public class BlockCrashAssembly extends BaseAssembly {
    public BlockCrashAssembly(Context context, CrashConfig crashConfig, CrashContextHelper contextHelper) {
        super(CrashType.BLOCK, context, crashConfig, contextHelper);
    }

    @Override // com.bytedance.crash.runtime.assembly.BaseAssembly
    public boolean g() {
        return false;
    }

    @Override // com.bytedance.crash.runtime.assembly.BaseAssembly
    public boolean f() {
        return true;
    }

    @Override // com.bytedance.crash.runtime.assembly.BaseAssembly
    public CrashReport b(CrashReport crashReport) {
        super.b(crashReport);
        a(crashReport);
        CrashReportUtils.attach(crashReport, null, a);
        // Returns the same report instance it was given, filled in place.
        return crashReport;
    }
}
