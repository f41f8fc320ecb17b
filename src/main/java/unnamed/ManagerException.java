/*
 * Unchecked exception that carries a message together with its cause.
 */
package unnamed;

public class ManagerException extends RuntimeException{
    public ManagerException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
