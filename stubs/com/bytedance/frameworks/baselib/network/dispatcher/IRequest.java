// Stand-in for the maker's network base library (com.bytedance.frameworks.baselib.network.dispatcher.IRequest):
// the type of a task that the library's request queue runs (the app's RequestTask implements it),
// and the priorities a queued request runs with.
package com.bytedance.frameworks.baselib.network.dispatcher;

public interface IRequest {

    enum a {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }
}
