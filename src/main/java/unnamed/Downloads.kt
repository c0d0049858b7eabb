/*
 * Runs file downloads and reports their progress. Downloader streams a response into a ".part"
 * file and pushes progress events into an EventChannel, and a child coroutine forwards them to the
 * caller's callback; on success the file is renamed to its final name. DownloadsModel runs at most
 * one job per key on its scope and keeps the running progress in activeDownloads and the finished
 * files in finished. ProgressListener records a key's progress only while that key is still
 * active, so cancel, which drops the key first, silences late updates.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** A download's events: progress, then finished or cancelled. */
sealed class LoadEvent
/**
 * percent uses integer division. For example, read 512 of total 2048 gives 25, while a null or
 * zero total gives null, which avoids dividing by zero.
 */
class LoadProgress(@JvmField val read: Long, @JvmField val total: Long?) : LoadEvent() {
    /** Percent done, or null while the size is unknown. */
    fun percent(): Int? = total?.takeIf { it > 0 }?.let { (read * 100 / it).toInt() }
}
class LoadFinished(@JvmField val file: File) : LoadEvent()
object LoadCancelled : LoadEvent()

/** The event a progress loop handles now (kotlin's Ref.ObjectRef). */
class LoadHolder {
    @JvmField var current: LoadEvent? = null
}

/** Where a download's events arrive. */
class ChannelOwner(@JvmField val updates: EventChannel?)

/** A channel of download events, received from a frame's continuation. */
class EventChannel {
    /**
     * An UNLIMITED channel accepts every trySend while it is open without suspending, so the I/O
     * callbacks never wait for the consumer.
     */
    private val channel = Channel<LoadEvent>(Channel.UNLIMITED)
    fun send(event: LoadEvent) = channel.trySend(event)
    fun receive(continuation: Continuation<Any?>): Any? = callSuspend(continuation) { channel.receive() }
}

/** A finished download: the file in app storage. */
class DownloadedFile(@JvmField val file: File)

/** Resolves a site path to an address. */
fun interface UrlBuilder {
    fun resolve(path: String): String
}

/** Downloads a file from the server into app storage, telling the callback its progress. */
class Downloader(private val api: ApiRepository, private val directory: File, @JvmField val urls: UrlBuilder) {
    fun download(key: String, title: String, fileName: String, url: String, ownerId: String, callback: ((Any?) -> Any?)?, continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { download(fileName, url, callback) }

    private suspend fun download(fileName: String, url: String, callback: ((Any?) -> Any?)?): DownloadedFile = coroutineScope {
        // Only the part after the last '/' is kept, so "a/b/c.pdf" is written as c.pdf directly in
        // directory.
        val file = File(directory, fileName.substringAfterLast('/'))
        // Bytes go to a sibling file with ".part" appended, so a file under the final name appears
        // only after the rename.
        val part = File(directory, file.name + ".part")
        // The directory is created before the stream opens, so FileOutputStream does not fail
        // because the directory is missing.
        directory.mkdirs()
        val events = EventChannel()
        // Seeds the holder with 0 bytes of unknown total, so the loop has a starting event before
        // any bytes arrive.
        val holder = LoadHolder().apply { current = LoadProgress(0, null) }
        // The progress loop (BackgroundTaskLambda kind 7) hands each progress event to the callback.
        @Suppress("UNCHECKED_CAST")
        val loop = BackgroundTaskLambda(holder, ChannelOwner(events), null) as suspend ((Any?) -> Any?) -> Unit
        // The loop is a child of coroutineScope, so the scope waits for it. Without a callback,
        // events go to a no-op.
        val forwarding = launch { loop(callback ?: { Unit }) }
        try {
            // use closes the stream before the rename, and also when the fetch throws.
            FileOutputStream(part).use { out ->
                api.fetchWithCacheTtl(url, { bytes, count -> out.write(bytes, 0, count) }, { read, total -> events.send(LoadProgress(read, total)) })
            }
            part.renameTo(file)
            // The channel is FIFO, so LoadFinished reaches the loop after every progress event
            // sent before it.
            events.send(LoadFinished(file))
            DownloadedFile(file)
        } catch (e: Throwable) {
            // Throwable also catches cancellation, so a cancelled job likewise removes its partial
            // file and sends LoadCancelled before rethrowing.
            part.delete()
            events.send(LoadCancelled)
            throw e
        } finally {
            // The download neither returns nor rethrows until the forwarding coroutine has
            // finished.
            forwarding.join()
        }
    }
}

/** The downloads of chapter PDFs and materials: the ones running with their progress, the files done, a message. */
class DownloadsModel(@JvmField val downloader: Downloader, private val scope: CoroutineScope) {
    /**
     * Cleared whenever a new download starts.
     */
    @JvmField val messages = MutableStateFlow<String?>(null)
    // The running downloads' progress by key (a map; the download lambda swaps it whole).
    @JvmField val activeDownloads = MutableStateFlow<Any?>(emptyMap<String, LoadProgress>())
    @JvmField val finished = MutableStateFlow<Map<String, File>>(emptyMap())
    /**
     * Holds the running jobs by key. An entry leaves the map when its job completes in any way, or
     * when cancel is called.
     */
    private val jobs = HashMap<String, Job>()

    /**
     * The key combines owner and chapter number, for example "chapter:c1:3", so the same chapter
     * of one owner cannot run twice at once. Materials are keyed by material id alone.
     */
    fun downloadChapter(ownerId: String, chapter: Chapter) = start("chapter:$ownerId:${chapter.number}", BackgroundTaskLambda(this, ownerId, chapter, null, 4.toByte()))

    fun downloadMaterial(ownerId: String, material: Material) = start("material:${material.id}", BackgroundTaskLambda(this, ownerId, material, null, 5.toByte()))

    private fun start(key: String, action: BackgroundTaskLambda) {
        // A key already in progress is ignored, so a second tap starts no second job.
        if (key in active()) return
        messages.value = null
        // The key is registered with 0 bytes of unknown size before launch, which is what lets
        // ProgressListener accept its later updates.
        activeDownloads.value = active() + (key to LoadProgress(0, null))
        // Adds the result under the key to finished, casting it to File.
        val onResult: (Any?) -> Any? = { file -> finished.value = finished.value + (key to file as File); Unit }
        @Suppress("UNCHECKED_CAST")
        val block = BackgroundTaskLambda(this, action, key, onResult, null) as suspend CoroutineScope.() -> Unit
        // invokeOnCompletion removes the entry whether the job finished, failed or was cancelled.
        jobs[key] = scope.launch(block = block).also { job -> job.invokeOnCompletion { jobs.remove(key) } }
    }

    /** Stops a running download; its partial file is deleted. */
    fun cancel(key: String) {
        // Removing the key from activeDownloads also makes ProgressListener drop any progress that
        // still arrives for it.
        jobs.remove(key)?.cancel()
        activeDownloads.value = active() - key
    }

    /**
     * activeDownloads is typed Any?, so reading it as a map needs this unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun active() = activeDownloads.value as Map<String, LoadProgress>
}

/** A merged listener; kind 14 records a download's progress under its key. */
class ProgressListener(private val model: DownloadsModel, private val key: String, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(progress: Any?): Any? {
        // Progress for a key no longer active is dropped, so a cancelled download does not
        // reappear. Otherwise a new map replaces the old one, so the StateFlow sees a changed
        // value.
        if (key in model.active()) model.activeDownloads.value = model.active() + (key to progress as LoadProgress)
        return Unit
    }
}
