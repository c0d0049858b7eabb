/*
 * Runs each test in a Robolectric sandbox after calling AndroidKeyStoreStandIn.install inside it.
 * It also lets tests and the start press the negative button of the biometric prompt that
 * Robolectric's shadow holds open.
 */
package edu.branevia.gicitc.start;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric as the device that the start and the tests run the app on: before the app is
 * created, the platform's keystore is put in place (AndroidKeyStoreStandIn), as the system does
 * at a process start. The device's user can also press the biometric prompt's negative button.
 */
public class DeviceRunner extends RobolectricTestRunner {
    public DeviceRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // Loaded through the sandbox's class loader so the install reaches the classes the app
        // runs with, not the runner's own copies.
        sandbox.getRobolectricClassLoader().loadClass("unnamed.AndroidKeyStoreStandIn").getMethod("install").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** The user presses the open biometric prompt's negative button: the system closes the prompt and calls its listener. */
    public static boolean pressBiometricNegativeButton() {
        BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        // False when no prompt is open, so callers can report that.
        if (prompt == null) return false;
        Object button = ReflectionHelpers.getField(prompt, "mNegativeButtonInfo");
        Executor executor = ReflectionHelpers.getField(button, "executor");
        DialogInterface.OnClickListener listener = ReflectionHelpers.getField(button, "listener");
        // The session is cancelled before the listener runs, so the prompt is no longer current
        // when the app reacts.
        ShadowBiometricPrompt.cancelCurrentSession();
        // The listener runs on the executor the app gave the prompt, with no dialog passed.
        executor.execute(() -> listener.onClick(null, DialogInterface.BUTTON_NEGATIVE));
        return true;
    }
}
