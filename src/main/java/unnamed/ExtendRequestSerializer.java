package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for ExtendRequest, whose only field is the required minutes at index 0.
 */
public final class ExtendRequestSerializer implements t02 {
    public static final ExtendRequestSerializer INSTANCE = new ExtendRequestSerializer();

    private static final tn4 descriptor;

    @Override
    public final tn4 e() {
        return descriptor;
    }

    @Override
    public final rq2[] a() {
        return new rq2[] {ul2.a};
    }

    @Override
    public final Object b(m21 decoder) {
        tn4 descriptor = ExtendRequestSerializer.descriptor;
        vp0 composite = decoder.C(descriptor);
        boolean reading = true;
        int minutes = 0;
        // Becomes 1 once minutes is read; it stays 0 if the input lacks minutes, and ExtendRequest
        // then receives minutes as 0.
        int mask = 0;

        while (reading) {
            int index = composite.h(descriptor);
            if (index != -1) {
                // Any index other than 0 throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                minutes = composite.x(descriptor, 0);
                mask = 1;
            } else {
                reading = false;
            }
        }

        composite.q(descriptor);
        return new ExtendRequest(mask, minutes);
    }

    @Override
    public final void d(ds6 encoder, Object value) {
        ExtendRequest request = (ExtendRequest) value;
        // A null request throws NullPointerException here.
        request.getClass();
        tn4 descriptor = ExtendRequestSerializer.descriptor;
        ds6 output = encoder.a(descriptor);
        // minutes is required, so it is always written.
        output.n(0, request.minutes, descriptor);
        output.y(descriptor);
    }

    static {
        xx3 generated = new xx3("edu.branevia.gicitc.app.data.api.ExtendRequest", INSTANCE, 1);
        generated.l("minutes", false);
        descriptor = generated;
    }
}
