/*
 * Two-way callback with one method to carry out an action and one to cancel it.
 */
package com.bytedance.android.livesdk.permission.interfaces;

public interface IOperation {
    void execute();

    void cancel();
}
