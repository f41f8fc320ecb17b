/*
 * Scans a JPEG byte stream marker by marker to find the Exif APP1 segment, then hands what remains
 * of that segment to TiffReader. skipToMarker walks the markers from the current stream position
 * and skips each segment body by its length field. findExifSegmentLength checks the segment header
 * and returns the bytes left. parseExifValue joins the two and turns a missing segment or an
 * IOException into 0.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class ExifParser {
    public static int getSegmentLength(int length) {
        return TiffReader.getSegmentLength(length);
    }

    public static int parseExifValue(InputStream is) {
        try {
            int segmentLength = findExifSegmentLength(is);
            if (segmentLength == 0) {
                return 0;
            }
            return TiffReader.readValue(is, segmentLength);
        } catch (IOException unused) {
            return 0;
        }
    }

    public static int findExifSegmentLength(InputStream inputStream) throws IOException {
        // 225 is the APP1 marker
        if (skipToMarker(inputStream, 225)) {
            // The length field counts its own two bytes, so they are subtracted. Example: a field
            // of 100 leaves 98, and the 4-byte and 2-byte header reads below leave 92 to return.
            int bytesAsInt = ByteStreamUtils.readBytesAsInt(inputStream, 2, false) - 2;
            // A body of 6 bytes or fewer cannot hold the 6 header bytes read below and still have
            // a payload.
            if (bytesAsInt <= 6) {
                return 0;
            }
            int bytesAsInt2 = ByteStreamUtils.readBytesAsInt(inputStream, 4, false);
            int i = bytesAsInt - 4;
            int bytesAsInt3 = ByteStreamUtils.readBytesAsInt(inputStream, 2, false);
            int i2 = i - 2;
            // 1165519206 is the "Exif" header
            if (bytesAsInt2 != 1165519206 || bytesAsInt3 != 0) {
                return 0;
            }
            return i2;
        }
        return 0;
    }

    public static boolean skipToMarker(InputStream inputStream, int i) throws IOException {
        CheckUtils.checkNotNull(inputStream);
        // Each marker must begin with byte 255, and any other byte ends the scan with false; runs
        // of 255 are consumed until the marker code byte.
        while (ByteStreamUtils.readBytesAsInt(inputStream, 1, false) == 255) {
            int bytesAsInt = ByteStreamUtils.readBytesAsInt(inputStream, 1, false);
            while (bytesAsInt == 255) {
                bytesAsInt = ByteStreamUtils.readBytesAsInt(inputStream, 1, false);
            }
            // When the search is for 192, any code that isStartOfFrameMarker accepts also counts
            // as a match.
            if (i != 192 || !isStartOfFrameMarker(bytesAsInt)) {
                if (bytesAsInt == i) {
                    return true;
                }
                // Codes 216 and 1 carry no length field, so the loop goes straight to the next
                // marker; 217 and 218 end the scan, and any other segment is skipped by its length
                // minus the two length bytes.
                if (bytesAsInt != 216 && bytesAsInt != 1) {
                    if (bytesAsInt == 217 || bytesAsInt == 218) {
                        break;
                    }
                    skipFully(inputStream, ByteStreamUtils.readBytesAsInt(inputStream, 2, false) - 2);
                }
            } else {
                return true;
            }
        }
        return false;
    }

    private static void skipFully(InputStream inputStream, long n) throws IOException {
        while (n > 0) {
            long skipped = inputStream.skip(n);
            if (skipped > 0) {
                n -= skipped;
            } else if (inputStream.read() == -1) {
                return;
            } else {
                n--;
            }
        }
    }

    public static boolean isStartOfFrameMarker(int i) {
        if (i != 192 && i != 193 && i != 194 && i != 195 && i != 197 && i != 198 && i != 199 && i != 201 && i != 202 && i != 203 && i != 205 && i != 206 && i != 207) {
            return false;
        }
        return true;
    }
}
