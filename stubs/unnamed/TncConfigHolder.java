// Stand-in for TTNet's TNC config holder: the config kept (as JSON) in ttnet_tnc_config's
// "tnc_config", read when made and again on each update; null while none is kept.
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

public class TncConfigHolder {
    private final Context context;
    private volatile TncConfig config;

    public TncConfigHolder(Context context, boolean mainProcess) {
        this.context = context;
        update();
    }

    public TncConfig getConfig() {
        return config;
    }

    public void update() {
        String json = context.getSharedPreferences("ttnet_tnc_config", Context.MODE_PRIVATE).getString("tnc_config", null);
        config = json == null ? null : new Gson().fromJson(json, TncConfig.class);
    }
}
