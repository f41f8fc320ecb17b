/*
 * Adds a Ticket config field to an ApiResponse and passes both constructor arguments to it.
 */
package unnamed;

public class TaskConfigHolder extends ApiResponse {
    public Ticket config;

    public TaskConfigHolder(boolean flag, int value) {
        super(flag, value);
    }
}
