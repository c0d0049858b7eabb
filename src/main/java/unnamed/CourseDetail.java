/*
 * Immutable course record read through kotlinx.serialization. A synthetic constructor takes a
 * bitmask of which properties were present in the input and fills every absent one with a default:
 * an empty string, null, 0 or an empty list. equals, hashCode and toString all cover every field
 * in declaration order. The static fieldSerializers array holds lazily created serializers for the
 * list properties and myRole, each at its property's position. Its other slots stay null.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CourseDetail {

    public static final CourseDetailCompanion Companion = new CourseDetailCompanion();

    /**
     * Property order fixes the bit numbers: id is bit 0 (1), code bit 1 (2), slug bit 2 (4),
     * titleEn bit 3 (8), and so on up to myOfferingId at bit 18 (262144).
     */
    public final long id;
    public final String code;
    public final String slug;
    public final String titleEn;
    public final String titleKm;
    /**
     * credits, yearLevel and semester are boxed so that an absent value can be stored as null.
     */
    public final Integer credits;
    public final Integer yearLevel;
    public final Integer semester;
    public final List tags;
    public final String coverUrl;
    /**
     * A plain int, so a missing count becomes 0 rather than null.
     */
    public final int chapterCount;
    public final String descriptionEn;
    public final String descriptionKm;
    public final List outcomes;
    public final String siteUrl;
    public final List chapters;
    public final List materials;
    public final CourseRole myRole;
    public final Long myOfferingId;

    // Each bit of flags marks a property that was present when deserialized; absent ones get defaults.
    public CourseDetail(int flags, long id, String code, String slug, String titleEn, String titleKm,
                        Integer credits, Integer yearLevel, Integer semester, List tags,
                        String coverUrl, int chapterCount, String descriptionEn,
                        String descriptionKm, List outcomes, String siteUrl, List chapters,
                        List materials, CourseRole myRole, Long myOfferingId)
    {
        // id, slug and titleEn are required
        if (13 != (flags & 13)) {
            // Worked case: flags 9 (id and titleEn only) gives 9 & 13 = 9, which is not 13, so the
            // missing slug raises the exception, while flags 13 or 15 pass. The throw null after
            // the call never runs; it only lets the compiler treat the branch as ending.
            PluginExceptionsKt.throwMissingFieldException(flags, 13, CourseDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // code is optional even though it is not nullable: without bit 1 it becomes an empty
        // string, so a missing code never leaves the field null.
        if ((flags & 2) == 0) {
            code = "";
        }
        this.id = id;
        this.code = code;
        this.slug = slug;
        this.titleEn = titleEn;
        if ((flags & 16) == 0) {
            titleKm = null;
        }
        this.titleKm = titleKm;
        if ((flags & 32) == 0) {
            credits = null;
        }
        this.credits = credits;
        if ((flags & 64) == 0) {
            yearLevel = null;
        }
        this.yearLevel = yearLevel;
        if ((flags & 128) == 0) {
            semester = null;
        }
        this.semester = semester;
        if ((flags & 256) == 0) {
            // Absent list fields get an empty list rather than null, because equals and hashCode
            // use them without null checks.
            tags = CollectionsKt.emptyList();
        }
        this.tags = tags;
        if ((flags & 512) == 0) {
            coverUrl = null;
        }
        this.coverUrl = coverUrl;
        if ((flags & 1024) == 0) {
            chapterCount = 0;
        }
        this.chapterCount = chapterCount;
        if ((flags & 2048) == 0) {
            descriptionEn = null;
        }
        this.descriptionEn = descriptionEn;
        if ((flags & 4096) == 0) {
            descriptionKm = null;
        }
        this.descriptionKm = descriptionKm;
        if ((flags & 8192) == 0) {
            outcomes = CollectionsKt.emptyList();
        }
        this.outcomes = outcomes;
        if ((flags & 16384) == 0) {
            siteUrl = null;
        }
        this.siteUrl = siteUrl;
        if ((flags & 32768) == 0) {
            chapters = CollectionsKt.emptyList();
        }
        this.chapters = chapters;
        if ((flags & 65536) == 0) {
            materials = CollectionsKt.emptyList();
        }
        this.materials = materials;
        if ((flags & 131072) == 0) {
            myRole = null;
        }
        this.myRole = myRole;
        // The last property is handled with an early return. Either branch assigns myOfferingId
        // exactly once, as a final field requires.
        if ((flags & 262144) != 0)
        {
            this.myOfferingId = myOfferingId;
            return;
        }
        this.myOfferingId = null;
    }

    /**
     * Compares fields in declaration order and stops at the first difference. Object fields go
     * through Intrinsics.areEqual, which treats two nulls as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CourseDetail)) {
            return false;
        }
        var detail = (CourseDetail) other;
        if (this.id != detail.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, detail.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, detail.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleEn, detail.titleEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleKm, detail.titleKm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credits, detail.credits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yearLevel, detail.yearLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.semester, detail.semester)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, detail.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, detail.coverUrl)) {
            return false;
        }
        if (this.chapterCount != detail.chapterCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionEn, detail.descriptionEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionKm, detail.descriptionKm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outcomes, detail.outcomes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteUrl, detail.siteUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chapters, detail.chapters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.materials, detail.materials)) {
            return false;
        }
        // myRole is compared by reference rather than with areEqual.
        if (this.myRole != detail.myRole) {
            return false;
        }
        if (!Intrinsics.areEqual(this.myOfferingId, detail.myOfferingId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with a multiplier of 31, in the same order as equals, so equal objects get
     * equal hashes. Each nullable field adds 0 when it is null.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        // code, slug, titleEn and the four lists are hashed without null checks, relying on the
        // constructor's defaults.
        result = ((((result * 31 + this.code.hashCode()) * 31 + this.slug.hashCode()) * 31) + this.titleEn.hashCode()) * 31;
        var kmHash = 0;
        if (this.titleKm != null) {
            kmHash = this.titleKm.hashCode();
        }
        result = (result + kmHash) * 31;
        var creditsHash = 0;
        if (this.credits != null) {
            creditsHash = this.credits.hashCode();
        }
        result = (result + creditsHash) * 31;
        var yearLevelHash = 0;
        if (this.yearLevel != null) {
            yearLevelHash = this.yearLevel.hashCode();
        }
        result = (result + yearLevelHash) * 31;
        var semesterHash = 0;
        if (this.semester != null) {
            semesterHash = this.semester.hashCode();
        }
        result = (((result + semesterHash) * 31 + this.tags.hashCode()) * 31 + (this.coverUrl == null ? 0 : this.coverUrl.hashCode())) * 31;
        result = (((result + this.chapterCount) * 31) + (this.descriptionEn == null ? 0 : this.descriptionEn.hashCode())) * 31;
        result = (result + (this.descriptionKm == null ? 0 : this.descriptionKm.hashCode())) * 31;
        result = (result + this.outcomes.hashCode()) * 31 + (this.siteUrl == null ? 0 : this.siteUrl.hashCode());
        result = (result * 31 + this.chapters.hashCode()) * 31;
        result = ((result + this.materials.hashCode()) * 31 + (this.myRole == null ? 0 : this.myRole.hashCode())) * 31;
        // The final field is added without a trailing multiply, which ends the fold.
        if (this.myOfferingId != null) {
            return (result + this.myOfferingId.hashCode());
        }
        return result;
    }

    public final String toString() {
        return "CourseDetail(id=" + this.id + ", code=" + this.code + ", slug=" + this.slug + ", titleEn=" + this.titleEn + ", titleKm=" + this.titleKm + ", credits=" + this.credits + ", yearLevel=" + this.yearLevel + ", semester=" + this.semester + ", tags=" + this.tags + ", coverUrl=" + this.coverUrl + ", chapterCount=" + this.chapterCount + ", descriptionEn=" + this.descriptionEn + ", descriptionKm=" + this.descriptionKm + ", outcomes=" + this.outcomes + ", siteUrl=" + this.siteUrl + ", chapters=" + this.chapters + ", materials=" + this.materials + ", myRole=" + this.myRole + ", myOfferingId=" + this.myOfferingId + ")";
    }

    /**
     * One slot per property, 19 in all. Only slots 8 (tags), 13 (outcomes), 15 (chapters), 16
     * (materials) and 17 (myRole) are filled; the rest stay null.
     */
    public static final Lazy[] fieldSerializers;

    static {
        var kSerializers = new Lazy[19];
        // PUBLICATION mode lets several threads run the initializer at once, but every caller sees
        // the first value stored.
        kSerializers[8] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                new DefaultLocalProvider((byte) 16));
        kSerializers[13] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                new DefaultLocalProvider((byte) 17));
        kSerializers[15] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                new DefaultLocalProvider((byte) 18));
        kSerializers[16] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                new DefaultLocalProvider((byte) 19));
        kSerializers[17] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                new DefaultLocalProvider((byte) 20));
        fieldSerializers = kSerializers;
    }
}
