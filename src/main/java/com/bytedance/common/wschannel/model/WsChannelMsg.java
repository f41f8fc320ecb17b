/*
 * Holds one channel message as plain mutable Java fields with getters and setters, a counterpart
 * of Frame with primitive ids, a byte array payload and MsgHeader entries. channelId has a getter
 * but no setter, so it is set through its public field.
 */
package com.bytedance.common.wschannel.model;

import java.util.List;

/**
 * One message on a web socket channel: the channel it came on, its sequence and log ids, service
 * and method, headers, and the payload with its encoding and type.
 */
public class WsChannelMsg {
    public int channelId;
    /**
     * Ids, service and method are primitives, so an unset one reads as 0 rather than null.
     */
    public long seqId;
    public long logId;
    public int service;
    public int method;
    /**
     * Nothing here creates the list, so it stays null until set.
     */
    public List<MsgHeader> msgHeaders;
    public String payloadEncoding;
    public String payloadType;
    public byte[] payload;

    public int getChannelId() {
        return channelId;
    }

    public long getSeqId() {
        return seqId;
    }

    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    public long getLogId() {
        return logId;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public int getService() {
        return service;
    }

    public void setService(int service) {
        this.service = service;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public List<MsgHeader> getMsgHeaders() {
        return msgHeaders;
    }

    public void setMsgHeaders(List<MsgHeader> msgHeaders) {
        this.msgHeaders = msgHeaders;
    }

    public String getPayloadEncoding() {
        return payloadEncoding;
    }

    public void setPayloadEncoding(String payloadEncoding) {
        this.payloadEncoding = payloadEncoding;
    }

    public String getPayloadType() {
        return payloadType;
    }

    public void setPayloadType(String payloadType) {
        this.payloadType = payloadType;
    }

    public byte[] getPayload() {
        return payload;
    }

    /**
     * The array is stored and returned as the same reference, not copied.
     */
    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    /**
     * One header of a message: a key and its value.
     */
    public static class MsgHeader {
        /**
         * Both may be null; nothing here checks them.
         */
        public String key;
        public String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
