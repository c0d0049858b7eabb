/*
 * Holds the site base address, which a system property can override, with trailing slashes
 * removed. Relative server paths are joined to it with exactly one slash.
 */
package unnamed

/**
 * The portal's site address and the store page. The site address can be pointed elsewhere with
 * the system property `portal.baseUrl` (the start and the tests point it at the local server).
 */
class AppLinks(siteBase: String, @JvmField val storeUrl: String) {
    @JvmField val baseUrl: String = (System.getProperty("portal.baseUrl") ?: siteBase).trimEnd('/')

    /** A server path as a full address; full addresses are returned as they are. */
    fun absoluteUrl(path: String) = if ("://" in path) path else baseUrl + "/" + path.trimStart('/')
}
