/*
 * Adapts a CodedOutput to the ProtoFieldWriter interface. Each typed field write is forwarded to
 * the matching CodedOutput call, and the adapter emits protobuf wire tags itself wherever a field
 * needs framing. Construction links the adapter back into the output's writer field, so
 * getInstance returns the same adapter for a given output, and nested schema writes in
 * writeGroupField reach that adapter again. A repeated scalar field is written either as one
 * tagged value per element or, when packed, as a single length-delimited record. For packed fields
 * the byte length is summed in a first pass and the values are written in a second. Maps are
 * written entry by entry, each as a length-prefixed record sized and encoded by MapEntryCodec.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfp;
import com.google.android.gms.internal.measurement.zzgi;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class ProtoWriterAdapter implements ProtoFieldWriter {
    /**
     * This is the target of every write. Schema writers reach it through its own writer
     * back-reference, which the constructor points at this adapter.
     */
    public final CodedOutput writer;

    /**
     * After the check on output, this stores the adapter in output.writer. A later
     * getInstance(output) then returns this object instead of building another, and
     * writeGroupField can hand the adapter to a schema.
     */
    public ProtoWriterAdapter(CodedOutput output) {
        Preconditions7.checkNotNull(output, "output");
        this.writer = output;
        this.writer.writer = this;
    }

    /**
     * Returns the adapter already linked into output when there is one. Otherwise the new adapter
     * links itself in during construction, so repeated calls with one output yield a single
     * adapter.
     */
    public static ProtoWriterAdapter getInstance(CodedOutput output) {
        ProtoWriterAdapter adapter = output.writer;
        return adapter != null ? adapter : new ProtoWriterAdapter(output);
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        this.writer.writeInt32(fieldNumber, value);
    }

    /**
     * This routes to writeUInt64. In the protobuf wire format an int64 and a uint64 with the same
     * bits encode to the same varint, so a negative value such as -1 takes the full ten bytes.
     */
    @Override
    public final void writeInt64(int fieldNumber, long value) throws IOException {
        this.writer.writeUInt64(fieldNumber, value);
    }

    @Override
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        this.writer.writeUInt32(fieldNumber, value);
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        this.writer.writeUInt64(fieldNumber, value);
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        this.writer.writeFixed32(fieldNumber, value);
    }

    /**
     * Signed and unsigned 32-bit fixed values share the same four bytes on the wire, so the bits
     * pass unchanged to writeFixed32.
     */
    @Override
    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        this.writer.writeFixed32(fieldNumber, value);
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        this.writer.writeFixed64(fieldNumber, value);
    }

    /**
     * As with sfixed32, the signed 64-bit value goes out as the same eight bytes through
     * writeFixed64.
     */
    @Override
    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        this.writer.writeFixed64(fieldNumber, value);
    }

    @Override
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        this.writer.writeSInt32(fieldNumber, value);
    }

    @Override
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        this.writer.writeSInt64(fieldNumber, value);
    }

    @Override
    public final void writeFloat(int fieldNumber, float f) throws IOException {
        this.writer.writeFloat(fieldNumber, f);
    }

    @Override
    public final void writeDouble(int fieldNumber, double d) throws IOException {
        this.writer.writeDouble(fieldNumber, d);
    }

    /**
     * Enum numbers take the same int32 path as writeInt32, so sizing and encoding match a plain
     * int32 field.
     */
    @Override
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        this.writer.writeInt32(fieldNumber, value);
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        this.writer.writeBool(fieldNumber, value);
    }

    @Override
    public final void writeString(int fieldNumber, String value) throws IOException {
        this.writer.writeString(fieldNumber, value);
    }

    @Override
    public final void writeBytes(int fieldNumber, ByteString2 byteString) throws IOException {
        this.writer.writeBytes(fieldNumber, byteString);
    }

    /**
     * A ByteString2 is treated as an already encoded message body and is sent through
     * writeRawMessage. Anything else is cast to zzgi, so any other type fails with a
     * ClassCastException.
     */
    @Override
    public final void writeMessage(int fieldNumber, Object message) throws IOException {
        if (message instanceof ByteString2) {
            this.writer.writeRawMessage(fieldNumber, (ByteString2) message);
        } else {
            this.writer.writeMessage(fieldNumber, (zzgi) message);
        }
    }

    /**
     * Writes the message through writeMessageWithSchema with the given schema. Unlike
     * writeGroupField, it emits no start-group or end-group tags itself.
     */
    @Override
    public final void writeGroup(int fieldNumber, Object message, SchemaWriter schema) throws IOException {
        this.writer.writeMessageWithSchema(fieldNumber, (zzgi) message, schema);
    }

    /**
     * Frames the message between a start-group tag (wire type 3) and an end-group tag (wire type
     * 4), both with the same field number. The schema writes the fields in between through
     * writer.writer, which is the adapter linked into the output.
     */
    @Override
    public final void writeGroupField(int fieldNumber, Object message, SchemaWriter schema) throws IOException {
        this.writer.writeTag(fieldNumber, 3);
        schema.writeTo((zzgi) message, this.writer.writer);
        this.writer.writeTag(fieldNumber, 4);
    }

    /**
     * With packed set, this writes one tag of wire type 2, then the byte length of all values,
     * then the values without tags. The length must be known before the first value, which is why
     * sizing is a separate pass. For [1, 300] under varint sizing the length is 1 + 2 = 3. An
     * empty packed list still writes the tag and a zero length, while an unpacked empty list
     * writes nothing.
     */
    @Override
    public final void writeInt32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException {
        int sizeIndex;
        int index = 0;
        if (packed) {
            this.writer.writeTag(fieldNumber, 2);
            int dataSize = 0;
            // The sum of the per-element sizes must equal exactly what the second loop writes. If
            // it doesn't, readers will misframe every field that follows.
            for (sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutput.computeInt32SizeNoTag(list.get(sizeIndex).intValue());
            }
            this.writer.writeUInt32NoTag(dataSize);
            while (index < list.size()) {
                this.writer.writeInt32NoTag(list.get(index).intValue());
                index++;
            }
            return;
        }
        // In unpacked form each element gets its own tag followed by its varint.
        while (index < list.size()) {
            this.writer.writeInt32(fieldNumber, list.get(index).intValue());
            index++;
        }
    }

    /**
     * Uses the same two-pass packed layout as writeInt32List. Sizing uses computeInt64SizeNoTag
     * and values go out through writeUInt64NoTag, the same pairing writeInt64 uses for single
     * values.
     */
    @Override
    public final void writeInt64List(int fieldNumber, List<Long> list, boolean packed) throws IOException {
        int sizeIndex;
        int index = 0;
        if (packed) {
            this.writer.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutput.computeInt64SizeNoTag(list.get(sizeIndex).longValue());
            }
            this.writer.writeUInt32NoTag(dataSize);
            while (index < list.size()) {
                this.writer.writeUInt64NoTag(list.get(index).longValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.writeUInt64(fieldNumber, list.get(index).longValue());
            index++;
        }
    }

    /**
     * Same packed and unpacked layout, with unsigned varint sizes. For example, 127 takes one byte
     * and 128 takes two.
     */
    @Override
    public final void writeUInt32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException {
        int sizeIndex;
        int index = 0;
        if (packed) {
            this.writer.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutput.computeUInt32SizeNoTag(list.get(sizeIndex).intValue());
            }
            this.writer.writeUInt32NoTag(dataSize);
            while (index < list.size()) {
                this.writer.writeUInt32NoTag(list.get(index).intValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.writeUInt32(fieldNumber, list.get(index).intValue());
            index++;
        }
    }

    @Override
    public final void writeUInt64List(int fieldNumber, List<Long> list, boolean packed) throws IOException {
        int sizeIndex;
        int index = 0;
        if (packed) {
            this.writer.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutput.computeUInt64SizeNoTag(list.get(sizeIndex).longValue());
            }
            this.writer.writeUInt32NoTag(dataSize);
            while (index < list.size()) {
                this.writer.writeUInt64NoTag(list.get(index).longValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.writeUInt64(fieldNumber, list.get(index).longValue());
            index++;
        }
    }

    /**
     * Fixed-width elements make the packed length proportional to the count: four bytes each, so
     * three values give a length of 12.
     */
    @Override
    public final void writeFixed32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException {
        int sizeIndex;
        int index = 0;
        if (packed) {
            this.writer.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutput.computeFixed32SizeNoTag(list.get(sizeIndex).intValue());
            }
            this.writer.writeUInt32NoTag(dataSize);
            while (index < list.size()) {
                this.writer.writeFixed32NoTag(list.get(index).intValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.writeFixed32(fieldNumber, list.get(index).intValue());
            index++;
        }
    }

    /**
     * Eight bytes per element when packed, so two values give a length of 16.
     */
    @Override
    public final void writeFixed64List(int fieldNumber, List<Long> list, boolean packed) throws IOException {
        int sizeIndex;
        int index = 0;
        if (packed) {
            this.writer.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutput.computeFixed64SizeNoTag(list.get(sizeIndex).longValue());
            }
            this.writer.writeUInt32NoTag(dataSize);
            while (index < list.size()) {
                this.writer.writeFixed64NoTag(list.get(index).longValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.writeFixed64(fieldNumber, list.get(index).longValue());
            index++;
        }
    }

    /**
     * Sizing uses computeSFixed32SizeNoTag while values go out through writeFixed32NoTag, as for
     * single sfixed32 values. Both come to four bytes per element.
     */
    @Override
    public final void writeSFixed32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException {
        int sizeIndex;
        int index = 0;
        if (packed) {
            this.writer.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutput.computeSFixed32SizeNoTag(list.get(sizeIndex).intValue());
            }
            this.writer.writeUInt32NoTag(dataSize);
            while (index < list.size()) {
                this.writer.writeFixed32NoTag(list.get(index).intValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.writeFixed32(fieldNumber, list.get(index).intValue());
            index++;
        }
    }

    /**
     * Under protobuf ZigZag encoding, small negative values stay short: -1 maps to 1 and fits in
     * one byte. The sizing pass must use the matching computeSInt32SizeNoTag so the length prefix
     * agrees with writeSInt32NoTag.
     */
    @Override
    public final void writeSInt32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException {
        int sizeIndex;
        int index = 0;
        if (packed) {
            this.writer.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutput.computeSInt32SizeNoTag(list.get(sizeIndex).intValue());
            }
            this.writer.writeUInt32NoTag(dataSize);
            while (index < list.size()) {
                this.writer.writeSInt32NoTag(list.get(index).intValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.writeSInt32(fieldNumber, list.get(index).intValue());
            index++;
        }
    }

    /**
     * Packed sfixed64 values are sized with computeSFixed64SizeNoTag but written through
     * writeFixed64NoTag, at eight bytes each.
     */
    @Override
    public final void writeSFixed64List(int fieldNumber, List<Long> list, boolean packed) throws IOException {
        int sizeIndex;
        int index = 0;
        if (packed) {
            this.writer.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutput.computeSFixed64SizeNoTag(list.get(sizeIndex).longValue());
            }
            this.writer.writeUInt32NoTag(dataSize);
            while (index < list.size()) {
                this.writer.writeFixed64NoTag(list.get(index).longValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.writeFixed64(fieldNumber, list.get(index).longValue());
            index++;
        }
    }

    /**
     * This is the 64-bit ZigZag counterpart of writeSInt32List. computeSInt64SizeNoTag and
     * writeSInt64NoTag must stay paired.
     */
    @Override
    public final void writeSInt64List(int fieldNumber, List<Long> list, boolean packed) throws IOException {
        int sizeIndex;
        int index = 0;
        if (packed) {
            this.writer.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutput.computeSInt64SizeNoTag(list.get(sizeIndex).longValue());
            }
            this.writer.writeUInt32NoTag(dataSize);
            while (index < list.size()) {
                this.writer.writeSInt64NoTag(list.get(index).longValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.writeSInt64(fieldNumber, list.get(index).longValue());
            index++;
        }
    }

    /**
     * Floats take four bytes each, so a packed list of five has a length of 20.
     */
    @Override
    public final void writeFloatList(int fieldNumber, List<Float> list, boolean packed) throws IOException {
        int sizeIndex;
        int index = 0;
        if (packed) {
            this.writer.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutput.computeFloatSizeNoTag(list.get(sizeIndex).floatValue());
            }
            this.writer.writeUInt32NoTag(dataSize);
            while (index < list.size()) {
                this.writer.writeFloatNoTag(list.get(index).floatValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.writeFloat(fieldNumber, list.get(index).floatValue());
            index++;
        }
    }

    /**
     * Doubles take eight bytes each, so a packed list of three has a length of 24.
     */
    @Override
    public final void writeDoubleList(int fieldNumber, List<Double> list, boolean packed) throws IOException {
        int sizeIndex;
        int index = 0;
        if (packed) {
            this.writer.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutput.computeDoubleSizeNoTag(list.get(sizeIndex).doubleValue());
            }
            this.writer.writeUInt32NoTag(dataSize);
            while (index < list.size()) {
                this.writer.writeDoubleNoTag(list.get(index).doubleValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.writeDouble(fieldNumber, list.get(index).doubleValue());
            index++;
        }
    }

    /**
     * Sizing goes through computeEnumSizeNoTag while values are written with writeInt32NoTag,
     * matching writeEnum for single values. The two sizes must agree for the length prefix to be
     * correct.
     */
    @Override
    public final void writeEnumList(int fieldNumber, List<Integer> list, boolean packed) throws IOException {
        int sizeIndex;
        int index = 0;
        if (packed) {
            this.writer.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutput.computeEnumSizeNoTag(list.get(sizeIndex).intValue());
            }
            this.writer.writeUInt32NoTag(dataSize);
            while (index < list.size()) {
                this.writer.writeInt32NoTag(list.get(index).intValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.writeInt32(fieldNumber, list.get(index).intValue());
            index++;
        }
    }

    /**
     * A bool takes one varint byte, so packed [true, false, true] has a length of 3.
     */
    @Override
    public final void writeBoolList(int fieldNumber, List<Boolean> list, boolean packed) throws IOException {
        int sizeIndex;
        int index = 0;
        if (packed) {
            this.writer.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutput.computeBoolSizeNoTag(list.get(sizeIndex).booleanValue());
            }
            this.writer.writeUInt32NoTag(dataSize);
            while (index < list.size()) {
                this.writer.writeBoolNoTag(list.get(index).booleanValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.writeBool(fieldNumber, list.get(index).booleanValue());
            index++;
        }
    }

    /**
     * Strings are always written one tagged field per element. This method has no packed form.
     */
    @Override
    public final void writeStringList(int fieldNumber, List<String> list) throws IOException {
        int index = 0;
        // A zzfp list is read through zzbw, so elements come as stored. String elements are
        // written as strings, and any other element is cast to ByteString2 and written as bytes,
        // both under the same field number.
        if (list instanceof zzfp) {
            zzfp lazyStringList = (zzfp) list;
            while (index < list.size()) {
                Object element = lazyStringList.zzbw(index);
                if (element instanceof String) {
                    this.writer.writeString(fieldNumber, (String) element);
                } else {
                    this.writer.writeBytes(fieldNumber, (ByteString2) element);
                }
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.writeString(fieldNumber, list.get(index));
            index++;
        }
    }

    /**
     * Each element becomes its own length-delimited field, so an empty list writes nothing.
     */
    @Override
    public final void writeBytesList(int fieldNumber, List<ByteString2> list) throws IOException {
        int index = 0;
        while (index < list.size()) {
            this.writer.writeBytes(fieldNumber, list.get(index));
            index++;
        }
    }

    /**
     * Each element goes through writeGroup, so every element shares one field number and one
     * schema.
     */
    @Override
    public final void writeGroupList(int fieldNumber, List<?> list, SchemaWriter schema) throws IOException {
        for (int index = 0; index < list.size(); index++) {
            writeGroup(fieldNumber, list.get(index), schema);
        }
    }

    /**
     * Each element is framed by its own start-group and end-group tags through writeGroupField.
     */
    @Override
    public final void writeGroupListLegacy(int fieldNumber, List<?> list, SchemaWriter schema) throws IOException {
        for (int index = 0; index < list.size(); index++) {
            writeGroupField(fieldNumber, list.get(index), schema);
        }
    }

    /**
     * Each map entry is written as its own length-delimited record under fieldNumber: the tag,
     * then the entry size from MapEntryCodec.computeSerializedSize, then the key and value through
     * MapEntryCodec.writeTo. The size and the written bytes must agree. Entries follow the map's
     * own iteration order, and an empty map writes nothing.
     */
    @Override
    public final <K, V> void writeMap(int fieldNumber, LinkedEntry<K, V> linkedEntry, Map<K, V> map) throws IOException {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            this.writer.writeTag(fieldNumber, 2);
            this.writer.writeUInt32NoTag(MapEntryCodec.computeSerializedSize(linkedEntry, entry.getKey(), entry.getValue()));
            MapEntryCodec.writeTo(this.writer, linkedEntry, entry.getKey(), entry.getValue());
        }
    }

    /**
     * The caller must pair this with writeEndGroup using the same field number. Nothing here
     * checks the pairing.
     */
    @Override
    public final void writeStartGroup(int fieldNumber) throws IOException {
        this.writer.writeTag(fieldNumber, 3);
    }

    /**
     * Closes the group opened by writeStartGroup with the same field number.
     */
    @Override
    public final void writeEndGroup(int fieldNumber) throws IOException {
        this.writer.writeTag(fieldNumber, 4);
    }

    @Override
    public final int getBytesWritten() {
        return qv7.d.k;
    }
}
