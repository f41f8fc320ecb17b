// Stand-in for the settings SDK's RequestService: fetches the settings from the server.
package com.bytedance.news.common.settings.api;

import unnamed.PayloadInfo;

public interface RequestService {
    PayloadInfo request();
}
