/*
 * Keeps announcements and notifications from the remote API in a local SQL store. Reads are
 * query-backed flows, and each write runs its SQL statement and then calls queries.s with that
 * statement's numeric key. Single-item changes call the API first and change the local row only
 * after that call returns. The check methods fetch one page of 50, wrap it in an ItemBatch and
 * give it to a PageWriter inside database.db.z.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class NotificationRepository (
    private val api: ApiRepository,
    private val database: LocalStore
){
    // The page writer (TableClearer) reads the cache as store.
    @JvmField val store = DatabaseHolder(database)

    /**
     * Rows come back with pinned announcements first, then newest publishedAt first, and each
     * payload is decoded with the Announcement serializer.
     */
    fun observeAnnouncements() = database.decodePayloads(
        LocalStore.observeQuery(
            wr4(-1579282546, arrayOf("announcement"), database.db.queries.V as xc, "selectAnnouncements",
                "SELECT payload FROM announcement ORDER BY pinned DESC, publishedAt DESC", QueryCallbacks(20.toByte()))
        ),
        "announcements",
        Announcement.serializer()
    )

    fun insertAnnouncement(announcement: Announcement){
        val queries = database.db.queries
        val id: Long? = announcement.id
        // Booleans are stored as 1L or 0L, so a pinned announcement binds 1.
        val pinned = if (announcement.pinned) 1L else 0L
        val publishedAt = announcement.publishedAt.c()
        val payload = LocalStore.encodePayload(Announcement.serializer(), announcement)
        (queries.V as xc).g(
            1244134338,
            "INSERT OR REPLACE INTO announcement (id, pinned, publishedAt, payload) VALUES (?, ?, ?, ?)",
            RowBinder(id, pinned, publishedAt, payload, 0.toByte())
        )
        // The key 1244134338 matches the INSERT statement above; the two must stay equal.
        queries.s(1244134338, QueryCallbacks(24.toByte()))
    }

    fun insertNotification(notification: Notification){
        val queries = database.db.queries
        val id: Long? = notification.id
        val createdAt = notification.createdAt.c()
        val read = if (notification.read) 1L else 0L
        val payload = LocalStore.encodePayload(Notification.serializer(), notification)
        (queries.V as xc).g(
            1682585446,
            "INSERT OR REPLACE INTO notification (id, createdAt, read, payload) VALUES (?, ?, ?, ?)",
            RowBinder(id, createdAt, read, payload, 1.toByte())
        )
        // Uses the same key as the notification INSERT, 1682585446.
        queries.s(1682585446, StatementCallbacks(8.toByte()))
    }

    suspend fun markNotificationRead(notificationId: Long){
        // If this API call throws, the UPDATE below never runs and the local row stays unread.
        api.markNotificationRead(notificationId)
        val queries = database.db.queries
        (queries.V as xc).g(-686743888, "UPDATE notification SET read = 1 WHERE id = ?", IdBinder(notificationId, 5.toByte()))
        queries.s(-686743888, QueryCallbacks(29.toByte()))
    }

    suspend fun markAllNotificationsRead(){
        // The local UPDATE has no WHERE clause, so it marks every stored notification read once
        // the API call returns.
        api.markAllNotificationsRead()
        val queries = database.db.queries
        (queries.V as xc).g(1268556044, "UPDATE notification SET read = 1", null)
        queries.s(1268556044, QueryCallbacks(5.toByte()))
    }

    suspend fun fetchAnnouncement(announcementId: Long): Announcement{
        // The announcement is cached with INSERT OR REPLACE before it is returned, so a repeated
        // fetch overwrites the row with the same id.
        val announcement = api.fetchAnnouncement(announcementId)
        insertAnnouncement(announcement)
        return announcement
    }

    /** Fetches a page of 50 and writes it in one transaction; true when the fetch did not fail. */
    suspend fun checkNotificationsSince(since: Int): Boolean {
        val result = ItemBatch.of { api.getNotifications(since, 50) }
        // The PageWriter gets the batch even when the fetch failed, and the result reflects only
        // the fetch, not the write.
        database.db.z(PageWriter(result, this, 0.toByte()))
        return !result.isFailure()
    }

    suspend fun checkNotifications(): Boolean {
        val result = ItemBatch.of { api.getNotifications(0, 50) }
        // The arguments are in the other order from the since-variant, and the variant byte picks
        // the behaviour.
        database.db.z(PageWriter(this, result, 2.toByte()))
        return !result.isFailure()
    }

    suspend fun checkAnnouncementsSince(since: Int): Boolean {
        val result = ItemBatch.of { api.fetchAnnouncementPage(since, 50) }
        database.db.z(PageWriter(result, this, 1.toByte()))
        return !result.isFailure()
    }

    suspend fun checkAnnouncements(): Boolean {
        val result = ItemBatch.of { api.fetchAnnouncementPage(0, 50) }
        database.db.z(PageWriter(this, result, 3.toByte()))
        return !result.isFailure()
    }

    fun observeUnreadCount(): Flow<Any?> {
        val queries = database.db.queries
        val countFlow = od6.f(
            wr4(-1912442996, arrayOf("notification"), queries.V as xc, "countUnreadNotifications",
                "SELECT count(*) FROM notification WHERE read = 0", StatementCallbacks(19.toByte()))
        )
        val dispatcher = Dispatchers.IO
        // The count query is read on Dispatchers.IO, and repeats are dropped, so counts 3, 3, 4
        // emit 3 and 4.
        return DispatchedFlow(countFlow, dispatcher, 1.toByte()).distinctUntilChanged()
    }
}
