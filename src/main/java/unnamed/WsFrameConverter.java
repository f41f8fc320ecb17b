/*
 * Converts between the websocket channel message model and its Frame protobuf form using Wire's
 * generated adapter. decode parses bytes into a Frame, replaces absent fields with defaults, and
 * copies them, along with each header entry, into a new WsChannelMsg. encode reverses this: it
 * builds a Frame from the message's fields and headers and serializes it. Absent strings decode as
 * empty strings, and a null payload encodes as an empty ByteString.
 */
package unnamed;

import com.bytedance.common.wschannel.converter.MsgConverter;
import com.bytedance.common.wschannel.model.Frame;
import com.bytedance.common.wschannel.model.WsChannelMsg;
import com.squareup.wire.Wire;

import okio.ByteString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WsFrameConverter implements MsgConverter {
    @Override
    public WsChannelMsg decode(byte[] data) throws IOException {
        // Malformed bytes make the adapter throw IOException, which propagates to the caller.
        Frame frame = Frame.ADAPTER.decode(data);
        // Wire.get returns the default when the optional field is null, so unboxing below cannot
        // fail.
        long seqId = Wire.get(frame.seqid, Frame.DEFAULT_SEQID).longValue();
        long logId = Wire.get(frame.logid, Frame.DEFAULT_LOGID).longValue();
        int service = Wire.get(frame.service, Frame.DEFAULT_SERVICE).intValue();
        int method = Wire.get(frame.method, Frame.DEFAULT_METHOD).intValue();
        List<Frame.ExtendedEntry> headers = Wire.get(frame.headers, Collections.emptyList());
        String payloadEncoding = Wire.get(frame.payload_encoding, "");
        String payloadType = Wire.get(frame.payload_type, "");
        byte[] payload = Wire.get(frame.payload, Frame.DEFAULT_PAYLOAD).toByteArray();
        WsChannelMsg wsChannelMsg = new WsChannelMsg();
        wsChannelMsg.setLogId(logId);
        wsChannelMsg.setSeqId(seqId);
        wsChannelMsg.setService(service);
        wsChannelMsg.setMethod(method);
        // The size check always passes, so any non-null list, including an empty one, gives the
        // message a non-null header list.
        if (headers != null && headers.size() >= 0) {
            List<WsChannelMsg.MsgHeader> arrayList = new ArrayList<>();
            for (Frame.ExtendedEntry extendedEntry : headers) {
                WsChannelMsg.MsgHeader msgHeader = new WsChannelMsg.MsgHeader();
                // A null key or value in an entry becomes an empty string.
                msgHeader.setKey(Wire.get(extendedEntry.key, ""));
                msgHeader.setValue(Wire.get(extendedEntry.value, ""));
                arrayList.add(msgHeader);
            }
            wsChannelMsg.setMsgHeaders(arrayList);
        }
        wsChannelMsg.setPayloadEncoding(payloadEncoding);
        wsChannelMsg.setPayloadType(payloadType);
        wsChannelMsg.setPayload(payload);
        return wsChannelMsg;
    }

    @Override
    public byte[] encode(WsChannelMsg wsChannelMsg) {
        // A null message yields null bytes instead of an exception.
        if (wsChannelMsg == null) {
            return null;
        }
        // Substituting ByteString.EMPTY means the frame always gets a payload value.
        ByteString of = wsChannelMsg.getPayload() != null ? ByteString.of(wsChannelMsg.getPayload()) : ByteString.EMPTY;
        ArrayList<Frame.ExtendedEntry> arrayList = new ArrayList<>();
        Frame.Builder payload_encoding = new Frame.Builder().logid(Long.valueOf(wsChannelMsg.getLogId())).seqid(Long.valueOf(wsChannelMsg.getSeqId())).service(Integer.valueOf(wsChannelMsg.getService())).payload_encoding(wsChannelMsg.getPayloadEncoding());
        Frame.Builder payload_type = payload_encoding.payload_type(wsChannelMsg.getPayloadType());
        Frame.Builder payload = payload_type.payload(of);
        Frame.Builder method = payload.method(Integer.valueOf(wsChannelMsg.getMethod()));
        List<WsChannelMsg.MsgHeader> headers = wsChannelMsg.getMsgHeaders();
        if (headers != null) {
            for (WsChannelMsg.MsgHeader msgHeader : headers) {
                arrayList.add(new Frame.ExtendedEntry.Builder().key(msgHeader.getKey()).value(msgHeader.getValue()).build());
            }
        }
        // The headers field is set only when at least one header exists, so a null or empty list
        // leaves the builder's default.
        if (!arrayList.isEmpty()) {
            method.headers(arrayList);
        }
        return Frame.ADAPTER.encode(method.build());
    }
}
