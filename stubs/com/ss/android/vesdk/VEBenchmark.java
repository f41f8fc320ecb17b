// Stand-in for the video-editing SDK's (VESDK, a host: not rebuilt) device benchmark: its native
// library doesn't ship, so no benchmark runs and each one answers -1, the engine's failure.
package com.ss.android.vesdk;

public class VEBenchmark {
    private static final VEBenchmark INSTANCE = new VEBenchmark();
    private static final int FAILED = -1;

    public static VEBenchmark getInstance() {
        return INSTANCE;
    }

    public static VEBenchmark f() {
        return INSTANCE;
    }

    public int computeScore(String scoreResource, String testResource) {
        return FAILED;
    }

    public Integer runResolutionTest(String testResource, int width, int height, String resultResource) {
        return FAILED;
    }

    /** Runs the benchmark of a type. */
    public Integer n(int type) {
        return FAILED;
    }

    /** Measures the benchmark of a type. */
    public Integer t(int type) {
        return FAILED;
    }

    /** Decodes a video with the given config. */
    public Integer q(String videoPath, f config) {
        return FAILED;
    }

    /** A video benchmark's config; a is its builder. */
    public static class f {
        public final boolean h;
        public final boolean i;

        f(boolean h, boolean i) {
            this.h = h;
            this.i = i;
        }

        public static class a {
            private boolean h;
            private boolean i;

            public a h(boolean value) {
                h = value;
                return this;
            }

            public a i(boolean value) {
                i = value;
                return this;
            }

            public f g() {
                return new f(h, i);
            }
        }
    }
}
