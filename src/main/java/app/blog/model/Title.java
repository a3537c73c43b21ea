/*
 * Holds a blog post's title as the single string rendered, read through getRendered, with
 * null-safe equality and a hash equal to the string's own hash or 0.
 */
package app.blog.model;

import app.util.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class Title {

    /**
     * Nothing here assigns it, so readers must allow for null.
     */
    private String rendered;

    public final String getRendered() {
        return this.rendered;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Title) {
                if (!Intrinsics.areEqual(this.rendered, ((Title) obj).rendered)) {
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
        return Strings.build(Strings.builder("Title(rendered="), this.rendered, ")");
    }
}
