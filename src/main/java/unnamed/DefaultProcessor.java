package unnamed;

import com.bytedance.push.settings.storage.Processor;

/**
 * The push settings' default storage processor: it handles the storage's plain read, getString.
 */
public final class DefaultProcessor implements Processor {
    @Override
    public String getMethodName() {
        return "getString";
    }
}
