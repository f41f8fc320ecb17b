/*
 * Base step of a chain of byte encoders: each step keeps the step it was added to as its parent,
 * and addLinearStep and addBlockStep return a new step on top, so chains grow from emptyEncoder.
 */
package unnamed;

public abstract class ChainedEncoder {
    public static final ChainedEncoder emptyEncoder = new LinearEncoder(null, 0, 0);
    public final ChainedEncoder parent;

    public ChainedEncoder(ChainedEncoder parent) {
        this.parent = parent;
    }

    public abstract void writeBytes(ByteWriter writer, byte[] bArr);

    public final ChainedEncoder addLinearStep(int initByte, int lastByte) {
        return new LinearEncoder(this, initByte, lastByte);
    }

    public final ChainedEncoder addBlockStep(int blockSize, int blockStep) {
        return new BlockEncoder(this, blockSize, blockStep);
    }

    public final ChainedEncoder getParent() {
        return this.parent;
    }
}
