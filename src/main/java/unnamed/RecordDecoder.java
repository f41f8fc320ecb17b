package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.IProtoDecoder;

public final class RecordDecoder implements IProtoDecoder<RecordMessage> {
	
	/**
	 * Reads fields until nextTag returns -1. A repeated tag overwrites the earlier value, and
	 * unknown tags are skipped rather than failing the decode.
	 */
	public static RecordMessage decodeMessage(ProtoInputReader reader) throws Exception {
		RecordMessage message = new RecordMessage();
		long startPos = reader.beginMessage();
		while (true) {
			int tag = reader.nextTag();
			if (tag == -1) {
				break;
			}
			switch (tag) {
				case 1: 
					message.firstText = ProtoReadHelper.readString(reader);
					break;
				case 2: 
					message.longValue = ProtoReadHelper.readLong(reader);
					break;
				case 3: 
					message.secondText = ProtoReadHelper.readString(reader);
					break;
				case 4: 
					message.thirdText = ProtoReadHelper.readString(reader);
					break;
				case 5: 
					message.firstNumber = ProtoReadHelper.readInt(reader);
					break;
				case 6: 
					message.secondNumber = ProtoReadHelper.readInt(reader);
					break;
				case 7: 
					message.fourthText = ProtoReadHelper.readString(reader);
					break;
				default: 
					ProtoReadHelper.skipField(reader);
					break;
			}
		}
		// Closes the message opened above with the saved start position, so every beginMessage has
		// this matching call.
		reader.endMessage(startPos);
		return message;
	}

	@Override
	public RecordMessage decode(ProtoInputReader reader) throws Exception {
		return decodeMessage(reader);
	}
}
