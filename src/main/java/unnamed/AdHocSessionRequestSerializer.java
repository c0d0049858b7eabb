/*
 * Converts AdHocSessionRequest objects to and from kotlinx.serialization formats through one
 * shared descriptor with three elements: offeringId, roomId and minutes. The static block builds
 * that descriptor once. deserialize reads elements in whatever order the decoder reports them and
 * records each one it sees as a bit in a mask. serialize always writes offeringId, but writes the
 * two nullable fields only when they hold a value or the format asks for defaults. Element indices
 * 0 to 2 tie the descriptor, childSerializers and both methods together, so all of them must
 * change together.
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

public final class AdHocSessionRequestSerializer implements GeneratedSerializer {
   public static final AdHocSessionRequestSerializer INSTANCE = new AdHocSessionRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The 3 is the element count. The false and true passed to addElement mark offeringId as
      // required and roomId and minutes as optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("edu.branevia.gicitc.app.data.api.AdHocSessionRequest", INSTANCE, 3);
      generated.addElement("offeringId", false);
      generated.addElement("roomId", true);
      generated.addElement("minutes", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      // Array order must follow the descriptor indices: a plain long for offeringId, then nullable
      // wrappers for roomId and minutes.
      return new KSerializer[]{longSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AdHocSessionRequestSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // mask gains bit 1, 2 or 4 as offeringId, roomId or minutes is read. For input holding only
      // offeringId it ends as 1, and the constructor receives it together with the values.
      int mask = 0;
      long offeringId = 0L;
      Long roomId = null;
      Integer minutes = null;

      while(reading) {
         int index = composite.decodeElementIndex(descriptor);
         int updated;
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // An index other than 0 to 2 throws UnknownFieldException. -1 ends the loop
                     // normally.
                     throw new UnknownFieldException(index);
                  }

                  // The current value is passed as the previous one, so a repeated key is decoded
                  // again with the earlier result at hand.
                  minutes = (Integer)composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, minutes);
                  updated = mask | 4;
               } else {
                  roomId = (Long)composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, roomId);
                  updated = mask | 2;
               }
            } else {
               offeringId = composite.decodeLongElement(descriptor, 0);
               updated = mask | 1;
            }
         } else {
            reading = false;
            updated = mask;
         }

         mask = updated;
      }

      composite.endStructure(descriptor);
      return new AdHocSessionRequest(mask, offeringId, roomId, minutes);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AdHocSessionRequest request = (AdHocSessionRequest)value;
      request.getClass();
      SerialDescriptor descriptor = AdHocSessionRequestSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      long offeringId = request.offeringId;
      Integer minutes = request.minutes;
      Long roomId = request.roomId;
      composite.encodeLongElement(descriptor, 0, offeringId);
      // roomId is skipped when it is null unless shouldEncodeElementDefault asks for defaults. On
      // decoding, a skipped roomId stays null and its bit stays unset.
      if (composite.shouldEncodeElementDefault(descriptor, 1) || roomId != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, roomId);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 2) || minutes != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, minutes);
      }

      composite.endStructure(descriptor);
   }
}
