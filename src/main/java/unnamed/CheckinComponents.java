/*
 * Renders the check-in screens with Compose: a status badge, a card with icon, title, optional
 * subtitle and caller content, a loading column, an empty-state element, the route that obtains a
 * CheckinViewModel and a location permission, the result screen that feeds showTitledCard, and a
 * camera scanner with a manual-code dialog. Each composable opens a restart group, packs
 * per-parameter change bits into a dirty mask, skips its body when the mask shows nothing changed,
 * and stores a restart lambda holding its arguments. The three builder helpers take an e0 builder,
 * run lambdas on children from g() and append the results to b(). toString and hashCode depend on
 * kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public abstract class CheckinComponents {
    // 3 makes toString() return the class name and hashCode() hash that name
    public final byte kind;

    /**
     * This is the only constructor, so every instance has kind 3 and takes the name-based branches
     * of toString and hashCode.
     */
    public CheckinComponents() {
        kind = 3;
    }

    /**
     * Shows a badge whose text and colors follow the status ordinal: ordinals 0 to 3 use the
     * success, warning, accent and neutral colors of TextColors with onStatus, 4 uses fields r and
     * s of the value under uk0.a, and any other ordinal calls qk1.o() and returns.
     */
    public static final void showStatusLabel(CheckinStatus checkinStatus, Composer composer, int i) {
        checkinStatus.getClass();
        composer.startRestartGroup(1780238741);
        // The status slot is compared by its ordinal: a changed ordinal sets 4, an unchanged one
        // 2, ORed with the caller's bits in i.
        int dirty = (composer.changed(checkinStatus.ordinal()) ? 4 : 2) | i;
        // With i = 0 and the same ordinal, dirty is 2 and (dirty & 3) == 2, so the body is
        // skipped; a changed ordinal gives 4, and 4 & 3 = 0, so it runs. Bit 0 of i also makes the
        // second argument true, since dirty & 3 is then 1 or 3.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // TextColors is read once from the composition local MaterialThemes.shapes and shared
            // by the first four branches and the onStatus color.
            TextColors textColors = (TextColors) composer.consume(MaterialThemes.shapes);
            switch (checkinStatus.ordinal()) {
                case 0:
                    // Each branch opens a replace group with its own key so the composer can tell
                    // the branches apart when the status changes between passes.
                    composer.startReplaceGroup(1412451247);
                    AppComponents.statusBadge(StringResources.stringResource((StringResource) CheckinStrings.successStatusLabel.getValue(), composer), textColors.success, textColors.onStatus, null, composer, 0, 8);
                    composer.end(false);
                    break;
                case 1:
                    composer.startReplaceGroup(1412455209);
                    AppComponents.statusBadge(StringResources.stringResource((StringResource) CheckinStrings.warningStatusLabel.getValue(), composer), textColors.warning, textColors.onStatus, null, composer, 0, 8);
                    composer.end(false);
                    break;
                case 2:
                    composer.startReplaceGroup(1412459053);
                    AppComponents.statusBadge(StringResources.stringResource((StringResource) CheckinStrings.accentStatusLabel.getValue(), composer), textColors.accent, textColors.onStatus, null, composer, 0, 8);
                    composer.end(false);
                    break;
                case 3:
                    composer.startReplaceGroup(1412463055);
                    AppComponents.statusBadge(StringResources.stringResource((StringResource) CheckinStrings.neutralStatusLabel.getValue(), composer), textColors.neutral, textColors.onStatus, null, composer, 0, 8);
                    composer.end(false);
                    break;
                case 4:
                    composer.startReplaceGroup(1412467126);
                    String resolve = StringResources.stringResource((StringResource) CheckinStrings.errorStatusLabel.getValue(), composer);
                    ProvidableCompositionLocal colorScheme = uk0.a;
                    // The error branch reads the uk0.a composition local twice and takes its
                    // fields r and s instead of TextColors values.
                    AppComponents.statusBadge(resolve, ((sk0) composer.consume(colorScheme)).r, ((sk0) composer.consume(colorScheme)).s, null, composer, 0, 8);
                    composer.end(false);
                    break;
                default:
                    composer.startReplaceGroup(1412450237);
                    composer.end(false);
                    qk1.o();
                    return;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the status and the original flags i so the composer can
            // rerun only this function when its scope is invalidated.
            endRestartGroup.block = new x(checkinStatus, i, (byte) 4);
        }
    }

    /**
     * Emits a node filling the available size with an inner node holding the icon, the title, the
     * subtitle when present, the j96.a element and then the caller's content. The 8 bit of i2
     * marks color as omitted, and the theme value is then used instead.
     */
    public static final void showTitledCard(ImageVector imageVector, String title, String subtitle, long color, ComposableFunction content, Composer composer, int i, int i2) {
        // Only title and subtitle get a null check through getClass(); imageVector and content are
        // passed on unchecked.
        title.getClass();
        subtitle.getClass();
        composer.startRestartGroup(-1112549256);
        // Slot values are imageVector 4/2, title 32/16 and subtitle 256/128; color follows at
        // 2048/1024, and content gets no bits of its own here, so its slot comes only from i.
        int changedFlags = i | (composer.changed(imageVector) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128);
        int colorFlag;
        // An omitted color (i2 & 8 set) is marked unchanged with 1024 whatever was passed, since
        // that value is replaced below.
        if ((i2 & 8) == 0 && composer.changed(color)) {
            colorFlag = 2048;
        } else {
            colorFlag = 1024;
        }
        int dirty = changedFlags | colorFlag;
        // The body is skipped only when bit 0 is clear and every slot's low bit is set, that is
        // dirty & 0x2493 equals 9362. Callers in this class pass i = 24576 (0x6000), which sets
        // content's low bit 13, so with the other four unchanged dirty is 2 + 16 + 128 + 1024 +
        // 24576 = 25746, which masks to 9362 and skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            // Bit 0 of i with valid defaults means the defaults were applied on an earlier pass,
            // so the passed color is kept; color's slot is still cleared when it was omitted.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    // Clearing 0x1c00 (bits 10 to 12) drops color's change bits, so the icon call
                    // below is told nothing about whether color changed.
                    dirty &= ~0x1c00;
                }
            } else if ((i2 & 8) != 0) {
                // An omitted color becomes field a of the value under the uk0.a composition local.
                color = ((sk0) composer.consume(uk0.a)).a;
                dirty &= ~0x1c00;
            }
            composer.endDefaults();
            qp1 fillMaxSize = ps4.b;
            o73 measurePolicy = ey.c(y62.a0, false);
            int hashCodeLong = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = d8.e(composer, fillMaxSize);
            ip0.j.getClass();
            // Node emission keeps a fixed order: startReusableNode, then createNode while
            // inserting or useNode when reusing, then the Updater.set calls for policy, locals,
            // key hash and modifier; each node is closed later by end(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            jb2 constructor = xt2.N0;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocals;
            Updater.set(setLocalMap, composer, localMap);
            Integer compositeKey = hashCodeLong;
            NodeSetter setCompositeKey = NodeSetters.setKeyHash;
            Updater.set(setCompositeKey, composer, compositeKey);
            Updater.prepare(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, modifier);
            Modifier columnModifier = mh6.g(sj6.b(ps4.k(480.0F), sj6.a(composer), true), 24.0F);
            vv horizontalAlignment = y62.i0;
            dl0 columnPolicy = bl0.a(new nl(12.0F, new qk1((byte) 3)), horizontalAlignment, composer, 54);
            int hashCodeLong2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier modifier2 = d8.e(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The inner node reuses the same setters and constructor as the outer one, with wt0.r
            // taking the place of the key-hash Updater.set.
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, localMap2);
            wt0.r(hashCodeLong2, composer, setCompositeKey, composer);
            Updater.set(setModifier, composer, modifier2);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Passes on imageVector's slot (dirty & 0xe) and color's slot (dirty & 0x1c00) in the
            // same positions, with 0x1b0 adding fixed bits for the arguments between them.
            ee2.a(imageVector, null, ps4.f(companion, 88.0F), color, composer, dirty & 0x1c00 | (dirty & 0xe | 0x1b0), 0);
            ProvidableCompositionLocal typography = cg5.a;
            u95 titleStyle = ((ag5) composer.consume(typography)).f;
            // dirty >> 3 & 0xe moves title's slot into Text's first slot: a changed title sets 32,
            // and 32 >> 3 = 4 marks it changed there.
            TextKt.Text(title, null, 0L, 0L, null, null, 0L, new s55(3), 0L, 0, false, 0, 0, titleStyle, composer, dirty >> 3 & 0xe, 0, 130046);
            // Both branches open a replace group with their own key and share the end(false)
            // below, so the group structure differs depending on whether a subtitle is shown.
            if (!dz4.D(subtitle)) {
                composer.startReplaceGroup(439036250);
                u95 subtitleStyle = ((ag5) composer.consume(typography)).j;
                // The subtitle's slot is shifted the same way, by 6 bits: 256 >> 6 = 4.
                TextKt.Text(subtitle, null, 0L, 0L, null, null, 0L, new s55(3), 0L, 0, false, 0, 0, subtitleStyle, composer, dirty >> 6 & 0xe, 0, 130046);
            } else {
                composer.startReplaceGroup(439116974);
            }
            composer.end(false);
            j96.a(composer, ps4.b(companion, 8.0F));
            // Content is invoked last inside the inner node, so it is placed after the title,
            // subtitle and j96.a element.
            content.invoke(composer, 6);
            // Two closing calls match the two startReusableNode() openings above, innermost first.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda stores color after default substitution together with i2, so a restart
            // receives the resolved color.
            endRestartGroup.block = new qg0(imageVector, title, subtitle, color, content, i, i2);
        }
    }

    /**
     * Obtains the CheckinViewModel for one organization and scanned location, collects its
     * uiState, remembers a location PermissionState whose callback lg0 holds the view model, and
     * shows the screen through AppComponents.text with content pg0 holding the three callbacks,
     * the view model, the state and the permission.
     */
    public static final void showCheckinRoute(String organizationId, String scannedLocationId, Function0<Object> onComplete, Function0<Object> onClose, Function0<Object> navigateToPermissions, Composer composer, int i) {
        // The three callbacks get a null check through getClass(); the two ids are not checked.
        onComplete.getClass();
        onClose.getClass();
        navigateToPermissions.getClass();
        composer.startRestartGroup(-554547526);
        // Slots are organizationId 4/2, scannedLocationId 32/16, then the callbacks at 256/128,
        // 2048/1024 and 16384/8192; callbacks are compared by instance with changedInstance.
        int dirty = i | (composer.changed(organizationId) ? 4 : 2) | (composer.changed(scannedLocationId) ? 32 : 16) | (composer.changedInstance(onComplete) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | (composer.changedInstance(navigateToPermissions) ? 16384 : 8192);
        // Five slots, so 0x2493 covers bit 0 and the low bits 1, 4, 7, 10 and 13, and 9362 is
        // those low bits alone.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The key joins both ids, so organization "a" with location "b" gives "checkin-a-b",
            // and a different pair gives a different key passed to bf6.c.
            String str = "checkin-" + organizationId + "-" + scannedLocationId;
            // (dirty & 0xe) == 4 means organizationId compared changed and (dirty & 0x70) == 32
            // the same for scannedLocationId; the non-short-circuit | evaluates both sides.
            boolean changed = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            Composer.Empty empty = Composer.Empty.INSTANCE;
            // The parameters lambda is rebuilt only when an id changed or nothing is stored yet,
            // marked by Composer.Empty.INSTANCE.
            if (changed || rememberedValue == empty) {
                rememberedValue = new m3(organizationId, scannedLocationId, (byte) 16);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0<Object> parameters = (Function0<Object>) rememberedValue;
            // The owner supplies h() and, through ky5.a, the extras; both go into bf6.c with the
            // key, the scope from sr2.a and the remembered parameters lambda.
            lo5 owner = y23.a(composer);
            if (owner == null) {
                qk1.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            qy0 extras = ky5.a(owner);
            oi4 scope = sr2.a(composer);
            CheckinViewModel checkinViewModel = (CheckinViewModel) bf6.c(x94.a(CheckinViewModel.class), owner.h(), str, extras, scope, parameters);
            // sc6.c turns checkinViewModel.uiState into the state object that pg0 receives.
            fe3 uiState = sc6.c(checkinViewModel.uiState, composer);
            // The permission callback is rebuilt only when bf6.c returns a different view model
            // instance, so it keeps pointing at the current one.
            boolean changed2 = composer.changedInstance(checkinViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new lg0(checkinViewModel, (byte) 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1<Object, Object> onPermissionResult = (Function1<Object, Object>) rememberedValue2;
            PermissionState permissionState = PermissionStateKt.rememberPermissionState(Permission.LOCATION, onPermissionResult, composer, 6);
            // dirty >> 3 & 0x70 moves onComplete's slot (bits 7 to 9) into the second slot of
            // AppComponents.text: 256 >> 3 = 32. onComplete is both that second argument and a
            // capture of pg0.
            AppComponents.text(StringResources.stringResource((StringResource) CheckinStrings.checkinTitle.getValue(), composer), onComplete, null, null, null,
                    ComposableLambdas.remember(1991438590, new pg0(onComplete, onClose, navigateToPermissions, checkinViewModel, uiState, permissionState), composer), composer, dirty >> 3 & 0x70 | 0x30000, 28);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new rg0(organizationId, scannedLocationId, onComplete, onClose, navigateToPermissions, i, (byte) 0);
        }
    }

    /**
     * Emits one full-size node with a policy from bl0.a(ze3.d, y62.i0) holding b34.a at size 56
     * and the message Text below it; with a single node one end(true) closes it.
     */
    public static final void showLoadingSpinner(String message, Composer composer, int i) {
        composer.startRestartGroup(-501390747);
        int dirty = i | (composer.changed(message) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            qp1 fillMaxSize = ps4.b;
            vv horizontalAlignment = y62.i0;
            dl0 columnPolicy = bl0.a(ze3.d, horizontalAlignment, composer, 54);
            int hashCodeLong = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = d8.e(composer, fillMaxSize);
            ip0.j.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(xt2.N0);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            Updater.set(NodeSetters.setLocals, composer, localMap);
            Integer compositeKey = hashCodeLong;
            Updater.set(NodeSetters.setKeyHash, composer, compositeKey);
            Updater.prepare(composer);
            Updater.set(NodeSetters.setModifier, composer, modifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            b34.a(ps4.f(companion, 56.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
            // dirty & 0xe passes message's slot to Text's first slot, and 0x30 fills the modifier
            // slot with fixed bits.
            TextKt.Text(message, mh6.g(companion, 24.0F), 0L, 0L, null, null, 0L, new s55(3), 0L, 0, false, 0, 0, ((ag5) composer.consume(cg5.a)).h, composer,
                    dirty & 0xe | 0x30, 0, 130044);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // mp gets tag 2 here; showEmptyState builds mp from the same arguments with tag 1.
            endRestartGroup.block = new mp(message, i, (byte) 2);
        }
    }

    /**
     * Shows the result through showTitledCard. On success the title is checkinSuccessTitle and the
     * subtitle is built from details, the formatted time and the message; on failure the message,
     * or checkinFailedTitle, is the title and the reason text is the subtitle.
     */
    public static final void showCheckinResult(CheckinResult checkinResult, Function0<Object> onDone, Function0<Object> onRetry, Function0<Object> onRescan, Function0<Object> onOpenSettings, Function0<Object> onCancel, Composer composer, int i) {
        composer.startRestartGroup(1061376149);
        // Six slots: the result and five callbacks, all compared by instance, with onCancel at
        // 131072/65536.
        int dirty = i | (composer.changedInstance(checkinResult) ? 4 : 2) | (composer.changedInstance(onDone) ? 32 : 16) | (composer.changedInstance(onRetry) ? 256 : 128) | (composer.changedInstance(onRescan) ? 2048 : 1024)
                | (composer.changedInstance(onOpenSettings) ? 16384 : 8192) | (composer.changedInstance(onCancel) ? 131072 : 65536);
        ScopeUpdateScope endRestartGroup;
        ng0 restart;
        // 0x12493 covers bit 0 and the low bit of all six slots; 74898 is those six low bits,
        // which skips the body when nothing changed.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // This value is the display language passed to KhmerDateFormatter.
            Language timeZone = (Language) composer.consume(AppComponents.LocalContext);
            TextColors textColors = (TextColors) composer.consume(MaterialThemes.shapes);
            boolean success = checkinResult.success;
            String message = checkinResult.message;
            if (success) {
                composer.startReplaceGroup(-92043088);
                // Only the LATE warning switches the color to textColors.warning; any other
                // warning, or none, uses textColors.success.
                boolean late = checkinResult.warning == CheckinWarning.LATE;
                ImageVector icon = gy6.a();
                long color = late ? textColors.warning : textColors.success;
                String title = StringResources.stringResource((StringResource) CheckinStrings.checkinSuccessTitle.getValue(), composer);
                String details = checkinResult.details;
                Moment checkinTime = checkinResult.checkinTime;
                String timeText;
                // A null checkinTime leaves timeText null; the two cases open replace groups with
                // adjacent keys so each keeps its own slots.
                if (checkinTime == null) {
                    composer.startReplaceGroup(-91706026);
                    composer.end(false);
                    timeText = null;
                } else {
                    composer.startReplaceGroup(-91706025);
                    StringResource timeFormat = (StringResource) CheckinStrings.checkinTimeFormat.getValue();
                    ZoneResult formatter = KhmerDateFormatter.ZONE;
                    // formatTime gets the time and the language, and its output is the single
                    // format argument of checkinTimeFormat.
                    timeText = StringResources.stringResource(timeFormat, new Object[]{KhmerDateFormatter.formatTime(checkinTime, timeZone)}, composer);
                    composer.end(false);
                }
                // The message enters the candidates as null when dz4.D(message) holds; cm.s
                // receives the three values and gk0.F joins them with "\n" as separator. The
                // content lambda mg0 holds onDone and late.
                showTitledCard(icon, title, gk0.F(cm.s(new String[]{details, timeText, dz4.D(message) ? null : message}), "\n", null, null, null, 62), color,
                        ComposableLambdas.remember(510735190, new mg0(onDone, late), composer), composer, 24576, 0);
                composer.end(false);
                // The success path closes its own restart group and returns with ng0 tag 0; the
                // failure and skipped paths share the tail below with tag 1.
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new ng0(checkinResult, onDone, onRetry, onRescan, onOpenSettings, onCancel, i, (byte) 0);
                    endRestartGroup.block = restart;
                    return;
                }
                return;
            }
            // This empty replace group keeps a key distinct from the success group, so switching
            // between outcomes replaces the group instead of reusing its slots.
            composer.startReplaceGroup(-91215667);
            composer.end(false);
            CheckinReason reason = checkinResult.reason;
            StringResource reasonText;
            // A null reason maps to -1 and shows noReasonMessage. Values missing from the CheckinReasonWhenMappings
            // table fall to default and return without a restart lambda.
            switch (reason == null ? -1 : CheckinReasonWhenMappings.$SwitchMap$unnamed$CheckinReason[reason.ordinal()]) {
                case -1:
                    reasonText = (StringResource) CheckinStrings.noReasonMessage.getValue();
                    break;
                case 1:
                    reasonText = (StringResource) CheckinStrings.firstReasonMessage.getValue();
                    break;
                case 2:
                    reasonText = (StringResource) CheckinStrings.secondReasonMessage.getValue();
                    break;
                case 3:
                    reasonText = (StringResource) CheckinStrings.thirdReasonMessage.getValue();
                    break;
                case 4:
                    reasonText = (StringResource) CheckinStrings.fourthReasonMessage.getValue();
                    break;
                case 5:
                    reasonText = (StringResource) CheckinStrings.fifthReasonMessage.getValue();
                    break;
                case 6:
                    reasonText = (StringResource) CheckinStrings.sixthReasonMessage.getValue();
                    break;
                case 7:
                    reasonText = (StringResource) CheckinStrings.seventhReasonMessage.getValue();
                    break;
                case 8:
                    reasonText = (StringResource) CheckinStrings.eighthReasonMessage.getValue();
                    break;
                case 9:
                    reasonText = (StringResource) CheckinStrings.ninthReasonMessage.getValue();
                    break;
                default:
                    qk1.o();
                    return;
            }
            String resolve3 = StringResources.stringResource(reasonText, composer);
            // ALREADY_CHECKED_IN gets gj6.a() and textColors.success, CODE_EXPIRED gets y53.b(),
            // and every other reason, including null, gets wa6.h(); all reasons except
            // ALREADY_CHECKED_IN use field w of the value under uk0.a.
            boolean alreadyCheckedIn = reason == CheckinReason.ALREADY_CHECKED_IN;
            ImageVector icon = alreadyCheckedIn ? gj6.a() : reason == CheckinReason.CODE_EXPIRED ? y53.b() : wa6.h();
            long color;
            if (alreadyCheckedIn) {
                composer.startReplaceGroup(2075303420);
                composer.end(false);
                color = textColors.success;
            } else {
                composer.startReplaceGroup(2075304666);
                color = ((sk0) composer.consume(uk0.a)).w;
                composer.end(false);
            }
            // A message for which dz4.D holds is treated like null, so both fall back to
            // checkinFailedTitle.
            if (dz4.D(message)) {
                message = null;
            }
            if (message == null) {
                composer.startReplaceGroup(2075306879);
                message = StringResources.stringResource((StringResource) CheckinStrings.checkinFailedTitle.getValue(), composer);
            } else {
                composer.startReplaceGroup(2075305484);
            }
            composer.end(false);
            // The content lambda og0 receives the reason with every callback, including onDone.
            showTitledCard(icon, message, resolve3, color, ComposableLambdas.remember(697813521, new og0(reason, onRetry, onRescan, onOpenSettings, onCancel, onDone), composer), composer, 24576, 0);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The same tag 1 lambda is stored after a skipped pass and after the failure path.
        restart = new ng0(checkinResult, onDone, onRetry, onRescan, onOpenSettings, onCancel, i, (byte) 1);
        endRestartGroup.block = restart;
    }

    /**
     * Emits one full-size node holding ey.a with modifier ps4.f(…, 260.0F) followed by rx(4.0F, a
     * SolidBrush of nk0.d, if4.a(24.0F)), and the message Text aligned through jy.a.a(y62.d0) in
     * the same nk0.d color.
     */
    public static final void showEmptyState(String message, Composer composer, int i) {
        composer.startRestartGroup(1027162816);
        int dirty = i | (composer.changed(message) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            qp1 fillMaxSize = ps4.b;
            o73 measurePolicy = ey.c(y62.a0, false);
            int hashCodeLong = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = d8.e(composer, fillMaxSize);
            ip0.j.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(xt2.N0);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            Updater.set(NodeSetters.setLocals, composer, localMap);
            Integer compositeKey = hashCodeLong;
            Updater.set(NodeSetters.setKeyHash, composer, compositeKey);
            Updater.prepare(composer);
            Updater.set(NodeSetters.setModifier, composer, modifier);
            Modifier frameModifier = ps4.f(ModifierCompanion.INSTANCE, 260.0F);
            long frameColor = nk0.d;
            hf4 frameShape = if4.a(24.0F);
            SolidBrush frameBrush = new SolidBrush(frameColor);
            ey.a(frameModifier.then(new rx(4.0F, frameBrush, frameShape)), composer, 0);
            xv alignment = y62.d0;
            // The Text modifier is built inside-out: mh6.g with 24.0F comes before au5.c, which
            // uses nk0.b at 0.6F and if4.a(12.0F), and mh6.g with 12.0F comes after it, so
            // reordering changes which amount sits on which side of au5.c.
            TextKt.Text(message, mh6.g(au5.c(mh6.g(jy.a.a(alignment), 24.0F), nk0.b(0.6F, nk0.b), if4.a(12.0F)), 12.0F), frameColor, 0L, null, null,
                    0L, new s55(3), 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x180, 0, 261112);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new mp(message, i, (byte) 1);
        }
    }

    /**
     * Remembers a CheckinViewModelHolder from the scope, a permission result starting at null, a
     * CAMERA PermissionState and the Boolean states isProcessing, isPaused and showManualEntry,
     * all starting false; runs two wa6.d effects and hands everything to content sg0 under
     * AppComponents.text. While showManualEntry is true it also shows ns6.a with a manual code
     * state.
     */
    public static final void showCameraScanner(Function0<Object> onClose, Function1<Object, Object> onScan, Function1<Object, Object> onCodeEntered, Composer composer, int i) {
        onClose.getClass();
        onScan.getClass();
        onCodeEntered.getClass();
        composer.startRestartGroup(-82344627);
        int dirty = i | (composer.changedInstance(onClose) ? 4 : 2) | (composer.changedInstance(onScan) ? 32 : 16) | (composer.changedInstance(onCodeEntered) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            oi4 scope = sr2.a(composer);
            // composer.changed(null) compares a constant, so the holder is looked up again only
            // when the scope from sr2.a changes or nothing is stored.
            boolean changed = composer.changed(null) | composer.changed(scope);
            // rememberedValue() reads slots by position, so the reads below must keep the same
            // order and count on every pass, or one would receive another's stored value.
            Object rememberedValue = composer.rememberedValue();
            Composer.Empty empty = Composer.Empty.INSTANCE;
            if (changed || rememberedValue == empty) {
                rememberedValue = scope.d(x94.a(CheckinViewModelHolder.class), null);
                composer.updateRememberedValue(rememberedValue);
            }
            CheckinViewModelHolder checkinViewModelHolder = (CheckinViewModelHolder) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            // Each state holder is created only when the read returns the Composer.Empty.INSTANCE marker, so its
            // value persists across later passes.
            if (rememberedValue2 == empty) {
                rememberedValue2 = l06.b(null);
                composer.updateRememberedValue(rememberedValue2);
            }
            fe3 permissionResult = (fe3) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // The ld callback holds permissionResult and is built once, then given to
                // rememberPermissionState as its result callback.
                rememberedValue3 = new ld(permissionResult, (byte) 11);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1<Object, Object> onPermissionResult = (Function1<Object, Object>) rememberedValue3;
            PermissionState permissionState = PermissionStateKt.rememberPermissionState(Permission.CAMERA, onPermissionResult, composer, 54);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = l06.b(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue4);
            }
            fe3 isProcessing = (fe3) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = l06.b(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue5);
            }
            fe3 isPaused = (fe3) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = l06.b(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue6);
            }
            fe3 showManualEntry = (fe3) rememberedValue6;
            boolean changed2 = composer.changedInstance(permissionState);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed2 || rememberedValue7 == empty) {
                rememberedValue7 = new po(permissionState, permissionResult, null, (byte) 4);
                composer.updateRememberedValue(rememberedValue7);
            }
            // This effect is keyed on the constant Unit.INSTANCE, while its block is rebuilt when the
            // permission state object changes.
            wa6.d((Function2<Object, Object, Object>) rememberedValue7, composer, Unit.INSTANCE);
            // The current isPaused value becomes wa6.d's key below, so the o3 block runs again
            // each time it flips; getClass() rejects a null value first.
            Boolean bool = (Boolean) isPaused.getValue();
            bool.getClass();
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == empty) {
                rememberedValue8 = new o3(isPaused, null, (byte) 8);
                composer.updateRememberedValue(rememberedValue8);
            }
            wa6.d((Function2<Object, Object, Object>) rememberedValue8, composer, bool);
            // dirty << 3 & 0x70 moves onClose's slot into the second slot of AppComponents.text: 4
            // << 3 = 32. The x8 lambda with tag 6 holds showManualEntry.
            AppComponents.text(StringResources.stringResource((StringResource) ScannerStrings.scannerTitle.getValue(), composer), onClose, ComposableLambdas.remember(-1960401385, new x8(showManualEntry, (byte) 6), composer), null, null,
                    ComposableLambdas.remember(951694993, new sg0(checkinViewModelHolder, onScan, permissionResult, isProcessing, isPaused, permissionState, showManualEntry), composer), composer, dirty << 3 & 0x70 | 0x30180, 24);
            // manualCode is remembered inside this replace group, so when showManualEntry turns
            // false and the group is dropped, its value is discarded and the next opening starts
            // from an empty string.
            if ((Boolean) showManualEntry.getValue()) {
                composer.startReplaceGroup(-700001274);
                Object rememberedValue9 = composer.rememberedValue();
                if (rememberedValue9 == empty) {
                    rememberedValue9 = l06.b("");
                    composer.updateRememberedValue(rememberedValue9);
                }
                fe3 manualCode = (fe3) rememberedValue9;
                Object rememberedValue10 = composer.rememberedValue();
                if (rememberedValue10 == empty) {
                    rememberedValue10 = new kd(showManualEntry, (byte) 10);
                    composer.updateRememberedValue(rememberedValue10);
                }
                Function0<Object> onDismiss = (Function0<Object>) rememberedValue10;
                // The confirm button's jg0 (tag 8) holds onCodeEntered, showManualEntry and
                // manualCode; the title x8 (tag 7) holds showManualEntry and the text x8 (tag 5)
                // holds manualCode.
                ComposableFunction confirmButton = ComposableLambdas.remember(-1947414432, new jg0(onCodeEntered, showManualEntry, manualCode, (byte) 8), composer);
                ComposableFunction dialogTitle = ComposableLambdas.remember(1024373918, new x8(showManualEntry, (byte) 7), composer);
                ComposableFunction dialogText = ComposableLambdas.remember(-960394501, new x8(manualCode, (byte) 5), composer);
                ns6.a(onDismiss, confirmButton, null, dialogTitle, nz5.f, dialogText, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-698726027);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // jg0 with tag 6 is the restart lambda, holding the three callbacks and the original
            // flags.
            endRestartGroup.block = new jg0(onClose, onScan, onCodeEntered, i, (byte) 6);
        }
    }

    /**
     * Requires an e0 builder, otherwise qk1.s("impossible") is called. Each alternative runs on a
     * child from g() and that child's b().a is wrapped in lq0, in input order; the primary runs
     * last on another child. A single v5 holding the primary lq0 and the alternatives list is
     * appended to builder's b(); empty alternatives give an empty list and still one v5.
     */
    public static final void applyToAll(l11 builder, Function1<Object, Object>[] alternatives, Function1<Object, Object> primary) {
        if (builder instanceof e0) {
            e0 chainTarget = (e0) builder;
            // The loop runs over a copy made by Arrays.copyOf, not the caller's array.
            Function1<Object, Object>[] alternativesCopy = Arrays.copyOf(alternatives, alternatives.length);
            jf5.k(1, primary);
            ArrayList arrayList = new ArrayList(alternativesCopy.length);
            for (Function1<Object, Object> alternative : alternativesCopy) {
                e0 chainTarget2 = chainTarget.g();
                alternative.invoke(chainTarget2);
                fl structure = chainTarget2.b();
                arrayList.add(new lq0(structure.a));
            }
            e0 chainTarget3 = chainTarget.g();
            primary.invoke(chainTarget3);
            fl primaryStructure = chainTarget3.b();
            lq0 primaryFormat = new lq0(primaryStructure.a);
            chainTarget.b().a(new v5(primaryFormat, arrayList));
            return;
        }
        qk1.s("impossible");
    }

    /**
     * Wraps the character as a one-character String in tr0 and appends it to b(), so ':' becomes
     * ":". The cast to e0 has no instanceof check, so any other builder throws ClassCastException
     * here.
     */
    public static final void appendChar(l11 builder, char c) {
        builder.getClass();
        String value = String.valueOf(c);
        e0 chainTarget = (e0) builder;
        value.getClass();
        chainTarget.b().a(new tr0(value));
    }

    /**
     * Runs format on a child from g(), wraps that child's b().a in lq0 and appends kp3 pairing str
     * with it to the structure fetched before the child was made. A non-e0 builder calls
     * qk1.s("impossible").
     */
    public static final void appendCapture(l11 builder, String str, Function1<Object, Object> format) {
        if (builder instanceof e0) {
            e0 chainTarget = (e0) builder;
            jf5.k(1, format);
            fl structure = chainTarget.b();
            e0 chainTarget2 = chainTarget.g();
            format.invoke(chainTarget2);
            fl innerStructure = chainTarget2.b();
            lq0 innerFormat = new lq0(innerStructure.a);
            structure.a(new kp3(str, innerFormat));
            return;
        }
        qk1.s("impossible");
    }

    @Override
    public int hashCode() {
        // With kind 3 the hash is that of toString(), so two instances of the same class hash
        // alike.
        switch (kind) {
            case 3:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
                {
                    // x94.a(getClass()).d() supplies the name, which getClass() rejects if null
                    // before it is returned.
                    String name = x94.a(getClass()).d();
                    name.getClass();
                    return name;
                }
            default:
                return super.toString();
        }
    }
}
