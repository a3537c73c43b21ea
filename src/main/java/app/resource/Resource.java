/*
 * A value wrapper pairing a Status with optional data and an optional message, built through the
 * Companion factories success, error and loading. Equality, hashing and toString all use these
 * three fields.
 */
package app.resource;

import app.util.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {

    private final Status status;

    private final T data;

    private final String message;

    public static final Companion Companion = new Companion();

    public Resource(Status status, T data, String message) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static final class Companion {
        public Companion() {
        }

        public final <T> Resource<T> success(T data) {
            return new Resource<>(Status.SUCCESS, data, null);
        }

        /**
         * The data argument is ignored, so an ERROR resource always carries null data. A null
         * message throws before construction.
         */
        public final <T> Resource<T> error(T data, String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new Resource<>(Status.ERROR, null, message);
        }

        /**
         * As with error, the data argument is dropped, and a LOADING resource carries null data
         * and a null message.
         */
        public final <T> Resource<T> loading(T data) {
            return new Resource<>(Status.LOADING, null, null);
        }
    }

    public final T getData() {
        return this.data;
    }

    public final Status getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) obj;
        return Intrinsics.areEqual(this.status, resource.status) && Intrinsics.areEqual(this.data, resource.data) && Intrinsics.areEqual(this.message, resource.message);
    }

    @Override
    public int hashCode() {
        Status status = this.status;
        int messageHash = 0;
        // A null status would hash as 0. The result is (s*31 + d)*31 + m, so for SUCCESS with null
        // data and message it equals the SUCCESS hash times 961.
        int statusHash = (status != null ? status.hashCode() : 0) * 31;
        T data = this.data;
        int dataHash = (statusHash + (data != null ? data.hashCode() : 0)) * 31;
        String message = this.message;
        if (message != null) {
            messageHash = message.hashCode();
        }
        return dataHash + messageHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = Strings.builder("Resource(status=");
        sb.append(this.status);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", message=");
        return Strings.build(sb, this.message, ")");
    }
}
