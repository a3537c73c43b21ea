/*
 * Wraps the list of featured-media records that a JSON payload carries under the key
 * wp:featuredmedia, and is shared by banner and blog items. Equality and hashing delegate to that
 * list.
 */
package app.banners.model;

import app.util.Strings;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Embedded {

    /**
     * Gson reads the colon-containing JSON key into this field, since a Java name cannot hold a
     * colon; without the annotation Gson would look for wpfeaturedmedia and leave this null.
     */
    @SerializedName("wp:featuredmedia")
    private List<WpFeaturedmedia> wpfeaturedmedia;

    public final List<WpFeaturedmedia> getWpfeaturedmedia() {
        return this.wpfeaturedmedia;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Embedded) {
                if (!Intrinsics.areEqual(this.wpfeaturedmedia, ((Embedded) obj).wpfeaturedmedia)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * List hashCode combines element hashes in order, so equal lists give equal codes here; null
     * maps to 0.
     */
    public int hashCode() {
        List<WpFeaturedmedia> list = this.wpfeaturedmedia;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = Strings.builder("Embedded(wpfeaturedmedia=");
        sb.append(this.wpfeaturedmedia);
        sb.append(")");
        return sb.toString();
    }
}
