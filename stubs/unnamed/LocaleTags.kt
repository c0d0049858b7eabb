// Stands in for the merged Kotlin string-template helper that the first commit calls LocaleTags:
// concat joins a text and a number.
package unnamed

object LocaleTags {
    @JvmStatic fun concat(text: String, number: Int) = text + number

    /** Runs an ML Kit telemetry task (router and submit are its two names; the int is the executor's kind). */
    @JvmStatic fun router(kind: Int, task: Runnable) = wa4.B(task)
    @JvmStatic fun submit(kind: Int, task: Runnable) = router(kind, task)
}
