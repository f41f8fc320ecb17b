/*
 * Counts the frames of an animated WebP incrementally as more bytes of an encoded image arrive.
 * matchSource skips the bytes already scanned, counted in bytePos, and feeds the rest to
 * matchStream. matchStream is a byte-at-a-time state machine that checks the VP8X header and its
 * animation flag, then looks for ANIM and ANMF chunk tags. State persists between calls, so a call
 * can resume mid-tag; state -1 ends scanning for good.
 */
package unnamed;

import com.facebook.common.internal.Throwables;
import com.facebook.common.memory.PooledByteArrayBufferedInputStream;
import com.facebook.common.util.StreamUtil;

import com.facebook.imagepipeline.image.EncodedImage;

import com.facebook.common.internal.Preconditions;

import com.facebook.common.memory.ByteArrayPool;

import java.io.IOException;
import java.io.InputStream;

/**
 * Scan animated webp frame count with given pattern.
 */
public class WebpFrameScanner {

    public final ByteArrayPool pool;

    /**
     * Bytes consumed across all calls, 1-based after each increment, so it also serves as the
     * header position being checked.
     */
    public int bytePos;
    /**
     * 0 means searching for 'A', 1 to 5 mean partway through ANIM or ANMF, 4 and 6 mean just after
     * a full tag, and -1 means failed or cancelled.
     */
    public int state;
    /**
     * Checked before each byte; once set, scanning stops permanently and the flag is cleared.
     */
    public boolean cancelled;

    public int markOffset;
    public int frameCount;

    public WebpFrameScanner(ByteArrayPool pool) {
        Preconditions.checkNotNull(pool);
        this.pool = pool;
        this.state = 0;
        // Starts at -1 so the first ANMF tag brings the count to 0.
        this.frameCount = -1;
    }

    public int getMarkOffset() {
        return markOffset;
    }

    public int getFrameCount() {
        return frameCount;
    }

    /**
     * Parse the given EncodedImage object.
     *
     * @param source source object
     * @return true if new animation frames were found, false otherwise.
     */
    public boolean matchSource(EncodedImage source) {
        if (state == -1) {
            return false;
        }

        // No bytes beyond those already scanned means there is nothing new to match.
        if (source.getSize() <= bytePos) {
            return false;
        }

        ByteArrayPool pool = this.pool;
        // Pooled 16 KiB buffer, returned to the pool when the stream is closed in finally.
        InputStream is = new PooledByteArrayBufferedInputStream(source.getInputStream(), pool.get(16 * 1024), pool);
        try {
            StreamUtil.skip(is, bytePos);
            return matchStream(is);
        } catch (IOException ex) {
            // propagate rethrows unchecked, so the return after it is not reached.
            Throwables.propagate(ex);
            return false;
        } finally {
            IoUtils.closeQuietly(is);
        }
    }

    /**
     * Match webp pattern from the given stream.
     * <p>
     * Consume bytes in the stream.
     *
     * @param is data stream
     * @return true if new animation frames were found, false otherwise.
     */
    public final boolean matchStream(final InputStream is) {
        final int lastFrameCount = frameCount;

        try {
            int lastByte;
            int currentByte;
            while (state != -1 && (lastByte = is.read()) != -1) {
                ++bytePos;

                if (cancelled) {
                    state = -1;
                    cancelled = false;
                    return false;
                }

                currentByte = lastByte;
                switch (state) {
                    case 6: // after an ANMF chunk tag
                    case 4: // after the ANIM chunk tag
                    case 0: {
                        // Positions 13 to 16 must spell VP8X. Position 21 is the VP8X flags byte,
                        // whose 0x02 bit marks animation. These checks run only in states 0, 4 and
                        // 6.
                        if (bytePos == 13 && currentByte != 'V') {
                            state = -1;
                        } else if (bytePos == 14 && currentByte != 'P') {
                            state = -1;
                        } else if (bytePos == 15 && currentByte != '8') {
                            state = -1;
                        } else if (bytePos == 16 && currentByte != 'X') {
                            state = -1;
                        } else if (bytePos == 21 && (currentByte & 0x02) != 0x02) { // not animated webp
                            state = -1;
                        } else {
                            if (currentByte == 'A') {
                                state = 1;
                            }
                        }
                        break;
                    }
                    case 1: {
                        if (currentByte == 'N') {
                            state = 2;
                        } else {
                            // A mismatch restarts at state 0 without re-examining the current
                            // byte.
                            state = 0;
                        }
                        break;
                    }
                    case 2: {
                        if (currentByte == 'I') {
                            state = 3;
                        } else if (currentByte == 'M') {
                            state = 5;
                        } else {
                            state = 0;
                        }
                        break;
                    }
                    case 3: {
                        if (currentByte == 'M') {
                            state = 4;
                        } else {
                            state = 0;
                        }
                        break;
                    }
                    case 5: {
                        if (currentByte == 'F') {
                            state = 6;
                            markOffset = bytePos;
                            ++frameCount;
                        } else {
                            state = 0;
                        }
                        break;
                    }
                }
            }
        } catch (IOException ex) {
            Throwables.propagate(ex);
        }

        // True only when this call found new ANMF tags and the count is above 0. Example: ANIM
        // then two ANMF move frameCount from -1 to 1, so the call returns true. A single ANMF
        // leaves it at 0, so the call returns false.
        if (state == -1 || frameCount == lastFrameCount || frameCount <= 0) {
            return false;
        }

        return true;
    }

}
