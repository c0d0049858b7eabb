/*
 * Checks the app's start under DeviceRunner: the first launch, its notification channels, a
 * session restored from storage, one the server refuses, and the Koin guard. Tests write storage
 * through SecureSharedPreferences and the settings preferences. restart then clears Koin's global
 * and calls the application's onCreate again against a local PortalServer. sessionState reads the
 * result from the auth manager of SessionViewModel, and forgetKoin after each test lets the next
 * one start Koin afresh.
 */
package edu.branevia.gicitc;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import edu.branevia.gicitc.start.DeviceRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import server.PortalServer;
import unnamed.AppComposeView;
import unnamed.JsonCodec;
import unnamed.KoinAlreadyStartedException;
import unnamed.KoinGlobals;
import unnamed.KotlinClasses;
import unnamed.LogoutReason;
import unnamed.SecureSharedPreferences;
import unnamed.SessionViewModel;
import unnamed.UserDto;
import unnamed.session.SessionState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the application's onCreate and MainActivity, as Robolectric launches them. */
@RunWith(DeviceRunner.class)
public class AppStartTest {
    /**
     * Static, so the server started by the first restart also serves later tests in this class.
     */
    private static PortalServer server;

    @After
    public void forgetKoin() {
        KoinGlobals.koinApplication = null;
    }

    private static SessionState sessionState() {
        // Resolved from the running Koin scope, so it reflects the application's latest onCreate.
        SessionViewModel vm = (SessionViewModel) KoinGlobals.scope().get(KotlinClasses.kotlinClass(SessionViewModel.class), null);
        return vm.authManager.getSessionFlow().getValue();
    }

    /** Starts the application again, against the local portal server, after the given storage. */
    private static void restart() {
        if (server == null) server = PortalServer.start(0);
        // Set before onCreate so the app started there can read the local server's address.
        System.setProperty("portal.baseUrl", server.getBaseUrl());
        KoinGlobals.koinApplication = null;
        RuntimeEnvironment.getApplication().onCreate();
    }

    @Test
    public void startsSignedOutAndShowsTheSignInScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs pending main-thread work so the first screen has been composed.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        String screen = ((AppComposeView) content.getChildAt(0)).render();
        assertTrue(screen, screen.contains("Sign in"));
        assertTrue(sessionState() instanceof SessionState.LoggedOut);
        assertTrue(ShadowLog.getLogsForTag("PortalPush").stream().anyMatch(log -> log.msg.contains("push notifications are off")));
    }

    @Test
    public void createsTheChannelsWithHighImportanceForAttendanceAndLiveQuizzes() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The channels exist after the application's creation alone; no activity is launched here.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("attendance.sessions").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("courses.live-quiz").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, manager.getNotificationChannel("events.updates").getImportance());
        assertEquals("Live quizzes", manager.getNotificationChannel("courses.live-quiz").getName().toString());
    }

    @Test
    public void restoresAStoredSessionAsSignedIn() {
        Application app = RuntimeEnvironment.getApplication();
        // With both a refresh token and a readable stored user, the session is restored.
        new SecureSharedPreferences(app).putEncrypted("auth.refreshToken", "stored");
        app.getSharedPreferences("gicitc.settings", Context.MODE_PRIVATE).edit()
                .putString("session.user", JsonCodec.json.encodeToString(UserDto.Companion.serializer(), new UserDto(7L, "student@example.edu", "Sok Dara", "STUDENT")))
                .commit();
        restart();
        SessionState state = sessionState();
        // Checked right after restart without waiting, so this state comes straight from storage.
        assertTrue(state instanceof SessionState.LoggedIn);
        assertEquals("Sok Dara", ((SessionState.LoggedIn) state).getUser().getName());
    }

    @Test
    public void aStoredSessionWithAnUnreadableUserAsksTheServerAndEndsWhenRefused() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        new SecureSharedPreferences(app).putEncrypted("auth.refreshToken", "unknown");
        app.getSharedPreferences("gicitc.settings", Context.MODE_PRIVATE).edit().putString("session.user", "{not json").commit();
        restart();
        // An unreadable user leaves the state Initial at first while the server is asked.
        assertTrue(sessionState() instanceof SessionState.Initial);
        // Polls every 50 ms for up to 400 rounds, twenty seconds, until the state leaves Initial.
        for (int i = 0; i < 400 && sessionState() instanceof SessionState.Initial; i++) Thread.sleep(50);
        // The server refuses the refresh token unknown, so the session ends as expired.
        assertEquals(new SessionState.LoggedOut(LogoutReason.EXPIRED), sessionState());
    }

    @Test
    public void aSecondKoinStartThrows() {
        // Robolectric already created the application for this test, so this onCreate is Koin's
        // second start.
        assertThrows(KoinAlreadyStartedException.class, () -> RuntimeEnvironment.getApplication().onCreate());
    }
}
