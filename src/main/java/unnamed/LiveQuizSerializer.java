/*
 * kotlinx.serialization serializer that converts LiveQuiz values to and from a structure of nine
 * elements, described by one shared descriptor. The descriptor fixes element order and indexes,
 * and childSerializers, deserialize and serialize all rely on those same indexes, so they must
 * change together. Deserialization reads elements in whatever order the decoder reports and
 * records the ones it saw in a bit mask passed to the LiveQuiz constructor. Serialization always
 * writes element 0 and writes each of the other eight only when it differs from its default or the
 * encoder asks for defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Instant;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InstantSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer for {@link LiveQuiz}. */
public final class LiveQuizSerializer implements GeneratedSerializer {
    /**
     * Created in the static block before the descriptor, because the descriptor is given this
     * serializer instance.
     */
    public static final LiveQuizSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LiveQuizSerializer serializer = new LiveQuizSerializer();
        INSTANCE = serializer;
        // Nine elements, indexed 0 to 8 in the order added below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("edu.branevia.gicitc.app.data.api.LiveQuiz", serializer, 9);
        // Element 0 is the only one added as not optional; the other eight are optional, which
        // matches serialize writing element 0 every time and the rest only conditionally.
        generatedDescriptor.addElement("", false);
        generatedDescriptor.addElement("courseSlug", true);
        generatedDescriptor.addElement("courseTitle", true);
        generatedDescriptor.addElement("chapterNumber", true);
        generatedDescriptor.addElement("title", true);
        generatedDescriptor.addElement("offeringId", true);
        generatedDescriptor.addElement("startedAt", true);
        generatedDescriptor.addElement("status", true);
        generatedDescriptor.addElement("joinUrl", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer startedAtSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Element 6 is the only nullable element: the Instant serializer is wrapped with
        // getNullable here, and both directions use the nullable element calls for it.
        startedAtSerializer = BuiltinSerializersKt.getNullable(InstantSerializer.INSTANCE);
        // Order must match the descriptor: long, string, string, int, string, long, nullable
        // Instant, string, string for indexes 0 to 8.
        return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, longSerializer, startedAtSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String courseSlug;
        String courseTitle;
        int chapterNumber;
        String title;
        String status;
        String joinUrl;
        long key;
        boolean reading = true;
        Instant startedAt = null;

        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        // Each local starts at zero or null and keeps that value if the input omits its element;
        // the bit mask passed with them records which elements were actually read.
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
            // The decoder returns -1 once the structure has no more elements, which ends the loop;
            // any index outside 0 to 8 raises UnknownFieldException.
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    key = structureDecoder.decodeLongElement(serialDescriptor, 0);
                    // Each element sets bit 1 << index, so reading elements 0, 3 and 6 gives 1 | 8
                    // | 64 = 73.
                    bitMask |= 1;
                    break;
                case 1:
                    courseSlug = structureDecoder.decodeStringElement(serialDescriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    courseTitle = structureDecoder.decodeStringElement(serialDescriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    chapterNumber = structureDecoder.decodeIntElement(serialDescriptor, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    title = structureDecoder.decodeStringElement(serialDescriptor, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    offeringId = structureDecoder.decodeLongElement(serialDescriptor, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    // The current startedAt is passed as the previous value, so a repeated
                    // occurrence replaces it.
                    startedAt = (Instant) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 6, InstantSerializer.INSTANCE, startedAt);
                    bitMask |= 64;
                    break;
                case 7:
                    status = structureDecoder.decodeStringElement(serialDescriptor, 7);
                    bitMask |= 128;
                    break;
                case 8:
                    joinUrl = structureDecoder.decodeStringElement(serialDescriptor, 8);
                    bitMask |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only when the loop ends normally; an unknown index throws before the structure
        // is closed.
        structureDecoder.endStructure(serialDescriptor);
        return new LiveQuiz(bitMask, key, courseSlug, courseTitle, chapterNumber, title, offeringId, startedAt, status, joinUrl);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LiveQuiz liveQuiz = (LiveQuiz) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Element 0 is written every time, with no default check.
        structureEncoder.encodeLongElement(serialDescriptor, 0, liveQuiz.key);
        // Each remaining element is skipped when it equals the compared default (empty string,
        // zero or null) unless shouldEncodeElementDefault returns true; with that off, a
        // courseSlug of "" is omitted while any other text is written.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(liveQuiz.courseSlug, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 1, liveQuiz.courseSlug);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(liveQuiz.courseTitle, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 2, liveQuiz.courseTitle);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || liveQuiz.chapterNumber != 0) {
            structureEncoder.encodeIntElement(serialDescriptor, 3, liveQuiz.chapterNumber);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(liveQuiz.title, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 4, liveQuiz.title);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || liveQuiz.offeringId != 0) {
            structureEncoder.encodeLongElement(serialDescriptor, 5, liveQuiz.offeringId);
        }
        // A null startedAt is written as an explicit null only when the encoder asks for defaults.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || liveQuiz.startedAt != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 6, InstantSerializer.INSTANCE, liveQuiz.startedAt);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(liveQuiz.status, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 7, liveQuiz.status);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(liveQuiz.joinUrl, "")) {
            structureEncoder.encodeStringElement(serialDescriptor, 8, liveQuiz.joinUrl);
        }
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
