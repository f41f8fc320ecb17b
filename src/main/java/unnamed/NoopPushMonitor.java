package unnamed;

import com.bytedance.push.interfaze.IMonitor;

public class NoopPushMonitor implements IMonitor {
    @Override
    public void doRegisterPushFailed(int pushType, int errorCode, String subCode, String message) {
    }
}
