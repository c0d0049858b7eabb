package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Instant;

public final class TodayClassSerializer implements t02 {
    public static final TodayClassSerializer instance;
    private static final tn4 descriptor;

    static {
        TodayClassSerializer todayClassSerializer = new TodayClassSerializer();
        instance = todayClassSerializer;

        // The order of the l() calls fixes element indices 0 to 9 used by a(), b() and d().
        // Elements flagged true are the ones d() may leave out. offeringId, startsAt and endsAt
        // are flagged false and are always written.
        xx3 pluginGeneratedSerialDescriptor = new xx3("edu.branevia.gicitc.app.data.api.TodayClass", todayClassSerializer, 10);
        pluginGeneratedSerialDescriptor.l("sessionId", true);
        pluginGeneratedSerialDescriptor.l("offeringId", false);
        pluginGeneratedSerialDescriptor.l("courseCode", true);
        pluginGeneratedSerialDescriptor.l("courseTitle", true);
        pluginGeneratedSerialDescriptor.l("room", true);
        pluginGeneratedSerialDescriptor.l("startsAt", false);
        pluginGeneratedSerialDescriptor.l("endsAt", false);
        pluginGeneratedSerialDescriptor.l("checkInOpen", true);
        pluginGeneratedSerialDescriptor.l("requiresLocation", true);
        pluginGeneratedSerialDescriptor.l("myStatus", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final rq2[] a() {
        // Array position must equal element index. The serializer for index 9 comes from
        // TodayClass.childSerializers, the same one b() and d() use.
        Lazy[] lazies = TodayClass.childSerializers;
        h43 longSerializer = h43.a;
        rq2 nullableLong = zv6.a(longSerializer);
        xy4 stringSerializer = xy4.a;
        rq2 nullableStringSerializer = zv6.a(stringSerializer);
        rq2 nullableMyStatus = zv6.a((rq2) lazies[9].getValue());

        return new rq2[]{
                nullableLong,
                longSerializer,
                stringSerializer,
                stringSerializer,
                nullableStringSerializer,
                bl2.a,
                bl2.a,
                lx.a,
                lx.a,
                nullableMyStatus
        };
    }

    @Override
    public final Object b(m21 decoder) {
        tn4 serialDescriptor = descriptor;
        vp0 compositeDecoder = decoder.C(serialDescriptor);
        Lazy[] lazies = TodayClass.childSerializers;

        int index = 0;
        boolean keepReading = true;
        // one bit per element index that has been read
        int bits = 0;
        long offeringId = 0L;
        boolean checkInOpen = false;
        boolean requiresLocation = false;

        Long sessionId = null;
        String courseCode = null;
        String courseTitle = null;
        String room = null;
        Instant startsAt = null;
        Instant endsAt = null;
        RegistrationStatus myStatus = null;

        while (keepReading) {
            // h() returns the next element index, or -1 when the object ends, so elements may
            // arrive in any order.
            index = compositeDecoder.h(serialDescriptor);

            switch (index) {
                case -1:
                    keepReading = false;
                    break;
                case 0:
                    // The current value is passed back in, so a repeated element receives the
                    // previous result.
                    sessionId = (Long) compositeDecoder.g(serialDescriptor, 0, h43.a, sessionId);
                    bits |= 1;
                    break;
                case 1:
                    offeringId = compositeDecoder.B(serialDescriptor, 1);
                    bits |= 2;
                    break;
                case 2:
                    courseCode = compositeDecoder.n(serialDescriptor, 2);
                    bits |= 4;
                    break;
                case 3:
                    courseTitle = compositeDecoder.n(serialDescriptor, 3);
                    bits |= 8;
                    break;
                case 4:
                    room = (String) compositeDecoder.g(serialDescriptor, 4, xy4.a, room);
                    bits |= 16;
                    break;
                case 5:
                    startsAt = (Instant) compositeDecoder.w(serialDescriptor, 5, bl2.a, startsAt);
                    bits |= 32;
                    break;
                case 6:
                    endsAt = (Instant) compositeDecoder.w(serialDescriptor, 6, bl2.a, endsAt);
                    bits |= 64;
                    break;
                case 7:
                    checkInOpen = compositeDecoder.s(serialDescriptor, 7);
                    bits |= 128;
                    break;
                case 8:
                    requiresLocation = compositeDecoder.s(serialDescriptor, 8);
                    bits |= 256;
                    break;
                case 9:
                    myStatus = (RegistrationStatus) compositeDecoder.g(serialDescriptor, 9, (rq2) lazies[9].getValue(), myStatus);
                    bits |= 512;
                    break;
                default:
                    // An index outside 0 to 9 has no matching element and is handed to xf1.d.
                    xf1.d(index);
                    return null;
            }
        }

        // Pairs with the C() call above and runs only after -1 has ended the loop.
        compositeDecoder.q(serialDescriptor);
        // bits tells the constructor which elements were present. Reading only offeringId,
        // startsAt and endsAt gives 2 + 32 + 64 = 98.
        return new TodayClass(bits, sessionId, offeringId, courseCode, courseTitle, room, startsAt, endsAt, checkInOpen, requiresLocation, myStatus);
    }

    @Override
    public final void d(ds6 encoder, Object value) {
        TodayClass todayClass = (TodayClass) value;
        // A null value throws NullPointerException here, before anything is written.
        todayClass.getClass();
        Long sessionId = todayClass.sessionId;
        tn4 serialDescriptor = descriptor;
        ds6 compositeEncoder = encoder.a(serialDescriptor);
        Lazy[] lazies = TodayClass.childSerializers;

        // Optional elements are written only when A() returns true or the value differs from its
        // default: null here, an empty string for courseCode and courseTitle, false for both
        // flags.
        if (compositeEncoder.A(serialDescriptor) || sessionId != null) {
            compositeEncoder.r(serialDescriptor, 0, h43.a, sessionId);
        }

        long offeringId = todayClass.offeringId;
        RegistrationStatus myStatus = todayClass.myStatus;
        boolean requiresLocation = todayClass.requiresLocation;
        boolean checkInOpen = todayClass.checkInOpen;
        String room = todayClass.room;
        String courseTitle = todayClass.courseTitle;
        String courseCode = todayClass.courseCode;

        compositeEncoder.p(serialDescriptor, 1, offeringId);

        if (compositeEncoder.A(serialDescriptor) || !Intrinsics.areEqual(courseCode, "")) {
            compositeEncoder.w(serialDescriptor, 2, courseCode);
        }

        if (compositeEncoder.A(serialDescriptor) || !Intrinsics.areEqual(courseTitle, "")) {
            compositeEncoder.w(serialDescriptor, 3, courseTitle);
        }

        if (compositeEncoder.A(serialDescriptor) || room != null) {
            compositeEncoder.r(serialDescriptor, 4, xy4.a, room);
        }

        compositeEncoder.s(serialDescriptor, 5, bl2.a, todayClass.startsAt);
        compositeEncoder.s(serialDescriptor, 6, bl2.a, todayClass.endsAt);

        if (compositeEncoder.A(serialDescriptor) || checkInOpen) {
            compositeEncoder.d(serialDescriptor, 7, checkInOpen);
        }

        if (compositeEncoder.A(serialDescriptor) || requiresLocation) {
            compositeEncoder.d(serialDescriptor, 8, requiresLocation);
        }

        if (compositeEncoder.A(serialDescriptor) || myStatus != null) {
            compositeEncoder.r(serialDescriptor, 9, (rq2) lazies[9].getValue(), myStatus);
        }

        // Closes the structure opened by a() above and must follow every element.
        compositeEncoder.y(serialDescriptor);
    }

    @Override
    public final tn4 e() {
        return descriptor;
    }
}
