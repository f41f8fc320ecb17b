/*
 * Abstract subclass of RequestTask that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBaseModel extends RequestTask {

}
