/*
 * Extends the base crash assembly for launch crashes by adding header data for each assembly state
 * after the base step has run on the report.
 */
package unnamed;

import android.content.Context;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.entity.Header;
import com.bytedance.crash.runtime.assembly.BaseAssembly;

public class LaunchCrashAssembly extends BaseAssembly {

    public LaunchCrashAssembly(Context context, CrashConfig config, CrashContextHelper contextHelper) {
        super(CrashType.LAUNCH, context, config, contextHelper);
    }

    @Override
    public CrashReport d(int state, CrashReport report) {
        CrashReport result = super.d(state, report);
        // State 0 creates the header and sets it on result, and states 5, 2 and 1 read it back
        // from result. Any other state returns the base result unchanged.
        switch (state) {
            case 0: {
                Header header = Header.d(b);
                header.g(AppInfo5.getCommonParams().getCommonParamMap());
                result.setHeader(header);
                AssemblyHelper.fillHeader(result, header, a);
                break;
            }
            case 5: {
                Header header = result.getHeader();

                Header.a(header);
                break;
            }

            case 2: {
                Header header = result.getHeader();
                Header.c(header);
                try {
                    // Any failure while adding launch_did is swallowed, so the report is still
                    // returned.
                    header.j().put("launch_did", DeviceIdHelper.getDeviceId(b));
                } catch (Throwable e) {
                }
                break;
            }
            case 1: {
                Header header = result.getHeader();
                header.u(AppInfo5.getSettings().getSettingsData());
                header.v(AppInfo5.getCommonParams().getUserInfo());
                break;
            }

        }
        return result;
    }
}
