/*
 * Subinterface of ChannelListener that declares no members of its own.
 */
package unnamed;

public abstract interface ExtendedListener extends ChannelListener {
}
