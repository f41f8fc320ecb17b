// Stand-in for the splash SDK's tracking-request result: the body the tracking URL answered.
package unnamed;

public class TrackResult {
    private final String response;

    private TrackResult(String response) {
        this.response = response;
    }

    public String getResponse() {
        return response;
    }

    public static class TrackResultBuilder {
        private String response;

        public TrackResultBuilder setResponse(String response) {
            this.response = response;
            return this;
        }

        public TrackResult build() {
            return new TrackResult(response);
        }
    }
}
