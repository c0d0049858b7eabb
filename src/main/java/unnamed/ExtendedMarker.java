/*
 * Subinterface of ChannelMarker that declares no members of its own.
 */
package unnamed;

public abstract interface ExtendedMarker extends ChannelMarker {
}
