/*
 * Wraps a post excerpt's rendered string for equality, hashing and printing only; it has no
 * getter, so the text is reachable only through toString.
 */
package app.blog.model;

import app.util.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class Excerpt {

    /**
     * Never assigned in this class; a null value hashes to 0 and equals another null.
     */
    private String rendered;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Excerpt) {
                if (!Intrinsics.areEqual(this.rendered, ((Excerpt) obj).rendered)) {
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
        return Strings.build(Strings.builder("Excerpt(rendered="), this.rendered, ")");
    }
}
