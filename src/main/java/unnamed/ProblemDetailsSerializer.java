/*
 * Fills in OptionalFieldsSerializer for ProblemDetails' six elements: four nullable strings, a
 * nullable Int status, and errors, whose serializer ProblemDetails supplies. The mask bits are
 * type 1, title 2, status 4, detail 8, code 16 and errors 32.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of ProblemDetails ("edu.branevia.gicitc.app.data.api.Problem"); every element is
 * optional, and the indices follow the field order of ProblemDetails.
 */
public final class ProblemDetailsSerializer extends OptionalFieldsSerializer {
    public static final ProblemDetailsSerializer INSTANCE = new ProblemDetailsSerializer();

    private ProblemDetailsSerializer() {
        super("edu.branevia.gicitc.app.data.api.Problem", "type", "title", "status", "detail", "code", "errors");
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // One nullable String serializer is shared by the four text elements. Element 5's
        // serializer is taken from ProblemDetails.childSerializers through getValue(). This
        // array's order must match the names passed to super, and the order used in create and
        // values.
        return new KSerializer[]{text, text, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), text, text, (KSerializer) ProblemDetails.childSerializers[5].getValue()};
    }

    @Override
    final Object create(int mask, Object[] v) {
        return new ProblemDetails(mask, (String) v[0], (String) v[1], (Integer) v[2], (String) v[3], (String) v[4], (List) v[5]);
    }

    @Override
    final Object[] values(Object value) {
        ProblemDetails problem = (ProblemDetails) value;
        return new Object[]{problem.type, problem.title, problem.status, problem.detail, problem.code, problem.errors};
    }
}
