/*
 * Composable body run for one animated item. It remembers an AnimationEffect built from the
 * current spec, item and transition state, and starts it through Effects.run. It then records the
 * scope's state as this item's target in the transition state. Finally it renders the item content
 * with a remembered ItemScope. When the composer says nothing needs doing, the whole group is
 * skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class EffectHandler extends ArityLambda implements Function3<Object, Object, Object, Object> {
    public final Object $animatable;
    public final AnimSpec $animationSpec;
    public final ContentTransitionState $transitionState;
    public final ComposableContent $content;

    public EffectHandler(Object obj, AnimSpec animSpec, ContentTransitionState transitionState, ComposableContent content) {
        super(3);
        this.$animatable = obj;
        this.$animationSpec = animSpec;
        this.$transitionState = transitionState;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedScope stickyNoteModel = (AnimatedScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // If bits 2 and 4 are both clear, the scope's change state is unknown. The composer is
        // asked and 4 (changed) or 2 (unchanged) is ORed in; bit 8 selects changedInstance instead
        // of changed.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(stickyNoteModel) : composer.changedInstance(stickyNoteModel)) ? 4 : 2;
        }
        // The body runs unless bits 16 and 2 are set with bit 1 clear, and shouldExecute also gets
        // bit 1 for the final decision.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            AnimSpec animationSpec = this.$animationSpec;
            boolean specChanged = composer.changed(animationSpec);
            Object animatable = this.$animatable;
            // The non-short-circuit | runs every comparison on every pass, so the composer sees
            // the same sequence of calls each time.
            boolean animatableChanged = specChanged | composer.changedInstance(animatable);
            ContentTransitionState transitionState = this.$transitionState;
            boolean anyChanged = animatableChanged | composer.changedInstance(transitionState);
            Object obj4 = composer.rememberedValue();
            Composer.Empty empty = Composer.Empty.INSTANCE;
            // A new effect is built when any input changed or nothing has been remembered yet;
            // otherwise the stored one is reused.
            if (anyChanged || obj4 == empty) {
                obj4 = new AnimationEffect(animationSpec, animatable, transitionState, (byte) 2);
                composer.updateRememberedValue(obj4);
            }
            Function1<Object, Object> magneticFieldAnimationEffect = (Function1<Object, Object>) obj4;
            Effects.run(stickyNoteModel, animatable, magneticFieldAnimationEffect, composer);
            KeyedStateMap targets = transitionState.targetStates;
            stickyNoteModel.getClass();
            // The target is keyed by the item and written after the effect has been started.
            targets.put(animatable, ((AnimatedScopeImpl) stickyNoteModel).state);
            Object obj5 = composer.rememberedValue();
            // The ItemScope takes no inputs, so it is created once and then reused for as long as
            // the remembered value stays.
            if (obj5 == empty) {
                obj5 = new ItemScope();
                composer.updateRememberedValue(obj5);
            }
            ItemScope itemScope = (ItemScope) obj5;
            ComposableContent content = this.$content;
            // The content receives 0 as its changed flags.
            content.invoke(itemScope, animatable, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
