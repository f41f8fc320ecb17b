/*
 * Crash assembly for CrashType.NATIVE reports. Its d override first lets the base class build the
 * report, then adjusts the report's header according to the type argument. Types other than 0, 1
 * and 2 return the base result unchanged.
 */
package unnamed;

import android.content.Context;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.entity.Header;
import com.bytedance.crash.nativecrash.NativeCrashCollector;
import com.bytedance.crash.runtime.assembly.BaseAssembly;

public class NativeCrashAssembly extends BaseAssembly {

    public NativeCrashAssembly(Context context, CrashConfig config, CrashContextHelper contextHelper) {
        super(CrashType.NATIVE, context, config, contextHelper);
    }

    @Override
    public CrashReport d(int type, CrashReport crashReport) {
        CrashReport report = super.d(type, crashReport);
        switch (type) {
            case 0:
                // Type 0 creates a fresh header from b, adds the common params map, and sets it on
                // the report before ReportHeaderUtils.fill, so fill works on this new header.
                Header headerSelf = Header.d(b);
                headerSelf.g(AppInfo5.getCommonParams().getParamsMap());
                report.setHeader(headerSelf);

                ReportHeaderUtils.fill(report, headerSelf, a);
                break;
            case 1:
                // Precondition: the report already carries a header, for example from an earlier
                // type-0 pass. A null header would throw here.
                Header headerOther = report.getHeader();
                headerOther.u(AppInfo5.getConfigManager().getConfig());
                headerOther.v(AppInfo5.getCommonParams().getDeviceId());
                break;
            case 2:
                Header.c(report.getHeader());
                break;
        }
        return report;
    }

    @Override
    public boolean g() {
        return false;
    }

    @Override
    public int m() {
        return NativeCrashCollector.d();
    }
}
