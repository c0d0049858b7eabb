// Stand-in for Firebase Cloud Messaging (a push service that is not rebuilt): only the members
// GicitcApplication reaches. With an app registered the device gets its token for that app.
package com.google.firebase.messaging

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import unnamed.FirebaseAppRegistry

class FirebaseMessaging private constructor(@JvmField val app: FirebaseAppRegistry) {
    /** The installation-id flag holder (the manifest's firebase_messaging_installation_id_enabled, on by default). */
    class Flags { fun y() = true }

    @JvmField val d = Flags()
    @JvmField val g: Executor = Executors.newSingleThreadExecutor()

    /** The auto-init flag holder (c(): on, as without the manifest's firebase_messaging_auto_init_enabled). */
    class AutoInit { fun c() = true }

    @JvmField val f = AutoInit()
    /** Whether a token sync is scheduled (k), the stored token (d()), a sync after a delay (h), a proxied notification's handling (e()). */
    @JvmField var k = false
    fun d(): String? = requestToken()
    fun h(delaySeconds: Long) { k = true }
    fun e() {}

    /** The device's registration token for the app. */
    fun requestToken(): String = "fcm-" + java.util.UUID.nameUUIDFromBytes(app.appId.toByteArray())

    companion object {
        // Makes a new instance, with its own executor, on every call; the library's getInstance
        // returns one shared instance per app.
        @JvmStatic fun getInstance(app: FirebaseAppRegistry) = FirebaseMessaging(app)
    }
}
