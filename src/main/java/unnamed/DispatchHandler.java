package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class DispatchHandler implements ObjectFunction {

    public final byte kind;

    public DispatchHandler(byte v) {
        this.kind = v;
    }

    @Override
    public final Object handle(Object input) {
        Unit unused = Unit.INSTANCE;
        switch (this.kind)
        {
            case 0:
                ((Disposable) input).dispose();
                return unused;
            case 1: {
                var sink = (EventSink) input;
                return unused;
            }
            case 2: {
                var sink = (EventSink) input;
                return unused;
            }
            case 3: {
                var rx = (ContextSource) input;
                var composableHolder = ContextKeys.CONTEXT;
                rx.getClass();
                Object deviceKind;
                // leanback marks a TV device
                if (!((Context) Resolver.resolve(rx, composableHolder)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    DeviceKinds.INSTANCE.getClass();
                    deviceKind = DeviceKindValues.NON_TV;
                } else {
                    deviceKind = Singletons.clock;
                }
                return deviceKind;
            }
            case 4:
                NotificationHelper.dismiss((DismissTarget) input, 0);
                return unused;
            case 5: {
                var builder = (ObjectFunction) input;
                builder.getClass();
                builder.handle("notification");
                return unused;
            }
            case 6: {
                var builder2 = (ArgumentReader) input;
                builder2.getClass();
                var str = builder2.getString(0);
                str.getClass();
                return str;
            }
            case 7: {
                var builder = (ObjectFunction) input;
                builder.getClass();
                builder.handle("event_detail");
                return unused;
            }
            case 8: {
                var builder2 = (ArgumentReader) input;
                builder2.getClass();
                var str = builder2.getString(0);
                str.getClass();
                return str;
            }
            case 9: {
                var factory = EventKeyFactory.INSTANCE;
                var reader = (ArgumentReader) input;
                reader.getClass();
                var str = reader.getString(0);
                str.getClass();
                Long number = reader.getNumber(1);
                number.getClass();
                return factory.create(str, number);
            }
            case 10: {
                var builder3 = (ObjectFunction) input;
                builder3.getClass();
                builder3.handle("announcement");
                builder3.handle("attendance_detail");
                builder3.handle("attendance_summary");
                builder3.handle("chapter");
                builder3.handle("course_detail");
                builder3.handle("document");
                builder3.handle("download");
                builder3.handle("event");
                builder3.handle("event_detail");
                builder3.handle("my_course");
                builder3.handle("my_event");
                builder3.handle("notification");
                builder3.handle("sync_state");
                return unused;
            }
            case 11: {
                var builder = (ObjectFunction) input;
                builder.getClass();
                builder.handle("attendance_detail");
                return unused;
            }
            case 12: {
                var builder2 = (ArgumentReader) input;
                builder2.getClass();
                var str = builder2.getString(0);
                str.getClass();
                return str;
            }
            case 13: {
                var factory = MaterialFactory.INSTANCE;
                var reader = (ArgumentReader) input;
                reader.getClass();
                String str = reader.getString(0);
                str.getClass();
                String str1 = reader.getString(1);
                str1.getClass();
                String str2 = reader.getString(2);
                str2.getClass();
                String str3 = reader.getString(3);
                str3.getClass();
                Number first = reader.getNumber(4);
                first.getClass();
                String str4 = reader.getString(5);
                Number second = reader.getNumber(6);
                second.getClass();
                long firstValue = first.longValue();
                long secondValue = second.longValue();
                return new DocumentRow(str, str1, str2, str3, firstValue, str4, secondValue);
            }
            case 14: {
                var builder6 = (ArgumentReader) input;
                builder6.getClass();
                var str = builder6.getString(0);
                str.getClass();
                return str;
            }
            case 15: {
                var builder6 = (ArgumentReader) input;
                builder6.getClass();
                var str = builder6.getString(0);
                str.getClass();
                return str;
            }
            case 16: {
                var builder = (ObjectFunction) input;
                builder.getClass();
                builder.handle("document");
                return unused;
            }
            case 17: {
                var factory = CourseKeyFactory.INSTANCE;
                var reader = (ArgumentReader) input;
                reader.getClass();
                var str = reader.getString(0);
                str.getClass();
                Long number = reader.getNumber(1);
                number.getClass();
                return factory.create(str, number);
            }
            case 18: {
                var factory = ChapterFactory.INSTANCE;
                var reader = (ArgumentReader) input;
                reader.getClass();
                String str = reader.getString(0);
                str.getClass();
                String str1 = reader.getString(1);
                str1.getClass();
                String str2 = reader.getString(2);
                str2.getClass();
                String str3 = reader.getString(3);
                str3.getClass();
                Number first = reader.getNumber(4);
                first.getClass();
                String str4 = reader.getString(5);
                Number second = reader.getNumber(6);
                second.getClass();
                long firstValue = first.longValue();
                long secondValue = second.longValue();
                return new DocumentRow(str, str1, str2, str3, firstValue, str4, secondValue);
            }
            case 19: {
                var reader = (ArgumentReader) input;
                reader.getClass();
                var str = reader.getString(0);
                str.getClass();
                return str;
            }
            case 20: {
                var builder7 = (ArgumentReader) input;
                builder7.getClass();
                var str = builder7.getString(0);
                str.getClass();
                return str;
            }
            case 21: {
                var builder = (ObjectFunction) input;
                builder.getClass();
                builder.handle("download");
                return unused;
            }
            case 22: {
                var builder8 = (ObjectFunction) input;
                builder8.getClass();
                builder8.handle("event");
                builder8.handle("event_detail");
                builder8.handle("my_event");
                return unused;
            }
            case 23: {
                var factory = LongStringFactory.INSTANCE;
                var reader = (ArgumentReader) input;
                reader.getClass();
                var str = reader.getString(0);
                str.getClass();
                Long number = reader.getNumber(1);
                number.getClass();
                return factory.create(str, number);
            }
            case 24: {
                var builder3 = (ObjectFunction) input;
                builder3.getClass();
                builder3.handle("announcement");
                return unused;
            }
            case 25: {
                var builder6 = (ArgumentReader) input;
                builder6.getClass();
                Long res = builder6.getNumber(0);
                res.getClass();
                return res;
            }
            case 26: {
                var factory = OfferingKeyFactory.INSTANCE;
                var reader = (ArgumentReader) input;
                reader.getClass();
                var str = reader.getString(0);
                str.getClass();
                Long number = reader.getNumber(1);
                number.getClass();
                return factory.create(str, number);
            }
            case 27: {
                var builder6 = (ArgumentReader) input;
                builder6.getClass();
                var str = builder6.getString(0);
                str.getClass();
                return str;
            }
            case 28: {
                var builder2 = (ObjectFunction) input;
                builder2.getClass();
                builder2.handle("course_detail");
                return unused;
            }
            default: {
                var builder2 = (ObjectFunction) input;
                builder2.getClass();
                builder2.handle("notification");
                return unused;
            }
        }
    }
}
