/*
 * Reads and writes TokenResponse with kotlinx.serialization as five indexed elements: the access
 * token, its expiry, the refresh token, an optional nullable refresh expiry, and the user. The
 * descriptor is built once when the class loads and is shared by every method. deserialize takes
 * elements in whatever order the decoder yields them and passes a bitmask of those seen to the
 * TokenResponse constructor. serialize writes them in index order.
 */
package unnamed;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TokenResponseSerializer implements GeneratedSerializer {

    public static final TokenResponseSerializer INSTANCE = new TokenResponseSerializer();

    private static final SerialDescriptor descriptor;
    static {
        // INSTANCE is declared above, so it is already set when the descriptor refers back to it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "edu.branevia.gicitc.app.data.api.TokenResponse",
                        INSTANCE,
                        5
                );
        pluginGeneratedSerialDescriptor.addElement("accessToken", false);
        pluginGeneratedSerialDescriptor.addElement("accessTokenExpiresAt", false);
        pluginGeneratedSerialDescriptor.addElement("refreshToken", false);
        // Only this element is flagged optional; the other four are required.
        pluginGeneratedSerialDescriptor.addElement("refreshTokenExpiresAt", true);
        pluginGeneratedSerialDescriptor.addElement("user", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
        // The order must match element indices 0 to 4, and index 3 is wrapped as nullable to match
        // how it is decoded and encoded.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                instantSerializer,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(instantSerializer),
                UserDtoSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // Each element read sets bit 1 << index. Example: input without refreshTokenExpiresAt
        // gives 1 | 2 | 4 | 16 = 23.
        int seenMask = 0;
        String accessToken = null;
        Instant accessTokenExpiresAt = null;
        String refreshToken = null;
        Instant refreshTokenExpiresAt = null;
        UserDto user = null;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 is the decoder's done marker, CompositeDecoder.DECODE_DONE.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // If a key is repeated, it is read again and the later string replaces the earlier
                // one.
                accessToken = composite.decodeStringElement(desc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                accessTokenExpiresAt = (Instant) composite.decodeSerializableElement(desc, 1, InstantSerializer.INSTANCE, accessTokenExpiresAt);
                seenMask |= 2;
            } else if (index == 2) {
                refreshToken = composite.decodeStringElement(desc, 2);
                seenMask |= 4;
            } else if (index == 3) {
                refreshTokenExpiresAt = (Instant) composite.decodeNullableSerializableElement(desc, 3, InstantSerializer.INSTANCE, refreshTokenExpiresAt);
                seenMask |= 8;
            } else {
                // Any index outside 0..4 throws UnknownFieldException.
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                user = (UserDto) composite.decodeSerializableElement(desc, 4, UserDtoSerializer.INSTANCE, user);
                seenMask |= 16;
            }
        }
        // Reached only after the decoder reports there are no more elements.
        composite.endStructure(desc);
        return new TokenResponse(
                seenMask,
                accessToken,
                accessTokenExpiresAt,
                refreshToken,
                refreshTokenExpiresAt,
                user
        );
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TokenResponse tokenResponse = (TokenResponse) obj;
        // A null object throws NullPointerException before anything is written.
        tokenResponse.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);

        String accessToken = tokenResponse.accessToken;
        Instant refreshTokenExpiresAt = tokenResponse.refreshTokenExpiresAt;

        composite.encodeStringElement(desc, 0, accessToken);
        InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
        composite.encodeSerializableElement(desc, 1, instantSerializer, tokenResponse.accessTokenExpiresAt);
        composite.encodeStringElement(desc, 2, tokenResponse.refreshToken);

        // Element 3 is left out when it is null, unless the format asks for defaults to be
        // written; its optional flag lets it be absent when read back.
        if (composite.shouldEncodeElementDefault(desc, 3) || refreshTokenExpiresAt != null) {
            composite.encodeNullableSerializableElement(desc, 3, instantSerializer, refreshTokenExpiresAt);
        }

        composite.encodeSerializableElement(desc, 4, UserDtoSerializer.INSTANCE, tokenResponse.user);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
