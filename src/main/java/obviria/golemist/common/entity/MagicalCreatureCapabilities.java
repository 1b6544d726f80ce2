/*
 * Declares an empty class with no fields, methods or constructors.
 */
package obviria.golemist.common.entity;

public class MagicalCreatureCapabilities
{
}
