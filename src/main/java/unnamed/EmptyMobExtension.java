/*
 * Adds no members and only exposes StringUtils under another class name.
 */
package unnamed;

public class EmptyMobExtension
    extends StringUtils
{
}
