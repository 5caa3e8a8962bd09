/*
 * Builds the passenger details bottom sheet for one PassengerDetailsViewModel.
 * PassengerDetailsScreen reads the current step and passenger from the view model and registers
 * the view model's result relays with the fragment results scope. It keeps a remembered boolean
 * that shows the birthday dialog, and passes title, content and footer lambdas to SheetScaffold.
 * Edits never change a Traveller in place: each callback builds a copy with one field replaced and
 * passes it to setPassenger. Name editing, discounts, deletion and submission go to view model
 * methods or result flows. The birthday row sets the shared date picker flag to true, and the
 * dialog's dismiss callback sets it back to false.
 */
package app.ticketing.passenger;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.datepicker.BirthdayPickerDialogKt;

import app.fragment.ResponseRelay;

import app.flow5.FlowHelpers;

import app.passenger.PassengerFlows;
import app.passenger.PassengerUpdate;

import app.product.Traveller;

import app.resources.ColorRes;

import app.resources2.StringResourceIds;

import app.tracking.Screens;
import app.tracking.TrackingData;

import app.ui.compose.BannerKt;
import app.ui.compose.BooleanSettingKt;
import app.ui.compose.BottomSheetFooterKt;
import app.ui.compose.BottomSheetHeaderKt;
import app.ui.compose.ButtonStyle;
import app.ui.compose.DataSummaryItemKt;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.SheetScaffoldKt;
import app.ui.compose.TextKt;
import app.ui.compose.UtilComposeKt;

import app.ui.result.PermissionFlow;

import ui.compose.input.InputFieldKt;

import ui.style.TextStylesKt;

import ticketing.flow.ui.SummaryMappersKt;

import kotlin.Unit;
import kotlin.TuplesKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import kotlin.text.StringsKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.compose.bridge.PaddingKtBridge;
import app.compose.bridge.SizeKtBridge;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.Modifier;

public abstract class PassengerDetailsScreenKt {
    /**
     * In defaults, bit 1 marks viewModel as not passed and bit 2 marks modifier as not passed. A
     * missing modifier becomes Modifier.Companion. changed carries the caller's change bits for
     * both parameters.
     */
    public static final void PassengerDetailsScreen(final PassengerDetailsViewModel viewModel, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int i;
        int i2;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer $composer = composer.startRestartGroup(1321982479);
        // Each parameter's state is folded into i, then i2. viewModel uses the bits under mask 6,
        // with 4 for changed and 2 for unchanged. modifier uses the bits under mask 48, with 32
        // for changed and 16 for unchanged. A defaulted parameter gets its whole mask.
        if ((defaults & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            i = ($composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((defaults & 2) != 0) {
            i2 = i | 48;
            modifier2 = modifier;
        } else {
            i2 = i;
            if ((changed & 48) == 0) {
                modifier2 = modifier;
                i2 |= $composer.changed(modifier2) ? 32 : 16;
            } else {
                modifier2 = modifier;
            }
        }
        // The body runs unless both parameters read as unchanged and the composer may skip. For
        // example, an unchanged viewModel gives 2 and an unchanged modifier gives 16, so i2 & 19
        // is 18 and the group is skipped. A changed parameter (4 or 32) or a set bit 1 makes it
        // run.
        if ((i2 & 19) != 18 || !$composer.getSkipping()) {
            // The default is applied only after the skip check. On a skip, the raw argument and
            // the defaults mask go to the restart lambda, which applies the default again.
            if ((defaults & 2) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1321982479, i2, -1, "at.mobility.ticketing_flow.subflows.passengerDetails.PassengerDetailsScreen (PassengerDetailsScreen.kt:42)");
            }
            // These values are read once per composition and captured by the lambdas below. That
            // is why the remembered callbacks that copy the passenger are keyed on the passenger
            // instance.
            PassengerFlows.PassengerDetails screen = viewModel.getStep();
            final Traveller passenger2 = viewModel.getPassenger();
            $composer.startReplaceableGroup(-2144837169);
            boolean changed2 = $composer.changedInstance(viewModel);
            Object value = $composer.rememberedValue();
            // The results callback is rebuilt only on first composition or when the view model
            // instance changes, so fragmentResults otherwise receives the same lambda each time.
            if (changed2 || value == Composer.Companion.getEmpty()) {
                value = (Function1) arg -> PassengerDetailsScreenKt.registerResults(viewModel, (PermissionFlow) arg);
                $composer.updateRememberedValue(value);
            }
            Function1 onResults = (Function1) value;
            $composer.endReplaceableGroup();
            // The remembered callback is handed to fragmentResults, which passes it the
            // PermissionFlow scope that registerResults uses.
            UtilComposeKt.fragmentResults(null, onResults, $composer, 0, 1);
            $composer.startReplaceableGroup(-2144832786);
            Object objF = $composer.rememberedValue();
            Composer.Companion obj = Composer.Companion;
            // This state is remembered with no key. The same MutableState, starting at false,
            // survives recompositions of this call and is the only condition for showing the
            // birthday dialog.
            if (objF == obj.getEmpty()) {
                objF = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(objF);
            }
            final MutableState datePickerVisible2 = (MutableState) objF;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-2144830838);
            MutableState datePickerVisible;
            // When the flag is set, the dialog is emitted before the scaffold. It starts from the
            // birthday the view model holds now, which may be null.
            if (isDatePickerVisible(datePickerVisible2)) {
                LocalDate date = viewModel.getPassenger().getBirthday();
                Text title = new Text.ResourceTitle(StringResourceIds.passenger_detail_datepicker_headline, null, 2, null);
                $composer.startReplaceableGroup(-2144825699);
                boolean changed3 = $composer.changedInstance(viewModel);
                Object value2 = $composer.rememberedValue();
                // updateDateOfBirth reads the passenger again when it runs instead of using the
                // captured passenger2. The chosen date is therefore applied to whatever traveller
                // the view model holds at that moment.
                if (changed3 || value2 == obj.getEmpty()) {
                    value2 = (Function1) arg -> PassengerDetailsScreenKt.updateDateOfBirth(viewModel, (LocalDate) arg);
                    $composer.updateRememberedValue(value2);
                }
                Function1 onDone = (Function1) value2;
                $composer.endReplaceableGroup();
                $composer.startReplaceableGroup(-2144821958);
                Object value3 = $composer.rememberedValue();
                // No key is needed here because the lambda captures only the remembered state
                // object, which stays the same for this call.
                if (value3 == obj.getEmpty()) {
                    value3 = (Function0) () -> PassengerDetailsScreenKt.hideDatePicker(datePickerVisible2);
                    $composer.updateRememberedValue(value3);
                }
                $composer.endReplaceableGroup();
                // Both branches bind the same state object. The content lambda captures it as
                // mutableState so the birthday row can open the dialog.
                datePickerVisible = datePickerVisible2;
                BirthdayPickerDialogKt.BirthdayPickerDialog(date, title, onDone, (Function0) value3, null, $composer, 3072, 16);
            } else {
                datePickerVisible = datePickerVisible2;
            }
            $composer.endReplaceableGroup();
            final MutableState mutableState = datePickerVisible;
            // The scaffold gets tracking data for the summary passenger details screen with the
            // string ticket, then the title, content and footer lambdas. Each lambda has its own
            // fixed key, and the caller's modifier is passed after them.
            SheetScaffoldKt.SheetScaffold(new TrackingData(Screens.INSTANCE.getFlowSummaryPassengerDetails(), "ticket", null, 4, null), ComposableLambdaKt.composableLambda($composer, -2083648058, true, new Function2() {
                public final void renderTitle(Composer composer2, int i6) {
                    // The title is redrawn unless the flags under mask 3 read 2 and the composer
                    // may skip.
                    if ((i6 & 3) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2083648058, i6, -1, "at.mobility.ticketing_flow.subflows.passengerDetails.PassengerDetailsScreen.<anonymous> (PassengerDetailsScreen.kt:73)");
                        }
                        // The headline depends on the step's passenger, not on the edited
                        // passenger2. With no passenger the add headline is used; a passenger with
                        // isMe gets the personal data title, and any other passenger gets the edit
                        // headline.
                        BottomSheetHeaderKt.BottomSheetTitleHeader(screen.getPassenger() == null ? new Text.ResourceTitle(StringResourceIds.passenger_detail_add_pageheadline, null, 2, null) : screen.getPassenger().isMe() ? new Text.ResourceTitle(StringResourceIds.settings_personal_data_top_bar, null, 2, null) : new Text.ResourceTitle(StringResourceIds.passenger_detail_edit_pageheadline, null, 2, null), null, null, false, false, composer2, 0, 30);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    renderTitle((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }), ComposableLambdaKt.composableLambda($composer, 1835221498, true, new Function4() {
                // Opens the discounts picker through the view model; the discounts summary row
                // calls this on click.
                public static final Unit _SheetContent$lambda$8(PassengerDetailsViewModel viewModel2) {
                    viewModel2.showDiscountsPicker();
                    return Unit.INSTANCE;
                }

                // Opens the birthday picker from the sheet content.
                private static final Unit PassengerDetailsScreen$lambda$4$lambda$3(MutableState $datePickerVisible$delegate) {
                    PassengerDetailsScreenKt.access$PassengerDetailsScreen$lambda$2($datePickerVisible$delegate, true);
                    return Unit.INSTANCE;
                }

                // The copy mask 223 has only bit 5 clear, so only the sixth argument, enabled,
                // replaces a field. The false in the seventh slot is ignored because bit 6 is set,
                // and every other field keeps passenger3's value.
                public static final Unit _SheetContent$lambda$5$lambda$1$lambda$0(PassengerDetailsViewModel viewModel2, Traveller passenger3, boolean enabled) {
                    viewModel2.setPassenger(Traveller.copy$default(passenger3, null, null, null, null, null, enabled, false, null, 223, null));
                    return Unit.INSTANCE;
                }

                // The mask 191 clears only bit 6, so only the seventh argument, enabled, is
                // applied. The false in the sixth slot is ignored and the rest is copied from
                // passenger3.
                public static final Unit _SheetContent$lambda$5$lambda$3$lambda$2(PassengerDetailsViewModel viewModel2, Traveller passenger3, boolean enabled) {
                    viewModel2.setPassenger(Traveller.copy$default(passenger3, null, null, null, null, null, false, enabled, null, 191, null));
                    return Unit.INSTANCE;
                }

                // Deletion is reported to the flow as a PassengerUpdate of type DELETED for the
                // given step. It is not applied to the view model's passenger.
                public static final Unit _SheetContent$lambda$5$lambda$4(PassengerDetailsViewModel viewModel2, PassengerFlows.PassengerDetails passengerDetailsScreen, Traveller passenger3) {
                    FlowHelpers.sendResult(viewModel2, passengerDetailsScreen, new PassengerUpdate(passenger3, PassengerUpdate.UpdateType.DELETED));
                    return Unit.INSTANCE;
                }

                // Blank input, including input of only whitespace, is stored as null. The mask 253
                // clears only bit 1, so only the second argument changes and every other field is
                // copied from passenger3.
                public static final Unit _SheetContent$lambda$7$lambda$6(PassengerDetailsViewModel viewModel2, Traveller passenger3, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    String str = StringsKt.isBlank(it) ? null : it;
                    viewModel2.setPassenger(Traveller.copy$default(passenger3, null, str, null, null, null, false, false, null, 253, null));
                    return Unit.INSTANCE;
                }

                // The same blank-to-null rule applies here. The mask 251 clears only bit 2, so
                // only the third argument is applied.
                public static final Unit _SheetContent$lambda$7$lambda$11$lambda$10(PassengerDetailsViewModel viewModel2, Traveller passenger3, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    String str = StringsKt.isBlank(it) ? null : it;
                    viewModel2.setPassenger(Traveller.copy$default(passenger3, null, null, str, null, null, false, false, null, 251, null));
                    return Unit.INSTANCE;
                }

                // Starts the name editing exchange with the current first and last name as a pair
                // plus the isMe flag. This nameFieldFlow is the same relay that registerResults
                // registers.
                public static final Unit _SheetContent$lambda$30$lambda$29(PassengerDetailsViewModel viewModel2, Traveller passenger3) {
                    viewModel2.getNameFieldFlow().exchange(new PassengerFlows.SimpleEditPassengerName(TuplesKt.to(passenger3.getFirstName(), passenger3.getLastName()), passenger3.isMe()));
                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3, Object p4) {
                    SheetContent((ColumnScope) p1, (PaddingValues) p2, (Composer) p3, ((Number) p4).intValue());
                    return Unit.INSTANCE;
                }

                // Rows are emitted in this order: an optional banner, the name, discounts,
                // birthday, the travelling switch, the wheelchair switch and the delete link. Thin
                // separators sit between them.
                public final void SheetContent(ColumnScope SheetScaffold, PaddingValues it, Composer composer2, int i6) {
                    Intrinsics.checkNotNullParameter(SheetScaffold, "$this$SheetScaffold");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The content is redrawn unless the flags under mask 129 read 128 and the
                    // composer may skip.
                    if ((i6 & 129) != 128 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1835221498, i6, -1, "at.mobility.ticketing_flow.subflows.passengerDetails.PassengerDetailsScreen.<anonymous> (PassengerDetailsScreen.kt:82)");
                        }
                        composer2.startReplaceableGroup(-80287988);
                        // The banner needs both a flow state on the step and the wheelchair flag
                        // on the passenger. It receives that flow state with the warning button
                        // style.
                        if (screen.getFlowState() != null && passenger2.getWheelchair()) {
                            BannerKt.Banner(screen.getFlowState(), null, ButtonStyle.ButtonWarning.INSTANCE, null, null, composer2, ButtonStyle.ButtonWarning.$stable << 6, 26);
                        }
                        composer2.endReplaceableGroup();
                        // A blank view model gets two editable name fields. Otherwise the name is
                        // shown read-only, and tapping it starts the name editing flow.
                        if (viewModel.isBlank()) {
                            composer2.startReplaceableGroup(1806313152);
                            String firstName = passenger2.getFirstName();
                            // A null name is shown as an empty field.
                            if (firstName == null) {
                                firstName = "";
                            }
                            composer2.startReplaceableGroup(-80268652);
                            // The callback is keyed on both the view model and the passenger
                            // instance. Because it copies passenger2, an old lambda kept after the
                            // passenger changed would write stale fields back over newer edits.
                            boolean changed = composer2.changedInstance(viewModel) | composer2.changedInstance(passenger2);
                            final Traveller traveller = passenger2;
                            final PassengerDetailsViewModel passengerDetailsViewModel2 = viewModel;
                            Object value = composer2.rememberedValue();
                            if (changed || value == Composer.Companion.getEmpty()) {
                                value = (Function1) arg -> _SheetContent$lambda$7$lambda$6(passengerDetailsViewModel2, traveller, (String) arg);
                                composer2.updateRememberedValue(value);
                            }
                            Function1 function1 = (Function1) value;
                            composer2.endReplaceableGroup();
                            Text textResourceText = TextViewKt.resourceText(StringResourceIds.passenger_detail_firstname);
                            float f = 16;
                            Modifier aVarH = SizeKtBridge.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
                            float f2 = 4;
                            // The field shows the current first name and reports each new text to
                            // the remembered callback, which turns it into a copied passenger.
                            InputFieldKt.FormInputField(firstName, PaddingKtBridge.padding(aVarH, (float) f, (float) f2), 0, null, false, textResourceText, null, null, function1, composer2, 48, 220);
                            String lastName = passenger2.getLastName();
                            if (lastName == null) {
                                lastName = "";
                            }
                            composer2.startReplaceableGroup(-80252973);
                            // Keyed like the first name callback, for the same stale copy reason.
                            boolean changed2 = composer2.changedInstance(viewModel) | composer2.changedInstance(passenger2);
                            final Traveller traveller2 = passenger2;
                            final PassengerDetailsViewModel passengerDetailsViewModel3 = viewModel;
                            Object value2 = composer2.rememberedValue();
                            if (changed2 || value2 == Composer.Companion.getEmpty()) {
                                value2 = (Function1) arg -> _SheetContent$lambda$7$lambda$11$lambda$10(passengerDetailsViewModel3, traveller2, (String) arg);
                                composer2.updateRememberedValue(value2);
                            }
                            composer2.endReplaceableGroup();
                            InputFieldKt.FormInputField(lastName, PaddingKtBridge.padding(SizeKtBridge.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), (float) f, (float) f2), 0, null, false, TextViewKt.resourceText(StringResourceIds.passenger_detail_lastname), null, null, (Function1) value2, composer2, 48, 220);
                            composer2.endReplaceableGroup();
                        } else {
                            composer2.startReplaceableGroup(1807293496);
                            Text textResourceText2 = TextViewKt.resourceText(StringResourceIds.passenger_detail_editing_name_pagetitle);
                            String firstName2 = passenger2.getFirstName();
                            if (firstName2 == null) {
                                firstName2 = "";
                            }
                            String lastName2 = passenger2.getLastName();
                            if (lastName2 == null) {
                                lastName2 = "";
                            }
                            // Null parts become empty strings. A passenger with a first name but
                            // no last name therefore shows that name followed by a single space.
                            Text.Plain plainText = new Text.Plain(firstName2 + " " + lastName2);
                            composer2.startReplaceableGroup(-80239930);
                            boolean changed3 = composer2.changedInstance(viewModel) | composer2.changedInstance(passenger2);
                            final PassengerDetailsViewModel passengerDetailsViewModel4 = viewModel;
                            final Traveller traveller3 = passenger2;
                            Object value3 = composer2.rememberedValue();
                            if (changed3 || value3 == Composer.Companion.getEmpty()) {
                                value3 = (Function0) () -> _SheetContent$lambda$30$lambda$29(passengerDetailsViewModel4, traveller3);
                                composer2.updateRememberedValue(value3);
                            }
                            composer2.endReplaceableGroup();
                            // The remembered tap callback opens the name editing exchange, not an
                            // inline editor.
                            DataSummaryItemKt.DataSummaryItem(textResourceText2, plainText, null, null, null, (Function0) value3, composer2, 0, 28);
                            composer2.endReplaceableGroup();
                        }
                        Modifier aVarM = PaddingKtBridge.padding$default(Modifier.Companion, (float) 16, 0.0f, 0.0f, 0.0f, 14, null);
                        SeparatorStyle.Companion companion = SeparatorStyle.Companion;
                        SeparatorKt.Separator(aVarM, companion.getThinSeparator(), composer2, SeparatorStyle.$stable << 3 | 6, 0);
                        Text textResourceText3 = TextViewKt.resourceText(StringResourceIds.discounts_and_memberships_list_header_discounts);
                        // The discount summary is built from the passenger together with the view
                        // model's discount list, and the no discounts text is passed alongside it
                        // as the fallback argument.
                        Text passengerDiscountSummary = SummaryMappersKt.discountSummary(passenger2, viewModel.getDiscounts());
                        Text textResourceText4 = TextViewKt.resourceText(StringResourceIds.ticketing_flow_summary_no_discounts);
                        composer2.startReplaceableGroup(-80216129);
                        boolean changed7 = composer2.changedInstance(viewModel);
                        final PassengerDetailsViewModel passengerDetailsViewModel5 = viewModel;
                        Object objE = composer2.rememberedValue();
                        Composer.Companion aVar = Composer.Companion;
                        if (changed7 || objE == aVar.getEmpty()) {
                            // Keyed only on the view model, since opening the picker does not
                            // touch the passenger.
                            objE = (Function0) () -> _SheetContent$lambda$8(passengerDetailsViewModel5);
                            composer2.updateRememberedValue(objE);
                        }
                        composer2.endReplaceableGroup();
                        DataSummaryItemKt.DataSummaryItemWithFallback(textResourceText3, passengerDiscountSummary, textResourceText4, null, null, null, (Function0) objE, composer2, 0, 56);
                        SeparatorKt.Separator(PaddingKtBridge.padding$default(Modifier.Companion, (float) 16, 0.0f, 0.0f, 0.0f, 14, null), companion.getThinSeparator(), composer2, SeparatorStyle.$stable << 3 | 6, 0);
                        Text.ResourceTitle resourceTitle = new Text.ResourceTitle(StringResourceIds.passenger_detail_datepicker_headline, null, 2, null);
                        Text textA = SummaryMappersKt.toDaysLabel(passenger2);
                        Text textResourceText5 = TextViewKt.resourceText(StringResourceIds.ticketing_flow_passengers_summary_adult);
                        // The subline hint is passed only while no birthday is set; once a date
                        // exists it is null.
                        Text.ResourceTitle resourceTitle2 = passenger2.getBirthday() == null ? new Text.ResourceTitle(StringResourceIds.passenger_detail_datepicker_subline, null, 2, null) : null;
                        composer2.startReplaceableGroup(-80197508);
                        final MutableState mutableState2 = mutableState;
                        Object objE2 = composer2.rememberedValue();
                        Composer.Companion aVar2 = Composer.Companion;
                        // This callback is remembered once because it captures only the remembered
                        // date picker state. Clicking sets that state to true, so the dialog
                        // branch in PassengerDetailsScreen runs on the next composition.
                        if (objE2 == aVar2.getEmpty()) {
                            objE2 = (Function0) () -> PassengerDetailsScreen$lambda$4$lambda$3(mutableState2);
                            composer2.updateRememberedValue(objE2);
                        }
                        composer2.endReplaceableGroup();
                        DataSummaryItemKt.DataSummaryItemWithFallback(resourceTitle, textA, textResourceText5, null, null, resourceTitle2, (Function0) objE2, composer2, 1572864, 24);
                        composer2.startReplaceableGroup(-80194045);
                        // A new passenger gets no travelling switch and no separator before it.
                        if (!viewModel.isNew()) {
                            SeparatorKt.Separator(PaddingKtBridge.padding$default(Modifier.Companion, (float) 16, 0.0f, 0.0f, 0.0f, 14, null), companion.getThinSeparator(), composer2, SeparatorStyle.$stable << 3 | 6, 0);
                            Text textResourceText6 = TextViewKt.resourceText(StringResourceIds.passenger_detail_switch_passenger);
                            boolean zIsTravelling = passenger2.getTravelling();
                            composer2.startReplaceableGroup(-80178888);
                            boolean changed4 = composer2.changedInstance(viewModel) | composer2.changedInstance(passenger2);
                            final Traveller traveller4 = passenger2;
                            final PassengerDetailsViewModel passengerDetailsViewModel6 = viewModel;
                            Object value4 = composer2.rememberedValue();
                            if (changed4 || value4 == aVar2.getEmpty()) {
                                value4 = (Function1) arg -> _SheetContent$lambda$5$lambda$1$lambda$0(passengerDetailsViewModel6, traveller4, ((Boolean) arg).booleanValue());
                                composer2.updateRememberedValue(value4);
                            }
                            composer2.endReplaceableGroup();
                            // The switch shows the passenger's travelling flag, and each toggle
                            // stores a copy with only that flag changed.
                            BooleanSettingKt.BooleanSetting(null, null, textResourceText6, zIsTravelling, false, true, false, null, null, (Function1) value4, composer2, 1769472, 403);
                        }
                        composer2.endReplaceableGroup();
                        SeparatorKt.Separator(PaddingKtBridge.padding$default(Modifier.Companion, (float) 16, 0.0f, 0.0f, 0.0f, 14, null), companion.getThinSeparator(), composer2, SeparatorStyle.$stable << 3 | 6, 0);
                        Text textResourceText7 = TextViewKt.resourceText(StringResourceIds.passenger_detail_switch_wheelchair);
                        boolean zIsWheelchair = passenger2.getWheelchair();
                        composer2.startReplaceableGroup(-80163408);
                        boolean changed5 = composer2.changedInstance(viewModel) | composer2.changedInstance(passenger2);
                        final Traveller traveller5 = passenger2;
                        final PassengerDetailsViewModel passengerDetailsViewModel7 = viewModel;
                        Object value5 = composer2.rememberedValue();
                        if (changed5 || value5 == aVar2.getEmpty()) {
                            value5 = (Function1) arg -> _SheetContent$lambda$5$lambda$3$lambda$2(passengerDetailsViewModel7, traveller5, ((Boolean) arg).booleanValue());
                            composer2.updateRememberedValue(value5);
                        }
                        composer2.endReplaceableGroup();
                        // The wheelchair switch is always shown. Turning it on, together with a
                        // flow state on the step, is what makes the banner appear.
                        BooleanSettingKt.BooleanSetting(null, null, textResourceText7, zIsWheelchair, false, true, false, null, null, (Function1) value5, composer2, 196608, 467);
                        // The delete link appears only for an existing passenger who is not isMe.
                        if (!viewModel.isNew() && !passenger2.isMe()) {
                            SeparatorKt.Separator(PaddingKtBridge.padding$default(Modifier.Companion, (float) 16, 0.0f, 0.0f, 0.0f, 14, null), companion.getThinSeparator(), composer2, SeparatorStyle.$stable << 3 | 6, 0);
                            Modifier modifier3 = PaddingKtBridge.padding(Modifier.Companion, (float) 16);
                            composer2.startReplaceableGroup(-80147085);
                            // The callback is also keyed on the step through changed, since it
                            // sends the deletion result for that step.
                            boolean changed6 = composer2.changedInstance(viewModel) | composer2.changed(screen) | composer2.changedInstance(passenger2);
                            final PassengerDetailsViewModel passengerDetailsViewModel8 = viewModel;
                            final PassengerFlows.PassengerDetails passengerDetailsScreen = screen;
                            final Traveller traveller6 = passenger2;
                            Object value6 = composer2.rememberedValue();
                            if (changed6 || value6 == aVar2.getEmpty()) {
                                value6 = (Function0) () -> _SheetContent$lambda$5$lambda$4(passengerDetailsViewModel8, passengerDetailsScreen, traveller6);
                                composer2.updateRememberedValue(value6);
                            }
                            composer2.endReplaceableGroup();
                            // The delete label is plain styled text made clickable with 16 padding
                            // on each side.
                            TextKt.StyledText(new Text.ResourceTitle(StringResourceIds.passenger_detail_delete_passenger, null, 2, null), UtilComposeKt.clickable$default(modifier3, 0L, false, null, null, null, (Function0) value6, 31, null), composer2, 0);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }
            }), ComposableLambdaKt.composableLambda($composer, -2064106936, true, new Function2() {
                public final void renderSheetFooter(Composer composer2, int i6) {
                    // The footer is skipped only when the flags under mask 3 read 2 and the
                    // composer may skip.
                    if ((i6 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2064106936, i6, -1, "at.mobility.ticketing_flow.subflows.passengerDetails.PassengerDetailsScreen.<anonymous> (PassengerDetailsScreen.kt:203)");
                    }
                    // A new PassengerDetailsFooter is created on each run with the current
                    // passenger and view model. It draws the OK button inside the bottom sheet
                    // footer.
                    BottomSheetFooterKt.BottomSheetFooter(null, null, false, null, ComposableLambdaKt.composableLambda(composer2, -1640257352, true, new PassengerDetailsFooter(passenger2, viewModel)), composer2, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    renderSheetFooter((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }), modifier2, null, null, false, $composer, TrackingData.STABLE | 3504 | (57344 & (i2 << 9)), 224);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, the previous output is kept and none of the lambdas above are built.
            $composer.skipToGroupEnd();
        }
        final Modifier modifier4 = modifier2;
        // When a restart scope is returned, it gets a lambda that calls this screen again with the
        // same viewModel, modifier argument and defaults mask.
        ScopeUpdateScope endScope = $composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope((arg, arg2) -> PassengerDetailsScreenKt.PassengerDetailsScreen$lambda$7(viewModel, modifier4, changed, defaults, (Composer) arg, ((Integer) arg2).intValue()));
        }
    }

    /**
     * Reads the boolean held by the state object. Reading it during composition makes the screen
     * recompose when the value changes.
     */
    public static final boolean isDatePickerVisible(MutableState $datePickerVisible$delegate) {
        return ((Boolean) $datePickerVisible$delegate.getValue()).booleanValue();
    }

    /**
     * Writes the flag: the birthday row sets it to true, and hideDatePicker sets it to false.
     */
    public static final void PassengerDetailsScreen$lambda$2(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    // Lets the sheet content change the date picker state.
    public static final void access$PassengerDetailsScreen$lambda$2(MutableState mutableState, boolean z) {
        PassengerDetailsScreen$lambda$2(mutableState, z);
    }

    /**
     * This is the restart entry point. It ORs bit 1 into the saved flags before passing them
     * through updateChangedFlags, so the skip check does not treat the call as unchanged on the
     * parameter bits alone.
     */
    public static final Unit PassengerDetailsScreen$lambda$7(PassengerDetailsViewModel viewModel, Modifier modifier, int i, int i2, Composer composer, int i3) {
        PassengerDetailsScreen(viewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    // Registers the result relays of the view model with the fragment results scope.
    public static final Unit registerResults(PassengerDetailsViewModel viewModel, PermissionFlow it) {
        Intrinsics.checkNotNullParameter(it, "$this$FragmentResults");
        // Each contract gets a supplier that reads the relay from the view model when it is
        // invoked, rather than a relay fetched at registration.
        it.registerDefaultContract(() -> resultFlowOf(viewModel));
        it.registerDefaultContract(() -> nameFieldFlowOf(viewModel));
        return Unit.INSTANCE;
    }

    public static final ResponseRelay resultFlowOf(PassengerDetailsViewModel viewModel) {
        // Returns the view model's result relay unchanged for the first contract.
        return viewModel.getResultFlow();
    }

    public static final ResponseRelay nameFieldFlowOf(PassengerDetailsViewModel viewModel) {
        // Returns the name field relay, which is also the relay the name summary row exchanges on.
        return viewModel.getNameFieldFlow();
    }

    public static final Unit updateDateOfBirth(PassengerDetailsViewModel viewModel, LocalDate it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The mask 247 clears only bit 3, so only the fourth argument, the chosen date, replaces a
        // field of the passenger read here.
        viewModel.setPassenger(Traveller.copy$default(viewModel.getPassenger(), null, null, null, it, null, false, false, null, 247, null));
        return Unit.INSTANCE;
    }

    /**
     * This is the birthday dialog's dismiss callback. Clearing the flag removes the dialog from
     * the next composition.
     */
    public static final Unit hideDatePicker(MutableState $datePickerVisible$delegate) {
        PassengerDetailsScreen$lambda$2($datePickerVisible$delegate, false);
        return Unit.INSTANCE;
    }
}
