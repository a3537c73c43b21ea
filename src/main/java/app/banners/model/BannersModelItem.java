/*
 * Holds one banner entry's nested media block, reached through getEmbedded. Equality and hashing
 * follow the single _embedded field, so two items holding equal Embedded objects count as equal.
 */
package app.banners.model;

import app.util.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class BannersModelItem {

    /**
     * Nothing in this class assigns it, and every method below handles it being null.
     */
    private Embedded _embedded;

    public final Embedded getEmbedded() {
        return this._embedded;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BannersModelItem) {
                if (!Intrinsics.areEqual(this._embedded, ((BannersModelItem) obj)._embedded)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Embedded embedded = this._embedded;
        if (embedded != null) {
            return embedded.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = Strings.builder("BannersModelItem(_embedded=");
        sb.append(this._embedded);
        sb.append(")");
        return sb.toString();
    }
}
