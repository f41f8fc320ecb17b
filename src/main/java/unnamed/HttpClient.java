package unnamed;

/**
 * The live core SDK's HTTP client: the body of a GET of a path on its host.
 */
public interface HttpClient {
    String get(String path) throws Exception;
}
