// Stand-in for the game's net.minecraft.util.ResourceLocation: a "domain:path" name; not the game's code.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String resourceDomain;
    protected final String resourcePath;

    /** "domain:path", or "path" in the "minecraft" domain. */
    public ResourceLocation(String name) {
        int i = name.indexOf(':');
        // A one-letter domain such as "a:b" is kept here. The game keeps a domain only if it has
        // two or more letters.
        this.resourceDomain = (i < 0 ? "minecraft" : i == 0 ? "minecraft" : name.substring(0, i)).toLowerCase(Locale.ROOT);
        this.resourcePath = (i < 0 ? name : name.substring(i + 1)).toLowerCase(Locale.ROOT);
    }

    public ResourceLocation(String domain, String path) {
        this.resourceDomain = (domain == null || domain.isEmpty() ? "minecraft" : domain).toLowerCase(Locale.ROOT);
        this.resourcePath = path.toLowerCase(Locale.ROOT);
    }

    public String func_110623_a() { return resourcePath; }
    public String func_110624_b() { return resourceDomain; }

    @Override public String toString() { return resourceDomain + ":" + resourcePath; }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResourceLocation)) return false;
        ResourceLocation r = (ResourceLocation) o;
        return resourceDomain.equals(r.resourceDomain) && resourcePath.equals(r.resourcePath);
    }
    @Override public int hashCode() { return 31 * resourceDomain.hashCode() + resourcePath.hashCode(); }
    @Override public int compareTo(ResourceLocation o) {
        int c = resourceDomain.compareTo(o.resourceDomain);
        return c != 0 ? c : resourcePath.compareTo(o.resourcePath);
    }
}
