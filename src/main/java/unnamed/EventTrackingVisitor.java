/*
 * Single Function1 whose behaviour is picked by a tag byte fixed at construction, so one class
 * stands in for many small lambdas. Tags 0 to 17 treat the argument as a Function1 and call it
 * with a fixed name string; 18 to 20 read columns from an ArgsReader; 21 measures a JsonMediaType
 * value; the rest mark a Marker, throw, do nothing or check a ComposeNode. Most cases return
 * Unit.INSTANCE.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EventTrackingVisitor implements Function1<Object, Object> {

    public final byte tag;

    public EventTrackingVisitor(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;

        // Several names repeat: 0 and 2 give chapter, 1 and 8 notification, 4 and 5 event, 6 and 9
        // my_event, 7 and 15 my_course, 12 and 16 course, 13 and 14 attendance_summary; changing
        // one tag of a pair leaves its twin unchanged.
        switch (tag) {
            case 0:
                ((Function1<Object, Object>) p).invoke("chapter");
                return unit;
            case 1:
                ((Function1<Object, Object>) p).invoke("notification");
                return unit;
            case 2:
                ((Function1<Object, Object>) p).invoke("chapter");
                return unit;
            case 3:
                ((Function1<Object, Object>) p).invoke("document");
                return unit;
            case 4:
                ((Function1<Object, Object>) p).invoke("event");
                return unit;
            case 5:
                ((Function1<Object, Object>) p).invoke("event");
                return unit;
            case 6:
                ((Function1<Object, Object>) p).invoke("my_event");
                return unit;
            case 7:
                ((Function1<Object, Object>) p).invoke("my_course");
                return unit;
            case 8:
                ((Function1<Object, Object>) p).invoke("notification");
                return unit;
            case 9:
                ((Function1<Object, Object>) p).invoke("my_event");
                return unit;
            case 10:
                ((Function1<Object, Object>) p).invoke("announcement");
                return unit;
            case 11:
                ((Function1<Object, Object>) p).invoke("sync_state");
                return unit;
            case 12:
                ((Function1<Object, Object>) p).invoke("course");
                return unit;
            case 13:
                ((Function1<Object, Object>) p).invoke("attendance_summary");
                return unit;
            case 14:
                ((Function1<Object, Object>) p).invoke("attendance_summary");
                return unit;
            case 15:
                ((Function1<Object, Object>) p).invoke("my_course");
                return unit;
            case 16:
                ((Function1<Object, Object>) p).invoke("course");
                return unit;
            case 17:
                ((Function1<Object, Object>) p).invoke("download");
                return unit;

            // Column 0 is the name and column 1 the value; either being null throws
            // NullPointerException before the factory is called.
            case 18: {
                KeyValueFactory factory = KeyValueFactory.INSTANCE;
                ArgsReader args = (ArgsReader) p;
                String name = args.getString(0);
                Objects.requireNonNull(name);
                Long value = args.getLong(1);
                Objects.requireNonNull(value);
                return factory.create(name, value);
            }

            // Returns column 0 as a Long, throwing NullPointerException if it is null.
            case 19: {
                ArgsReader args = (ArgsReader) p;
                Long value = args.getLong(0);
                Objects.requireNonNull(value);
                return value;
            }

            // Returns column 0 as a String, throwing NullPointerException if it is null.
            case 20: {
                ArgsReader args = (ArgsReader) p;
                String name = args.getString(0);
                Objects.requireNonNull(name);
                return name;
            }

            // Returns the length of the value string boxed as an Integer, for example 16 for a
            // 16-character value.
            case 21: {
                JsonMediaType obj = (JsonMediaType) p;
                int sourceLength = obj.value.length();
                return Integer.valueOf(sourceLength);
            }

            // Tags 22, 27 and 28 ignore the argument entirely.
            case 22:
                return unit;

            case 23:
                // the argument can never have the expected type
                throw new ClassCastException();
            // Same as tag 23: throws without reading the argument.
            case 24:
                throw new ClassCastException();

            // Tag 25 marks with 1 and tag 26 with 0.
            case 25:
                MarkerUtils.mark((Marker) p, 1);
                return unit;
            case 26:
                MarkerUtils.mark((Marker) p, 0);
                return unit;
            case 27:
                return unit;
            case 28:
                return unit;

            // Every other tag, 29 upward or any negative byte, expects a ComposeNode; only a
            // deactivated LayoutNode is reported, and Unit is returned either way.
            default: {
                ComposeNode node = (ComposeNode) p;
                LayoutNode layoutNode;
                if (node instanceof LayoutNode) {
                    layoutNode = (LayoutNode) node;
                } else {
                    layoutNode = null;
                }
                if (layoutNode != null && layoutNode.deactivated) {
                    Logger.reportAbsent("Apply is called on deactivated node " + node);
                }
                return unit;
            }
        }
    }
}
