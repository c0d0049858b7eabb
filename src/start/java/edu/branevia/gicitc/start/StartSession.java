/*
 * Drives the app like a user at a terminal. The test first sets the device's biometrics,
 * permissions and location and launches MainActivity. It then reads one command per line, applies
 * it through command and waits in settle until the screen is still. After each command it prints
 * new push logs, activities started outside the app and the rendered screen. Most commands work
 * through controller, which restart replaces.
 */
package edu.branevia.gicitc.start;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import edu.branevia.gicitc.MainActivity;
import unnamed.AppComposeView;
import unnamed.CameraDevice;
import unnamed.KoinGlobals;

import static org.robolectric.Shadows.shadowOf;

/** Launches MainActivity and answers the start's commands, printing the screen after each. */
@RunWith(DeviceRunner.class)
public final class StartSession {
    private ActivityController<MainActivity> controller;

    @Test
    public void run() throws Exception {
        // The device has a fingerprint enrolled.
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // The user allows the camera and the location when the app asks; the device is on campus.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(11.5705);
        here.setLongitude(104.8983);
        here.setAccuracy(10f);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class)).simulateLocation(here);
        // setup takes the activity through create, start and resume before the first settle.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        printPushLog();
        System.out.print(screen());
        String file = System.getProperty("start.commands");
        // Commands come from the file in start.commands when Start was given one, otherwise from
        // standard input.
        BufferedReader in = new BufferedReader(file != null ? new FileReader(file) : new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Blank lines and lines starting with # are skipped, so command files can hold notes.
            if (line.isBlank() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            // For example, type "Room number" A 101 splits into type, Room number, A and 101, so
            // command gets the label Room number and the text A 101.
            List<String> words = split(line);
            String reply = command(words.get(0), words.subList(1, words.size()));
            if (reply != null) System.out.println(reply);
            // Each command is followed by settling, then logs and outside activities, then the
            // screen, so the output shows the state after the app has reacted.
            settle();
            printPushLog();
            printOpenedOutside();
            System.out.print(screen());
        }
    }

    private String command(String name, List<String> args) {
        AppComposeView view = composeView();
        switch (name) {
            case "screen":
            case "wait":
                return null;
            case "tap":
                // The remaining words are joined with spaces, so tap Sign in needs no quotes.
                return view.click(String.join(" ", args)) ? null : "nothing to tap named \"" + String.join(" ", args) + "\"";
            case "type":
                return args.size() < 2 ? "usage: type LABEL TEXT"
                        : view.type(args.get(0), String.join(" ", args.subList(1, args.size()))) ? null : "no field labelled \"" + args.get(0) + "\"";
            case "back":
                controller.get().onBackPressed();
                return null;
            case "open":
                // newIntent hands the VIEW link to the running activity instead of building a new
                // one.
                controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(String.join(" ", args))));
                return null;
            case "scan":
                return CameraDevice.show(String.join(" ", args)) ? null : "no scanner is open";
            case "restart":
                // The process ends (its memory goes, stored data stays) and the app starts again.
                controller.pause().stop().destroy();
                // Koin's global is cleared first because a second start of Koin throws, as
                // AppStartTest checks.
                KoinGlobals.koinApplication = null;
                RuntimeEnvironment.getApplication().onCreate();
                controller = Robolectric.buildActivity(MainActivity.class).setup();
                return null;
            case "biometric":
                // The device's user at the sensor: a matching or a wrong finger, or the prompt's negative button.
                if (ShadowBiometricPrompt.getCurrentPrompt() == null) return "no biometric prompt is open";
                // password wins over fail when both are given; any other words, ok or none at all,
                // authenticate successfully.
                if (args.contains("password")) DeviceRunner.pressBiometricNegativeButton();
                else if (args.contains("fail")) ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts");
                else ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                return null;
            default:
                return "commands: screen, tap TEXT, type LABEL TEXT, back, open LINK, scan CODE, biometric ok|fail|password, restart, wait";
        }
    }

    /**
     * Counts the PortalPush entries already printed; ShadowLog keeps every entry, so printing
     * resumes from this index.
     */
    private int pushLogShown;

    /** The app's push log (PortalPush) since the last command: push off, or the token handed over. */
    private void printPushLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PortalPush");
        for (; pushLogShown < logs.size(); pushLogShown++) System.out.println("log: " + logs.get(pushLogShown).msg);
    }

    /** Each activity the app started outside itself since the last command (a link opened in the browser). */
    private void printOpenedOutside() {
        // getNextStartedActivity removes each intent it returns, so each is printed once.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // For example, android.intent.action.VIEW prints as VIEW; a missing action prints
            // nothing before the data.
            String action = started.getAction() == null ? "" : started.getAction().replace("android.intent.action.", "");
            System.out.println("opened outside the app: " + action + " " + started.getDataString());
        }
    }

    private AppComposeView composeView() {
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        return (AppComposeView) content.getChildAt(0);
    }

    private String screen() {
        // A finishing activity is reported instead of rendered.
        return controller.get().isFinishing() ? "(the app has closed)\n" : composeView().render();
    }

    /**
     * Runs the main looper until the screen has stayed the same for a while and shows no busy
     * text (background work done), for ten seconds at most.
     */
    private void settle() throws InterruptedException {
        String last = null;
        String busy = unnamed.StringKeys.text(controller.get(), "loading");
        int stable = 0;
        // Stops after four renders in a row that equal the one before and lack the loading text,
        // or after 200 rounds of 50 ms, which is ten seconds.
        for (int i = 0; i < 200 && stable < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // A finishing activity renders as empty, which then settles after four more rounds.
            String now = controller.get().isFinishing() ? "" : composeView().render();
            // The busy text resets the count even when the screen is unchanged.
            stable = now.equals(last) && !now.contains(busy) ? stable + 1 : 0;
            last = now;
            Thread.sleep(50);
        }
    }

    /** Words split on spaces; double quotes keep spaces inside one word. */
    static List<String> split(String line) {
        List<String> words = new ArrayList<>();
        StringBuilder word = new StringBuilder();
        boolean quoted = false;
        for (char c : line.trim().toCharArray()) {
            // Quote marks are dropped and only toggle whether spaces split.
            if (c == '"') quoted = !quoted;
            else if (c == ' ' && !quoted) {
                // Runs of spaces give no empty words, and an empty quoted pair adds none.
                if (word.length() > 0) words.add(word.toString());
                word.setLength(0);
            } else word.append(c);
        }
        // An unclosed quote keeps the rest of the line in the last word.
        if (word.length() > 0) words.add(word.toString());
        return words;
    }
}
