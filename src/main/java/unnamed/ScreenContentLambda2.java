/*
 * Holds several composable screen bodies in one Function3, picked by the kind byte that each
 * constructor sets. Each constructor packs its inputs into four untyped slots plus the resources
 * function. invoke casts those slots back to the types its case expects, then takes a first
 * argument, a Composer and changed flags. Each case decides whether to run or to skip to the group
 * end. Most cases then emit a column node by setting measure policy, locals, key hash and modifier
 * before their content. Case 1 builds a kind 2 instance and hands it as the content of its error
 * alert host.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScreenContentLambda2 implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the case in invoke. Any value other than 0 to 4 runs the default body, which expects
     * the types stored by the kind 5 constructor.
     */
    public final byte kind;
    /**
     * The slots are typed Object because each kind stores different types in them. A slot holding
     * the wrong type for its kind throws ClassCastException only when invoke casts it.
     */
    public final Object slotA;
    public final Object slotB;
    public final Object slotC;
    public final Object slotD;
    /**
     * Its use differs by kind. Cases 0, 2, 3 and 4 pass it on as a callback, case 1 hands it to
     * the nested kind 2 instance, and the default case invokes it with an AttendanceStatus and
     * reads a Number count back.
     */
    public final Function1<Object, Object> resources;

    /**
     * Kind 2 constructor. Case 1 calls it with the filter state, the collected load state, the
     * source and the mode state, in that slot order A to D.
     */
    public ScreenContentLambda2(Function1<Object, Object> resources, fe3 slotA, fe3 slotB, MyEventsSource slotC, fe3 slotD) {
        this.kind = 2;
        this.resources = resources;
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotD = slotD;
    }

    /**
     * Kind 5 constructor. The parameter order differs from the slot order: the locale goes to
     * slotD, the handler to slotB and the context to slotC.
     */
    public ScreenContentLambda2(AttendanceRecord slotA, DisplayLocale slotD, Function1<Object, Object> resources, ActionHandler slotB, ActionContext slotC) {
        this.kind = 5;
        this.slotA = slotA;
        this.slotD = slotD;
        this.resources = resources;
        this.slotB = slotB;
        this.slotC = slotC;
    }

    /**
     * Kind 0 constructor: two states, the model used for refresh, and the locale used for date
     * formatting.
     */
    public ScreenContentLambda2(fe3 slotA, fe3 slotB, DetailsModel slotC, DisplayLocale slotD, Function1<Object, Object> resources) {
        this.kind = 0;
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotD = slotD;
        this.resources = resources;
    }

    /**
     * The only constructor that takes the kind directly, so kinds 3 and 4 can come only from here.
     * The first two arguments fill slotB and slotC and the fe3 fills slotA, which matches how
     * cases 3 and 4 read their slots.
     */
    public ScreenContentLambda2(Object slotB, Object slotC, fe3 slotA, Function1<Object, Object> resources, Object slotD, byte kind) {
        this.kind = kind;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotA = slotA;
        this.resources = resources;
        this.slotD = slotD;
    }

    /**
     * Kind 1 constructor: the events source, the tab state, then the two states later passed on to
     * the kind 2 content.
     */
    public ScreenContentLambda2(MyEventsSource slotA, ws3 slotB, Function1<Object, Object> resources, fe3 slotC, fe3 slotD) {
        this.kind = 1;
        this.slotA = slotA;
        this.slotB = slotB;
        this.resources = resources;
        this.slotC = slotC;
        this.slotD = slotD;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte kind = this.kind;
        // Values shared by the cases are hoisted here. The arrangement is used by cases 1 and 3,
        // nodeFactory by each case that emits a node, and empty is compared with rememberedValue()
        // to decide when a remembered callback must be built.
        ll verticalArrangement = ze3.c;
        Function1<Object, Object> action = resources;
        jb2 nodeFactory = xt2.N0;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Composer.Empty empty = Composer.Empty.INSTANCE;
        Object valueC = slotC;
        Object valueB = slotB;
        Object valueD = this.slotD;
        Object valueA = slotA;
        // Cases 0 to 4 match the constructor kinds. Every other kind falls to default.
        switch (kind) {
            case 0:
                {
                    // Kind 0 slots: detailsState and errorState are read through getValue on each
                    // run, the model backs the refresh reference, and the locale formats the date.
                    bw4 detailsState = (bw4) valueA;
                    bw4 errorState = (bw4) valueB;
                    DetailsModel model = (DetailsModel) valueC;
                    DisplayLocale locale = (DisplayLocale) valueD;
                    qr3 padding = (qr3) p0;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    padding.getClass();
                    // If bits 2 and 4 (mask 6) are both clear, the caller gave no verdict on the
                    // padding, so composer.changed decides and sets 4 if it changed or 2 if not.
                    // For example, changed 0 with an unchanged padding becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    // The second argument is false only when changed & 0x13 equals 18. For
                    // example, changed 18 or 50 gives false, while 19 or 20 gives true. When shouldExecute
                    // returns false, nothing is emitted and skipToGroupEnd() is called instead.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Three outcomes: non-null details render the full content; otherwise a
                        // non-null error shows an error message; otherwise a loading placeholder
                        // is shown.
                        DetailsInfo details = (DetailsInfo) detailsState.getValue();
                        if (details != null) {
                            // Every startReplaceGroup(...) in these bodies is closed by one end(false) on the same
                            // path, and each emitted node is closed by one end(true). A branch added
                            // without its matching call leaves them unbalanced.
                            composer.startReplaceGroup(-1566973777);
                            // The column modifier applies the scaffold padding to ps4.b, then
                            // sj6.b with sj6.a(composer) and true, then 16.0F through mh6.g.
                            Modifier columnModifier = mh6.g(sj6.b(mh6.f(ps4.b, padding), sj6.a(composer), true), 16.0F);
                            dl0 columnPolicy = bl0.a(new nl(12.0F, new qk1((byte) 3)), y62.h0, composer, 6);
                            // The key hash, the current locals and the modifier materialized by
                            // d8.e are captured before startReusableNode and then written to the
                            // node by the setters below.
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap locals = composer.currentCompositionLocalMap();
                            Modifier materialized = d8.e(composer, columnModifier);
                            ip0.j.getClass();
                            composer.startReusableNode();
                            // While inserting, a fresh node is created from nodeFactory. On
                            // recomposition the existing node is reused through useNode.
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            // The setters are kept in locals because the nested row node below
                            // reuses the same four references.
                            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                            Updater.set(setMeasurePolicy, composer, columnPolicy);
                            NodeSetter setLocalMap = NodeSetters.setLocals;
                            Updater.set(setLocalMap, composer, locals);
                            Integer keyHashValue = keyHash;
                            NodeSetter setKeyHash = NodeSetters.setKeyHash;
                            Updater.set(setKeyHash, composer, keyHashValue);
                            // prepare comes after the key hash and before the modifier, in the
                            // same order used for the column nodes in the other cases.
                            Updater.prepare(composer);
                            NodeSetter setModifier = NodeSetters.setModifier;
                            Updater.set(setModifier, composer, materialized);
                            // A null error still opens and closes a group, under its own key, so
                            // both branches leave the group structure balanced.
                            ErrorInfo error = (ErrorInfo) errorState.getValue();
                            if (error == null) {
                                composer.startReplaceGroup(-1940838498);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1940838497);
                                boolean modelChanged = composer.changedInstance(model);
                                Object refresh = composer.rememberedValue();
                                // The refresh reference is rebuilt only when model changes or the
                                // stored value is the empty marker. Otherwise the one from
                                // composer.rememberedValue() is reused, so anything a new reference captures
                                // must also be checked here.
                                if (modelChanged || refresh == empty) {
                                    // The reference is bound to the model and names its refresh()V
                                    // method. The banner gets it as its Function0 callback.
                                    refresh = new ReferenceFunction(0, model, DetailsModel.class, "refresh", "refresh()V", 0, (byte) 7);
                                    composer.updateRememberedValue(refresh);
                                }
                                ErrorsKt.ErrorBanner(error, (Function0<Object>) (qz1) refresh, null, composer, 0, 4);
                                composer.end(false);
                            }
                            String title = details.title;
                            ProvidableCompositionLocal typographyLocal = cg5.a;
                            TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((ag5) composer.consume(typographyLocal)).f, composer, 0, 0, 131070);
                            wv centerVertically = y62.g0;
                            // The row's vertical alignment comes from y62.g0. The row holds the
                            // optional icon and the formatted date and is closed by the end(true)
                            // right after the date text.
                            sf4 rowPolicy = rf4.a(ze3.a, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                            Modifier rowModifier = d8.e(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, rowPolicy);
                            Updater.set(setLocalMap, composer, rowLocals);
                            wt0.r(rowKeyHash, composer, setKeyHash, composer);
                            Updater.set(setModifier, composer, rowModifier);
                            // Only highlighted details get the leading icon. Both arms open a
                            // group, so the single end(false) after them closes either one.
                            if (details.highlighted) {
                                composer.startReplaceGroup(-1543392898);
                                ee2.a(ay6.a(), null, mh6.k(ps4.f(modifier, 16.0F), 0.0F, 0.0F, 4.0F, 0.0F, 11), 0L, composer,
                                        432, 8);
                            } else {
                                composer.startReplaceGroup(-600437714);
                            }
                            composer.end(false);
                            pb5 formatter = Formats.FORMATTER;
                            // The date is formatted with the locale taken from slotD.
                            TextKt.Text(Formats.formatDate(details.date, locale), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, ((ag5) composer.consume(typographyLocal)).m, composer, 0, 0, 131070);
                            // Closes only the row node. The column node stays open until the
                            // second-to-last end(true) in this branch.
                            composer.end(true);
                            // The divider separates the header row from the description or the
                            // hint below.
                            StringResources.divider(null, 0.0F, 0L, composer, 0, 7);
                            String description = details.description;
                            // A description that is non-null and not rejected by dz4.D replaces
                            // the hint. The hint shows only otherwise, and only if it is non-null.
                            // The two nested groups are closed by the two end(false) calls below.
                            if (description != null && !dz4.D(description)) {
                                composer.startReplaceGroup(491602484);
                                TextKt.Text(details.description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((ag5) composer.consume(typographyLocal)).j, composer, 0, 0, 131070);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1940100170);
                                String hint = details.hint;
                                if (hint == null) {
                                    composer.startReplaceGroup(-1940100171);
                                } else {
                                    composer.startReplaceGroup(-1940100170);
                                    ErrorsKt.HintText(hint, null, composer, 0, 2);
                                }
                                composer.end(false);
                                composer.end(false);
                            }
                            String link = details.link;
                            // The link button appears only for a non-null link. Its click callback
                            // is remembered against both the resources function and the link, so a
                            // change to either builds a new CallbackLambda.
                            if (link == null) {
                                composer.startReplaceGroup(-1940046076);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1940046075);
                                boolean linkChanged = composer.changed(action) | composer.changed(link);
                                Object openLink = composer.rememberedValue();
                                if (linkChanged || openLink == empty) {
                                    openLink = new CallbackLambda(action, link, (byte) 4);
                                    composer.updateRememberedValue(openLink);
                                }
                                dw6.c((Function0<Object>) openLink, null, false, null, null, null, null, DetailsSingletons.linkButtonContent,
                                        composer, 805306368, 510);
                                composer.end(false);
                            }
                            // First closes the column node, then the replace group opened at
                            // -1566973777.
                            composer.end(true);
                            composer.end(false);
                        } else if ((ErrorInfo) errorState.getValue() != null) {
                            composer.startReplaceGroup(-1566930798);
                            ErrorInfo error = (ErrorInfo) errorState.getValue();
                            // getClass() throws NullPointerException if the value read again is
                            // null.
                            error.getClass();
                            ErrorsKt.ErrorMessage(null, ErrorsKt.errorText(error, composer), null, null,
                                    mh6.f(modifier, padding), composer, 0, 13);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1566927732);
                            ErrorsKt.LoadingPlaceholder(mh6.f(modifier, padding), composer, 0, 0);
                            composer.end(false);
                        }
                    } else {
                        // No group or node above is opened on this path, so skipping leaves the
                        // earlier output in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 slots: the events source, the tab state read through h(), and two
                    // states that are only passed on to the kind 2 content.
                    MyEventsSource source = (MyEventsSource) valueA;
                    ws3 tabState = (ws3) valueB;
                    fe3 filterState = (fe3) valueC;
                    fe3 modeState = (fe3) valueD;
                    qr3 padding = (qr3) p0;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The column uses the scaffold padding and the shared vertical
                        // arrangement, with flags 0 instead of the 6 used in case 0.
                        Modifier columnModifier = mh6.f(modifier, padding);
                        dl0 columnPolicy = bl0.a(verticalArrangement, y62.h0, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = d8.e(composer, columnModifier);
                        ip0.j.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                        Updater.set(NodeSetters.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        Updater.set(NodeSetters.setKeyHash, composer, keyHashValue);
                        Updater.prepare(composer);
                        Updater.set(NodeSetters.setModifier, composer, materialized);
                        // The tab row is emitted only while source.scope.sessionUser() is
                        // non-null. The empty group in the other branch keeps both paths with one
                        // replace group.
                        if (source.scope.sessionUser() != null) {
                            composer.startReplaceGroup(2093499435);
                            lb6.a(tabState.h(), null, 0L, 0L, null, null,
                                    ComposableLambdas.remember(-150696394, new TabsLambda(tabState, (byte) 1), composer), composer, 1572864);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(2093824253);
                            composer.end(false);
                        }
                        // The second tab shows the account's own events once an account is present
                        fe3 loadState = sc6.c(tabState.h() == 1 && source.scope.sessionUser() != null ? source.eventsFlow : source.latestFlow,
                                composer);
                        // sc6.c turns the chosen flow into a state. Its current value drives the
                        // alert host, and the state itself goes to the kind 2 content so that
                        // content reads the same data.
                        LoadState value = (LoadState) loadState.getValue();
                        boolean sourceChanged = composer.changedInstance(source);
                        Object refresh = composer.rememberedValue();
                        // The refresh reference is rebuilt only when the source instance changes
                        // or nothing is remembered yet.
                        if (sourceChanged || refresh == empty) {
                            RefreshRef reference = new RefreshRef(0, source, MyEventsSource.class, "refresh", "refresh()V", 0,
                                    (byte) 29);
                            composer.updateRememberedValue(reference);
                            refresh = reference;
                        }
                        // The content is a kind 2 instance kept by ComposableLambdas.remember
                        // under -609005202. Its slots A to D are the filter state, the load state,
                        // the source and the mode state, which is the order case 2 reads them in.
                        ErrorsKt.ErrorAlertHost(value, (Function0<Object>) (qz1) refresh, null,
                                ComposableLambdas.remember(-609005202, new ScreenContentLambda2(resources, filterState, loadState, source, modeState),
                                        composer),
                                composer, 3072, 4);
                        // Closes the column node. This case opens no outer replace group.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    fe3 filterState = (fe3) valueA;
                    fe3 loadState = (fe3) valueB;
                    MyEventsSource source = (MyEventsSource) valueC;
                    bw4 modeState = (fe3) valueD;
                    // Here the first argument is the list of events, not a padding value, so the
                    // changed check below tests the list.
                    Iterable items = (List) p0;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    items.getClass();
                    if ((changed & 6) == 0) {
                        // Bit 8 chooses between composer.changed and composer.changedInstance to test the list before
                        // the 4 or 2 mark is set.
                        changed |= ((changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Each event is kept only if no filter is set or its category equals the
                        // filter. For example, with one category selected and three events of
                        // which one has it, the list holds one event.
                        ArrayList filtered = new ArrayList<>();
                        for (Object item : items) {
                            EventSummary event = (EventSummary) item;
                            if ((EventCategory) filterState.getValue() != null
                                    && event.category != (EventCategory) filterState.getValue()) {
                                continue;
                            }
                            filtered.add(item);
                        }
                        // The mode value is unboxed, so a null value throws NullPointerException.
                        boolean showCalendar = (Boolean) modeState.getValue();
                        Function1<Object, Object> handler = resources;
                        if (showCalendar) {
                            composer.startReplaceGroup(-931977797);
                            // The calendar gets the filtered list plus the data field of the
                            // current load state.
                            EventViews.CalendarView(filtered, ((LoadState) loadState.getValue()).data, handler, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-931849705);
                            sr3 contentPadding = mh6.b(16.0F);
                            // filtered is a new ArrayList on each run of this branch, so
                            // changedInstance(filtered) always reports a change and a new
                            // ListLambda is stored each time.
                            boolean inputsChanged = composer.changed(filterState) | composer.changed(loadState) | composer.changedInstance(source)
                                    | composer.changedInstance(filtered) | composer.changed(handler);
                            Object content = composer.rememberedValue();
                            if (inputsChanged || content == empty) {
                                content = new ListLambda(source, filtered, filterState, loadState, handler);
                                composer.updateRememberedValue(content);
                            }
                            // The lazy column gets 16.0F content padding and the remembered
                            // content lambda.
                            LazyLists.column(null, null, contentPadding, null, null, null, false, null, (Function1<Object, Object>) content, composer, 384, 507);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 slots: slotB the model, slotC the tab state, slotA a state also
                    // passed to the tab row content, and slotD a second action used only by the
                    // second tab.
                    TabbedListModel model = (TabbedListModel) valueB;
                    ws3 tabState = (ws3) valueC;
                    bw4 fabState = (bw4) valueA;
                    Function1<Object, Object> secondAction = (Function1<Object, Object>) valueD;
                    qr3 padding = (qr3) p0;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Modifier columnModifier = mh6.f(modifier, padding);
                        dl0 columnPolicy = bl0.a(verticalArrangement, y62.h0, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = d8.e(composer, columnModifier);
                        ip0.j.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                        Updater.set(NodeSetters.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        Updater.set(NodeSetters.setKeyHash, composer, keyHashValue);
                        Updater.prepare(composer);
                        Updater.set(NodeSetters.setModifier, composer, materialized);
                        // The tab row is emitted only when model.owner.c() is non-null.
                        if (model.owner.c() != null) {
                            composer.startReplaceGroup(85210986);
                            lb6.a(tabState.h(), null, 0L, 0L, null, null,
                                    ComposableLambdas.remember(-1254628795, new ErrorValue1(tabState, fabState, (byte) 22), composer), composer,
                                    1572864);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(85858700);
                            composer.end(false);
                        }
                        // Tab 0 shows the first items and details, and any other index shows the
                        // second. For example, h() returning 2 also takes the second branch.
                        if (tabState.h() == 0) {
                            composer.startReplaceGroup(85908982);
                            // Each tab collects its own items and details flows. The first tab
                            // hands resources to its SlotLambda, while the second hands it slotD.
                            fe3 firstState = sc6.c(model.firstItems, composer);
                            fe3 firstDetails = sc6.c(model.firstDetails, composer);
                            LoadState value = (LoadState) firstState.getValue();
                            boolean modelChanged = composer.changedInstance(model);
                            Object refresh = composer.rememberedValue();
                            // Each tab remembers its own refresh reference, built with trailing
                            // byte 9 here and 12 in the other branch, inside its own replace
                            // group.
                            if (modelChanged || refresh == empty) {
                                refresh = new ReferenceFunction(0, model, TabbedListModel.class, "refresh", "refresh()V", 0,
                                        (byte) 9);
                                composer.updateRememberedValue(refresh);
                            }
                            ErrorsKt.ErrorAlertHost(value, (Function0<Object>) (qz1) refresh, null,
                                    ComposableLambdas.remember(1446982907, new SlotLambda(firstState, model, resources, firstDetails, (byte) 0),
                                            composer),
                                    composer, 3072, 4);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(86672140);
                            fe3 secondState = sc6.c(model.secondItems, composer);
                            fe3 secondDetails = sc6.c(model.secondDetails, composer);
                            LoadState value = (LoadState) secondState.getValue();
                            boolean modelChanged = composer.changedInstance(model);
                            Object refresh = composer.rememberedValue();
                            if (modelChanged || refresh == empty) {
                                ReferenceFunction reference = new ReferenceFunction(0, model, TabbedListModel.class, "refresh",
                                        "refresh()V", 0, (byte) 12);
                                composer.updateRememberedValue(reference);
                                refresh = reference;
                            }
                            ErrorsKt.ErrorAlertHost(value, (Function0<Object>) (qz1) refresh, null,
                                    ComposableLambdas.remember(-465806510, new SlotLambda(secondState, model, secondAction, secondDetails, (byte) 1),
                                            composer),
                                    composer, 3072, 4);
                            composer.end(false);
                        }
                        // Closes the column node opened above.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 slots: slotB the items state, slotC the list model, slotA the
                    // expanded state and slotD the locale.
                    fe3 itemsState = (fe3) valueB;
                    ListModel listModel = (ListModel) valueC;
                    bw4 expandedState = (bw4) valueA;
                    DisplayLocale locale = (DisplayLocale) valueD;
                    qr3 padding = (qr3) p0;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // No column node is emitted in this case. The padding goes straight into
                        // the lazy column's modifier.
                        Modifier listModifier = mh6.f(modifier, padding);
                        sr3 contentPadding = mh6.b(16.0F);
                        // The content lambda is rebuilt when the items state, the list model, the
                        // expanded state, the handler or the locale's ordinal changes. The locale
                        // is compared by ordinal as an int.
                        boolean inputsChanged = composer.changed(itemsState) | composer.changedInstance(listModel) | composer.changed(expandedState);
                        Function1<Object, Object> handler = resources;
                        boolean allChanged = composer.changed(handler) | inputsChanged | composer.changed(locale.ordinal());
                        Object content = composer.rememberedValue();
                        if (allChanged || content == empty) {
                            ListLambda lambda = new ListLambda(listModel, itemsState, expandedState, handler, locale);
                            composer.updateRememberedValue(lambda);
                            content = lambda;
                        }
                        // This body opens no startReplaceGroup group, so it has no end(false) to close.
                        LazyLists.column(listModifier, null, contentPadding, null, null, null, false, null, (Function1<Object, Object>) content, composer, 384,
                                506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Kind 5 slots: slotA the record, slotD the locale, slotB the handler and
                    // slotC the action context.
                    AttendanceRecord record = (AttendanceRecord) valueA;
                    DisplayLocale locale = (DisplayLocale) valueD;
                    ActionHandler handler = (ActionHandler) valueB;
                    ActionContext context = (ActionContext) valueC;
                    uu2 scope = (uu2) p0;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    scope.getClass();
                    // This case has no padding check, so the skip test uses mask 0x11 against 16
                    // instead of 0x13 against 18. For example, changed 16 skips, while 17 runs.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier columnModifier = mh6.g(modifier, 16.0F);
                        dl0 columnPolicy = bl0.a(new nl(6.0F, new qk1((byte) 3)), y62.h0, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = d8.e(composer, columnModifier);
                        ip0.j.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                        Updater.set(NodeSetters.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        Updater.set(NodeSetters.setKeyHash, composer, keyHashValue);
                        Updater.prepare(composer);
                        Updater.set(NodeSetters.setModifier, composer, materialized);
                        Object[] counts = new Object[5];
                        SessionInfo session = record.session;
                        // The heading joins the session title and subtitle with a middle dot and a
                        // space on each side.
                        String heading = session.title + " \u00b7 " + session.subtitle;
                        ProvidableCompositionLocal typographyLocal = cg5.a;
                        TextKt.Text(heading, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ag5) composer.consume(typographyLocal)).g, composer, 0, 0, 131070);
                        pb5 formatter = Formats.FORMATTER;
                        TextKt.Text(Formats.formatDate(session.date, locale), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                        StringResource summaryFormat = (StringResource) jy4.D0.getValue();
                        // The counts are passed to StringResources.stringResource by position: total, present, late, absent
                        // plus unmarked, then excused. Reordering them moves numbers between
                        // places.
                        counts[0] = Formats.formatNumber(session.total, locale);
                        counts[1] = Formats.formatNumber((Number) action.invoke(AttendanceStatus.PRESENT), locale);
                        counts[2] = Formats.formatNumber((Number) action.invoke(AttendanceStatus.LATE), locale);
                        // Each count comes from invoking resources with a status and reading the
                        // result as a Number. A non-Number result throws ClassCastException.
                        int absent = ((Number) action.invoke(AttendanceStatus.ABSENT)).intValue();
                        // Records without a status are counted together with the absent ones
                        counts[3] = Formats.formatNumber(((Number) action.invoke(AttendanceStatus.NONE)).intValue() + absent, locale);
                        counts[4] = Formats.formatNumber((Number) action.invoke(AttendanceStatus.EXCUSED), locale);
                        TextKt.Text(StringResources.stringResource(summaryFormat, counts, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ag5) composer.consume(typographyLocal)).j, composer, 0, 0, 131070);
                        TextKt.Text(StringResources.stringResource((StringResource) jy4.v0.getValue(), composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, ((ag5) composer.consume(typographyLocal)).l, composer, 0, 0, 131070);
                        // The click callback is remembered against the handler, the context and
                        // the record, each compared by instance.
                        boolean inputsChanged = composer.changedInstance(handler) | composer.changedInstance(context) | composer.changedInstance(record);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new ClickLambda(handler, context, record, (byte) 14);
                            composer.updateRememberedValue(onClick);
                        }
                        dw6.c((Function0<Object>) onClick, null, false, null, null, null, null, AttendanceSingletons.recordButtonContent,
                                composer, 805306368, 510);
                        // Closes the column node. This case opens no replace groups.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
