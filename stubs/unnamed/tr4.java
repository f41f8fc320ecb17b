// Stand-in for the web socket channel SDK's connection event (obfuscated name): the new state (b)
// of a channel (c).
package unnamed;

public class tr4 {
    public final ur4 b;
    public final int c;

    public tr4(ur4 state, int channelId) {
        this.b = state;
        this.c = channelId;
    }
}
