/*
 * A single Function1 class whose kind byte, fixed at construction, picks one of the behaviours for
 * kinds 0 to 28, with any other value going to the default branch. Each invoke casts its argument
 * to the type that kind expects. It then either runs a side effect and returns Unit, or builds a
 * value from the argument. The kinds fall into groups: disposing or dismissing something, choosing
 * a device-kind value from the Android package manager, passing fixed name strings to a callback,
 * and reading columns from an ArgumentReader into strings, numbers or factory-built objects. An
 * argument of the wrong type fails with ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchHandler implements Function1<Object, Object> {

    /**
     * Set once per instance; an unrecognised value falls into the default branch.
     */
    public final byte kind;

    public DispatchHandler(byte v) {
        this.kind = v;
    }

    @Override
    public final Object invoke(Object input) {
        // Kinds that act only for their side effect return this Unit instance.
        Unit unused = Unit.INSTANCE;
        switch (this.kind)
        {
            case 0:
                ((Disposable) input).dispose();
                return unused;
            // Kinds 1 and 2 only cast the argument, so they accept an EventSink and otherwise do
            // nothing.
            case 1: {
                var sink = (EventSink) input;
                return unused;
            }
            case 2: {
                var sink = (EventSink) input;
                return unused;
            }
            case 3: {
                // Calling getClass() on a value, here and throughout, throws NullPointerException
                // when the value is null, so each such call works as a non-null check.
                var rx = (ContextSource) input;
                // Kind 3 resolves an Android Context from the ContextSource through the CONTEXT
                // key, then asks its PackageManager about a system feature.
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
                // Kind 4 dismisses the given target, passing 0 as the second argument.
                NotificationHelper.dismiss((DismissTarget) input, 0);
                return unused;
            case 5: {
                // The name-emitting kinds (5, 7, 10, 11, 16, 21, 22, 24, 28 and the default) call
                // the given callback once for each fixed name, in the order written.
                var builder = (Function1<Object, Object>) input;
                builder.getClass();
                builder.invoke("notification");
                return unused;
            }
            case 6: {
                var builder2 = (ArgumentReader) input;
                builder2.getClass();
                // Column-reading kinds such as 6 return column 0 as a non-null String; a null
                // column makes the following getClass() throw.
                var str = builder2.getString(0);
                str.getClass();
                return str;
            }
            case 7: {
                var builder = (Function1<Object, Object>) input;
                builder.getClass();
                builder.invoke("event_detail");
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
                // Kinds 9, 17, 23 and 26 share this shape: a non-null string at column 0 and a
                // non-null number at column 1 are passed to that kind's factory.
                Long number = reader.getNumber(1);
                number.getClass();
                return factory.create(str, number);
            }
            case 10: {
                var builder3 = (Function1<Object, Object>) input;
                builder3.getClass();
                // Kind 10 emits all thirteen names; kind 22 emits only the three event-related
                // ones.
                builder3.invoke("announcement");
                builder3.invoke("attendance_detail");
                builder3.invoke("attendance_summary");
                builder3.invoke("chapter");
                builder3.invoke("course_detail");
                builder3.invoke("document");
                builder3.invoke("download");
                builder3.invoke("event");
                builder3.invoke("event_detail");
                builder3.invoke("my_course");
                builder3.invoke("my_event");
                builder3.invoke("notification");
                builder3.invoke("sync_state");
                return unused;
            }
            case 11: {
                var builder = (Function1<Object, Object>) input;
                builder.getClass();
                builder.invoke("attendance_detail");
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
                // Kinds 13 and 18 read seven columns into a DocumentRow. Columns 0 to 3 and the
                // numbers at 4 and 6 must be non-null, while column 5 is passed on unchecked and
                // may be null.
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
                // Both numbers are converted to long here, so any Number subtype returned by the
                // reader is accepted.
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
                var builder = (Function1<Object, Object>) input;
                builder.getClass();
                builder.invoke("document");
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
                var builder = (Function1<Object, Object>) input;
                builder.getClass();
                builder.invoke("download");
                return unused;
            }
            case 22: {
                var builder8 = (Function1<Object, Object>) input;
                builder8.getClass();
                builder8.invoke("event");
                builder8.invoke("event_detail");
                builder8.invoke("my_event");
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
                var builder3 = (Function1<Object, Object>) input;
                builder3.getClass();
                builder3.invoke("announcement");
                return unused;
            }
            case 25: {
                var builder6 = (ArgumentReader) input;
                builder6.getClass();
                // Kind 25 returns column 0 as a boxed Long, checked to be non-null.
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
                var builder2 = (Function1<Object, Object>) input;
                builder2.getClass();
                builder2.invoke("course_detail");
                return unused;
            }
            // Any kind outside 0 to 28 behaves like kind 5 and emits only "notification".
            default: {
                var builder2 = (Function1<Object, Object>) input;
                builder2.getClass();
                builder2.invoke("notification");
                return unused;
            }
        }
    }
}
