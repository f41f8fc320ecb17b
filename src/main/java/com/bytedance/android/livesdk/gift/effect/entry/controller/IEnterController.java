/*
 * Contract for dispatching entry messages, playing their animation and releasing resources
 * afterward.
 */
package com.bytedance.android.livesdk.gift.effect.entry.controller;

import unnamed.EnterMessage;

public interface IEnterController {
    void dispatchEntryMessage(EnterMessage enterMessage);

    void playAnimation();

    void release();
}
