package com.bytedance.android.live.network.response;

/**
 * The "data" object of a failed response, which GsonProvider reads in place of the payload.
 */
public class RequestError {
}
