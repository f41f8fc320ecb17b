package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;

import java.util.ArrayList;

public final class RankMessageDecoder implements IProtoDecoder<LinkMessage> {
    /**
     * Reads fields until nextTag returns -1, then closes with endMessage using the beginMessage
     * token. The nested default switches only split tag ranges. Any tag without a case is skipped,
     * including 15, 22-24, 31, 33, 36 and 42-50. A repeated scalar tag overwrites the earlier
     * value.
     */
    public static LinkMessage decodeRankMessage(ProtoReader reader) throws Exception {
        LinkMessage rankMessage = new LinkMessage();
        // Created up front so users is empty, not null, when no tag 17 arrives.
        rankMessage.users = new ArrayList<>();
        long token = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        rankMessage.baseMessage = BaseMessageDecoder3.decodeBaseMessage(reader);
                        break;
                    case 2:
                        // Int fields keep only the low 32 bits of the 64-bit varint; for example,
                        // 4294967297 becomes 1.
                        rankMessage.linkType = (int) ProtoReaderUtils.readVarint(reader);
                        break;
                    case 3:
                        rankMessage.title = ProtoReaderUtils.readString(reader);
                        break;
                    case 4:
                        rankMessage.flag = (int) ProtoReaderUtils.readVarint(reader);
                        break;
                    case 5:
                        rankMessage.startTime = ProtoReaderUtils.readVarint(reader);
                        break;
                    case 6:
                        rankMessage.endTime = ProtoReaderUtils.readVarint(reader);
                        break;
                    case 7:
                        rankMessage.interval = ProtoReaderUtils.readVarint(reader);
                        break;
                    case 8:
                        rankMessage.count = ProtoReaderUtils.readVarint(reader);
                        break;
                    case 9:
                        rankMessage.kind = (int) ProtoReaderUtils.readVarint(reader);
                        break;
                    case 10:
                        rankMessage.level = (int) ProtoReaderUtils.readVarint(reader);
                        break;
                    case 11:
                        rankMessage.mode = (int) ProtoReaderUtils.readVarint(reader);
                        break;
                    case 12:
                        rankMessage.note = ProtoReaderUtils.readString(reader);
                        break;
                    case 13:
                        rankMessage.weight = ProtoReaderUtils.readVarint(reader);
                        break;
                    case 14:
                        rankMessage.index = (int) ProtoReaderUtils.readVarint(reader);
                        break;
                    default:
                        switch (nextTag) {
                            case 16:
                                rankMessage.code = (int) ProtoReaderUtils.readVarint(reader);
                                break;
                            case 17:
                                // Each tag 17 appends one user, keeping wire order.
                                rankMessage.users.add(UserDecoder.decodeUser(reader));
                                break;
                            case 18:
                                rankMessage.bonus = (int) ProtoReaderUtils.readVarint(reader);
                                break;
                            case 19:
                                rankMessage.enabled = ProtoReaderUtils.readBool(reader);
                                break;
                            case 20:
                                rankMessage.tag = ProtoReaderUtils.readString(reader);
                                break;
                            case 21:
                                rankMessage.seq = ProtoReaderUtils.readVarint(reader);
                                break;
                            default:
                                switch (nextTag) {
                                    case 25:
                                        rankMessage.label = ProtoReaderUtils.readString(reader);
                                        break;
                                    case 26:
                                        rankMessage.rawValue = ProtoReaderUtils.readVarint(reader);
                                        break;
                                    case 27:
                                        rankMessage.ratio = ProtoReaderUtils.readFloat(reader);
                                        break;
                                    case 28:
                                        rankMessage.score = ProtoReaderUtils.readVarint(reader);
                                        break;
                                    case 29:
                                        rankMessage.rank = (int) ProtoReaderUtils.readVarint(reader);
                                        break;
                                    case 30:
                                        rankMessage.offset = ProtoReaderUtils.readVarint(reader);
                                        break;
                                    default:
                                        switch (nextTag) {
                                            case 32:
                                                rankMessage.caption = ProtoReaderUtils.readString(reader);
                                                break;
                                            case 33:
                                            case 36:
                                            default:
                                                ProtoReaderUtils.skipField(reader);
                                                break;
                                            case 34:
                                                rankMessage.linkUrl = ProtoReaderUtils.readString(reader);
                                                break;
                                            case 35:
                                                rankMessage.linkText = ProtoReaderUtils.readString(reader);
                                                // continue resumes the read loop just as break does,
                                                // since nothing follows the switch.
                                                continue;
                                            case 37:
                                                rankMessage.extra = ProtoReaderUtils.readString(reader);
                                                break;
                                            case 38:
                                                rankMessage.maxCount = ProtoReaderUtils.readVarint(reader);
                                                break;
                                            case 39:
                                                rankMessage.minCount = (int) ProtoReaderUtils.readVarint(reader);
                                                break;
                                            case 40:
                                                rankMessage.desc = ProtoReaderUtils.readString(reader);
                                                break;
                                            case 41:
                                                rankMessage.active = ProtoReaderUtils.readBool(reader);
                                                break;
                                            // 51 is the only tag handled above 41.
                                            case 51:
                                                rankMessage.extraFlag = ProtoReaderUtils.readBool(reader);
                                                break;
                                        }
                                }
                        }
                }
            } else {
                reader.endMessage(token);
                return rankMessage;
            }
        }
    }

    @Override // com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder
    public final LinkMessage decode(ProtoReader p0) throws Exception {
        return decodeRankMessage(p0);
    }
}
