/*
 * Value object recording an extraction status, a file path, an offset, a remaining byte count and
 * a previous chunk index. equals, hashCode and toString all cover the same five fields, so
 * checkpoints that compare equal also hash alike. The fields are public and mutable, so changing
 * one after the object is used as a hash key changes its hash.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class SliceCheckpoint {
    public int fileExtractionStatus;
    public String filePath;
    public long fileOffset;
    public long remainingBytes;
    public int previousChunk;

    /**
     * The no-argument constructor leaves the numbers at zero and the path null.
     */
    public SliceCheckpoint() {}

    public SliceCheckpoint(int fileExtractionStatus, @Nullable String filePath, long fileOffset, long remainingBytes, int previousChunk) {
        this();
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    public int getFileExtractionStatus() {
        return fileExtractionStatus;
    }

    @Nullable
    public String getFilePath() {
        return filePath;
    }

    public long getFileOffset() {
        return fileOffset;
    }

    public long getRemainingBytes() {
        return remainingBytes;
    }

    public int getPreviousChunk() {
        return previousChunk;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SliceCheckpoint) {
            SliceCheckpoint other = (SliceCheckpoint) o;
            if (fileExtractionStatus == other.getFileExtractionStatus()) {
                String filePath = this.filePath;
                // Paths compare null-safely: two null paths are equal, but a null path and a
                // non-null path are not.
                if ((filePath == null ? other.getFilePath() == null : filePath.equals(other.getFilePath()))
                        && fileOffset == other.getFileOffset()
                        && remainingBytes == other.getRemainingBytes()
                        && previousChunk == other.getPreviousChunk()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by XOR and then multiplied by 1000003, starting from the status
        // XOR 0xf4243. Longs are folded to 32 bits by XOR of their two halves: an offset of 2^32+5
        // folds to 5 ^ 1 = 4.
        int h = (fileExtractionStatus ^ 0xf4243) * 1000003;
        String filePath = this.filePath;
        int pathHash = filePath == null ? 0 : filePath.hashCode();
        long fileOffset = this.fileOffset;
        long remainingBytes = this.remainingBytes;
        return (((h ^ pathHash) * 1000003 ^ (int) (fileOffset ^ fileOffset >>> 32)) * 1000003
                ^ (int) (remainingBytes >>> 32 ^ remainingBytes)) * 1000003 ^ previousChunk;
    }

    @Override
    public String toString() {
        int fileExtractionStatus = this.fileExtractionStatus;
        String filePath = this.filePath;
        long fileOffset = this.fileOffset;
        long remainingBytes = this.remainingBytes;
        int previousChunk = this.previousChunk;
        // String.valueOf turns a null path into "null", giving length 4. The extra 157 only sets
        // the initial capacity for the labels and numbers, since StringBuilder grows as needed.
        int length = String.valueOf(filePath).length();
        return new StringBuilder(length + 157).append("SliceCheckpoint{fileExtractionStatus=").append(fileExtractionStatus)
                .append(", filePath=").append(filePath).append(", fileOffset=").append(fileOffset)
                .append(", remainingBytes=").append(remainingBytes)
                .append(", previousChunk=").append(previousChunk).append("}").toString();
    }
}
