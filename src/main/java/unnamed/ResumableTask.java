/*
 * Packs several unrelated one-argument callbacks into one Function1: invoke switches on stateId
 * and reads its captured objects from four slots whose meaning depends on that id. The bodies
 * cover gesture and animation frame steps, lazy-list content building, link parsing, preference
 * bookkeeping, observer registration, a channel read, navigation and camera scanner setup. The
 * constructors differ in which argument lands in which slot, so a caller must use the constructor
 * whose order matches the body it selects. Any Throwable raised in a body leaves through
 * sneakyThrow unwrapped.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class ResumableTask implements Function1<Object, Object> {
    /**
     * Captured values whose types depend on stateId; a value put into the wrong slot surfaces as a
     * ClassCastException when invoke casts it.
     */
    public final Object slotX, slotY, slotZ, slotW;
    /**
     * Ids 0 to 15 each have their own case, and every other value runs the default list-building
     * body.
     */
    public final byte stateId;
    @Override
    public final Object invoke(Object receiver) {
        try {
            int index = 0;
            String linkId = null;
            switch (stateId) {
                case 0: {
                    // Compose's Animatable (Updater is the node updater's name elsewhere).
                    Animatable updater = (Animatable) this.slotX;
                    Holder holder = (Holder) this.slotY;
                    Function1<Object, Object> onUpdate = (Function1<Object, Object>) this.slotW;
                    DoneFlag clamped = (DoneFlag) this.slotZ;
                    GestureScope scope = (GestureScope) receiver;
                    AnimationSupport.syncState(scope, updater.state);
                    MutableValue value = scope.value;
                    Object clampedValue = updater.clamp(value.getValue());
                    // When clamping changes the value, the clamped value is written back to both
                    // the animatable and the holder, onUpdate is notified, the gesture is stopped
                    // and clamped is set; if the value is unchanged, only onUpdate runs.
                    if (!ValueUtils.equal(clampedValue, value.getValue())) {
                        updater.state.valueState.setValue(clampedValue);
                        holder.valueState.setValue(clampedValue);
                        if (onUpdate != null) {
                            onUpdate.invoke(updater);
                        }
                        // running is set false before onCancel runs, so anything the cancel
                        // triggers already sees the gesture as stopped.
                        scope.running.setValue(Boolean.FALSE);
                        scope.onCancel.run();
                        clamped.value = true;
                    } else if (onUpdate != null) {
                        onUpdate.invoke(updater);
                    }
                    return NoResult.INSTANCE;
                }
                case 1: {
                    AppLinks links = (AppLinks) this.slotX;
                    Function1<Object, Object> onLink = (Function1<Object, Object>) this.slotW;
                    FlagState handled = (FlagState) this.slotY;
                    FlagState invalid = (FlagState) this.slotZ;
                    String text = (String) receiver;
                    text.getClass();
                    // Once a link has been accepted, handled stays true and later text is ignored,
                    // so onLink fires at most once while that flag is not reset.
                    if (!(Boolean) handled.getValue()) {
                        links.getClass();
                        String trimmed = StringOps.trim(text).toString();
                        // Links are accepted under either base URL followed by "/a/"
                        Iterable bases = CollectionsKt.listOf(new String[]{"https://app.example", links.baseUrl});
                        // collectionSizeOrDefault returns the list's size, 2, so the prefix list
                        // is sized exactly; 10 is only the fallback for iterables that are not
                        // collections.
                        int capacity = CollectionsKt.collectionSizeOrDefault(bases, 10);
                        ArrayList prefixes = new ArrayList<>(capacity);
                        Iterator iterator = bases.iterator();
                        while (iterator.hasNext()) {
                            prefixes.add((String) iterator.next() + "/a/");
                        }
                        int size = prefixes.size();
                        int position = 0;
                        Object match;
                        // Yields the first prefix the trimmed text starts with, or null when none
                        // matches; the bound check runs before each get, so an empty prefix list
                        // also ends with null.
                        do {
                            if (position >= size) {
                                match = null;
                                break;
                            }
                            match = prefixes.get(position);
                            position++;
                        } while (!StringChecks.startsWith(trimmed, (String) match, true));
                        String prefix = (String) match;
                        if (prefix != null) {
                            // The id is the last path segment, without query or fragment
                            String path = StringOps.trimEnd(StringOps.substringBefore(StringOps.substringBefore(trimmed.substring(prefix.length()), '?'), '#'), '/');
                            String lastSegment = StringOps.substringAfterLast('/', path, path);
                            // The id must be 1 to 512 characters long and every character must be
                            // a letter, a digit or one of - _ . ~; for example abc-1 is accepted,
                            // while ab c stops at the space and leaves linkId null.
                            if (lastSegment.length() > 0 && lastSegment.length() <= 512) {
                                while (true) {
                                    if (index >= lastSegment.length()) {
                                        linkId = lastSegment;
                                        break;
                                    }
                                    char character = lastSegment.charAt(index);
                                    if (!Character.isLetterOrDigit(character) && !StringOps.contains("-_.~", character)) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        }
                        // A rejected text sets invalid but leaves handled false, so a later text
                        // is still parsed; an accepted link does not clear invalid here.
                        if (linkId != null) {
                            handled.setValue(Boolean.TRUE);
                            onLink.invoke(linkId);
                        } else {
                            invalid.setValue(Boolean.TRUE);
                        }
                    }
                    return NoResult.INSTANCE;
                }
                case 2: {
                    Session session = (Session) this.slotX;
                    Registry registry = (Registry) this.slotY;
                    Observer observer = (Observer) this.slotW;
                    Handler2 handler = (Handler2) this.slotZ;
                    Ignored ignored = (Ignored) receiver;
                    // When the session is inactive nothing is registered, but a SimpleTask is
                    // still returned.
                    if (session.isActive()) {
                        Dispatcher dispatcher = session.dispatcher;
                        ContextElement mainContext = session.mainContext;
                        ContextElement workContext = session.workContext;
                        // The callback captures this holder before the Registration exists; the
                        // holder is filled only after register has returned.
                        ObjectRef registrationRef = new ObjectRef();
                        TripleTask callback = new TripleTask(dispatcher, mainContext, registrationRef, (byte) 22);
                        Registrar registrar = registry.registrar;
                        registrar.register(observer, handler, callback, workContext);
                        Registration registration = new Registration(registry, registrar);
                        // The same Registration is published in three places: the registry's
                        // current reference, the callback's holder and the session.
                        registry.current.set(registration);
                        registrationRef.value = registration;
                        session.registration = registration;
                    }
                    return new SimpleTask((byte) 1);
                }
                case 3: {
                    Refresher refresher = (Refresher) this.slotX;
                    List list = (List) this.slotY;
                    ReadableState refreshState = (FlagState) this.slotZ;
                    Function1<Object, Object> onItem = (Function1<Object, Object>) this.slotW;
                    LazyListScope scope = (LazyListScope) receiver;
                    scope.getClass();
                    // The refresh indicator is added first, with refresher.refresh bound as its
                    // action, so it comes before the empty-state item and the rows.
                    ListItems.addRefreshItem(scope, (RefreshState) refreshState.getValue(), new MethodRef(0, refresher, Refresher.class, "refresh", "refresh()V", 0, (byte) 18));
                    if (list.isEmpty()) {
                        // An empty list gets one empty-state item, and the items call below still
                        // runs with a size of zero.
                        LazyListScope.item(scope, null, EmptyStates.noItems, 3);
                    }
                    KeyFunction keyFunction = new KeyFunction((byte) 11);
                    int size = list.size();
                    ItemKeyTask key = new ItemKeyTask(keyFunction, list, (byte) 8);
                    ItemTypeTask type = new ItemTypeTask(list, (byte) 3);
                    ItemRowTask row = new ItemRowTask(list, onItem, (byte) 1);
                    // The key, type and row tasks each read the same list, whose current size is
                    // passed as the item count.
                    scope.items(size, key, type, new ContentLambda(802480018, true, row));
                    return NoResult.INSTANCE;
                }
                case 4: {
                    FloatRef previous = (FloatRef) this.slotX;
                    Decay decay = (Decay) this.slotY;
                    FloatRef velocity = (FloatRef) this.slotW;
                    Function0<Object> callback = (Function0<Object>) this.slotZ;
                    GestureScope scope = (GestureScope) receiver;
                    // delta is the movement since the last frame; previous is then advanced to the
                    // current value whether or not decay consumed all of it.
                    float delta = ((Number) scope.value.getValue()).floatValue() - previous.value;
                    float consumed = decay.consume(delta);
                    previous.value = ((Number) scope.value.getValue()).floatValue();
                    // velocity is refreshed on every frame, including the frame that cancels the
                    // gesture.
                    velocity.value = ((Number) scope.converter.fromVector.invoke(scope.velocityVector)).floatValue();
                    // Movement left unconsumed by decay ends the gesture once it exceeds half a
                    // unit: previous 10 and value 14 give delta 4, and if consume returns 3 the
                    // leftover 1 stops the scope.
                    if (Math.abs(delta - consumed) > 0.5F) {
                        scope.running.setValue(Boolean.FALSE);
                        scope.onCancel.run();
                    }
                    callback.getClass();
                    return NoResult.INSTANCE;
                }
                case 5: {
                    List list = (List) this.slotX;
                    Function1<Object, Object> onItem = (Function1<Object, Object>) this.slotW;
                    Supplier supplier = (Supplier) this.slotY;
                    FlagState flag = (FlagState) this.slotZ;
                    LazyListScope scope = (LazyListScope) receiver;
                    scope.getClass();
                    // Unlike the refreshable list bodies, no refresh or empty-state item is added;
                    // the cell task also receives the supplier and flag.
                    KeyFunction keyFunction = new KeyFunction((byte) 17);
                    int size = list.size();
                    ItemKeyTask key = new ItemKeyTask(keyFunction, list, (byte) 9);
                    ItemTypeTask type = new ItemTypeTask(list, (byte) 4);
                    ItemCellTask cell = new ItemCellTask(list, onItem, supplier, flag, (byte) 0);
                    scope.items(size, key, type, new ContentLambda(802480018, true, cell));
                    return NoResult.INSTANCE;
                }
                case 6: {
                    Storage storage = (Storage) this.slotX;
                    String value = (String) this.slotY;
                    String expected = (String) this.slotW;
                    Key setKey = (Key) this.slotZ;
                    Prefs prefs = (Prefs) receiver;
                    Long zero = 0L;
                    // When the value equals the last one recorded, no count changes; the value is
                    // only moved into setKey's set if it is currently filed under a key whose name
                    // differs from expected.
                    if (((String) PrefsAccess.read(prefs, Storage.LAST_KEY, "")).equals(value)) {
                        Key existing = storage.keyFor(prefs, value);
                        if (existing != null && !existing.name.equals(expected)) {
                            // The removal and re-add run under the storage lock, so another writer
                            // synchronising on storage cannot run between them.
                            synchronized (storage) {
                                storage.removeValue(prefs, value);
                                Collection stored = (Collection) PrefsAccess.read(prefs, setKey, new HashSet<>());
                                // A new set is built and written instead of adding to the
                                // collection that was read.
                                HashSet updated = new HashSet<>(stored);
                                updated.add(value);
                                prefs.put(setKey, updated);
                            }
                        }
                    } else {
                        Key countKey = Storage.COUNT_KEY;
                        long count = (Long) PrefsAccess.read(prefs, countKey, zero);
                        // Once the counter reaches its limit, the smallest stored entry is dropped
                        if (count + 1L == 30L) {
                            synchronized (storage) {
                                // Read again under the lock, so the decrement uses the value
                                // current at that moment and not the one read before locking.
                                long currentCount = (Long) PrefsAccess.read(prefs, countKey, zero);
                                String smallestKey = "";
                                Set smallestSet = new HashSet<>();
                                String smallest = null;
                                // Scans every Set-valued preference and keeps the
                                // lexicographically smallest string across all of them, together
                                // with the key and set it came from; if several sets hold that
                                // same string, the first one met is kept.
                                for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                                    if (entry.getValue() instanceof Set) {
                                        Set entries = (Set) entry.getValue();
                                        for (String candidate : (Set<String>) entries) {
                                            if (smallest != null && smallest.compareTo(candidate) <= 0) {
                                                continue;
                                            }
                                            smallestKey = ((Key) entry.getKey()).name;
                                            smallest = candidate;
                                            smallestSet = entries;
                                        }
                                    }
                                }
                                HashSet remaining = new HashSet<>(smallestSet);
                                remaining.remove(smallest);
                                smallestKey.getClass();
                                // The set is rewritten without the evicted string under the key it
                                // was found in, which need not be setKey.
                                prefs.put(new Key(smallestKey), remaining);
                                countKey = Storage.COUNT_KEY;
                                count = currentCount - 1L;
                                prefs.set(countKey, count);
                            }
                        }
                        Collection stored = (Collection) PrefsAccess.read(prefs, setKey, new HashSet<>());
                        HashSet updated = new HashSet<>(stored);
                        updated.add(value);
                        prefs.put(setKey, updated);
                        // countKey still names COUNT_KEY here, and the count rises even when the
                        // value was already in setKey's set and the set did not grow.
                        prefs.put(countKey, count + 1L);
                        prefs.set(Storage.LAST_KEY, value);
                    }
                    // This body returns null rather than NoResult.INSTANCE.
                    return null;
                }
                case 7: {
                    List list = (List) this.slotX;
                    ReadableState screen = (ReadableState) this.slotY;
                    ResultHolder results = (ResultHolder) this.slotW;
                    Supplier supplier = (Supplier) this.slotZ;
                    LazyListScope scope = (LazyListScope) receiver;
                    scope.getClass();
                    // The banner item is added only when the current screen state carries a
                    // banner, and it is placed ahead of the rows.
                    Banner banner = ((ScreenState) screen.getValue()).banner;
                    if (banner != null) {
                        BannerContent content = new BannerContent(banner, results, (byte) 9);
                        LazyListScope.item(scope, null, new ContentLambda(-656620578, true, content), 3);
                    }
                    RowKeyFunction keyFunction = new RowKeyFunction((byte) 24);
                    int size = list.size();
                    ItemKeyTask key = new ItemKeyTask(keyFunction, list, (byte) 20);
                    ItemTypeTask type = new ItemTypeTask(list, (byte) 13);
                    ItemCellTask cell = new ItemCellTask(list, supplier, results, screen, (byte) 2);
                    scope.items(size, key, type, new ContentLambda(802480018, true, cell));
                    return NoResult.INSTANCE;
                }
                case 8: {
                    ReadableState override = (FlagState) this.slotX;
                    Animator animator = (Animator) this.slotY;
                    FloatRef scale = (FloatRef) this.slotW;
                    ScopeOwner owner = (ScopeOwner) this.slotZ;
                    long frameTime = (Long) receiver;
                    ReadableState overrideTime = (ReadableState) override.getValue();
                    // An override state, when present, supplies the time used for playback, while
                    // the real frame time is what gets recorded as a new start below.
                    long now = overrideTime != null ? ((Number) overrideTime.getValue()).longValue() : frameTime;
                    long startTime = animator.startTime;
                    ItemArray animations = animator.animations;
                    // Long.MIN_VALUE marks an animator that has not started; a change in the
                    // duration scale also restarts timing and flags every child to take a new
                    // start offset on its next frame.
                    if (startTime == Long.MIN_VALUE || scale.value != AnimationSupport.durationScale(owner.context())) {
                        animator.startTime = frameTime;
                        Object[] items = animations.items;
                        int count = animations.size;
                        for (int k = 0; k < count; k++) {
                            ((ChildAnimation) items[k]).restart = true;
                        }
                        scale.value = AnimationSupport.durationScale(owner.context());
                    }
                    float durationScale = scale.value;
                    // Handled separately because play time below divides by the scale; children
                    // stay flagged to restart, and running is not updated in this branch.
                    if (durationScale == 0.0F) {
                        // Without a duration scale every animation jumps to its target
                        Object[] items = animations.items;
                        int count = animations.size;
                        for (; index < count; index++) {
                            ChildAnimation child = (ChildAnimation) items[index];
                            Object target = child.animation.targetValue;
                            child.valueState.setValue(target);
                            child.restart = true;
                        }
                    } else {
                        // Play time is elapsed time divided by the scale: 1000 ms since start with
                        // a scale of 2 gives 500, and a child that restarted at play time 300 is
                        // then sampled at an elapsed time of 200.
                        long playTime = (long) ((now - animator.startTime) / durationScale);
                        Object[] items = animations.items;
                        int count = animations.size;
                        boolean allFinished = true;
                        for (int k = 0; k < count; k++) {
                            ChildAnimation child = (ChildAnimation) items[k];
                            boolean finished = child.finished;
                            if (!finished) {
                                // On every frame it advances, an unfinished child clears its
                                // owner's pending flag.
                                child.owner.pending.setValue(Boolean.FALSE);
                                if (child.restart) {
                                    child.restart = false;
                                    child.startOffset = playTime;
                                }
                                long elapsed = playTime - child.startOffset;
                                Object current = child.animation.valueAt(elapsed);
                                child.valueState.setValue(current);
                                finished = child.animation.isFinishedAt(elapsed);
                                child.finished = finished;
                            }
                            if (!finished) {
                                allFinished = false;
                            }
                        }
                        // running stays true while any child is unfinished; children already
                        // finished are skipped and not resampled.
                        animator.running.setValue(!allFinished);
                    }
                    return NoResult.INSTANCE;
                }
                case 9: {
                    Mover mover = (Mover) this.slotX;
                    MoveTarget target = (MoveTarget) this.slotY;
                    MoveState state = (MoveState) this.slotW;
                    MoveBounds bounds = (MoveBounds) this.slotZ;
                    Ignored ignored = (Ignored) receiver;
                    // Each invocation installs a new handler on the mover, replacing the one it
                    // held before.
                    mover.handler = new MoveHandler(target, state, bounds);
                    return new ReleaseTask(mover, (byte) 7);
                }
                case 10: {
                    CategoryFeed feed = (CategoryFeed) this.slotX;
                    List list = (List) this.slotY;
                    ReadableState refreshState = (ReadableState) this.slotZ;
                    Function1<Object, Object> onItem = (Function1<Object, Object>) this.slotW;
                    LazyListScope scope = (LazyListScope) receiver;
                    scope.getClass();
                    ListItems.addRefreshItem(scope, (RefreshState) refreshState.getValue(), new BoundMethodRef(0, feed, CategoryFeed.class, "refresh", "refresh()V", 0, (byte) 20));
                    if (list.isEmpty()) {
                        LazyListScope.item(scope, null, CategoryEmptyState.content, 3);
                    }
                    // Items are grouped by category in first-seen order, keeping each group's
                    // items in list order; the TreeMap then reorders the groups with
                    // CategoryOrder.
                    LinkedHashMap groups = new LinkedHashMap<>();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        Category category = ((CategoryItem) item).category;
                        Object group = groups.get(category);
                        if (group == null) {
                            group = new ArrayList<>();
                            groups.put(category, group);
                        }
                        ((List) group).add(item);
                    }
                    CategoryOrder order = new CategoryOrder((byte) 16);
                    TreeMap sorted = new TreeMap<>(order);
                    sorted.putAll(groups);
                    for (Map.Entry entry : (Set<Map.Entry>) sorted.entrySet()) {
                        Category category = (Category) entry.getKey();
                        List items = (List) entry.getValue();
                        // Each group gets a header item keyed by cat- plus the category's string
                        // form, followed by an items call over that group alone.
                        String headerKey = "cat-" + category;
                        HeaderContent header = new HeaderContent(category, (byte) 12);
                        LazyListScope.item(scope, headerKey, new ContentLambda(-167509961, true, header), 2);
                        items.getClass();
                        EntryKeyFunction keyFunction = new EntryKeyFunction((byte) 2);
                        int size = items.size();
                        ItemKeyTask key = new ItemKeyTask(keyFunction, items, (byte) 23);
                        ItemTypeTask type = new ItemTypeTask(items, (byte) 14);
                        ItemRowTask row = new ItemRowTask(items, onItem, (byte) 5);
                        scope.items(size, key, type, new ContentLambda(802480018, true, row));
                    }
                    return NoResult.INSTANCE;
                }
                case 11: {
                    FloatRef consumedTotal = (FloatRef) this.slotX;
                    Predicate scroller = (Predicate) this.slotY;
                    ScrollTarget target = (ScrollTarget) this.slotW;
                    StopCheck shouldStop = (StopCheck) this.slotZ;
                    GestureScope scope = (GestureScope) receiver;
                    NoResult result = NoResult.INSTANCE;
                    MutableValue value = scope.value;
                    Action onCancel = scope.onCancel;
                    MutableValue running = scope.running;
                    // delta is the part of the target offset not yet scrolled: with 100 consumed
                    // and a value of 130, 30 is requested; if scrollBy takes all 30, the total
                    // becomes 130.
                    float delta = ((Number) value.getValue()).floatValue() - consumedTotal.value;
                    if (!FloatChecks.isNearZero(delta)) {
                        // If scrollBy takes less than requested, outside the near-zero tolerance,
                        // the gesture stops at once and consumedTotal keeps its old value, so the
                        // unscrolled part is not counted.
                        if (!FloatChecks.isNearZero(delta - scroller.scrollBy(target, delta))) {
                            running.setValue(Boolean.FALSE);
                            onCancel.run();
                            return result;
                        }
                        consumedTotal.value += delta;
                    }
                    // The stop check sees the running total after this frame, including frames
                    // where delta was near zero and nothing was scrolled.
                    if ((Boolean) shouldStop.invoke(consumedTotal.value)) {
                        running.setValue(Boolean.FALSE);
                        onCancel.run();
                    }
                    return result;
                }
                case 12: {
                    Source source = (Source) this.slotX;
                    List list = (List) this.slotY;
                    ReadableState refreshState = (ReadableState) this.slotZ;
                    Function1<Object, Object> onItem = (Function1<Object, Object>) this.slotW;
                    LazyListScope scope = (LazyListScope) receiver;
                    scope.getClass();
                    ListItems.addRefreshItem(scope, (RefreshState) refreshState.getValue(), new BoundMethodRef(0, source, Source.class, "refresh", "refresh()V", 0, (byte) 27));
                    if (list.isEmpty()) {
                        LazyListScope.item(scope, null, SourceEmptyState.content, 3);
                    }
                    EntryKeyFunction keyFunction = new EntryKeyFunction((byte) 5);
                    int size = list.size();
                    ItemKeyTask key = new ItemKeyTask(keyFunction, list, (byte) 26);
                    ItemTypeTask type = new ItemTypeTask(list, (byte) 18);
                    ItemRowTask row = new ItemRowTask(list, onItem, (byte) 6);
                    scope.items(size, key, type, new ContentLambda(802480018, true, row));
                    return NoResult.INSTANCE;
                }
                case 13: {
                    DoneFlag navigated = (DoneFlag) this.slotZ;
                    Navigator navigator = (Navigator) this.slotX;
                    Destination destination = (Destination) this.slotY;
                    Bundle arguments = (Bundle) this.slotW;
                    Listener listener = (Listener) receiver;
                    listener.getClass();
                    // The flag is set before navigate is called, so it reads true even if
                    // navigation throws.
                    navigated.value = true;
                    navigator.navigate(destination, arguments, listener, NavOption.DEFAULT);
                    return NoResult.INSTANCE;
                }
                case 14: {
                    ReadResult result = (ReadResult) this.slotX;
                    ReadableByteChannel channel = (ReadableChannel) this.slotY;
                    ErrorHandler errorHandler = (ErrorHandler) this.slotW;
                    TaskContext context = (TaskContext) this.slotZ;
                    ByteBuffer buffer = (ByteBuffer) receiver;
                    int read;
                    try {
                        // read is the byte count from the channel, or -1 at end of stream, and is
                        // stored unchanged in result.
                        read = channel.read(buffer);
                    } catch (Throwable e) {
                        Object fallback = e;
                        Object cause;
                        try {
                            // A failed read asks the job of the context for its cancellation
                            // cause; if that lookup itself throws, the result is wrapped in
                            // Failure so the original read error is used instead.
                            cause = Jobs.jobOf(context).cancellationCause();
                        } catch (Throwable inner) {
                            cause = new Failure(inner);
                        }
                        // A cause that is not a Failure replaces the read error as the Throwable
                        // to throw.
                        Throwable error = (Throwable) (!(cause instanceof Failure) ? cause : fallback);
                        // Only a SocketTimeoutException is passed through ErrorMapper with the
                        // error handler; any other error is rethrown as it is.
                        throw error instanceof SocketTimeoutException ? ErrorMapper.map(errorHandler, error) : error;
                    }
                    result.value = read;
                    return NoResult.INSTANCE;
                }
                case 15: {
                    Context context = (Context) this.slotX;
                    StateOwner stateOwner = (StateOwner) this.slotY;
                    LifecycleSource lifecycle = (LifecycleSource) this.slotW;
                    FlagState flag = (FlagState) this.slotZ;
                    ((Ignored) receiver).getClass();
                    // The single-thread executor and the scanner are passed to both the setup
                    // listener and the CloseTask returned at the end.
                    ExecutorService service = Executors.newSingleThreadExecutor();
                    ScannerOptions options = new ScannerOptions(256);
                    ScannerFactory factory = (ScannerFactory) ComponentRegistry.getInstance().get(ScannerFactory.class);
                    ScannerEngine engine = (ScannerEngine) factory.engines.load(options);
                    Executor executor = (Executor) factory.executors.provider.get();
                    // The library name reported to telemetry depends on whether the scanning
                    // module is bundled.
                    Telemetry telemetry = Telemetry.forLibrary(true != ModuleChecks.isBundled() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
                    // QrScanner is this scanner's other name; OnDeviceBarcodeScanner is the class.
                    OnDeviceBarcodeScanner scanner = new OnDeviceBarcodeScanner(options, engine, executor, telemetry);
                    CameraProviders providers = CameraProviders.INSTANCE;
                    context.getClass();
                    ProviderState state = CameraProviders.INSTANCE.state;
                    FutureResult providerFuture;
                    // Provider setup runs under the state's lock, so concurrent callers create at
                    // most one initialization future.
                    synchronized (state.lock) {
                        Object tracing = Tracing.INSTANCE;
                        // Below API 34 the device id is 0, so those contexts share one
                        // ProcessConfig.
                        int deviceId = Build.VERSION.SDK_INT >= 34 ? ContextCompatHelper.deviceIdOf(context) : 0;
                        LinkedHashMap configs = ConfigCache.byDevice;
                        ProcessConfig config;
                        // The per-device config cache has its own lock; it creates a ProcessConfig
                        // the first time a device id is seen and reuses it after that.
                        synchronized (configs) {
                            Integer key = deviceId;
                            Object existing = configs.get(key);
                            if (existing == null) {
                                existing = new ProcessConfig();
                                configs.put(key, existing);
                            }
                            config = (ProcessConfig) existing;
                        }
                        state.processConfig = config;
                        providerFuture = (FutureChain) state.initFuture;
                        // Only the first caller builds the chain, which configures the camera
                        // system, then initializes the state with it, and registers a completion
                        // listener; that caller gets a non-cancellable view, while later callers
                        // receive the stored future directly.
                        if (providerFuture == null) {
                            CameraSystem cameraSystem = new CameraSystem(context, null);
                            FutureResult initializer = (FutureResult) state.initializer;
                            // An initializer that is not already a FutureChain is wrapped so the
                            // transform helpers can chain on it.
                            FutureChain chain = initializer instanceof FutureChain ? (FutureChain) initializer : new FutureChain(initializer);
                            ConfigFunction configure = new ConfigFunction(cameraSystem, (byte) 3);
                            TransformedFuture configured = FutureOps.transform(chain, new AdaptFunction(configure, (byte) 10), InlineExecutor.instance());
                            TripleTask initialize = new TripleTask(state, cameraSystem, context, (byte) 12);
                            AdaptFunction adapted = new AdaptFunction(initialize, (byte) 11);
                            InlineExecutor direct = InlineExecutor.instance();
                            FutureChain initFuture = FutureOps.transform(configured, new ChainFunction(adapted, (byte) 20), direct);
                            state.initFuture = initFuture;
                            ChainFunction onDone = new ChainFunction(state, (byte) 25);
                            InlineExecutor listenerExecutor = InlineExecutor.instance();
                            initFuture.addListener(new CompletionTask(initFuture, onDone, (byte) 0), listenerExecutor);
                            providerFuture = FutureOps.nonCancellable(initFuture);
                        }
                    }
                    ResultFunction resultFunction = new ResultFunction((byte) 13);
                    FunctionAdapter adapter = new FunctionAdapter(resultFunction);
                    InlineExecutor direct = InlineExecutor.instance();
                    TransformedFuture providerReady = FutureOps.transform(providerFuture, new ChainFunction(adapter, (byte) 20), direct);
                    Executor mainExecutor = MainExecutors.of(context);
                    mainExecutor.getClass();
                    // cameraRef is shared by the setup listener, which runs on the main executor
                    // once the provider future completes, and the returned CloseTask.
                    ObjectRef cameraRef = new ObjectRef();
                    providerReady.addListener(new CameraSetupTask(providerReady, cameraRef, service, stateOwner, lifecycle, scanner, mainExecutor, flag), mainExecutor);
                    // This body returns a CloseTask built from the camera holder, scanner and
                    // executor instead of NoResult.
                    return new CloseTask(cameraRef, scanner, service, (byte) 3);
                }
                default: {
                    ReadableState items = (ReadableState) this.slotX;
                    Owner owner = (Owner) this.slotY;
                    Function1<Object, Object> onItem = (Function1<Object, Object>) this.slotW;
                    FlagState flag = (FlagState) this.slotZ;
                    LazyListScope scope = (LazyListScope) receiver;
                    scope.getClass();
                    // The list is read from the state each time the body runs, and keys come from
                    // an element-key task rather than ItemKeyTask.
                    List value = (List) items.getValue();
                    ElementKeyFunction keyFunction = new ElementKeyFunction((byte) 24);
                    int size = value.size();
                    ElementKeyTask key = new ElementKeyTask(keyFunction, value, (byte) 2);
                    ItemTypeTask type = new ItemTypeTask(value, (byte) 21);
                    ItemCellTask cell = new ItemCellTask(value, owner, onItem, flag, (byte) 4);
                    scope.items(size, key, type, new ContentLambda(802480018, true, cell));
                    return NoResult.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw statement is never reached and the
            // original Throwable propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General layout: arguments go to slots X, Y, W and Z in that order, which is how cases such
     * as 0 and 6 read them.
     */
    public ResumableTask(Object field0, Object field1, Object field2, Object field3, byte stateId) {
        this.stateId = stateId;
        this.slotX = field0;
        this.slotY = field1;
        this.slotW = field2;
        this.slotZ = field3;
    }

    /**
     * The function argument goes to slotW, the third argument to slotY and the flag to slotZ,
     * which matches how case 5 reads its list, onItem, supplier and flag.
     */
    public ResumableTask(Object field0, Function1<Object, Object> field1, Object field2, FlagState field3, byte stateId) {
        this.stateId = stateId;
        this.slotX = field0;
        this.slotW = field1;
        this.slotY = field2;
        this.slotZ = field3;
    }

    /**
     * The state goes to slotZ and the function to slotW, matching how the refreshable list bodies
     * in cases 3, 10 and 12 read them.
     */
    public ResumableTask(Scope scope, List list, ReadableState state, Function1<Object, Object> function, byte stateId) {
        this.stateId = stateId;
        this.slotX = scope;
        this.slotY = list;
        this.slotZ = state;
        this.slotW = function;
    }

    /**
     * Fixes stateId 14 and stores the result holder, channel, error handler and context in the
     * slots case 14 reads.
     */
    public ResumableTask(ReadResult field0, ReadableChannel field1, ReadRequest field2, ErrorHandler field3, TaskContext field4) {
        this.stateId = 14;
        this.slotX = field0;
        this.slotY = field1;
        this.slotW = field3;
        this.slotZ = field4;
    }

    /**
     * Fixes stateId 13; the done flag goes to slotZ, and the navigator, destination and arguments
     * fill slots X, Y and W.
     */
    public ResumableTask(DoneFlag field0, Navigator field1, Destination field2, Bundle field3) {
        this.stateId = 13;
        this.slotZ = field0;
        this.slotX = field1;
        this.slotY = field2;
        this.slotW = field3;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the exact Throwable passed in is thrown with its own
        // type and stack trace.
        throw (T) thrown;
    }
}
