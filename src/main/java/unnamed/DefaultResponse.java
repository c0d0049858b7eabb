/*
 * Final subclass of pv6 that declares no members of its own.
 */
package unnamed;

public final class DefaultResponse extends pv6 {}
