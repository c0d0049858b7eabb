/*
 * Renders an account form inside a column: an optional title, name, email and phone text fields,
 * an email hint, an optional phone error, a load error banner, a submit button and an optional
 * sign-out text button. The nine constructor values are captured once and read on each invoke,
 * which receives a column scope, the composer and change flags. Field edits go back to each
 * ObservableState through a remembered StateSetter. Submitting uses a remembered SubmitAction
 * built from the view model, navigator and the three field states. Every conditional part opens
 * and closes its own replace group, so the group structure stays balanced across recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Acts as a three-argument composable body; all captured values are final, so new values need a
 * new instance.
 */
public final class AccountSettingsContent implements Function3<Object, Object, Object, Object> {
    /**
     * When true, shows the title at the top and the sign-out button at the bottom.
     */
    public final boolean showSignOut;
    public final ObservableState name;
    public final ObservableState email;
    /**
     * Passed to the email field, and switches the hint colour between the error colour and muted
     * text.
     */
    public final boolean isHighlighted;
    public final ObservableState phone;
    /**
     * Passed to the phone field and, when true, adds the phone error text under it.
     */
    public final boolean showExtraAction;
    public final AccountViewModel viewModel;
    /**
     * Read for its AccountUiState: a non-null error shows a banner, and loading disables the
     * submit button.
     */
    public final ObservableState loadState;
    /**
     * Handed to SubmitAction together with the view model and the three field states.
     */
    public final ObservableState navigator;

    public AccountSettingsContent(final boolean showSignOut, final ObservableState name, final ObservableState email, final boolean isHighlighted, final ObservableState phone, final boolean showExtraAction, final AccountViewModel viewModel, final ObservableState loadState, final ObservableState navigator) {
        super();
        this.showSignOut = showSignOut;
        this.name = name;
        this.email = email;
        this.isHighlighted = isHighlighted;
        this.phone = phone;
        this.showExtraAction = showExtraAction;
        this.viewModel = viewModel;
        this.loadState = loadState;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        ColumnScope column = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Throws NullPointerException on a null scope before any group is touched.
        column.getClass();
        // When neither the 2 nor the 4 bit is set, the caller did not say whether the column
        // changed, so the composer is asked and 4 (changed) or 2 (same) is added.
        if ((changed & 6) == 0) {
            changed |= composer.changed(column) ? 4 : 2;
        }

        // The second argument is false only when the 0x13 bits equal 18, that is, 16 and 2 set
        // with 1 clear; then shouldCompose may let the body be skipped. Example: flags 0 with an
        // unchanged column become 2, and 2 & 0x13 is 2, not 18, so the body runs.
        if (composer.shouldCompose(changed & 1, (changed & 0x13) != 18)) {
            // Builds the modifier chain in this order: full size in the column, inset padding,
            // vertical scrolling with a remembered scroll state, then 24 of padding applied last.
            Modifier modifier = Paddings.padding(
                    Scrolling.verticalScroll(
                            Insets.insetsPadding(Paddings.inColumn(Sizes.fullSize, column)),
                            Scrolling.rememberScrollState(composer),
                            true),
                    24.0F);
            // Places the children 12 apart, using SpacedArrangement and the shared column
            // alignment.
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(12.0F, new ArrangementAlignment((byte) 3)), Alignments.columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNode.Companion.getClass();
            // Starts the layout node that holds every child below; the endGroup(true) at the end
            // of this branch closes it. On first insertion a new node comes from
            // LayoutNodes.factory; otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory);
            } else {
                composer.useNode();
            }

            Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            Updater.set(NodeSetters.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Updater.set(NodeSetters.setKeyHash, composer, keyHashValue);
            Updater.prepare(composer);
            Updater.set(NodeSetters.setModifier, composer, materialized);

            boolean showSignOut = this.showSignOut;
            // The two branches open replace groups with different keys, so on recomposition the
            // composer can tell which branch ran last time; both end at the shared endGroup below.
            if (showSignOut) {
                composer.startReplaceGroup(-774445587);
                TextKt.Text(Resources.getString((StringResource) AccountStrings.title.getValue(), composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(TypographyLocals.local)).headerStyle, composer, 0, 0, 131070);
            } else {
                composer.startReplaceGroup(1762085720);
            }
            composer.endGroup(false);

            // Each field follows the same remember pattern. The setter in the composer slot is
            // reused unless the state object itself changed, or the slot is still Empty on first
            // composition; in those cases a new StateSetter for that state is stored.
            ObservableState name = this.name;
            String nameValue = (String) name.getValue();
            boolean nameChanged = composer.changed(name);
            Object nameSetter = composer.rememberedValue();
            Composer.Empty empty = Composer.Empty.INSTANCE;
            if (nameChanged || nameSetter == empty) {
                nameSetter = new StateSetter(name, (byte) 4);
                composer.updateRememberedValue(nameSetter);
            }
            // The name field passes false in the slot where the email field passes isHighlighted.
            FormFields.textField(nameValue, (Function1<Object, Object>) nameSetter, Resources.getString((StringResource) AccountStrings.nameLabel.getValue(), composer), 0, null, false, composer, 0, 56);

            ObservableState email = this.email;
            String emailValue = (String) email.getValue();
            boolean emailChanged = composer.changed(email);
            Object emailSetter = composer.rememberedValue();
            if (emailChanged || emailSetter == empty) {
                emailSetter = new StateSetter(email, (byte) 5);
                composer.updateRememberedValue(emailSetter);
            }
            Function1<Object, Object> onEmailChange = (Function1<Object, Object>) emailSetter;
            String emailLabel = Resources.getString((StringResource) AccountStrings.emailLabel.getValue(), composer);
            boolean isHighlighted = this.isHighlighted;
            FormFields.textField(emailValue, onEmailChange, emailLabel, 0, null, isHighlighted, composer, 0, 24);

            String emailHint = Resources.getString((StringResource) AccountStrings.emailHint.getValue(), composer);
            TextStyle hintStyle = ((Typography) composer.consume(TypographyLocals.local)).hintStyle;
            long hintColor;
            CompositionLocal colors;
            // Both branches set colors to the colour scheme local, so it is assigned on every
            // path; the phone error text below reuses it.
            if (isHighlighted) {
                composer.startReplaceGroup(-774428721);
                colors = ColorSchemeLocals.local;
                hintColor = ((ColorScheme) composer.consume(colors)).error;
            } else {
                composer.startReplaceGroup(-774427526);
                colors = ColorSchemeLocals.local;
                hintColor = ((ColorScheme) composer.consume(colors)).mutedText;
            }
            composer.endGroup(false);
            TextKt.Text(emailHint, null, hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);

            ObservableState phone = this.phone;
            String phoneValue = (String) phone.getValue();
            boolean phoneChanged = composer.changed(phone);
            Object phoneSetter = composer.rememberedValue();
            if (phoneChanged || phoneSetter == empty) {
                phoneSetter = new StateSetter(phone, (byte) 6);
                composer.updateRememberedValue(phoneSetter);
            }
            Function1<Object, Object> onPhoneChange = (Function1<Object, Object>) phoneSetter;
            String phoneLabel = Resources.getString((StringResource) AccountStrings.phoneLabel.getValue(), composer);
            boolean showExtraAction = this.showExtraAction;
            // showExtraAction goes in the same slot that takes isHighlighted for the email field.
            FormFields.textField(phoneValue, onPhoneChange, phoneLabel, 4, null, showExtraAction, composer, 3072, 16);
            if (showExtraAction) {
                composer.startReplaceGroup(-774421076);
                // Reads the error colour through colors, which was set in the email hint branch
                // above.
                TextKt.Text(Resources.getString((StringResource) AccountStrings.phoneError.getValue(), composer), null, ((ColorScheme) composer.consume(colors)).error, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 262138);
            } else {
                composer.startReplaceGroup(1762844600);
            }
            composer.endGroup(false);

            ObservableState loadState = this.loadState;
            ErrorMessage error = ((AccountUiState) loadState.getValue()).error;
            // A state with no error still opens an empty group, so the group count is the same in
            // both cases.
            if (error == null) {
                composer.startReplaceGroup(1762871600);
            } else {
                composer.startReplaceGroup(1762871601);
                ErrorBanner.show(error, null, null, composer, 48, 4);
            }
            composer.endGroup(false);

            // Reads loadState again here; while it reports loading, the button is disabled.
            boolean enabled = !((AccountUiState) loadState.getValue()).loading;
            Modifier buttonModifier = Sizes.height(Sizes.fullWidth, 52.0F);
            // The submit action is rebuilt on first composition, or when any of the three field
            // states or the view model instance changes; navigator is captured but not part of
            // this check. The non-short-circuit | makes every changed call run each time.
            boolean fieldsChanged = composer.changed(name) | composer.changed(email) | composer.changed(phone);
            AccountViewModel viewModel = this.viewModel;
            boolean submitChanged = fieldsChanged | composer.changedInstance(viewModel);
            Object submit = composer.rememberedValue();
            if (submitChanged || submit == empty) {
                submit = new SubmitAction(viewModel, navigator, name, email, phone, (byte) 1);
                composer.updateRememberedValue(submit);
            }
            // The button content is a remembered composable lambda built from loadState.
            Buttons.button((Action) submit, buttonModifier, enabled, null, null, null, null, null,
                    ComposableLambdas.remember(2048049338, new ButtonContent(loadState, (byte) 1), composer), composer,
                    805306416, 504);

            if (showSignOut) {
                composer.startReplaceGroup(1763473342);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object signOut = composer.rememberedValue();
                if (viewModelChanged || signOut == empty) {
                    // A bound reference to viewModel.signOut, rebuilt only when the view model
                    // instance changes.
                    BoundMethodRef ref = new BoundMethodRef(0, viewModel, AccountViewModel.class, "signOut", "signOut()V", 0, (byte) 5);
                    composer.updateRememberedValue(ref);
                    signOut = ref;
                }
                Action onSignOut = (Action) (CallableRef) signOut;
                HorizontalAlignment alignment = Alignments.buttonAlignment;
                Buttons.textButton(onSignOut, new AlignModifier(alignment), false, null, null, null, ComposableContents.signOutLabel, composer, 805306368, 508);
                composer.endGroup(false);
            } else {
                // The empty group keeps the group structure in step with the sign-out branch.
                composer.startReplaceGroup(1763682840);
                composer.endGroup(false);
            }
            // Closes the layout node started above.
            composer.endGroup(true);
        } else {
            // Nothing this body reads has changed, so the whole group is skipped and the earlier
            // output stays.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
