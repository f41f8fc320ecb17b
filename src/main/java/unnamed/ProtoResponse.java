/*
 * Decodes a protobuf message with a required header (field 1) and raw body bytes (field 2) from a
 * ProtoReader, skipping unknown fields.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;
import androidx.annotation.NonNull;

import java.io.IOException;

public class ProtoResponse {
    @ProtoField("header")
    public ProtoResponseHeader header;

    @ProtoField("body")
    public byte[] body;

    @NonNull
    public static ProtoResponse parse(ProtoReader reader) throws IOException {
        ProtoResponse response = new ProtoResponse();

        // The length returned here must be handed to endMessage to close this message's scope;
        // tags are read until -1 marks its end.
        final long length = reader.beginMessage();
        while (true) {
            final int nextTag = reader.nextTag();
            if (nextTag == -1) {
                break;
            }

            switch (nextTag) {
                case 1:
                    response.header = ProtoResponseHeader.parseFrom(reader);
                    break;
                case 2:
                    response.body = ProtoScalarTypeDecoder.decodeBytes(reader);
                    break;
                default:
                    ProtoScalarTypeDecoder.skipUnknown(reader);
                    break;
            }
        }
        reader.endMessage(length);

        // Body may stay null when absent, but a missing header makes the whole response unusable.
        if (response.header == null)
            throw new IOException("Invalid protobuf data: response.header is null!");

        return response;
    }
}
