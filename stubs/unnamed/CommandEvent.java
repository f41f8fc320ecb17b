// Stand-in for the player kit's common layer command: a command of a given type (play, pause,
// seek, volume, speed ...), with an optional parameter, that a layer or page sends through the
// layer host to the player.
package unnamed;

import com.ss.android.videoshop.command.IVideoLayerCommand;

public class CommandEvent implements IVideoLayerCommand {
    private final int mCommand;
    private final Object mParams;

    public CommandEvent(int command) {
        this(command, null);
    }

    public CommandEvent(int command, Object params) {
        mCommand = command;
        mParams = params;
    }

    public int getCommand() {
        return mCommand;
    }

    public Object getParams() {
        return mParams;
    }
}
