/*
 * Snapshot subclass for the global snapshot. Nested read-only and mutable children are made by
 * wrapping the observers in a block and running it through SnapshotKt.runSafely. Applying changes
 * only disposes this snapshot under the shared SnapshotKt lock. Applying directly is refused with
 * a message pointing to advanceGlobalSnapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends Snapshot {
    @Override
    public final Snapshot takeNestedSnapshot(Function1 readObserver, Function1 writeObserver) {
        NestedBlock block = new NestedBlock(readObserver, writeObserver, (byte)12);
        // The block runs through runSafely, and its result is returned as the nested Snapshot.
        return (Snapshot)(SnapshotHandle)SnapshotKt.runSafely(new SnapshotCallable(block, (byte)2));
    }

    @Override
    public final void applyChanges() {
        // Holding SnapshotKt.lock keeps disposal from interleaving with other code synchronized on
        // the same lock.
        synchronized(SnapshotKt.lock) {
            this.disposeLocked();
        }
    }

    @Override
    public final void notifyNestedActivated() {
        Icons.reset();
        throw null;
    }

    @Override
    public final void notifyNestedDeactivated() {
        Icons.reset();
        throw null;
    }

    @Override
    public final void checkNotOverlapped() {
        // The overlap check is handed to SnapshotKt unchanged.
        SnapshotKt.checkNotOverlapped();
    }

    @Override
    public final SnapshotHandle takeMutableSnapshot(Function1 readObserver) {
        MutableBlock block = new MutableBlock(readObserver, (byte)0);
        return (MutableSnapshot)(SnapshotHandle)SnapshotKt.runSafely(new SnapshotCallable(block, (byte)2));
    }

    @Override
    public final CodecConstants applyDirectly() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalSnapshot(long snapshotId, InvalidSet invalid, Function1<Object, Object> readObserver, Function1<Object, Object> writeObserver) {
        super(snapshotId, invalid, readObserver, writeObserver);
    }
}
