package com.bytedance.android.livesdk.gift.model;

/**
 * One doodle gift template ("doodle_templates" in GiftListResponse).
 */
public class DoodleTemplate {
}
