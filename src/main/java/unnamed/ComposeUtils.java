package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUtils {
    public final static RoleKind errorRole = RoleKind.Error;
    public final static TypographyToken labelSmallStyle = TypographyToken.LabelSmall;
    public final static ColorSpaceKind cornerFullShape = ColorSpaceKind.CornerFull;
    public final static float defaultSpacing = 16.0f;

    public final static ColorSpaceKind defaultShape = cornerFullShape;
    public final static float spacing6 = 6.0f;

    /**
     * Adds a fresh job only when the context has none, so the returned scope is always
     * cancellable. An existing job is kept, not replaced.
     */
    public static final CoroutineScopeImpl newScope(CoroutineContext context) {
        return new CoroutineScopeImpl(
                context.get(ConverterRegistry.TAG_4) == null
                        ? context.plus(new JobImpl(null))
                        : context
        );
    }

    /**
     * Cancels the job of this scope; fails when the scope has no job.
     * @param cause Cancellation cause.
     */
    public static final void cancelScope(CoroutineScope scope, CancellationException cause) {
        Job job = (Job) scope.getCoroutineContext().get(ConverterRegistry.TAG_4);
        if (job != null) {
            job.cancel(cause);
        } else {
            // Reached only when the context holds no job element.
            Errors.fail(scope, "Scope cannot be cancelled because it does not have a job: ");
        }
    }

    public static final Object runComposition(Function2<Object, Object, Object> content, Continuation cont) {
        // The wrapping continuation keeps the caller's context, so the content runs with the same
        // job and dispatcher elements.
        CompositionContinuation actionCont = new CompositionContinuation(cont, cont.getContext());

        return UndispatchedRunner.run(
                actionCont, true, actionCont,
                content
        );
    }

    // The job a dispatched run captures (BackgroundTaskLambda kind 14; not identified): the source itself.
    public static Object capture(Object source) {
        return source;
    }

    /**
     * Returns `true` when the job of this scope is still active, or when the scope has no job.
     */
    public static final boolean isScopeActive(CoroutineScope scope) {
        Job tag = (Job) scope.getCoroutineContext().get(ConverterRegistry.TAG_4);
        if (tag != null) {
            return tag.isActive();
        }

        return true;
    }

    // Maps the top-left and bottom-right corners of the bounds through the coordinates.
    public static final RectF transformSize(LayoutElement coordinates) {
        RectF bounds = SizeUtils.boundsOf(coordinates, true);
        long topLeft = coordinates.mapPosition(bounds.topLeft());
        float right = bounds.right;
        float bottom = bounds.bottom;
        // Packs x into the high 32 bits and y into the low 32. The mask 4294967295L (0xFFFFFFFF)
        // stops a negative y's sign bits from overwriting x. For example, 1.0f and 2.0f give
        // 0x3F80000040000000.
        long bottomRight = coordinates.mapPosition((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 4294967295L);
        return new RectF(
                Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 4294967295L))
        );
    }
}
