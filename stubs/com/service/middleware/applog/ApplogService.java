// Stand-in for the log SDK's ApplogService: the service type the app's service factory hands out
// the log SDK's implementation for. No member of it is called.
package com.service.middleware.applog;

public interface ApplogService {
}
