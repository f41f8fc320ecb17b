/*
 * Decodes a protobuf-style message into an IntTriple. readMessage opens the message and reads tags
 * until the reader returns -1. It fills first, second and third from field numbers 1, 2 and 3 and
 * skips any other field. It then closes the message with the token from the opening call, and
 * decode simply delegates to it.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class IntTripleProtoDecoder implements IProtoDecoder<IntTriple> {

    @Override
    public final IntTriple decode(ProtoReader reader) throws Exception {
        return readMessage(reader);
    }

    public static IntTriple readMessage(ProtoReader reader) throws Exception {
        IntTriple msg = new IntTriple();
        long beginToken = reader.beginMessage();
        while (true) {
            int fieldNumber = reader.nextTag();
            if (fieldNumber == -1) {
                break;
            }
            switch (fieldNumber) {
                case 1:
                    // 解析第一个字段
                    long first = ProtoScalarTypeDecoder.decodeInt64(reader);
                    // Each field is read as a 64-bit integer and narrowed to int, keeping only the
                    // low 32 bits; for example, 4294967297 becomes 1. A repeated field number
                    // overwrites the earlier value.
                    msg.first = (int) first;
                    break;
                case 2:
                    // 解析第二个字段
                    long second = ProtoScalarTypeDecoder.decodeInt64(reader);
                    msg.second = (int) second;
                    break;
                case 3:
                    // 解析第三个字段
                    long third = ProtoScalarTypeDecoder.decodeInt64(reader);
                    msg.third = (int) third;
                    break;
                default:
                    ProtoScalarTypeDecoder.skipUnknown(reader);
                    break;
            }
        }
        reader.endMessage(beginToken);
        return msg;
    }

}
