/*
 * One class serves ten suspendable predicates, picked by the kind byte. Each instance acts as a
 * template: invoke casts the incoming value, clones the template through createCopy with that
 * value stored as state, and runs evaluate on the clone. Kinds 0 to 8 and the default branch each
 * expect their own state type (sync state, HTTP response, request state, session info, service
 * status or phase), so a kind must be paired with matching values or the casts fail. invoke never
 * writes the template's own state field, so one template can serve many calls.
 */
package unnamed;

import io.ktor.client.statement.HttpResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationState3 extends PipelineInput implements Function2<Object, Object, Object> {
    /**
     * Value captured for one evaluation; set only on copies made by createCopy, then read and cast
     * by evaluate according to kind.
     */
    public Object state;
    /**
     * Selects the branch in invoke, createCopy and evaluate; any value outside 0 to 8 falls to the
     * default branch, which expects a Phase.
     */
    public final byte kind;

    /**
     * The arity and continuation go to PipelineInput; createCopy always passes 2 as the arity,
     * matching the two arguments of invoke.
     */
    public ContinuationState3(int arity, Continuation gu, byte kind) {
        super(arity, gu);
        this.kind = kind;
    }

    /**
     * The branches differ only in the cast applied to obj; the second argument becomes the
     * continuation of the copy, and evaluate starts with Unit as the incoming result.
     */
    @Override
    public final Object invoke(Object obj, Object completion) {
        byte k = kind;
        Unit unit = Unit.INSTANCE;

        switch (k) {
            case 0: {
                SyncState syncState = (SyncState) obj;
                ContinuationState3 copy = (ContinuationState3) createCopy((Continuation) completion, syncState);
                return copy.evaluate(unit);
            }
            case 1: {
                SyncState syncState = (SyncState) obj;
                ContinuationState3 copy = (ContinuationState3) createCopy((Continuation) completion, syncState);
                return copy.evaluate(unit);
            }
            case 2: {
                HttpResponse response = (HttpResponse) obj;
                ContinuationState3 copy = (ContinuationState3) createCopy((Continuation) completion, response);
                return copy.evaluate(unit);
            }
            case 3: {
                // Kind 3 runs its evaluation only for its effect and returns null instead of the
                // evaluate result.
                HttpResponse response = (HttpResponse) obj;
                ContinuationState3 copy = (ContinuationState3) createCopy((Continuation) completion, response);
                copy.evaluate(unit);
                return null;
            }
            case 4: {
                SyncState syncState = (SyncState) obj;
                ContinuationState3 copy = (ContinuationState3) createCopy((Continuation) completion, syncState);
                return copy.evaluate(unit);
            }
            case 5: {
                RequestState requestState = (RequestState) obj;
                ContinuationState3 copy = (ContinuationState3) createCopy((Continuation) completion, requestState);
                return copy.evaluate(unit);
            }
            case 6: {
                SessionInfo startTime = (SessionInfo) obj;
                ContinuationState3 copy = (ContinuationState3) createCopy((Continuation) completion, startTime);
                return copy.evaluate(unit);
            }
            case 7: {
                ServiceStatus serviceStatus = (ServiceStatus) obj;
                ContinuationState3 copy = (ContinuationState3) createCopy((Continuation) completion, serviceStatus);
                return copy.evaluate(unit);
            }
            case 8: {
                SyncState syncState = (SyncState) obj;
                ContinuationState3 copy = (ContinuationState3) createCopy((Continuation) completion, syncState);
                return copy.evaluate(unit);
            }
            default: {
                Phase phase = (Phase) obj;
                ContinuationState3 copy = (ContinuationState3) createCopy((Continuation) completion, phase);
                return copy.evaluate(unit);
            }
        }
    }

    /**
     * Builds a fresh instance of the same kind around the given continuation and stores obj as its
     * state, leaving this instance unchanged.
     */
    @Override
    public final Continuation createCopy(Continuation gu, Object obj) {
        switch (kind) {
            case 0: {
                ContinuationState3 copy = new ContinuationState3(2, gu, (byte) 0);
                copy.state = obj;
                return copy;
            }
            case 1: {
                ContinuationState3 copy = new ContinuationState3(2, gu, (byte) 1);
                copy.state = obj;
                return copy;
            }
            case 2: {
                ContinuationState3 copy = new ContinuationState3(2, gu, (byte) 2);
                copy.state = obj;
                return copy;
            }
            case 3: {
                ContinuationState3 copy = new ContinuationState3(2, gu, (byte) 3);
                copy.state = obj;
                return copy;
            }
            case 4: {
                ContinuationState3 copy = new ContinuationState3(2, gu, (byte) 4);
                copy.state = obj;
                return copy;
            }
            case 5: {
                ContinuationState3 copy = new ContinuationState3(2, gu, (byte) 5);
                copy.state = obj;
                return copy;
            }
            case 6: {
                ContinuationState3 copy = new ContinuationState3(2, gu, (byte) 6);
                copy.state = obj;
                return copy;
            }
            case 7: {
                ContinuationState3 copy = new ContinuationState3(2, gu, (byte) 7);
                copy.state = obj;
                return copy;
            }
            case 8: {
                ContinuationState3 copy = new ContinuationState3(2, gu, (byte) 8);
                copy.state = obj;
                return copy;
            }
            default: {
                // The default builds kind 9, so a template of any other unknown kind, say 12,
                // yields copies of kind 9; both take the Phase-based default branch.
                ContinuationState3 copy = new ContinuationState3(2, gu, (byte) 9);
                copy.state = obj;
                return copy;
            }
        }
    }

    // Each kind evaluates one predicate on the captured state.
    @Override
    public final Object evaluate(Object obj) {
        // Every branch passes the incoming result to ResultChecks.throwOnFailure before its check,
        // and every branch except kind 3 returns a boxed boolean.
        byte k = kind;
        switch (k) {
            case 0: {
                ResultChecks.throwOnFailure(obj);
                SyncState syncState = (SyncState) state;
                // True when the sync has ended either way, failed or done; any other SyncState
                // gives false.
                return syncState instanceof SyncFailed || syncState instanceof SyncDone;
            }
            case 1: {
                ResultChecks.throwOnFailure(obj);
                return (SyncState) state instanceof SyncDone;
            }
            case 2: {
                HttpResponse response = (HttpResponse) state;
                ResultChecks.throwOnFailure(obj);
                // Compares the response status with StatusCodes.EXPECTED_STATUS through
                // Intrinsics.areEqual, so any other status gives false.
                return Intrinsics.areEqual(response.getStatus(), StatusCodes.EXPECTED_STATUS);
            }
            case 3: {
                HttpResponse response = (HttpResponse) state;
                ResultChecks.throwOnFailure(obj);
                // Reports a failure through ViewModelLoaderHelper only when the request attributes
                // hold a value under ResponseKeys.ATTRIBUTE_KEY; both paths return null.
                if (response.getCall().getRequest().getAttributes().getOrNull(ResponseKeys.ATTRIBUTE_KEY) == null)
                    return null;
                ViewModelLoaderHelper.reportFailure();
                return null;
            }
            case 4: {
                ResultChecks.throwOnFailure(obj);
                // Kind 4 tests by type, so any SyncIdle instance gives false, whereas kind 8 below
                // compares against SyncIdle.INSTANCE by equality.
                return !((SyncState) state instanceof SyncIdle);
            }
            case 5: {
                ResultChecks.throwOnFailure(obj);
                return !((RequestState) state instanceof RequestPending);
            }
            case 6: {
                SessionInfo startTime = (SessionInfo) state;
                ResultChecks.throwOnFailure(obj);
                // Checks presence only: any non-null SessionInfo gives true.
                return startTime != null;
            }
            case 7: {
                ResultChecks.throwOnFailure(obj);
                return (ServiceStatus) state == ServiceStatus.ShutDown;
            }
            case 8: {
                ResultChecks.throwOnFailure(obj);
                return !Intrinsics.areEqual((SyncState) state, SyncIdle.INSTANCE);
            }
            default: {
                Phase currentListing = (Phase) state;
                ResultChecks.throwOnFailure(obj);
                // Any phase other than Phase.START, null included, gives true.
                return currentListing != Phase.START;
            }
        }
    }
}
