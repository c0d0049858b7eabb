/*
 * Abstract base that builds its BasePart with a null first argument and NONE.
 */
package unnamed;

public abstract class BaseCompoundPart extends BasePart implements PartListener {
    public static final int NONE = 0;

    protected BaseCompoundPart() {
        super(null, BaseCompoundPart.NONE);
    }
}
