/*
 * Converts CourseDetail to and from a kotlinx.serialization structure. The static block builds one
 * shared descriptor and INSTANCE. childSerializers(), deserialize() and serialize() all use that
 * descriptor, plus CourseDetail.fieldSerializers for the list and role elements at 8, 13, 15, 16
 * and 17. deserialize() accepts elements in whatever order the decoder yields them and records
 * each in a bit mask. It then hands the mask and all the values to the CourseDetail constructor.
 * serialize() always writes id, slug and titleEn, and writes every other element only when it
 * differs from its default or the encoder asks for defaults.
 */
package unnamed;

import java.util.List;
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
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes CourseDetail as 19 indexed fields. An index must mean the same field in the
 * descriptor, in childSerializers(), in the cases of deserialize() and in serialize().
 */
public final class CourseDetailSerializer implements GeneratedSerializer {
    /**
     * Set in the static block to the same object that is passed to the descriptor as its
     * serializer.
     */
    public static final CourseDetailSerializer INSTANCE;
    /**
     * Shared by all three operations: every encoder and decoder call names an element by this
     * descriptor plus an index.
     */
    private static final SerialDescriptor descriptor;

    static {
        CourseDetailSerializer courseDetailSerializer = new CourseDetailSerializer();
        INSTANCE = courseDetailSerializer;
        // The 19 here must equal the number of addElement() calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("edu.branevia.gicitc.app.data.api.CourseDetail", courseDetailSerializer, 19);
        // Only id, slug and titleEn are marked false. These are exactly the fields serialize() writes
        // unconditionally.
        serialDescriptor.addElement("id", false);
        // code is optional but not nullable, so serialize() compares it with "" rather than with
        // null.
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("slug", false);
        serialDescriptor.addElement("titleEn", false);
        serialDescriptor.addElement("titleKm", true);
        serialDescriptor.addElement("credits", true);
        serialDescriptor.addElement("yearLevel", true);
        serialDescriptor.addElement("semester", true);
        serialDescriptor.addElement("tags", true);
        serialDescriptor.addElement("coverUrl", true);
        serialDescriptor.addElement("chapterCount", true);
        serialDescriptor.addElement("descriptionEn", true);
        serialDescriptor.addElement("descriptionKm", true);
        serialDescriptor.addElement("outcomes", true);
        serialDescriptor.addElement("siteUrl", true);
        serialDescriptor.addElement("chapters", true);
        serialDescriptor.addElement("materials", true);
        serialDescriptor.addElement("myRole", true);
        serialDescriptor.addElement("myOfferingId", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Lazy serializers that CourseDetail supplies for elements that are not plain strings,
        // numbers or nullable forms of them; getValue() creates each one on first use.
        Lazy[] fieldSerializers = CourseDetail.fieldSerializers;
        Object[] serializers = new KSerializer[19];
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // id is a bare long because it is both required and non-null.
        serializers[0] = longSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Indices 1 to 3 share one StringSerializer. Index 1, code, is optional yet non-null, so
        // it is also left unwrapped.
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        // Nullable fields are wrapped with getNullable; required and non-null ones are used bare.
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[5] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[6] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[7] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[8] = fieldSerializers[8].getValue();
        serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
        // chapterCount is a plain int, so an absent element leaves 0 rather than null.
        serializers[10] = intSerializer;
        serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[13] = fieldSerializers[13].getValue();
        serializers[14] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[15] = fieldSerializers[15].getValue();
        serializers[16] = fieldSerializers[16].getValue();
        // 17 is the only lazy serializer wrapped as nullable here; 8, 13, 15 and 16 are used as
        // CourseDetail provides them.
        serializers[17] = BuiltinSerializersKt.getNullable((KSerializer) fieldSerializers[17].getValue());
        serializers[18] = BuiltinSerializersKt.getNullable(longSerializer);
        // The array is built as Object[] and cast back. Every slot from 0 to 18 is filled, so the
        // caller never gets a null entry.
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Every decode call between here and endStructure uses this same descriptor.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] fieldSerializers = CourseDetail.fieldSerializers;
        // Each local starts at the value it keeps if its element never arrives: 0 for id and
        // chapterCount, and null for all the others.
        long id = 0L;
        String descriptionEn = null;
        String coverUrl = null;
        List tags = null;
        String descriptionKm = null;
        Integer credits = null;
        Integer semester = null;
        Integer yearLevel = null;
        // bit n is set once field n has been read
        int seenFields = 0;
        List outcomes = null;
        String siteUrl = null;
        List chapters = null;
        List materials = null;
        CourseRole myRole = null;
        Long myOfferingId = null;
        boolean decoding = true;
        int chapterCount = 0;
        String code = null;
        String slug = null;
        String titleEn = null;
        String titleKm = null;
        // The loop runs until decodeElementIndex returns -1, CompositeDecoder.DECODE_DONE.
        // Elements may come in any order, and a repeated index overwrites the local with the later
        // read.
        while (decoding) {
            int h = compositeDecoder.decodeElementIndex(serialDescriptor);
            int flag;
            switch (h) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    // Each case ORs in 1 << index. For example, reading only id, slug, titleEn and
                    // tags gives 1|4|8|256 = 269.
                    seenFields |= 1;
                    continue;
                case 1:
                    code = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                    continue;
                case 2:
                    slug = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 4;
                    continue;
                case 3:
                    titleEn = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenFields |= 8;
                    continue;
                case 4:
                    // The nullable and composite reads pass the current local as the previous
                    // value argument.
                    titleKm = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, titleKm);
                    seenFields |= 16;
                    continue;
                case 5:
                    credits = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, credits);
                    seenFields |= 32;
                    continue;
                case 6:
                    yearLevel = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, yearLevel);
                    seenFields |= 64;
                    continue;
                case 7:
                    semester = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, semester);
                    seenFields |= 128;
                    continue;
                case 8:
                    // tags is read without a nullable wrapper, matching its bare serializer in
                    // childSerializers().
                    tags = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 8, (KSerializer) fieldSerializers[8].getValue(), tags);
                    seenFields |= 256;
                    continue;
                case 9:
                    coverUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, coverUrl);
                    seenFields |= 512;
                    continue;
                case 10:
                    chapterCount = compositeDecoder.decodeIntElement(serialDescriptor, 10);
                    seenFields |= 1024;
                    continue;
                case 11:
                    descriptionEn = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, descriptionEn);
                    seenFields |= 2048;
                    continue;
                case 12:
                    descriptionKm = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, descriptionKm);
                    seenFields |= 4096;
                    continue;
                case 13:
                    outcomes = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 13, (KSerializer) fieldSerializers[13].getValue(), outcomes);
                    seenFields |= 8192;
                    continue;
                case 14:
                    siteUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, siteUrl);
                    seenFields |= 16384;
                    continue;
                case 15:
                    chapters = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 15, (KSerializer) fieldSerializers[15].getValue(), chapters);
                    // Cases 15 to 18 store their bit in flag and break instead of continuing. For
                    // example, chapters sets 32768 = 1 << 15, the same bit a direct OR would set.
                    flag = 32768;
                    break;
                case 16:
                    materials = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 16, (KSerializer) fieldSerializers[16].getValue(), materials);
                    flag = 65536;
                    break;
                case 17:
                    myRole = (CourseRole) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, (KSerializer) fieldSerializers[17].getValue(), myRole);
                    flag = 131072;
                    break;
                case 18:
                    myOfferingId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, myOfferingId);
                    flag = 262144;
                    break;
                default:
                    // Any other index throws UnknownFieldException, and no CourseDetail
                    // is built.
                    throw new UnknownFieldException(h);
            }
            // Reached only from cases 15 to 18; cases -1 and 0 to 14 skip it through continue.
            seenFields |= flag;
        }
        // Closes the structure opened by beginStructure. It runs only after the loop ends normally.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is the first argument, and the values follow in index order 0 to 18. A change
        // to either order here must match the CourseDetail constructor.
        return new CourseDetail(seenFields, id, code, slug, titleEn, titleKm, credits, yearLevel, semester, tags, coverUrl,
                chapterCount, descriptionEn, descriptionKm, outcomes, siteUrl, chapters, materials, myRole, myOfferingId);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any object that is not a CourseDetail fails this cast with ClassCastException before
        // anything is written.
        CourseDetail courseDetail = (CourseDetail) obj;
        Long myOfferingId = courseDetail.myOfferingId;
        CourseRole myRole = courseDetail.myRole;
        List materials = courseDetail.materials;
        List chapters = courseDetail.chapters;
        String siteUrl = courseDetail.siteUrl;
        List outcomes = courseDetail.outcomes;
        String descriptionKm = courseDetail.descriptionKm;
        String descriptionEn = courseDetail.descriptionEn;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] fieldSerializers = CourseDetail.fieldSerializers;
        long id = courseDetail.id;
        int chapterCount = courseDetail.chapterCount;
        String coverUrl = courseDetail.coverUrl;
        List tags = courseDetail.tags;
        Integer semester = courseDetail.semester;
        Integer yearLevel = courseDetail.yearLevel;
        Integer credits = courseDetail.credits;
        String titleKm = courseDetail.titleKm;
        String code = courseDetail.code;
        // Elements are written in index order 0 to 18. id, slug and titleEn are written with no
        // default check.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, id);
        // An empty code is left out unless the encoder asks for defaults; any non-empty code is
        // always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(code, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, code);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 2, courseDetail.slug);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, courseDetail.titleEn);
        // Nullable elements 4 to 7, 9, 11, 12, 14, 17 and 18 follow one rule: write when non-null,
        // or write null when defaults are requested. For example, a null credits with defaults off
        // leaves index 5 out entirely, so deserialize() leaves bit 32 clear.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || titleKm != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, titleKm);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || credits != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, credits);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || yearLevel != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, yearLevel);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || semester != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, semester);
        }
        // shouldEncodeElementDefault() is asked again for each field. One defaultList, EmptyList.INSTANCE, is the default for all four
        // list fields.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8);
        EmptyList defaultList = EmptyList.INSTANCE;
        // Intrinsics.areEqual calls tags.equals, and any list with no elements equals EmptyList,
        // so an empty ArrayList of tags is left out too.
        if (encodeDefaults || !Intrinsics.areEqual(tags, defaultList)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 8, (KSerializer) fieldSerializers[8].getValue(), tags);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || coverUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, coverUrl);
        }
        // chapterCount is compared with 0, matching the value deserialize() leaves when the field is absent.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || chapterCount != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 10, chapterCount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || descriptionEn != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, descriptionEn);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || descriptionKm != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, descriptionKm);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || !Intrinsics.areEqual(outcomes, defaultList)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 13, (KSerializer) fieldSerializers[13].getValue(), outcomes);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || siteUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, siteUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || !Intrinsics.areEqual(chapters, defaultList)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 15, (KSerializer) fieldSerializers[15].getValue(), chapters);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || !Intrinsics.areEqual(materials, defaultList)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 16, (KSerializer) fieldSerializers[16].getValue(), materials);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || myRole != null) {
            // encodeNullableSerializableElement handles the null case itself, so the unwrapped
            // role serializer is passed here, whereas childSerializers() wraps it with
            // getNullable.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, (KSerializer) fieldSerializers[17].getValue(), myRole);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || myOfferingId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, myOfferingId);
        }
        // Closes the structure opened by encoder.beginStructure. It must come after the last field.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the single descriptor built in the static block, so every caller sees the same
        // element names and indices.
        return descriptor;
    }
}
