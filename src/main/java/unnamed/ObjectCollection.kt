/*
 * Abstract base for collections of Any; subclasses supply every member.
 */
package unnamed

abstract class ObjectCollection : Collection<Any>
