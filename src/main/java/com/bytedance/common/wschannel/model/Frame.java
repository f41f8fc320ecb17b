/*
 * Holds one channel frame as an immutable Wire message, built through Builder and encoded or
 * decoded by ADAPTER. A frame is never edited in place: newBuilder copies its fields out, and
 * build makes a new frame. Fields 1 and 2 are uint64, 3 and 4 int32, 5 a repeated ExtendedEntry, 6
 * and 7 strings and 8 bytes. A null field is left out of the bytes, and any tag the decoder does
 * not know is kept as an unknown field and written back on encode.
 */
package com.bytedance.common.wschannel.model;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * One frame of the web socket channel as protobuf (Wire): sequence and log ids, service and
 * method, extended headers, and the payload with its encoding and type. Fields are numbered in
 * the order the channel's converter reads them.
 */
public final class Frame extends Message<Frame, Frame.Builder> {
    /**
     * Passed to the base Message in the constructor, so encoding or sizing any frame goes through
     * ProtoAdapter_Frame.
     */
    public static final ProtoAdapter<Frame> ADAPTER = new ProtoAdapter_Frame();

    /**
     * build does not apply these defaults: a field left unset stays null and is left out when
     * encoded.
     */
    public static final Long DEFAULT_SEQID = 0L;
    public static final Long DEFAULT_LOGID = 0L;
    public static final Integer DEFAULT_SERVICE = 0;
    public static final Integer DEFAULT_METHOD = 0;
    public static final ByteString DEFAULT_PAYLOAD = ByteString.EMPTY;

    public final Long seqid;
    public final Long logid;
    public final Integer service;
    public final Integer method;
    public final List<ExtendedEntry> headers;
    public final String payload_encoding;
    public final String payload_type;
    public final ByteString payload;

    /**
     * unknownFields holds the bytes of tags not modelled here, kept so they can be encoded again.
     */
    public Frame(Long seqid, Long logid, Integer service, Integer method, List<ExtendedEntry> headers,
                 String payload_encoding, String payload_type, ByteString payload, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.seqid = seqid;
        this.logid = logid;
        this.service = service;
        this.method = method;
        // The frame keeps its own read-only copy of the list, so later edits to a builder's list
        // do not reach it.
        this.headers = Internal.immutableCopyOf("headers", headers);
        this.payload_encoding = payload_encoding;
        this.payload_type = payload_type;
        this.payload = payload;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.seqid = seqid;
        builder.logid = logid;
        builder.service = service;
        builder.method = method;
        // copyOf gives the builder a list of its own, so edits through the builder leave this
        // frame's headers as they are.
        builder.headers = Internal.copyOf("headers", headers);
        builder.payload_encoding = payload_encoding;
        builder.payload_type = payload_type;
        builder.payload = payload;
        // Carrying the unknown fields over keeps tags this class does not know through a
        // copy-edit-build round.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Fields are public and set directly by newBuilder; the setters return the builder so calls
     * chain.
     */
    public static final class Builder extends Message.Builder<Frame, Builder> {
        public Long seqid;
        public Long logid;
        public Integer service;
        public Integer method;
        /**
         * Starts as an empty mutable list so the decoder can add entries one by one without
         * setting the field first.
         */
        public List<ExtendedEntry> headers = Internal.newMutableList();
        public String payload_encoding;
        public String payload_type;
        public ByteString payload;

        public Builder seqid(Long seqid) {
            this.seqid = seqid;
            return this;
        }

        public Builder logid(Long logid) {
            this.logid = logid;
            return this;
        }

        public Builder service(Integer service) {
            this.service = service;
            return this;
        }

        public Builder method(Integer method) {
            this.method = method;
            return this;
        }

        public Builder headers(List<ExtendedEntry> headers) {
            // Null elements are rejected here; the list itself is stored as given and only copied
            // when build runs.
            Internal.checkElementsNotNull(headers);
            this.headers = headers;
            return this;
        }

        public Builder payload_encoding(String payload_encoding) {
            this.payload_encoding = payload_encoding;
            return this;
        }

        public Builder payload_type(String payload_type) {
            this.payload_type = payload_type;
            return this;
        }

        public Builder payload(ByteString payload) {
            this.payload = payload;
            return this;
        }

        @Override
        public Frame build() {
            return new Frame(seqid, logid, service, method, headers, payload_encoding, payload_type, payload,
                    buildUnknownFields());
        }
    }

    /**
     * One extended header: a key and its value.
     */
    public static final class ExtendedEntry extends Message<ExtendedEntry, ExtendedEntry.Builder> {
        public static final ProtoAdapter<ExtendedEntry> ADAPTER = new ProtoAdapter_ExtendedEntry();

        /**
         * Either may be null; a null one is left out when encoded.
         */
        public final String key;
        public final String value;

        public ExtendedEntry(String key, String value, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.key = key;
            this.value = value;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.key = key;
            builder.value = value;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public static final class Builder extends Message.Builder<ExtendedEntry, Builder> {
            public String key;
            public String value;

            public Builder key(String key) {
                this.key = key;
                return this;
            }

            public Builder value(String value) {
                this.value = value;
                return this;
            }

            @Override
            public ExtendedEntry build() {
                return new ExtendedEntry(key, value, buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_ExtendedEntry extends ProtoAdapter<ExtendedEntry> {
            ProtoAdapter_ExtendedEntry() {
                super(FieldEncoding.LENGTH_DELIMITED, ExtendedEntry.class);
            }

            @Override
            public int encodedSize(ExtendedEntry value) {
                // Must count exactly the bytes encode writes, since this size becomes the entry's
                // length prefix when it is nested in a frame. Example: key "ab" alone costs one
                // tag byte, one length byte and two data bytes, 4 in all.
                return (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) : 0)
                        + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, ExtendedEntry value) throws IOException {
                if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
                if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
                // Unknown fields go last, as raw bytes that already carry their tags.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public ExtendedEntry decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // nextTag returns -1 at the end of this message's bytes, which ends the loop.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
                        // An unknown tag is read by its own wire encoding and kept, so encode
                        // writes it back.
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                // endMessage takes the token from beginMessage to close this message's bytes.
                reader.endMessage(token);
                return builder.build();
            }
        }
    }

    private static final class ProtoAdapter_Frame extends ProtoAdapter<Frame> {
        ProtoAdapter_Frame() {
            super(FieldEncoding.LENGTH_DELIMITED, Frame.class);
        }

        @Override
        public int encodedSize(Frame value) {
            // Sums each present field's tag, length and data sizes. uint64 and int32 use varints,
            // so seqid 300 costs one tag byte and two varint bytes, 3 in all, and a negative
            // service or method takes ten varint bytes. The repeated headers add nothing for an
            // empty list and one tagged, length-prefixed entry per element.
            return (value.seqid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.seqid) : 0)
                    + (value.logid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.logid) : 0)
                    + (value.service != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.service) : 0)
                    + (value.method != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.method) : 0)
                    + ExtendedEntry.ADAPTER.asRepeated().encodedSizeWithTag(5, value.headers)
                    + (value.payload_encoding != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.payload_encoding) : 0)
                    + (value.payload_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.payload_type) : 0)
                    + (value.payload != null ? ProtoAdapter.BYTES.encodedSizeWithTag(8, value.payload) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Frame value) throws IOException {
            if (value.seqid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.seqid);
            if (value.logid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.logid);
            if (value.service != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.service);
            if (value.method != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.method);
            // Each header becomes its own field-5 record, written in list order.
            ExtendedEntry.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.headers);
            if (value.payload_encoding != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.payload_encoding);
            if (value.payload_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.payload_type);
            if (value.payload != null) ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.payload);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Frame decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A scalar tag seen twice keeps its last value, since the setter overwrites;
                    // field 5 instead appends, so headers gather in the order they arrive.
                    case 1: builder.seqid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.logid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.service(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.method(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.headers.add(ExtendedEntry.ADAPTER.decode(reader)); break;
                    case 6: builder.payload_encoding(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.payload_type(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.payload(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build wraps the decoded fields and the kept unknown fields in a new frame; tags
            // never seen stay null.
            return builder.build();
        }
    }
}
