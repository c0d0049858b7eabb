package edu.branevia.gicitc.start;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import edu.branevia.gicitc.MainActivity;
import unnamed.AppComposeView;

import static org.robolectric.Shadows.shadowOf;

/** Launches MainActivity and answers the start's commands, printing the screen after each. */
@RunWith(RobolectricTestRunner.class)
public final class StartSession {
    private ActivityController<MainActivity> controller;

    @Test
    public void run() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        System.out.print(screen());
        String file = System.getProperty("start.commands");
        BufferedReader in = new BufferedReader(file != null ? new FileReader(file) : new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            List<String> words = split(line);
            String reply = command(words.get(0), words.subList(1, words.size()));
            if (reply != null) System.out.println(reply);
            settle();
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
                return view.click(String.join(" ", args)) ? null : "nothing to tap named \"" + String.join(" ", args) + "\"";
            case "type":
                return args.size() < 2 ? "usage: type LABEL TEXT"
                        : view.type(args.get(0), String.join(" ", args.subList(1, args.size()))) ? null : "no field labelled \"" + args.get(0) + "\"";
            case "back":
                controller.get().onBackPressed();
                return null;
            case "open":
                controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(String.join(" ", args))));
                return null;
            case "scan":
                return "no scanner is open";
            default:
                return "commands: screen, tap TEXT, type LABEL TEXT, back, open LINK, scan CODE, wait";
        }
    }

    private AppComposeView composeView() {
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        return (AppComposeView) content.getChildAt(0);
    }

    private String screen() {
        return controller.get().isFinishing() ? "(the app has closed)\n" : composeView().render();
    }

    /** Runs the main looper until the screen has stayed the same for a while (background work done). */
    private void settle() throws InterruptedException {
        String last = null;
        int stable = 0;
        for (int i = 0; i < 100 && stable < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String now = controller.get().isFinishing() ? "" : composeView().render();
            stable = now.equals(last) ? stable + 1 : 0;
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
            if (c == '"') quoted = !quoted;
            else if (c == ' ' && !quoted) {
                if (word.length() > 0) words.add(word.toString());
                word.setLength(0);
            } else word.append(c);
        }
        if (word.length() > 0) words.add(word.toString());
        return words;
    }
}
