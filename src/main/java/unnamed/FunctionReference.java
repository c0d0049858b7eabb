/*
 * Base for serializable function references. It records a bound receiver, the declaring class, the
 * member name and JVM signature, the arity and flag bits, and bases equality, hashing and
 * rendering on them. Two separate reference objects to the same member on equal receivers
 * therefore compare equal.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public abstract class FunctionReference implements FunctionBase, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public final byte arity;
    public final int flags;

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof FunctionReference) {
            FunctionReference f = (FunctionReference) other;
            // The top-level flag is checked first, and every field must match: the receiver is
            // compared null-safely and the rest with equals.
            boolean isTopLevel = this.isTopLevel == f.isTopLevel;

            if (isTopLevel && (this.arity == f.arity) && (this.flags == (f.flags)) && Intrinsics.areEqual(this.receiver, f.receiver) && this.owner.equals(f.owner) && this.name.equals(f.name) && this.signature.equals(f.signature)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    @Override
    public final int hashCode() {
        Object receiver = this.receiver;
        // Builds a 31-multiplier hash: a null receiver contributes 0, name and signature are
        // folded in through LocaleTags.mixHash, and 1231 or 1237 is added for the top-level flag,
        // as Boolean.hashCode does.
        int hash = (receiver != null ? receiver.hashCode() : 0) * 31;
        hash = LocaleTags.mixHash(LocaleTags.mixHash((this.owner.hashCode() + hash) * 31, 31, this.name), 31, this.signature) + (this.isTopLevel ? 1231 : 1237);
        return ((hash * 31) + this.arity) * 31 + this.flags;
    }

    @Override
    public final String toString() {
        Reflection.factory.getClass();
        return LambdaRenderer.renderLambdaToString(this);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // isTopLevel is always false for instances built through this constructor.
        this.isTopLevel = false;
        // Arity is narrowed to a byte, so values above 127 wrap.
        this.arity = (byte) arity;
        // The lowest flag bit is dropped: flags of 3 are stored as 1, and flags of 2 as 1 too.
        this.flags = flags >> 1;
    }
}
