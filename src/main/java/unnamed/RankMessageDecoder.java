/*
 * Decodes one protobuf message into a new LinkMessage, reading tags until the reader reports the
 * end. Tags are dispatched through four nested switches, each covering a band of numbers (1–14,
 * 16–21, 25–30, then 32–51) and handing anything it does not claim to the next band. Tags that no
 * band decodes are skipped. Scalar fields keep the last value seen when a tag repeats, while tag
 * 17 appends one decoded user each time. The instance decode method just forwards to the static
 * decoder.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

import java.util.ArrayList;

public final class RankMessageDecoder implements IProtoDecoder<LinkMessage> {
    public static LinkMessage decodeRankMessage(ProtoReader reader) throws Exception {
        LinkMessage rankMessage = new LinkMessage();
        // The users list is created before any tag is read, so a message with no tag 17 still
        // yields an empty, non-null list.
        rankMessage.users = new ArrayList<>();
        // The token marks where this message began; passing it to endMessage at tag -1 closes the
        // message on the reader.
        long token = reader.beginMessage();
        while (true) {
            // A return of -1 means the message has no more tags and sends control to the else
            // branch below.
            int nextTag = reader.nextTag();
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        rankMessage.baseMessage = BaseMessageDecoder3.decodeBaseMessage(reader);
                        break;
                    case 2:
                        // Narrowing the int64 to int keeps only the low 32 bits, so 4294967297
                        // (2^32 + 1) is stored as 1. Every int field decoded this way behaves the
                        // same.
                        rankMessage.linkType = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                        break;
                    case 3:
                        rankMessage.title = ProtoScalarTypeDecoder.decodeString(reader);
                        break;
                    case 4:
                        rankMessage.flag = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                        break;
                    case 5:
                        rankMessage.startTime = ProtoScalarTypeDecoder.decodeInt64(reader);
                        break;
                    case 6:
                        rankMessage.endTime = ProtoScalarTypeDecoder.decodeInt64(reader);
                        break;
                    case 7:
                        rankMessage.interval = ProtoScalarTypeDecoder.decodeInt64(reader);
                        break;
                    case 8:
                        rankMessage.count = ProtoScalarTypeDecoder.decodeInt64(reader);
                        break;
                    case 9:
                        rankMessage.kind = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                        break;
                    case 10:
                        rankMessage.level = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                        break;
                    case 11:
                        rankMessage.mode = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                        break;
                    case 12:
                        rankMessage.note = ProtoScalarTypeDecoder.decodeString(reader);
                        break;
                    case 13:
                        rankMessage.weight = ProtoScalarTypeDecoder.decodeInt64(reader);
                        break;
                    case 14:
                        rankMessage.index = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                        break;
                    default:
                        // Tags outside 1–14, including 15, fall through to this band and then to
                        // the later ones, ending in skipUnknown if none matches.
                        switch (nextTag) {
                            case 16:
                                rankMessage.code = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                                break;
                            case 17:
                                // Each occurrence of tag 17 decodes one nested user and appends
                                // it, so repeated entries build up in wire order.
                                rankMessage.users.add(UserDecoder.decodeUser(reader));
                                break;
                            case 18:
                                rankMessage.bonus = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                                break;
                            case 19:
                                // Booleans are read with decodeBool here and for tags 41 and 51.
                                rankMessage.enabled = ProtoScalarTypeDecoder.decodeBool(reader);
                                break;
                            case 20:
                                rankMessage.tag = ProtoScalarTypeDecoder.decodeString(reader);
                                break;
                            case 21:
                                rankMessage.seq = ProtoScalarTypeDecoder.decodeInt64(reader);
                                break;
                            default:
                                switch (nextTag) {
                                    case 25:
                                        rankMessage.label = ProtoScalarTypeDecoder.decodeString(reader);
                                        break;
                                    case 26:
                                        rankMessage.rawValue = ProtoScalarTypeDecoder.decodeInt64(reader);
                                        break;
                                    case 27:
                                        // Tag 27 is the only field read as a float.
                                        rankMessage.ratio = ProtoScalarTypeDecoder.decodeFloat(reader);
                                        break;
                                    case 28:
                                        rankMessage.score = ProtoScalarTypeDecoder.decodeInt64(reader);
                                        break;
                                    case 29:
                                        rankMessage.rank = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                                        break;
                                    case 30:
                                        rankMessage.offset = ProtoScalarTypeDecoder.decodeInt64(reader);
                                        break;
                                    default:
                                        switch (nextTag) {
                                            case 32:
                                                rankMessage.caption = ProtoScalarTypeDecoder.decodeString(reader);
                                                break;
                                            case 33:
                                            case 36:
                                            default:
                                                // Tags 33 and 36 sit in this band but are skipped
                                                // like any unlisted tag, such as 22–24, 31 and
                                                // 42–50, which moves the reader past their payloads.
                                                ProtoScalarTypeDecoder.skipUnknown(reader);
                                                break;
                                            case 34:
                                                rankMessage.linkUrl = ProtoScalarTypeDecoder.decodeString(reader);
                                                break;
                                            case 35:
                                                rankMessage.linkText = ProtoScalarTypeDecoder.decodeString(reader);
                                                // Here continue restarts the loop just as break
                                                // would, since no code follows the switch inside the
                                                // loop.
                                                continue;
                                            case 37:
                                                rankMessage.extra = ProtoScalarTypeDecoder.decodeString(reader);
                                                break;
                                            case 38:
                                                rankMessage.maxCount = ProtoScalarTypeDecoder.decodeInt64(reader);
                                                break;
                                            case 39:
                                                rankMessage.minCount = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                                                break;
                                            case 40:
                                                rankMessage.desc = ProtoScalarTypeDecoder.decodeString(reader);
                                                break;
                                            case 41:
                                                rankMessage.active = ProtoScalarTypeDecoder.decodeBool(reader);
                                                break;
                                            // Tag 51 is the highest tag decoded; anything above it
                                            // reaches the skip branch.
                                            case 51:
                                                rankMessage.extraFlag = ProtoScalarTypeDecoder.decodeBool(reader);
                                                break;
                                        }
                                }
                        }
                }
            } else {
                reader.endMessage(token);
                // The method returns only after endMessage, so the caller gets the reader
                // positioned past this message.
                return rankMessage;
            }
        }
    }

    @Override // com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder
    public final LinkMessage decode(ProtoReader reader) throws Exception {
        // Exposes the static decoder through the IProtoDecoder interface wherever an instance is
        // expected.
        return decodeRankMessage(reader);
    }
}
