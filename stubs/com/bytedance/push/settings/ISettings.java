// Stand-in for the push SDK settings' ISettings: the type of settings the server sends.
package com.bytedance.push.settings;

public interface ISettings {
}
