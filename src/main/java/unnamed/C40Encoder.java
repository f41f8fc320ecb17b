/*
 * Turns each message character into one value from 0 to 39 and writes them three at a time through
 * TripletEncoder.writeTriplet. After each full triplet it asks TextCompactor.findEncodingMode
 * whether mode 3 should continue. When the mode changes or the input runs out, handleEnd steps
 * back over any values still buffered and decides whether to write the closing codeword.
 */
package unnamed;

public final class C40Encoder extends TripletEncoder {

    @Override
    public int getEncodingMode() {
        return 3;
    }

    @Override
    public void encode(EncodingContext context) {
        StringBuilder buffer = new StringBuilder();
        while(true) {
            if(!context.hasMoreCharacters()) {
                break;
            }

            char ch = context.getCurrentChar();
            ++context.pos;
            this.encodeChar(ch, buffer);
            // A triplet is written only once three values are buffered; after reading "AB" the
            // length is 2 and the loop reads on.
            if(buffer.length() % 3 != 0) {
                continue;
            }

            TripletEncoder.writeTriplet(context, buffer);
            int newMode = TextCompactor.findEncodingMode(context.getMessage(), context.pos, this.getEncodingMode());
            if(newMode != this.getEncodingMode()) {
                context.switchEncoding(0);
                break;
            }
        }

        this.handleEnd(context, buffer);
    }

    @Override
    public int encodeChar(char ch, StringBuilder buffer) {
        char value = 3;
        if(ch != 13) {
            if(ch == 32) {
                // a space keeps the value 3
            }
            else if(ch == 42) {
                value = 1;
            }
            else if(ch == 62) {
                value = 2;
            }
            else if(ch >= 48 && ch <= 57) {
                // Digits map to 4 through 13, e.g. '7' (55) gives 55 - 48 + 4 = 11; the letter
                // branch below maps 'A' to 14 and 'Z' to 39.
                value = ((char)(ch - 48 + 4));
            }
            else {
                if(ch < 65 || ch > 90) {
                    TextCompactor.throwInvalidChar(ch);
                    throw null;
                }

                value = ((char)(ch - 65 + 14));
            }
        }
        else {
            value = 0;
        }

        buffer.append(((char)value));
        return 1;
    }

    @Override
    public void handleEnd(EncodingContext context, StringBuilder buffer) {
        context.updateSymbolInfo();
        int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
        int count = buffer.length();
        // Characters whose values were not written are handed back by moving pos back by the
        // buffer length.
        context.pos -= count;
        if(context.getRemainingCharacters() <= 1 && available <= 1) {
            if(context.getRemainingCharacters() != available) {
                context.writeCodeword('\u00FE');
            }
        }
        else {
            context.writeCodeword('\u00FE');
        }

        if(context.getNewEncoding() < 0) {
            context.switchEncoding(0);
        }
    }
}
