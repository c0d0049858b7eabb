/*
 * Composable body of the settings screen, called with a scope, the Composer and change flags. It
 * emits one layout node holding language and theme radio groups, notification and mobile-data
 * toggles, calendar cards and an app-info section. A store update card is added when a newer
 * version is known. Click handlers live in the composer's remembered slots and are rebuilt only
 * when the view model or a captured value changes. Sections that depend on the signed-in user, the
 * availability check or the version open keyed replaceable groups, so both shapes keep stable
 * slots.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SettingsContent implements Function3<Object, Object, Object, Object> {
    public final SettingsViewModel viewModel;
    public final ContextHolder contextHolder;
    public final PreferencesStore preferences;
    /**
     * These three strings are captured by the notifications toggle handler and also count as
     * change keys for it.
     */
    public final String textA;
    public final String textB;
    public final String textC;
    /**
     * Click action of the first calendar card; it is used as passed, not remembered.
     */
    public final Function0<Object> subscribeCalendar;
    /**
     * These states decide which radio rows are selected and whether the two toggles show as
     * checked.
     */
    public final StateValue language;
    public final StateValue theme;
    public final StateValue notificationsEnabled;
    public final StateValue mobileDataEnabled;

    public SettingsContent(SettingsViewModel viewModel, ContextHolder contextHolder, PreferencesStore preferences, String textA, String textB, String textC, Function0<Object> subscribeCalendar, MutableStateValue language, MutableStateValue theme, MutableStateValue notificationsEnabled, MutableStateValue mobileDataEnabled) {
       this.viewModel = viewModel;
       this.contextHolder = contextHolder;
       this.preferences = preferences;
       this.textA = textA;
       this.textB = textB;
       this.textC = textC;
       this.subscribeCalendar = subscribeCalendar;
       this.language = language;
       this.theme = theme;
       this.notificationsEnabled = notificationsEnabled;
       this.mobileDataEnabled = mobileDataEnabled;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
       SettingsViewModel viewModel = this.viewModel;
       AuthSessionManager sessionManager = viewModel.authSessionManager;
       DrawingDrawableRef scope = (DrawingDrawableRef) var1;
       Composer composer = (Composer) var2;
       int v = (Integer) var3;

       scope.getClass();
       // When bits 1–2 of the flags are unset, the caller left the scope's change state unknown,
       // so the composer is asked and records 4 for changed or 2 for unchanged.
       if ((v & 6) == 0) {
         v |= composer.changed(scope) ? 4 : 2;
       }

       // The body runs when bit 0 forces it or the flags masked with 19 differ from 18; otherwise
       // shouldExecute may allow a skip to the group's end.
       if (composer.shouldExecute(v & 1, (v & 19) != 18)) {
          Modifier modifier = ModifierUtils.withSemantics(ShapeFactory.fill(ComposeTokens.background, scope), ModifierUtils.testTagOf(composer), true);
          Providers providers = DynamicProvider.provides(CompositionLocals.LocalProvider, Alignments.start, composer, 0);
          // The long compound key hash is narrowed to an int with Long.hashCode and later written
          // into the node.
          int hashCode = Long.hashCode(composer.compoundKeyHash);
          CompositionLocalMap locals = composer.currentCompositionLocalMap();
          Modifier materialized = Modifiers.composed(composer, modifier);
          UiNode.Companion.getClass();
          composer.startDefaults();
          // On first composition a new node is created; on recomposition the node already at this
          // position is reused.
          if (composer.inserting) {
             composer.createNode(ComposeNode.Constructor);
          } else {
             composer.useNode();
          }

          Updater.set(UpdateKeys.providers, composer, providers);
          Updater.set(UpdateKeys.locals, composer, locals);
          Integer compoundHash = hashCode;
          Updater.set(UpdateKeys.compoundHash, composer, compoundHash);
          // prepare runs after the providers, locals and hash are written and before the modifier
          // is set.
          Updater.prepare(composer);
          Updater.set(UpdateKeys.modifierKey, composer, materialized);
          TextKt.Text(StringResources.resolve((StringResource) Strings.languageHeader.getValue(), composer), null, null, composer, 0, 6);

          // Empty is the sentinel rememberedValue returns for a slot never written, which forces
          // each handler to be built on first composition.
          ComposeOpcodes empty = ComposerKt.Empty;

          // language options
          StringResource systemLanguageLabel = (StringResource) LabelStrings.systemLanguage.getValue();
          StateValue language = this.language;
          boolean isSystemLanguage = (LanguageSetting) language.getValue() == LanguageSetting.SYSTEM;
          // Each changedInstance and rememberedValue call consumes the next slot, so these
          // remember blocks must keep their order and number on every recomposition, or handlers
          // are read from the wrong slot.
          boolean dirty = composer.changedInstance(viewModel);
          Object value = composer.rememberedValue();
          if (dirty || value == empty) {
             // Codes 0 to 2 go to the language rows and 3 to 5 to the theme rows, one code per row
             // in display order.
             value = new PreferenceAction(viewModel, (byte) 0);
             composer.updateRememberedValue(value);
          }
          SettingsRows.radioOption(systemLanguageLabel, isSystemLanguage, (Function0<Object>) value, composer, 0);

          StringResource englishLabel = (StringResource) LabelStrings.english.getValue();
          boolean isEnglish = (LanguageSetting) language.getValue() == LanguageSetting.EN;
          // dirty is recomputed for every row because each changedInstance call uses its own slot.
          dirty = composer.changedInstance(viewModel);
          value = composer.rememberedValue();
          if (dirty || value == empty) {
             value = new PreferenceAction(viewModel, (byte) 1);
             composer.updateRememberedValue(value);
          }
          SettingsRows.radioOption(englishLabel, isEnglish, (Function0<Object>) value, composer, 0);

          StringResource khmerLabel = (StringResource) LabelStrings.khmer.getValue();
          boolean isKhmer = (LanguageSetting) language.getValue() == LanguageSetting.KM;
          dirty = composer.changedInstance(viewModel);
          value = composer.rememberedValue();
          if (dirty || value == empty) {
             value = new PreferenceAction(viewModel, (byte) 2);
             composer.updateRememberedValue(value);
          }
          SettingsRows.radioOption(khmerLabel, isKhmer, (Function0<Object>) value, composer, 0);

          TextKt.Text(StringResources.resolve((StringResource) Strings.themeHeader.getValue(), composer), null, null, composer, 0, 6);

          // theme options
          StringResource systemThemeLabel = (StringResource) Strings.systemTheme.getValue();
          StateValue theme = this.theme;
          boolean isSystemTheme = (ThemeMode) theme.getValue() == ThemeMode.SYSTEM;
          dirty = composer.changedInstance(viewModel);
          value = composer.rememberedValue();
          if (dirty || value == empty) {
             value = new PreferenceAction(viewModel, (byte) 3);
             composer.updateRememberedValue(value);
          }
          SettingsRows.radioOption(systemThemeLabel, isSystemTheme, (Function0<Object>) value, composer, 0);

          StringResource lightThemeLabel = (StringResource) Strings.lightTheme.getValue();
          boolean isLightTheme = (ThemeMode) theme.getValue() == ThemeMode.LIGHT;
          dirty = composer.changedInstance(viewModel);
          value = composer.rememberedValue();
          if (dirty || value == empty) {
             value = new PreferenceAction(viewModel, (byte) 4);
             composer.updateRememberedValue(value);
          }
          SettingsRows.radioOption(lightThemeLabel, isLightTheme, (Function0<Object>) value, composer, 0);

          StringResource darkThemeLabel = (StringResource) Strings.darkTheme.getValue();
          boolean isDarkTheme = (ThemeMode) theme.getValue() == ThemeMode.DARK;
          dirty = composer.changedInstance(viewModel);
          value = composer.rememberedValue();
          if (dirty || value == empty) {
             value = new PreferenceAction(viewModel, (byte) 5);
             composer.updateRememberedValue(value);
          }
          SettingsRows.radioOption(darkThemeLabel, isDarkTheme, (Function0<Object>) value, composer, 0);

          ModifierCompanion base = ModifierCompanion.INSTANCE;
          // A padded divider separates the two preference groups from the account-dependent
          // section below.
          StringResources.divider(ShapeFactory.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L, composer, 6, 6);

          // The notifications toggle is shown only with a signed-in session and when the
          // availability check returns 0.
          if (sessionManager.sessionUser() != null) {
             ContextHolder holder = this.contextHolder;
             Context ctx = holder.context;
             if (new AvailabilityCheck(new AvailabilityCheckHelper(ctx, (byte) 1)).checkAvailability() == 0) {
                // The shown toggle and the empty branch use different group keys, so switching
                // between them replaces slots instead of misreading them; both empty branches
                // share one key.
                composer.startReplaceableGroup(635158936);
                String s = StringResources.resolve((StringResource) Strings.notificationsTitle.getValue(), composer);
                String s1 = StringResources.resolve((StringResource) Strings.notificationsSummary.getValue(), composer);
                boolean checked = (Boolean) notificationsEnabled.getValue();
                PreferencesStore preferences = this.preferences;
                // The non-short-circuit | makes every changed and changedInstance call run and
                // take its slot, even once the flag is already true.
                boolean toggleDirty = composer.changedInstance(preferences) | composer.changedInstance(holder);
                String textA = this.textA;
                toggleDirty = toggleDirty | composer.changed(textA);
                String textB = this.textB;
                toggleDirty = toggleDirty | composer.changed(textB);
                String textC = this.textC;
                toggleDirty = toggleDirty | composer.changed(textC) | composer.changedInstance(viewModel);
                Object toggleValue = composer.rememberedValue();
                if (toggleDirty || toggleValue == empty) {
                   // The toggle handler captures the preferences store, view model, context holder
                   // and the three strings, and is rebuilt when any of them changes.
                   toggleValue = new ObjectLambda(preferences, viewModel, holder, textA, textB, textC, (byte) 2);
                   composer.updateRememberedValue(toggleValue);
                }
                SettingsRows.toggleOption(s, s1, checked, (Function1<Object, Object>) toggleValue, composer, 0);
                composer.endGroup(false);
             } else {
                composer.startReplaceableGroup(635731692);
                composer.endGroup(false);
             }
          } else {
             composer.startReplaceableGroup(635731692);
             composer.endGroup(false);
          }

          String s3 = StringResources.resolve((StringResource) Strings.mobileDataTitle.getValue(), composer);
          String s4 = StringResources.resolve((StringResource) Strings.mobileDataSummary.getValue(), composer);
          boolean checked2 = (Boolean) mobileDataEnabled.getValue();
          boolean dirty3 = composer.changedInstance(viewModel);
          Object value3 = composer.rememberedValue();
          if (dirty3 || value3 == empty) {
             // The bound reference to setMobileData, with arity 1 and signature (Z)V, takes one
             // boolean and is rebuilt only when the view model instance changes.
             MobileDataReference reference = new MobileDataReference(
                     1,
                     viewModel,
                     SettingsViewModel.class,
                     "setMobileData",
                     "setMobileData(Z)V",
                     0,
                     (byte) 9);
             composer.updateRememberedValue(reference);
             value3 = reference;
          }
          SettingsRows.toggleOption(s3, s4, checked2, (Function1<Object, Object>) (FunctionHandle) value3, composer, 0);

          // Calendar cards appear only for a signed-in session. The first uses the
          // subscribeCalendar action passed in; the second uses a remembered reference to the view
          // model's subscribeCalendar.
          if (sessionManager.sessionUser() != null) {
             composer.startReplaceableGroup(636072506);
             Modifier cardMod = CardModifiers.card(base, false, null, this.subscribeCalendar, 15);
             ButtonKt.Button(Icons.calendarTitle, cardMod, null, null, Icons.calendarSubtitle, null, null, composer, 24582, 492);
             dirty = composer.changedInstance(viewModel);
             value = composer.rememberedValue();
             if (dirty || value == empty) {
                ActionReference reference = new ActionReference(0, viewModel, SettingsViewModel.class, "subscribeCalendar", "subscribeCalendar()V", 0, (byte) 29);
                composer.updateRememberedValue(reference);
                value = reference;
             }
             Modifier calendarActionMod = CardModifiers.card(base, false, null, (Function0<Object>) (FunctionHandle) value, 15);
             ButtonKt.Button(Icons.calendarAction, calendarActionMod, null, Icons.calendarNote, Icons.calendarHint, null, null, composer, 27654, 484);
             composer.endGroup(false);
          } else {
             composer.startReplaceableGroup(636827852);
             composer.endGroup(false);
          }

          StringResources.divider(null, 0.0F, 0L, composer, 0, 7);
          TextKt.Text(StringResources.resolve((StringResource) Strings.appInfoHeader.getValue(), composer), null, null, composer, 0, 6);
          ButtonKt.Button(ComposableLambdas.composableLambda(1614937624,
                  new ServiceFactory(viewModel),
                  composer),
                  null,
                  null, null, Icons.storeTitle,
                  null, null, composer, 24582, 494);
          // latestVersion is read from the version repository's state on each composition; when it
          // is null the update card is left out.
          String latestVersion = (String) viewModel.store.versionRepository.latestVersion.getValue();
          // A negative result from Versions.compare adds the update card, whose click opens the
          // store through a remembered reference to openStore.
          if (latestVersion != null && Versions.compare(latestVersion) < 0) {
             composer.startReplaceableGroup(637232371);
             dirty3 = composer.changedInstance(viewModel);
             value3 = composer.rememberedValue();
             if (dirty3 || value3 == empty) {
                ActionReference reference = new ActionReference(0, viewModel, SettingsViewModel.class, "openStore", "openStore()V", 0, (byte) 28);
                composer.updateRememberedValue(reference);
                value3 = reference;
             }
             Modifier cardMod2 = CardModifiers.card(base, false, null, (Function0<Object>) (FunctionHandle) value3, 15);
             ButtonKt.Button(Icons.storeUpdateTitle, cardMod2, null, null, Icons.storeHint, null, null, composer, 24582, 492);
             composer.endGroup(false);
          } else {
             composer.startReplaceableGroup(637547052);
             composer.endGroup(false);
          }
          // Closes the node group that was begun before the node was created or reused.
          composer.endGroup(true);
       } else {
          // Skipping leaves the previous output of this group in place.
          composer.skipToGroupEnd();
       }
       return Unit.INSTANCE;
    }
}
