/*
 * Stores DateValue objects as a single string. serialize writes date.toString(), and deserialize
 * hands the decoded string to DateParser.parse. A round trip holds only if the parser accepts the
 * text that toString produces.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalDateSerializer implements KSerializer {
   public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();
   /**
    * Declared as a primitive STRING kind, so formats treat the value as a plain string rather than
    * as a structure.
    */
   public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.LocalDate", PrimitiveKind.STRING.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      return DateParser.parse(DateValue.Companion, decoder.decodeString());
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DateValue date = (DateValue)value;
      date.getClass();
      encoder.encodeString(date.toString());
   }
}
