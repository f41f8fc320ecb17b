// Stands in for the ad SDK's video network source (the ad network is a host not rebuilt; its
// obfuscated name is the one the code uses): a() fetches a request's url with its headers.
package com.bykv.vk.openvk.component.video.a.b.e;

import java.io.IOException;

import unnamed.NetworkResponse;
import unnamed.RequestInfo;

public interface b {
    NetworkResponse a(RequestInfo request) throws IOException;
}
