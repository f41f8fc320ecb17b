/*
 * Encodes a string as a Data Matrix barcode and renders it into a BitMatrix of the requested size.
 * encode checks the input, reads optional shape and size hints, and runs the zxing high-level
 * encoder. It then picks a symbol size from the encoded length, appends error-correction codewords
 * and places the modules. buildSymbolMatrix wraps each data region in its edge patterns, and
 * renderToMatrix scales the result by a whole-number factor and centers it.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.Dimension;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;

/**
 * DataMatrix Encoder.
 *
 */
public final class DataMatrixEncoder implements Writer {

  /**
   * Each module becomes a square whose side is the largest whole number that fits both dimensions,
   * and the leftover pixels are split evenly as padding. Example: a 10x10 symbol into 35x30 gives
   * scale min(3, 3) = 3, leftPadding (35 - 30) / 2 = 2 and topPadding 0. When either requested
   * side is smaller than the symbol, the output is exactly the symbol size with scale 1.
   */
  public static BitMatrix renderToMatrix(ByteMatrix matrix, int width, int height) {
    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();
    int outputWidth = Math.max(width, matrixWidth);
    int outputHeight = Math.max(height, matrixHeight);

    // Integer division, so any remainder ends up as padding rather than as stretched modules.
    int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
    int leftPadding = (outputWidth - matrixWidth * scale) / 2;
    int topPadding = (outputHeight - matrixHeight * scale) / 2;

    BitMatrix output;

    // remove padding if requested width and height are too small
    if (height < matrixHeight || width < matrixWidth) {
      leftPadding = 0;
      topPadding = 0;
      output = new BitMatrix(matrixWidth, matrixHeight);
    } else {
      output = new BitMatrix(width, height);
    }

    // Starts from all-white output, so only dark modules need to be written.
    output.clear();
    for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += scale) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += scale) {
        // Only cells equal to 1 are drawn; every other cell value stays white.
        if (matrix.get(inputX, inputY) == 1) {
          output.setRegion(outputX, outputY, scale, scale);
        }
      }
    }

    return output;
  }

  /**
   * Creates the datamatrix code from an initialized DefaultPlacement object.
   *
   * @param placement placement with the codewords
   * @param symbolInfo symbol information to use
   * @return the symbol matrix with the datamatrix code
   */
  public static BitMatrix buildSymbolMatrix(DefaultPlacement placement,
      SymbolInfo symbolInfo, int width, int height) {
    // Walks the data region row by row. When y starts a new region row (y % matrixHeight == 0), an
    // alternating top row is written first, and after the region's last data row a solid bottom
    // row follows. Within a row, each region gets a solid left column before its data and an
    // alternating right column after it. Example: a 10x10 symbol with one 8x8 region puts data row
    // y=0 at matrixY 1, columns 1 to 8, and the bottom row at matrixY 9.
    int symbolWidth = symbolInfo.getSymbolDataWidth();
    int symbolHeight = symbolInfo.getSymbolDataHeight();

    ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

    int matrixY = 0;

    for (int y = 0; y < symbolHeight; y++) {
      // Fill the top edge with alternate 0 / 1
      int matrixX;
      // matrixHeight and matrixWidth are the size of one data region, so this test fires once per
      // region row, not once per symbol.
      if ((y % symbolInfo.matrixHeight) == 0) {
        matrixX = 0;
        for (int x1 = 0; x1 < symbolInfo.getSymbolWidth(); x1++) {
          matrix.set(matrixX, matrixY, (x1 % 2) == 0);
          matrixX++;
        }
        matrixY++;
      }
      matrixX = 0;
      for (int x = 0; x < symbolWidth; x++) {
        // Fill the left edge with full 1
        if ((x % symbolInfo.matrixWidth) == 0) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrix.set(matrixX, matrixY, placement.getBit(x, y));
        matrixX++;
        // Fill the right edge with alternate 0 / 1
        if ((x % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
          // Dark on even data rows and light on odd ones, which gives the alternating right edge.
          matrix.set(matrixX, matrixY, (y % 2) == 0);
          matrixX++;
        }
      }
      // Advances once per data row, in addition to the extra advances made for the top and bottom
      // edge rows.
      matrixY++;
      // Fill the bottom edge with full 1
      if ((y % symbolInfo.matrixHeight) ==
          (symbolInfo.matrixHeight - 1)) {
        matrixX = 0;
        for (int x1 = 0; x1 < symbolInfo.getSymbolWidth(); x1++) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }
    //draw the output of the datamatrix
    return renderToMatrix(matrix, width, height);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    // Delegates with null hints, so no shape is forced and there are no size bounds.
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height,
                          Map<EncodeHintType,?> hints) {
    // A null contents argument fails here with a NullPointerException before any other check runs.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    // Zero is accepted for either dimension; renderToMatrix then falls back to the symbol's own
    // size with no padding.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException(
          "Requested dimensions can't be negative: " + width + 'x' + height);
    }

    // Hint values are cast directly, so a map entry of the wrong type throws ClassCastException;
    // missing entries keep these defaults.
    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    Dimension minSize = null;
    Dimension maxSize = null;
    if (hints != null) {
      SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
      if (requestedMinSize != null) {
        minSize = requestedMinSize;
      }
      Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
      if (requestedMaxSize != null) {
        maxSize = requestedMaxSize;
      }
    }

    //1. step: Data encodation
    String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

    // Picks the smallest symbol whose data capacity holds encoded.length() codewords within the
    // shape and size limits; the final true makes the lookup throw when none fits.
    SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

    //2. step: ECC generation
    String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

    //3. step: Module placement in Matrix
    DefaultPlacement placement = new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
    // Must run before buildSymbolMatrix, which reads the placed bits through getBit.
    placement.place();

    return buildSymbolMatrix(placement, symbolInfo, width, height);
  }

}
