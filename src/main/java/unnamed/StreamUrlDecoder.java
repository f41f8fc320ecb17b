/*
 * Decodes a protobuf-encoded StreamUrl by reading tagged fields until the reader reports the end
 * of the message. Scalar and string fields overwrite on each occurrence, so the last value wins.
 * Tags 10 and 16 append to lists, and tags 4, 9 and 14 each add one key-value entry to a map. Tags
 * 6 and 17 hand off to nested decoders. Every beginMessage is matched by an endMessage with its
 * token.
 */
package unnamed;

import com.bytedance.android.livesdkapi.depend.model.live.StreamUrl;
import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

import java.util.ArrayList;
import java.util.HashMap;

public final class StreamUrlDecoder implements IProtoDecoder<StreamUrl> {
  public static StreamUrl decodeStreamUrl(ProtoReader reader) throws Exception {
    // The three maps and two lists are created before reading, so a message without those tags
    // yields empty collections, not nulls.
    StreamUrl object = new StreamUrl();
    object.h = new HashMap<String, String>();
    object.g = new HashMap<String, String>();
    object.i = new HashMap<String, String>();
    object.e = new ArrayList<String>();
    object.j = new ArrayList<String>();

    final long token = reader.beginMessage();
    while (true) {
      // A tag of -1 ends the loop; the endMessage after it then closes the message.
      int tag = reader.nextTag();
      if (tag == -1) {
        break; // done
      }

      switch (tag) {
        case 1: {
          // The int64 value is narrowed to int, keeping only its low 32 bits: for example
          // 4294967297 decodes as 1.
          object.c = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
          break;
        }
        case 2: {
          object.a = ProtoScalarTypeDecoder.decodeInt64(reader);
          break;
        }
        case 3: {
          object.b = ProtoScalarTypeDecoder.decodeString(reader);
          break;
        }
        // Each tag-4 occurrence is a nested entry message with the key in field 1 and the value in
        // field 2; other entry fields are ignored, and if a field repeats, its last value is kept.
        case 4: {
          String key = null;
          String value = null;
          final long mapToken = reader.beginMessage();
          while (true) {
            int mapTag = reader.nextTag();
            if (mapTag == -1) {
              break; // done
            }

            switch (mapTag) {
              case 1: {
                key = ProtoScalarTypeDecoder.decodeString(reader);
                break;
              }
              case 2: {
                value = ProtoScalarTypeDecoder.decodeString(reader);
                break;
              }
              default: {
                break;
              }
            }
          }
          reader.endMessage(mapToken);

          // An entry missing its key or value fails the whole decode with IllegalStateException
          // rather than being dropped; a key already present is replaced with the new value.
          if (key == null) {
            throw new IllegalStateException("Map key must not be null!");
          }
          if (value == null) {
            throw new IllegalStateException("Map value must not be null!");
          }
          object.h.put(key, value);
          break;
        }
        case 5: {
          object.k = ProtoScalarTypeDecoder.decodeString(reader);
          break;
        }
        case 6: {
          object.l = StreamUrlField6Decoder.decodeMessage(reader);
          break;
        }
        case 7: {
          object.d = ProtoScalarTypeDecoder.decodeString(reader);
          break;
        }
        case 8: {
          object.f = ProtoScalarTypeDecoder.decodeString(reader);
          break;
        }
        // Same entry format and null checks as tag 4, filling map g.
        case 9: {
          String key = null;
          String value = null;
          final long mapToken = reader.beginMessage();
          while (true) {
            int mapTag = reader.nextTag();
            if (mapTag == -1) {
              break; // done
            }

            switch (mapTag) {
              case 1: {
                key = ProtoScalarTypeDecoder.decodeString(reader);
                break;
              }
              case 2: {
                value = ProtoScalarTypeDecoder.decodeString(reader);
                break;
              }
              default: {
                break;
              }
            }
          }
          reader.endMessage(mapToken);

          if (key == null) {
            throw new IllegalStateException("Map key must not be null!");
          }
          if (value == null) {
            throw new IllegalStateException("Map value must not be null!");
          }
          object.g.put(key, value);
          break;
        }
        // Repeated string field: each occurrence appends, keeping wire order.
        case 10: {
          object.j.add(ProtoScalarTypeDecoder.decodeString(reader));
          break;
        }
        case 13: {
          object.m = ProtoScalarTypeDecoder.decodeString(reader);
          break;
        }
        // Same entry format and null checks as tag 4, filling map i.
        case 14: {
          String key = null;
          String value = null;
          final long mapToken = reader.beginMessage();
          while (true) {
            int mapTag = reader.nextTag();
            if (mapTag == -1) {
              break; // done
            }

            switch (mapTag) {
              case 1: {
                key = ProtoScalarTypeDecoder.decodeString(reader);
                break;
              }
              case 2: {
                value = ProtoScalarTypeDecoder.decodeString(reader);
                break;
              }
              default: {
                break;
              }
            }
          }
          reader.endMessage(mapToken);

          if (key == null) {
            throw new IllegalStateException("Map key must not be null!");
          }
          if (value == null) {
            throw new IllegalStateException("Map value must not be null!");
          }
          object.i.put(key, value);
          break;
        }
        case 15: {
          object.n = ProtoScalarTypeDecoder.decodeString(reader);
          break;
        }
        case 16: {
          object.e.add(ProtoScalarTypeDecoder.decodeString(reader));
          break;
        }
        case 17: {
          object.o = StreamUrlField17Decoder.decodeMessage(reader);
          break;
        }
        // Unknown tags, including 11 and 12, are skipped so the reader stays aligned on the next
        // field.
        default: {
          ProtoScalarTypeDecoder.skipUnknown(reader);
          break; // unknown
        }
      }
    }
    // Closes the outer message with the token from beginMessage; each call returns a newly built
    // object.
    reader.endMessage(token);
    return object;
  }

  @Override
  public final StreamUrl decode(ProtoReader reader) throws Exception {
    return decodeStreamUrl(reader);
  }
}
