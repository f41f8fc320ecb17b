// Stand-in for the push SDK settings' ILocalSettings: the type of settings kept on the device.
package com.bytedance.push.settings;

public interface ILocalSettings {
}
