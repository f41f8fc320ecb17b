/*
 * Holds one message with an optional int version, two repeated submessage lists and two optional
 * flags, and converts it to and from the protobuf wire format. mergeFrom reads tags until the
 * input ends and appends repeated elements to those already stored. writeTo emits fields 1 to 5 in
 * order, then the stored unknown fields, and computeSerializedSize must add up exactly those
 * pieces. equals and hashCode cover the same fields.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessageHolder extends ProtoMessage<ProtoMessageHolder> {

    /**
     * Shared zero-length array built lazily by getEmptyArray; volatile makes the assigned
     * reference visible to threads that read it outside the lock.
     */
    public static volatile ProtoMessageHolder[] cachedEmptyArray;

    /**
     * Null means the field is absent, so it is neither written nor counted in the size; the same
     * holds for enabled and hidden.
     */
    public Integer version = null;

    /**
     * Starts empty rather than null; mergeFrom appends to it, and null elements are skipped when
     * writing.
     */
    public Item3[] items = new Item3[0];

    public Record[] entries = new Record[0];

    public Boolean enabled = null;

    public Boolean hidden = null;

    public static ProtoMessageHolder[] getEmptyArray() {
        if (cachedEmptyArray == null) {
            synchronized (ProtoUtil.lazyInitLock) {
                // The second check inside the lock stops two racing threads from each creating an
                // array.
                if (cachedEmptyArray == null) {
                    cachedEmptyArray = new ProtoMessageHolder[0];
                }
            }
        }
        return cachedEmptyArray;
    }

    /**
     * unknownFieldData and cachedSize are inherited from ProtoMessage and reset for each new
     * message.
     */
    public ProtoMessageHolder() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final MessageBase mergeFrom(ProtoInput protoReader) throws IOException {
        while (true) {
            // A tag combines field number and wire type as number*8+type: 8 is field 1 as varint,
            // 18 is field 2 length-delimited, 26 is field 3, 32 is field 4 and 40 is field 5. A
            // tag of 0 ends the input.
            int tag = protoReader.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 8) {
                this.version = protoReader.readInt32();
            } else if (tag == 18) {
                // New elements are appended after existing ones, so merging twice concatenates:
                // two stored items plus three read gives five.
                int length = FieldUtils.getRepeatedFieldArrayLength(protoReader, 18);
                int oldItemsLength = (this.items == null) ? 0 : this.items.length;
                int totalItemsLength = oldItemsLength + length;
                Item3[] newItems = new Item3[totalItemsLength];
                if (oldItemsLength != 0) {
                    System.arraycopy(this.items, 0, newItems, 0, oldItemsLength);
                }
                // Each element except the last is followed by reading one tag, which consumes the
                // repeated field's tag before the next element. The last element is read without
                // it, so the next outer readTag sees whatever field follows.
                while (oldItemsLength < totalItemsLength - 1) {
                    newItems[oldItemsLength] = protoReader.readMessage(Item3.parser());
                    protoReader.readTag();
                    oldItemsLength++;
                }
                newItems[oldItemsLength] = protoReader.readMessage(Item3.parser());
                this.items = newItems;
            } else if (tag == 26) {
                int length = FieldUtils.getRepeatedFieldArrayLength(protoReader, 26);
                int oldEntriesLength = (this.entries == null) ? 0 : this.entries.length;
                int totalEntriesLength = oldEntriesLength + length;
                Record[] newEntries = new Record[totalEntriesLength];
                if (oldEntriesLength != 0) {
                    System.arraycopy(this.entries, 0, newEntries, 0, oldEntriesLength);
                }
                while (oldEntriesLength < totalEntriesLength - 1) {
                    newEntries[oldEntriesLength] = protoReader.readMessage(Record.parser());
                    protoReader.readTag();
                    oldEntriesLength++;
                }
                newEntries[oldEntriesLength] = protoReader.readMessage(Record.parser());
                this.entries = newEntries;
            } else if (tag == 32) {
                this.enabled = protoReader.readBool();
            } else if (tag == 40) {
                this.hidden = protoReader.readBool();
            } else if (!super.storeUnknownField(protoReader, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter output) throws IOException {
        Integer protoDataHead = this.version;
        if (protoDataHead != null) {
            output.writeInt32(1, protoDataHead.intValue());
        }

        // Each non-null element is written as its own length-delimited entry under field 2, in
        // array order.
        if ((this.items != null) && (this.items.length > 0)) {
            for (int fieldNumber = 0; fieldNumber < this.items.length; fieldNumber++) {
                Item3 fieldValue =  this.items[fieldNumber];
                if (fieldValue != null) {
                    output.writeMessage(2, fieldValue);
                }
            }
        }

        if ((this.entries != null) && (this.entries.length > 0)) {
            for (int fieldNumber = 0; fieldNumber < this.entries.length; fieldNumber++) {
                Record fieldValue =  this.entries[fieldNumber];
                if (fieldValue != null) {
                    output.writeMessage(3, fieldValue);
                }
            }
        }

        Boolean formatId = this.enabled;
        if (formatId != null) {
            output.writeBool(4, formatId.booleanValue());
        }

        Boolean formatBinaryByWeChatX = this.hidden;
        if (formatBinaryByWeChatX != null) {
            output.writeBool(5, formatBinaryByWeChatX.booleanValue());
        }

        // Unknown fields kept from parsing are written last, after all known fields.
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        // Must count exactly what writeTo emits: the superclass part, then each non-null field and
        // element.
        int size = super.computeSerializedSize();

        Integer protoDataHead = this.version;
        if (protoDataHead != null) {
            size += ProtoWriter.computeInt32Size(1, protoDataHead.intValue());
        }

        if ((this.items != null) && (this.items.length > 0)) {
            for (int fieldNumber = 0; fieldNumber < this.items.length; fieldNumber++) {
                Item3 fieldValue =  this.items[fieldNumber];
                if (fieldValue != null) {
                    size += CodedSizes.computeMessageSize(2, fieldValue);
                }
            }
        }

        if ((this.entries != null) && (this.entries.length > 0)) {
            for (int fieldNumber = 0; fieldNumber < this.entries.length; fieldNumber++) {
                Record fieldValue =  this.entries[fieldNumber];
                if (fieldValue != null) {
                    size += CodedSizes.computeMessageSize(3, fieldValue);
                }
            }
        }

        Boolean formatId = this.enabled;
        if (formatId != null) {
            formatId.booleanValue();
            // A bool always takes one byte on the wire, so its size is the tag size plus 1
            // whatever the value.
            size += ProtoWriter.computeTagSize(4) + 1;
        }

        Boolean formatBinaryByWeChatX = this.hidden;
        if (formatBinaryByWeChatX != null) {
            formatBinaryByWeChatX.booleanValue();
            size += ProtoWriter.computeTagSize(5) + 1;
        }

        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ProtoMessageHolder)) {
            return false;
        }

        ProtoMessageHolder other = (ProtoMessageHolder) obj;

        Integer protoDataHead = this.version;
        if (protoDataHead == null) {
            if (other.version != null) {
                return false;
            }
        } else if (!protoDataHead.equals(other.version)) {
            return false;
        }

        if (!ProtoUtil.arraysEqual(this.items, other.items)) {
            return false;
        }

        if (!ProtoUtil.arraysEqual(this.entries, other.entries)) {
            return false;
        }

        Boolean formatId = this.enabled;
        if (formatId == null) {
            if (other.enabled != null) {
                return false;
            }
        } else if (!formatId.equals(other.enabled)) {
            return false;
        }

        Boolean formatBinaryByWeChatX = this.hidden;
        if (formatBinaryByWeChatX == null) {
            if (other.hidden != null) {
                return false;
            }
        } else if (!formatBinaryByWeChatX.equals(other.hidden)) {
            return false;
        }

        // A null and an empty unknown-field set count as equal, so a parsed message with no
        // unknown fields equals a freshly built one.
        UnknownFieldSet unknownFieldSet = this.unknownFieldData;
        if (unknownFieldSet == null || unknownFieldSet.isEmpty()) {
            UnknownFieldSet otherUnknownFieldSet = other.unknownFieldData;
            return (otherUnknownFieldSet == null || otherUnknownFieldSet.isEmpty());
        }

        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // Starts from the class name's hash plus 527, then folds in each field with a multiply by
        // 31. Null fields and empty unknown-field sets contribute 0, matching equals.
        int result = (ProtoMessageHolder.class.getName().hashCode() + 527) * 31;

        Integer protoDataHead = this.version;
        int hashCode = result + ((protoDataHead == null) ? 0 : protoDataHead.hashCode());
        int i = (((hashCode * 31) + ProtoUtil.arraysHashCode(this.items)) * 31 + ProtoUtil.arraysHashCode(this.entries)) * 31;

        Boolean formatId = this.enabled;
        i = (i + ((formatId == null) ? 0 : formatId.hashCode())) * 31;

        Boolean formatBinaryByWeChatX = this.hidden;
        result = (i + ((formatBinaryByWeChatX == null) ? 0 : formatBinaryByWeChatX.hashCode())) * 31;

        UnknownFieldSet unknownFieldSet = this.unknownFieldData;
        hashCode = ((unknownFieldSet == null) || unknownFieldSet.isEmpty()) ? 0 : this.unknownFieldData.hashCode();
        return result + hashCode;
    }
}
