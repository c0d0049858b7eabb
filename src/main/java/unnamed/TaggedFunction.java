/*
 * Packs many small single-argument callbacks into one class: invoke switches on tag and casts
 * payload and the argument to the types that branch expects. Branches cover clamped drag offsets,
 * starting a text selection, copying graphics-layer properties, tracking snapshot reads, autofill
 * toggles, counting subscriptions, drawing a drawable and creating a camera graph, among others.
 * Tags 0 to 20 each have a branch and any other tag falls to the default one, so a payload of the
 * wrong type fails with ClassCastException at the first cast. The second constructor builds the
 * tag-15 form that wraps another TaggedFunction.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.autofill.AutofillValue;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-argument function whose behaviour is selected by {@code tag}; {@code payload} holds the
 * value captured for that behaviour.
 */
public final class TaggedFunction implements Function1<Object, Object> {

    /**
     * Selects the branch in invoke; it is fixed at construction.
     */
    public final byte tag;
    /**
     * State captured for the chosen branch; its runtime type must match what that branch casts it
     * to.
     */
    public final Object payload;

    public TaggedFunction(final Object delegate, final byte tag) {
        this.tag = tag;
        payload = delegate;
    }

    /**
     * Always produces tag 15, whose branch calls base with the key of a matching node; marker only
     * selects this overload.
     */
    public TaggedFunction(final TaggedFunction base, final Marker marker) {
        tag = 15;
        payload = base;
    }

    @Override
    public final Object invoke(final Object value) {
        final Object p = payload;
        Object resultz;
        // Side-effect-only branches return Unit.INSTANCE; the others return a float, packed
        // offset, Boolean, count, element holder or created graph.
        switch (tag) {
            case 0:
                final FloatDragState dragState = (FloatDragState) p;
                final float dragPixels = (float) value;
                final FloatState effectState = dragState.state;
                // Adds the drag and the fraction left over from earlier calls, then clamps to
                // 0..limit. Example: state 10, drag 3.4, residual 0.2, limit 100: unlimited 13.6,
                // delta 3.6, the state moves by round(3.6) = 4 to 14, residual becomes -0.4, and
                // 3.4 is returned.
                final float unlimitedEffectOffset = effectState.getValue() + dragPixels + dragState.residual;
                final float effectOffset = RangeFunctions.clamp(unlimitedEffectOffset, 0f, dragState.limit.getValue());
                final boolean hasHitBounds = unlimitedEffectOffset != effectOffset;
                final float effectDelta = effectOffset - effectState.getValue();
                final int integralOffset = Math.round(effectDelta);
                effectState.setValue(effectState.getValue() + integralOffset);
                dragState.residual = effectDelta - integralOffset;
                // When clamping changed the offset, the applied delta is reported instead of the
                // full drag.
                return hasHitBounds ? effectDelta : dragPixels;
            case 1:
                final OffsetAccumulator accumulator = (OffsetAccumulator) p;
                final PackedOffset offset = (PackedOffset) value;
                // Combines the origin with the incoming packed offset using the accumulator's
                // scale, then rewraps the packed long.
                final long combined = accumulator.addOffset(accumulator.origin, offset.packedValue, accumulator.scale);
                return new PackedOffset(combined);
            case 2:
                final SelectionController controller = (SelectionController) p;
                final PointerInputChange change = (PointerInputChange) value;
                final long pxPosition = change.position;
                final TextLayoutState layoutState = (TextLayoutState) controller.layoutState;
                boolean consumed;
                // Selection starts only when layout has run, the text is non-empty and a layout
                // result with a layout object exists; otherwise the change is left unconsumed.
                if (layoutState.isLaidOut() && layoutState.getLayoutInput().annotated.text.length() != 0) {
                    final TextLayoutResult layoutResult = layoutState.layoutResult;
                    if (layoutResult != null && layoutResult.getLayout() != null) {
                        controller.startSelection(layoutState.getLayoutInput(), pxPosition, false, SelectionAdjusters.INITIAL);
                        consumed = true;
                    } else {
                        consumed = false;
                    }
                } else {
                    consumed = false;
                }
                if (consumed) {
                    change.consumeAll();
                }
                return Unit.INSTANCE;
            case 3:
                final PointerBinding binding = (PointerBinding) p;
                SemanticsProps.set((SemanticsConfiguration) value, binding.key);
                return Unit.INSTANCE;
            case 4:
                final FloatSupplier supplier = (FloatSupplier) p;
                final List<Float> sequenceScope4 = (List<Float>) value;
                // Appends the supplier's current value to the list and returns true.
                sequenceScope4.add((Float) supplier.get());
                return true;
            case 5:
                final ValueHolder holder = (ValueHolder) p;
                return holder.getValue();
            case 6:
                final ShadowGraphicsLayerElement shadowElement = (ShadowGraphicsLayerElement) p;
                final GraphicsLayerScope scope6 = (GraphicsLayerScope) value;
                final DensityHolder density6 = scope6.densityHolder;
                // Elevation is 3 scaled by density, so a density of 2 gives 6.
                scope6.setShadowElevation(3f * density6.getDensity());
                scope6.setShape(shadowElement.shape);
                scope6.setClip(shadowElement.clip);
                scope6.setAmbientColor(shadowElement.ambientColor);
                scope6.setSpotColor(shadowElement.spotColor);
                return Unit.INSTANCE;
            case 7:
                final GraphicsLayerProps props = (GraphicsLayerProps) p;
                final GraphicsLayerScope scope = (GraphicsLayerScope) value;
                // Properties with setters are assigned directly; the others are compared first
                // and, only when they change, stored with their own dirty bit: 8 translationX, 256
                // rotationX, 512 rotationY, 1024 cameraDistance, 2048 translationY, 32768
                // compositingStrategy, 524288 blendMode, 262144 colorFilter and 0x100000
                // renderEffect.
                scope.setScaleX(props.scaleX);
                scope.setScaleY(props.scaleY);
                scope.setAlpha(props.alpha);
                final float translationX = props.translationX;
                if (scope.translationX != translationX) {
                    scope.dirtyFlags |= 8;
                    scope.translationX = translationX;
                }
                scope.setRotationZ(props.rotationZ);
                scope.setShadowElevation(props.shadowElevation);
                final float rotationX = props.rotationX;
                if (scope.rotationX != rotationX) {
                    scope.dirtyFlags |= 256;
                    scope.rotationX = rotationX;
                }
                final float rotationY = props.rotationY;
                if (scope.rotationY != rotationY) {
                    scope.dirtyFlags |= 512;
                    scope.rotationY = rotationY;
                }
                final float cameraDistance = props.cameraDistance;
                if (scope.cameraDistance != cameraDistance) {
                    scope.dirtyFlags |= 1024;
                    scope.cameraDistance = cameraDistance;
                }
                final float translationY = props.translationY;
                if (scope.translationY != translationY) {
                    scope.dirtyFlags |= 2048;
                    scope.translationY = translationY;
                }
                scope.setTransformOrigin(props.transformOrigin);
                scope.setShape(props.shape);
                scope.setClip(props.clip);
                scope.setAmbientColor(props.ambientColor);
                scope.setSpotColor(props.spotColor);
                final int compositingStrategy = props.compositingStrategy;
                if (scope.compositingStrategy != compositingStrategy) {
                    scope.dirtyFlags |= 32768;
                    scope.compositingStrategy = compositingStrategy;
                }
                final int blendMode = props.blendMode;
                if (scope.blendMode != blendMode) {
                    scope.dirtyFlags |= 524288;
                    scope.blendMode = blendMode;
                }
                final ColorFilterValue colorFilter = props.colorFilter;
                // Filters and effects are compared with equals rather than identity, so an equal
                // new object leaves the dirty flags unchanged.
                if (!Intrinsics.areEqual(scope.colorFilter, colorFilter)) {
                    scope.dirtyFlags |= 262144;
                    scope.colorFilter = colorFilter;
                }
                final RenderEffectValue renderEffect = props.renderEffect;
                if (!Intrinsics.areEqual(scope.renderEffect, renderEffect)) {
                    scope.dirtyFlags |= 0x00100000;
                    scope.renderEffect = renderEffect;
                }
                return Unit.INSTANCE;
            case 8:
                final SubscriptionState subscription = (SubscriptionState) p;
                final Deferred deferredUpstream8 = subscription.deferred;
                if (!Intrinsics.areEqual(subscription.deferred, deferredUpstream8)) {
                    InvariantChecks.fail(
                            "Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions"
                    );
                }
                // Watched objects are kept as a single reference until a second one arrives; then
                // both move into a new WatchSet and the single reference is cleared, and later
                // objects go straight into the set.
                final WatchSet watchSet = subscription.watchSet;
                final Object thisObject8 = value;
                final Object soleWatched = subscription.soleWatchedObject;
                if (watchSet == null) {
                    if (soleWatched == null) {
                        subscription.soleWatchedObject = thisObject8;
                    } else {
                        final WatchSet emptyWatchSet = WatchSets.EMPTY;
                        final WatchSet newWatchSet0 = new WatchSet();
                        newWatchSet0.add(soleWatched);
                        newWatchSet0.add(thisObject8);
                        subscription.watchSet = newWatchSet0;
                        subscription.soleWatchedObject = null;
                    }
                } else {
                    if (soleWatched != null) {
                        // Holding a set and a single reference at once breaks that storage rule,
                        // so it is reported as a failure.
                        InvariantChecks.fail(
                                "workingSoleWatchedObject must be null when workingWatchSet is non-null"
                        );
                    }
                    watchSet.add(thisObject8);
                }
                return Unit.INSTANCE;
            case 9:
                final ExpectedKey expected = (ExpectedKey) p;
                // Returns whether the argument's key equals the expected key, compared with
                // equals.
                return Intrinsics.areEqual(((KeyHolder) value).key, expected);
            case 10:
                final SyncState syncState = (SyncState) p;
                // Runs under the shared lock so the per-scope read map is created once and reads
                // are recorded without interleaving.
                synchronized (syncState.lock) {
                    final CacheBucket bucket = syncState.bucket;
                    final Object scope10 = bucket.scope;
                    final int token10 = bucket.token;
                    ReadCounts reads10 = bucket.scopeReads;
                    // Read counts for the current scope are created lazily and stored both on the
                    // bucket and in its scope map.
                    if (reads10 == null) {
                        reads10 = new ReadCounts();
                        bucket.scopeReads = reads10;
                        bucket.scopeToReads.set(scope10, reads10);
                    }
                    bucket.recordRead(value, token10, scope10, reads10);
                }
                return Unit.INSTANCE;
            case 11:
                final Function2<Object, Object, Object> content11 = (Function2<Object, Object, Object>) p;
                final SlotScope slotScope = SlotHolder.current;
                final SlotEntry entry = (SlotEntry) value;
                // Passes the entry's current content value and the slot looked up in the current
                // scope's slots to content.
                content11.invoke(entry.content.getValue(), slotScope.slots.get(entry.slot));
                return Unit.INSTANCE;
            case 12:
                final Subscriptions subscriptions = (Subscriptions) p;
                final Owner owner12 = (Owner) value;
                final List<Subscription> subscriptions12 = subscriptions.items;
                // Counts the subscriptions whose owner is this same instance. An empty or absent
                // list gives 0.
                if (subscriptions12 != null && !subscriptions12.isEmpty()) {
                    int n = 0;
                    for (Subscription s : subscriptions12) {
                        // ++n turns negative only after passing Integer.MAX_VALUE, which is thrown
                        // as overflow instead of returning a wrapped count.
                        if (s.owner == owner12 && ++n < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                    resultz = n;
                } else {
                    resultz = 0;
                }
                return resultz;
            case 13:
                final Drawable icon = (Drawable) p;
                final DrawScope drawScope = (DrawScope) value;
                final Canvas canvas = drawScope.getDrawParams().getCanvas();
                // The draw size is a long holding two float bit patterns, width in the high 32
                // bits and height in the low 32; each is truncated to int, so a 48.7 by 24.2 size
                // gives bounds 0, 0, 48, 24.
                icon.setBounds(
                        0,
                        0,
                        (int) Float.intBitsToFloat((int) (drawScope.getSizeValue() >> 32)),
                        (int) Float.intBitsToFloat((int) (drawScope.getSizeValue() & 0xffffffffL))
                );
                icon.draw(CanvasInterop.asNative(canvas));
                return Unit.INSTANCE;
            case 14:
                final Inner inner = (Inner) p;
                final Function1<Object, Object> delegate14 = (Function1<Object, Object>) value;
                // Hands inner to the function passed as the argument.
                delegate14.invoke(inner);
                return Unit.INSTANCE;
            case 15:
                final TaggedFunction outer = (TaggedFunction) p;
                final Node node = (Node) value;
                // For a menu data node, outer runs with the node's key and true is returned; any
                // other node is reported as an illegal state.
                if (node instanceof TextContextMenuDataNode) {
                    final TextContextMenuDataNode menuNode = (TextContextMenuDataNode) node;
                    outer.invoke(menuNode.key);
                    resultz = true;
                } else {
                    resultz = null;
                    ErrorReporting.illegalState(
                            "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode."
                    );
                }
                return resultz;
            case 16:
                final BoundedFloatState bounded = (BoundedFloatState) p;
                final float dragDistance = (float) value;
                final MutableFloat current = bounded.current;
                // Clamps the new value into 0..max and returns the distance actually applied.
                // Example: current 90, max 100, drag 15 gives target 105, so 10 is applied and
                // returned; drag -95 gives target -5, so -90 is applied.
                final float target = current.getValue() + dragDistance;
                float actualDragDistance = dragDistance;
                final MutableFloat max = bounded.max;
                if (target > max.getValue()) {
                    actualDragDistance = max.getValue() - current.getValue();
                } else if (target < 0) {
                    actualDragDistance = -current.getValue();
                }
                current.setValue(current.getValue() + actualDragDistance);
                return actualDragDistance;
            case 17:
                final ReplacementElement replacement = (ReplacementElement) p;
                final ElementHolder instance17 = (ElementHolder) value;
                final ElementData element17 = (ElementData) instance17.element;
                // A ResolvedElement or UnresolvedElement with no resolved value gets a copy
                // holding replacement; otherwise the holder is returned unchanged.
                if (element17 instanceof ResolvedElement) {
                    final ResolvedElement r = (ResolvedElement) element17;
                    if (r.resolved == null) {
                        final ResolvedElement rx =
                                new ResolvedElement(r.name, replacement, r.delegate);
                        return ElementHolder.copy(instance17, rx, 0, 14);
                    }
                }
                if (element17 instanceof UnresolvedElement) {
                    final UnresolvedElement r = (UnresolvedElement) element17;
                    if (r.resolved == null) {
                        final UnresolvedElement rx =
                                new UnresolvedElement(r.name, replacement, r.delegate);
                        return ElementHolder.copy(instance17, rx, 0, 14);
                    }
                }
                return instance17;
            case 18:
                final SemanticsConfiguration config = (SemanticsConfiguration) p;
                Boolean toggleValue18 = null;
                final AutofillValue value18 = ((AutofillHolder) value).value;
                // Only toggle autofill values set the toggleable state, true to On and false to
                // Off, and return true; other values return false with no change.
                if (value18.isToggle()) {
                    toggleValue18 = value18.getToggleValue();
                }
                if (toggleValue18 != null) {
                    final ToggleState state18 = toggleValue18 ?
                            ToggleState.On :
                            ToggleState.Off;
                    final PropertyReference[] properties18 = SemanticsProps.properties;
                    final SemanticsKey key18 = SemanticsPropertyKeys.toggleableState;
                    final PropertyReference property18 = SemanticsProps.properties[26];
                    config.set(key18, state18);
                    resultz = true;
                } else {
                    resultz = false;
                }
                return resultz;
            case 19:
                final ActionState actionState = (ActionState) p;
                // Clears the pending action.
                actionState.pending = null;
                return Unit.INSTANCE;
            case 20:
                final Triple triple = (Triple) p;
                final Describer describer = (Describer) value;
                // Records the three current values under the keys first, second and third.
                describer.put("first", triple.first.getValue());
                describer.put("second", triple.second.getValue());
                describer.put("third", triple.third.getValue());
                return Unit.INSTANCE;
            default:
                final CameraHolder cameraHolder = (CameraHolder) p;
                final Context context21 = (Context) value;
                final GraphState graphState = cameraHolder.state;
                // Creation happens under the state lock and fails if the state is already closed.
                synchronized (graphState.lock) {
                    if (graphState.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    final Object counterRef = GraphTag.counter;
                    final TagCounter counter = GraphTag.counter;
                    // Each graph gets a tag ending in the next counter value; incrementAndGet
                    // returns the updated value, so a counter at 4 gives a suffix of 5.
                    final GraphTag graphTag = new GraphTag(
                            "CameraGraph-" + TagCounter.UPDATER.incrementAndGet(counter)
                    );
                    return graphState.create(
                            context21,
                            graphTag
                    );
                }
        }
    }

}
