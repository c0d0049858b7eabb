/*
 * Runs one write against a NotificationRepository inside a transaction. It either inserts a batch
 * of items, or first deletes every row of one table and then inserts the batch. The replacing
 * variants notify the driver's query listeners after the delete and report the table change after
 * the inserts. The argument must be a non-null TransactionScope.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Transaction body chosen by variant: 0 inserts notifications, 1 inserts announcements, 3 replaces
 * all announcements, and any other value replaces all notifications (as NotificationRepository
 * passes them).
 */
public final class TableClearer implements Function1<Object, Object> {
    public final byte variant;
    public final ItemBatch batch;
    public final NotificationRepository repository;

    /**
     * The two constructors differ only in argument order; both take the variant explicitly.
     */
    public TableClearer(ItemBatch batch, NotificationRepository repository, byte variant) {
        this.variant = variant;
        this.batch = batch;
        this.repository = repository;
    }

    public TableClearer(NotificationRepository repository, ItemBatch batch, byte variant) {
        this.variant = variant;
        this.repository = repository;
        this.batch = batch;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ItemBatch batch = this.batch;
        NotificationRepository repository = this.repository;
        ((TransactionScope) obj).getClass();
        switch (variant) {
            case 1: {
                Iterator it = batch.items.iterator();
                while (it.hasNext()) {
                    // Items are inserted one by one in batch order; an item of the wrong type
                    // throws ClassCastException partway through.
                    repository.insertAnnouncement((Announcement) it.next());
                }
                return unit;
            }
            case 0: {
                Iterator it = batch.items.iterator();
                while (it.hasNext()) {
                    repository.insertNotification((NotificationItem) it.next());
                }
                return unit;
            }
            case 3: {
                // Replaces all stored announcements with the batch.
                DatabaseHolder store = repository.store;
                SqlDriverHandle driver = store.connection.driver;
                ((SqlExecutor) driver.executor).execute(1349882687, "DELETE FROM announcement", null);
                driver.notifyQueries(1349882687, new QueryKeysLambda((byte) 10));
                Iterator it = batch.items.iterator();
                while (it.hasNext()) {
                    repository.insertAnnouncement((Announcement) it.next());
                }
                // The table change is reported once per call, after the whole batch has been
                // inserted.
                store.notifyTableChanged("announcements");
                return unit;
            }
            default: {
                // Replaces all stored notifications with the batch.
                DatabaseHolder store = repository.store;
                SqlDriverHandle driver = store.connection.driver;
                ((SqlExecutor) driver.executor).execute(2056965147, "DELETE FROM notification", null);
                // Same order as the announcement case: delete, notify the query keys, insert, then
                // report the change.
                driver.notifyQueries(2056965147, new QueryKeysLambda((byte) 1));
                Iterator it = batch.items.iterator();
                while (it.hasNext()) {
                    repository.insertNotification((NotificationItem) it.next());
                }
                store.notifyTableChanged("notifications");
                return unit;
            }
        }
    }
}
