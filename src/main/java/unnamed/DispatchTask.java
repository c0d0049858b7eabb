/*
 * Runnable that does one of two jobs, chosen by the kind byte its constructor sets. Kind 0 calls
 * the stored Callable and completes the stored task with its result, or with the failure. Kind 1
 * takes the logger's pending values for the aggregated barcode detection event and handles each
 * key in turn: it sorts the values, computes their mean and five percentiles, and builds a summary
 * tagged with the thick or thin model type. It submits each summary as its own log task and then
 * drops the event's pending entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.Callable;

public final class DispatchTask implements Runnable {
    /**
     * Set to 0 by the callable constructor and 1 by the logger constructor; run treats every value
     * other than 0 as the logger case.
     */
    public final byte kind;

    public final Object target;

    public final Object payload;

    /**
     * @param task     the task that receives the outcome
     * @param callable the code whose result completes the task
     */
    public DispatchTask(oz6 task, Callable callable) {
        this.kind = (byte) 0;
        this.target = task;
        this.payload = callable;
    }

    /**
     * @param logger        the logger whose aggregated barcode detection events are reported
     * @param optionsHolder the holder of the options that pick the reported model type
     */
    public DispatchTask(EventLogger logger, OptionsHolder optionsHolder) {
        this.kind = (byte) 1;
        EventName unknownEvent = EventName.UNKNOWN_EVENT;
        this.target = logger;
        this.payload = optionsHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        Object payloadValue = this.payload;
        Object targetValue = this.target;
        switch (b) {
            case 0:
                oz6 task = (oz6) targetValue;
                try {
                    task.k(((Callable) payloadValue).call());
                    return;
                } catch (Exception e) {
                    task.m(e);
                    return;
                } catch (Throwable throwable) {
                    task.m(new RuntimeException(throwable));
                    return;
                }
            default:
                EventLogger logger = (EventLogger) targetValue;
                EventName eventName = EventName.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
                OptionsHolder optionsHolder = (OptionsHolder) payloadValue;
                HashMap hashMap = logger.pendingEvents;
                GroupedValues groupedValues = (GroupedValues) hashMap.get(eventName);
                // Nothing has been collected for this event, so nothing is submitted and the
                // pending map is left as it is.
                if (groupedValues == null) {
                    return;
                }
                for (Object key : (KeySet) groupedValues.keySet()) {
                    List list = (List) groupedValues.map.get(key);
                    if (list == null) {
                        list = new ArrayList(3);
                    }
                    // Each key's values are copied through a list view into a fresh ArrayList,
                    // then sorted ascending, so every percentile lookup below reads one ordered
                    // list.
                    ArrayList arrayList = new ArrayList(list instanceof RandomAccess ? new RandomAccessValueList(groupedValues, key, list, null) : new ValueList(groupedValues, key, list, null));
                    Collections.sort(arrayList);
                    RecordBuilder statsBuilder = new RecordBuilder((byte) 9, false);
                    Iterator it = arrayList.iterator();
                    long j = 0;
                    while (it.hasNext()) {
                        j += ((Long) it.next()).longValue();
                    }
                    // Integer division truncates the mean: values 3, 4 and 6 sum to 13 and give 13
                    // / 3 = 4.
                    long size = j / arrayList.size();
                    // Masking with Long.MAX_VALUE clears the sign bit, so a negative result such
                    // as -1 would be stored as Long.MAX_VALUE rather than as a negative number.
                    statsBuilder.primaryValue = Long.MAX_VALUE & size;
                    statsBuilder.maxValue = Long.MAX_VALUE & EventLogger.percentile(arrayList, 100.0d);
                    statsBuilder.secondaryValue = Long.MAX_VALUE & EventLogger.percentile(arrayList, 75.0d);
                    statsBuilder.medianValue = Long.MAX_VALUE & EventLogger.percentile(arrayList, 50.0d);
                    statsBuilder.p25Value = Long.MAX_VALUE & EventLogger.percentile(arrayList, 25.0d);
                    statsBuilder.minValue = Long.MAX_VALUE & EventLogger.percentile(arrayList, 0.0d);
                    LatencyStats stats = new LatencyStats(statsBuilder);
                    int size2 = arrayList.size();
                    ModelOptions options = (ModelOptions) optionsHolder.options;
                    SummaryBuilder summaryBuilder = new SummaryBuilder((byte) 20, false);
                    RecordBuilder eventBuilder = new RecordBuilder((byte) 10, false);
                    eventBuilder.primaryValue = options.isThick ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
                    summaryBuilder.count = Integer.MAX_VALUE & size2;
                    summaryBuilder.key = (EventKey) key;
                    summaryBuilder.stats = stats;
                    eventBuilder.secondaryValue = new AggregatedSummary(summaryBuilder);
                    EventEnvelope envelope = new EventEnvelope(eventBuilder, 0);
                    String tag = logger.getTag();
                    // Submission happens once per key, so a single run can queue several log
                    // entries.
                    LocaleTags.submit(1, new LogTask(logger, envelope, eventName, tag, (byte) 2));
                }
                // Removal comes only after every key has been submitted; a later run with no new
                // values then returns at the null check.
                hashMap.remove(eventName);
                return;
        }
    }
}
