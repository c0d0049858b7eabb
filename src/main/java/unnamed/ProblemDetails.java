/*
 * Serializable error body with optional type, title, status, detail and code, plus a list of
 * errors. The no-argument constructor gives a generic detail message and an empty list, while the
 * mask constructor keeps only the fields whose presence bit is set. childSerializers supplies a
 * lazily created serializer for the list field alone, and the other five slots stay null. equals,
 * hashCode and toString cover all six fields.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ProblemDetails {
    public static final ProblemDetailsCompanion Companion = new ProblemDetailsCompanion();
    public static final Lazy[] childSerializers;
    public final String type;
    public final String title;
    public final Integer status;
    public final String detail;
    public final String code;
    public final List errors;

    static {
        ChildSerializerFactory factory = new ChildSerializerFactory((byte) 6);
        // Slots follow field order, so index 5 is errors; PUBLICATION mode lets concurrent first
        // reads each run the factory while only one result is kept.
        childSerializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    public ProblemDetails() {
        type = null;
        title = null;
        status = null;
        detail = "Unexpected response from the server";
        code = null;
        errors = CollectionsKt.emptyList();
    }

    // Each bit of the mask tells whether the matching field was present.
    public ProblemDetails(int mask, String type, String title, Integer status, String detail, String code, List errors) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 map to type, title, status, detail, code and errors; for
        // mask 0x0C only status and detail are kept, the other fields become null and errors an
        // empty list.
        if ((mask & 1) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((mask & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((mask & 4) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((mask & 8) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }
        if ((mask & 0x10) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((mask & 0x20) == 0) {
            // A missing errors bit falls back to an empty list rather than null, unlike every
            // other field.
            this.errors = CollectionsKt.emptyList();
            return;
        }
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProblemDetails)) {
            return false;
        }
        ProblemDetails other = (ProblemDetails) obj;
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(detail, other.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(errors, other.errors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String type = this.type;
        // Each nullable field hashes as 0 when null, and the running total is multiplied by 31
        // before the next field; errors is added last, so with all other fields null and an empty
        // list the result is 1, the hash of an empty List.
        int result = (type == null ? 0 : type.hashCode()) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        Integer status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        String detail = this.detail;
        result = (result + (detail == null ? 0 : detail.hashCode())) * 31;
        String code = this.code;
        result = (result + (code != null ? code.hashCode() : 0)) * 31;
        return errors.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Problem(type=").append(type).append(", title=").append(title).append(", status=").append(status).append(", detail=").append(detail)
                .append(", code=").append(code).append(", errors=").append(errors).append(")").toString();
    }
}
