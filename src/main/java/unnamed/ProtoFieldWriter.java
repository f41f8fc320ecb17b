/*
 * Declares a sink for protobuf-style tagged fields: every method takes the field number first,
 * then a single value, a list, a map or a nested message, and may throw IOException. Scalar types
 * come in single and list forms, and those list forms take a packed flag, while string, bytes and
 * group lists do not. Groups are written whole through a SchemaWriter or, in the deprecated form,
 * by bracketing fields between writeStartGroup and writeEndGroup. getBytesWritten exposes a byte
 * count as an int.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface ProtoFieldWriter {
    /**
     * In protobuf encoding, packed true means the whole list goes out as one length-delimited
     * field, and false means one tagged field per element.
     */
    void writeFixed64List(int fieldNumber, List<Long> list, boolean packed) throws IOException;

    void writeInt64List(int fieldNumber, List<Long> list, boolean packed) throws IOException;

    void writeDoubleList(int fieldNumber, List<Double> list, boolean packed) throws IOException;

    void writeFixed32(int fieldNumber, int value) throws IOException;

    void writeFloatList(int fieldNumber, List<Float> list, boolean packed) throws IOException;

    void writeUInt64List(int fieldNumber, List<Long> list, boolean packed) throws IOException;

    void writeFixed32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

    /**
     * Bytes and string lists have no packed flag because protobuf only packs fixed-size and varint
     * scalar types.
     */
    void writeBytesList(int fieldNumber, List<ByteString2> list) throws IOException;

    <K, V> void writeMap(int fieldNumber, LinkedEntry<K, V> linkedEntry, Map<K, V> map) throws IOException;

    void writeStringList(int fieldNumber, List<String> list) throws IOException;

    /**
     * Unlike writeMessage, the caller supplies the SchemaWriter used to encode the nested message.
     */
    void writeGroup(int fieldNumber, Object message, SchemaWriter schemaWriter) throws IOException;

    @Deprecated
    void writeGroupField(int fieldNumber, Object message, SchemaWriter schemaWriter) throws IOException;

    int getBytesWritten();

    /**
     * A call is expected to be matched by writeEndGroup with the same fieldNumber, with the
     * group's fields written in between.
     */
    @Deprecated
    void writeStartGroup(int fieldNumber) throws IOException;

    @Deprecated
    void writeEndGroup(int fieldNumber) throws IOException;

    void writeInt64(int fieldNumber, long value) throws IOException;

    void writeInt32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

    void writeBool(int fieldNumber, boolean value) throws IOException;

    void writeUInt32(int fieldNumber, int value) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeMessage(int fieldNumber, Object message) throws IOException;

    void writeSInt64List(int fieldNumber, List<Long> list, boolean packed) throws IOException;

    void writeSInt32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

    void writeSFixed64(int fieldNumber, long value) throws IOException;

    void writeDouble(int fieldNumber, double value) throws IOException;

    void writeFloat(int fieldNumber, float value) throws IOException;

    void writeEnum(int fieldNumber, int value) throws IOException;

    void writeBytes(int fieldNumber, ByteString2 value) throws IOException;

    /**
     * Int32, UInt32, SInt32, Fixed32 and SFixed32 all take a Java int, so the method chosen, not
     * the argument type, decides which protobuf encoding the field gets.
     */
    void writeSInt32(int fieldNumber, int value) throws IOException;

    void writeSFixed32(int fieldNumber, int value) throws IOException;

    void writeSInt64(int fieldNumber, long value) throws IOException;

    void writeBoolList(int fieldNumber, List<Boolean> list, boolean packed) throws IOException;

    void writeEnumList(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

    void writeSFixed64List(int fieldNumber, List<Long> list, boolean packed) throws IOException;

    /**
     * Every element of the list is written as its own group using the same schemaWriter.
     */
    void writeGroupList(int fieldNumber, List<?> list, SchemaWriter schemaWriter) throws IOException;

    void writeUInt64(int fieldNumber, long value) throws IOException;

    void writeSFixed32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

    void writeUInt32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException;

    void writeString(int fieldNumber, String value) throws IOException;

    /**
     * Takes the same arguments as writeGroupList.
     */
    @Deprecated
    void writeGroupListLegacy(int fieldNumber, List<?> list, SchemaWriter schemaWriter) throws IOException;

    void writeInt32(int fieldNumber, int value) throws IOException;
}
