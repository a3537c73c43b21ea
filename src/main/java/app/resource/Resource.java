package app.resource;

import app.util.Strings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a value with a load status and an optional message; instances with equal status, data and
 * message are equal.
 */
public final class Resource<T> {

    private final Status status;

    private final T data;

    private final String message;

    public static final Companion Companion = new Companion(null);

    public Resource(Status status, T t, String str) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = t;
        this.message = str;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> Resource<T> success(T t) {
            return new Resource<>(Status.SUCCESS, t, (String) null);
        }

        /**
         * Builds an ERROR result whose stored data is null and whose message is the given text.
         */
        public final <T> Resource<T> error(T t, String str) {
            Intrinsics.checkNotNullParameter(str, "message");
            return new Resource<>(Status.ERROR, null, str);
        }

        /**
         * Builds a LOADING result that carries neither data nor message.
         */
        public final <T> Resource<T> loading(T t) {
            return new Resource<>(Status.LOADING, null, (String) null);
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
        // Compares the same three fields that hashCode mixes, so equal resources always hash
        // alike.
        return Intrinsics.areEqual(this.status, resource.status) && Intrinsics.areEqual(this.data, resource.data) && Intrinsics.areEqual(this.message, resource.message);
    }

    @Override
    public int hashCode() {
        Status status2 = this.status;
        int i2 = 0;
        // Null fields count as 0, giving (status*31 + data)*31 + message; for example null status,
        // Integer 5 data and null message give (0*31+5)*31+0 = 155.
        int hashCode = (status2 != null ? status2.hashCode() : 0) * 31;
        T t = this.data;
        int hashCode2 = (hashCode + (t != null ? t.hashCode() : 0)) * 31;
        String str = this.message;
        if (str != null) {
            i2 = str.hashCode();
        }
        return hashCode2 + i2;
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
