// Stand-in for the maker's retrofit fork (com.bytedance.retrofit2.client.SsCall): one raw exchange
// made by a Client.
package com.bytedance.retrofit2.client;

import java.io.IOException;

public interface SsCall {
    Response execute() throws IOException;

    void cancel();
}
