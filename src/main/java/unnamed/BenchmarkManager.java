package unnamed;

/**
 * The device benchmark's run settings: the video the decode benchmark plays and how many times it
 * runs.
 */
public class BenchmarkManager {
    private static final BenchmarkManager INSTANCE = new BenchmarkManager();

    public String videoPath;
    public int iterations;

    public static BenchmarkManager getInstance() {
        return INSTANCE;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getIterations() {
        return iterations;
    }
}
