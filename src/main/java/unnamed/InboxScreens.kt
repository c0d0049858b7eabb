/*
 * Builds the inbox screens on a Composer over one InboxModel, taken from Koin and remembered. The
 * model reads cached notifications and announcements as flows. It writes to the cache or server in
 * coroutines that all take one Mutex, and publishes failures through its failed and error flows.
 * The screens collect those flows, start loads with launched effects, and send taps either to the
 * deep-link model or to the navigator; the route's flag decides which list is shown.
 */
package unnamed

import android.text.Html
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.session.SessionState

/** The notification settings: a push and an e-mail switch for each category. */
object NotificationPreferencesDestination

/**
 * The inbox over NotificationRepository's cache: the notifications page by page with their read
 * marks and the unread count, the announcements pinned first, and the notification preferences
 * kept on the server.
 */
class InboxModel(@JvmField val repository: NotificationRepository, @JvmField val store: LocalStore, @JvmField val api: ApiRepository, @JvmField val scope: CoroutineScope) {
    /** The cached notifications, newest first, each with the read mark of its row. */
    @JvmField val notifications: Flow<List<NotificationItem>> = od6.f(
        wr4(-1027150612, arrayOf("notification"), store.db.queries.V as xc, "selectNotifications",
            "SELECT payload, read FROM notification ORDER BY createdAt DESC", object : (Any?) -> Any? {
                override fun invoke(value: Any?): Any? {
                    val row = value as ArgumentReader
                    val n = store.decode(Notification.serializer(), row.getString(0)!!) as NotificationItem
                    // Sets read from the row's read column (true when it is 1), not from the
                    // stored payload. The query reruns on Dispatchers.IO whenever the notification
                    // table is reported changed.
                    return NotificationItem(n.id, n.createdAt, row.getLong(1) == 1L, n.category, n.title, n.body, n.link)
                }
            })
    ).map { withContext(Dispatchers.IO) { (it as TableQuery).executeAsList().map { row -> row as NotificationItem } } }

    @Suppress("UNCHECKED_CAST")
    @JvmField val announcements = repository.observeAnnouncements() as Flow<List<Announcement>>

    @JvmField val unreadCount: Flow<Any?> = repository.observeUnreadCount()

    /** Pages of notifications fetched since the last refresh. */
    @JvmField val pages = MutableStateFlow(1)
    /** The last page fetch failed (the cache kept what it had). */
    @JvmField val failed = MutableStateFlow(false)
    /**
     * Null until the first load succeeds, and the screen shows no switches until then.
     */
    @JvmField val preferences = MutableStateFlow<List<NotificationPreference>?>(null)
    /**
     * Holds the last failure of an attempt call or of the announcement screen's fetch; their next
     * success clears it.
     */
    @JvmField val error = MutableStateFlow<HttpException?>(null)

    // One call at a time, so a page being written never overwrites a read mark made after its fetch.
    private val calls = Mutex()

    /** The first page again, in place of what the cache held. */
    fun refreshNotifications() = scope.launch {
        calls.withLock {
            failed.value = !repository.checkNotifications()
            // pages is reset to 1 even when the check fails, so a later loadMore always counts
            // from the first page.
            pages.value = 1
        }
    }

    /** The next page, added to the cache. */
    fun loadMore() = scope.launch {
        // The fetch is given the count of pages held, and only a success raises it. For example,
        // when pages is 1, a successful loadMore fetches with 1 and raises pages to 2.
        calls.withLock { if (repository.checkNotificationsSince(pages.value)) pages.value++ else failed.value = true }
    }

    /**
     * Shares the failed flag with the notification calls, so a failure in one tab shows retry in
     * the other as well.
     */
    fun refreshAnnouncements() = scope.launch { calls.withLock { failed.value = !repository.checkAnnouncements() } }

    fun markRead(id: Long) = attempt { repository.markNotificationRead(id) }

    fun markAllRead() = attempt { repository.markAllNotificationsRead() }

    fun loadPreferences() = attempt { preferences.value = api.getNotificationPreferences() }

    /** Saves one category's switches; the server answers with them all. */
    fun savePreference(preference: NotificationPreference) = attempt { preferences.value = api.updateNotificationPreferences(arrayListOf(preference)) }

    /**
     * Every call waits for the mutex, so it runs after any page fetch already under way. An
     * HttpException goes to error; a success clears it.
     */
    private fun attempt(call: suspend () -> Unit) = scope.launch {
        calls.withLock { try { call(); error.value = null } catch (e: HttpException) { error.value = e } }
    }
}

/** The inbox: notifications (signed in only) and announcements, as tabs. */
fun inboxScreen(composer: Composer, navigator: Navigator, route: InboxRoute) {
    val model = inboxModel(composer)
    // Reads the session flow's current value during composition rather than collecting the flow.
    val signedIn = composer.remember { koinGet(SessionViewModel::class.java) }.authManager.sessionFlow.value is SessionState.LoggedIn
    val context = composer.consume(LocalContext)
    val deepLinks = composer.remember { ViewModelInitializer(context as BaseComponentActivity).invoke() as NotificationViewModel }
    val openLink = { event: DeepLinkEvent -> deepLinks.deepLinks.value = event }
    val open = { destination: Any -> navigator.navigate(destination) }
    // The route's flag is the tab, so back from an announcement returns to the tab it was opened from.
    val notificationsTab = route.notifications && signedIn
    // Switching tab pops this route and pushes a new InboxRoute, so the back stack keeps a single
    // inbox entry. Choosing the tab already shown does nothing.
    val tab = { notifications: Boolean -> if (notifications != notificationsTab) { navigator.pop(); navigator.navigate(InboxRoute(notifications)) } }
    composer.text(text(composer, "inbox_title"))
    if (signedIn) {
        composer.button(text(composer, "notifications_title")) { tab(true) }
        composer.button(text(composer, "announcements_title")) { tab(false) }
    }
    inboxError(composer, model)
    // A signed-out user always gets the announcements, because notificationsTab requires signedIn.
    if (notificationsTab) composer.group("notifications") { notificationList(composer, model, openLink) }
    else composer.group("announcements") { announcementList(composer, model, open) }
}

private fun notificationList(composer: Composer, model: InboxModel, openLink: (DeepLinkEvent) -> Unit) {
    // The Unit key runs the refresh once when the list enters composition, not on every
    // recomposition.
    composer.launchedEffect(Unit) { model.refreshNotifications() }
    @Suppress("UNCHECKED_CAST")
    val items = (composer.collectAsStateHolder(model.notifications).value as List<NotificationItem>?).orEmpty()
    val pages = composer.collectAsState(model.pages)
    if (composer.collectAsState(model.failed)) composer.button(text(composer, "action_retry")) { model.refreshNotifications() }
    if (items.any { !it.read }) composer.button(text(composer, "inbox_mark_all_read")) { model.markAllRead() }
    if (items.isEmpty()) composer.text(text(composer, "notifications_empty"))
    for (item in items) composer.group(item.id) {
        // A tap marks it read and opens its link, as a tap on the push notification does.
        composer.button(item.title) { openLink(DeepLinkEvent(item.link.orEmpty(), item.id)) }
        if (!item.read) composer.node("icon", "●")
        item.body?.let { composer.text(it) }
    }
    // Offers more while the list fills every fetched page of 50. For example, with 2 pages it
    // needs at least 100 items, so a short last page hides the button.
    if (items.size >= pages * 50) composer.button(text(composer, "inbox_load_more")) { model.loadMore() }
}

private fun announcementList(composer: Composer, model: InboxModel, open: (Any) -> Unit) {
    composer.launchedEffect(Unit) { model.refreshAnnouncements() }
    @Suppress("UNCHECKED_CAST")
    val items = (composer.collectAsStateHolder(model.announcements).value as List<Announcement>?).orEmpty()
    if (composer.collectAsState(model.failed)) composer.button(text(composer, "action_retry")) { model.refreshAnnouncements() }
    if (items.isEmpty()) composer.text(text(composer, "announcements_empty"))
    for (item in items) composer.group(item.id) {
        composer.button(item.title) { open(AnnouncementDestination(item.id)) }
        if (item.pinned) pinnedIcon(composer)
        item.summary?.let { composer.text(it) }
    }
}

/** The pinned marker: the push pin icon, described by the pinned label. */
private fun pinnedIcon(composer: Composer) {
    ee2.a(PushPinIcon.pushPin(), text(composer, "home_pinned"), null, 0L, composer, 0, 0)
}

/** An announcement read from the server, kept in the cache. */
fun announcementScreen(composer: Composer, destination: AnnouncementDestination) {
    val model = inboxModel(composer)
    val shown = composer.mutableStateOf<Announcement?>(null)
    // Keyed on the id, so opening another announcement fetches again. A failure leaves shown null,
    // and only the title and the error are drawn.
    composer.launchedEffect(destination.announcementId) {
        try { shown.value = model.repository.fetchAnnouncement(destination.announcementId); model.error.value = null } catch (e: HttpException) { model.error.value = e }
    }
    composer.text(text(composer, "announcements_title"))
    inboxError(composer, model)
    // Nothing past this point is drawn until the fetch has succeeded.
    val announcement = shown.value as Announcement? ?: return
    composer.text(announcement.title)
    if (announcement.pinned) pinnedIcon(composer)
    // Keeps only the text of publishedAt before the first 'T'; a null author is left out.
    listOfNotNull(announcement.author, announcement.publishedAt.toString().substringBefore('T')).forEach { composer.text(it) }
    // Converts the HTML to plain text in compact mode and trims the whitespace left at either end.
    announcement.bodyHtml?.let { composer.text(Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT).toString().trim()) }
}

/** Each category's push and e-mail switch; a change is saved on the server. */
fun notificationPreferencesScreen(composer: Composer) {
    val model = inboxModel(composer)
    composer.launchedEffect(Unit) { model.loadPreferences() }
    val preferences = composer.collectAsState(model.preferences)
    composer.text(text(composer, "notification_preferences"))
    inboxError(composer, model)
    // Each switch saves a copy with only that switch changed; the server's reply then replaces the
    // whole list.
    for (preference in preferences.orEmpty()) composer.group(preference.category) {
        val label = preference.label ?: preference.category
        switch(composer, "$label: " + text(composer, "notification_push"), preference.push) { model.savePreference(preference.copy(push = it)) }
        switch(composer, "$label: " + text(composer, "notification_email"), preference.email) { model.savePreference(preference.copy(email = it)) }
    }
}

private fun switch(composer: Composer, label: String, checked: Boolean, onChange: (Boolean) -> Unit) =
    ComposeUi.layout(composer, null) {
        ComposeUi.text(composer, label, null)
        ComposeUi.toggle(composer, checked, { onChange(it) }, null, true)
    }

private fun inboxError(composer: Composer, model: InboxModel) {
    // A failure without a message shows the offline text instead.
    composer.collectAsState(model.error)?.let { composer.text(it.message ?: text(composer, "error_offline")) }
}

/** The unread count as a badge, while there are unread notifications. */
fun unreadBadge(composer: Composer) {
    // A missing count counts as 0, so the badge stays hidden until a positive count arrives.
    val count = composer.collectAsStateHolder(inboxModel(composer).unreadCount).value as Long? ?: 0L
    if (count > 0) composer.node("icon", count.toString())
}

/**
 * remember returns the same model on every recomposition at this call site; it is fetched from
 * Koin only the first time.
 */
private fun inboxModel(composer: Composer) = composer.remember { koinGet(InboxModel::class.java) }

