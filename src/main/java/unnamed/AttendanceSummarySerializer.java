/*
 * Converts AttendanceSummary objects to and from kotlinx.serialization formats, using twelve
 * indexed elements described once in a static descriptor. serialize always writes element 0, and
 * writes each other element only when the format asks for defaults or the value differs from its
 * default, so a mostly empty summary can shrink to offeringId alone. deserialize takes elements in
 * whatever order the decoder yields them and records which ones arrived in a bit mask. It then
 * hands the values and the mask to the AttendanceSummary constructor. childSerializers lists one
 * serializer per element, in index order.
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

public final class AttendanceSummarySerializer implements GeneratedSerializer {

    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * built from it; moving it below that block would pass null.
     */
    public static final AttendanceSummarySerializer INSTANCE = new AttendanceSummarySerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AttendanceSummary obj = (AttendanceSummary) value;
        // Throws NullPointerException for a null value before anything is written.
        obj.getClass();
        // Local names do not match the fields they hold: excused holds atRisk, excuse holds
        // excused, makeup holds present, show holds groupName, lecture holds courseTitle and
        // course holds courseCode. The element index passed with each value decides where it goes.
        boolean excused = obj.atRisk;

        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeBuffer = encoder.beginStructure(desc);
        long offering = obj.offeringId;
        int excuse = obj.excused;
        int absents = obj.absent;
        int tardy = obj.late;
        int makeup = obj.present;
        int sessions = obj.totalSessions;
        double minRate = obj.minimumRate;
        double presence = obj.rate;
        String show = obj.groupName;
        String lecture = obj.courseTitle;
        String course = obj.courseCode;

        // offeringId is marked non-optional in the descriptor, so it is written with no default
        // check.
        compositeBuffer.encodeLongElement(desc, 0, offering);
        if (compositeBuffer.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(course, "")) {
            compositeBuffer.encodeStringElement(desc, 1, course);
        }

        if (compositeBuffer.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(lecture, "")) {
            compositeBuffer.encodeStringElement(desc, 2, lecture);
        }

        // groupName is nullable with a null default, so unless defaults are requested only a
        // non-null name is written, through the nullable element call.
        if (compositeBuffer.shouldEncodeElementDefault(desc, 3) || show != null) {
            compositeBuffer.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, show);
        }

        // Double.compare treats -0.0 and NaN as different from 0.0, so both are written; only
        // positive zero is skipped.
        if (compositeBuffer.shouldEncodeElementDefault(desc, 4) || Double.compare(presence, 0.0) != 0) {
            compositeBuffer.encodeDoubleElement(desc, 4, presence);
        }

        if (compositeBuffer.shouldEncodeElementDefault(desc, 5) || Double.compare(minRate, 0.0) != 0) {
            compositeBuffer.encodeDoubleElement(desc, 5, minRate);
        }

        // Counts are skipped only when exactly 0; negative counts are written.
        if (compositeBuffer.shouldEncodeElementDefault(desc, 6) || sessions != 0) {
            compositeBuffer.encodeIntElement(desc, 6, sessions);
        }

        if (compositeBuffer.shouldEncodeElementDefault(desc, 7) || makeup != 0) {
            compositeBuffer.encodeIntElement(desc, 7, makeup);
        }

        if (compositeBuffer.shouldEncodeElementDefault(desc, 8) || tardy != 0) {
            compositeBuffer.encodeIntElement(desc, 8, tardy);
        }

        if (compositeBuffer.shouldEncodeElementDefault(desc, 9) || absents != 0) {
            compositeBuffer.encodeIntElement(desc, 9, absents);
        }

        if (compositeBuffer.shouldEncodeElementDefault(desc, 10) || excuse != 0) {
            compositeBuffer.encodeIntElement(desc, 10, excuse);
        }

        // Unless defaults are requested, atRisk is written only when true.
        if (compositeBuffer.shouldEncodeElementDefault(desc, 11) || excused) {
            compositeBuffer.encodeBooleanElement(desc, 11, excused);
        }

        // endStructure must follow the element writes so the format can close the object.
        compositeBuffer.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        // The decoder yields element indices until -1, which ends the loop. Indices can come in
        // any order and may repeat; a repeated index overwrites the earlier value, and its mask
        // bit stays set.
        CompositeDecoder bind = decoder.beginStructure(desc);

        boolean loop;
        // bit n is set once element n has been read
        int mask = 0;
        // Elements that are never read keep these starting values, which go to the constructor
        // along with the mask.
        long off = 0L;
        String course = null;
        String lecture = null;
        String show = null;
        double presence = 0.0;
        double minRate = 0.0;
        int sessions = 0;
        int makeup = 0;
        int tardy = 0;
        int absents = 0;
        int excuse = 0;
        boolean excused = false;
        for (loop = true; loop; ) {
            int idx = bind.decodeElementIndex(desc);

            switch (idx) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    off = bind.decodeLongElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    course = bind.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    lecture = bind.decodeStringElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    // The current value of show is passed as the old value for the nullable
                    // decode.
                    show = (String) bind.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, show);
                    mask |= 8;
                    break;
                case 4:
                    presence = bind.decodeDoubleElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    minRate = bind.decodeDoubleElement(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    sessions = bind.decodeIntElement(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    makeup = bind.decodeIntElement(desc, 7);
                    mask |= 128;
                    break;
                case 8:
                    tardy = bind.decodeIntElement(desc, 8);
                    mask |= 256;
                    break;
                case 9:
                    absents = bind.decodeIntElement(desc, 9);
                    mask |= 512;
                    break;
                case 10:
                    excuse = bind.decodeIntElement(desc, 10);
                    mask |= 1024;
                    break;
                case 11:
                    excused = bind.decodeBooleanElement(desc, 11);
                    mask |= 2048;
                    break;
                default:
                    // An index outside 0 to 11 throws UnknownFieldException. No
                    // object is built in that case.
                    throw new UnknownFieldException(idx);
            }
        }

        bind.endStructure(desc);
        // Example: input holding only offeringId and rate ends with mask 1 | 16 = 17, and every
        // other argument keeps its starting value. The constructor receives the mask, so any
        // handling of missing elements happens there.
        return new AttendanceSummary(mask, off, course, lecture, show, presence, minRate, sessions, makeup, tardy, absents, excuse, excused);
    }

    static {
        // Registers twelve elements in index order; only offeringId is marked non-optional.
        PluginGeneratedSerialDescriptor gen = new PluginGeneratedSerialDescriptor("edu.branevia.gicitc.app.data.api.AttendanceSummary", INSTANCE, 12);
        gen.addElement("offeringId", false);
        gen.addElement("courseCode", true);
        gen.addElement("courseTitle", true);
        gen.addElement("groupName", true);
        gen.addElement("rate", true);
        gen.addElement("minimumRate", true);
        gen.addElement("totalSessions", true);
        gen.addElement("present", true);
        gen.addElement("late", true);
        gen.addElement("absent", true);
        gen.addElement("excused", true);
        gen.addElement("atRisk", true);
        descriptor = gen;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the descriptor indices; element 3 is the nullable string for
        // groupName.
        StringSerializer string = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(string);
        return new KSerializer[]{
                LongSerializer.INSTANCE,
                string,
                string,
                nullableString,
                DoubleSerializer.INSTANCE,
                DoubleSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE};
    }
}
