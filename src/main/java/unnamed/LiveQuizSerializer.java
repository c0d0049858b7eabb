package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Instant;

/** Serializer for {@link LiveQuiz}. */
public final class LiveQuizSerializer implements StructureCodec {
    public static final LiveQuizSerializer INSTANCE;
    private static final tn4 descriptor;

    static {
        LiveQuizSerializer serializer = new LiveQuizSerializer();
        INSTANCE = serializer;
        xx3 generatedDescriptor = new xx3("edu.branevia.gicitc.app.data.api.LiveQuiz", serializer, 9);
        generatedDescriptor.l("", false);
        generatedDescriptor.l("courseSlug", true);
        generatedDescriptor.l("courseTitle", true);
        generatedDescriptor.l("chapterNumber", true);
        generatedDescriptor.l("title", true);
        generatedDescriptor.l("offeringId", true);
        generatedDescriptor.l("startedAt", true);
        generatedDescriptor.l("status", true);
        generatedDescriptor.l("joinUrl", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final rq2[] childSerializers() {
        rq2 startedAtSerializer;
        StringCodec stringCodec = StringCodec.INSTANCE;
        LongCodec longCodec = LongCodec.INSTANCE;
        startedAtSerializer = NullableCodecs.nullable(TimestampCodec.INSTANCE);
        return new rq2[]{longCodec, stringCodec, stringCodec, IntCodec.INSTANCE, stringCodec, longCodec, startedAtSerializer, stringCodec, stringCodec};
    }

    @Override
    public final Object deserialize(m21 decoder) {
        String courseSlug;
        String courseTitle;
        int chapterNumber;
        String title;
        String status;
        String joinUrl;
        long key;
        boolean reading = true;
        Instant startedAt = null;

        tn4 serialDescriptor = descriptor;
        vp0 structureDecoder = decoder.C(serialDescriptor);
        long offeringId = 0;
        chapterNumber = 0;
        courseSlug = null;
        courseTitle = null;
        title = null;
        status = null;
        joinUrl = null;
        int bitMask = 0;
        key = 0;
        while (reading) {
            int index = structureDecoder.h(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    key = structureDecoder.B(serialDescriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    courseSlug = structureDecoder.n(serialDescriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    courseTitle = structureDecoder.n(serialDescriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    chapterNumber = structureDecoder.x(serialDescriptor, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    title = structureDecoder.n(serialDescriptor, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    offeringId = structureDecoder.B(serialDescriptor, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    startedAt = (Instant) structureDecoder.g(serialDescriptor, 6, TimestampCodec.INSTANCE, startedAt);
                    bitMask |= 64;
                    break;
                case 7:
                    status = structureDecoder.n(serialDescriptor, 7);
                    bitMask |= 128;
                    break;
                case 8:
                    joinUrl = structureDecoder.n(serialDescriptor, 8);
                    bitMask |= 256;
                    break;
                default:
                    ValueListener.unknownIndex(index);
                    return null;
            }
        }
        structureDecoder.q(serialDescriptor);
        return new LiveQuiz(bitMask, key, courseSlug, courseTitle, chapterNumber, title, offeringId, startedAt, status, joinUrl);
    }

    @Override
    public final void serialize(ds6 encoder, Object value) {
        LiveQuiz liveQuiz = (LiveQuiz) value;
        tn4 serialDescriptor = descriptor;
        ds6 structureEncoder = encoder.a(serialDescriptor);
        structureEncoder.p(serialDescriptor, 0, liveQuiz.key);
        if (structureEncoder.A(serialDescriptor) || !Intrinsics.areEqual(liveQuiz.courseSlug, "")) {
            structureEncoder.w(serialDescriptor, 1, liveQuiz.courseSlug);
        }
        if (structureEncoder.A(serialDescriptor) || !Intrinsics.areEqual(liveQuiz.courseTitle, "")) {
            structureEncoder.w(serialDescriptor, 2, liveQuiz.courseTitle);
        }
        if (structureEncoder.A(serialDescriptor) || liveQuiz.chapterNumber != 0) {
            structureEncoder.n(3, liveQuiz.chapterNumber, serialDescriptor);
        }
        if (structureEncoder.A(serialDescriptor) || !Intrinsics.areEqual(liveQuiz.title, "")) {
            structureEncoder.w(serialDescriptor, 4, liveQuiz.title);
        }
        if (structureEncoder.A(serialDescriptor) || liveQuiz.offeringId != 0) {
            structureEncoder.p(serialDescriptor, 5, liveQuiz.offeringId);
        }
        if (structureEncoder.A(serialDescriptor) || liveQuiz.startedAt != null) {
            structureEncoder.r(serialDescriptor, 6, TimestampCodec.INSTANCE, liveQuiz.startedAt);
        }
        if (structureEncoder.A(serialDescriptor) || !Intrinsics.areEqual(liveQuiz.status, "")) {
            structureEncoder.w(serialDescriptor, 7, liveQuiz.status);
        }
        if (structureEncoder.A(serialDescriptor) || !Intrinsics.areEqual(liveQuiz.joinUrl, "")) {
            structureEncoder.w(serialDescriptor, 8, liveQuiz.joinUrl);
        }
        structureEncoder.y(serialDescriptor);
    }

    @Override
    public final tn4 getDescriptor() {
        return descriptor;
    }
}
