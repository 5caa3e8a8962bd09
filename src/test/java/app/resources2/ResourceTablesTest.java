/*
 * Checks the app's id tables, its view bindings and its transport icon names against the resources
 * that Robolectric loads. The tests read Java sources and layout XML under src/main from a project
 * root that root() finds, pull names and numbers out of them with regular expressions, and ask
 * Resources what each id or name resolves to. Each test gathers every mismatch into a list and
 * asserts that the list is empty, so one run reports all failures. The id test and the icon test
 * also require a minimum count read, so a wrong path or a pattern that matches nothing cannot pass
 * on an empty list.
 */
package app.resources2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import at.mobility.remote_resources.TransportAssetNames;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The id tables copy aapt's numbers, which res/values/public.xml pins: each number must name the
 * resource of the table's type that bears the field's name (read from the tables' sources, pieces
 * such as StringResourceIds.2.java included, whether or not they are in the build yet), and each
 * view binding that the build compiles must bind the layout that is inflated for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceTablesTest {
    // AnimationIds, app/res/AttrIds and ui/resources/AttrIds are not here: aapt v1 makes attr type
    // 0x7f01, so their numbers can't be kept (see the README)
    private static final String[][] TABLES = {
        {"app/chips/DimensionIds", "dimen"},
        {"app/chips/DrawableIds", "drawable"},
        {"app/chips/LayoutIds", "layout"},
        {"app/chips/ThemeResources", "style"},
        {"app/chips/ViewIds", "id"},
        {"app/di2/LayoutIds", "layout"},
        {"app/di2/StringIds", "string"},
        {"app/di2/ViewIds", "id"},
        {"app/mapkit/zone/DrawableIds", "drawable"},
        {"app/mapkit/zone/LayoutIds", "layout"},
        {"app/mapkit/zone/ViewIds", "id"},
        {"app/quicklinks4/QuickLinkLayoutIds", "layout"},
        {"app/quicklinks4/QuickLinkViewIds", "id"},
        {"app/rental/offer/FragmentIds", "layout"},
        {"app/res/DimenIds", "dimen"},
        {"app/resourceids/LayoutIds", "layout"},
        {"app/resourceids/ViewIds", "id"},
        {"app/resources/ColorRes", "color"},
        {"app/resources/DimenRes", "dimen"},
        {"app/resources/DrawableResources", "drawable"},
        {"app/resources/FontResources", "string"},
        {"app/resources/IdResources", "id"},
        {"app/resources/LayoutResources", "layout"},
        {"app/resources/RawResources", "raw"},
        {"app/resources/StyleResources", "style"},
        {"app/resources2/DrawableIds", "drawable"},
        {"app/resources2/ResourceIds", "plurals"},
        {"app/resources2/StringResourceIds", "string"},
        {"app/scanner/steps/LayoutIds", "layout"},
        {"app/scanner/steps/ViewIds", "id"},
        {"app/scheduling/ResourceIds", "bool"},
        {"app/viewids/ViewIds", "id"},
        {"elronex/ArrayRes", "array"},
        {"elronex/IdRes", "id"},
        {"elronex/LayoutRes", "layout"},
        {"startup/StartupResourceIds", "string"},
        {"ticketing/flow/ui/LayoutIds", "layout"},
        {"ui/resources/DimenIds", "dimen"},
        {"ui/resources/IdIds", "id"}
    };

    /**
     * Each row gives a binding class as its path below the source root, with slashes, and the name
     * of the layout file it binds. The class name is turned into a Java name by swapping the
     * slashes for dots. Two rows may bind the same layout, as the map container rows do.
     */
    private static final String[][] BINDINGS = {
        {"app/ui/binding2/A11yTextViewBinding", "a11y_text_view"},
        {"app/ui/binding/ActionItemBinding", "action_item"},
        {"app/ui/binding2/ActiveRideAlertBinding", "active_ride_alert_container_dialog_view"},
        {"app/ui/binding2/ActiveRideAlertDialogBinding", "active_ride_alert_dialog_view"},
        {"app/ui/binding/ActiveRideUnlockBinding", "active_ride_unlock_in_progress"},
        {"databinding/ConfirmEmailBinding", "activity_confirm_email"},
        {"app/ui/binding2/ActivityGeneralAlertBinding", "activity_general_alert"},
        {"ui/binding2/ActivityMainBinding", "activity_main"},
        {"app/ui/binding4/PdfViewBinding", "activity_pdfview"},
        {"app/ui/binding/TicketingFlowContainerBinding", "activity_ticketing_flow_container"},
        {"view/binding/AdditionalActionsBinding", "additional_actions_container"},
        {"app/ui/binding4/BlipDetailBinding", "blip_detail"},
        {"app/ui/binding2/ConsentUpdateSnackbarBinding", "consent_update_snackbar"},
        {"app/datepicker/databinding/DatePickerBaseBinding", "date_picker_base"},
        {"app/ui/binding2/DefaultBottomSheetFragmentBinding", "default_bottom_sheet_fragment"},
        {"databinding/DialogDatePickerBinding", "dialog_date_picker"},
        {"app/ui/binding4/DialogDateSelectSpinnerBinding", "dialog_date_select_spinner"},
        {"app/routesearch/ui/DialogDateTimeBinding", "dialog_date_time"},
        {"app/ui/binding2/DialogItemChooserBinding", "dialog_item_chooser"},
        {"app/ui/binding4/DialogListPickerBinding", "dialog_list_picker"},
        {"app/ui/binding2/DoubleInlineFeatureViewBinding", "double_inline_feature_view"},
        {"j5/EndRideSelectedStationBinding", "end_ride_selected_station"},
        {"app/ui/binding/FragmentActiveRideContainerBinding", "fragment_active_ride_container"},
        {"app/ui/binding/FragmentActiveQuaraVanBinding", "fragment_active_ride_map"},
        {"app/ui/binding4/DateRangePickerBinding", "fragment_date_range_picker"},
        {"app/ui/binding/EndRideGenericBinding", "fragment_end_ride_generic_ui"},
        {"evvania/EvvaNiaBinding", "fragment_extend_booking"},
        {"databinding/FragmentFlowBinding", "fragment_flow"},
        {"app/ui/binding4/GenericUiContainerBinding", "fragment_generic_ui_container"},
        {"app/ui/binding2/GraphBottomSheetBinding", "fragment_graph_bottom_sheet"},
        {"app/ui/binding/PendingBinding", "fragment_pending"},
        {"app/scanner/binding/QrScannerBinding", "fragment_qr_scanner"},
        {"app/routesearch/ui/FragmentRouteResultsBinding", "fragment_route_results"},
        {"app/routesearch/ui/FragmentRouteSearchCoordinatorBinding", "fragment_route_search_coordinator"},
        {"app/ui/binding/SummaryBinding", "fragment_summary"},
        {"app/ui/binding4/TimeRangePickerBinding", "fragment_time_range_picker"},
        {"app/ui/binding2/EmailBinding", "fragment_verify_email"},
        {"app/ui/binding/GallaRexContainerBinding", "fragment_verify_locked_container"},
        {"app/ui/binding2/InfoDialogLayoutBinding", "info_dialog_layout"},
        {"app/ui/binding2/LegacySpaceLayoutBinding", "legacy_space_layout"},
        {"databinding/LineDetailBinding", "line_detail"},
        {"app/ui/binding2/LoadingDialogLayoutBinding", "loading_dialog_layout"},
        {"locationinput/LocationInputBinding", "location_input"},
        {"app/ui/binding2/LocationPickerBodyBinding", "location_picker_body"},
        {"locationinput/LocationSearchResultsBinding", "location_search_results_view"},
        {"locationinput/LocationSearchBinding", "location_search_view"},
        {"app/ui/binding3/MapContainerBinding", "map_container_view"},
        {"at/mobility/mapkit/databinding/MapContainerViewBinding", "map_container_view"},
        {"at/mobility/mapkit/databinding/MapToolbarBinding", "map_toolbar"},
        {"view/binding/OfferActionButtonBinding", "primary_action_view"},
        {"view/binding/TwoActionButtonsBinding", "primary_actions_view"},
        {"app/binding/RecyclerBinding", "recycler"},
        {"app/ui/binding2/IconCheckBinding", "reservation_message_view"},
        {"app/ui/binding2/RouteChipSectionBinding", "route_result_item_route_chip_section_layout"},
        {"app/routesearch/ui/RouteResultPlaceholderBinding", "route_result_placeholder_layout"},
        {"app/routesearch/ui/RouteResultTertiaryPlaceholderBinding", "route_result_tertiary_placeholder"},
        {"app/databinding/SheetBinding", "sheet"},
        {"app/ui/binding2/SheetContentPlaceholderBinding", "sheet_content_placeholder_layout"},
        {"app/ui/binding2/SheetHeaderPlaceholderBinding", "sheet_header_placeholder"},
        {"app/ui/binding2/TicketCardBinding", "ticket_card"},
        {"databinding/TicketsBinding", "tickets"},
        {"databinding/TimeRangePickerBinding", "time_range_picker"},
        {"view/binding/ActionButtonBinding", "view_action_button"},
        {"app/ui/binding/AddressBinding", "view_active_ride_blip_detail"},
        {"app/ui/binding/ActiveRideFeatureViewBinding", "view_active_ride_feature"},
        {"app/ui/binding/ActiveRideBinding", "view_active_ride_footer"},
        {"app/ui/binding/ActiveRideHeaderBinding", "view_active_ride_header"},
        {"app/ui/binding2/DualFieldBinding", "view_active_ride_help_field"},
        {"view/binding/AlertFavoriteInfoBinding", "view_alert_favorite_info"},
        {"app/ui/binding2/IconTextBinding", "view_big_feature_item"},
        {"app/ui/binding2/MobilityProfileItemBinding", "view_boolean_group_list_item"},
        {"app/ui/binding2/MobilityProfileSubItemBinding", "view_boolean_list_item"},
        {"app/ui/binding2/EmailBinding2", "view_bs_special_action"},
        {"app/ui/binding2/BottomSheetSwitchBinding", "view_bs_switch"},
        {"app/ui/binding/FeaturesBinding", "view_bundle_detail"},
        {"app/ui/binding2/ChatbotTicketFieldBinding", "view_chatbot_ticket_field"},
        {"app/ui/binding2/ProviderChipsBinding", "view_chips_container"},
        {"app/ui/binding2/KeyValuePairBinding", "view_compact_key_value_pair"},
        {"app/routesearch/ui/TransportModeCardsBinding", "view_compact_route_list_item"},
        {"app/scanner/binding/QrViewFinderBinding", "view_credit_card_scanner"},
        {"app/routesearch/ui/ViewDateStepperBinding", "view_date_stepper"},
        {"app/ui/binding2/PickerItemBinding", "view_dialog_picker_item"},
        {"app/ui/binding2/ActionButtonBinding", "view_expandable_action"},
        {"view/binding/FancyLoadingButtonBinding", "view_fancy_loading_button"},
        {"view/binding/FancySecondaryLoadingButtonBinding", "view_fancy_secondary_loading_button"},
        {"app/ui/binding2/ViewFinderBinding", "view_finder"},
        {"app/scanner/binding/FlowScannerFooterBinding", "view_flow_scanner_footer"},
        {"app/ui/binding2/FlowStepFooterBinding", "view_flow_step_footer"},
        {"app/ui/binding2/FlowStepHeaderBinding", "view_flow_step_header"},
        {"app/ui/binding2/BottomSheetArtworkBinding", "view_hero_image"},
        {"app/ui/binding2/HintBinding", "view_hint_item"},
        {"app/ui/binding2/FlowBinding", "view_icons"},
        {"app/ui/binding2/ImageBinding", "view_image"},
        {"app/ui/binding2/ViewInfoWithArtworkBinding", "view_info_with_artwork"},
        {"app/ui/binding2/PendingProgressBinding", "view_loading_animation"},
        {"app/ui/binding3/LocationPinBinding", "view_location_pin"},
        {"app/routesearch/ui/OfferSelectionBlockBinding", "view_offer_block"},
        {"app/ui/binding/ListItemBinding", "view_passengers_summary_passenger_list_item"},
        {"app/ui/binding2/InputFieldBinding", "view_phone_number_with_subline"},
        {"app/ui/binding2/ViewPhotoPreviewBinding", "view_photo_preview"},
        {"view/binding/ProgressButtonBinding", "view_progress_button"},
        {"app/ui/binding2/ProviderChipBinding", "view_provider_chip_item"},
        {"app/scanner/binding/QrScannerFooterBinding", "view_qr_scanner_footer"},
        {"app/scanner/binding/QrScannerHeaderBinding", "view_qr_scanner_header"},
        {"ui/binding/IconButtonBinding", "view_quicklink_icon"},
        {"app/ui/binding2/RouteDetailInfoBinding", "view_route_detail_information_item"},
        {"app/ui/binding2/IntermediateStopBinding", "view_route_detail_intermediate_stop_item"},
        {"app/ui/binding2/RouteSectionFooterViewBinding", "view_route_detail_section_footer"},
        {"app/ui/binding2/RouteSectionHeaderViewBinding", "view_route_detail_section_header"},
        {"app/ui/binding2/TransferBinding", "view_route_detail_transfer_item"},
        {"ui/binding/QuicklinkBinding", "view_route_quicklink"},
        {"view/binding/RouteQuicklinksBinding", "view_route_quicklinks"},
        {"app/routesearch/ui/RouteSearchEditorHeaderBinding", "view_route_search_editor_header"},
        {"app/ui/binding2/RouteSectionFooterBinding", "view_route_section_footer"},
        {"app/ui/binding2/RouteSectionHeaderBinding", "view_route_section_header"},
        {"app/ui/binding2/FieldRowBinding", "view_section_field"},
        {"app/ui/binding2/RootLinearLayoutBinding", "view_section_separator"},
        {"app/ui/binding2/ViewSelectableRadioItemBinding", "view_selectable_radio_item"},
        {"app/ui/binding2/SeparatorLineBinding", "view_separator"},
        {"databinding/ViewSettingsItemDefaultBinding", "view_settings_item_default"},
        {"app/ui/binding2/TextInputBinding", "view_splitted_text_input"},
        {"app/ui/stationdetail/StationDetailHeaderBinding", "view_station_detail_header"},
        {"app/ui/binding2/StatusViewBinding", "view_status_item"},
        {"app/ui/binding2/ViewTertiaryActionButtonBinding", "view_tertiary_action_button"},
        {"app/ui/binding2/ViewTextInputBinding", "view_text_input"},
        {"at/mobility/ui/databinding/ViewTextviewBinding", "view_textview"},
        {"app/ui/binding2/ThreeLinesComponentBinding", "view_three_lines_component"},
        {"app/ui/binding2/TicketSectionBinding", "view_ticket_section"},
        {"app/ui/binding2/TicketSectionHeaderBinding", "view_ticket_section_header"},
        {"app/ui/binding2/TimePickerBinding", "view_timepicker"},
        {"app/ui/binding2/DescriptionImageTitleBinding", "view_tutorial_page"},
        {"app/ui/binding2/TwoLinesComponentBinding", "view_two_lines_component"}
    };

    /**
     * Matches declarations such as "static int foo = 123;" and captures the field name and its
     * decimal value. A hex literal does not match, so a field written that way would be skipped
     * silently rather than checked.
     */
    private static final Pattern FIELD = Pattern.compile("static int\\s+([^\\s=]+)\\s*=\\s*(\\d+)\\s*;");

    /**
     * The tests may run with either the module or its parent as the working directory. A
     * left-out.txt one level up marks the parent as the root; otherwise the current directory is
     * used. Every file path below is resolved from this root.
     */
    private static File root() {
        File root = new File("..");
        return new File(root, "left-out.txt").exists() ? root : new File(".");
    }

    @Test
    public void everyTableIdNamesItsResource() throws IOException {
        // The application's merged resources decide what each number resolves to.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        File dir = new File(root(), "src/main/java");
        List<String> wrong = new ArrayList<>();
        int checked = 0;
        // Each table row is a source path without extension, paired with the resource type that
        // all of its fields must have.
        for (String[] table : TABLES) {
            File file = new File(dir, table[0] + ".java");
            // Picks up the table's own file and every sibling that starts with the same name
            // followed by a dot. For StringResourceIds, both StringResourceIds.java and
            // StringResourceIds.2.java are read.
            File[] pieces = file.getParentFile().listFiles((d, n) -> n.startsWith(file.getName().replace(".java", ".")));
            for (File piece : pieces) {
                // The whole piece is scanned, so every matching field in the file is checked,
                // whichever nested class it belongs to.
                Matcher m = FIELD.matcher(new String(Files.readAllBytes(piece.toPath()), StandardCharsets.UTF_8));
                while (m.find()) {
                    // Group 2 holds only digits, so parseInt reads the id as decimal.
                    int id = Integer.parseInt(m.group(2));
                    // This label is used in failure messages, with the id shown in hex;
                    // 2131099649, for example, prints as 0x7f060001.
                    String name = piece.getName() + " " + m.group(1) + " = 0x" + Integer.toHexString(id);
                    // Every matched field counts, including those that fail, so the total reflects
                    // how many ids were read.
                    checked++;
                    try {
                        // The id must resolve both to the table's resource type and to an entry
                        // with exactly the field's name. The right name under another type is
                        // still reported as wrong.
                        if (!table[1].equals(res.getResourceTypeName(id)) || !m.group(1).equals(res.getResourceEntryName(id))) {
                            // getResourceName gives the full name the id actually resolves to, so
                            // the message shows what the number points at instead.
                            wrong.add(name + " names " + res.getResourceName(id));
                        }
                    } catch (Resources.NotFoundException e) {
                        // An id that resolves to no resource throws NotFoundException and is
                        // reported on its own.
                        wrong.add(name + " names nothing");
                    }
                }
            }
        }
        // More than 6000 ids must have been read, so a wrong root or a pattern that stops matching
        // fails here instead of passing on an empty list.
        assertTrue("ids read: " + checked, checked > 6000);
        assertEquals(new ArrayList<String>(), wrong);
    }

    // a layout that names a view or behaviour class not in the build yet can't inflate
    private static boolean namesClassLeftOut(String layout, String leftOut) throws IOException {
        // The layout's XML is read from disk rather than from resources, so its class names can be
        // compared with source paths.
        File file = new File(root(), "src/main/res/layout/" + layout + ".xml");
        // Finds dotted names right after a "<" or a quote whose last segment starts in upper case.
        // These are custom view tags and class names in attribute values, such as
        // com.example.FooView.
        Matcher m = Pattern.compile("[<\"]((?:[a-z]\\w*\\.)+[A-Z]\\w*)").matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        while (m.find()) {
            // Each class name is mapped to its source path, for example
            // src/main/java/com/example/FooView, and then checked with both extensions.
            String path = "src/main/java/" + m.group(1).replace('.', '/');
            // Paths in the list are matched only with a trailing tab, so a path is not mistaken
            // for a longer one that shares its start.
            if (leftOut.contains(path + ".java\t") || leftOut.contains(path + ".kt\t")) return true;
        }
        // A layout that names only classes absent from the list is inflated and bound below.
        return false;
    }

    @Test
    public void everyBindingInTheBuildBindsItsLayout() throws Exception {
        // The tab-separated list of sources is read once and searched as one string by every check
        // below.
        String leftOut = new String(Files.readAllBytes(new File(root(), "left-out.txt").toPath()), StandardCharsets.UTF_8);
        Context app = RuntimeEnvironment.getApplication();
        // Inflating with AppTheme lets the theme attributes the layouts refer to resolve. The
        // style's id is looked up by name at run time.
        Context context = new ContextThemeWrapper(app, app.getResources().getIdentifier("AppTheme", "style", app.getPackageName()));
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> wrong = new ArrayList<>();
        for (String[] binding : BINDINGS) {
            // A binding is skipped when its own class is in the list, or when its layout names a
            // class that is.
            if (leftOut.contains("src/main/java/" + binding[0] + ".java\t") || namesClassLeftOut(binding[1], leftOut)) continue;
            // A layout that names its fragment (the ride map's map) inflates only in its fragment activity: its screen's
            // job test binds it (RideMapJobTest)
            File source = new File(root(), "src/main/res/layout/" + binding[1] + ".xml");
            // Any occurrence of android:name= in the layout file skips it, not only one on a
            // fragment tag.
            if (source.exists() && new String(Files.readAllBytes(source.toPath()), StandardCharsets.UTF_8).contains("android:name=")) continue;
            // getIdentifier returns 0 for an unknown layout name; inflating 0 then throws, and the
            // row is reported.
            int layout = app.getResources().getIdentifier(binding[1], "layout", app.getPackageName());
            try {
                // The FrameLayout parent gives the root view its layout params without attaching
                // it, as the false argument asks.
                View view = inflater.inflate(layout, new FrameLayout(context), false);
                // bind is a static method on the binding class, so invoke is called with a null
                // receiver. Binding fails if a view the class requires is not in the inflated
                // layout.
                Class.forName(binding[0].replace('/', '.')).getMethod("bind", View.class).invoke(null, view);
            } catch (Exception | LinkageError e) {
                // invoke wraps whatever bind throws in an InvocationTargetException, so the cause
                // is reported when there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                // Each entry names the binding class, its layout and the error, so one run lists
                // every binding that fails.
                wrong.add(binding[0] + " on " + binding[1] + ": " + cause);
            }
        }
        // The assertion message lists all failing bindings at once.
        assertEquals(new ArrayList<String>(), wrong);
    }

    @Test
    public void everyTransportIconNameFindsItsDrawable() throws IOException {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The icon names are read from the lookup's own source, so every name it handles is
        // checked.
        File file = new File(root(), "src/main/java/at/mobility/remote_resources/TransportAssetNames.java");
        // Each case label in the source's switch is a name the lookup is meant to map, and the
        // pattern collects them in order.
        Matcher m = Pattern.compile("case \"(\\w+)\":").matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        List<String> wrong = new ArrayList<>();
        int checked = 0;
        while (m.find()) {
            checked++;
            // Each collected name is passed to the lookup exactly as written in its case label.
            Integer id = TransportAssetNames.INSTANCE.assetIdForName(m.group(1));
            // getResourceName returns "package:drawable/name". Dropping everything up to the colon
            // leaves "drawable/name", which must match the name the lookup was given.
            if (id == null || !("drawable/" + m.group(1)).equals(res.getResourceName(id).replaceFirst(".*:", ""))) {
                // A name with no id is reported as mapping to null; otherwise the message shows
                // the resource the id actually names.
                wrong.add(m.group(1) + " -> " + (id == null ? null : res.getResourceName(id)));
            }
        }
        // More than 70 names must be read, so an emptied source or a changed pattern cannot pass
        // unnoticed.
        assertTrue("names read: " + checked, checked > 70);
        assertEquals(new ArrayList<String>(), wrong);
        // An upper-case name that is not among the case labels must give null rather than some
        // drawable.
        assertNull(TransportAssetNames.INSTANCE.assetIdForName("ICON_TRANSPORT_BUS"));
    }
}
