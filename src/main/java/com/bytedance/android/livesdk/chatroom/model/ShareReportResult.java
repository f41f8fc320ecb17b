package com.bytedance.android.livesdk.chatroom.model;

/**
 * Result of reporting a share of a room.
 */
public class ShareReportResult {
}
