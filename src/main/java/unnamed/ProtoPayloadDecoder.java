/*
 * Decodes a FeedResponse from a protobuf reader field by field. Tag 1 is the request id, 2 the
 * header, 3 repeated items appended in order, 4 meta and 5 the next token; other tags are skipped.
 * Nested messages are read by their own decoders from the same reader.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

import java.util.ArrayList;

public final class ProtoPayloadDecoder implements IProtoDecoder<FeedResponse> {

    public static FeedResponse readMessage(ProtoReader reader) throws Exception {
        FeedResponse response = new FeedResponse();
        // The list exists before reading, so a response with no tag-3 fields has an empty list
        // rather than null.
        response.items = new ArrayList<>();

        // Fields are read only up to this message's limit; the loop ends on -1, and endMessage must
        // run afterwards to restore the enclosing limit.
        final long token = reader.beginMessage();
        while (true) {
            final int field = reader.nextTag();
            if (field == -1) break;

            switch (field) {
                case 1:
                    // A repeated tag 1, 2, 4 or 5 overwrites the earlier value, so the last one
                    // wins.
                    response.requestId = ProtoScalarTypeDecoder.decodeString(reader);
                    break;

                case 2:
                    response.header = IntTripleProtoDecoder.readMessage(reader);
                    break;

                case 3:
                    response.items.add(ItemDecoder.readItem(reader));
                    break;

                case 4:
                    response.meta = NestedMessageDecoder.readMessage(reader);
                    break;

                case 5:
                    response.nextToken = ProtoScalarTypeDecoder.decodeString(reader);
                    break;

                default:
                    // Skipping unknown tags lets messages with fields not handled here still
                    // decode.
                    ProtoScalarTypeDecoder.skipUnknown(reader);
                    break;
            }
        }
        reader.endMessage(token);
        return response;
    }

    @Override
    public final FeedResponse decode(ProtoReader reader) throws Exception {
        return readMessage(reader);
    }
}
