// Stands in for the ad SDK's video stats log entry (the ad network is a host not rebuilt; its
// obfuscated name is the one the code uses): d() makes one; the setters keep the play position, the
// video URL, the pause, resume and end values, and the error code and message.
package com.bytedance.sdk.openadsdk.h.a;

public class b {
    public int position;
    public String videoUrl;
    public String pause;
    public String resume;
    public String end;
    public int errorCode;
    public String errorMessage;

    public static b d() {
        return new b();
    }

    public void a(int position) {
        this.position = position;
    }

    public void g(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void k(String pause) {
        this.pause = pause;
    }

    public void i(String resume) {
        this.resume = resume;
    }

    public void o(String end) {
        this.end = end;
    }

    public void e(int errorCode) {
        this.errorCode = errorCode;
    }

    public void m(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
