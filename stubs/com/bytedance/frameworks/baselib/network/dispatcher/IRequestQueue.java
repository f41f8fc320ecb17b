// Stand-in for the network base library's request queue: requests and tasks to run, apart from
// downloads.
package com.bytedance.frameworks.baselib.network.dispatcher;

import unnamed.BaseRequest;
import unnamed.RequestTask;

public interface IRequestQueue {
    void add(BaseRequest request);

    void add(RequestTask task);

    void addDownload(BaseRequest request);

    void addDownload(RequestTask task);
}
