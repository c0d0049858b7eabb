/*
 * Encodes and decodes SearchHit objects for kotlinx.serialization using a five-element descriptor:
 * type, title, snippet, url and updatedAt at indices 0 to 4. deserialize reads elements in
 * whatever order the decoder yields, recording each in a presence mask passed to the SearchHit
 * constructor. serialize always writes title and url, and writes the optional fields only when
 * they differ from their defaults or the format asks for defaults. childSerializers lists the
 * per-index serializers in the same order.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InstantSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SearchHitSerializer implements GeneratedSerializer {

    /**
     * Shared instance; declared before the static block because the descriptor is built with it.
     */
    public static final SearchHitSerializer instance = new SearchHitSerializer();

    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor holder0 = new PluginGeneratedSerialDescriptor(
                "edu.branevia.gicitc.app.data.api.SearchHit",
                instance,
                5
        );
        // Only title and url are required; type, snippet and updatedAt are optional.
        holder0.addElement("type", true);
        holder0.addElement("title", false);
        holder0.addElement("snippet", true);
        holder0.addElement("url", false);
        holder0.addElement("updatedAt", true);
        descriptor = holder0;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        boolean decode0 = true;
        final CompositeDecoder compositeDecoder0 = decoder.beginStructure(descriptor);
        String type = null;
        String title = null;
        String snippet = null;
        String url = null;
        Instant updatedAt = null;
        // Bit i marks index i as decoded; for example title plus url alone gives 2 + 8 = 10.
        int bitMask0 = 0;
        while (decode0) {
            final int dex0 = compositeDecoder0.decodeElementIndex(descriptor);
            switch (dex0) {
                case -1:
                    decode0 = false;
                    break;
                case 0:
                    // type is decoded as a non-null string even though it is optional; when absent
                    // the local stays null and only the mask shows it was missing.
                    type = compositeDecoder0.decodeStringElement(descriptor, 0);
                    bitMask0 |= 1;
                    break;
                case 1:
                    title = compositeDecoder0.decodeStringElement(descriptor, 1);
                    bitMask0 |= 2;
                    break;
                case 2:
                    // snippet and updatedAt use the nullable path, so an explicit null is
                    // accepted.
                    snippet = (String) compositeDecoder0.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer.INSTANCE,
                            snippet
                    );
                    bitMask0 |= 4;
                    break;
                case 3:
                    url = compositeDecoder0.decodeStringElement(descriptor, 3);
                    bitMask0 |= 8;
                    break;
                case 4:
                    updatedAt = (Instant) compositeDecoder0.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            InstantSerializer.INSTANCE,
                            updatedAt
                    );
                    bitMask0 |= 16;
                    break;
                default:
                    // Any index outside -1 to 4 throws UnknownFieldException.
                    throw new UnknownFieldException(dex0);
            }
        }
        compositeDecoder0.endStructure(descriptor);
        // The mask comes first, then the fields in descriptor order.
        return new SearchHit(bitMask0, type, title, snippet, url, updatedAt);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final SearchHit hit = (SearchHit) value;
        final String type0 = hit.type;
        final CompositeEncoder tmp0_codeOutput0 = encoder.beginStructure(descriptor);
        // The type is written only when it differs from its empty default.
        if (tmp0_codeOutput0.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(type0, "")) {
            tmp0_codeOutput0.encodeStringElement(descriptor, 0, type0);
        }
        // Reading the fields into locals does not change the write order, which stays 0 to 4.
        final String title = hit.title;
        final Instant updatedAt = hit.updatedAt;
        final String snippet = hit.snippet;
        // title and url are required and always written.
        tmp0_codeOutput0.encodeStringElement(descriptor, 1, title);
        // snippet defaults to null, so a null snippet is written only when defaults are requested.
        if (tmp0_codeOutput0.shouldEncodeElementDefault(descriptor, 2) || snippet != null) {
            tmp0_codeOutput0.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, snippet);
        }
        tmp0_codeOutput0.encodeStringElement(descriptor, 3, hit.url);
        // updatedAt follows the same null-default rule as snippet.
        if (tmp0_codeOutput0.shouldEncodeElementDefault(descriptor, 4) || updatedAt != null) {
            tmp0_codeOutput0.encodeNullableSerializableElement(descriptor, 4, InstantSerializer.INSTANCE, updatedAt);
        }
        tmp0_codeOutput0.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer strings0 = StringSerializer.INSTANCE;
        // Index 0 uses the plain string serializer, matching the non-null type field; only snippet
        // and updatedAt are wrapped as nullable.
        return new KSerializer[]{
                strings0,
                strings0,
                BuiltinSerializersKt.getNullable(strings0),
                strings0,
                BuiltinSerializersKt.getNullable(InstantSerializer.INSTANCE)
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
