/*
 * Keeps a fixed array of byte blocks with a cursor that starts before the first block and moves
 * forward through advance. buildByteRows lays the blocks' bytes out as rows in reverse order.
 */
package unnamed;

public final class ByteBlockPool {
    public final ByteBlock[] blocks;
    public final int blockCount;
    public final int rowStride;

    public int currentIndex;

    public ByteBlock currentBlock() {
        return blocks[currentIndex];
    }

    /**
     * Builds columnCount rows per block, filled from the last row upwards with each block's bytes.
     */
    public byte[][] buildByteRows(int rowCount, int columnCount) {
        byte[][] matrix = new byte[blockCount * columnCount][rowCount * rowStride];
        int n = blockCount * columnCount;
        for (int dim = 0; dim < n; dim++) {
            // Each block fills columnCount consecutive rows counted from the end: with blockCount
            // 2 and columnCount 3, rows 5, 4 and 3 take block 0 and rows 2, 1 and 0 take block 1.
            matrix[n - dim - 1] = blocks[dim / columnCount].toBytes(rowCount);
        }
        return matrix;
    }

    public void advance() {
        currentIndex++;
    }

    public ByteBlockPool(int totalWidth, int columnWidth) {
        this.blocks = new ByteBlock[totalWidth];
        for (int c = 0, l = blocks.length; c < l; c++) {
            blocks[c] = new ByteBlock((columnWidth + 4) * 17 + 1);
        }
        rowStride = columnWidth * 17;
        blockCount = totalWidth;
        // With the cursor at -1, currentBlock throws until advance has been called once.
        currentIndex = -1;
    }
}
