package unnamed;

import com.bytedance.push.log.ILogger;

public class PushLogger implements ILogger {
}
