package com.ss.video.rtc.oner.onerengine.so;

public final class R {
  private R() {
  }
}
