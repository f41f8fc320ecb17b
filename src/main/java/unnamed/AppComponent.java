/*
 * Interface that exposes shared app services: context, config, task runner, HTTP client and clock.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public interface AppComponent {

    Context getContext();

    AppConfig2 getConfig();

    TaskRunner getTaskRunner();

    NetworkClient getHttpClient();

    Clock getClock();
}
