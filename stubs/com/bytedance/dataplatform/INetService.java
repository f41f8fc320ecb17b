// Stand-in for the A/B test SDK's network hook: the host fetches a url and answers its body.
package com.bytedance.dataplatform;

public interface INetService {
    String request(String url);
}
