/*
 * Contract for a service whose execute takes a non-null verify request and callback and returns a
 * boolean, plus an isProcess check on an int.
 */
package com.bytedance.bdturing.verify;

import androidx.annotation.NonNull;

import com.bytedance.bdturing.BdTuringCallback;

import unnamed.VerifyRequest;

public interface IVerifyService {
    boolean execute(@NonNull VerifyRequest verifyRequest, @NonNull BdTuringCallback bdTuringCallback);

    boolean isProcess(int i);
}
