package unnamed;

import java.io.IOException;

/**
 * B is the mutable builder for unknown fields and T is its immutable form. toImmutable converts
 * one to the other.
 */
public abstract class UnknownFieldSchema<T, B> {
  private static final int RECURSION_LIMIT = 100;

  public abstract void addBytes(B unknowns, int fieldNumber, ByteString value);

  public abstract void addFixed32(B unknowns, int fieldNumber, int value);

  public abstract void addFixed64(B unknowns, int fieldNumber, long value);

  public abstract void addGroup(B unknowns, int fieldNumber, T subFieldSet);

  public abstract void addVarint(B unknowns, int fieldNumber, long value);

  public abstract B getBuilderFromMessage(Object message);

  public abstract T getFromMessage(Object message);

  public abstract int getSerializedSize(T unknowns);

  public abstract int getSerializedSizeAsMessageSet(T unknowns);

  public abstract B newBuilder();

  public abstract T toImmutable(B builder);

  public abstract void makeImmutable(Object message);

  public abstract T merge(T message, T other);

  public abstract void setBuilderToMessage(Object target, B builder);

  public abstract void setToMessage(Object message, T fieldSet);

  public abstract boolean shouldDiscardUnknownFields(Reader reader);

  public abstract void writeAsMessageSetTo(T unknowns, Writer writer) throws IOException;

  public abstract void writeTo(T unknowns, Writer writer) throws IOException;

  /**
   * Merges a field from the {@code reader} into {@code unknowns}, returns false if this is an end group tag.
   * {@code depth} is the number of groups that {@code unknowns} is nested in, 0 at the top.
   */
  public final boolean mergeOneFieldFrom(B unknowns, Reader reader, int depth) throws IOException {
    // Example: tag 42 is field 5 with wire type 2.
    final int tag = reader.getTag();
    final int fieldNumber = tag >>> 3;
    // The low three bits of the tag hold the wire type.
    switch (tag & 7) {
      case 0: // varint
        addVarint(unknowns, fieldNumber, reader.readInt64());
        return true;
      case 1: // fixed64
        addFixed64(unknowns, fieldNumber, reader.readFixed64());
        return true;
      case 2: // length-delimited
        addBytes(unknowns, fieldNumber, reader.readBytes());
        return true;
      case 3: // start group
        final B subFields = newBuilder();
        // Example: field 5 expects end tag 44.
        final int endGroupTag = 4 | fieldNumber << 3;
        if (depth >= RECURSION_LIMIT) {
          throw ProtoErrors.recursionLimitExceeded();
        }

        // Reads nested fields until the reader reports Integer.MAX_VALUE or a nested call returns
        // false at an end-group tag. Each nested group adds one recursion level, up to RECURSION_LIMIT.
        while (reader.getFieldNumber() != Integer.MAX_VALUE && mergeOneFieldFrom(subFields, reader, depth + 1)) {}
        // The stop tag must be this group's end tag. Otherwise the input is rejected.
        if (endGroupTag != reader.getTag()) {
          throw ProtoErrors.invalidEndTag();
        }
        addGroup(unknowns, fieldNumber, toImmutable(subFields));
        return true;
      case 4: // end group
        return false;
      case 5: // fixed32
        addFixed32(unknowns, fieldNumber, reader.readFixed32());
        return true;
      // Wire types 6 and 7 are rejected.
      default:
        throw ProtoErrors.invalidWireType();
    }
  }
}
