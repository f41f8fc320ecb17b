/*
 * Holds the timing and outcome of one request: a running flag, an error code, and start and end
 * ticks. Everything except the flag starts at -1, and getDuration computes the elapsed time from
 * the two ticks.
 */
package unnamed;

public final class RequestTimer {

    public boolean running = false;

    public int errorCode = -1;

    public long startTime = -1L;

    public long endTime = -1L;


    public int getErrorCode() {
        return errorCode;
    }

    /**
     * @return -1 if not avaliable
     */
    public long getDuration() {
        // Returns -1 unless both ticks are set and end is not before start. Example: start 100 and
        // end 350 give 250, while end 50 gives -1. The unit is whatever the caller passes in.
        if (startTime < 0 || endTime < 0 || startTime > endTime) {
            return -1;
        }

        return endTime - startTime;
    }

    public boolean isRunning() {
        return running;
    }


    public void setRunning(boolean isRunning) {
        this.running = isRunning;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setStartTime(long startTick) {
        this.startTime = startTick;
    }


    public void setEndTime(long endTick) {
        this.endTime = endTick;
    }

}
