package com.bytedance.push.interfaze;

/**
 * The third-party push channels' side of the push service.
 */
public interface IThirdSupportService {
}
