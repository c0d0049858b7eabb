/*
 * Packs many small suspend blocks into one continuation class. A byte kind picks which body
 * invokeSuspend runs, and four untyped slots hold the captured arguments that body reads. A caller
 * uses the two-argument invoke, which calls create to build a fresh copy bound to a new completion
 * (some kinds also bind the passed value) and starts it with Unit. Each body runs its setup once,
 * marks itself invoked just before a suspending call, and on resume reads the value passed back in
 * instead of redoing the setup. The bodies cover downloads, animation, scroll capture, queries,
 * resource and image loading, quiz links, profile saves and sync sessions.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import kotlinx.coroutines.Job

/**
 * Several suspend blocks merged into one class; [kind] selects the block that
 * [invokeSuspend] runs and which captured arguments it reads.
 */
class BackgroundTaskLambda : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Fixes kind 6 and stores the model in firstArg, the result callback in secondArg, the
     * download action in thirdArg and the key in fourthArg. create rebuilds kind 6 through this
     * same constructor, so the slot layout must stay as written here.
     */
    constructor(model: DownloadsModel, action: (Any?, Any?) -> Any?, key: String, onResult: (Any?) -> Any?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 6;
        firstArg = model;
        thirdArg = action;
        fourthArg = key;
        secondArg = onResult;
    };
    /**
     * Fixes kind 7 and fills only the third and fourth slots. The body later stores its callback
     * and holder in the first two slots before each suspension so that a resume can find them.
     */
    constructor(holder: LoadHolder, owner: ChannelOwner, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 7;
        thirdArg = holder;
        fourthArg = owner;
    };
    /**
     * Shifts its three arguments one slot right, into secondArg to fourthArg, and leaves firstArg
     * free. create uses it for kinds 0, 4, 5, 8, 9, 12 and 13, which then write the value passed
     * to create into firstArg.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, taskKind: Byte) : super(2, completion) {
        kind = taskKind;
        secondArg = first;
        thirdArg = second;
        fourthArg = third;
    }
    /**
     * Fills all four slots in order. create uses it for kinds 1, 2, 10, 11 and any kind above 13,
     * which ignore the value passed to create.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, taskKind: Byte) : super(2, completion) {
        kind = taskKind;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
        fourthArg = fourth;
    }

    /**
     * Fixes kind 3 with typed slots. Because create re-casts each slot when it copies this kind, a
     * slot of the wrong type fails with ClassCastException at creation time rather than later in
     * the body.
     */
    constructor(locator: ServiceLocator, completion: Continuation<Any?>?, map: Map<*, *>, options: QueryOptions, queryContext: QueryContext) : super(2, completion) {
        kind = 3;
        firstArg = locator;
        secondArg = map;
        thirdArg = options;
        fourthArg = queryContext;
    }

    /**
     * Set once per instance. invoke, create and invokeSuspend all branch on it, and create passes
     * it through, so each copy runs the same body as the instance it came from.
     */
    @JvmField
    val kind: Byte
    /**
     * Mutable because create writes the bound value here for several kinds. Some bodies clear it
     * to null once they have read it, and kind 7 reuses it to keep its callback across a
     * suspension.
     */
    @JvmField
    var firstArg: Any? = null
    /**
     * Only kind 7 rewrites this after construction, storing its LoadHolder here before suspending.
     */
    @JvmField
    var secondArg: Any? = null
    /**
     * thirdArg and fourthArg are fixed after construction. The invoked flag declared below starts
     * false on every fresh copy.
     */
    @JvmField
    val thirdArg: Any?
    @JvmField
    val fourthArg: Any?

    @JvmField
    var invoked: Boolean = false

    /**
     * p2 is the completion and p1 the value that create may bind. The call always runs a new copy,
     * never this instance, so the same lambda can be started many times.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (kind.toInt()) {
            // For kind 0, the caller gets COROUTINE_SUSPENDED whatever the body returns.
            0 -> {
                (create(p2 as Continuation<Any?>, p1) as BackgroundTaskLambda).invokeSuspend(unit)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            else -> return (create(p2 as Continuation<Any?>, p1) as BackgroundTaskLambda).invokeSuspend(unit)
        }
    }

    /**
     * Copies the four slots into a new instance tied to the given completion. Kinds 0, 4, 5, 7, 8,
     * 9, 12 and 13 bind the value into firstArg. The other kinds drop it. Any kind that is not 0
     * to 13 is rebuilt as kind 14, which matches the else branch of invokeSuspend.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (kind.toInt()) {
            0 -> {
                // secondArg to fourthArg pass straight through because the three-argument
                // constructor shifts its arguments one place right. Only then is firstArg set to
                // the value.
                val lambda = BackgroundTaskLambda(secondArg, thirdArg, fourthArg, completion, 0.toByte())
                lambda.firstArg = value
                return lambda
            }
            1 -> return BackgroundTaskLambda(firstArg, secondArg, thirdArg, fourthArg, completion, 1.toByte())
            2 -> return BackgroundTaskLambda(firstArg, secondArg, thirdArg, fourthArg, completion, 2.toByte())
            3 -> return BackgroundTaskLambda(firstArg as ServiceLocator, completion, secondArg as Map<*, *>, thirdArg as QueryOptions, fourthArg as QueryContext)
            4 -> {
                val lambda = BackgroundTaskLambda(secondArg, thirdArg, fourthArg, completion, 4.toByte())
                lambda.firstArg = value
                return lambda
            }
            5 -> {
                val lambda = BackgroundTaskLambda(secondArg, thirdArg, fourthArg, completion, 5.toByte())
                lambda.firstArg = value
                return lambda
            }
            // The constructor argument order differs from the slot order. The result callback
            // comes from secondArg but is passed last, matching the kind-6 constructor.
            6 -> return BackgroundTaskLambda(firstArg as DownloadsModel, thirdArg as (Any?, Any?) -> Any?, fourthArg as String, secondArg as (Any?) -> Any?, completion)
            7 -> {
                // The holder and owner go back into the third and fourth slots, and the value
                // becomes firstArg, which the kind-7 body later reads as its callback.
                val lambda = BackgroundTaskLambda(thirdArg as LoadHolder, fourthArg as ChannelOwner, completion)
                lambda.firstArg = value
                return lambda
            }
            8 -> {
                val lambda = BackgroundTaskLambda(secondArg, thirdArg, fourthArg, completion, 8.toByte())
                lambda.firstArg = value
                return lambda
            }
            9 -> {
                val lambda = BackgroundTaskLambda(secondArg, thirdArg, fourthArg, completion, 9.toByte())
                lambda.firstArg = value
                return lambda
            }
            10 -> return BackgroundTaskLambda(firstArg, secondArg, thirdArg, fourthArg, completion, 10.toByte())
            11 -> return BackgroundTaskLambda(firstArg, secondArg, thirdArg, fourthArg, completion, 11.toByte())
            12 -> {
                val lambda = BackgroundTaskLambda(secondArg, thirdArg, fourthArg, completion, 12.toByte())
                lambda.firstArg = value
                return lambda
            }
            13 -> {
                val lambda = BackgroundTaskLambda(secondArg, thirdArg, fourthArg, completion, 13.toByte())
                lambda.firstArg = value
                return lambda
            }
            else -> return BackgroundTaskLambda(firstArg, secondArg, thirdArg, fourthArg, completion, 14.toByte())
        }
    }

    /**
     * o is Unit on the first call and the resumed result on later calls. Whether the body takes
     * the setup or the resume path depends on invoked. throwOnFailure rethrows when o carries a
     * failure. Any branch returns COROUTINE_SUSPENDED when its inner suspend call suspends, and
     * the coroutine machinery then calls this method again with that call's result.
     */
    override fun invokeSuspend(o: Any?): Any? {
        // Kinds 6 and 11 use this action when turning a caught error into a message.
        val generalAction = AuthAction.GENERAL
        // Unit by default. Several branches overwrite it with COROUTINE_SUSPENDED so that one
        // return serves both outcomes.
        var result: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Shared locals: kind 4 uses outcome for the download result, and kind 10 uses link and
        // outcome for the chosen URL.
        var link: String? = null
        var outcome: Any? = null
        when (kind.toInt()) {
            0 -> {
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(o)
                } else {
                    ResultKt.throwOnFailure(o)
                    // Builds a block from all four slots and runs it through runComposition with
                    // this continuation. If that call does not suspend, control falls through to
                    // throwNothing, which is also where the resume path ends.
                    val block = ModelFactory(firstArg, secondArg, thirdArg, fourthArg, null, 0.toByte())
                    invoked = true
                    if (ComposeUtils.runComposition(block, this) === suspended) {
                        return suspended
                    }
                }
                Errors.throwNothing()
                return null
            }
            1 -> {
                // Kind 1 animates the AnimatedValue in secondArg toward the target held in
                // firstArg.
                val animated = secondArg as AnimatedValue
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(o)
                } else {
                    ResultKt.throwOnFailure(o)
                    // If the target state already equals firstArg, the body returns Unit at once,
                    // with no animation and no callback. For example, a target of 1f with firstArg
                    // 1f returns immediately.
                    if (firstArg == animated.targetState.value) {
                        return result
                    }
                    val target = secondArg as AnimatedValue
                    val targetValue = firstArg
                    // The motion spec is read from the ValueState at run time, so the animation
                    // uses whichever spec is current when it starts.
                    val spec = (thirdArg as ValueState).value as MotionSpec
                    invoked = true
                    if (AnimatedValue.animateTo(target, targetValue, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // After the animation completes, or on resume, the callback is read from its
                // ValueState and given the animated value's current value. A null callback skips
                // this step.
                val callback = (fourthArg as ValueState).value as ((Any?) -> Any?)?
                if (callback != null) {
                    callback.invoke(animated.currentValue())
                }
                return result
            }
            2 -> {
                val wasInvoked = invoked
                val captured: Any?
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(o)
                    captured = o
                } else {
                    ResultKt.throwOnFailure(o)
                    // Kind 2 converts the Rect to IntBounds, keeping left, top, right and bottom
                    // in that order, and asks the handler for an image of that area in the
                    // session.
                    val handler = firstArg as ScrollCaptureHandler
                    val session = secondArg as ScrollCaptureSession
                    val rect = thirdArg as Rect
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    invoked = true
                    captured = handler.requestImage(session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                // On either path the returned IntBounds is converted back to a Rect and handed to
                // the Consumer held in fourthArg.
                val bounds = captured as IntBounds
                (fourthArg as Consumer<Rect>).accept(BoundsConversions.toRect(bounds))
                return result
            }
            3 -> {
                val wasInvoked = invoked
                var value: Any?
                if (wasInvoked) {
                    if (wasInvoked) {
                        ResultKt.throwOnFailure(o)
                        value = o
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    // Kind 3 submits the map, options and context to the locator's executor, then
                    // awaits the pending result. The awaited value, or COROUTINE_SUSPENDED, is
                    // returned unchanged.
                    val pending = (firstArg as ServiceLocator).executor().submit(secondArg as Map<*, *>, thirdArg as QueryOptions, fourthArg as QueryContext)
                    invoked = true
                    value = pending.await(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            4 -> {
                // The callback is captured into a local before firstArg is cleared below. It is
                // then forwarded to download.
                val callback = firstArg as ((Any?) -> Any?)?
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (wasInvoked) {
                        ResultKt.throwOnFailure(o)
                        outcome = o
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    val downloader = (secondArg as DownloadsModel).downloader
                    val ownerId = thirdArg as String
                    val chapter = fourthArg as Chapter
                    firstArg = null
                    invoked = true
                    val pdfPath = chapter.pdfPath
                    val number = chapter.number
                    // A chapter without pdfPath never reaches the downloader: requireFailed is
                    // called with "The chapter has no PDF".
                    if (pdfPath != null) {
                        // The key joins the owner id and chapter number. For example, owner "42"
                        // and number 3 give "chapter:42:3".
                        val key = "chapter:" + ownerId + ":" + number
                        val title = chapter.title
                        // The file name is the text after the last '/' in pdfPath. For example,
                        // "files/ch3.pdf" gives "ch3.pdf".
                        val fileName = StringExtensions.substringAfterLast('/', pdfPath, pdfPath)
                        // When that name is blank, as with "files/", StringJoin.surround builds a
                        // name from the number, "chapter-" and ".pdf". The URL comes from the
                        // downloader's url resolver applied to pdfPath.
                        outcome = downloader.download(key, title, if (StringExtensions.isBlank(fileName)) StringJoin.surround(number, "chapter-", ".pdf") else fileName, downloader.urls.resolve(pdfPath), ownerId, callback,
                                this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                    } else {
                        Errors.requireFailed("The chapter has no PDF")
                    }
                }
                return outcome
            }
            5 -> {
                val callback = firstArg as ((Any?) -> Any?)?
                val wasInvoked = invoked
                var value: Any?
                if (wasInvoked) {
                    if (wasInvoked) {
                        ResultKt.throwOnFailure(o)
                        value = o
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    val downloader = (secondArg as DownloadsModel).downloader
                    val ownerId = thirdArg as String
                    val material = fourthArg as Material
                    firstArg = null
                    invoked = true
                    val id = material.id
                    // Kind 5 keys on the material id alone, with no owner. Here the generated file
                    // name is used only when fileName is null; a blank fileName is kept, unlike
                    // the chapter case.
                    val key = StringJoin.join("material:", id)
                    val title = material.title
                    val fileName = material.fileName
                    // Both the fallback file name and the download path are built from the id with
                    // NumberText.surround, using "material-"/".pdf" and "materials/"/"/download"
                    // respectively.
                    value = downloader.download(key, title, if (fileName == null) NumberText.surround(id, "material-", ".pdf") else fileName,
                            NumberText.surround(id, "materials/", "/download"), ownerId, callback, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            6 -> {
                // Kind 6 runs the download action, reports its result or error, and then removes
                // the key from activeDownloads whether it succeeded or failed.
                val key = fourthArg as String
                val model = firstArg as DownloadsModel
                val wasInvoked = invoked
                val downloaded: Any? = run {
                    val raw: Any? = if (wasInvoked) {
                        if (!wasInvoked) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // CancellationException is rethrown so that cancellation still propagates.
                        // Any other exception is wrapped in FailureResult, which works like
                        // runCatching but lets cancellation through.
                        try {
                            ResultKt.throwOnFailure(o)
                            o
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return@run FailureResult(e)
                        }
                    } else {
                        ResultKt.throwOnFailure(o)
                        val action = thirdArg as (Any?, Any?) -> Any?
                        try {
                            // The listener is tied to the model and key, so the action can report
                            // progress for this one download.
                            val listener = ProgressListener(model, key, 14.toByte())
                            invoked = true
                            val value = action.invoke(listener, this)
                            if (value === suspended) {
                                return suspended
                            }
                            value
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return@run FailureResult(e)
                        }
                    }
                    // The cast of the raw result is also guarded, so a result of the wrong type
                    // becomes a FailureResult instead of escaping.
                    try {
                        // The download's outcome is the file it saved (the code named it SessionUser).
                        raw as DownloadedFile?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        FailureResult(e)
                    }
                }
                // On success the saved file is passed to onResult. Failures skip the callback.
                val onResult = secondArg as (Any?) -> Any?
                if (downloaded !is FailureResult) {
                    onResult.invoke((downloaded as DownloadedFile).file)
                }
                // exceptionOrNull yields the wrapped error only for a FailureResult. That error is
                // turned into a user message through describe.
                val error = ResultBox.exceptionOrNull(downloaded)
                if (error != null) {
                    model.messages.value = Arrangement.describe(error, generalAction)
                }
                val downloads = model.activeDownloads
                var current: Any?
                var updated: Any
                // This is a compare-and-set loop: it copies the current map, removes the key, and
                // retries if another writer changed the map in the meantime, so concurrent updates
                // are not lost.
                do {
                    val value = downloads.value
                    current = value
                    val entries = value as Map<*, *>
                    val copy = LinkedHashMap<Any?, Any?>(entries)
                    updated = copy
                    copy.remove(key)
                    // The new map is normalized by size. With 0 entries it becomes
                    // EmptyMaps.EMPTY. With 1 it becomes a singletonMap; for example, {a, b} minus
                    // a gives singletonMap(b). With more entries the LinkedHashMap copy is kept.
                    val size = copy.size
                    if (size != 0) {
                        if (size == 1) {
                            val entry = copy.entries.iterator().next()
                            updated = Collections.singletonMap(entry.key, entry.value)
                        }
                    } else {
                        updated = EmptyMaps.EMPTY
                    }
                } while (!downloads.compareAndSet(current, updated))
                return result
            }
            7 -> {
                // Kind 7 consumes LoadEvents until a LoadFinished or LoadCancelled is current.
                // Each LoadProgress seen on the way is passed to the callback.
                val holder = thirdArg as LoadHolder
                val wasInvoked = invoked
                val callback: (Any?) -> Any?
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the holder and callback come back from the slots saved before
                    // suspending, and the received event becomes the current one.
                    val resumedHolder = secondArg as LoadHolder
                    callback = firstArg as (Any?) -> Any?
                    ResultKt.throwOnFailure(o)
                    resumedHolder.current = o as LoadEvent?
                } else {
                    ResultKt.throwOnFailure(o)
                    callback = firstArg as (Any?) -> Any?
                }
                // The loop checks holder.current first, so an event that is already finished ends
                // the loop before any receive.
                while (true) {
                    val event = holder.current
                    if (event is LoadFinished || event is LoadCancelled) {
                        break
                    }
                    val progress: LoadProgress?
                    if (event is LoadProgress) {
                        progress = event
                    } else {
                        progress = null
                    }
                    if (progress != null) {
                        callback.invoke(progress)
                    }
                    // When the owner's updates channel is null, current is set to null and the
                    // loop checks again.
                    val updates = (fourthArg as ChannelOwner).updates
                    val next: LoadEvent?
                    if (updates != null) {
                        // The callback and holder are stored in the first two slots before
                        // suspending, because the resume path reads them from there rather than
                        // from locals.
                        firstArg = callback
                        secondArg = holder
                        invoked = true
                        val received = updates.receive(this)
                        // On suspension the body breaks out with COROUTINE_SUSPENDED as its
                        // result, and the loop resumes at the top after the next event arrives.
                        if (received === suspended) {
                            result = suspended
                            break
                        }
                        next = received as LoadEvent?
                    } else {
                        next = null
                    }
                    holder.current = next
                }
                return result
            }
            8 -> {
                // Kind 8 branches on the SyncMode ordinal. Ordinal 0 collects into the sink, 1
                // does nothing, and 2 writes or clears the sink. Any other ordinal reaches
                // noWhenBranchMatched.
                val sink = thirdArg as ValueSink
                val mode = firstArg
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (wasInvoked) {
                        ResultKt.throwOnFailure(o)
                        return result
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultKt.throwOnFailure(o)
                    val ordinal = (mode as SyncMode).ordinal
                    if (ordinal == 0) {
                        val collector = secondArg as Collector
                        firstArg = null
                        invoked = true
                        if (collector.collectInto(sink, this) === suspended) {
                            result = suspended
                        }
                        return result
                    }
                    if (ordinal == 1) {
                        return result
                    }
                    if (ordinal == 2) {
                        // NoValue.MARKER in fourthArg means the sink is cleared. Any other value,
                        // null included, is set as the sink's value.
                        if (fourthArg === NoValue.MARKER) {
                            sink.clear()
                            return result
                        }
                        sink.set(fourthArg)
                        return result
                    }
                    Errors.noWhenBranchMatched()
                }
                return null
            }
            9 -> {
                val info = firstArg
                val wasInvoked = invoked
                val loaded: Any?
                if (!wasInvoked) {
                    ResultKt.throwOnFailure(o)
                    // Kind 9 resolves the request against the DisplayInfo in firstArg. The target
                    // density is read from the separate DisplayInfo in thirdArg.
                    val resolved = ResourceResolver.resolve(secondArg as ResourceRequest, info as DisplayInfo)
                    // Scans the qualifiers for the first DensityQualifier. If none is found,
                    // candidate ends as null.
                    val iterator = (resolved.qualifiers as Iterable<*>).iterator()
                    var candidate: Any?
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null
                            break
                        }
                        candidate = iterator.next()
                    } while (candidate !is DensityQualifier)
                    val qualifier: DensityQualifier?
                    if (candidate is DensityQualifier) {
                        qualifier = candidate
                    } else {
                        qualifier = null
                    }
                    // Without a density qualifier the source dpi falls back to 160.
                    val sourceDpi: Short = if (qualifier != null) qualifier.dpi else 160.toShort()
                    val targetDpi = (thirdArg as DisplayInfo).config.densityDpi
                    val path = resolved.path
                    // The cache key is the path plus the target dpi. For example, "img/logo.png"
                    // at 480 gives "img/logo.png-480dpi", so each target density is cached
                    // separately.
                    val cacheKey = StringBuilder(path).append("-").append(targetDpi.toInt()).append("dpi").toString()
                    val reader = fourthArg as ResourceReader
                    val densities = DensityPair(sourceDpi, targetDpi)
                    firstArg = null
                    invoked = true
                    // getOrLoad on the shared ImageCache runs the ImageLoadTask under this key.
                    // The task gets the source/target density pair, the reader and the path.
                    loaded = ImageCache.shared.getOrLoad(cacheKey, ImageLoadTask(densities, reader, path, null), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                } else {
                    if (!wasInvoked) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(o)
                    loaded = o
                }
                // Both paths return the image held in the CachedImage, not the cache entry itself.
                return (loaded as CachedImage).image
            }
            10 -> {
                // Kind 10 fetches the quiz details, then opens either their live URL or a URL
                // built from the quiz id.
                val quizId = (thirdArg as QuizId).value
                val wasInvoked = invoked
                // As in kind 6, failures other than cancellation are wrapped in FailureResult.
                // Here they are not reported; they only lead to the fallback URL.
                val fetched: Any? = run {
                    val raw: Any? = if (wasInvoked) {
                        if (!wasInvoked) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ResultKt.throwOnFailure(o)
                            o
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return@run FailureResult(e)
                        }
                    } else {
                        ResultKt.throwOnFailure(o)
                        val repository = fourthArg as QuizRepository
                        try {
                            invoked = true
                            val value = repository.fetchQuiz(quizId, this)
                            if (value === suspended) {
                                return suspended
                            }
                            value
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return@run FailureResult(e)
                        }
                    }
                    try {
                        raw as QuizDetails?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        FailureResult(e)
                    }
                }
                // A failure and a null result are treated the same way, and a blank liveUrl is
                // ignored.
                val details = (if (fetched is FailureResult) null else fetched) as QuizDetails?
                if (details != null) {
                    val liveUrl = details.liveUrl
                    if (liveUrl != null && !StringExtensions.isBlank(liveUrl)) {
                        link = liveUrl
                        outcome = link
                    }
                }
                val opener = firstArg as LinkOpener
                if (outcome == null) {
                    // The fallback link comes from the UrlBuilder. For example, quiz id 7 with a
                    // failed fetch resolves "/quizzes/live/7".
                    link = (secondArg as UrlBuilder).resolve("/quizzes/live/" + quizId)
                    outcome = link
                }
                opener.open(link)
                return result
            }
            11 -> {
                // Kind 11 saves edits to the name and bio for the profile's handle, then writes
                // the UI state for success or error into the view model's state.
                val viewModel = firstArg as ProfileViewModel
                val state = viewModel.state
                val wasInvoked = invoked
                val saved: Any? = run {
                    val raw: Any? = if (wasInvoked) {
                        if (!wasInvoked) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ResultKt.throwOnFailure(o)
                            o
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return@run FailureResult(e)
                        }
                    } else {
                        ResultKt.throwOnFailure(o)
                        val name = secondArg as String
                        val bio = thirdArg as String
                        val profile = fourthArg as UserProfile
                        try {
                            val repository = viewModel.repository
                            // Both fields are trimmed, and blank text becomes null. For example, "
                            // Ann " becomes "Ann", and a bio of "   " becomes null.
                            val trimmedName = StringExtensions.trim(name).toString()
                            val nameValue = if (StringExtensions.isBlank(trimmedName)) null else trimmedName
                            val trimmedBio = StringExtensions.trim(bio).toString()
                            val bioValue = if (StringExtensions.isBlank(trimmedBio)) null else trimmedBio
                            val handle = profile.handle
                            invoked = true
                            val value = repository.updateProfile(nameValue, bioValue, handle, this)
                            if (value === suspended) {
                                return suspended
                            }
                            value
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return@run FailureResult(e)
                        }
                    }
                    try {
                        raw as UserProfile?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        FailureResult(e)
                    }
                }
                // A successful save sets a state with no message. A failure instead sets the
                // described error with the other status.
                if (saved !is FailureResult) {
                    state.value = ProfileUiState(null, 5)
                }
                val error = ResultBox.exceptionOrNull(saved)
                if (error != null) {
                    state.value = ProfileUiState(Arrangement.describe(error, generalAction), 3)
                }
                return result
            }
            12 -> {
                val info = firstArg
                val wasInvoked = invoked
                var value: Any?
                if (wasInvoked) {
                    if (wasInvoked) {
                        ResultKt.throwOnFailure(o)
                        value = o
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    // Kind 12 passes the resource set, the entries, the reader and the DisplayInfo
                    // from firstArg to ResourceLoading.load, and returns its value or
                    // COROUTINE_SUSPENDED.
                    val resources = secondArg as ResourceSet
                    val entries = thirdArg as ArrayList<*>
                    val reader = fourthArg as ResourceReader
                    // firstArg is cleared once its DisplayInfo has been copied to a local.
                    firstArg = null
                    invoked = true
                    value = ResourceLoading.load(resources, entries, reader, info as DisplayInfo, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            13 -> {
                // Kind 13 wraps the scrollable state and runs a ScrollTask built from the scope,
                // action and target through Scrolling.run.
                val scrollable = secondArg as ScrollableState
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (wasInvoked) {
                        ResultKt.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    val scope = firstArg as TaskScope
                    val wrapper = ScrollScopeWrapper(scrollable)
                    val task = ScrollTask(scope, wrapper, thirdArg as ScrollAction, fourthArg as ScrollTarget, null)
                    invoked = true
                    if (Scrolling.run(scrollable, task, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                // Kind 14 runs the session's sync block on the session's dispatcher and releases
                // the registration when the body finishes or throws.
                val registration = fourthArg as Registration
                val lockOwner = thirdArg as LockOwner
                val session = secondArg as SyncSession
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure delivered on resume releases the registration before it is
                    // rethrown.
                    try {
                        ResultKt.throwOnFailure(o)
                    } catch (e: Throwable) {
                        lockOwner.registry().release(registration)
                        throw e
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    // If the holder's current value is a Job, its job field is set from the
                    // session's source before dispatch.
                    val handle = (firstArg as LoadHolder).current as Job?
                    if (handle != null) {
                        handle.job = ComposeUtils.capture(session.source)
                    }
                    try {
                        invoked = true
                        val block = SyncBlock(session, null)
                        // The context element found in this coroutine's context is passed into the
                        // dispatched block together with the session.
                        val taskContext = context
                        val element = ContextLookup.find(taskContext)
                        var dispatched = Dispatching.runOn(session.dispatcher, ModelFactory(session, block, element, null, 9.toByte()), this)
                        // A non-suspended result is replaced by Unit. Only COROUTINE_SUSPENDED
                        // leaves early, and in that case the registration stays held until the
                        // resume path releases it.
                        if (dispatched !== suspended) {
                            dispatched = result
                        }
                        if ((if (dispatched !== suspended) result else dispatched) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        lockOwner.registry().release(registration)
                        throw e
                    }
                }
                // Normal completion, on either path, releases the registration exactly once here.
                lockOwner.registry().release(registration)
                return result
            }
        }
    }
}
