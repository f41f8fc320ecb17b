package unnamed;

import android.os.Handler;
import java.util.Map;

/**
 * Stands in for the effect platform SDK's task that searches a panel's effects by keyword (effects are a host, not
 * rebuilt): it keeps what it was made with; run, it does
 * nothing (the app's calls don't reach it).
 */
public class SearchEffectTask extends EffectPlatformTask {
    public final String panel;
    public final String keyword;
    public final int count;
    public final int cursor;
    public final Map<String, String> extra;

    public SearchEffectTask(HostInfoProvider effectContext, String panel, String keyword, int count, int cursor, Map<String, String> extra, Handler handler, String requestId) {
        super(effectContext, requestId, handler);
        this.panel = panel;
        this.keyword = keyword;
        this.count = count;
        this.cursor = cursor;
        this.extra = extra;
    }
}
