/*
 * Turns crash reports into assembled reports by choosing an assembly object for each crash type,
 * and merges several reports into one batch report with a header. A single process-wide instance
 * is created lazily and holds the application context, the configuration and a context helper,
 * which it hands to every assembly it builds. The first request for a crash type builds its
 * assembly and keeps it in a map, so later reports of that type reuse the same object. Both
 * assemble methods return the input report unchanged when the type is null or has no assembly.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.entity.Header;
import com.bytedance.crash.runtime.assembly.BaseAssembly;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class CrashAssemblyManager {
    @SuppressLint({"StaticFieldLeak"})
    public static volatile CrashAssemblyManager sInstance;
    public Context context;
    public CrashContextHelper environment;
    public CrashConfig crashConfig;
    public Map<CrashType, BaseAssembly> assemblyCache = new HashMap();

    /**
     * The instance is built on the first call from the context held by AppInfo5. If that context
     * is still null, the call throws IllegalArgumentException, so the context must be set before
     * the first call.
     */
    public static CrashAssemblyManager getInstance() {
        if (sInstance == null) {
            Context context = AppInfo5.getContext();
            if (context == null) {
                throw new IllegalArgumentException("NpthBus not init");
            }
            sInstance = new CrashAssemblyManager(context);
        }
        return sInstance;
    }

    public CrashAssemblyManager(@NonNull Context context) {
        this.context = context;
        // If getting the config or building the helper throws, the error is reported instead of
        // rethrown. The failed field stays null, and every assembly built afterwards receives that
        // null.
        try {
            this.crashConfig = CrashConfig.getInstance();
            this.environment = new CrashContextHelper(this.context);
        } catch (Throwable e) {
            EnsureHelper.getEnsureImpl().reportException("NPTH_CATCH", e);
        }
    }

    public CrashReport assembleData(CrashType crashType, CrashReport crashReport) {
        if (crashType != null) {
            BaseAssembly assembly = getOrCreateAssembly(crashType);
            return assembly != null ? assembly.c(crashReport, null, false) : crashReport;
        }
        return crashReport;
    }

    /**
     * Passes the callback and flag through to the assembly together with the report. assembleData
     * makes the same call with a null callback and false.
     */
    public CrashReport assembleWithCallback(CrashType crashType, CrashReport crashReport, @Nullable BaseAssembly.AssemblyCallback assemblyCallback, boolean z) {
        if (crashType != null) {
            BaseAssembly assembly = getOrCreateAssembly(crashType);
            return assembly != null ? assembly.c(crashReport, assemblyCallback, z) : crashReport;
        }
        return crashReport;
    }

    /**
     * Returns null for a null or empty list. Otherwise each report's JSON becomes one element of
     * the "data" array, in list order, so two reports give a two-element array.
     */
    public CrashReport buildReport(List<CrashReport> reports) {
        if (reports == null || reports.isEmpty()) {
            return null;
        }
        CrashReport crashReport = new CrashReport();
        JSONArray data = new JSONArray();
        Iterator<CrashReport> it = reports.iterator();
        while (it.hasNext()) {
            data.put(it.next().toJson());
        }
        crashReport.put("data", data);
        // The header starts from the context and then takes the common header info, the session
        // value and the extra info from AppInfo5 before it is attached.
        Header header = Header.d(this.context);
        Header.c(header);
        header.g(AppInfo5.getCommonParams().getHeaderInfo());
        header.u(AppInfo5.getSessionInfo().getValue());
        header.v(AppInfo5.getCommonParams().getExtraInfo());
        Header.a(header);
        crashReport.setHeader(header);
        return crashReport;
    }

    @Nullable
    public final BaseAssembly getOrCreateAssembly(CrashType crashType) {
        BaseAssembly cached = this.assemblyCache.get(crashType);
        BaseAssembly assembly = cached;
        if (cached != null) {
            return assembly;
        }
        // Any type without a case here gets null, and null is not cached. Each later call for that
        // type runs the switch again and returns null.
        switch (crashType) {
            case ANR:
                assembly = new AnrCrashAssembly(this.context, this.crashConfig, this.environment);
                break;
            case BLOCK:
                assembly = new BlockCrashAssembly(this.context, this.crashConfig, this.environment);
                break;
            case CUSTOM_JAVA:
                assembly = new CustomJavaCrashAssembly(this.context, this.crashConfig, this.environment);
                break;
            case DART:
                assembly = new DartCrashAssembly(this.context, this.crashConfig, this.environment);
                break;
            case ENSURE:
                assembly = new EnsureCrashAssembly(this.context, this.crashConfig, this.environment);
                break;
            case JAVA:
                assembly = new JavaCrashAssembly(this.context, this.crashConfig, this.environment);
                break;
            case LAUNCH:
                assembly = new LaunchCrashAssembly(this.context, this.crashConfig, this.environment);
                break;
            case NATIVE:
                assembly = new NativeCrashAssembly(this.context, this.crashConfig, this.environment);
                break;
            default:
                assembly = null;
                break;
        }
        BaseAssembly result = assembly;
        if (assembly != null) {
            this.assemblyCache.put(crashType, assembly);
            result = assembly;
        }
        return result;
    }
}
