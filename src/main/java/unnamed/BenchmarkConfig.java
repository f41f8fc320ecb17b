package unnamed;

/**
 * The device benchmark's shared settings: the test, result and score resources (file paths), the
 * saved score (0 while none is saved) and the values the runners read.
 */
public class BenchmarkConfig {
    private static final BenchmarkConfig INSTANCE = new BenchmarkConfig();

    public String testResource;
    public String resultResource;
    public String scoreResource;
    public int savedScore;
    public int value;
    public int score;
    public int priority;

    public static BenchmarkConfig getInstance() {
        return INSTANCE;
    }

    public String getTestResource() {
        return testResource;
    }

    public String getResultResource() {
        return resultResource;
    }

    public String getScoreResource() {
        return scoreResource;
    }

    public int getSavedScore() {
        return savedScore;
    }

    public int getValue() {
        return value;
    }

    public int getScore() {
        return score;
    }

    public int getPriority() {
        return priority;
    }
}
