package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes CourseDetail as 19 indexed fields. An index must mean the same field in the
 * descriptor, in a(), in the cases of b() and in d().
 */
public final class CourseDetailSerializer implements t02 {
    public static final CourseDetailSerializer INSTANCE;
    private static final tn4 descriptor;

    static {
        CourseDetailSerializer courseDetailSerializer = new CourseDetailSerializer();
        INSTANCE = courseDetailSerializer;
        // The 19 here must equal the number of l() calls below.
        xx3 serialDescriptor = new xx3("edu.branevia.gicitc.app.data.api.CourseDetail", courseDetailSerializer, 19);
        // Only id, slug and titleEn are marked false. These are exactly the fields d() writes
        // unconditionally.
        serialDescriptor.l("id", false);
        serialDescriptor.l("code", true);
        serialDescriptor.l("slug", false);
        serialDescriptor.l("titleEn", false);
        serialDescriptor.l("titleKm", true);
        serialDescriptor.l("credits", true);
        serialDescriptor.l("yearLevel", true);
        serialDescriptor.l("semester", true);
        serialDescriptor.l("tags", true);
        serialDescriptor.l("coverUrl", true);
        serialDescriptor.l("chapterCount", true);
        serialDescriptor.l("descriptionEn", true);
        serialDescriptor.l("descriptionKm", true);
        serialDescriptor.l("outcomes", true);
        serialDescriptor.l("siteUrl", true);
        serialDescriptor.l("chapters", true);
        serialDescriptor.l("materials", true);
        serialDescriptor.l("myRole", true);
        serialDescriptor.l("myOfferingId", true);
        descriptor = serialDescriptor;
    }

    @Override // unnamed.t02
    public final rq2[] a() {
        Lazy[] fieldSerializers = CourseDetail.fieldSerializers;
        Object[] serializers = new rq2[19];
        h43 longSerializer = h43.a;
        serializers[0] = longSerializer;
        xy4 stringSerializer = xy4.a;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        // Nullable fields are wrapped with zv6.a; required and non-null ones are used bare.
        serializers[4] = zv6.a(stringSerializer);
        ul2 intSerializer = ul2.a;
        serializers[5] = zv6.a(intSerializer);
        serializers[6] = zv6.a(intSerializer);
        serializers[7] = zv6.a(intSerializer);
        // The four list fields (8, 13, 15 and 16) take their serializers from
        // CourseDetail.fieldSerializers, resolved through getValue.
        serializers[8] = fieldSerializers[8].getValue();
        serializers[9] = zv6.a(stringSerializer);
        // chapterCount is a plain int, so it is not wrapped. When absent it stays 0.
        serializers[10] = intSerializer;
        serializers[11] = zv6.a(stringSerializer);
        serializers[12] = zv6.a(stringSerializer);
        serializers[13] = fieldSerializers[13].getValue();
        serializers[14] = zv6.a(stringSerializer);
        serializers[15] = fieldSerializers[15].getValue();
        serializers[16] = fieldSerializers[16].getValue();
        // myRole comes from the shared table and is also nullable, so it is wrapped.
        serializers[17] = zv6.a((rq2) fieldSerializers[17].getValue());
        serializers[18] = zv6.a(longSerializer);
        return (rq2[]) serializers;
    }

    @Override // unnamed.t02
    public final Object b(m21 decoder) {
        tn4 serialDescriptor = descriptor;
        vp0 compositeDecoder = decoder.C(serialDescriptor);
        Lazy[] fieldSerializers = CourseDetail.fieldSerializers;
        // These starting values are kept for any field the input omits. seenFields tells
        // CourseDetail which fields arrived.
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
        while (decoding) {
            // h is a field index from 0 to 18, or -1 when there are no more fields.
            int h = compositeDecoder.h(serialDescriptor);
            int flag;
            switch (h) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    id = compositeDecoder.B(serialDescriptor, 0);
                    // Bit n is 1 << n. For example, field 10 sets 1024 and field 18 sets 262144.
                    seenFields |= 1;
                    continue;
                case 1:
                    code = compositeDecoder.n(serialDescriptor, 1);
                    seenFields |= 2;
                    continue;
                case 2:
                    slug = compositeDecoder.n(serialDescriptor, 2);
                    seenFields |= 4;
                    continue;
                case 3:
                    titleEn = compositeDecoder.n(serialDescriptor, 3);
                    seenFields |= 8;
                    continue;
                case 4:
                    // Nullable reads pass the previous value, so a repeated field is decoded
                    // against what was read before.
                    titleKm = (String) compositeDecoder.g(serialDescriptor, 4, xy4.a, titleKm);
                    seenFields |= 16;
                    continue;
                case 5:
                    credits = (Integer) compositeDecoder.g(serialDescriptor, 5, ul2.a, credits);
                    seenFields |= 32;
                    continue;
                case 6:
                    yearLevel = (Integer) compositeDecoder.g(serialDescriptor, 6, ul2.a, yearLevel);
                    seenFields |= 64;
                    continue;
                case 7:
                    semester = (Integer) compositeDecoder.g(serialDescriptor, 7, ul2.a, semester);
                    seenFields |= 128;
                    continue;
                case 8:
                    tags = (List) compositeDecoder.w(serialDescriptor, 8, (rq2) fieldSerializers[8].getValue(), tags);
                    seenFields |= 256;
                    continue;
                case 9:
                    coverUrl = (String) compositeDecoder.g(serialDescriptor, 9, xy4.a, coverUrl);
                    seenFields |= 512;
                    continue;
                case 10:
                    chapterCount = compositeDecoder.x(serialDescriptor, 10);
                    seenFields |= 1024;
                    continue;
                case 11:
                    descriptionEn = (String) compositeDecoder.g(serialDescriptor, 11, xy4.a, descriptionEn);
                    seenFields |= 2048;
                    continue;
                case 12:
                    descriptionKm = (String) compositeDecoder.g(serialDescriptor, 12, xy4.a, descriptionKm);
                    seenFields |= 4096;
                    continue;
                case 13:
                    outcomes = (List) compositeDecoder.w(serialDescriptor, 13, (rq2) fieldSerializers[13].getValue(), outcomes);
                    seenFields |= 8192;
                    continue;
                case 14:
                    siteUrl = (String) compositeDecoder.g(serialDescriptor, 14, xy4.a, siteUrl);
                    seenFields |= 16384;
                    continue;
                case 15:
                    chapters = (List) compositeDecoder.w(serialDescriptor, 15, (rq2) fieldSerializers[15].getValue(), chapters);
                    // Cases 15 to 18 leave the switch and set their bit at the shared line after
                    // it. The effect matches the earlier cases.
                    flag = 32768;
                    break;
                case 16:
                    materials = (List) compositeDecoder.w(serialDescriptor, 16, (rq2) fieldSerializers[16].getValue(), materials);
                    flag = 65536;
                    break;
                case 17:
                    myRole = (CourseRole) compositeDecoder.g(serialDescriptor, 17, (rq2) fieldSerializers[17].getValue(), myRole);
                    flag = 131072;
                    break;
                case 18:
                    myOfferingId = (Long) compositeDecoder.g(serialDescriptor, 18, h43.a, myOfferingId);
                    flag = 262144;
                    break;
                default:
                    // Any other index goes to xf1.d, and the method then yields null instead of a
                    // CourseDetail.
                    xf1.d(h);
                    return null;
            }
            seenFields |= flag;
        }
        // Closes the structure opened by C. It runs only after the loop ends normally.
        compositeDecoder.q(serialDescriptor);
        return new CourseDetail(seenFields, id, code, slug, titleEn, titleKm, credits, yearLevel, semester, tags, coverUrl,
                chapterCount, descriptionEn, descriptionKm, outcomes, siteUrl, chapters, materials, myRole, myOfferingId);
    }

    @Override // unnamed.t02
    public final void d(ds6 encoder, Object obj) {
        CourseDetail courseDetail = (CourseDetail) obj;
        Long myOfferingId = courseDetail.myOfferingId;
        CourseRole myRole = courseDetail.myRole;
        List materials = courseDetail.materials;
        List chapters = courseDetail.chapters;
        String siteUrl = courseDetail.siteUrl;
        List outcomes = courseDetail.outcomes;
        String descriptionKm = courseDetail.descriptionKm;
        String descriptionEn = courseDetail.descriptionEn;
        tn4 serialDescriptor = descriptor;
        ds6 compositeEncoder = encoder.a(serialDescriptor);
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
        compositeEncoder.p(serialDescriptor, 0, id);
        // The default for code is "", so an equal code is left out.
        if (compositeEncoder.A(serialDescriptor) || !Intrinsics.areEqual(code, "")) {
            compositeEncoder.w(serialDescriptor, 1, code);
        }
        compositeEncoder.w(serialDescriptor, 2, courseDetail.slug);
        compositeEncoder.w(serialDescriptor, 3, courseDetail.titleEn);
        if (compositeEncoder.A(serialDescriptor) || titleKm != null) {
            compositeEncoder.r(serialDescriptor, 4, xy4.a, titleKm);
        }
        if (compositeEncoder.A(serialDescriptor) || credits != null) {
            compositeEncoder.r(serialDescriptor, 5, ul2.a, credits);
        }
        if (compositeEncoder.A(serialDescriptor) || yearLevel != null) {
            compositeEncoder.r(serialDescriptor, 6, ul2.a, yearLevel);
        }
        if (compositeEncoder.A(serialDescriptor) || semester != null) {
            compositeEncoder.r(serialDescriptor, 7, ul2.a, semester);
        }
        // A() is asked again for each field. One defaultList, EmptyList.INSTANCE, is the default for all four
        // list fields.
        boolean encodeDefaults = compositeEncoder.A(serialDescriptor);
        EmptyList defaultList = EmptyList.INSTANCE;
        if (encodeDefaults || !Intrinsics.areEqual(tags, defaultList)) {
            compositeEncoder.s(serialDescriptor, 8, (rq2) fieldSerializers[8].getValue(), tags);
        }
        if (compositeEncoder.A(serialDescriptor) || coverUrl != null) {
            compositeEncoder.r(serialDescriptor, 9, xy4.a, coverUrl);
        }
        // chapterCount is compared with 0, matching the value b() leaves when the field is absent.
        if (compositeEncoder.A(serialDescriptor) || chapterCount != 0) {
            compositeEncoder.n(10, chapterCount, serialDescriptor);
        }
        if (compositeEncoder.A(serialDescriptor) || descriptionEn != null) {
            compositeEncoder.r(serialDescriptor, 11, xy4.a, descriptionEn);
        }
        if (compositeEncoder.A(serialDescriptor) || descriptionKm != null) {
            compositeEncoder.r(serialDescriptor, 12, xy4.a, descriptionKm);
        }
        if (compositeEncoder.A(serialDescriptor) || !Intrinsics.areEqual(outcomes, defaultList)) {
            compositeEncoder.s(serialDescriptor, 13, (rq2) fieldSerializers[13].getValue(), outcomes);
        }
        if (compositeEncoder.A(serialDescriptor) || siteUrl != null) {
            compositeEncoder.r(serialDescriptor, 14, xy4.a, siteUrl);
        }
        if (compositeEncoder.A(serialDescriptor) || !Intrinsics.areEqual(chapters, defaultList)) {
            compositeEncoder.s(serialDescriptor, 15, (rq2) fieldSerializers[15].getValue(), chapters);
        }
        if (compositeEncoder.A(serialDescriptor) || !Intrinsics.areEqual(materials, defaultList)) {
            compositeEncoder.s(serialDescriptor, 16, (rq2) fieldSerializers[16].getValue(), materials);
        }
        if (compositeEncoder.A(serialDescriptor) || myRole != null) {
            compositeEncoder.r(serialDescriptor, 17, (rq2) fieldSerializers[17].getValue(), myRole);
        }
        if (compositeEncoder.A(serialDescriptor) || myOfferingId != null) {
            compositeEncoder.r(serialDescriptor, 18, h43.a, myOfferingId);
        }
        // Closes the structure opened by encoder.a. It must come after the last field.
        compositeEncoder.y(serialDescriptor);
    }

    @Override // unnamed.t02
    public final tn4 e() {
        return descriptor;
    }
}
