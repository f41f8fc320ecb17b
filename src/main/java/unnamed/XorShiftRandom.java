package unnamed;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public final class XorShiftRandom extends Random {
    public int state0;
    public int state1;
    public int state2;
    public int state3;
    public int state4;
    public int state5;

    public XorShiftRandom(int seed1, int seed2) {
        // Either seed1 or ~seed1 is non-zero, so this constructor never fails the state check.
        this(seed1, seed2, 0, 0, ~seed1, (seed1 << 10) ^ (seed2 >>> 4));
    }

    public XorShiftRandom(int state0, int state1, int state2, int state3, int state4, int state5) {
        this.state0 = state0;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        // If all five shift words were zero, nextInt() would keep them zero. state5 is the counter,
        // so it is excluded.
        if ((state0 | state1 | state2 | state3 | state4) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.".toString());
        }
        // Discard the first outputs to mix the initial state
        for (int i = 0; i < 64; i++) {
            nextInt();
        }
    }

    @Override
    public int nextBits(int bitCount) {
        return RandomKt.takeUpperBits(nextInt(), bitCount);
    }

    // xorwow step: shift the five-word state and add the Weyl sequence counter
    @Override
    public int nextInt() {
        int first = this.state0;
        int shifted = first ^ (first >>> 2);
        this.state0 = this.state1;
        this.state1 = this.state2;
        this.state2 = this.state3;
        int last = this.state4;
        this.state3 = last;
        int mixed = shifted ^ (shifted << 1);
        this.state4 = mixed ^ (last ^ (last << 4));
        // Int overflow wraps silently, which the counter relies on.
        int counter = this.state5 + 362437;
        this.state5 = counter;
        return this.state4 + counter;
    }
}
