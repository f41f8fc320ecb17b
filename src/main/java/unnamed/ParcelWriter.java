/*
 * Writes typed fields into an Android Parcel in a tagged layout. Each field starts with a header
 * int that holds the field id in the low 16 bits and the size in the high 16 bits. When the high
 * bits are 0xFFFF, a separate length int follows instead. Variable-sized values reserve that
 * length slot with writeObjectHeader, write their payload, then patch the slot with
 * updateHeaderSize, so those two calls must bracket exactly one payload. beginHeader and
 * finishHeader wrap a whole object the same way under a fixed id. A null value is left out
 * entirely unless nullDefined asks for a zero-size header.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelWriter {

    /**
     * Size written for explicit nulls, and also used as the placeholder length before it is
     * patched.
     */
    private static final int NULL_LENGTH = 0;

    // Parcelable
    public static void writeParcelable(Parcel out, int fieldId, Parcelable parcelable, int parcelableFlags, boolean nullDefined) {
        if (parcelable == null) {
            if (nullDefined) writeHeader(out, fieldId, NULL_LENGTH);
            return;
        }
        // pos points just past the placeholder length, which is where the payload begins.
        int pos = writeObjectHeader(out, fieldId);
        parcelable.writeToParcel(out, parcelableFlags);
        updateHeaderSize(out, pos);
    }

    // Parcelable[]
    public static <T extends Parcelable> void writeParcelableArray(Parcel out, int fieldId, T[] array, int parcelableFlags, boolean nullDefined) {
        if (array == null) {
            if (nullDefined) writeHeader(out, fieldId, NULL_LENGTH);
            return;
        }
        int pos = writeObjectHeader(out, fieldId);
        final int N = array.length;
        // The element count goes first; each slot is then either a single 0 for null or a
        // length-prefixed item.
        out.writeInt(N);
        for (int i = 0; i < N; i++) {
            Parcelable item = array[i];
            if (item == null) {
                out.writeInt(0);
            } else {
                writeParcelableWithLength(out, item, parcelableFlags);
            }
        }
        updateHeaderSize(out, pos);
    }

    // List<Parcelable>
    public static <T extends Parcelable> void writeParcelableList(Parcel out, int fieldId, List<T> list, boolean nullDefined) {
        if (list == null) {
            if (nullDefined) writeHeader(out, fieldId, NULL_LENGTH);
            return;
        }
        int pos = writeObjectHeader(out, fieldId);
        int count = list.size();
        out.writeInt(count);
        for (int i = 0; i < count; i++) {
            Parcelable item = list.get(i);
            if (item == null) {
                out.writeInt(0);
            } else {
                // List items are written with flags 0, whereas the array variant passes the
                // caller's flags.
                writeParcelableWithLength(out, item, 0);
            }
        }
        updateHeaderSize(out, pos);
    }

    public static void writeByteArray(Parcel out, int fieldId, byte[] value, boolean nullDefined) {
        if (value == null) {
            if (nullDefined) {
                writeHeader(out, fieldId, NULL_LENGTH);
            }
            return;
        }
        int pos = writeObjectHeader(out, fieldId);
        out.writeByteArray(value);
        updateHeaderSize(out, pos);
    }

    public static void writeIntegerObject(Parcel out, int fieldId, Integer value, boolean nullDefined) {
        if (value == null) {
            if (nullDefined) {
                writeHeader(out, fieldId, NULL_LENGTH);
            }
            return;
        }
        // Fixed-size values use the compact header, with the size shifted into the high half and
        // no separate length int; for example field 3 gives 0x00040003.
        writeHeader(out, fieldId, 4);
        out.writeInt(value);
    }

    public static void writeBoolean(Parcel out, int fieldId, boolean value) {
        writeHeader(out, fieldId, 4);
        out.writeInt(value ? 1 : 0);
    }

    public static void writeBooleanObject(Parcel out, int fieldId, Boolean value, boolean nullDefined) {
        if (value == null) {
            if (nullDefined) {
                writeHeader(out, fieldId, NULL_LENGTH);
            }
            return;
        }
        writeHeader(out, fieldId, 4);
        out.writeInt(value ? 1 : 0);
    }

    public static void writeInt(Parcel out, int fieldId, int value) {
        writeHeader(out, fieldId, 4);
        out.writeInt(value);
    }

    public static void writeLong(Parcel out, int fieldId, long value) {
        writeHeader(out, fieldId, 8);
        out.writeLong(value);
    }

    public static void writeFloat(Parcel out, int fieldId, float value) {
        writeHeader(out, fieldId, 4);
        out.writeFloat(value);
    }

    public static void writeLongObject(Parcel out, int fieldId, Long value, boolean nullDefined) {
        if (value == null) {
            if (nullDefined) {
                writeHeader(out, fieldId, NULL_LENGTH);
            }
            return;
        }
        writeHeader(out, fieldId, 8);
        out.writeLong(value);
    }

    public static void writeFloatObject(Parcel out, int fieldId, Float value, boolean nullDefined) {
        if (value == null) {
            if (nullDefined) {
                writeHeader(out, fieldId, NULL_LENGTH);
            }
            return;
        }
        writeHeader(out, fieldId, 4);
        out.writeFloat(value);
    }

    public static void writeDoubleObject(Parcel out, int fieldId, Double value, boolean nullDefined) {
        if (value == null) {
            if (nullDefined) {
                writeHeader(out, fieldId, NULL_LENGTH);
            }
            return;
        }
        writeHeader(out, fieldId, 8);
        out.writeDouble(value);
    }

    public static void writeString(Parcel out, int fieldId, String value, boolean nullDefined) {
        if (value == null) {
            if (nullDefined) {
                writeHeader(out, fieldId, NULL_LENGTH);
            }
            return;
        }
        int pos = writeObjectHeader(out, fieldId);
        out.writeString(value);
        updateHeaderSize(out, pos);
    }

    public static void writeStringArray(Parcel out, int fieldId, String[] value, boolean nullDefined) {
        if (value == null) {
            if (nullDefined) {
                writeHeader(out, fieldId, NULL_LENGTH);
            }
            return;
        }
        int pos = writeObjectHeader(out, fieldId);
        out.writeStringArray(value);
        updateHeaderSize(out, pos);
    }

    public static void writeStringList(Parcel out, int fieldId, List<String> value, boolean nullDefined) {
        if (value == null) {
            if (nullDefined) {
                writeHeader(out, fieldId, NULL_LENGTH);
            }
            return;
        }
        int pos = writeObjectHeader(out, fieldId);
        out.writeStringList(value);
        updateHeaderSize(out, pos);
    }

    public static void writeBinder(Parcel out, int fieldId, IBinder value, boolean nullDefined) {
        if (value == null) {
            if (nullDefined) {
                writeHeader(out, fieldId, NULL_LENGTH);
            }
            return;
        }
        int pos = writeObjectHeader(out, fieldId);
        out.writeStrongBinder(value);
        updateHeaderSize(out, pos);
    }

    public static void writeBundle(Parcel out, int fieldId, Bundle value, boolean nullDefined) {
        if (value == null) {
            if (nullDefined) {
                writeHeader(out, fieldId, NULL_LENGTH);
            }
            return;
        }
        int pos = writeObjectHeader(out, fieldId);
        out.writeBundle(value);
        updateHeaderSize(out, pos);
    }

    public static void writeParcel(Parcel out, int fieldId, Parcel value, boolean nullDefined) {
        if (value == null) {
            if (nullDefined) {
                writeHeader(out, fieldId, NULL_LENGTH);
            }
            return;
        }
        int pos = writeObjectHeader(out, fieldId);
        // Copies the source parcel's data from offset 0 up to its data size as the payload.
        out.appendFrom(value, 0, value.dataSize());
        updateHeaderSize(out, pos);
    }

    public static int beginHeader(Parcel out) {
        // The fixed id 0x4f45 tags the enclosing object; the returned position must be passed to
        // finishHeader after all fields are written.
        return writeObjectHeader(out, 0x4f45);
    }

    public static void finishHeader(Parcel out, int beginHeader) {
        updateHeaderSize(out, beginHeader);
    }

    /**
     * Writes a placeholder int, then the item's fields, then goes back to replace the placeholder
     * with the item's byte length before returning to the end. For example, a 12-byte item leaves
     * 12 just before its data.
     */
    public static <T extends Parcelable> void writeParcelableWithLength(Parcel out, T item, int parcelableFlags) {
        int pos = out.dataPosition();
        out.writeInt(1);
        int pos2 = out.dataPosition();
        item.writeToParcel(out, parcelableFlags);
        int pos3 = out.dataPosition();
        out.setDataPosition(pos);
        out.writeInt(pos3 - pos2);
        out.setDataPosition(pos3);
    }

    public static int writeObjectHeader(Parcel out, int fieldId) {
        // All 16 high bits set means the size is carried in the next int rather than in the
        // header.
        out.writeInt(0xFFFF0000 | fieldId);
        out.writeInt(NULL_LENGTH);
        // The returned position lies right after the length slot, so updateHeaderSize can find
        // that slot at pos - 4.
        return out.dataPosition();
    }

    public static void updateHeaderSize(Parcel out, int pos) {
        final int pos2 = out.dataPosition();
        // The payload length is the distance from pos to the current end; a payload ending 20
        // bytes after pos writes 20. The position then returns to the end so later writes append.
        out.setDataPosition(pos - 4);
        out.writeInt(pos2 - pos);
        out.setDataPosition(pos2);
    }

    public static void writeHeader(Parcel out, int fieldId, int size) {
        // Sizes of 0xFFFF or more don't fit in 16 bits, so they use the two-int form.
        if (size >= 0xFFFF) {
            out.writeInt(0xFFFF0000 | fieldId);
            out.writeInt(size);
        } else {
            // Small sizes share one int with the id, so the field id must fit in 16 bits or it
            // spills into the size bits.
            out.writeInt((size << 16) | fieldId);
        }
    }

    // Binder call arguments: a presence int, then the parcelable's own fields.
    public static void writeParcelable(Parcel out, Parcelable parcelable) {
        if (parcelable == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            parcelable.writeToParcel(out, 0);
        }
    }

    public static void writeStrongInterface(Parcel out, IInterface value) {
        // A null interface writes a null binder instead of calling asBinder.
        out.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
