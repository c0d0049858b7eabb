/*
 * Starts PortalServer on a free port and passes its address and the command file to the app
 * through system properties. It then runs StartSession.run as one JUnit request under Robolectric,
 * prints any failure traces and exits with the run's outcome.
 */
package edu.branevia.gicitc.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import server.PortalServer;

/**
 * The start: the portal server stand-in on this machine, then the app under Robolectric (the
 * host), driven by commands from the file named on the command line or from standard input.
 */
public final class Start {
    public static void main(String[] args) {
        // Port 0 lets the system choose a free port; getBaseUrl then gives the address actually
        // used.
        PortalServer server = PortalServer.Companion.start(0);
        System.setProperty("portal.baseUrl", server.getBaseUrl());
        if (args.length > 0) {
            System.setProperty("start.commands", args[0]);
        }
        System.out.println("portal server: " + server.getBaseUrl());
        // The start's phone has the app's Firebase settings: its Firebase app is registered at process start.
        if (System.getProperty("firebase.appId") == null) System.setProperty("firebase.appId", "1:1234567890:android:gicitc");
        Result result = new JUnitCore().run(Request.method(StartSession.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        server.stop();
        // Exit status is 0 only when the run had no failures, otherwise 1.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
