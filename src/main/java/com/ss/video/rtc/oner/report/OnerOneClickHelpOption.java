/*
 * Holds one help request's question type, free-text comments and extra JSON info through plain
 * getters and setters. QuesionType gives each kind an int code through getValue.
 */
package com.ss.video.rtc.oner.report;

import org.json.JSONObject;

public class OnerOneClickHelpOption {

    private QuesionType type;
    private String comments;
    private JSONObject extraInfo;

    /**图例，控制类型*/
    public enum QuesionType {
        /**
         * Codes run from 0x01 to 0x04. Nothing here maps an int back to a constant.
         */
        TYPE_SWITCH_CALSS(0x01),  // 切换课程
        TYPE_HELP(0x02),          // 音视频故障
        TYPE_COMPLAINT(0x03),     // 举报
        TYPE_FEEDBACK(0x04);      // 意见反馈

        private int value;

        private QuesionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public String getComments() {
        return comments;
    }

    public JSONObject getExtraInfo() {
        return extraInfo;
    }

    public QuesionType getType() {
        return type;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setExtraInfo(JSONObject extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setType(QuesionType type) {
        this.type = type;
    }
}
