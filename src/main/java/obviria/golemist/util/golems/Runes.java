/*
 * Declares the Runes class, which has no fields or methods.
 */
package obviria.golemist.util.golems;

public class Runes {

}
