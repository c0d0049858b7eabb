package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for CourseCard. Element indexes 0 to 10 must keep the same order in the descriptor,
 * childSerializers, deserialize and serialize.
 */
public final class CourseCardSerializer implements GeneratedTypeSerializer {
   public static final CourseCardSerializer INSTANCE;
   private static final TypeDescriptor descriptor;

   static {
      CourseCardSerializer serializer = new CourseCardSerializer();
      INSTANCE = serializer;
      // The count 11 must equal the number of elements added below. Elements marked true are the
      // ones serialize may omit.
      PluginDescriptor pluginDescriptor = new PluginDescriptor("edu.branevia.gicitc.app.data.api.CourseCard", serializer, 11);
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
   public final ValueSerializer[] childSerializers() {
      Lazy[] lazies = CourseCard.serializerLazies;
      StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
      IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
      // One serializer per element index; the tags serializer is the same lazy instance used when
      // decoding and encoding.
      ValueSerializer[] serializers = new ValueSerializer[]{LongValueSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, SerializerBuilders.nullable(stringSerializer), SerializerBuilders.nullable(intSerializer), SerializerBuilders.nullable(intSerializer), SerializerBuilders.nullable(intSerializer), (ValueSerializer)lazies[8].getValue(), SerializerBuilders.nullable(stringSerializer), intSerializer};
      return serializers;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      TypeDescriptor descriptor = CourseCardSerializer.descriptor;
      StructureDecoder structure = decoder.beginStructure(descriptor);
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
      // Bit i is set when element i is read; for example, reading only id and slug gives 1 | 4 =
      // 5. The mask is passed to the CourseCard constructor.
      int presentMask = 0;
      int chapterCount = 0;

      while(reading) {
         // An index of -1 marks the end of the structure.
         int index = structure.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            presentMask |= 1;
            id = structure.decodeLong(descriptor, 0);
            break;
         case 1:
            presentMask |= 2;
            code = structure.decodeString(descriptor, 1);
            break;
         case 2:
            presentMask |= 4;
            slug = structure.decodeString(descriptor, 2);
            break;
         case 3:
            presentMask |= 8;
            titleEn = structure.decodeString(descriptor, 3);
            break;
         case 4:
            presentMask |= 16;
            // The value decoded so far is passed in as the previous value.
            titleKm = (String)structure.decodeNullable(descriptor, 4, StringValueSerializer.INSTANCE, titleKm);
            break;
         case 5:
            presentMask |= 32;
            credits = (Integer)structure.decodeNullable(descriptor, 5, IntValueSerializer.INSTANCE, credits);
            break;
         case 6:
            presentMask |= 64;
            yearLevel = (Integer)structure.decodeNullable(descriptor, 6, IntValueSerializer.INSTANCE, yearLevel);
            break;
         case 7:
            presentMask |= 128;
            semester = (Integer)structure.decodeNullable(descriptor, 7, IntValueSerializer.INSTANCE, semester);
            break;
         case 8:
            presentMask |= 256;
            tags = (List)structure.decodeSerializable(descriptor, 8, (ValueSerializer)lazies[8].getValue(), tags);
            break;
         case 9:
            presentMask |= 512;
            coverUrl = (String)structure.decodeNullable(descriptor, 9, StringValueSerializer.INSTANCE, coverUrl);
            break;
         case 10:
            presentMask |= 1024;
            chapterCount = structure.decodeInt(descriptor, 10);
            break;
         default:
            // The return of null is reached only if unknownIndex returns normally.
            SerializationErrors.unknownIndex(index);
            return null;
         }
      }

      structure.endStructure(descriptor);
      return new CourseCard(presentMask, id, code, slug, titleEn, titleKm, credits, yearLevel, semester, tags, coverUrl, chapterCount);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      CourseCard card = (CourseCard)value;
      // Null cards throw here.
      card.getClass();
      TypeDescriptor descriptor = CourseCardSerializer.descriptor;
      ValueEncoder structure = encoder.beginStructure(descriptor);
      Lazy[] lazies = CourseCard.serializerLazies;
      structure.encodeLong(descriptor, 0, card.id);
      // Unless the encoder asks for defaults, each optional field is skipped when it equals the
      // value tested here: "" for code, null for the nullable fields, the empty list for tags and
      // 0 for chapterCount. id, slug and titleEn are always written.
      if (structure.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(card.code, "")) {
         structure.encodeString(descriptor, 1, card.code);
      }

      structure.encodeString(descriptor, 2, card.slug);
      structure.encodeString(descriptor, 3, card.titleEn);
      if (structure.shouldEncodeDefaults(descriptor) || card.titleKm != null) {
         structure.encodeNullable(descriptor, 4, StringValueSerializer.INSTANCE, card.titleKm);
      }

      if (structure.shouldEncodeDefaults(descriptor) || card.credits != null) {
         structure.encodeNullable(descriptor, 5, IntValueSerializer.INSTANCE, card.credits);
      }

      if (structure.shouldEncodeDefaults(descriptor) || card.yearLevel != null) {
         structure.encodeNullable(descriptor, 6, IntValueSerializer.INSTANCE, card.yearLevel);
      }

      if (structure.shouldEncodeDefaults(descriptor) || card.semester != null) {
         structure.encodeNullable(descriptor, 7, IntValueSerializer.INSTANCE, card.semester);
      }

      if (structure.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(card.tags, EmptyList.INSTANCE)) {
         structure.encodeSerializable(descriptor, 8, (ValueSerializer)lazies[8].getValue(), card.tags);
      }

      if (structure.shouldEncodeDefaults(descriptor) || card.coverUrl != null) {
         structure.encodeNullable(descriptor, 9, StringValueSerializer.INSTANCE, card.coverUrl);
      }

      if (structure.shouldEncodeDefaults(descriptor) || card.chapterCount != 0) {
         structure.encodeInt(descriptor, 10, card.chapterCount);
      }

      structure.endStructure(descriptor);
   }
}
