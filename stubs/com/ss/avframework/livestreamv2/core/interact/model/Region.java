// Stand-in for the push-stream engine's interact Region (the engine is a host that is not rebuilt): one linked
// user's place in the mixed stream's layout, in fractions of the frame, set fluently by the stream mixers.
package com.ss.avframework.livestreamv2.core.interact.model;

public class Region {
    private String interactId;
    private int mediaType;
    private double width;
    private double height;
    private double x;
    private double y;
    private long userId;
    private int status;
    private boolean talking;
    private boolean muteAudio;

    public Region interactId(String interactId) {
        this.interactId = interactId;
        return this;
    }

    public Region mediaType(int mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public Region size(double width, double height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Region position(double x, double y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Region userId(long userId) {
        this.userId = userId;
        return this;
    }

    public Region status(int status) {
        this.status = status;
        return this;
    }

    public Region talking(boolean talking) {
        this.talking = talking;
        return this;
    }

    public String getInteractId() {
        return interactId;
    }

    public int getMediaType() {
        return mediaType;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public long getUserId() {
        return userId;
    }

    public int getStatus() {
        return status;
    }

    public boolean isMuteAudio() {
        return muteAudio;
    }
}
