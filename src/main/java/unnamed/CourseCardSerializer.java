/*
 * Converts CourseCard objects to and from any kotlinx.serialization format through one shared
 * descriptor of eleven named elements. The static block builds that descriptor, and
 * childSerializers lists one serializer per element in the same index order. deserialize reads
 * elements in whatever order the decoder yields them and records which indices arrived. serialize
 * always writes the required elements and writes optional ones only when they differ from their
 * defaults or the format asks for defaults. Element indices 0 to 10 are shared by all three paths,
 * so adding or reordering an element means changing each of them together.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CourseCardSerializer implements GeneratedSerializer {
   public static final CourseCardSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      CourseCardSerializer serializer = new CourseCardSerializer();
      INSTANCE = serializer;
      // The element count of 11 must match the addElement calls below. The boolean on each call
      // marks that element optional, so only id, slug and titleEn are required.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("edu.branevia.gicitc.app.data.api.CourseCard", serializer, 11);
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("code", true);
      pluginDescriptor.addElement("slug", false);
      pluginDescriptor.addElement("titleEn", false);
      pluginDescriptor.addElement("titleKm", true);
      pluginDescriptor.addElement("credits", true);
      pluginDescriptor.addElement("yearLevel", true);
      pluginDescriptor.addElement("semester", true);
      pluginDescriptor.addElement("tags", true);
      pluginDescriptor.addElement("coverUrl", true);
      pluginDescriptor.addElement("chapterCount", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazies = CourseCard.serializerLazies;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // The order follows the descriptor indices: 0 Long; 1 to 3 String; 4 nullable String; 5 to 7
      // nullable Int; 8 the tags serializer held lazily by CourseCard; 9 nullable String; 10 Int.
      // Element 1 uses a non-null String even though it is optional.
      KSerializer[] serializers = new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), (KSerializer)lazies[8].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), intSerializer};
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CourseCardSerializer.descriptor;
      CompositeDecoder structure = decoder.beginStructure(descriptor);
      Lazy[] lazies = CourseCard.serializerLazies;
      String code = null;
      String slug = null;
      String titleEn = null;
      String titleKm = null;
      Integer credits = null;
      Integer yearLevel = null;
      Integer semester = null;
      List tags = null;
      String coverUrl = null;
      long id = 0L;
      boolean reading = true;
      // Bit n is set when element n is decoded. For example, a payload holding only id, slug and
      // titleEn gives 1 + 4 + 8 = 13. Elements that never arrive keep the initial values above
      // (null or 0), and the mask goes to the CourseCard constructor along with them.
      int presentMask = 0;
      int chapterCount = 0;

      while(reading) {
         // The decoder chooses the order, so elements may arrive in any sequence; -1 means no
         // elements remain.
         int index = structure.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            presentMask |= 1;
            id = structure.decodeLongElement(descriptor, 0);
            break;
         case 1:
            presentMask |= 2;
            code = structure.decodeStringElement(descriptor, 1);
            break;
         case 2:
            presentMask |= 4;
            slug = structure.decodeStringElement(descriptor, 2);
            break;
         case 3:
            presentMask |= 8;
            titleEn = structure.decodeStringElement(descriptor, 3);
            break;
         case 4:
            presentMask |= 16;
            // The value decoded so far is passed in as the old value, so a repeated element
            // reaches its serializer with the earlier result available.
            titleKm = (String)structure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, titleKm);
            break;
         case 5:
            presentMask |= 32;
            credits = (Integer)structure.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, credits);
            break;
         case 6:
            presentMask |= 64;
            yearLevel = (Integer)structure.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, yearLevel);
            break;
         case 7:
            presentMask |= 128;
            semester = (Integer)structure.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, semester);
            break;
         case 8:
            presentMask |= 256;
            tags = (List)structure.decodeSerializableElement(descriptor, 8, (KSerializer)lazies[8].getValue(), tags);
            break;
         case 9:
            presentMask |= 512;
            coverUrl = (String)structure.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, coverUrl);
            break;
         case 10:
            presentMask |= 1024;
            chapterCount = structure.decodeIntElement(descriptor, 10);
            break;
         default:
            // Any other index throws UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      structure.endStructure(descriptor);
      // Required elements are not checked for presence here; the mask and every collected value go
      // to the constructor as they stand.
      return new CourseCard(presentMask, id, code, slug, titleEn, titleKm, credits, yearLevel, semester, tags, coverUrl, chapterCount);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CourseCard card = (CourseCard)value;
      // This fails with a NullPointerException for a null value before any output starts.
      card.getClass();
      SerialDescriptor descriptor = CourseCardSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      // Index 8 uses the same lazily created tags serializer as childSerializers and deserialize.
      Lazy[] lazies = CourseCard.serializerLazies;
      structure.encodeLongElement(descriptor, 0, card.id);
      if (structure.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(card.code, "")) {
         structure.encodeStringElement(descriptor, 1, card.code);
      }

      structure.encodeStringElement(descriptor, 2, card.slug);
      structure.encodeStringElement(descriptor, 3, card.titleEn);
      if (structure.shouldEncodeElementDefault(descriptor, 4) || card.titleKm != null) {
         structure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, card.titleKm);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 5) || card.credits != null) {
         structure.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, card.credits);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 6) || card.yearLevel != null) {
         structure.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, card.yearLevel);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 7) || card.semester != null) {
         structure.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, card.semester);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(card.tags, EmptyList.INSTANCE)) {
         structure.encodeSerializableElement(descriptor, 8, (KSerializer)lazies[8].getValue(), card.tags);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 9) || card.coverUrl != null) {
         structure.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, card.coverUrl);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 10) || card.chapterCount != 0) {
         structure.encodeIntElement(descriptor, 10, card.chapterCount);
      }

      structure.endStructure(descriptor);
   }
}
