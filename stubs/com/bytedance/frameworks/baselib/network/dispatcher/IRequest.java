// Stand-in for the maker's network base library (com.bytedance.frameworks.baselib.network.dispatcher.IRequest):
// the type of a task that the library's request queue runs; the app's RequestTask implements it.
package com.bytedance.frameworks.baselib.network.dispatcher;

public interface IRequest {
}
