/*
 * Implements several Compose content lambdas in one Function3: the byte kind picks a branch of
 * invoke, and each branch casts the three captured fields to its own types. Kinds 0, 1 and 3
 * through 7 and the default branch take a scope or padding, a Composer and change flags, then
 * either emit UI or skip their group. Kind 2 instead hands a captured element to a queue's
 * undelivered-element handler. The composable branches that build layouts open a reusable node,
 * set its measure policy, locals, key hash and modifier, emit children, and close it with
 * end(true). Click and change handlers are kept through rememberedValue and rebuilt only when the
 * inputs they capture change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared body for several composable lambdas; {@code kind} selects which one runs.
 */
public final class ScreenContentLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch of invoke; 0 to 7 have their own cases, and any other value, including a
     * negative byte, runs the default summary-text branch.
     */
    public final byte kind;
    /**
     * Captured value whose type depends on kind: the date for 0, the request state for 1, the
     * queue for 2, the content lambda for 3, the tab view model for 4, the click handler for 5,
     * the title for 6, the list source for 7 and the summary state otherwise.
     */
    public final Object second;
    /**
     * Captured value whose type depends on kind: a Language for 0, 5, 7 and the default branch,
     * the model for 1, the continuation for 2, the retry action for 3, a callback for 4, and the
     * subtitle (which may be null) for 6.
     */
    public final Object third;
    /**
     * Captured value whose type depends on kind: the state holder for 0 and 7, the text input
     * state for 1, the element or NoValue for 2, the UiState for 3, the presenter for 4, the quiz
     * item for 5, the icon for 6 and the item list otherwise.
     */
    public final Object first;

    /**
     * Serves branches that read a Language from third; the assignments run in a different order
     * from the other constructor, but each argument still lands in the field its branch casts.
     */
    public ScreenContentLambda(Object firstValue, Language language, Object secondValue, byte variant) {
        kind = variant;
        first = firstValue;
        third = language;
        second = secondValue;
    }

    /**
     * Stores the three values positionally, first to first, second to second and third to third.
     */
    public ScreenContentLambda(Object firstValue, Object secondValue, Object thirdValue, byte variant) {
        kind = variant;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }

    /**
     * Fixes kind to 1 and maps each argument to the field that branch casts: request state to
     * second, model to third and text input state to first.
     */
    public ScreenContentLambda(ObservableState requestState, ScreenModel model, ObservableState inputState) {
        kind = 1;
        second = requestState;
        third = model;
        first = inputState;
    }

    /**
     * p1 is a scope, padding or throwable, p2 the Composer in the composable branches, and p3 the
     * change flags or an execution context; every branch returns Unit except the kind 0 path for
     * an unhandled language ordinal, which returns null.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte type = kind;
        // Shared layout constants and the captured fields are read into locals once, before the
        // branch is chosen.
        VerticalArrangement verticalArrangement = Arrangements.verticalDefault;
        HorizontalArrangement horizontalArrangement = Arrangements.horizontalDefault;
        CacheEntryFactory root = Layouts.nodeFactory;
        // Sentinel that rememberedValue yields when nothing is stored in the slot yet; every cache
        // check below compares against it, so a handler is also built on first composition.
        Composer.Empty emptyMarker = Composer.Empty.INSTANCE;
        ModifierCompanion base = ModifierCompanion.instance;
        Unit result = Unit.INSTANCE;
        Object capturedSecond = second;
        Object capturedThird = third;
        Object capturedFirst = first;
        boolean alwaysFalse = false;
        switch (type) {
            case 0:
                {
                    // Kind 0 builds a header row with a leading button, the month label and a
                    // trailing button.
                    ObservableState state = (ObservableState) capturedFirst;
                    DateValue dateValue = (DateValue) capturedSecond;
                    Language language = (Language) capturedThird;
                    Scope scope = (Scope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    // When bit 0x10 is set and bit 0x01 is clear (for example flags 16, since 16 &
                    // 0x11 == 16) the second argument is false, otherwise true; when shouldExecute
                    // returns false the branch calls skipToGroupEnd instead of emitting.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Full-width row padded by 8 on the horizontal sides.
                        Modifier modifier = ModifierPadding.symmetric(SizeModifiers.fillWidth, 8.0F, 0.0F, 2);
                        RowPolicy rowPolicy = Remembers.rowPolicy(horizontalArrangement, Alignments.rowDefault, composer, 48);
                        // The compound key hash is folded from long to int and stored on the node
                        // below as its composite key hash.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap policy = composer.currentCompositionLocalMap();
                        Modifier resolved = ComposedModifiers.materialize(composer, modifier);
                        ComposeRuntime.instance.getClass();
                        // Inserting means this position is being composed for the first time, so a
                        // new node is made from the factory; otherwise the existing node is
                        // reused. The node stays open until end(true) at the bottom of the branch.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(root);
                        } else {
                            composer.useNode();
                        }
                        // Node properties are written in a fixed sequence: measure policy,
                        // composition locals, key hash, then update, then modifier.
                        ComposeUpdater.set(ComposeNodes.measurePolicy, composer, rowPolicy);
                        ComposeUpdater.set(ComposeNodes.compositionLocals, composer, policy);
                        // Boxed because the setter takes an object value.
                        Integer boxedHash = hashCode;
                        ComposeUpdater.set(ComposeNodes.compositeKeyHash, composer, boxedHash);
                        ComposeUpdater.update(composer);
                        ComposeUpdater.set(ComposeNodes.modifier, composer, resolved);
                        // The leading action (variant 0) captures both the state and the date, so
                        // it is rebuilt when either changes; otherwise the cached instance is
                        // reused and the button keeps the same callback across recompositions.
                        boolean changed = composer.changed(state) | composer.changedInstance(dateValue);
                        Object previousAction = composer.rememberedValue();
                        if (changed || previousAction == emptyMarker) {
                            previousAction = new LoadRefresh(dateValue, state, (byte) 0);
                            composer.updateRememberedValue(previousAction);
                        }
                        // Both header buttons use shared icon lambdas from MonthHeaderLambdas;
                        // only their cached actions differ.
                        IconButtonView.render((Function0<Object>) previousAction, null, false, null, null, MonthHeaderLambdas.leadingIcon, composer, 1572864, 62);
                        ZoneResult formatterSupplier = KhmerDateFormatter.ZONE;
                        int year = dateValue.date.getYear();
                        // ordinalOf returns a 1-based month number, so each month list is read at
                        // that number minus one; for example 3 reads entry 2.
                        int dayOfYear = DateUtils.ordinalOf(dateValue.month());
                        language.getClass();
                        // Ordinal 0 formats with MONTHS_LONG and the plain year, ordinal 1 builds
                        // a string from MONTHS_KHMER; any other ordinal goes to
                        // Branches.unreachable and returns null.
                        int ordinal = language.ordinal();
                        String s;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Branches.unreachable();
                                return null;
                            }
                            // The year is concatenated as ordinary digits and the whole string is
                            // then passed through toKhmerDigits, so the digits in the result come
                            // from that conversion.
                            s = KhmerDateFormatter.toKhmerDigits("\u1781\u17c2" + KhmerDateFormatter.MONTHS_KHMER.get(dayOfYear - 1) + " \u1786\u17d2\u1793\u17b6\u17c6" + year);
                        } else {
                            List monthsLong = KhmerDateFormatter.MONTHS_LONG;
                            dayOfYear--;
                            s = monthsLong.get(dayOfYear) + " " + year;
                        }
                        TextStyleSpec titleStyle = ((ThemePalette) composer.consume(ThemeColors.colorKey)).title;
                        // Weight 1 with fill true gives the label the row width left after the two
                        // buttons.
                        TextKt.Text(s, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0,
                                0, 130044);
                        // Rebuilt under the same conditions as the leading action, with variant 1
                        // for the trailing button.
                        boolean changed2 = composer.changed(state) | composer.changedInstance(dateValue);
                        Object nextAction = composer.rememberedValue();
                        if (changed2 || nextAction == emptyMarker) {
                            nextAction = new LoadRefresh(dateValue, state, (byte) 1);
                            composer.updateRememberedValue(nextAction);
                        }
                        IconButtonView.render((Function0<Object>) nextAction, null, false, null, null, MonthHeaderLambdas.trailingIcon, composer, 1572864, 62);
                        // Closes the reusable row node opened above.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 1:
                {
                    ComposableFunction supportingContent = null;
                    // Kind 1 builds a registration screen from the request state, the model and
                    // the text input state.
                    ObservableState stateHolder = (ObservableState) capturedSecond;
                    ScreenModel model = (ScreenModel) capturedThird;
                    ObservableState state = (ObservableState) capturedFirst;
                    ContentPadding padding = (ContentPadding) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    padding.getClass();
                    // When the caller left both padding bits (2 and 4) clear, the flags record
                    // whether padding changed: 4 for changed, 2 for unchanged. With flags 16 | 2 =
                    // 18, (flags & 0x13) != 18 is false, which lets shouldExecute skip.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // status is read once and reused for the rest of the branch, while other
                        // request-state fields are read again through getValue each time.
                        DeviceStatus status = ((RequestState) stateHolder.getValue()).status;
                        // The full-screen loading view appears only while there is no status and
                        // loading is true; once a status exists the content stays on screen even
                        // during a reload.
                        if (status == null && ((RequestState) stateHolder.getValue()).loading) {
                            composer.startReplaceGroup(-1725353050);
                            StateViews.loading(ModifierPadding.padding(base, padding), composer, 0, 0);
                            composer.end(false);
                        } else {
                            // An empty group with its own key marks the content branch, so the
                            // loading and content branches keep distinct groups when the screen
                            // switches between them.
                            composer.startReplaceGroup(-1725263677);
                            composer.end(false);
                            // Scaffold padding is applied first, then insets, then scrolling, and
                            // finally 16 of inner padding, so the scrolling area sits inside the
                            // scaffold padding.
                            Modifier modifier = ModifierPadding.all(ScrollModifiers.scrollable(ListContent.insetPadding(ModifierPadding.padding(base, padding)), ScrollModifiers.rememberScroll(composer), true), 16.0F);
                            // Column children are spaced 12 apart.
                            ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(12.0F, new Branches((byte) 3)), Alignments.columnDefault, composer, 6);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap policy = composer.currentCompositionLocalMap();
                            Modifier resolved = ComposedModifiers.materialize(composer, modifier);
                            ComposeRuntime.instance.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(root);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(ComposeNodes.measurePolicy, composer, columnPolicy);
                            ComposeUpdater.set(ComposeNodes.compositionLocals, composer, policy);
                            Integer boxedHash = hashCode;
                            ComposeUpdater.set(ComposeNodes.compositeKeyHash, composer, boxedHash);
                            ComposeUpdater.update(composer);
                            ComposeUpdater.set(ComposeNodes.modifier, composer, resolved);
                            TextKt.Text(StringResolver.resolve((TextResource) ScreenStrings.registrationTitle.getValue(), composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, ((ThemePalette) composer.consume(ThemeColors.colorKey)).body, composer, 0, 0, 131070);
                            // When the request state holds an error, a banner appears under the
                            // title with a retry bound to model.load; that reference is cached
                            // until the model instance changes.
                            ErrorResult errorResult = ((RequestState) stateHolder.getValue()).error;
                            // Both branches open a replace group, with keys differing by one, so
                            // the group sequence has the same shape whether or not the banner is
                            // shown.
                            if (errorResult == null) {
                                composer.startReplaceGroup(1514226436);
                            } else {
                                composer.startReplaceGroup(1514226437);
                                boolean modelChanged = composer.changedInstance(model);
                                Object reloadAction = composer.rememberedValue();
                                if (modelChanged || reloadAction == emptyMarker) {
                                    reloadAction = new BoundMethodRef(0, model, ScreenModel.class, "load", "load()V", 0, (byte) 24);
                                    composer.updateRememberedValue(reloadAction);
                                }
                                StateViews.errorBanner(errorResult, (Function0<Object>) (CallableRef) reloadAction, null, composer, 0, 4);
                            }
                            composer.end(false);
                            // Everything below needs a status; without one only an empty group is
                            // emitted.
                            if (status != null) {
                                // approval drives both the chip and the PENDING test in the action
                                // area below.
                                String approval = status.state;
                                boolean registered = status.registered;
                                composer.startReplaceGroup(1514382212);
                                boolean ownedByCurrent;
                                // ownedByCurrent is true only for a registered status whose
                                // ownerId equals the request state's ownerId; Intrinsics.areEqual
                                // also counts two nulls as equal.
                                if (registered && Intrinsics.areEqual(status.ownerId, ((RequestState) stateHolder.getValue()).ownerId)) {
                                    ownedByCurrent = true;
                                } else {
                                    ownedByCurrent = false;
                                }
                                String note = status.note;
                                // The note row appears only for a registered status with a note
                                // that is not blank; otherwise supportingContent stays null and
                                // ListItems renders without it.
                                if ((!registered || TextChecks.isBlank(note) ? null : note) == null) {
                                    composer.startReplaceGroup(1515051284);
                                } else {
                                    composer.startReplaceGroup(1515051285);
                                    supportingContent = ComposableLambdas.remember(2098887351, new DateBlock(status, (byte) 26), composer);
                                }
                                composer.end(false);
                                // The banner content captures the status and the ownership flag;
                                // the leading slot uses a shared lambda.
                                ListItems.render(ComposableLambdas.remember(-943561810, new StatusBanner(status, ownedByCurrent), composer), null, null, supportingContent, RegistrationLambdas.statusLeading, null, null, composer,
                                        24582, 486);
                                // String switch compiled to a hash check followed by equals.
                                int stateHash = approval.hashCode();
                                // Only PENDING, REJECTED and APPROVED get a chip, each with its
                                // own background color from statusColors and the shared onStatus
                                // content color. Any other value, including one whose hash matches
                                // but whose text does not, emits the empty group keyed 1515684429.
                                if (stateHash != 35394935) {
                                    if (stateHash != 174130302) {
                                        if (stateHash == 1967871671 && approval.equals("APPROVED")) {
                                            composer.startReplaceGroup(-1059495591);
                                            String s = StringResolver.resolve((TextResource) ScreenStrings.approvedLabel.getValue(), composer);
                                            LocalKey statusColors = MaterialThemes.statusColors;
                                            StateViews.statusChip(s, ((ColorPair) composer.consume(statusColors)).approved, ((ColorPair) composer.consume(statusColors)).onStatus, null, composer, 0, 8);
                                            composer.end(false);
                                        } else {
                                            composer.startReplaceGroup(1515684429);
                                            composer.end(false);
                                        }
                                    } else if (approval.equals("REJECTED")) {
                                        composer.startReplaceGroup(-1059490248);
                                        String s = StringResolver.resolve((TextResource) ScreenStrings.rejectedLabel.getValue(), composer);
                                        LocalKey statusColors = MaterialThemes.statusColors;
                                        StateViews.statusChip(s, ((ColorPair) composer.consume(statusColors)).rejected, ((ColorPair) composer.consume(statusColors)).onStatus, null, composer, 0, 8);
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(1515684429);
                                        composer.end(false);
                                    }
                                } else if (approval.equals("PENDING")) {
                                    composer.startReplaceGroup(-1059500811);
                                    String s = StringResolver.resolve((TextResource) ScreenStrings.pendingLabel.getValue(), composer);
                                    LocalKey statusColors = MaterialThemes.statusColors;
                                    StateViews.statusChip(s, ((ColorPair) composer.consume(statusColors)).pending, ((ColorPair) composer.consume(statusColors)).onStatus, null, composer, 0, 8);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(1515684429);
                                    composer.end(false);
                                }
                                // Action area: an unregistered status gets a register button bound
                                // to model.register; a registered status with another owner that
                                // is not PENDING gets the request flow; all other cases get an
                                // empty group.
                                if (!registered) {
                                    composer.startReplaceGroup(1515730247);
                                    boolean modelChanged = composer.changedInstance(model);
                                    Object registerAction = composer.rememberedValue();
                                    if (modelChanged || registerAction == emptyMarker) {
                                        registerAction = new BoundMethodRef(0, model, ScreenModel.class, "register", "register()V", 0, (byte) 25);
                                        composer.updateRememberedValue(registerAction);
                                    }
                                    // The register button spans the full width and uses a shared
                                    // label lambda.
                                    ActionButtons.render((Function0<Object>) (CallableRef) registerAction, SizeModifiers.fillWidth, false, null, null, null, null, null, RegistrationLambdas.registerLabel, composer,
                                            805306416, 508);
                                    composer.end(false);
                                } else if (!ownedByCurrent && !approval.equals("PENDING")) {
                                    composer.startReplaceGroup(1515983765);
                                    // Once a request has been sent, a message in the primary color
                                    // replaces the input and the submit button.
                                    if (((RequestState) stateHolder.getValue()).requestSent) {
                                        composer.startReplaceGroup(1515993375);
                                        TextKt.Text(StringResolver.resolve((TextResource) ScreenStrings.requestSentMessage.getValue(), composer), null, ((ContentColor) composer.consume(ColorSchemes.current)).primary, 0L, null,
                                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(1516161953);
                                        String value = (String) state.getValue();
                                        FillModifier fillWidth = SizeModifiers.fillWidth;
                                        boolean stateChanged = composer.changed(state);
                                        Object onValueChange = composer.rememberedValue();
                                        // The change callback captures the input state and is
                                        // rebuilt only when that state object changes.
                                        if (stateChanged || onValueChange == emptyMarker) {
                                            onValueChange = new ValueChange(state, (byte) 14);
                                            composer.updateRememberedValue(onValueChange);
                                        }
                                        InputFields.render(value, (Function1<Object, Object>) onValueChange, fillWidth, false, null, RegistrationLambdas.inputLabel, RegistrationLambdas.inputHint, null, null, false, null,
                                                null, null, false, 0, 3, null, null, composer, 14156160, 805306368, 7864120);
                                        // Submit is enabled only when the input is not blank and
                                        // no submission is in progress.
                                        boolean canSubmit = !TextChecks.isBlank((String) state.getValue()) && !((RequestState) stateHolder.getValue()).submitting;
                                        // The submit handler captures both the model and the input
                                        // state, so a change to either rebuilds it.
                                        boolean submitChanged = composer.changedInstance(model) | composer.changed(state);
                                        Object submitAction = composer.rememberedValue();
                                        if (submitChanged || submitAction == emptyMarker) {
                                            submitAction = new ButtonHandler(model, state, (byte) 12);
                                            composer.updateRememberedValue(submitAction);
                                        }
                                        ActionButtons.render((Function0<Object>) submitAction, fillWidth, canSubmit, null, null, null, null, null, RegistrationLambdas.submitLabel, composer, 805306416, 504);
                                        composer.end(false);
                                    }
                                    // Closes the request-flow group; each nested group above has
                                    // already closed its own.
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(1516990893);
                                    composer.end(false);
                                }
                                // Closes the group opened for a non-null status.
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1517004781);
                                composer.end(false);
                            }
                            // Closes the reusable column node.
                            composer.end(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 2:
                {
                    // Kind 2 does not compose anything: it passes the captured element, together
                    // with the continuation's context, to the queue's onUndelivered handler.
                    BufferedQueue queue = (BufferedQueue) capturedSecond;
                    kotlin.coroutines.Continuation session = (kotlin.coroutines.Continuation) capturedThird;
                    Throwable error = (Throwable) p1;
                    ExecutionContext context = (ExecutionContext) p3;
                    // NoValue means no element was captured, and then nothing is handed over.
                    if (capturedFirst != Defaults.NoValue) {
                        UndeliveredHandler.handle(queue.onUndelivered, capturedFirst, session.getContext());
                    }
                    return result;
                }
            case 3:
                {
                    // Kind 3 switches on a UiState to show the content, an error screen or a
                    // loading view.
                    UiState uiState = (UiState) capturedFirst;
                    ComposableFunction content = (ComposableFunction) capturedSecond;
                    Function0<Object> onRetry = (Function0<Object>) capturedThird;
                    ContentScope contentScope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    contentScope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Object data = uiState.data;
                        ErrorResult errorResult = uiState.error;
                        // Data takes precedence: when both data and error are set, the content
                        // lambda runs and the error is not shown; the loading view appears only
                        // when both are null.
                        if (data != null) {
                            composer.startReplaceGroup(-762867034);
                            content.invoke(data, composer, 0);
                            composer.end(false);
                        } else if (errorResult != null) {
                            composer.startReplaceGroup(-762865171);
                            // OFFLINE errors get the cloud-off icon and every other kind gets the
                            // warning icon; the retry button calls the captured onRetry.
                            StateViews.errorScreen(errorResult.kind == ErrorKind.OFFLINE ? CheckinIcons.getCloudOffIcon() : ErrorIcons.warning(), StateViews.errorMessage(errorResult, composer), StringResolver.resolve((TextResource) ScreenStrings.retryLabel.getValue(), composer),
                                    onRetry, null, composer, 0, 16);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-762854938);
                            StateViews.loading(null, composer, 0, 1);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 4:
                {
                    // Kind 4 builds a column with an optional tab bar above the content of the
                    // selected tab.
                    Presenter presenter = (Presenter) capturedFirst;
                    TabViewModel header = (TabViewModel) capturedSecond;
                    Function1<Object, Object> holder = (Function1<Object, Object>) capturedThird;
                    ContentPadding padding = (ContentPadding) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The scaffold padding goes on the outer column, so the tab bar and the
                        // content both sit inside it.
                        Modifier modifier = ModifierPadding.padding(base, padding);
                        ColumnPolicy columnPolicy = ColumnPolicies.create(verticalArrangement, Alignments.columnDefault, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap policy = composer.currentCompositionLocalMap();
                        Modifier resolved = ComposedModifiers.materialize(composer, modifier);
                        ComposeRuntime.instance.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(root);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(ComposeNodes.measurePolicy, composer, columnPolicy);
                        ComposeUpdater.set(ComposeNodes.compositionLocals, composer, policy);
                        Integer boxedHash = hashCode;
                        ComposeUpdater.set(ComposeNodes.compositeKeyHash, composer, boxedHash);
                        ComposeUpdater.update(composer);
                        ComposeUpdater.set(ComposeNodes.modifier, composer, resolved);
                        // The tab bar is emitted only when the presenter has a current selection.
                        if (presenter.selection.current() != null) {
                            composer.startReplaceGroup(-137156264);
                            TabBars.render(header.getSelectedIndex(), null, 0L, 0L, null, null, ComposableLambdas.remember(684011807, new TabBarLambda(header, (byte) 0), composer), composer,
                                    1572864);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-136823758);
                            composer.end(false);
                        }
                        // The first tab's state is used only at index 0 with a selection; any
                        // other index, or no selection at all, falls to otherTabState. Both paths
                        // cache a reference to presenter.refresh, rebuilt when the presenter
                        // instance changes, and differ only in state source, group keys and
                        // content block variant (0 or 1).
                        if (header.getSelectedIndex() == 0 && presenter.selection.current() != null) {
                            composer.startReplaceGroup(-136746444);
                            ObservableState state = StateFlows.collect(presenter.firstTabState, composer);
                            UiState value = (UiState) state.getValue();
                            boolean presenterChanged = composer.changedInstance(presenter);
                            Object refreshAction = composer.rememberedValue();
                            if (presenterChanged || refreshAction == emptyMarker) {
                                refreshAction = new RefreshReference(0, presenter, Presenter.class, "refresh", "refresh()V", 0, (byte) 15);
                                composer.updateRememberedValue(refreshAction);
                            }
                            StateViews.stateContent(value, (Function0<Object>) (CallableRef) refreshAction, null, ComposableLambdas.remember(626806613, new ContentBlock(state, presenter, holder, (byte) 0), composer), composer,
                                    3072, 4);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-135832254);
                            ObservableState state = StateFlows.collect(presenter.otherTabState, composer);
                            UiState value = (UiState) state.getValue();
                            boolean presenterChanged = composer.changedInstance(presenter);
                            Object refreshAction = composer.rememberedValue();
                            if (presenterChanged || refreshAction == emptyMarker) {
                                refreshAction = new RefreshReference(0, presenter, Presenter.class, "refresh", "refresh()V", 0, (byte) 17);
                                composer.updateRememberedValue(refreshAction);
                            }
                            StateViews.stateContent(value, (Function0<Object>) (CallableRef) refreshAction, null, ComposableLambdas.remember(32384620, new ContentBlock(state, presenter, holder, (byte) 1), composer), composer,
                                    3072, 4);
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 5:
                {
                    // Kind 5 shows a quiz row: the cached icon, a title and a count line in the
                    // chosen language, with the captured click handler passed to IconsText.
                    LiveQuiz item = (LiveQuiz) capturedFirst;
                    Language language = (Language) capturedThird;
                    Function0<Object> onClick = (Function0<Object>) capturedSecond;
                    Scope scope = (Scope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        VectorIcon icon = IconCache.quiz;
                        // The icon is built once and cached.
                        if (icon == null) {
                            // The icon uses a 24 by 24 viewport, and both of its paths are filled
                            // with BlackColor.
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Quiz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillDefault = StringSplitter.NONE;
                            long color;
                            SolidBrush backFill = new SolidBrush(color = BlackColor.value);
                            VectorPath backPath = new VectorPath((byte) 0);
                            // The back path traces an L: from (4,6) left to x=2, down 14 to y=20,
                            // a corner curve to (4,22), right 14 to x=18, up 2 to y=20, back to
                            // x=4, and up to (4,6).
                            backPath.moveTo(4.0F, 6.0F);
                            backPath.horizontalLineTo(2.0F);
                            backPath.verticalLineToRelative(14.0F);
                            backPath.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            backPath.horizontalLineToRelative(14.0F);
                            backPath.verticalLineToRelative(-2.0F);
                            backPath.horizontalLineTo(4.0F);
                            backPath.verticalLineTo(6.0F);
                            backPath.close();
                            VectorIconBuilder.addPath(builder, backPath.nodes, 0, backFill);
                            SolidBrush frontFill = new SolidBrush(color);
                            VectorPath frontPath = new VectorPath((byte) 0);
                            // The front path first traces a rounded rectangle spanning x 6 to 22
                            // and y 2 to 18, then adds two more closed subpaths starting at
                            // (14.01,15) and (16.51,8.83).
                            frontPath.moveTo(20.0F, 2.0F);
                            frontPath.horizontalLineTo(8.0F);
                            frontPath.curveTo(6.9F, 2.0F, 6.0F, 2.9F, 6.0F, 4.0F);
                            frontPath.verticalLineToRelative(12.0F);
                            frontPath.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            frontPath.horizontalLineToRelative(12.0F);
                            frontPath.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            frontPath.verticalLineTo(4.0F);
                            frontPath.curveTo(22.0F, 2.9F, 21.1F, 2.0F, 20.0F, 2.0F);
                            frontPath.close();
                            frontPath.moveTo(14.01F, 15.0F);
                            frontPath.curveToRelative(-0.59F, 0.0F, -1.05F, -0.47F, -1.05F, -1.05F);
                            frontPath.curveToRelative(0.0F, -0.59F, 0.47F, -1.04F, 1.05F, -1.04F);
                            frontPath.curveToRelative(0.59F, 0.0F, 1.04F, 0.45F, 1.04F, 1.04F);
                            frontPath.curveTo(15.04F, 14.53F, 14.6F, 15.0F, 14.01F, 15.0F);
                            frontPath.close();
                            frontPath.moveTo(16.51F, 8.83F);
                            frontPath.curveToRelative(-0.63F, 0.93F, -1.23F, 1.21F, -1.56F, 1.81F);
                            frontPath.curveToRelative(-0.13F, 0.24F, -0.18F, 0.4F, -0.18F, 1.18F);
                            frontPath.horizontalLineToRelative(-1.52F);
                            frontPath.curveToRelative(0.0F, -0.41F, -0.06F, -1.08F, 0.26F, -1.65F);
                            frontPath.curveToRelative(0.41F, -0.73F, 1.18F, -1.16F, 1.63F, -1.8F);
                            frontPath.curveToRelative(0.48F, -0.68F, 0.21F, -1.94F, -1.14F, -1.94F);
                            frontPath.curveToRelative(-0.88F, 0.0F, -1.32F, 0.67F, -1.5F, 1.23F);
                            frontPath.lineToRelative(-1.37F, -0.57F);
                            frontPath.curveTo(11.51F, 5.96F, 12.52F, 5.0F, 13.99F, 5.0F);
                            frontPath.curveToRelative(1.23F, 0.0F, 2.08F, 0.56F, 2.51F, 1.26F);
                            frontPath.curveTo(16.87F, 6.87F, 17.08F, 7.99F, 16.51F, 8.83F);
                            frontPath.close();
                            VectorIconBuilder.addPath(builder, frontPath.nodes, 0, frontFill);
                            icon = builder.build();
                            IconCache.quiz = icon;
                        }
                        String s = StringResolver.resolve((TextResource) ScreenStrings.quizTitle.getValue(), composer);
                        TextResource value = (TextResource) ScreenStrings.quizCountFormat.getValue();
                        ZoneResult formatterSupplier = KhmerDateFormatter.ZONE;
                        // The count line fills quizCountFormat with chapterNumber rendered by
                        // formatNumber for the current language.
                        IconsText.render(icon, s, StringResolver.format(value, new Object[]{KhmerDateFormatter.formatNumber(item.chapterNumber, language)}, composer), onClick, composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 6:
                {
                    // Kind 6 builds a padded row with an icon in the primary color and a weighted
                    // column that holds the title and an optional subtitle.
                    VectorIcon icon = (VectorIcon) capturedFirst;
                    String title = (String) capturedSecond;
                    String subtitle = (String) capturedThird;
                    ItemHost host = (ItemHost) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    host.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ModifierCompanion modifierBase = ModifierCompanion.instance;
                        Modifier modifier = ModifierPadding.all(modifierBase, 16.0F);
                        RowPolicy rowPolicy = Remembers.rowPolicy(horizontalArrangement, Alignments.rowDefault, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap policy = composer.currentCompositionLocalMap();
                        Modifier resolved = ComposedModifiers.materialize(composer, modifier);
                        ComposeRuntime.instance.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(root);
                        } else {
                            composer.useNode();
                        }
                        // The setter keys are kept in locals because the nested column below sets
                        // the same four properties.
                        NodeKey setPolicy = ComposeNodes.measurePolicy;
                        ComposeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeKey setLocals = ComposeNodes.compositionLocals;
                        ComposeUpdater.set(setLocals, composer, policy);
                        Integer boxedHash = hashCode;
                        NodeKey setHash = ComposeNodes.compositeKeyHash;
                        ComposeUpdater.set(setHash, composer, boxedHash);
                        ComposeUpdater.update(composer);
                        NodeKey setModifier = ComposeNodes.modifier;
                        ComposeUpdater.set(setModifier, composer, resolved);
                        // The tint is the primary color of the current color scheme.
                        IconImages.render(icon, null, null, ((ContentColor) composer.consume(ColorSchemes.current)).primary, composer, 48, 4);
                        // Pads the column by 16 on the first of its four sides and gives it weight
                        // 1 within the row.
                        Modifier padded = ModifierPadding.sides(modifierBase, 16.0F, 0.0F, 0.0F, 0.0F, 14).then(new WeightModifier(1.0F, true));
                        ColumnPolicy columnPolicy = ColumnPolicies.create(verticalArrangement, Alignments.columnDefault, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifiers.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(root);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(setPolicy, composer, columnPolicy);
                        ComposeUpdater.set(setLocals, composer, columnLocals);
                        // setKeyHash stores the column's key hash where the row used a separate
                        // set followed by update.
                        ComposeSetters.setKeyHash(columnHash, composer, setHash, composer);
                        ComposeUpdater.set(setModifier, composer, columnModifier);
                        LocalKey typography = ThemeColors.colorKey;
                        TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemePalette) composer.consume(typography)).title, composer, 0, 0,
                                131070);
                        // A null subtitle emits only an empty group, so the column holds just the
                        // title.
                        if (subtitle == null) {
                            composer.startReplaceGroup(826515496);
                        } else {
                            composer.startReplaceGroup(826515497);
                            TextKt.Text(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemePalette) composer.consume(typography)).caption, composer, 0,
                                    0, 131070);
                        }
                        // Three closes in order: the subtitle replace group, the column node, then
                        // the row node.
                        composer.end(false);
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 7:
                {
                    // Kind 7 shows a list screen whose state holder supplies items, an error, or
                    // neither.
                    ObservableState stateHolder = (ObservableState) capturedFirst;
                    ListSource listSource = (ListSource) capturedSecond;
                    Language language = (Language) capturedThird;
                    ContentPadding padding = (ContentPadding) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        List items = ((ListState) stateHolder.getValue()).items;
                        // Null items mean nothing is loaded yet: an error gives an error screen
                        // with no icon and no retry, otherwise a loading view appears; both use
                        // the scaffold padding.
                        if (items == null) {
                            composer.startReplaceGroup(-645478714);
                            if (((ListState) stateHolder.getValue()).error != null) {
                                composer.startReplaceGroup(-2099030764);
                                ErrorResult errorResult = ((ListState) stateHolder.getValue()).error;
                                errorResult.getClass();
                                StateViews.errorScreen(null, StateViews.errorMessage(errorResult, composer), null, null, ModifierPadding.padding(base, padding), composer, 0, 13);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-2099027608);
                                StateViews.loading(ModifierPadding.padding(base, padding), composer, 0, 0);
                                composer.end(false);
                            }
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-645269216);
                            composer.end(false);
                            Modifier modifier = ModifierPadding.padding(base, padding);
                            // The item lambda is rebuilt when the holder, the source, the item
                            // list or the language ordinal changes; otherwise the cached lambda is
                            // passed to lazyColumn.
                            boolean inputsChanged = composer.changed(stateHolder) | composer.changedInstance(listSource) | composer.changedInstance(items) | composer.changedInt(language.ordinal());
                            Object itemsContent = composer.rememberedValue();
                            if (inputsChanged || itemsContent == emptyMarker) {
                                ListLambda listLambda = new ListLambda(items, stateHolder, listSource, language, (byte) 7);
                                composer.updateRememberedValue(listLambda);
                                itemsContent = listLambda;
                            }
                            ListContent.lazyColumn(modifier, null, null, null, null, null, false, null, (Function1<Object, Object>) itemsContent, composer, 0, 510);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    // Any other kind shows a headline that counts the list size against the
                    // summary total, with both numbers formatted for the language.
                    ArrayList list = (ArrayList) capturedFirst;
                    Language language = (Language) capturedThird;
                    SummaryState summaryState = (SummaryState) capturedSecond;
                    Scope scope = (Scope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    // alwaysFalse is never reassigned, so this is the same (flags & 0x11) != 16
                    // test the other branches use.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : alwaysFalse)) {
                        TextResource value = (TextResource) SummaryStrings.countSummary.getValue();
                        ZoneResult formatterSupplier = KhmerDateFormatter.ZONE;
                        // For example, a list of 3 items and a total of 10 fill the two
                        // placeholders with formatNumber(3, language) and formatNumber(10,
                        // language).
                        String s = StringResolver.format(value, new Object[]{KhmerDateFormatter.formatNumber(list.size(), language), KhmerDateFormatter.formatNumber(summaryState.summary.total, language)}, composer);
                        TextStyleSpec headlineStyle = ((ThemePalette) composer.consume(ThemeColors.colorKey)).headline;
                        // The headline has 16 of padding on all sides.
                        TextKt.Text(s, ModifierPadding.all(base, 16.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 48, 0,
                                131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
