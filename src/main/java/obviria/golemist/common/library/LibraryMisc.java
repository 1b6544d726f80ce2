/*
 * Holds the mod's ID, display name and version, the accepted game version as a bracketed range
 * string, and the fully qualified class names of the client and common proxies.
 */
package obviria.golemist.common.library;

public final class LibraryMisc
{
	private LibraryMisc() {}
	
	public static final String MOD_ID = "golemist";
	public static final String MOD_NAME = "Golemist2";
	public static final String VERSION = "2.0";
	public static final String ACCEPTED_VERSIONS = "[1.12.2]";
	
	public static final String CLIENT = "obviria.golemist.client.ClientProxy";
	public static final String COMMON = "obviria.golemist.common.CommonProxy";
}
