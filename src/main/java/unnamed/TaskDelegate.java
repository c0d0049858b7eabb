/*
 * One class stands in for many callback interfaces. The constructor stores a target object and a
 * type byte, and each callback casts target to the class it expects. Methods that switch on type
 * take their behaviour from it: execute does database cleanup or rescheduling, attachCompleter
 * handles a job, a camera registry or a camera shutdown, onImageAvailable does frame counting or
 * focus-filtered buffering, and onComplete picks a per-type completion; the remaining methods
 * ignore type. A target whose class does not match the callback and type fails with
 * ClassCastException at the first cast, so creators must pair them correctly. send performs a gzip
 * JSON POST and maps each outcome to a SendResponse.
 */
package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class TaskDelegate
implements CompleterResolver, TransformFunction, MessageConsumer, AsyncTransform, GuardedSection, FrameConsumer, ImageAvailableListener, CompletionListener, OutcomeContinuation, ValueReceiver {

    /**
     * Selects the branch in execute, attachCompleter, onImageAvailable, onResult and onComplete. A
     * value not named by a case falls to that method's default branch.
     */
    public final byte type;
    /**
     * Each callback casts this to its own expected class, so one instance serves only the
     * callbacks that match the object it was built with.
     */
    public final Object target;

    public TaskDelegate(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Runs the target function and casts its result to Void, so the function must return null; any
     * other result throws ClassCastException.
     */
    @Override
    public Object transform(Object input) {
        return (Void) ((Function1<Object, Object>) this.target).invoke(input);
    }

    @Override
    public Object execute() {
        switch (this.type) {
            // Both statements run in one transaction. endTransaction in the finally block commits
            // only if setTransactionSuccessful was reached, so if either statement fails, the
            // dropped-event rows and the stored timestamp stay unchanged.
            case 17: {
                EventStore store = ((UploadCoordinator) this.target).eventStore;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();

                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The current clock reading is placed into the statement text, so each call
                    // compiles a new statement.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return null;
            }
            // Each context returned by the store query goes to the scheduler in turn; an exception
            // from one context stops the rest.
            default: {
                SchedulerBootstrap bootstrap = (SchedulerBootstrap) this.target;
                for (DeliveryContext context : (Iterable<DeliveryContext>) ((EventStore) bootstrap.store)
                        .runQuery(new ViewModelLoaderHelper((byte) 18))) {
                    ((DispatchRecord) bootstrap.scheduler).schedule(context, 1, false);
                }

                return null;
            }
        }
    }

    @Override
    public FutureHandle apply(Object input) {
        return (FutureHandle) ((Function1<Object, Object>) this.target).invoke(input);
    }

    @Override
    public void analyze(ImageFrame frame) {
        ((FrameAnalyzer) this.target).analyze(frame);
    }

    /**
     * Opens an HTTP POST to request.url, streams the payload as gzip-compressed JSON, and turns
     * the outcome into a SendResponse. The codes are: 500 when the host cannot be reached; 400
     * when writing the body fails; the redirect code plus its Location for 301, 302 and 307; the
     * bare code for any other non-200; and for 200, the wait time parsed from the response body.
     * Exceptions from reading the response propagate as IOException.
     */
    public SendResponse send(DispatchRecord request) throws IOException {
        CctBackend backend = (CctBackend) this.target;
        URL url = (URL) request.url;
        // Level 4 is Log.INFO, so the URL is logged only when info logging is enabled for that
        // tag.
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            Log.i("TRuntime.CctTransportBackend", String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Timeouts are in milliseconds: 30 seconds to connect and 130 seconds per read.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(130000);
        connection.setDoOutput(true);
        // Without this, HttpURLConnection would follow redirects itself and the 3xx branch below
        // would never see them.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        // The key header is added only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // The request body is written as gzip-compressed JSON.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
            DataEncoder dataEncoder = backend.dataEncoder;
            RequestPayload payload = (RequestPayload) request.payload;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            EncoderConfig config = (EncoderConfig) dataEncoder.config;
            // Each request gets a fresh JSON writer, built from the encoder config's per-type
            // encoders, fallback encoder and null-value flag.
            JsonObjectWriter jsonObjectWriter = new JsonObjectWriter(writer, config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNullValues);
            jsonObjectWriter.write(payload);
            jsonObjectWriter.finish();
            // The BufferedWriter is never closed, so without this flush its buffered text would be
            // lost when the gzip stream closes and the compressed body would be cut short.
            jsonObjectWriter.jsonWriter.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new SendResponse(500, null, 0L);
        } catch (EncodingFailure | IOException e) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new SendResponse(400, null, 0L);
        }

        // getResponseCode waits for the reply; an IOException here is not caught and leaves the
        // method.
        int responseCode = connection.getResponseCode();
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            Log.i("TRuntime.CctTransportBackend", String.format("Status Code: %d", responseCode));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Only 301, 302 and 307 count as redirects here. Any other code, for example 308 or 404,
        // returns with no URL and a zero wait.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new SendResponse(responseCode, null, 0L);
            }
            // The body is decompressed only when the response declares gzip encoding, and
            // try-with-resources closes both streams.
            try (InputStream inputStream = connection.getInputStream();
                 InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream)
                         : inputStream) {
                // Only nextRequestWaitMillis from the parsed response is kept.
                long nextRequestWaitMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(stream)))
                        .nextRequestWaitMillis;
                return new SendResponse(responseCode, null, nextRequestWaitMillis);
            }
        }

        // Redirects are reported back with their target instead of being followed.
        String location = connection.getHeaderField("Location");
        return new SendResponse(responseCode, new URL(location), 0L);
    }

    /**
     * Hooks the completer to a completion or shutdown source and returns a label string; that
     * source resolves the completer later.
     */
    @Override
    public Object attachCompleter(FutureCompleter completer) {
        switch (this.type) {
            // Case 0 registers a completion handler on the job that wraps the completer.
            case 0:
                ((Job) this.target).invokeOnCompletion(new AppModule(completer, (byte) 2));
                return "Job.asListenableFuture";
            // Case 2 is the resolver that the default branch creates for the registry's deinit
            // future. It only stores the completer under the registry lock and leaves completion
            // to whatever reads deinitCompleter.
            case 2: {
                CameraRegistry registry = (CameraRegistry) this.target;
                synchronized (registry.lock) {
                    registry.deinitCompleter = completer;
                }

                return "CameraRepository-deinit";
            }
            // Shutdown stops the worker, resets the rotation monitor and releases every registered
            // camera. It completes the completer once the registry's deinit future finishes.
            default: {
                CameraRuntime runtime = (CameraRuntime) this.target;
                runtime.worker.stop();
                // Checking isInitialized first avoids creating the rotation monitor only to shut
                // it down.
                if (runtime.rotationMonitor.isInitialized()) {
                    RotationMonitor monitor = (RotationMonitor) runtime.rotationMonitor.getValue();
                    synchronized (monitor.lock) {
                        monitor.listener.disable();
                        monitor.observers.clear();
                        monitor.lastRotation = -1;
                    }
                }

                CameraRegistry registry = runtime.cameraRegistry;
                FutureHandle deinitFuture;
                synchronized (registry.lock) {
                    boolean empty = registry.cameras.isEmpty();
                    deinitFuture = registry.deinitFuture;
                    // With no cameras, an existing deinit future is reused; if there is none, an
                    // already-completed future stands in.
                    if (empty) {
                        if (deinitFuture == null) {
                            deinitFuture = DoneFuture.EMPTY;
                        }
                    } else {
                        // The deinit future is created once and stored, so repeated shutdowns
                        // while cameras are releasing share it. Its resolver is a type-2
                        // TaskDelegate on this registry.
                        if (deinitFuture == null) {
                            deinitFuture = ResolverFutures.fromResolver(new TaskDelegate(registry, (byte) 2));
                            registry.deinitFuture = deinitFuture;
                        }

                        // Cameras are copied to releasingCameras before the map is cleared, so
                        // they stay tracked while each release future, with its listener attached,
                        // is still pending.
                        registry.releasingCameras.addAll(registry.cameras.values());
                        for (CameraHandle camera : (Collection<CameraHandle>) registry.cameras.values()) {
                            camera.release().addListener(new PairedRunnable(registry, camera, (byte) 6), InlineExecutors.direct());
                        }

                        registry.cameras.clear();
                    }
                }
                // Once the deinit future is done, a listener on the runtime's executor receives
                // the runtime and the completer.
                deinitFuture.addListener(new PairedRunnable(runtime, completer, (byte) 8), runtime.executor);
                return "CameraX shutdownInternal";
            }
        }
    }

    /**
     * The lazy is resolved on every call; only the first access creates the function.
     */
    @Override
    public void accept(Object value) {
        ((Function1<Object, Object>) ((Lazy) this.target).getValue()).invoke(value);
    }

    @Override
    public void onImageAvailable(ImageSource source) {
        try {
            switch (this.type) {
                // pendingCount is raised under the dispatcher's lock before the image is
                // forwarded, so the count already includes this image when the dispatcher handles
                // it.
                case 12: {
                    FrameDispatcher dispatcher = (FrameDispatcher) this.target;
                    synchronized (dispatcher.lock) {
                        ++dispatcher.pendingCount;
                    }

                    dispatcher.onImageAvailable(source);
                    return;
                }
                default: {
                    // Buffers the latest image only if its capture state passes the check below.
                    // An image with no CaptureFrameInfo has no state and is closed at once, and a
                    // null image is ignored.
                    FocusedFrameCollector collector = (FocusedFrameCollector) this.target;
                    try {
                        CameraImage image = source.acquireLatestImage();
                        if (image != null) {
                            FrameRingBuffer buffer = collector.frameBuffer;
                            buffer.getClass();
                            FrameInfo info = image.getFrameInfo();
                            Object evicted = null;
                            CaptureState state;
                            if (info instanceof CaptureFrameInfo) {
                                state = ((CaptureFrameInfo) info).captureState;
                            } else {
                                state = null;
                            }

                            // Only frames with settled focus, exposure and white balance are kept.
                            if (state == null || (state.getAfState() != AfState.LOCKED_FOCUSED && state.getAfState() != AfState.PASSIVE_FOCUSED
                                    || (state.getAeState() != AeState.CONVERGED || state.getAwbState() != AwbState.CONVERGED))) {
                                image.close();
                            } else {
                                synchronized (buffer.lock) {
                                    // At three or more frames the oldest is removed before the new
                                    // one goes to the front. For example, a fourth frame leaves
                                    // the size at three. The evicted image is closed after the
                                    // lock is released.
                                    if (((ArrayDeque) buffer.frames).size() >= 3) {
                                        evicted = buffer.removeOldest();
                                    }

                                    ((ArrayDeque) buffer.frames).addFirst(image);
                                }

                                if (evicted != null) {
                                    ((CameraImage) evicted).close();
                                }
                            }
                        }
                    } catch (IllegalStateException e) {
                        if (CameraLog.isLoggable("CXCP", 6)) {
                            Log.e("CXCP", "Failed to acquire latest image");
                        }
                    }

                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the value to the target function in every case.
     */
    @Override
    public void onResult(Object value) {
        switch (this.type) {
            case 6:
                ((Function1<Object, Object>) this.target).invoke(value);
                return;
            default:
                ((Function1<Object, Object>) this.target).invoke(value);
        }
    }

    @Override
    public void onComplete(AsyncOutcome outcome) {
        switch (this.type) {
            // Closes the frame whatever the outcome was; the getClass call only rejects a null
            // outcome.
            case 15: {
                CloseableResource resource = (ImageFrame) this.target;
                outcome.getClass();
                resource.close();
                return;
            }
            case 18:
                IntentCompletion.finish((Intent) this.target);
                return;
            case 19:
                ((PendingRequest) this.target).promise.setValue(null);
                return;
            // Cancels the scheduled future without interrupting it if it is already running.
            default:
                ((ScheduledFuture) this.target).cancel(false);
        }
    }

    /**
     * A failure whose message contains the FID_ALREADY_USED: marker triggers a retry: the
     * installations storage file is deleted, and a fresh token request is started and returned.
     * Any other outcome, successful or not, is returned unchanged.
     */
    @Override
    public Object then(AsyncOutcome outcome) {
        TokenFetcher fetcher = (TokenFetcher) this.target;
        fetcher.getClass();
        if (!outcome.isSuccessful()) {
            Throwable error = outcome.getError();
            if (error != null && !TextUtils.isEmpty(error.getMessage()) && error.getMessage().contains("FID_ALREADY_USED:")) {
                Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                ((InstallationsClient) (InstallationsApi) fetcher.installations).storage.getDataFile().delete();
                return fetcher.requestToken();
            }
        }

        return outcome;
    }

    /**
     * CollectionsKt.minus builds a new list without the observer. The shared field is then
     * replaced under SnapshotObservers.lock instead of the list being changed in place.
     */
    public void dispose() {
        Function2<Object, Object, Object> observer = (Function2<Object, Object, Object>) this.target;
        synchronized (SnapshotObservers.lock) {
            SnapshotObservers.writeObservers = CollectionsKt.minus(SnapshotObservers.writeObservers, observer);
        }
    }

    /**
     * Forwards only ValueState instances, passing on their value. Other states are ignored, and a
     * null state throws NullPointerException.
     */
    public void onStateChanged(Object state) {
        Function1<Object, Object> callback = (Function1<Object, Object>) this.target;
        state.getClass();
        ValueState valueState;
        if (state instanceof ValueState) {
            valueState = (ValueState) state;
        } else {
            valueState = null;
        }

        if (valueState != null) {
            callback.invoke(valueState.value);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged,
        // whether it is checked or not.
        throw (T) thrown;
    }
}
