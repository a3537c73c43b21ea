/*
 * Holds a blog post's content as the single string rendered, with equality and hashing on that
 * string, null-safe on both sides.
 */
package app.blog.model;

import app.util.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class Content {

    /**
     * Nothing here assigns it, so getRendered may return null, and hashCode then gives 0.
     */
    private String rendered;

    public final String getRendered() {
        return this.rendered;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Content) {
                if (!Intrinsics.areEqual(this.rendered, ((Content) obj).rendered)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String rendered = this.rendered;
        if (rendered != null) {
            return rendered.hashCode();
        }
        return 0;
    }

    public String toString() {
        return Strings.build(Strings.builder("Content(rendered="), this.rendered, ")");
    }
}
