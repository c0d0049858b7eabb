/*
 * Turns a list of enum constants into a list of their toString texts; a null list and the
 * emptyValue result both give the shared EmptyItems.EMPTY list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class EnumListConverter extends ConverterBase {

    public List toStringList(final Object value) {
        final List items = (List) value;
        final List result0;
        if (items != null) {
            final ArrayList into0 = new ArrayList<>(CollectionSizes.capacityFor(items, 10));
            Enum it0;
            for (Object item : items) {
                // Each element must be an Enum, or this cast throws ClassCastException.
                it0 = (Enum) item;
                into0.add(it0.toString());
            }
            result0 = into0;
        } else {
            result0 = EmptyItems.EMPTY;
        }
        return result0;
    }

    public EnumListConverter(final boolean imageSet) {
        super(imageSet);
    }

    public Object emptyValue() { return EmptyItems.EMPTY; }

}
