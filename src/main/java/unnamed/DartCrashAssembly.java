/*
 * Builds crash reports of type DART. b first lets the base assembly fill the report, then obtains
 * a Header from Header.d(this.b) and passes it through Header.c and Header.a. It then stores the
 * app id, device id and channel from AppInfo5 in that header and attaches the header to the
 * report.
 */
package unnamed;

import android.content.Context;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.entity.Header;
import com.bytedance.crash.runtime.assembly.BaseAssembly;

public class DartCrashAssembly extends BaseAssembly {

    public DartCrashAssembly(Context context, CrashConfig config, CrashContextHelper helper) {
        super(CrashType.DART, context, config, helper);
    }

    @Override
    public CrashReport b(CrashReport report) {
        super.b(report);
        Header header = Header.d(this.b);
        Header.c(header);
        Header.a(header);
        header.g(AppInfo5.getConfig().getAppId());

        header.u(AppInfo5.getDeviceInfo().getDeviceId());
        header.v(AppInfo5.getConfig().getChannel());

        report.setHeader(header);
        CrashReportHelper.attach(report, header, this.a);
        return report;
    }
}
