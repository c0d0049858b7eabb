/*
 * Consumer bound to a FirebaseMessaging instance whose mode byte chooses what to do with each
 * object it gets. Mode 0 treats the object as a ScheduledTask and may schedule it; any other mode
 * treats it as NotificationData, logs its value and calls the messaging instance's e method.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTask implements MessageConsumer {
    public final byte mode;
    public final FirebaseMessaging messaging;

    public MessagingTask(FirebaseMessaging messaging, byte mode) {
        this.mode = mode;
        this.messaging = messaging;
    }

    @Override
    public final void accept(Object obj) {
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (this.mode) {
            case 0:
                ScheduledTask scheduledTask = (ScheduledTask) obj;
                // The task is considered only when the f.c() check passes and its store has a
                // queued entry.
                if (firebaseMessaging.f.c() && scheduledTask.store.peek() != null) {
                    boolean scheduled;
                    // syncScheduled is read under the task's own lock; if it is already set
                    // nothing is done, otherwise the task is scheduled with a zero argument.
                    synchronized (scheduledTask) {
                        scheduled = scheduledTask.syncScheduled;
                    }
                    if (scheduled) {
                        return;
                    }
                    scheduledTask.schedule(0L);
                    return;
                }
                return;
            default:
                NotificationData notificationData = (NotificationData) obj;
                // A null notification is ignored.
                if (notificationData != null) {
                    MessageLogger.log(notificationData.value);
                    firebaseMessaging.e();
                    return;
                }
                return;
        }
    }
}
