/*
 * Declares the operations an effect engine exposes: editing composer nodes given as arrays of node
 * paths, updating one node's value by tag, setting beauty, reshape, filter and sticker effects,
 * and passing on touch and gesture coordinates. The composer methods and one setFilter overload
 * return an int status; all other methods return nothing.
 */
package com.bytedance.android.live.broadcast.stream.capture.effect;

public interface IEffectHandler {
    int composerAppendNodes(String[] nodePaths);
    int composerReloadNodes(String[] nodePaths, int flags);
    int composerRemoveNodes(String[] nodePaths);
    int composerSetMode(int mode, int flags);
    int composerSetNodes(String[] nodePaths, int flags);
    int composerSetNodesWithTags(String[] nodePaths, int start, String[] tags);
    int composerUpdateNode(String nodePath, String tag, float value);
    void enableMockFace(boolean enabled);
    void processDoubleClickEvent(float x, float y);
    void processLongPressEvent(float x, float y);
    void processPanEvent(float x, float y, float dx, float dy, float velocity);
    void processRotationEvent(float x, float y);
    void processScaleEvent(float x, float y);
    /**
     * Down and up events also carry a pointer id, while the plain touch event takes coordinates
     * only.
     */
    void processTouchDownEvent(float x, float y, int pointerId);
    void processTouchEvent(float x, float y);
    void processTouchUpEvent(float x, float y, int pointerId);
    void release();
    void setBeautify(String tag, float value1, float value2, float value3);
    void setCustomEffect(String name, String tag, boolean enabled);
    int setFilter(String name, String tag, float value);
    /**
     * Takes a path and an intensity and, unlike the three-argument overload, returns no status.
     */
    void setFilter(String path, float value);
    void setReshape(String tag, float value1, float value2);
    void setSticker(String path);
    void setSticker(String path, boolean enabled);
}
