// Stand-in for the live server's broadcast calls that the start of a broadcast makes
// (live/validate_live_time under the api prefix): going live is allowed inside the shipped daily
// window of hours (server time), and the answer says whether now is inside it.
package com.bytedance.buzzvideo.server;

import com.google.gson.JsonObject;

import java.util.Calendar;

public final class BroadcastEndpoints {

    /** The hours of the day in which going live is allowed: from FIRST_HOUR up to, not including, END_HOUR. */
    private static final int FIRST_HOUR = 0;
    private static final int END_HOUR = 24;

    private BroadcastEndpoints() {
    }

    /** Registers the endpoints under apiPrefix, such as "/api/100/"; LocalServer must be started. */
    public static void register(String apiPrefix) {
        LocalServer.register(apiPrefix + "live/validate_live_time", call -> validateLiveTime());
    }

    private static String validateLiveTime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        JsonObject data = new JsonObject();
        data.addProperty("is_valid_time", hour >= FIRST_HOUR && hour < END_HOUR);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "success");
        answer.add("data", data);
        return answer.toString();
    }
}
