// Stands in for the account SDK's store of the logins saved on the device for one-tap login (its save
// API), the latest first. Nothing in the app saves a login, so it holds none.
package unnamed;

import com.bytedance.sdk.account.save.callback.QueryCallback;

import java.util.ArrayDeque;
import java.util.Deque;

public final class SavedAccountStore {
    private static final SavedAccountStore INSTANCE = new SavedAccountStore();

    private final Deque<SavedAccount> accounts = new ArrayDeque<>();

    public static SavedAccountStore getInstance() {
        return INSTANCE;
    }

    /**
     * Answers the latest saved login, or an error when none is saved.
     */
    public void queryLatest(QueryCallback callback) {
        SavedAccount latest;
        synchronized (accounts) {
            latest = accounts.peekFirst();
        }
        if (latest == null) {
            callback.onError(-1, "No saved login");
        } else {
            callback.onSuccess(latest);
        }
    }

    void deleteLatest() {
        synchronized (accounts) {
            accounts.pollFirst();
        }
    }
}
