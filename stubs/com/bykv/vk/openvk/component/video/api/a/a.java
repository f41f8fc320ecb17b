// Stands in for the ad SDK's video cache directories (the ad network is a host not rebuilt; its
// obfuscated name is the one the code uses): a(dir) sets the base, a() and b() give the feed and the
// reward (full-screen) video directories, c() trims them.
package com.bykv.vk.openvk.component.video.api.a;

public interface a {
    void a(String dir);

    String a();

    String b();

    void c();
}
