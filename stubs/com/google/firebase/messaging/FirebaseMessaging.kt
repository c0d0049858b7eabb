// Stand-in for Firebase Cloud Messaging (a sign-in/push service that is not rebuilt): only the
// members GicitcApplication reaches. No Firebase app is ever registered here, so push stays off.
package com.google.firebase.messaging

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import unnamed.FirebaseAppRegistry

class FirebaseMessaging private constructor(@JvmField val app: FirebaseAppRegistry) {
    /** The installation-id flag holder (the manifest's firebase_messaging_installation_id_enabled). */
    class Flags { fun y() = false }

    @JvmField val d = Flags()
    @JvmField val g: Executor = Executors.newSingleThreadExecutor()

    /** Token requests: there is no messaging backend here, so none ever succeeds. */
    fun requestToken(): String = throw java.io.IOException("SERVICE_NOT_AVAILABLE")

    companion object {
        @JvmStatic fun getInstance(app: FirebaseAppRegistry) = FirebaseMessaging(app)
    }
}
