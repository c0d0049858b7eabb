package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class InboxRouteSerializer implements t02 {
    public static final InboxRouteSerializer INSTANCE = new InboxRouteSerializer();

    private static final tn4 descriptor;

    static {
        xx3 serialDescriptor = new xx3("edu.branevia.gicitc.app.ui.navigation.InboxRoute", INSTANCE, 1);
        serialDescriptor.l("notifications", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final rq2[] a() {
        return new rq2[]{lx.a};
    }

    @Override
    public final Object b(m21 decoder) {
        tn4 descriptor = InboxRouteSerializer.descriptor;
        vp0 composite = decoder.C(descriptor);
        boolean reading = true;
        int seenMask = 0;
        boolean notifications = false;
        while (reading) {
            int index = composite.h(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                notifications = composite.s(descriptor, 0);
                seenMask = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.q(descriptor);
        return new InboxRoute(seenMask, notifications);
    }

    @Override
    public final void d(ds6 encoder, Object value) {
        InboxRoute route = (InboxRoute) value;
        boolean notifications = route.notifications;
        tn4 descriptor = InboxRouteSerializer.descriptor;
        ds6 composite = encoder.a(descriptor);
        // The element is written only when it differs from its default or defaults are encoded.
        if (composite.A(descriptor) || notifications) {
            composite.d(descriptor, 0, notifications);
        }
        composite.y(descriptor);
    }

    @Override
    public final tn4 e() {
        return descriptor;
    }
}
