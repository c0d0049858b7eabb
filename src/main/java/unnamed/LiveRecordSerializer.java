/*
 * Converts LiveRecord objects to and from kotlinx.serialization formats using a seven-element
 * descriptor built once in the static block. userId and name are required and the other five
 * elements are optional. The serializers for status and method come from the lazily built array
 * LiveRecord.CHILD_SERIALIZERS at indices 3 and 5, and childSerializers, deserialize and serialize
 * all read them at those same positions. Decoding gathers fields into locals plus a bit mask of
 * those seen and passes both to the LiveRecord constructor. Encoding always writes the two
 * required fields, and writes each optional one only when it differs from its default or the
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

public final class LiveRecordSerializer implements GeneratedSerializer {
   public static final LiveRecordSerializer INSTANCE = new LiveRecordSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The 7 is the element count and must match the addElement calls below. Each element's index
      // is its place in this list, from userId at 0 to note at 6.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("edu.branevia.gicitc.app.data.api.LiveRecord", INSTANCE, 7);
      generated.addElement("userId", false);
      generated.addElement("name", false);
      generated.addElement("studentId", true);
      generated.addElement("status", true);
      generated.addElement("checkedInAt", true);
      generated.addElement("method", true);
      generated.addElement("note", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazies = LiveRecord.CHILD_SERIALIZERS;
      // status uses its serializer as is, without getNullable, unlike the other optional elements.
      // Array order matches the descriptor indices.
      return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)lazies[3].getValue(), BuiltinSerializersKt.getNullable(InstantSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)lazies[5].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = LiveRecordSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] lazies = LiveRecord.CHILD_SERIALIZERS;
      long userId = 0L;
      CheckInMethod method = null;
      String note = null;
      String name = null;
      String studentId = null;
      AttendanceStatus status = null;
      Instant checkedInAt = null;
      // Each index read sets bit 1 << index, so reading userId, name and status gives 1 | 2 | 8 =
      // 11.
      int mask = 0;
      boolean reading = true;

      while(reading) {
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
            // -1 means the decoder has no more elements, which ends the loop.
            case -1:
               reading = false;
               break;
            case 0:
               userId = composite.decodeLongElement(descriptor, 0);
               mask |= 1;
               break;
            case 1:
               name = composite.decodeStringElement(descriptor, 1);
               mask |= 2;
               break;
            case 2:
               studentId = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, studentId);
               mask |= 4;
               break;
            case 3:
               // status uses decodeSerializableElement rather than the nullable form, matching its
               // non-nullable child serializer.
               status = (AttendanceStatus)composite.decodeSerializableElement(descriptor, 3, (KSerializer)lazies[3].getValue(), status);
               mask |= 8;
               break;
            case 4:
               checkedInAt = (Instant)composite.decodeNullableSerializableElement(descriptor, 4, InstantSerializer.INSTANCE, checkedInAt);
               mask |= 16;
               break;
            case 5:
               method = (CheckInMethod)composite.decodeNullableSerializableElement(descriptor, 5, (KSerializer)lazies[5].getValue(), method);
               mask |= 32;
               break;
            case 6:
               note = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, note);
               mask |= 64;
               break;
            default:
               // An index outside 0 to 6 throws UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      return new LiveRecord(mask, userId, name, studentId, status, checkedInAt, method, note);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LiveRecord record = (LiveRecord)value;
      record.getClass();
      SerialDescriptor descriptor = LiveRecordSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] lazies = LiveRecord.CHILD_SERIALIZERS;
      long userId = record.userId;
      String note = record.note;
      CheckInMethod method = record.method;
      Instant checkedInAt = record.checkedInAt;
      AttendanceStatus status = record.status;
      String studentId = record.studentId;
      // userId and name are written unconditionally because the descriptor marks them required.
      composite.encodeLongElement(descriptor, 0, userId);
      composite.encodeStringElement(descriptor, 1, record.name);
      if (composite.shouldEncodeElementDefault(descriptor, 2) || studentId != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, studentId);
      }

      // status is compared with AttendanceStatus.NONE rather than with null, so a NONE status is
      // left out of the output unless defaults are requested.
      if (composite.shouldEncodeElementDefault(descriptor, 3) || status != AttendanceStatus.NONE) {
         composite.encodeSerializableElement(descriptor, 3, (KSerializer)lazies[3].getValue(), status);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 4) || checkedInAt != null) {
         composite.encodeNullableSerializableElement(descriptor, 4, InstantSerializer.INSTANCE, checkedInAt);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 5) || method != null) {
         composite.encodeNullableSerializableElement(descriptor, 5, (KSerializer)lazies[5].getValue(), method);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 6) || note != null) {
         composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, note);
      }

      composite.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
