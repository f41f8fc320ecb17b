// Stand-in for the player kit's IVideoLayerCommand: a command that a layer or page sends through the
// layer host to the player (play, pause, seek, change of resolution ...).
package com.ss.android.videoshop.command;

public interface IVideoLayerCommand {
}
