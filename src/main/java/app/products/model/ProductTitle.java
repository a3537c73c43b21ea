/*
 * Holds a product's title as the single string rendered, read through getRendered; it equals
 * another ProductTitle when the strings match or both are null.
 */
package app.products.model;

import app.util.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class ProductTitle {

    private String rendered;

    public final String getRendered() {
        return this.rendered;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductTitle) {
                if (!Intrinsics.areEqual(this.rendered, ((ProductTitle) obj).rendered)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the string's own hash, or 0 when it is null, which keeps it consistent with equals.
     */
    public int hashCode() {
        String rendered = this.rendered;
        if (rendered != null) {
            return rendered.hashCode();
        }
        return 0;
    }

    public String toString() {
        return Strings.build(Strings.builder("ProductTitle(rendered="), this.rendered, ")");
    }
}
