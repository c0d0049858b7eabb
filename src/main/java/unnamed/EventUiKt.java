/*
 * Draws the event screens of a composable UI. The pieces are a month calendar card with day cells,
 * a detail page for one event with registration actions, list rows, icon-and-text rows and status
 * badges, plus three screen-level functions that resolve view models and hand their state to a
 * scaffold. Every function that takes a `changed` mask follows the same pattern. It opens a
 * restart group and ORs the caller's mask with a 4-or-2 slot per parameter saying whether that
 * argument changed. It then either emits nodes or skips to the group end, and finally stores a
 * scope object holding the same arguments so the runtime can call it again. Remembered values live
 * in the composer's slot table in call order, so the sequence of `rememberedValue` calls and
 * replace groups must stay the same on every pass through a branch. Two vector icons are built on
 * first use and kept in static fields of their holder classes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.time.Instant;

/**
 * Only static members, and abstract, so it cannot be instantiated directly.
 */
public abstract class EventUiKt {
	public static ImageVector icon;

	/**
	 * A 44-unit circular calendar cell. Selection takes precedence over today, so a cell that is
	 * both is painted primary. An optional 5-unit dot under the text marks days that have events,
	 * and a tap anywhere on the circle calls `onClick`.
	 */
	public static final void HighlightedLabel(String text, boolean selected, boolean today, boolean hasEvents, Function0<Object> onClick,
											  Composer composer, int changed) {
		composer.startRestartGroup(-865741491);
		// Each parameter takes a three-bit slot starting at bit 1: 4 when the composer reports the
		// argument changed, 2 when it is the same. Each following parameter shifts left by 3, so
		// `onClick` lands on 16384 or 8192.
		int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(today) ? 256 : 128)
				| (composer.changed(hasEvents) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
		// The mask 0x2493 keeps bit 0 and the "same" bit of each of the five slots (2 + 16 + 128 +
		// 1024 + 8192 = 9362). Only when exactly that pattern is present may the body be skipped;
		// any other pattern composes.
		if (composer.shouldCompose(dirty & 1, (dirty & 0x2493) != 9362)) {
			long background;
			if (selected) {
				// Each branch opens a replace group with its own key, so when the selected or
				// today flag flips the old branch's slots are discarded rather than misread.
				composer.startReplaceGroup(1246088628);
				background = ((ColorSet) composer.consume(ThemeTokens.localColors)).primary;
				composer.end(false);
			} else if (today) {
				composer.startReplaceGroup(1246090333);
				background = ((ColorSet) composer.consume(ThemeTokens.localColors)).primaryContainer;
				composer.end(false);
			} else {
				// This branch reads no composition local but still opens and closes a group, so
				// all three branches leave the same group structure.
				composer.startReplaceGroup(1246092504);
				composer.end(false);
				background = BlackColor.transparent;
			}
			CompositionLocal colorsLocal;
			long textColor;
			if (selected) {
				composer.startReplaceGroup(1246094998);
				// `colorsLocal` is kept in a variable because the event dot below reads the
				// primary color from the same composition local.
				colorsLocal = ThemeTokens.localColors;
				textColor = ((ColorSet) composer.consume(colorsLocal)).onPrimary;
			} else {
				composer.startReplaceGroup(1246096310);
				colorsLocal = ThemeTokens.localColors;
				textColor = ((ColorSet) composer.consume(colorsLocal)).onSurface;
			}
			// A single end closes whichever of the two text-color groups was opened.
			composer.end(false);
			ModifierCompanion modifierCompanion = ModifierCompanion.instance;
			Modifier sized = SizeKt.size(modifierCompanion, 44.0F);
			CornerShape circle = CornerShapes.circle;
			Modifier clipped = ClipKt.clip(sized, circle);
			RectShape rectangle = RectShapes.rectangle;
			// Order matters: size to 44, clip to a circle, fill the background inside that clip,
			// then attach the click handler.
			Modifier modifier = ClickableKt.clickable(BackgroundKt.background(clipped, background, rectangle), false, null, onClick, 15);
			HorizontalAlignment centerHorizontally = AlignmentCompanion.centerHorizontally;
			// The column centers its children on both axes, so the label and the optional dot
			// stack in the middle of the circle.
			ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.center, centerHorizontally, composer, 54);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap localMap = composer.currentCompositionLocalMap();
			Modifier materialized = ComposedModifier.materialize(composer, modifier);
			// Node emission: a fresh layout node is created on first insertion and the existing
			// one is reused later. Both paths then receive the measure policy, composition locals,
			// key hash and modifier. The matching `end(true)` further down closes this node.
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(NodeConstructors.layoutNode);
			} else {
				composer.useNode();
			}
			ComposeNodeKt.set(Node.setMeasurePolicy, composer, measurePolicy);
			ComposeNodeKt.set(Node.setCompositionLocalMap, composer, localMap);
			Integer keyHashValue = keyHash;
			ComposeNodeKt.set(Node.setCompositeKeyHash, composer, keyHashValue);
			ComposeNodeKt.applyKeyHash(composer);
			ComposeNodeKt.set(Node.setModifier, composer, materialized);
			// `dirty & 0xe` forwards only the text slot, which is the first parameter of `Text`,
			// so `Text` can skip when the string is unchanged.
			TextKt.Text(text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
					((Typography) composer.consume(TypographyKt.localTypography)).bodyMedium, composer, dirty & 0xe, 0, 131066);
			if (hasEvents) {
				composer.startReplaceGroup(-2121154260);
				// The dot is clipped to the same circle shape as the cell, at 5 units.
				Modifier dot = ClipKt.clip(SizeKt.size(modifierCompanion, 5.0F), circle);
				// The dot reuses the text color on a selected day, the primary color otherwise
				if (selected) {
					composer.startReplaceGroup(-2121152162);
					composer.end(false);
				} else {
					composer.startReplaceGroup(-2121150914);
					// Overwriting `textColor` here does not affect the label, which was already
					// emitted with the earlier value.
					textColor = ((ColorSet) composer.consume(colorsLocal)).primary;
					composer.end(false);
				}
				DividerKt.Dot(BackgroundKt.background(dot, textColor, rectangle), composer, 0);
			} else {
				// With no events an empty group is opened; the shared end below closes either this
				// group or the dot group.
				composer.startReplaceGroup(-1331160181);
			}
			composer.end(false);
			composer.end(true);
		} else {
			// Nothing relevant changed, so the nodes from the previous pass are kept untouched.
			composer.skipToGroupEnd();
		}
		// `endRestartGroup` returns a scope only when the body read something that can invalidate
		// it. The stored block re-invokes this function with the original arguments and caller
		// mask.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new HighlightedLabelScope(text, selected, today, hasEvents, onClick, changed);
		}
	}

	/**
	 * A 52-unit square with the theme's medium shape and a primaryContainer background. It shows
	 * the day of the month above a shortened weekday label, both in onPrimaryContainer.
	 */
	public static final void DateHeader(Instant date, Composer composer, int changed) {
		composer.startRestartGroup(-974403612);
		// With a single parameter, `(dirty & 3) != 2` is false only when the date slot reports
		// "same" and bit 0 is clear.
		int dirty = changed | (composer.changedInstance(date) ? 4 : 2);
		if (composer.shouldCompose(dirty & 1, (dirty & 3) != 2)) {
			Language language = (Language) composer.consume(CommonUi.localLanguage);
			TimeZoneInfo timeZone = DateFormatting.timeZone;
			// Uses the shared `DateFormatting.timeZone`, so the day number agrees with the
			// calendar's grouping, which uses the same zone.
			CalendarDateTime dateTime = CalendarKt.toDateTime(date, DateFormatting.timeZone);
			Modifier clipped = ClipKt.clip(SizeKt.size(ModifierCompanion.instance, 52.0F),
					((Shapes) composer.consume(ShapeTheme.localShapes)).medium);
			CompositionLocal colorsLocal = ThemeTokens.localColors;
			Modifier modifier = BackgroundKt.background(clipped, ((ColorSet) composer.consume(colorsLocal)).primaryContainer, RectShapes.rectangle);
			HorizontalAlignment centerHorizontally = AlignmentCompanion.centerHorizontally;
			ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.center, centerHorizontally, composer, 54);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap localMap = composer.currentCompositionLocalMap();
			Modifier materialized = ComposedModifier.materialize(composer, modifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(NodeConstructors.layoutNode);
			} else {
				composer.useNode();
			}
			ComposeNodeKt.set(Node.setMeasurePolicy, composer, measurePolicy);
			ComposeNodeKt.set(Node.setCompositionLocalMap, composer, localMap);
			Integer keyHashValue = keyHash;
			ComposeNodeKt.set(Node.setCompositeKeyHash, composer, keyHashValue);
			ComposeNodeKt.applyKeyHash(composer);
			ComposeNodeKt.set(Node.setModifier, composer, materialized);
			// The day number goes through `formatNumber` with the current language, so its digits
			// follow that language rather than a plain `toString`.
			String day = DateFormatting.formatNumber(dateTime.value.getDayOfMonth(), language);
			CompositionLocal typographyLocal = TypographyKt.localTypography;
			TextStyle dayStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
			TextKt.Text(day, null, ((ColorSet) composer.consume(colorsLocal)).onPrimaryContainer, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
					dayStyle, composer, 0, 0, 131066);
			String dayLabel = DateFormatting.formatWeekdayDate(date, language);
			// Keep only the part after the first space
			int space = kotlin.text.StringsKt.indexOf(dayLabel, ' ', 0, false);
			// If no space is found the whole label is shown. For example, a label "A B C" yields
			// "B C".
			String weekday = space != -1 ? dayLabel.substring(space + 1, dayLabel.length()) : dayLabel;
			TextStyle weekdayStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
			TextKt.Text(weekday, null, ((ColorSet) composer.consume(colorsLocal)).onPrimaryContainer, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
					weekdayStyle, composer, 0, 0, 131066);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new DateHeaderScope(date, changed, (byte) 16);
		}
	}

	/**
	 * A card showing one month of events. The shown month and the selected day are kept as strings
	 * through `rememberSaveable` and parsed back to dates on every pass. Events are grouped by
	 * each day they cover, and the cell content lambda is rebuilt only when one of its inputs
	 * changes.
	 */
	public static final void EventCalendar(ArrayList list, Instant selected, Function1<Object, Object> onSelect, Composer composer, int changed) {
		composer.startRestartGroup(-933557470);
		// Three parameter slots: list (4/2), selected (32/16) and onSelect (256/128). The skip
		// check below compares against 2 + 16 + 128 = 146.
		int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(selected) ? 32 : 16)
				| (composer.changedInstance(onSelect) ? 256 : 128);
		if (composer.shouldCompose(dirty & 1, (dirty & 0x93) != 146)) {
			Language language = (Language) composer.consume(CommonUi.localLanguage);
			// Today's date is read from the system clock in the shared time zone once and
			// remembered. It stays fixed for as long as this slot is kept, even across later
			// passes.
			Object todayValue = composer.rememberedValue();
			Composer.Empty empty = Composer.Empty.INSTANCE;
			if (todayValue == empty) {
				TimeZoneInfo timeZone = DateFormatting.timeZone;
				todayValue = CalendarKt.toDateTime(Clock.system.now(), timeZone).getDate();
				composer.updateRememberedValue(todayValue);
			}
			CalendarDate today = (CalendarDate) todayValue;
			Object[] monthInputs = new Object[0];
			boolean todayChanged = composer.changedInstance(today);
			Object monthInit = composer.rememberedValue();
			// The initializer is rebuilt whenever today changes. It is only consulted when
			// `rememberSaveable` has no saved value.
			if (todayChanged || monthInit == empty) {
				monthInit = new MonthStateInit(today, (byte) 0);
				composer.updateRememberedValue(monthInit);
			}
			// Empty inputs mean the saved value is never reset by input changes; it survives
			// recreation and the initializer runs only when nothing has been saved. The value is a
			// string, parsed at the parse calls below.
			FunctionState shownMonth = (FunctionState) SaveableKt.rememberSaveable(monthInputs, (Function0<Object>) monthInit, composer, 0);
			Object[] dayInputs = new Object[0];
			boolean todayChanged2 = composer.changedInstance(today);
			Object dayInit = composer.rememberedValue();
			if (todayChanged2 || dayInit == empty) {
				dayInit = new MonthStateInit(today, (byte) 1);
				composer.updateRememberedValue(dayInit);
			}
			FunctionState selectedDayState = (FunctionState) SaveableKt.rememberSaveable(dayInputs, (Function0<Object>) dayInit, composer, 0);
			CalendarDateParser companion = CalendarDate.Companion;
			CalendarDate month = CalendarDateParser.parse(companion, (String) shownMonth.getValue());
			CalendarDate selectedDay = CalendarDateParser.parse(companion, (String) selectedDayState.getValue());
			// Set when the list slot holds 4, meaning the caller's list compared unequal to the
			// previous one.
			int listChanged = (dirty & 0xe) != 4 ? 0 : 1;
			Object eventsByDayValue = composer.rememberedValue();
			// The day map is recomputed only on a list change or on the first pass. Selection and
			// month changes reuse it.
			if (listChanged != 0 || eventsByDayValue == empty) {
				// Group events under every day they span, at most 62 days per event
				MapBuilder builder = MapsKt.createMapBuilder();
				int size = list.size();
				int index = 0;
				while (index < size) {
					Object item = list.get(index);
					index++;
					EventSummary event = (EventSummary) item;
					TimeZoneInfo defaultZone = DateFormatting.timeZone;
					Instant start = event.startsAt;
					TimeZoneInfo timeZone = DateFormatting.timeZone;
					CalendarDate day = CalendarKt.toDateTime(start, timeZone).getDate();
					Instant end = event.endsAt;
					CalendarDate lastDay = CalendarKt.toDateTime(end, timeZone).getDate();
					int count = 0;
					// Dates are compared by value, so an event from late on one day into early on
					// the day after next is listed under all three days. An event whose end date
					// falls before its start date gets no entry.
					while (day.value.compareTo(lastDay.value) <= 0) {
						int next = count + 1;
						// `count` is tested before adding, so days 0 through 61 are stored: at
						// most 62 entries per event.
						if (count >= 62) {
							break;
						}
						Object dayEvents = builder.get(day);
						// The first event on a day creates its list. Later events append in list
						// order, and an event appearing twice in the input appears twice under
						// each of its days.
						if (dayEvents == null) {
							dayEvents = new ArrayList<>();
							builder.put(day, dayEvents);
						}
						((Collection) dayEvents).add(event);
						DayUnit dayUnit = DateUnits.day;
						day = DateMath.plus(day, 1L, dayUnit);
						count = next;
					}
				}
				eventsByDayValue = builder.build();
				composer.updateRememberedValue(eventsByDayValue);
			}
			Map eventsByDay = (Map) eventsByDayValue;
			MonthUnit monthUnit = DateUnits.month;
			// When `month` is the first of its month, adding one month and stepping back one day
			// lands on the month's last day. A 30-day month then yields 30.
			CalendarDate nextMonth = DateMath.plus(month, 1L, monthUnit);
			DayUnit dayUnit = DateUnits.day;
			// Last day of the shown month
			int daysInMonth = DateMath.plus(nextMonth, -1L, dayUnit).value.getDayOfMonth();
			// The weekday ordinal of `month` and the day count are both passed to the cell lambda
			// and take part in its invalidation check.
			int firstWeekday = month.getDayOfWeek().ordinal();
			RoundedShape shape = ShapeFactory.rounded(16.0F);
			// The non-short-circuit `|` is used so every `changed` call runs on every pass; each
			// one consumes a slot, and skipping one would shift the remembered values after it.
			// The last term is true when the onSelect slot reports 256 (changed).
			boolean invalid = composer.changedInstance(selected) | composer.changed(shownMonth) | composer.changedInstance(month)
					| composer.changed(language.ordinal()) | composer.changed(firstWeekday) | composer.changed(daysInMonth)
					| composer.changedInstance(selectedDay) | composer.changedInstance(today) | composer.changedInstance(eventsByDay)
					| composer.changed(selectedDayState) | (dirty & 0x380) == 256;
			Object content = composer.rememberedValue();
			if (invalid || content == empty) {
				// Captures every value the cells need. It is cached in the slot until any of the
				// checks above reports a change.
				CalendarCellLambda cellLambda = new CalendarCellLambda(eventsByDay, selectedDay, selected, shownMonth, month, language,
						firstWeekday, daysInMonth, today, selectedDayState, onSelect);
				composer.updateRememberedValue(cellLambda);
				content = cellLambda;
			}
			CardKt.Card(null, null, shape, null, null, null, false, null, (Function1<Object, Object>) content, composer, 384, 507);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new EventCalendarScope(list, selected, onSelect, changed, (byte) 13);
		}
	}

	/**
	 * Scrollable detail page for one event. It shows an optional image, an error banner, a
	 * category badge and status, title, summary, time, place, host, capacity, deadline and
	 * waitlist position, then the action buttons chosen by login state and registration status,
	 * and finally an HTML description when it is not blank.
	 */
	public static final void EventDetails(EventDetail event, boolean loggedIn, boolean busy, ErrorInfo error, Function0<Object> onDismissError,
										  Function0<Object> onRegister, Function0<Object> onCancel, Function0<Object> onShowTicket, Function1<Object, Object> onOpenUrl,
										  Function0<Object> onLogin, Function0<Object> onExtraAction, Composer composer, int changed) {
		composer.startRestartGroup(-778855592);
		int dirty;
		// Caller bits 2–3 of a slot already carry a known state; only when they are zero is the
		// composer asked. Caller bit 8 chooses `changedInstance` over `changed` for the event; bit
		// 0x1000 does the same for the error.
		if ((changed & 6) == 0) {
			dirty = (((changed & 8) == 0 ? composer.changed(event) : composer.changedInstance(event)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(loggedIn) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changed(busy) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= ((changed & 0x1000) == 0 ? composer.changed(error) : composer.changedInstance(error)) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changedInstance(onDismissError) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composer.changedInstance(onRegister) ? 131072 : 65536;
		}
		if ((0x180000 & changed) == 0) {
			dirty |= composer.changedInstance(onCancel) ? 1048576 : 524288;
		}
		if ((0xc00000 & changed) == 0) {
			dirty |= composer.changedInstance(onShowTicket) ? 8388608 : 4194304;
		}
		if ((0x6000000 & changed) == 0) {
			dirty |= composer.changedInstance(onOpenUrl) ? 67108864 : 33554432;
		}
		// The tenth slot, onLogin, uses bits 28–30 (536870912 for changed, 268435456 for same).
		// Together with bit 0 this fills 31 bits of the int.
		int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.changedInstance(onLogin) ? 536870912 : 268435456) : dirty;
		int dirty1;
		// The eleventh parameter no longer fits, so it gets its own mask with a fresh 4/2 slot.
		// The caller's mask is not consulted for it.
		if (composer.changedInstance(onExtraAction)) {
			dirty1 = 4;
		} else {
			dirty1 = 2;
		}
		// The body is skipped only when all ten slots in `dirtyAll` match the "same" pattern
		// 306783378 (with bit 0 clear) and `onExtraAction` also reports same.
		if (composer.shouldCompose(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
			Language language = (Language) composer.consume(CommonUi.localLanguage);
			// The links helper comes from the service locator scope and is remembered until that
			// scope instance changes.
			ScopeRegistry scopeRegistry = ServiceLocator.currentScope(composer);
			boolean scopeChanged = composer.changed(null) | composer.changed(scopeRegistry);
			Object linksValue = composer.rememberedValue();
			Composer.Empty empty = Composer.Empty.INSTANCE;
			if (scopeChanged || linksValue == empty) {
				linksValue = scopeRegistry.get(Reflection.getOrCreateKotlinClass(AppLinks.class), null);
				composer.updateRememberedValue(linksValue);
			}
			AppLinks links = (AppLinks) linksValue;
			// The outer column fills the screen, scrolls vertically and has 24 units of bottom
			// padding.
			Modifier columnModifier = ShapeFactory.padding(
					ScrollKt.verticalScroll(SizeKt.fillMaxSize, ScrollKt.rememberScrollState(composer), true), 0.0F, 0.0F, 0.0F, 24.0F, 7);
			HorizontalAlignment start = AlignmentCompanion.start;
			ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, start, composer, 0);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap localMap = composer.currentCompositionLocalMap();
			Modifier materialized = ComposedModifier.materialize(composer, columnModifier);
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory nodeFactory = NodeConstructors.layoutNode;
			if (inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			NodeSetter setMeasurePolicy = Node.setMeasurePolicy;
			ComposeNodeKt.set(setMeasurePolicy, composer, measurePolicy);
			NodeSetter setCompositionLocalMap = Node.setCompositionLocalMap;
			ComposeNodeKt.set(setCompositionLocalMap, composer, localMap);
			Integer keyHashValue = keyHash;
			NodeSetter setCompositeKeyHash = Node.setCompositeKeyHash;
			ComposeNodeKt.set(setCompositeKeyHash, composer, keyHashValue);
			ComposeNodeKt.applyKeyHash(composer);
			NodeSetter setModifier = Node.setModifier;
			ComposeNodeKt.set(setModifier, composer, materialized);
			// Fields used in several places are read once into locals for the rest of the body.
			String imageUrl = event.imageUrl;
			Integer waitlistPosition = event.waitlistPosition;
			Integer capacity = event.capacity;
			Instant startsAt = event.startsAt;
			RegistrationStatus status = event.myStatus;
			if (imageUrl == null) {
				composer.startReplaceGroup(-1743018732);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-1743018731);
				// A relative image URL is turned into an absolute one through the links helper
				// before loading, and the image is drawn 180 units tall at full width.
				RemoteImageKt.RemoteImage(links.absoluteUrl(imageUrl), SizeKt.height(SizeKt.fillMaxWidth, 180.0F), composer);
				composer.end(false);
			}
			ModifierCompanion modifierCompanion = ModifierCompanion.instance;
			Modifier contentPadding = ShapeFactory.padding(modifierCompanion, 16.0F);
			// The inner column adds 16 units of padding and 8 units between children. All the text
			// rows and buttons below are its children.
			ColumnMeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, new Errors((byte) 3)), start, composer, 6);
			int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap contentLocalMap = composer.currentCompositionLocalMap();
			Modifier contentMaterialized = ComposedModifier.materialize(composer, contentPadding);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeNodeKt.set(setMeasurePolicy, composer, contentPolicy);
			ComposeNodeKt.set(setCompositionLocalMap, composer, contentLocalMap);
			Helpers.setKeyHash(contentKeyHash, composer, setCompositeKeyHash, composer);
			ComposeNodeKt.set(setModifier, composer, contentMaterialized);
			if (error == null) {
				composer.startReplaceGroup(-86362155);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-86362154);
				// `dirtyAll >> 9 & 0x70` moves the onDismissError slot (8192 or 16384) down to 16
				// or 32. That is the second-parameter slot of `ErrorBanner`, matching its argument
				// position.
				CommonUi.ErrorBanner(error, onDismissError, null, composer, dirtyAll >> 9 & 0x70, 4);
				composer.end(false);
			}
			// A horizontal row, vertically centered and spaced by 8 units, holding the category
			// badge and, when present, the status badge.
			RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, new Errors((byte) 3)),
					AlignmentCompanion.centerVertically, composer, 54);
			int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
			Modifier rowMaterialized = ComposedModifier.materialize(composer, modifierCompanion);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeNodeKt.set(setMeasurePolicy, composer, rowPolicy);
			ComposeNodeKt.set(setCompositionLocalMap, composer, rowLocalMap);
			Helpers.setKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
			ComposeNodeKt.set(setModifier, composer, rowMaterialized);
			// `labelFor` maps the category to a localized label.
			String kindLabel = labelFor(event.category, composer);
			CompositionLocal colorsLocal = ThemeTokens.localColors;
			CommonUi.Badge(kindLabel, ((ColorSet) composer.consume(colorsLocal)).secondaryContainer,
					((ColorSet) composer.consume(colorsLocal)).onSecondaryContainer, null, composer, 0, 8);
			if (status == null) {
				composer.startReplaceGroup(554405405);
			} else {
				composer.startReplaceGroup(554405406);
				StatusText(status, composer, 0);
			}
			composer.end(false);
			// Closes the row node opened above, so the title that follows goes into the inner
			// column.
			composer.end(true);
			String title = event.title;
			CompositionLocal typographyLocal = TypographyKt.localTypography;
			TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
					((Typography) composer.consume(typographyLocal)).headlineSmall, composer, 0, 0, 131070);
			String summary = event.summary;
			if (summary == null) {
				composer.startReplaceGroup(-85882151);
			} else {
				composer.startReplaceGroup(-85882150);
				TextKt.Text(summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
						((Typography) composer.consume(typographyLocal)).bodyLarge, composer, 0, 0, 131070);
			}
			composer.end(false);
			ImageVector scheduleIcon = Icons.schedule();
			String when;
			// An all-day event shows only its start date. Otherwise the start date and time are
			// shown, then an en dash, then the end time alone, without a repeated end date.
			if (event.allDay) {
				TimeZoneInfo timeZone = DateFormatting.timeZone;
				when = DateFormatting.formatDate(startsAt, language);
			} else {
				TimeZoneInfo timeZone = DateFormatting.timeZone;
				when = Helpers.concat(DateFormatting.formatDateTime(startsAt, language), " \u2013 ",
						DateFormatting.formatTime(event.endsAt, language));
			}
			IconLabel(scheduleIcon, when, composer, 0);
			String location = event.location;
			if (location == null) {
				composer.startReplaceGroup(-85524659);
			} else {
				composer.startReplaceGroup(-85524658);
				// Built on first use and stored in `PlaceIcon.cached`. Later passes and other
				// callers reuse that one vector.
				ImageVector placeIcon = PlaceIcon.cached;
				if (placeIcon == null) {
					ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Place", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
					int fillType = VectorDefaults.defaultFillType;
					SolidBrush fill = new SolidBrush(BlackColor.black);
					PathBuilder path = Helpers.pathStartingAt(12.0F, 2.0F);
					path.curveTo(8.13F, 2.0F, 5.0F, 5.13F, 5.0F, 9.0F);
					path.curveToRelative(0.0F, 5.25F, 7.0F, 13.0F, 7.0F, 13.0F);
					path.reflectiveCurveToRelative(7.0F, -7.75F, 7.0F, -13.0F);
					path.curveToRelative(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
					path.close();
					path.moveTo(12.0F, 11.5F);
					path.curveToRelative(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
					path.reflectiveCurveToRelative(1.12F, -2.5F, 2.5F, -2.5F);
					path.reflectiveCurveToRelative(2.5F, 1.12F, 2.5F, 2.5F);
					path.reflectiveCurveToRelative(-1.12F, 2.5F, -2.5F, 2.5F);
					path.close();
					ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
					placeIcon = builder.build();
					PlaceIcon.cached = placeIcon;
				}
				IconLabel(placeIcon, location, composer, 0);
			}
			composer.end(false);
			String host = event.organizer;
			if (host == null) {
				composer.startReplaceGroup(-85453824);
			} else {
				composer.startReplaceGroup(-85453823);
				// The host name is inserted as the single argument of the host format string.
				IconLabel(HostIcon.get(),
						StringResources.stringResource((StringResource) StringsKt.hostFormat.getValue(), new Object[]{host}, composer), composer, 0);
			}
			composer.end(false);
			// With a capacity, the label shows the registered count and the capacity, both
			// formatted for the current language. A null capacity shows nothing here.
			if (capacity != null) {
				composer.startReplaceGroup(-85323096);
				// Same lazy build-once cache as the place icon, kept in `AvailableIcon.cached`.
				ImageVector availableIcon = AvailableIcon.cached;
				if (availableIcon == null) {
					ImageVectorBuilder builder = new ImageVectorBuilder("Filled.EventAvailable", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
					int fillType = VectorDefaults.defaultFillType;
					SolidBrush fill = new SolidBrush(BlackColor.black);
					PathBuilder path = new PathBuilder((byte) 0);
					path.moveTo(16.53F, 11.06F);
					path.lineTo(15.47F, 10.0F);
					path.lineToRelative(-4.88F, 4.88F);
					path.lineToRelative(-2.12F, -2.12F);
					path.lineToRelative(-1.06F, 1.06F);
					path.lineTo(10.59F, 17.0F);
					path.lineToRelative(5.94F, -5.94F);
					path.close();
					path.moveTo(19.0F, 3.0F);
					path.horizontalLineToRelative(-1.0F);
					path.lineTo(18.0F, 1.0F);
					path.horizontalLineToRelative(-2.0F);
					path.verticalLineToRelative(2.0F);
					path.lineTo(8.0F, 3.0F);
					path.lineTo(8.0F, 1.0F);
					path.lineTo(6.0F, 1.0F);
					path.verticalLineToRelative(2.0F);
					path.lineTo(5.0F, 3.0F);
					path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
					path.lineTo(3.0F, 19.0F);
					path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
					path.horizontalLineToRelative(14.0F);
					path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
					path.lineTo(21.0F, 5.0F);
					path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
					path.close();
					path.moveTo(19.0F, 19.0F);
					path.lineTo(5.0F, 19.0F);
					path.lineTo(5.0F, 8.0F);
					path.horizontalLineToRelative(14.0F);
					path.verticalLineToRelative(11.0F);
					path.close();
					ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
					availableIcon = builder.build();
					AvailableIcon.cached = availableIcon;
				}
				IconLabel(availableIcon, StringResources.stringResource((StringResource) StringsKt.capacityFormat.getValue(),
						new Object[]{DateFormatting.formatNumber(event.registeredCount, language), DateFormatting.formatNumber(capacity, language)},
						composer), composer, 0);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-85063626);
				composer.end(false);
			}
			Instant deadline = event.registrationClosesAt;
			if (deadline == null) {
				composer.startReplaceGroup(-85018181);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-85018180);
				IconLabel(DeadlineIcon.get(), StringResources.stringResource((StringResource) StringsKt.deadlineFormat.getValue(),
						new Object[]{DateFormatting.formatDateTime(deadline, language)}, composer), composer, 0);
				composer.end(false);
			}
			RegistrationStatus waitlisted = RegistrationStatus.WAITLISTED;
			// The position is shown only for a waitlisted status with a known position, as the
			// waitlisted label followed by " #" and the number.
			if (status == waitlisted && waitlistPosition != null) {
				composer.startReplaceGroup(-84766553);
				TextKt.Text(StringResources.stringResource((StringResource) StringsKt.waitlistedLabel.getValue(), composer) + " #"
								+ DateFormatting.formatNumber(waitlistPosition, language), null, 0L, 0L, null, null, 0L, null, 0L,
						0, false, 0, 0, null, composer, 0, 0, 262142);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-84629130);
				composer.end(false);
			}
			// Only for events that require registration. Logged out shows a login button. Logged
			// in with no status shows a register button while registration is open, or a closed
			// notice otherwise. Any existing status shows nothing here.
			if (event.registrationRequired) {
				composer.startReplaceGroup(-84538207);
				if (!loggedIn) {
					composer.startReplaceGroup(-2725777);
					ButtonsKt.SecondaryButton(onLogin, SizeKt.fillMaxWidth, false, null, null, null, null, ButtonLabels.login, composer,
							dirtyAll >> 27 & 0xe | 0x30000030, 508);
					composer.end(false);
				} else if (status == null && event.registrationOpen) {
					composer.startReplaceGroup(-84292284);
					// The register button is disabled while `busy`, and its label content also
					// receives `busy`.
					ButtonsKt.PrimaryButton(onRegister, SizeKt.height(SizeKt.fillMaxWidth, 48.0F), !busy, null, null, null, null, null,
							ComposableLambdaKt.rememberLambda(-1022665848, new RegisterButtonContent(busy), composer), composer,
							dirtyAll >> 15 & 0xe | 0x30000030, 504);
					composer.end(false);
				} else if (status == null) {
					composer.startReplaceGroup(-2708998);
					TextKt.Text(StringResources.stringResource((StringResource) StringsKt.registrationClosedLabel.getValue(), composer), null,
							((ColorSet) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0,
							false, 0, 0, null, composer, 0, 0, 262138);
					composer.end(false);
				} else {
					composer.startReplaceGroup(-83855370);
					composer.end(false);
				}
				composer.end(false);
			} else {
				composer.startReplaceGroup(-83841482);
				composer.end(false);
			}
			RegistrationStatus registered = RegistrationStatus.REGISTERED;
			// The ticket button appears for REGISTERED and CHECKED_IN only. Its mask shifts the
			// onShowTicket slot down by 21 the same way.
			if (status != registered && status != RegistrationStatus.CHECKED_IN) {
				composer.startReplaceGroup(-83424842);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-83716025);
				ButtonsKt.PrimaryButton(onShowTicket, SizeKt.height(SizeKt.fillMaxWidth, 48.0F), false, null, null, null, null, null,
						ButtonLabels.ticket, composer, dirtyAll >> 21 & 0xe | 0x30000030, 508);
				composer.end(false);
			}
			String externalUrl = event.onlineUrl;
			if (externalUrl == null) {
				composer.startReplaceGroup(-83384729);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-83384728);
				// True when the onOpenUrl slot reports 67108864 (changed). Together with a changed
				// URL, this rebuilds the remembered click action that binds the callback to this
				// URL.
				boolean openUrlChanged = (dirtyAll & 0xe000000) == 67108864;
				boolean linkChanged = composer.changed(externalUrl) | openUrlChanged;
				Object openLink = composer.rememberedValue();
				if (linkChanged || openLink == empty) {
					openLink = new UrlAction(onOpenUrl, externalUrl, (byte) 3);
					composer.updateRememberedValue(openLink);
				}
				ButtonsKt.SecondaryButton((Function0<Object>) openLink, SizeKt.fillMaxWidth, false, null, null, null, null,
						ButtonLabels.externalLink, composer, 805306416, 508);
				composer.end(false);
			}
			// The extra action button is shown in every case. Its first slot comes from the
			// separate `dirty1` mask.
			ButtonsKt.SecondaryButton(onExtraAction, SizeKt.fillMaxWidth, false, null, null, null, null, ButtonLabels.extraAction, composer,
					dirty1 & 0xe | 0x30000030, 508);
			// Cancel is offered for REGISTERED and WAITLISTED, and disabled while `busy`. `>> 18`
			// moves the onCancel slot into place.
			if (status != registered && status != waitlisted) {
				composer.startReplaceGroup(-82505258);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-82667667);
				ButtonsKt.TertiaryButton(onCancel, null, !busy, null, null, null, ButtonLabels.cancel, composer,
						dirtyAll >> 18 & 0xe | 0x30000000, 506);
				composer.end(false);
			}
			String description = event.descriptionHtml;
			// A blank description is treated like a missing one, so whitespace-only HTML is not
			// rendered.
			if (description == null || kotlin.text.StringsKt.isBlank(description)) {
				description = null;
			}
			if (description == null) {
				composer.startReplaceGroup(-82440221);
			} else {
				composer.startReplaceGroup(-82440220);
				CommonUi.DescriptionText(description, ShapeFactory.padding(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13), composer, 48, 0);
			}
			composer.end(false);
			// The two `end(true)` calls close the inner content column and then the outer
			// scrolling column.
			composer.end(true);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new EventDetailsScope(event, loggedIn, busy, error, onDismissError, onRegister, onCancel, onShowTicket, onOpenUrl,
					onLogin, onExtraAction, changed);
		}
	}

	/**
	 * Screen for one event. It resolves the event's view model with the ID as a parameter and
	 * collects its detail and action state. It then runs an effect keyed on the view model and
	 * hands everything to a scaffold whose title falls back to a generic string until the detail
	 * loads.
	 */
	public static final void EventScreen(long eventId, Function0<Object> onBack, Function0<Object> onTicket, Composer composer, int changed) {
		composer.startRestartGroup(-1003722569);
		int dirty = changed | (composer.changed(eventId) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
				| (composer.changedInstance(onTicket) ? 256 : 128);
		if (composer.shouldCompose(dirty & 1, (dirty & 0x93) != 146)) {
			// The parameter factory captures the event ID and is rebuilt only when the ID slot
			// reports 4. A new factory is what carries a different ID into view-model resolution.
			int idChanged = (dirty & 0xe) == 4 ? 1 : 0;
			Object parametersValue = composer.rememberedValue();
			Composer.Empty empty = Composer.Empty.INSTANCE;
			if (idChanged != 0 || parametersValue == empty) {
				parametersValue = new ProvideLambda(eventId, (byte) 1);
				composer.updateRememberedValue(parametersValue);
			}
			Function0<Object> parameters = (Function0<Object>) parametersValue;
			ViewModelStoreOwner owner = LocalsKt.currentOwner(composer);
			// Without a view-model store owner there is nowhere to keep the view model, so
			// `Errors.illegalState` is called and the body returns.
			if (owner == null) {
				Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				return;
			}
			ViewModelExtras extras = ExtrasKt.defaultExtras(owner);
			ScopeRegistry scopeRegistry = ServiceLocator.currentScope(composer);
			// Looked up by class in the owner's store, with the service locator scope and the ID
			// parameters used to construct it.
			EventViewModel viewModel = (EventViewModel) ViewModelProviderKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EventViewModel.class),
					owner.getViewModelStore(), null, extras, scopeRegistry, parameters);
			FunctionState detailState = StateKt.collectAsState(viewModel.detail, composer);
			FunctionState actionState = StateKt.collectAsState(viewModel.actionState, composer);
			// Created once and remembered. The same holder goes to the scaffold, the effect and
			// the content lambda, so they share one instance.
			Object holderValue = composer.rememberedValue();
			if (holderValue == empty) {
				holderValue = new MutableHolder();
				composer.updateRememberedValue(holderValue);
			}
			MutableHolder holder = (MutableHolder) holderValue;
			ScopeRegistry registrationScope = ServiceLocator.currentScope(composer);
			String title = null;
			boolean scopeChanged = composer.changed(null) | composer.changed(registrationScope);
			Object registrationValue = composer.rememberedValue();
			if (scopeChanged || registrationValue == empty) {
				// This view model comes from the service locator scope rather than the view-model
				// store. It is remembered until the scope changes.
				registrationValue = registrationScope.get(Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), null);
				composer.updateRememberedValue(registrationValue);
			}
			RegistrationViewModel registrationViewModel = (RegistrationViewModel) registrationValue;
			Function1<Object, Object> openUrl = CommonUi.rememberOpenUrl(composer);
			String message = StringResources.stringResource((StringResource) StringsKt.eventScreenMessage.getValue(), composer);
			Object effectScopeValue = composer.rememberedValue();
			if (effectScopeValue == empty) {
				// A composition-bound coroutine scope is created once and remembered, then passed
				// to the content lambda.
				effectScopeValue = EffectKt.createCompositionScope(composer);
				composer.updateRememberedValue(effectScopeValue);
			}
			EffectScope effectScope = (EffectScope) effectScopeValue;
			boolean viewModelChanged = composer.changedInstance(viewModel);
			Object effectValue = composer.rememberedValue();
			if (viewModelChanged || effectValue == empty) {
				effectValue = new EventScreenLambda(viewModel, holder, null, (byte) 28);
				composer.updateRememberedValue(effectValue);
			}
			// The effect is keyed on the view model, so it restarts when a different view model
			// instance is resolved.
			EffectKt.LaunchedEffect((SuspendBlock) effectValue, composer, viewModel);
			EventDetail eventDetail = (EventDetail) ((DataState) detailState.getValue()).data;
			if (eventDetail != null) {
				title = eventDetail.title;
			}
			// The fallback string resource is read only inside this group. Its distinct key keeps
			// the slot layout apart from the loaded-title branch.
			if (title == null) {
				composer.startReplaceGroup(1790276126);
				title = StringResources.stringResource((StringResource) StringsKt.eventsTitle.getValue(), composer);
			} else {
				composer.startReplaceGroup(1790275475);
			}
			composer.end(false);
			CommonUi.ScreenScaffold(title, onBack, null, holder, null, ComposableLambdaKt.rememberLambda(-2123801613,
							new EventScreenContent(viewModel, detailState, onTicket, registrationViewModel, openUrl, effectScope, message,
									actionState, holder), composer), composer,
					dirty & 0x70 | 0x30c00, 20);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new EventScreenScope(eventId, onBack, onTicket, changed, (byte) 0);
		}
	}

	/**
	 * Event list screen. It resolves a view model from the owner's store and keeps three saveable
	 * states — list state, view mode and picked day — in the scaffold. The view mode feeds both
	 * the top-bar action and the content, and `onOpenEvent` is passed to the content.
	 */
	public static final void ActionBar(Function1<Object, Object> onOpenEvent, Composer composer, int changed) {
		composer.startRestartGroup(1449096619);
		int dirty = (composer.changedInstance(onOpenEvent) ? 4 : 2) | changed;
		if (composer.shouldCompose(dirty & 1, (dirty & 3) != 2)) {
			ViewModelStoreOwner owner = LocalsKt.currentOwner(composer);
			if (owner == null) {
				Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				return;
			}
			ViewModelExtras extras = ExtrasKt.defaultExtras(owner);
			ScopeRegistry scopeRegistry = ServiceLocator.currentScope(composer);
			MyEventsSource viewModel = (MyEventsSource) ViewModelProviderKt.resolveViewModel(
					Reflection.getOrCreateKotlinClass(MyEventsSource.class), owner.getViewModelStore(), null, extras, scopeRegistry, null);
			// Each initializer is remembered once with no keys. Empty input arrays mean the saved
			// values are never reset by input changes.
			Object[] listInputs = new Object[0];
			Object listInit = composer.rememberedValue();
			Composer.Empty empty = Composer.Empty.INSTANCE;
			if (listInit == empty) {
				listInit = new SaveableInit((byte) 12);
				composer.updateRememberedValue(listInit);
			}
			MutableState listState = (MutableState) SaveableKt.rememberSaveable(listInputs, (Function0<Object>) listInit, composer, 48);
			Object[] modeInputs = new Object[0];
			Object modeInit = composer.rememberedValue();
			if (modeInit == empty) {
				modeInit = new SaveableInit((byte) 13);
				composer.updateRememberedValue(modeInit);
			}
			FunctionState viewMode = (FunctionState) SaveableKt.rememberSaveable(modeInputs, (Function0<Object>) modeInit, composer, 48);
			Object[] dayInputs = new Object[0];
			Object dayInit = composer.rememberedValue();
			if (dayInit == empty) {
				dayInit = new SaveableInit((byte) 14);
				composer.updateRememberedValue(dayInit);
			}
			FunctionState pickedDay = (FunctionState) SaveableKt.rememberSaveable(dayInputs, (Function0<Object>) dayInit, composer, 48);
			CommonUi.ScreenScaffold(StringResources.stringResource((StringResource) StringsKt.eventsTitle.getValue(), composer), null,
					ComposableLambdaKt.rememberLambda(537646197, new ActionBarLambda(viewMode, (byte) 9), composer), null, null,
					ComposableLambdaKt.rememberLambda(1783902959, new ScreenContentLambda2(viewModel, (ws3) listState, (Function1<Object, Object>) onOpenEvent, (fe3) pickedDay, (fe3) viewMode),
							composer), composer, 196992, 26);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new ActionBarScope(changed, onOpenEvent);
		}
	}

	/**
	 * One list row for an event. A status badge appears as trailing content when the event has a
	 * status, and tapping the row calls a remembered handler built from `onClick` and the event.
	 */
	public static final void ListItem(EventSummary event, Function1<Object, Object> onClick, Composer composer, int changed) {
		composer.startRestartGroup(1766703831);
		int dirty = (composer.changedInstance(event) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
		if (composer.shouldCompose(dirty & 1, (dirty & 0x13) != 18)) {
			Language language = (Language) composer.consume(CommonUi.localLanguage);
			RegistrationStatus status = event.myStatus;
			ComposableFunction trailing;
			// With no status, `trailing` stays null, so the list item gets no trailing slot.
			if (status == null) {
				composer.startReplaceGroup(1345054346);
				composer.end(false);
				trailing = null;
			} else {
				composer.startReplaceGroup(1345054347);
				trailing = ComposableLambdaKt.rememberLambda(292016750, new StatusLambda(status), composer);
				composer.end(false);
			}
			// Set when the onClick slot reports 32 (changed).
			int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
			// & rather than &&: changedInstance reads its slot on every pass, or the later slots would shift.
			int invalid = ((dirty & 0xe) != 4 & !composer.changedInstance(event) ? 0 : 1) | clickChanged;
			Object clickValue = composer.rememberedValue();
			// The handler is rebuilt when either the event or the callback changes. Otherwise the
			// stored instance is reused, so the clickable modifier keeps the same lambda.
			if (invalid != 0 || clickValue == Composer.Empty.INSTANCE) {
				clickValue = new ListItemLambda(onClick, event, (byte) 29);
				composer.updateRememberedValue(clickValue);
			}
			Function0<Object> onItemClick = (Function0<Object>) clickValue;
			Modifier modifier = ClickableKt.clickable(ModifierCompanion.instance, false, null, onItemClick, 15);
			ListItemKt.ListItem(ComposableLambdaKt.rememberLambda(623351861, new ListItemPart(event, (byte) 0), composer), modifier,
					ComposableLambdaKt.rememberLambda(-1742683209, new ListItemPart(event, (byte) 1), composer),
					ComposableLambdaKt.rememberLambda(1369266552, new ListItemScope(event, language, (byte) 17), composer),
					ComposableLambdaKt.rememberLambda(186249017, new ListItemPart(event, (byte) 2), composer), trailing,
					null, composer, 28038, 448);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new ListItemScope((byte) 18, changed, event, onClick);
		}
	}

	/**
	 * A row with a 20-unit icon tinted primary, then the text in bodyMedium after 12 units of
	 * start padding, vertically centered.
	 */
	public static final void IconLabel(ImageVector vector, String text, Composer composer, int changed) {
		composer.startRestartGroup(1907887515);
		int dirty = changed | (composer.changed(vector) ? 4 : 2) | (composer.changed(text) ? 32 : 16);
		if (composer.shouldCompose(dirty & 1, (dirty & 0x13) != 18)) {
			VerticalAlignment centerVertically = AlignmentCompanion.centerVertically;
			RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap localMap = composer.currentCompositionLocalMap();
			ModifierCompanion modifierCompanion = ModifierCompanion.instance;
			Modifier materialized = ComposedModifier.materialize(composer, modifierCompanion);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(NodeConstructors.layoutNode);
			} else {
				composer.useNode();
			}
			ComposeNodeKt.set(Node.setMeasurePolicy, composer, measurePolicy);
			ComposeNodeKt.set(Node.setCompositionLocalMap, composer, localMap);
			Integer keyHashValue = keyHash;
			ComposeNodeKt.set(Node.setCompositeKeyHash, composer, keyHashValue);
			ComposeNodeKt.applyKeyHash(composer);
			ComposeNodeKt.set(Node.setModifier, composer, materialized);
			long tint = ((ColorSet) composer.consume(ThemeTokens.localColors)).primary;
			// `dirty & 0xe` forwards the vector slot to the icon's first parameter.
			IconKt.Icon(vector, null, SizeKt.size(modifierCompanion, 20.0F), tint, composer, dirty & 0xe | 0x1b0, 0);
			TextKt.Text(text, ShapeFactory.padding(modifierCompanion, 12.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
					((Typography) composer.consume(TypographyKt.localTypography)).bodyMedium, composer, dirty >> 3 & 0xe | 0x30, 0, 131068);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new ListItemScope((byte) 19, changed, vector, text);
		}
	}

	/**
	 * A colored badge for a registration status, with colors taken from the status-colors
	 * composition local.
	 */
	public static final void StatusText(RegistrationStatus status, Composer composer, int changed) {
		composer.startRestartGroup(-1912313148);
		// The change check uses the ordinal, an int, so equal enum constants compare as unchanged.
		int dirty = (composer.changed(status.ordinal()) ? 4 : 2) | changed;
		if (composer.shouldCompose(dirty & 1, (dirty & 3) != 2)) {
			StatusColors colors = (StatusColors) composer.consume(StatusColorsKt.localStatusColors);
			int ordinal = status.ordinal();
			// Ordinals 0, 1 and 2 select the first, waitlisted and last labels with their matching
			// colors. Any other ordinal opens an empty group and then calls
			// `Errors.noWhenBranchMatched`.
			if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal != 2) {
						composer.startReplaceGroup(513071900);
						composer.end(false);
						Errors.noWhenBranchMatched();
						return;
					}
					composer.startReplaceGroup(513081628);
					CommonUi.Badge(StringResources.stringResource((StringResource) StringsKt.lastStatusLabel.getValue(), composer),
							colors.lastStatusColor, colors.onStatusColor, null, composer, 0, 8);
					composer.end(false);
				} else {
					composer.startReplaceGroup(513077561);
					CommonUi.Badge(StringResources.stringResource((StringResource) StringsKt.waitlistedLabel.getValue(), composer),
							colors.waitlistedColor, colors.onStatusColor, null, composer, 0, 8);
					composer.end(false);
				}
			} else {
				composer.startReplaceGroup(513073404);
				CommonUi.Badge(StringResources.stringResource((StringResource) StringsKt.firstStatusLabel.getValue(), composer),
						colors.firstStatusColor, colors.onStatusColor, null, composer, 0, 8);
				composer.end(false);
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new StatusLambda(status, changed);
		}
	}

	/**
	 * Returns a new holder built with null, not shared between callers.
	 */
	public static ProviderHolder newState() {
		return new ProviderHolder(null);
	}

	/**
	 * Ticket screen. It resolves the ticket view model with the ID as a parameter and collects its
	 * ticket state. It emits a progress indicator before the scaffold and passes the view model
	 * and state to the scaffold's content.
	 */
	public static final void ProfileSection(long ticketId, Function0<Object> onBack, Composer composer, int changed) {
		composer.startRestartGroup(2094124526);
		int dirty = changed | (composer.changed(ticketId) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
		if (composer.shouldCompose(dirty & 1, (dirty & 0x13) != 18)) {
			// The parameter factory is rebuilt only when the ticket ID slot reports 4, so a new ID
			// reaches view-model resolution.
			int idChanged = (dirty & 0xe) != 4 ? 0 : 1;
			Object parametersValue = composer.rememberedValue();
			if (idChanged != 0 || parametersValue == Composer.Empty.INSTANCE) {
				parametersValue = new ProvideLambda(ticketId, (byte) 0);
				composer.updateRememberedValue(parametersValue);
			}
			Function0<Object> parameters = (Function0<Object>) parametersValue;
			ViewModelStoreOwner owner = LocalsKt.currentOwner(composer);
			// As in the event screen, a missing owner calls `Errors.illegalState` and returns.
			if (owner == null) {
				Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				return;
			}
			ViewModelExtras extras = ExtrasKt.defaultExtras(owner);
			ScopeRegistry scopeRegistry = ServiceLocator.currentScope(composer);
			TicketRecord viewModel = (TicketRecord) ViewModelProviderKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TicketRecord.class),
					owner.getViewModelStore(), null, extras, scopeRegistry, parameters);
			FunctionState ticketState = StateKt.collectAsState(viewModel.ticket, composer);
			ProgressKt.Indicator(0, composer);
			CommonUi.ScreenScaffold(StringResources.stringResource((StringResource) AppStrings.ticketTitle.getValue(), composer), onBack, null, null,
					null, ComposableLambdaKt.rememberLambda(1720470066, new TicketLambda(viewModel, ticketState), composer), composer,
					dirty & 0x70 | 0x30000, 28);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new ProfileSectionScope(ticketId, onBack, changed, (byte) 0);
		}
	}

	/**
	 * Maps each of the seven EventCategory ordinals to its string resource. Any other ordinal ends in
	 * Errors.noWhenBranchMatched and returns null. The composer is needed because the string is
	 * resolved during composition.
	 */
	public static final String labelFor(EventCategory labelKind, Composer composer) {
		StringResource value;
		// Ordinals follow the declaration order of EventCategory, so reordering its constants
		// would change which label each category shows.
		switch (labelKind.ordinal()) {
			case 0:
				value = (StringResource) StringsKt.firstKindLabel.getValue();
				break;
			case 1:
				value = (StringResource) StringsKt.secondKindLabel.getValue();
				break;
			case 2:
				value = (StringResource) StringsKt.thirdKindLabel.getValue();
				break;
			case 3:
				value = (StringResource) StringsKt.fourthKindLabel.getValue();
				break;
			case 4:
				value = (StringResource) StringsKt.fifthKindLabel.getValue();
				break;
			case 5:
				value = (StringResource) StringsKt.sixthKindLabel.getValue();
				break;
			case 6:
				value = (StringResource) StringsKt.seventhKindLabel.getValue();
				break;
			default:
				Errors.noWhenBranchMatched();
				return null;
		}
		return StringResources.stringResource(value, composer);
	}
}
