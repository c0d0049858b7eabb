/*
 * Holds one pointer's current and previous sample in final fields, plus mutable consumption flags,
 * history and a pending scroll value. Consumption can be redirected: when linkedChange is set,
 * both consuming and querying follow the link chain to its last change and leave this object's
 * flags alone. toString renders every sample field through the shared formatters for ids, offsets
 * and pointer types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    public final int type;
    public ArrayList historical;
    public long pendingScroll;
    public boolean consumed;
    public boolean consumedInternal;
    public PointerInputChange linkedChange;

    /**
     * consumed seeds both flags, pendingScroll starts at 0, and historical stays null until it is
     * set.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.pendingScroll = 0L;
        this.consumed = consumed;
        this.consumedInternal = consumed;
    }

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, float scaleFactor, long panOffset, long pendingScroll) {
        // Delegates with consumed set to false, then stores the history list and replaces the
        // default pendingScroll of 0.
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.pendingScroll = pendingScroll;
    }

    /**
     * With a link, only the last change in the chain is marked, and this object's own flags stay
     * as they were. A cycle among links would recurse without end.
     */
    public final void consumeAll() {
        PointerInputChange linkedChange = this.linkedChange;
        if (linkedChange == null) {
            this.consumed = true;
            this.consumedInternal = true;
        } else {
            if (linkedChange != null) {
                linkedChange.consumeAll();
            }
        }
    }

    public final List getHistorical() {
        List historical = this.historical;
        // A null history reads as DefaultParameters.EMPTY_LIST, so callers get that list instead
        // of null.
        return historical == null ? DefaultParameters.EMPTY_LIST : historical;
    }

    public final boolean isConsumed() {
        PointerInputChange link = this.linkedChange;
        if (link != null) {
            return link.isConsumed();
        }
        // Either flag being true reports the change as consumed.
        return (this.consumed || this.consumedInternal);
    }

    @Override
    public final String toString() {
        String pointerId = PointerIdUtils.format(this.id);
        long originalPosition = this.position;
        String pointerPosition = OffsetFormatter.format(originalPosition);
        long originalPreviousPosition = this.previousPosition;
        String previousPtrPosition = OffsetFormatter.format(originalPreviousPosition);
        // The method is called instead of reading the fields, so the printed value follows the
        // link chain as other readers do.
        boolean consumed = isConsumed();
        // This local holds the formatted pointer type and is printed after type=, not after
        // isConsumed=.
        String isConsumed = PointerTypeFormatter.format(this.type);
        List historical = getHistorical();
        // scrollDelta and panOffset are longs printed through OffsetFormatter like the positions,
        // while scaleFactor prints as a plain float.
        String currentPan = OffsetFormatter.format(this.scrollDelta);
        float pan = this.scaleFactor;
        long pPan = this.panOffset;
        String currentZoom = OffsetFormatter.format(pPan);
        StringBuilder sb = new StringBuilder();

        sb.append("PointerInputChange(id=");
        sb.append(pointerId);
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append(pointerPosition);
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append(previousPtrPosition);
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        sb.append(consumed);
        sb.append(", type=");
        sb.append(isConsumed);
        sb.append(", historical=");
        sb.append(historical);
        sb.append(", scrollDelta=");
        sb.append(currentPan);
        sb.append(", scaleFactor=");
        sb.append(pan);
        sb.append(", panOffset=");
        sb.append(currentZoom);
        sb.append(")");
        return sb.toString();
    }
}
