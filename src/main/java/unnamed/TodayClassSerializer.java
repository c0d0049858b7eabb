/*
 * Reads and writes TodayClass values with kotlinx.serialization through a descriptor of ten named
 * elements. The static initializer builds the single shared instance and the descriptor once, and
 * childSerializers(), deserialize() and serialize() all address elements by the same indices 0 to
 * 9. deserialize() accepts elements in whatever order the decoder yields them, sets one bit for
 * each element it saw, and passes that mask with the values to the TodayClass constructor.
 * serialize() always writes offeringId, startsAt and endsAt, and writes the other seven only when
 * they differ from their defaults or the encoder asks for defaults.
 */
package unnamed;

import kotlin.Lazy;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InstantSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TodayClassSerializer implements GeneratedSerializer {
    /**
     * Holds no per-call state; each method works only on its arguments, its locals and the static
     * descriptor.
     */
    public static final TodayClassSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor's constructor takes this serializer as an argument, so the instance must
        // exist before the descriptor is built.
        TodayClassSerializer todayClassSerializer = new TodayClassSerializer();
        instance = todayClassSerializer;

        // The order of the addElement() calls fixes element indices 0 to 9 used by childSerializers(), deserialize() and serialize().
        // Elements flagged true are the ones serialize() may leave out. offeringId, startsAt and endsAt
        // are flagged false and are always written.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("edu.branevia.gicitc.app.data.api.TodayClass", todayClassSerializer, 10);
        // The descriptor was created to expect 10 elements, one for each addElement() call here,
        // so adding or removing an element means changing that count too.
        pluginGeneratedSerialDescriptor.addElement("sessionId", true);
        pluginGeneratedSerialDescriptor.addElement("offeringId", false);
        pluginGeneratedSerialDescriptor.addElement("courseCode", true);
        pluginGeneratedSerialDescriptor.addElement("courseTitle", true);
        pluginGeneratedSerialDescriptor.addElement("room", true);
        pluginGeneratedSerialDescriptor.addElement("startsAt", false);
        pluginGeneratedSerialDescriptor.addElement("endsAt", false);
        pluginGeneratedSerialDescriptor.addElement("checkInOpen", true);
        pluginGeneratedSerialDescriptor.addElement("requiresLocation", true);
        pluginGeneratedSerialDescriptor.addElement("myStatus", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position must equal element index. The serializer for index 9 comes from
        // TodayClass.childSerializers, the same one deserialize() and serialize() use.
        Lazy[] lazies = TodayClass.childSerializers;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Index 0, sessionId, gets the nullable wrapper, while index 1, offeringId, uses the plain
        // LongSerializer and so takes no null.
        KSerializer nullableLong = BuiltinSerializersKt.getNullable(longSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // Resolves the lazily created serializer for index 9 and wraps it so that myStatus may be
        // null.
        KSerializer nullableMyStatus = BuiltinSerializersKt.getNullable((KSerializer) lazies[9].getValue());

        return new KSerializer[]{
                nullableLong,
                longSerializer,
                stringSerializer,
                stringSerializer,
                nullableStringSerializer,
                InstantSerializer.INSTANCE,
                InstantSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                nullableMyStatus
        };
    }

    /**
     * No element is checked for presence here; the mask handed to TodayClass is the only record of
     * which elements arrived.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazies = TodayClass.childSerializers;

        int index = 0;
        boolean keepReading = true;
        // one bit per element index that has been read
        int bits = 0;
        // Each local starts at zero, false or null. An element missing from the input leaves its
        // local at that start value, and its bit in bits stays clear.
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
            // decodeElementIndex() returns the next element index, or -1 when the object ends, so elements may
            // arrive in any order.
            index = compositeDecoder.decodeElementIndex(serialDescriptor);

            switch (index) {
                case -1:
                    // Only -1 ends the loop, because every other index either decodes an element
                    // or throws, so endStructure() below is reached only through this case.
                    keepReading = false;
                    break;
                case 0:
                    // The current sessionId is passed as the previous value. If index 0 appears
                    // twice, the second read replaces the first and mask bit 1 stays set.
                    sessionId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, sessionId);
                    bits |= 1;
                    break;
                case 1:
                    // Read as a primitive long, so unlike index 0 there is no null path for
                    // offeringId.
                    offeringId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    bits |= 2;
                    break;
                case 2:
                    courseCode = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    bits |= 4;
                    break;
                case 3:
                    courseTitle = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    bits |= 8;
                    break;
                case 4:
                    room = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, room);
                    bits |= 16;
                    break;
                case 5:
                    // startsAt and endsAt use the non-nullable InstantSerializer, so each must
                    // hold a real Instant when present.
                    startsAt = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, InstantSerializer.INSTANCE, startsAt);
                    bits |= 32;
                    break;
                case 6:
                    endsAt = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, InstantSerializer.INSTANCE, endsAt);
                    bits |= 64;
                    break;
                case 7:
                    checkInOpen = compositeDecoder.decodeBooleanElement(serialDescriptor, 7);
                    bits |= 128;
                    break;
                case 8:
                    requiresLocation = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                    bits |= 256;
                    break;
                case 9:
                    // Uses the same lazies[9] serializer as childSerializers() and serialize(), so
                    // all three agree on how myStatus is read and written.
                    myStatus = (RegistrationStatus) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, (KSerializer) lazies[9].getValue(), myStatus);
                    bits |= 512;
                    break;
                default:
                    // An index outside 0 to 9 has no matching element and throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // Pairs with the beginStructure() call above and runs only after -1 has ended the loop.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first. Input with only offeringId, startsAt and endsAt gives 2 | 32 | 64
        // = 98, and input with all ten elements gives 1023.
        return new TodayClass(bits, sessionId, offeringId, courseCode, courseTitle, room, startsAt, endsAt, checkInOpen, requiresLocation, myStatus);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TodayClass todayClass = (TodayClass) value;
        // The cast above throws ClassCastException for a value that is not a TodayClass, and
        // getClass() throws NullPointerException for null, both before beginStructure() is called.
        todayClass.getClass();
        Long sessionId = todayClass.sessionId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazies = TodayClass.childSerializers;

        // Optional elements are written only when shouldEncodeElementDefault() returns true or the value differs from its
        // default: null here, an empty string for courseCode and courseTitle, false for both
        // flags.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || sessionId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, sessionId);
        }

        long offeringId = todayClass.offeringId;
        RegistrationStatus myStatus = todayClass.myStatus;
        boolean requiresLocation = todayClass.requiresLocation;
        boolean checkInOpen = todayClass.checkInOpen;
        String room = todayClass.room;
        String courseTitle = todayClass.courseTitle;
        String courseCode = todayClass.courseCode;

        // offeringId is a required element, so it is written even when it is 0.
        compositeEncoder.encodeLongElement(serialDescriptor, 1, offeringId);

        // With courseCode equal to "" and an encoder that does not encode defaults, the element is
        // skipped. Decoding that output leaves courseCode null with bit 4 clear.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(courseCode, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, courseCode);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(courseTitle, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, courseTitle);
        }

        // room is written whenever it is non-null, including an empty string, because its default
        // is null rather than "".
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || room != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, room);
        }

        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, InstantSerializer.INSTANCE, todayClass.startsAt);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, InstantSerializer.INSTANCE, todayClass.endsAt);

        // A true flag is always written; false is written only when the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || checkInOpen) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 7, checkInOpen);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || requiresLocation) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 8, requiresLocation);
        }

        // A null myStatus is skipped unless defaults are requested, in which case the nullable
        // encoding writes the null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || myStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, (KSerializer) lazies[9].getValue(), myStatus);
        }

        // Closes the structure opened by beginStructure() above and must follow every element.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built once in the static initializer, the same object passed to
        // every structure and element call above.
        return descriptor;
    }
}
