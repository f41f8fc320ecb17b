// Stand-in for the jsbridge2 SDK's TimeLineEvent: one timed step of a bridge call.
package com.bytedance.ies.web.jsbridge2;

public class TimeLineEvent {
}
