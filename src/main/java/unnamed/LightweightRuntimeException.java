package unnamed;

public class LightweightRuntimeException extends RuntimeException {

  public LightweightRuntimeException(String message) {
    super(message);
  }

  @Override
  final synchronized public Throwable fillInStackTrace() {
    if (ErrorReporter.isStackTraceEnabled()) {
      return super.fillInStackTrace();
    }
    return this;
  }
}
