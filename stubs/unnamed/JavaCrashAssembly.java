// Stand-in for the crash SDK's JAVA report assembly: the base assembly, its report's header made
// in the first step (the app's package, process and version, the device's build and the app's
// common params) with the runtime environment. The ANR, custom Java and ensure assemblies are it
// with their own crash type.
package unnamed;

import android.content.Context;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.entity.Header;
import com.bytedance.crash.runtime.assembly.BaseAssembly;

public class JavaCrashAssembly extends BaseAssembly {
    public JavaCrashAssembly(Context context, CrashConfig config, CrashContextHelper helper) {
        this(CrashType.JAVA, context, config, helper);
    }

    protected JavaCrashAssembly(CrashType type, Context context, CrashConfig config, CrashContextHelper helper) {
        super(type, context, config, helper);
    }

    @Override
    public CrashReport d(int step, CrashReport report) {
        report = super.d(step, report);
        if (step == 0) {
            Header header = Header.d(b);
            Header.c(header);
            Header.a(header);
            header.g(AppInfo5.getCommonParams().getCommonParamMap());
            report.setHeader(header);
            CrashReportUtils.attach(report, header, a);
        }
        return report;
    }
}
