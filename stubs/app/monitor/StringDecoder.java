// Stands in for the code protector's string runtime, which the first commit's app/monitor calls for each
// string it hides. The hidden strings stay hidden: this decodes nothing and hands back the string it is given.
package app.monitor;

public final class StringDecoder {
    public static Object decode(int flags, int index, long key, String value, byte[] data) {
        return value;
    }
}
