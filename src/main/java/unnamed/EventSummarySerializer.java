/*
 * Converts EventSummary values to and from kotlinx.serialization structures with fifteen indexed
 * fields. The static block builds the shared descriptor, naming each field and marking which are
 * optional, and getDescriptor, childSerializers, deserialize and serialize all work against it.
 * Decoding accepts fields in whatever order the decoder yields them and records each index it sees
 * as one bit of a mask that goes to the EventSummary constructor. Encoding always writes id,
 * title, startsAt and endsAt, and writes the rest only when they differ from their defaults or the
 * encoder asks for defaults.
 */
package unnamed;

import kotlin.Lazy;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Field indices 0 to 14 must stay aligned across childSerializers(), deserialize(), serialize() and the names registered in the
 * static block, or fields decode into the wrong slots.
 */
public final class EventSummarySerializer implements GeneratedSerializer {
    /**
     * Shared instance that the static block passes into the descriptor; its initializer comes
     * first, so it exists before the descriptor is built.
     */
    public static final EventSummarySerializer INSTANCE = new EventSummarySerializer();

    /**
     * Assigned once in the static block and returned by getDescriptor; every element read and
     * write below is keyed by this descriptor.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * One entry per field index in descriptor order; the entries wrapped in getNullable are the fields
     * the encoder tests against null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Lazy entries owned by EventSummary; only slots 3 and 14 are used here, for the category
        // and myStatus serializers.
        Lazy[] serializers = EventSummary.serializers;
        return new KSerializer[] {
                LongSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                (KSerializer) serializers[3].getValue(),
                InstantSerializer.INSTANCE,
                InstantSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable((KSerializer) serializers[14].getValue())
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = EventSummarySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = EventSummary.serializers;
        // Any field that never appears in the input keeps its starting value here: zero, null or
        // false.
        long id = 0L;
        RegistrationStatus myStatus = null;
        Integer capacity = null;
        String imageUrl = null;
        // Loop flag kept as an int; it becomes 0 only when the decoder reports the end of the
        // structure.
        int reading = 1;
        Instant endsAt = null;
        String onlineUrl = null;
        String location = null;
        // Bit i is set when field index i is read, so input holding only id, title, startsAt and
        // endsAt yields 1 + 2 + 16 + 32 = 51.
        int mask = 0;
        String title = null;
        String summary = null;
        EventCategory category = null;
        Instant startsAt = null;
        boolean allDay = false;
        int registeredCount = 0;
        boolean registrationRequired = false;
        boolean registrationOpen = false;

        while (reading != 0) {
            // Yields the next field index present in the input, or -1 once the structure has no
            // more fields.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    id = composite.decodeLongElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    title = composite.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // If an index repeats, the later value replaces the local and its bit is
                    // simply set again.
                    summary = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, summary);
                    mask |= 4;
                    break;
                case 3:
                    // The category serializer comes from Lazy slot 3 and is computed on its first
                    // getValue call.
                    category = (EventCategory) composite.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), category);
                    mask |= 8;
                    break;
                case 4:
                    startsAt = (Instant) composite.decodeSerializableElement(descriptor, 4, InstantSerializer.INSTANCE, startsAt);
                    mask |= 16;
                    break;
                case 5:
                    endsAt = (Instant) composite.decodeSerializableElement(descriptor, 5, InstantSerializer.INSTANCE, endsAt);
                    mask |= 32;
                    break;
                case 6:
                    allDay = composite.decodeBooleanElement(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    location = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, location);
                    mask |= 128;
                    break;
                case 8:
                    onlineUrl = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, onlineUrl);
                    mask |= 256;
                    break;
                case 9:
                    imageUrl = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, imageUrl);
                    mask |= 512;
                    break;
                case 10:
                    // capacity stays boxed, so an absent or explicit null capacity remains null
                    // rather than becoming 0.
                    capacity = (Integer) composite.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, capacity);
                    mask |= 1024;
                    break;
                case 11:
                    registeredCount = composite.decodeIntElement(descriptor, 11);
                    mask |= 2048;
                    break;
                case 12:
                    registrationRequired = composite.decodeBooleanElement(descriptor, 12);
                    mask |= 4096;
                    break;
                case 13:
                    registrationOpen = composite.decodeBooleanElement(descriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    // The nullable form lets an explicit null myStatus in the input be accepted
                    // and stored.
                    myStatus = (RegistrationStatus) composite.decodeNullableSerializableElement(descriptor, 14, (KSerializer) serializers[14].getValue(), myStatus);
                    mask |= 16384;
                    break;
                // An index outside 0 to 14 throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // Ends the structure opened by beginStructure after every field has been read.
        composite.endStructure(descriptor);
        // The presence mask goes first, followed by the field values in index order.
        return new EventSummary(mask, id, title, summary, category, startsAt, endsAt, allDay, location, onlineUrl, imageUrl, capacity, registeredCount, registrationRequired, registrationOpen, myStatus);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EventSummary event = (EventSummary) value;
        // Throws NullPointerException when value is null, before any structure is opened.
        event.getClass();
        SerialDescriptor descriptor = EventSummarySerializer.descriptor;
        // All element writes go through this composite encoder, which is closed by endStructure at
        // the end.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = EventSummary.serializers;
        // Each field is copied to a local once; title, startsAt and endsAt are read inline where
        // they are written.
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
        // id and title are required elements and are written unconditionally.
        output.encodeLongElement(descriptor, 0, id);
        output.encodeStringElement(descriptor, 1, event.title);
        // Optional fields are written only when they differ from their defaults
        if (output.shouldEncodeElementDefault(descriptor, 2) || summary != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, summary);
        }
        // The default category is OTHER, so OTHER is omitted unless shouldEncodeElementDefault forces it.
        if (output.shouldEncodeElementDefault(descriptor, 3) || category != EventCategory.OTHER) {
            output.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), category);
        }
        // startsAt and endsAt share one serializer reference and are both always written.
        InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
        output.encodeSerializableElement(descriptor, 4, instantSerializer, event.startsAt);
        output.encodeSerializableElement(descriptor, 5, instantSerializer, event.endsAt);
        // allDay defaults to false, so only true is written unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 6) || allDay) {
            output.encodeBooleanElement(descriptor, 6, allDay);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || location != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, location);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || onlineUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, onlineUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || imageUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, imageUrl);
        }
        // capacity is dropped only when null; a capacity of 0 is still written.
        if (output.shouldEncodeElementDefault(descriptor, 10) || capacity != null) {
            output.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, capacity);
        }
        // Example: a registeredCount of 0 is skipped and a registeredCount of 5 is written.
        if (output.shouldEncodeElementDefault(descriptor, 11) || registeredCount != 0) {
            output.encodeIntElement(descriptor, 11, registeredCount);
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || registrationRequired) {
            output.encodeBooleanElement(descriptor, 12, registrationRequired);
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || registrationOpen) {
            output.encodeBooleanElement(descriptor, 13, registrationOpen);
        }
        // Skipped when null, matching the nullable serializer listed for index 14 in
        // childSerializers.
        if (output.shouldEncodeElementDefault(descriptor, 14) || myStatus != null) {
            output.encodeNullableSerializableElement(descriptor, 14, (KSerializer) serializers[14].getValue(), myStatus);
        }
        output.endStructure(descriptor);
    }

    static {
        // Serial name plus an element count of 15; each addElement takes the next index, so the
        // calls below must stay in field order.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("edu.branevia.gicitc.app.data.api.EventSummary", INSTANCE, 15);
        // The boolean marks an element as optional; false appears only for id, title, startsAt and
        // endsAt.
        generated.addElement("id", false);
        generated.addElement("title", false);
        generated.addElement("summary", true);
        generated.addElement("category", true);
        generated.addElement("startsAt", false);
        generated.addElement("endsAt", false);
        generated.addElement("allDay", true);
        generated.addElement("location", true);
        generated.addElement("onlineUrl", true);
        generated.addElement("imageUrl", true);
        generated.addElement("capacity", true);
        generated.addElement("registeredCount", true);
        generated.addElement("registrationRequired", true);
        generated.addElement("registrationOpen", true);
        generated.addElement("myStatus", true);
        descriptor = generated;
    }
}
