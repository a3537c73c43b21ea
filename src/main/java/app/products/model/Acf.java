/*
 * Holds a product's image and link strings, each exposed by a getter, with equality on both and a
 * 31-based hash that combines them in the order image, link.
 */
package app.products.model;

import app.util.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class Acf {

    /**
     * Neither field is assigned in this class, so both getters may return null.
     */
    private String product_image;
    private String product_link;

    public final String getProductImage() {
        return this.product_image;
    }

    public final String getProductLink() {
        return this.product_link;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Acf) {
                Acf acf = (Acf) obj;
                if (!Intrinsics.areEqual(this.product_image, acf.product_image) || !Intrinsics.areEqual(this.product_link, acf.product_link)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Null fields count as 0. Example: image a and link b give 97*31 + 98 = 3105, while swapping
     * the values gives 98*31 + 97 = 3135, so order matters.
     */
    public int hashCode() {
        String productImage = this.product_image;
        int linkHash = 0;
        int imageHash = (productImage != null ? productImage.hashCode() : 0) * 31;
        String productLink = this.product_link;
        if (productLink != null) {
            linkHash = productLink.hashCode();
        }
        return imageHash + linkHash;
    }

    public String toString() {
        StringBuilder sb = Strings.builder("Acf(product_image=");
        sb.append(this.product_image);
        sb.append(", product_link=");
        return Strings.build(sb, this.product_link, ")");
    }
}
