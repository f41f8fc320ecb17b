/*
 * Wraps an EffectConfiguration and gives access to its context, the configuration itself and the
 * item name of its first host.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ss.android.ugc.effectmanager.link.model.host.Host;

import java.util.List;

public class HostInfoProvider {

    public EffectConfiguration env;

    public HostInfoProvider(@NonNull EffectConfiguration env) {
        this.env = env;
    }

    public String getHostName() {
        List<Host> list = env.getHosts();
        // A null or empty host list yields an empty string instead of failing on get(0); otherwise
        // only the first host counts.
        if (ListUtils3.isNullOrEmpty(list)) {
            return "";
        }
        return list.get(0).getItemName();
    }

    public Context getContext() {
        return env.getContext();
    }

    public EffectConfiguration getEnv() {
        return env;
    }

    /**
     * The same configuration, as EffectRepositoryImpl reads it.
     */
    public EffectConfiguration getEffectConfiguration() {
        return env;
    }
}
