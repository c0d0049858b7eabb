package unnamed;

import kotlin.Lazy;
import kotlin.time.Instant;

/**
 * Field indices 0 to 14 must stay aligned across a(), b(), d() and the names registered in the
 * static block, or fields decode into the wrong slots.
 */
public final class EventSummarySerializer implements t02 {
    public static final EventSummarySerializer INSTANCE = new EventSummarySerializer();

    private static final tn4 descriptor;

    @Override
    public final tn4 e() {
        return descriptor;
    }

    /**
     * One entry per field index in descriptor order; the entries wrapped in zv6.a are the fields
     * the encoder tests against null.
     */
    @Override
    public final rq2[] a() {
        Lazy[] serializers = EventSummary.serializers;
        return new rq2[] {
                h43.a,
                xy4.a,
                zv6.a(xy4.a),
                (rq2) serializers[3].getValue(),
                bl2.a,
                bl2.a,
                lx.a,
                zv6.a(xy4.a),
                zv6.a(xy4.a),
                zv6.a(xy4.a),
                zv6.a(ul2.a),
                ul2.a,
                lx.a,
                lx.a,
                zv6.a((rq2) serializers[14].getValue())
        };
    }

    @Override
    public final Object b(m21 decoder) {
        tn4 descriptor = EventSummarySerializer.descriptor;
        vp0 composite = decoder.C(descriptor);
        Lazy[] serializers = EventSummary.serializers;
        // These starting values stand for absent fields; only the mask shows which fields were
        // actually read.
        long id = 0L;
        RegistrationStatus myStatus = null;
        Integer capacity = null;
        String imageUrl = null;
        int reading = 1;
        Instant endsAt = null;
        String onlineUrl = null;
        String location = null;
        // Bit i is set when field i was read, e.g. input with only id and title gives 0b11 = 3;
        // the mask is passed to the EventSummary constructor.
        int mask = 0;
        String title = null;
        String summary = null;
        EventCategory category = null;
        Instant startsAt = null;
        boolean allDay = false;
        int registeredCount = 0;
        boolean registrationRequired = false;
        boolean registrationOpen = false;

        // Loops until the decoder returns index -1 for the end of the object.
        while (reading != 0) {
            int index = composite.h(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    id = composite.B(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    title = composite.n(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    summary = (String) composite.g(descriptor, 2, xy4.a, summary);
                    mask |= 4;
                    break;
                case 3:
                    category = (EventCategory) composite.w(descriptor, 3, (rq2) serializers[3].getValue(), category);
                    mask |= 8;
                    break;
                case 4:
                    startsAt = (Instant) composite.w(descriptor, 4, bl2.a, startsAt);
                    mask |= 16;
                    break;
                case 5:
                    endsAt = (Instant) composite.w(descriptor, 5, bl2.a, endsAt);
                    mask |= 32;
                    break;
                case 6:
                    allDay = composite.s(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    location = (String) composite.g(descriptor, 7, xy4.a, location);
                    mask |= 128;
                    break;
                case 8:
                    onlineUrl = (String) composite.g(descriptor, 8, xy4.a, onlineUrl);
                    mask |= 256;
                    break;
                case 9:
                    imageUrl = (String) composite.g(descriptor, 9, xy4.a, imageUrl);
                    mask |= 512;
                    break;
                case 10:
                    capacity = (Integer) composite.g(descriptor, 10, ul2.a, capacity);
                    mask |= 1024;
                    break;
                case 11:
                    registeredCount = composite.x(descriptor, 11);
                    mask |= 2048;
                    break;
                case 12:
                    registrationRequired = composite.s(descriptor, 12);
                    mask |= 4096;
                    break;
                case 13:
                    registrationOpen = composite.s(descriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    myStatus = (RegistrationStatus) composite.g(descriptor, 14, (rq2) serializers[14].getValue(), myStatus);
                    mask |= 16384;
                    break;
                // An index outside 0 to 14 goes to xf1.d, and null is returned only if that call
                // returns.
                default:
                    xf1.d(index);
                    return null;
            }
        }

        // Ends the structure opened by C after every field has been read.
        composite.q(descriptor);
        return new EventSummary(mask, id, title, summary, category, startsAt, endsAt, allDay, location, onlineUrl, imageUrl, capacity, registeredCount, registrationRequired, registrationOpen, myStatus);
    }

    @Override
    public final void d(ds6 encoder, Object value) {
        EventSummary event = (EventSummary) value;
        // Acts as a null check, so a null value throws NullPointerException before anything is
        // written.
        event.getClass();
        tn4 descriptor = EventSummarySerializer.descriptor;
        ds6 output = encoder.a(descriptor);
        Lazy[] serializers = EventSummary.serializers;
        long id = event.id;
        RegistrationStatus myStatus = event.myStatus;
        boolean registrationOpen = event.registrationOpen;
        boolean registrationRequired = event.registrationRequired;
        int registeredCount = event.registeredCount;
        Integer capacity = event.capacity;
        String imageUrl = event.imageUrl;
        String onlineUrl = event.onlineUrl;
        String location = event.location;
        boolean allDay = event.allDay;
        EventCategory category = event.category;
        String summary = event.summary;
        // id and title are required, so they are always written.
        output.p(descriptor, 0, id);
        output.w(descriptor, 1, event.title);
        // Optional fields are written only when they differ from their defaults
        if (output.A(descriptor) || summary != null) {
            output.r(descriptor, 2, xy4.a, summary);
        }
        // The default category is OTHER, so OTHER is omitted unless A forces it.
        if (output.A(descriptor) || category != EventCategory.OTHER) {
            output.s(descriptor, 3, (rq2) serializers[3].getValue(), category);
        }
        // startsAt and endsAt are required and written with no default check.
        bl2 instantSerializer = bl2.a;
        output.s(descriptor, 4, instantSerializer, event.startsAt);
        output.s(descriptor, 5, instantSerializer, event.endsAt);
        if (output.A(descriptor) || allDay) {
            output.d(descriptor, 6, allDay);
        }
        if (output.A(descriptor) || location != null) {
            output.r(descriptor, 7, xy4.a, location);
        }
        if (output.A(descriptor) || onlineUrl != null) {
            output.r(descriptor, 8, xy4.a, onlineUrl);
        }
        if (output.A(descriptor) || imageUrl != null) {
            output.r(descriptor, 9, xy4.a, imageUrl);
        }
        if (output.A(descriptor) || capacity != null) {
            output.r(descriptor, 10, ul2.a, capacity);
        }
        // The default for registeredCount is 0; the boolean fields default to false.
        if (output.A(descriptor) || registeredCount != 0) {
            output.n(11, registeredCount, descriptor);
        }
        if (output.A(descriptor) || registrationRequired) {
            output.d(descriptor, 12, registrationRequired);
        }
        if (output.A(descriptor) || registrationOpen) {
            output.d(descriptor, 13, registrationOpen);
        }
        if (output.A(descriptor) || myStatus != null) {
            output.r(descriptor, 14, (rq2) serializers[14].getValue(), myStatus);
        }
        output.y(descriptor);
    }

    static {
        // The names and flags set indices 0 to 14; true marks the fields input may omit, the same
        // fields the encoder can skip.
        xx3 generated = new xx3("edu.branevia.gicitc.app.data.api.EventSummary", INSTANCE, 15);
        generated.l("id", false);
        generated.l("title", false);
        generated.l("summary", true);
        generated.l("category", true);
        generated.l("startsAt", false);
        generated.l("endsAt", false);
        generated.l("allDay", true);
        generated.l("location", true);
        generated.l("onlineUrl", true);
        generated.l("imageUrl", true);
        generated.l("capacity", true);
        generated.l("registeredCount", true);
        generated.l("registrationRequired", true);
        generated.l("registrationOpen", true);
        generated.l("myStatus", true);
        descriptor = generated;
    }
}
