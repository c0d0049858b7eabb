/*
 * Sets up the process once at launch: registers an activity lifecycle tracker, creates the
 * notification channels, starts Koin with the app module and links, then takes SessionViewModel
 * from the Koin scope and runs its one-time start-up. That start-up restores a stored user into
 * the auth manager's session state. Push setup comes last and only runs when the Firebase app
 * registry holds at least one app. It submits two token tasks and puts a success listener on one
 * and a logging failure listener on the other, both on the main executor. Koin must start before
 * the view-model lookup, and the session restore must happen before the gate check, since each
 * step reads what the one before wrote.
 */
package edu.branevia.gicitc;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import unnamed.CoroutineJob;
import unnamed.SessionGate;
import unnamed.ActivityLifecycleTracker;
import unnamed.StartupConfig;
import unnamed.KoinAlreadyStartedException;
import unnamed.FirebaseAppRegistry;
import unnamed.session.SessionState;
import unnamed.ChannelSpec;
import unnamed.JsonCodec;
import unnamed.TaskDelegate;
import unnamed.NotificationChannelSpecs;
import unnamed.UserSessionManager;
import unnamed.AppModule;
import unnamed.ViewModelJob;
import unnamed.SessionLoadJob;
import unnamed.FailureResult;
import unnamed.BackgroundJob;
import unnamed.ScopeTable;
import unnamed.TokenRunnable;
import unnamed.PendingTask;
import unnamed.UserDto;
import unnamed.LoggingCallback;
import unnamed.ScopeContainer;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.DeserializationStrategy;
import unnamed.KoinInstance;
import unnamed.TaskSource;
import unnamed.MainExecutors;
import unnamed.SessionViewModel;
import unnamed.AppLinks;
import unnamed.AuthSessionManager;
import unnamed.KotlinClasses;
import unnamed.TaskResults;
import unnamed.ValueListener;
import org.koin.core.logger.EmptyLogger;
import unnamed.MainThreadExecutor;
import unnamed.CoroutineLauncher;
import unnamed.KoinGlobals;

/**
 * Application subclass whose onCreate may run only once per process, because a second Koin start
 * throws.
 */
public final class GicitcApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker.INSTANCE);

        // Create the notification channels up front.
        NotificationManager systemManager =
                (NotificationManager) getSystemService(NotificationManager.class);
        // When the service is unavailable, no channels are created and start-up carries on.
        if (systemManager != null) {
            List<ChannelSpec> channels = NotificationChannelSpecs.channels;
            // Presized to the spec list's size (10 if it is not a collection), so the list does
            // not need to grow.
            List<NotificationChannel> channelObjects = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(channels, 10));
            for (ChannelSpec spec : channels) {
                String channelId = (String) spec.id;
                int nameResId = ((Number) spec.nameRes).intValue();
                // Attendance and live-quiz channels get high importance; the rest stay on default.
                boolean elevated = StringsKt.contains(channelId, "attendance", false)
                                   || channelId.equals("courses.live-quiz");
                // The "attendance" match is case-sensitive, so an id containing "Attendance" stays
                // on default, while the live-quiz id must match exactly.
                int importance = elevated
                                 ? NotificationManager.IMPORTANCE_HIGH
                                 : NotificationManager.IMPORTANCE_DEFAULT;
                String channelName =
                        getString(nameResId);
                channelObjects.add(new NotificationChannel(channelId, channelName, importance));
            }
            // The channels are submitted in one batch after the loop, so a missing name resource
            // makes getString throw before any channel is created.
            systemManager.createNotificationChannels(channelObjects);
        }
        // Site and store links.
        AppLinks appLinks = new AppLinks(
                StringsKt.trimEnd(
                        "https://portal.example",
                        '/'), "https://play.google.com/store/apps/details?id=" +
                                                                     getPackageName());
        // Start Koin with the app module and the links above.
        StartupConfig appConfig = new StartupConfig(new AppModule(this, (byte) 14), appLinks, new EmptyLogger(), (byte) 14);
        // Declared outside the lock so the instance built inside it can be used for the view-model
        // lookup below.
        KoinInstance koinInstance;
        synchronized (KoinGlobals.lock) {
            koinInstance = new KoinInstance();
            // The check and the assignment share one lock, so two concurrent starts cannot both
            // pass, and any second start throws.
            if (KoinGlobals.koinApplication != null) {
                throw new KoinAlreadyStartedException("A Koin Application has already been started");
            }

            // The instance is registered as the started application before applyTo runs its
            // config.
            KoinGlobals.koinApplication = koinInstance.koinApplication;
            appConfig.applyTo(koinInstance);
            koinInstance.koinApplication.createScope();
        }

        // Start the session view model once: restore the stored user and launch its jobs.
        SessionViewModel sessionViewModel = ((SessionViewModel)((ScopeTable)((ScopeContainer)koinInstance.koinApplication.koinContext).scopeRegistry)
            .get(KotlinClasses.kotlinClass(SessionViewModel.class), null));
        AuthSessionManager authManager = sessionViewModel.authManager;
        // The flag makes this whole block run at most once per view model.
        if (!sessionViewModel.initialized) {
            sessionViewModel.initialized = true;
            authManager.loginHandlers.add(new CoroutineJob(sessionViewModel, null, (byte) 2));
            UserSessionManager userSessionManager = sessionViewModel.userSessionManager;
            AuthSessionManager userAuthManager = userSessionManager.authManager;
            userAuthManager.logoutHandlers.add(new CoroutineJob(userSessionManager, null, (byte) 11));
            CoroutineLauncher.launch(userSessionManager.scope, null, null, new BackgroundJob(userSessionManager, null, (byte) 24), 3);
            // The auth manager's own start-up is guarded by its active flag and is skipped when it
            // is already active.
            if (!authManager.active) {
                authManager.active = true;
                CoroutineLauncher.launch(authManager.scope, null, null, new BackgroundJob(authManager, null, (byte) 28), 3);
                MutableStateFlow sessionState = authManager.sessionState;
                UserDto persisted = null;
                // A restore is only attempted when a refresh token exists. Without one the state
                // is set to LoggedOut and no session load job starts.
                if (authManager.sessionStore.refreshToken() != null) {
                    String sessionUserJson = authManager.preferencesStore.prefs.getString("session.user");
                    if (sessionUserJson != null) {
                        // A stored user that fails to decode counts as no user.
                        Object decoded;
                        try {
                            decoded = (UserDto) JsonCodec.json.decodeFromString((DeserializationStrategy) UserDto.Companion.serializer(), sessionUserJson);
                        } catch (Throwable e) {
                            decoded = new FailureResult(e);
                        }
                        // A FailureResult from the catch becomes null, so corrupt stored JSON
                        // leaves persisted null, just like a missing key.
                        persisted = (UserDto) (decoded instanceof FailureResult ? null : decoded);
                    }
                    // With no decoded user the state is left as it was, yet the load job below
                    // still starts and receives null.
                    if (persisted != null) {
                        sessionState.setValue(new SessionState.LoggedIn(persisted));
                    }
                    CoroutineLauncher.launch(authManager.scope, null, null, new SessionLoadJob(authManager, persisted, null, (byte) 24), 3);
                } else {
                    sessionState.setValue(new SessionState.LoggedOut());
                }
            }
            SessionGate sessionGate = sessionViewModel.sessionGate;
            // This is read after the restore above, so a user decoded from preferences turns the
            // gate on here. Any other state leaves the gate untouched.
            if (authManager.getSessionFlow().getValue() instanceof SessionState.LoggedIn) {
                if (sessionGate.isEnabled()) {
                    sessionGate.gateState.setValue(Boolean.TRUE);
                }
            }
            CoroutineLauncher.launch(sessionViewModel.scope, null, null, new ViewModelJob(sessionViewModel, null, (byte) 6), 3);
            CoroutineLauncher.launch(sessionViewModel.scope, null, null, new BackgroundJob(sessionViewModel, null, (byte) 1), 3);
        }

        // Push setup only runs when a Firebase app is registered.
        List apps;
        synchronized (FirebaseAppRegistry.LOCK) {
            // The registry values are copied under its lock so the emptiness check and the setup
            // below run without holding it.
            apps = new ArrayList<>(FirebaseAppRegistry.apps.values());
        }
        if (apps.isEmpty()) {
            Log.i("PortalPush", "Firebase is not configured (no google-services.json): push notifications are off");
        } else {
            FirebaseMessaging firebaseMessaging;
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance(FirebaseAppRegistry.getDefaultApp());
            }
            FirebaseMessaging messaging = firebaseMessaging;

            PendingTask t;
            // The two token tasks test d.y() in opposite ways. If it returns the same value both
            // times, exactly one of them becomes an already failed task and the other is submitted
            // to g with a TokenRunnable.
            if (!firebaseMessaging.d.y()) {
                t = TaskResults.forException(new IllegalStateException("API disabled. Please enable it by adding {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} to your app's manifest."));
            } else {
                TaskSource source = new TaskSource();
                TokenRunnable tokenRunnable = new TokenRunnable(messaging, source, (byte) 0);
                messaging.g.execute(tokenRunnable);
                t = source.task;
            }

            ValueListener listener = new ValueListener((byte)15);
            MainThreadExecutor executor = MainExecutors.executor;
            // The first task only gets a success listener, run on the main executor.
            t.addOnSuccessListener(executor, listener);

            PendingTask t2;
            if (firebaseMessaging.d.y()) {
                t2 = TaskResults.forException(new IllegalStateException("API disabled. Please use {@link #register()} instead or enable this API by removing {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} from your app's manifest."));
            } else {
                TaskSource taskSource = new TaskSource();
                TokenRunnable tokenRunnable = new TokenRunnable(messaging, taskSource, (byte) 1);
                messaging.g.execute(tokenRunnable);
                t2 = taskSource.task;
            }
            PendingTask finalT = t2;

            LoggingCallback loggingCallback = new LoggingCallback((byte)21);
            TaskDelegate taskDelegate = new TaskDelegate(loggingCallback, (byte) 6);
            // The second task only gets a failure listener, which passes the error through
            // TaskDelegate to LoggingCallback on the main executor.
            finalT.addOnFailureListener(executor, taskDelegate);
        }
    }
}
