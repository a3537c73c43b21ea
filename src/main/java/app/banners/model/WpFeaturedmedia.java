/*
 * One media record that carries only a source URL string, and is compared and hashed by that
 * string alone; null on both sides counts as equal.
 */
package app.banners.model;

import app.util.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class WpFeaturedmedia {

    /**
     * Nothing here assigns it, so getSourceUrl may return null and callers must check for it.
     */
    private String source_url;

    public final String getSourceUrl() {
        return this.source_url;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WpFeaturedmedia) {
                if (!Intrinsics.areEqual(this.source_url, ((WpFeaturedmedia) obj).source_url)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String sourceUrl = this.source_url;
        if (sourceUrl != null) {
            return sourceUrl.hashCode();
        }
        return 0;
    }

    public String toString() {
        return Strings.build(Strings.builder("WpFeaturedmedia(source_url="), this.source_url, ")");
    }
}
