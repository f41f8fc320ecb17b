package com.bytedance.common.wschannel.model;

import java.util.List;

/**
 * One message on a web socket channel: the channel it came on, its sequence and log ids, service
 * and method, headers, and the payload with its encoding and type. The web socket channel SDK's
 * callers read it under its shrunk names too (k sequence id, a log id, l service, c method, f
 * payload, i payload type, h encoding, e headers) and build one with its builder b.
 */
public class WsChannelMsg {
    public int channelId;
    public long seqId;
    public long logId;
    public int service;
    public int method;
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

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public long k() {
        return seqId;
    }

    public long a() {
        return logId;
    }

    public int l() {
        return service;
    }

    public int c() {
        return method;
    }

    public byte[] f() {
        return payload;
    }

    public String i() {
        return payloadType;
    }

    public String h() {
        return payloadEncoding;
    }

    public List<MsgHeader> e() {
        return msgHeaders;
    }

    /**
     * Builds a message for a channel (c): service j, method e, payload f, its type h and encoding
     * g, headers a, sequence id i, log id d; b builds.
     */
    public static class b {
        private final WsChannelMsg msg = new WsChannelMsg();

        public static b c(int channelId) {
            b builder = new b();
            builder.msg.channelId = channelId;
            builder.msg.msgHeaders = new java.util.ArrayList<>();
            return builder;
        }

        public void j(int service) {
            msg.service = service;
        }

        public void e(int method) {
            msg.method = method;
        }

        public void f(byte[] payload) {
            msg.payload = payload;
        }

        public void h(String payloadType) {
            msg.payloadType = payloadType;
        }

        public void g(String payloadEncoding) {
            msg.payloadEncoding = payloadEncoding;
        }

        public void a(String key, String value) {
            MsgHeader header = new MsgHeader();
            header.key = key;
            header.value = value;
            msg.msgHeaders.add(header);
        }

        public void i(long seqId) {
            msg.seqId = seqId;
        }

        public void d(long logId) {
            msg.logId = logId;
        }

        public WsChannelMsg b() {
            return msg;
        }
    }

    /**
     * One header of a message: a key (also a) and its value (also c).
     */
    public static class MsgHeader {
        public String key;
        public String value;

        public String a() {
            return key;
        }

        public String c() {
            return value;
        }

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
