/*
 * Holds the state of a suspended TextCopier.copy call between suspensions, so a resumption
 * continues where it stopped; the coroutine machinery calls invokeSuspend with the value it
 * resumes with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextCopyContinuation extends ContinuationImpl {
    public long endOffset;
    public long limit;
    public Appendable outputBuffer;
    public long position;
    public ByteInput inputBuffer;
    public long startOffset;
    public int labelBits;
    public DataChannel channel;
    public TextDecoder decoder;
    public boolean eof;
    public boolean closed;
    public TextEncoder encoder;
    public short marker;
    public Object result;

    /**
     * The given continuation is the caller's; ContinuationImpl resumes it with the final result of
     * copy.
     */
    public TextCopyContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Stores the resumed result and sets the sign bit of labelBits, then re-enters
        // TextCopier.copy with this object as its last argument.
        labelBits |= Integer.MIN_VALUE;
        return TextCopier.copy(null, null, 0L, false, false, this);
    }
}
