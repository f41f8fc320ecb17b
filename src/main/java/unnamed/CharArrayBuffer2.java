/*
 * Keeps characters in buffer, with len counting those in use. Only the first len characters are
 * meaningful, even though both fields are public. Appends grow the array through expand, and clear
 * only resets len, keeping the array for reuse. toString copies the used part into a new String.
 */
package unnamed;

/**
 * A growable char buffer that header lines are written into.
 */
public final class CharArrayBuffer2 {
    public char[] buffer;
    public int len;

    public CharArrayBuffer2(int capacity) {
        this.buffer = new char[capacity];
    }

    /**
     * required counts extra characters beyond len, not a total. For example, with len 10 and
     * length 16, required 8 exceeds the 6 free, so expand(18) grows the array to 32.
     */
    public void ensureCapacity(int required) {
        if (required <= 0) {
            return;
        }
        if (required > buffer.length - len) {
            expand(len + required);
        }
    }

    public void append(String str) {
        if (str == null) {
            // A null string is written as the four characters of "null", as StringBuilder does.
            str = "null";
        }
        int strLen = str.length();
        int newLen = len + strLen;
        if (newLen > buffer.length) {
            expand(newLen);
        }
        str.getChars(0, strLen, buffer, len);
        len = newLen;
    }

    public void append(char ch) {
        int newLen = len + 1;
        if (newLen > buffer.length) {
            expand(newLen);
        }
        buffer[len] = ch;
        len = newLen;
    }

    public void clear() {
        len = 0;
    }

    public int length() {
        return len;
    }

    @Override
    public String toString() {
        return new String(buffer, 0, len);
    }

    private void expand(int newLen) {
        // Growth at least doubles the length, so repeated appends copy rarely. An array of length
        // 0 grows to exactly newLen.
        char[] newBuffer = new char[Math.max(buffer.length << 1, newLen)];
        System.arraycopy(buffer, 0, newBuffer, 0, len);
        buffer = newBuffer;
    }
}
