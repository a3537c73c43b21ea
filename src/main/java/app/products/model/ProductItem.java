/*
 * Describes one product entry: an Acf block with image and link, a numeric id, a type string and a
 * ProductTitle. Getters cover acf, title and type; id takes part only in equality, hashing and
 * toString. Equality checks all four fields, null-safely for objects.
 */
package app.products.model;

import app.util.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItem {

    /**
     * No field is assigned in this class, so objects may be null and id may stay 0.
     */
    private Acf acf;
    private int id;
    private String type;
    private ProductTitle title;

    public final Acf getAcf() {
        return this.acf;
    }

    public final ProductTitle getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductItem) {
                ProductItem productItem = (ProductItem) obj;
                if (!Intrinsics.areEqual(this.acf, productItem.acf) || this.id != productItem.id || !Intrinsics.areEqual(this.type, productItem.type) || !Intrinsics.areEqual(this.title, productItem.title)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Acf acf = this.acf;
        int titleHash = 0;
        // The chain runs acf, id, type, title with multiplier 31 and null as 0. Example: id 5 with
        // all else null gives (0*31+5)*31 = 155, then 155*31 = 4805, and adding 0 for title leaves
        // 4805.
        int idHash = (((acf != null ? acf.hashCode() : 0) * 31) + this.id) * 31;
        String type = this.type;
        int typeHash = (idHash + (type != null ? type.hashCode() : 0)) * 31;
        ProductTitle productTitle = this.title;
        if (productTitle != null) {
            titleHash = productTitle.hashCode();
        }
        return typeHash + titleHash;
    }

    public String toString() {
        StringBuilder sb = Strings.builder("ProductItem(acf=");
        sb.append(this.acf);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(")");
        return sb.toString();
    }
}
