/*
 * Describes a home category entry by name, image URL and slug, all required at construction and
 * readable through getters. Equality compares the three strings, and hashing chains them with 31
 * in the order name, imgUrl, slug.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;
import app.util.Strings;

public final class HomeCatModel {

    private String imgUrl;
    private String name;
    private String slug;

    /**
     * Parameters come in the order name, imgUrl, slug, unlike the field declarations. Each null
     * check throws before any field is set, and no other code here assigns the fields, so a
     * constructed object holds no null.
     */
    public HomeCatModel(String name, String imgUrl, String slug) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.name = name;
        this.imgUrl = imgUrl;
        this.slug = slug;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSlug() {
        return this.slug;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HomeCatModel) {
                HomeCatModel homeCatModel = (HomeCatModel) obj;
                if (!Intrinsics.areEqual(this.name, homeCatModel.name) || !Intrinsics.areEqual(this.imgUrl, homeCatModel.imgUrl) || !Intrinsics.areEqual(this.slug, homeCatModel.slug)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Example: name a, imgUrl b and slug c hash to 97, 98 and 99; 97*31 is 3007, (3007+98)*31 is
     * 96255, and adding 99 gives 96354.
     */
    public int hashCode() {
        String name = this.name;
        int slugHash = 0;
        int nameHash = (name != null ? name.hashCode() : 0) * 31;
        String imgUrl = this.imgUrl;
        int imgUrlHash = (nameHash + (imgUrl != null ? imgUrl.hashCode() : 0)) * 31;
        String slug = this.slug;
        if (slug != null) {
            slugHash = slug.hashCode();
        }
        return imgUrlHash + slugHash;
    }

    public String toString() {
        StringBuilder sb = Strings.builder("HomeCatModel(name=");
        sb.append(this.name);
        sb.append(", imgUrl=");
        sb.append(this.imgUrl);
        sb.append(", slug=");
        return Strings.build(sb, this.slug, ")");
    }
}
