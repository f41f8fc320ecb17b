package com.bytedance.push.interfaze;

/**
 * The push senders (channels) of this device.
 */
public interface ISenderService {
}
