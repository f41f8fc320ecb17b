// Stands in for the ad SDK's FilterWord: a reason a user can pick when disliking an ad. Its callers
// only hand the picked ones on, so it names no member.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
}
