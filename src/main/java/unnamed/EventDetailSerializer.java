/*
 * Encodes and decodes EventDetail objects field by field for kotlinx.serialization through one
 * shared descriptor of 19 elements. The element indices 0 to 18 tie the parts together: serialize
 * writes each index, deserialize maps each index back to a local variable and a bit in a presence
 * mask, and childSerializers lists the serializer for each index in the same order. Serializers
 * for category (index 3) and myStatus (index 14) come from EventDetail.lazySerializers rather than
 * fixed instances. Optional fields are skipped on output when they hold their default, unless the
 * format asks for defaults.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InstantSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EventDetailSerializer implements GeneratedSerializer {

    /**
     * Shared instance; it is declared above the static block because the descriptor is built with
     * it, and static initialisers run in textual order.
     */
    public static final EventDetailSerializer instance = new EventDetailSerializer();

    /**
     * Built once in the static block below and returned by getDescriptor; serialize and
     * deserialize address every element through it.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count, 19, which must equal the number of addElement
        // calls below.
        final PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "edu.branevia.gicitc.app.data.api.EventDetail",
                instance,
                19
        );
        // Call order fixes each element's index: id is 0, title 1, and so on to waitlistPosition
        // at 18. The boolean marks the element optional; only id, title, startsAt and endsAt are
        // required.
        builder.addElement("id", false);
        builder.addElement("title", false);
        builder.addElement("summary", true);
        builder.addElement("category", true);
        builder.addElement("startsAt", false);
        builder.addElement("endsAt", false);
        builder.addElement("allDay", true);
        builder.addElement("location", true);
        builder.addElement("onlineUrl", true);
        builder.addElement("imageUrl", true);
        builder.addElement("capacity", true);
        builder.addElement("registeredCount", true);
        builder.addElement("registrationRequired", true);
        builder.addElement("registrationOpen", true);
        builder.addElement("myStatus", true);
        builder.addElement("descriptionHtml", true);
        builder.addElement("organizer", true);
        builder.addElement("registrationClosesAt", true);
        builder.addElement("waitlistPosition", true);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the fields of an {@code EventDetail}, skipping optional ones that hold their default
     * unless the encoder asks for defaults.
     */
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final EventDetail detail = (EventDetail) value;
        // Only slots 3 and 14 of this array are read, for the category and myStatus serializers.
        final Lazy[] lazies0 = EventDetail.lazySerializers;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The required fields id and title are written unconditionally.
        composite.encodeLongElement(descriptor, 0, detail.id);
        composite.encodeStringElement(descriptor, 1, detail.title);
        // Each optional field follows one rule: write it when the format requests defaults or when
        // the value differs from its default. For summary the default is null, so a null summary
        // is omitted unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || detail.summary != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, detail.summary);
        }
        // The category default is EventCategory.OTHER; any other constant is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || detail.category != EventCategory.OTHER) {
            composite.encodeSerializableElement(
                    descriptor,
                    3,
                    (KSerializer) lazies0[3].getValue(),
                    detail.category
            );
        }
        // startsAt and endsAt are required and always written with the Instant serializer.
        composite.encodeSerializableElement(descriptor, 4, InstantSerializer.INSTANCE, detail.startsAt);
        composite.encodeSerializableElement(descriptor, 5, InstantSerializer.INSTANCE, detail.endsAt);
        // Boolean flags default to false, so allDay is written only when true or when defaults are
        // requested; registrationRequired and registrationOpen below follow the same rule.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || detail.allDay) {
            composite.encodeBooleanElement(descriptor, 6, detail.allDay);
        }
        // location and the other nullable fields below default to null and are omitted when null
        // unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 7) || detail.location != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, detail.location);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || detail.onlineUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, detail.onlineUrl);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || detail.imageUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, detail.imageUrl);
        }
        // capacity is a nullable Integer, so the null check decides whether it is written; a
        // capacity of 0 is still written.
        if (composite.shouldEncodeElementDefault(descriptor, 10) || detail.capacity != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, detail.capacity);
        }
        // registeredCount defaults to 0; a count of 5 is written, while a count of 0 is skipped
        // unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 11) || detail.registeredCount != 0) {
            composite.encodeIntElement(descriptor, 11, detail.registeredCount);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12) || detail.registrationRequired) {
            composite.encodeBooleanElement(descriptor, 12, detail.registrationRequired);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 13) || detail.registrationOpen) {
            composite.encodeBooleanElement(descriptor, 13, detail.registrationOpen);
        }
        // myStatus uses the lazily created serializer in slot 14 and may be null.
        if (composite.shouldEncodeElementDefault(descriptor, 14) || detail.myStatus != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    14,
                    (KSerializer) lazies0[14].getValue(),
                    detail.myStatus
            );
        }
        if (composite.shouldEncodeElementDefault(descriptor, 15) || detail.descriptionHtml != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, detail.descriptionHtml);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 16) || detail.organizer != null) {
            composite.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, detail.organizer);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 17) || detail.registrationClosesAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 17, InstantSerializer.INSTANCE, detail.registrationClosesAt);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 18) || detail.waitlistPosition != null) {
            composite.encodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, detail.waitlistPosition);
        }
        // endStructure pairs with the beginStructure call at the top and runs after all nineteen
        // checks.
        composite.endStructure(descriptor);
    }

    /**
     * Reads the fields of an {@code EventDetail}, recording each decoded index in a bit mask.
     */
    @Override
    public final Object deserialize(final Decoder decoder) {
        // The loop runs until the decoder reports that no elements remain.
        boolean decode0 = true;
        final CompositeDecoder composite0 = decoder.beginStructure(descriptor);
        final Lazy[] lazies0 = EventDetail.lazySerializers;
        // Locals start at null, 0 or false; a field absent from the input keeps that start value
        // when it is handed to the constructor.
        long id = 0;
        // Bit i of the mask is set when element i was decoded, so 19 bits are used, the highest
        // being 262144 for index 18.
        int bitMask0 = 0;
        String title = null;
        String summary = null;
        EventCategory category = null;
        Instant startsAt = null;
        Instant endsAt = null;
        boolean allDay = false;
        String location = null;
        String onlineUrl = null;
        String imageUrl = null;
        Integer capacity = null;
        int registeredCount = 0;
        boolean registrationRequired = false;
        boolean registrationOpen = false;
        RegistrationStatus myStatus = null;
        String descriptionHtml = null;
        String organizer = null;
        Instant registrationClosesAt = null;
        Integer waitlistPosition = null;
        while (decode0) {
            // Elements may arrive in any order the format chooses; the returned index selects the
            // branch.
            final int dex0 = composite0.decodeElementIndex(descriptor);
            switch (dex0) {
                // -1 is the decoder's end-of-structure signal and stops the loop.
                case -1:
                    decode0 = false;
                    break;
                case 0:
                    id = composite0.decodeLongElement(descriptor, 0);
                    // Worked example: input holding only id, title, startsAt and endsAt ends with
                    // mask 1 + 2 + 16 + 32 = 51.
                    bitMask0 |= 1;
                    break;
                case 1:
                    title = composite0.decodeStringElement(descriptor, 1);
                    bitMask0 |= 2;
                    break;
                case 2:
                    // The current local is passed as the previous value the decoder may build on,
                    // and the result replaces it.
                    summary = (String) composite0.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, summary);
                    bitMask0 |= 4;
                    break;
                case 3:
                    // category is decoded with the same lazily created serializer that serialize
                    // uses for index 3.
                    category = (EventCategory) composite0.decodeSerializableElement(
                            descriptor,
                            3,
                            (KSerializer) lazies0[3].getValue(),
                            category
                    );
                    bitMask0 |= 8;
                    break;
                case 4:
                    startsAt = (Instant) composite0.decodeSerializableElement(descriptor, 4, InstantSerializer.INSTANCE, startsAt);
                    bitMask0 |= 16;
                    break;
                case 5:
                    endsAt = (Instant) composite0.decodeSerializableElement(descriptor, 5, InstantSerializer.INSTANCE, endsAt);
                    bitMask0 |= 32;
                    break;
                case 6:
                    allDay = composite0.decodeBooleanElement(descriptor, 6);
                    bitMask0 |= 64;
                    break;
                case 7:
                    location = (String) composite0.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, location);
                    bitMask0 |= 128;
                    break;
                case 8:
                    onlineUrl = (String) composite0.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, onlineUrl);
                    bitMask0 |= 256;
                    break;
                case 9:
                    imageUrl = (String) composite0.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, imageUrl);
                    bitMask0 |= 512;
                    break;
                case 10:
                    // capacity decodes through the nullable path, so an explicit null stays null
                    // while its bit 1024 is still set.
                    capacity = (Integer) composite0.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, capacity);
                    bitMask0 |= 1024;
                    break;
                case 11:
                    registeredCount = composite0.decodeIntElement(descriptor, 11);
                    bitMask0 |= 2048;
                    break;
                case 12:
                    registrationRequired = composite0.decodeBooleanElement(descriptor, 12);
                    bitMask0 |= 4096;
                    break;
                case 13:
                    registrationOpen = composite0.decodeBooleanElement(descriptor, 13);
                    bitMask0 |= 8192;
                    break;
                case 14:
                    myStatus = (RegistrationStatus) composite0.decodeNullableSerializableElement(
                            descriptor,
                            14,
                            (KSerializer) lazies0[14].getValue(),
                            myStatus
                    );
                    bitMask0 |= 16384;
                    break;
                case 15:
                    descriptionHtml = (String) composite0.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, descriptionHtml);
                    bitMask0 |= 32768;
                    break;
                case 16:
                    organizer = (String) composite0.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, organizer);
                    bitMask0 |= 65536;
                    break;
                case 17:
                    registrationClosesAt = (Instant) composite0.decodeNullableSerializableElement(
                            descriptor,
                            17,
                            InstantSerializer.INSTANCE,
                            registrationClosesAt
                    );
                    bitMask0 |= 131072;
                    break;
                case 18:
                    // waitlistPosition sets the highest mask bit, 262144, which is 1 shifted left
                    // by 18.
                    waitlistPosition = (Integer) composite0.decodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, waitlistPosition);
                    bitMask0 |= 262144;
                    break;
                // An index outside 0 to 18 throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(dex0);
            }
        }
        // Runs only after the loop has seen -1, closing the structure opened at the top.
        composite0.endStructure(descriptor);
        // The mask goes first, then the fields in descriptor order, so the constructor receives
        // which indices were present alongside their values.
        return new EventDetail(
                bitMask0,
                id,
                title,
                summary,
                category,
                startsAt,
                endsAt,
                allDay,
                location,
                onlineUrl,
                imageUrl,
                capacity,
                registeredCount,
                registrationRequired,
                registrationOpen,
                myStatus,
                descriptionHtml,
                organizer,
                registrationClosesAt,
                waitlistPosition
        );
    }

    /**
     * Returns the serializers of the fields, in declaration order.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the descriptor indices; nullable fields are wrapped with
        // getNullable, while category and registeredCount, though optional, stay non-null.
        final Lazy[] lazies0 = EventDetail.lazySerializers;
        return new KSerializer[]{
                LongSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                (KSerializer) lazies0[3].getValue(),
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
                BuiltinSerializersKt.getNullable(
                        (KSerializer) lazies0[14].getValue()
                ),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(InstantSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
        };
    }
}
