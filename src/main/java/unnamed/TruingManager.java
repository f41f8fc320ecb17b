/*
 * Lazily created singleton that holds an IBdTruing set from outside; initTruing initializes it
 * with the application context, so setTruing must be called first.
 */
package unnamed;

import com.ss.android.account.dbtring.IBdTruing;

public class TruingManager {
    public static volatile TruingManager instance = null;
    public IBdTruing truing;

    public static TruingManager getInstance() {
        if (instance == null) {
            synchronized (TruingManager.class) {
                if (instance == null) {
                    instance = new TruingManager();
                }
            }
        }
        return instance;
    }

    public IBdTruing getTruing() {
        return this.truing;
    }

    public boolean initTruing() {
        IBdTruing truing = this.truing;
        if (truing != null) {
            return truing.init(AppContextHolder.INSTANCE.getContext().getApplicationContext());
        }
        // With no instance set, nothing is initialized and false is returned.
        return false;
    }

    public void setTruing(IBdTruing truing) {
        this.truing = truing;
    }
}
