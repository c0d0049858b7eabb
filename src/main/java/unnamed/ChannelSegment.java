/*
 * Holds one fixed-size block of channel cells, each cell stored as two neighbouring entries of a
 * single AtomicReferenceArray: the waiter or element at index 2i and the cell state at 2i+1. The
 * accessors turn a cell number into those indices. casState keeps retrying a compare-and-set while
 * the old state is still in place. completeSlot uses these accessors to move an interrupted cell
 * out of its waiting state: it clears the waiter, reports the cell finished and, for a sender,
 * passes the stored element to the channel's undelivered handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.jvm.functions.Function1;

public final class ChannelSegment extends ListSegment {
    public final BufferChannel channel;
    public final AtomicReferenceArray slots;

    @Override
    public final int getSize() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void completeSlot(int i, TaskContext context) {
        int segmentSize = ChannelConstants.SEGMENT_SIZE;
        boolean isSender;
        // Callers mark a sender cell by adding SEGMENT_SIZE to its number, so
        // completeSlot(SEGMENT_SIZE + 3) handles sender cell 3 while completeSlot(3) handles
        // receiver cell 3.
        if (i >= segmentSize) {
            isSender = true;
        } else {
            isSender = false;
        }
        // Sender indices are encoded with an offset of one segment
        if (isSender) {
            i -= segmentSize;
        }
        // Read once before the loop, because both branches below clear this entry before the
        // element is handed to the undelivered handler.
        Object element = this.slots.get(i * 2);
        while (true) {
            Object state = getState(i);
            if (!(state instanceof SlotWaiter) && !(state instanceof ExpandWaiter)) {
                if (state != ChannelConstants.INTERRUPTED_SEND && state != ChannelConstants.INTERRUPTED_RECEIVE) {
                    if (state == ChannelConstants.RESUMING_BY_RECEIVER || state == ChannelConstants.RESUMING_BY_EXPAND) {
                        // These states are only passed through by another thread while it resumes
                        // the cell, so the loop spins and re-reads until the state moves on.
                        continue;
                    }
                    // Closed, poisoned and already-received cells need no cleanup and fall through
                    // to the return; any other state is reported through Assertions.fail.
                    if (state != ChannelConstants.CLOSED && state != ChannelConstants.POISONED && state != ChannelConstants.DONE_RECEIVE) {
                        Assertions.fail(state, "unexpected state: ");
                        return;
                    }
                } else {
                    // The cell was already interrupted, so only the waiter reference is dropped
                    // and finishSlot is not called again.
                    setWaiter(i, null);
                    if (isSender) {
                        this.channel.getClass();
                        Function1<Object, Object> handler = this.channel.undeliveredHandler;
                        if (handler != null) {
                            ResumeHelper.callUndelivered(handler, element, context);
                            return;
                        }
                    }
                }
            } else {
                // Only the thread whose compare-and-set replaces this exact waiter goes on to
                // clean up; a thread that loses the race re-reads the state and takes whichever
                // branch now applies.
                if (!casState(i, state, isSender ? ChannelConstants.INTERRUPTED_SEND : ChannelConstants.INTERRUPTED_RECEIVE)) {
                    continue;
                }
                setWaiter(i, null);
                // A receiver cell passes true, so finishSlot first waits on the channel's expand
                // completion for this cell before marking it cleaned.
                finishSlot(i, !isSender);
                if (isSender) {
                    this.channel.getClass();
                    Function1<Object, Object> handler = this.channel.undeliveredHandler;
                    if (handler != null) {
                        ResumeHelper.callUndelivered(handler, element, context);
                    }
                }
            }
            return;
        }
    }

    public ChannelSegment(long id, ChannelSegment previous, BufferChannel channel2, int count) {
        super(id, previous, count);
        this.channel = channel2;
        // Two entries per cell, so the array holds SEGMENT_SIZE * 2 references.
        this.slots = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
    }

    public final boolean casState(int i, Object expected, Object update) {
        AtomicReferenceArray array;
        // Returns false only after seeing a state other than expected, never just because one
        // attempt did not succeed.
        int stateIndex = (i * 2) + 1;
        do {
            array = this.slots;
            if (array.compareAndSet(stateIndex, expected, update)) {
                return true;
            }
        } while (array.get(stateIndex) == expected);
        return false;
    }

    public final Object getState(int i) {
        return this.slots.get((i * 2) + 1);
    }

    public final void finishSlot(int i, boolean receiver) {
        if (receiver) {
            BufferChannel channel2 = this.channel;
            channel2.getClass();
            // Converts the local cell into its channel-wide index, id times SEGMENT_SIZE plus i,
            // so cell 5 of segment 2 becomes 2 * SEGMENT_SIZE + 5; the long casts keep large
            // segment ids from overflowing int arithmetic.
            channel2.awaitExpandCompletion((this.id * ((long) ChannelConstants.SEGMENT_SIZE)) + ((long) i));
        }
        markSlotCleaned();
    }

    public final void setState(int i, Object state) {
        this.slots.set((i * 2) + 1, state);
    }

    public final void setWaiter(int i, Object waiter) {
        this.slots.set(i * 2, waiter);
    }
}
