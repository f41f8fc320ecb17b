package unnamed;

import android.os.Handler;

/**
 * An effect platform task that runs once (execute) and posts its result to its handler as a message.
 */
public abstract class BaseEffectTask {
    public final Handler handler;
    public final String taskFlag;

    public BaseEffectTask(Handler handler, String taskFlag) {
        this.handler = handler;
        this.taskFlag = taskFlag;
    }

    public abstract void execute();

    public void sendMessage(int what, Object result) {
        if (handler != null) {
            handler.obtainMessage(what, result).sendToTarget();
        }
    }
}
