package com.bytedance.push.interfaze;

import java.util.Map;

/**
 * Extra common params the app adds to each push request.
 */
public interface ICommonParams {
    Map<String, String> getExtraCommonParams();
}
