package unnamed

/** A list's or page's load state: the data once loaded, whether a load runs, and its last failure. */
class LoadState(@JvmField val data: Any?, @JvmField val loading: Boolean, @JvmField val error: Throwable? = null)
