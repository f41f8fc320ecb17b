/*
 * Decodes a protobuf message into a RecordMessage by reading tags until the reader signals the end
 * and filling the matching field. Tags 1, 3, 4 and 7 are strings, 2 is a 64-bit integer, and 5 and
 * 6 are 32-bit integers. Any other tag is skipped, so unknown fields are tolerated; decode just
 * delegates to the static method.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

public final class RecordDecoder implements IProtoDecoder<RecordMessage> {
	
	public static RecordMessage decodeMessage(ProtoReader reader) throws Exception {
		RecordMessage message = new RecordMessage();
		long startPos = reader.beginMessage();
		while (true) {
			int tag = reader.nextTag();
			// -1 marks the end of the current message, not a field number.
			if (tag == -1) {
				break;
			}
			// A tag seen twice overwrites the earlier value for that field.
			switch (tag) {
				case 1: 
					message.firstText = ProtoScalarTypeDecoder.decodeString(reader);
					break;
				case 2: 
					message.longValue = ProtoScalarTypeDecoder.decodeInt64(reader);
					break;
				case 3: 
					message.secondText = ProtoScalarTypeDecoder.decodeString(reader);
					break;
				case 4: 
					message.thirdText = ProtoScalarTypeDecoder.decodeString(reader);
					break;
				case 5: 
					message.firstNumber = ProtoScalarTypeDecoder.decodeInt32(reader);
					break;
				case 6: 
					message.secondNumber = ProtoScalarTypeDecoder.decodeInt32(reader);
					break;
				case 7: 
					message.fourthText = ProtoScalarTypeDecoder.decodeString(reader);
					break;
				default: 
					ProtoScalarTypeDecoder.skipUnknown(reader);
					break;
			}
		}
		// endMessage takes the position returned by beginMessage, so the two calls must pair
		// around the loop.
		reader.endMessage(startPos);
		return message;
	}

	@Override
	public RecordMessage decode(ProtoReader reader) throws Exception {
		return decodeMessage(reader);
	}
}
