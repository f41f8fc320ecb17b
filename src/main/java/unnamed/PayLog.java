package unnamed;

/**
 * The payment SDK's log under the name its request class uses: CJPayLog's log, error and warn.
 */
public class PayLog extends CJPayLog {
}
