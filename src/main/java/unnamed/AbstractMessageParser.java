/*
 * Parses protobuf-lite messages from a plain stream, a size-prefixed stream or a ByteString, then
 * rejects any result whose required fields are unset. Each public parseFrom or parseDelimitedFrom
 * call first runs a raw parse step and then passes the result through checkInitialized. The raw
 * step leaves field decoding to the subclass's parsePartialFrom and then checks that the reader
 * finished cleanly. A decoding error found after that parse carries the partly built message as
 * its unfinished message.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

public abstract class AbstractMessageParser<MessageType extends MessageLite> implements Parser<MessageType> {
    static {
        ExtensionTable.getEmpty();
    }

    /**
     * LiteMessage instances build their own missing-fields exception; any other message type gets
     * a generic one that wraps the message.
     */
    public final MissingFieldsException buildUninitializedException(MessageType messagetype) {
        if (messagetype instanceof LiteMessage) {
            return ((LiteMessage) messagetype).newMissingFieldsException();
        }
        return new MissingFieldsException(messagetype);
    }

    /**
     * A null result passes through without throwing, which is what parseDelimitedStreamFrom
     * returns at end of stream. The rejected message is attached as the unfinished message, so
     * callers can still inspect what was read.
     */
    public final MessageType checkInitialized(MessageType messagetype) throws InvalidMessageException {
        if (messagetype == null || messagetype.isInitialized()) {
            return messagetype;
        }
        throw buildUninitializedException(messagetype).asInvalidProtocolBufferException().setUnfinishedMessage(messagetype);
    }

    @Override
    public MessageType parseDelimitedFrom(InputStream inputStream, ExtensionTable extensionTable) throws InvalidMessageException {
        return checkInitialized(parseDelimitedStreamFrom(inputStream, extensionTable));
    }

    @Override
    public MessageType parseFrom(InputStream inputStream, ExtensionTable extensionTable) throws InvalidMessageException {
        return checkInitialized(parseStreamFrom(inputStream, extensionTable));
    }

    @Override
    public MessageType parseFrom(ByteString byteString, ExtensionTable extensionTable) throws InvalidMessageException {
        return checkInitialized(parseByteStringFrom(byteString, extensionTable));
    }

    // The message is preceded by its size as a varint; returns null at end of stream.
    public MessageType parseDelimitedStreamFrom(InputStream inputStream, ExtensionTable extensionTable) throws InvalidMessageException {
        int size;
        try {
            // The first byte is read on its own so that a clean end of stream (-1, giving null)
            // can be told apart from a size prefix. That byte is then handed to readVarint32 as
            // the start of the varint.
            int read = inputStream.read();
            if (read == -1) {
                return null;
            }
            size = CodedReader.readVarint32(read, inputStream);
        } catch (IOException e) {
            throw new InvalidMessageException(e.getMessage());
        }
        // The stream is wrapped with the decoded size so that parsing is bounded to this one
        // message.
        return parseStreamFrom(new LiteMessage.Parsing.LimitedInputStream(inputStream, size), extensionTable);
    }


    public MessageType parseStreamFrom(InputStream inputStream, ExtensionTable extensionTable) throws InvalidMessageException {
        CodedReader input = CodedReader.fromStream(inputStream);
        MessageType partialFrom = parsePartialFrom(input, extensionTable);
        try {
            // checkLastTag(0) confirms that decoding stopped at the end of input rather than on an
            // end-group tag. If it throws, the partial message is attached before the exception is
            // rethrown.
            input.checkLastTag(0);
            return partialFrom;
        } catch (InvalidMessageException e) {
            throw e.setUnfinishedMessage(partialFrom);
        }
    }

    public MessageType parseByteStringFrom(ByteString byteString, ExtensionTable extensionTable) throws InvalidMessageException {
        // This follows the same steps as parseStreamFrom, but reads from the ByteString's own
        // coded input.
        CodedReader input = byteString.newCodedInput();
        MessageType partialFrom = parsePartialFrom(input, extensionTable);
        try {
            input.checkLastTag(0);
            return partialFrom;
        } catch (InvalidMessageException e) {
            throw e.setUnfinishedMessage(partialFrom);
        }
    }
}
