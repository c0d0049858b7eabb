/*
 * Starts a platform text input session for an attached node unless its layout locals already hold
 * a session value.
 */
package unnamed

val sessionKey = ComposableHolder(NodeMarker(5), 1)

suspend fun InputNode.establishTextInputSession(block: SessionBlock): Nothing {
    if (node.isAttached) {
        val owner = NodeLookups.requireOwner(this)
        val locals = NodeLookups.requireLayoutNode(this).localMap as LocalValues
        // A new session starts only while no value is present under the session key.
        if (LocalLookups.find(locals, sessionKey) == null) {
            startInputSession(owner, block)
        }
        // startInputSession returns Nothing, so control reaches this call only after the lookup
        // found a value.
        InputErrors.reportSessionConflict()
    }
    Failures.checkFailed("establishTextInputSession called from an unattached node")
}

suspend fun startInputSession(owner: NodeOwner, block: SuspendBlock2): Nothing =
    (owner as PlatformOwner).textInputSession(block)
