/*
 * Turns an ordered list of route sections into Epoxy models and adds them to a ModelCollector in
 * display order. A transfer section yields one TransferModel. Any other section yields a header,
 * then an information block and one model per intermediate stop only when its index is in the
 * expanded set, and finally a footer. The position of a section in the list ties these together:
 * it forms every model ID, and it is the string the header hands back through the RowListener when
 * the row is toggled.
 */
package app.chips;

import app.device.DeviceInfo;
import app.promotion.Section;
import app.route.RouteInformation;
import app.route.RowListener;
import app.route.SectionEndpoint;
import app.route.SectionJson;
import app.style.ColorUsage;
import app.ui.models.InformationBlockModel;
import app.ui.models.IntermediateStopModel;

import com.airbnb.epoxy.ModelCollector;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class RouteSectionModels {
    /**
     * expandedSegments holds indices as decimal strings, so "2" marks the third section as
     * expanded; the header's uniqueId uses the same form, so the set and the callback agree. With
     * sections [walk, transfer, bus] and nothing expanded, the collector receives header_0,
     * footer_0, transfer_1, header_2, footer_2.
     */
    public static final void addSectionModels(ModelCollector modelCollector, List<SectionJson> sections, DeviceInfo systemProvider, Set<String> expandedSegments, RowListener sectionExpandedCallback) {
        int i = 0;
        for (Object obj : sections) {
            int i2 = i + 1;
            // Guards against the int index wrapping negative on an overlong list; it throws rather
            // than continuing with a negative index.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            SectionJson sectionJson = (SectionJson) obj;
            if (sectionJson.isTransfer()) {
                TransferModel transfer = new TransferModel();
                transfer.text("transfer_" + i);
                transfer.transfer(sectionJson);
                modelCollector.add(transfer);
            } else {
                int color = systemProvider.colorForType(sectionJson.getType(), ColorUsage.ROUTING);
                boolean zContains = expandedSegments.contains(String.valueOf(i));
                SectionHeaderModel headerModel = new SectionHeaderModel();
                headerModel.modelId("header_" + i);
                headerModel.uniqueId(String.valueOf(i));
                headerModel.colorRes(color);
                headerModel.section(sectionJson);
                headerModel.sectionExpandedCallback(sectionExpandedCallback);
                headerModel.expanded(zContains);
                headerModel.hasReachableConnection(sectionJson.getIsReachable());
                modelCollector.add(headerModel);
                if (zContains) {
                    if (sectionJson.hasRouteInfo()) {
                        InformationBlockModel informationBlockModel = new InformationBlockModel();
                        informationBlockModel.info("info_block_" + i);
                        RouteInformation routeInformation = sectionJson.getRouteInformation();
                        List list;
                        Section firstItem;
                        if (routeInformation != null && (list = routeInformation.getSections()) != null) {
                            firstItem = (Section) CollectionsKt.firstOrNull(list);
                        } else {
                            firstItem = null;
                        }
                        informationBlockModel.section(firstItem);
                        // Bottom space is added only when no stop rows follow the block, so the
                        // gap falls after the last detail row of the expanded section.
                        informationBlockModel.isWithBottomSpace(!sectionJson.hasIntermediateStops());
                        informationBlockModel.colorRes(color);
                        modelCollector.add(informationBlockModel);
                    }
                    if (sectionJson.hasIntermediateStops()) {
                        int i3 = 0;
                        for (Object obj2 : sectionJson.getInternalIntermediateStops()) {
                            int i4 = i3 + 1;
                            if (i3 < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            SectionEndpoint sectionEndpoint = (SectionEndpoint) obj2;
                            IntermediateStopModel stopModel = new IntermediateStopModel();
                            // The ID combines the stop's external location ID, the section index
                            // and the stop's position, e.g. "intermediate_stop_X_2_0" for stop X
                            // first in section 2, so one stop that appears in two sections still
                            // gets two distinct IDs.
                            stopModel.modelId("intermediate_stop_" + sectionEndpoint.getLocation().getExternalId() + "_" + i + "_" + i3);
                            stopModel.stop(sectionEndpoint);
                            stopModel.colorRes(color);
                            modelCollector.add(stopModel);
                            i3 = i4;
                        }
                    }
                }
                // Compared by equality, not by position, so a section equal to the final element
                // also counts as last and gets the final-stop footer.
                boolean isLast = Intrinsics.areEqual(sectionJson, CollectionsKt.lastOrNull(sections));
                SectionFooterModel footerModel = new SectionFooterModel();
                footerModel.modelId("footer_" + i);
                footerModel.colorRes(color);
                footerModel.section(sectionJson);
                footerModel.finalStop(isLast);
                boolean reachable;
                if (isLast) {
                    reachable = true;
                } else {
                    // The connection is reachable when the next section can still be reached.
                    SectionJson nextSection = CollectionsKt.getOrNull(sections, i2);
                    // The next entry may be a transfer section, and its reachability is used as
                    // is; with [walk, transfer, bus], footer_0 reads the transfer at index 1.
                    reachable = nextSection != null && nextSection.getIsReachable();
                }
                footerModel.hasReachableConnection(reachable);
                modelCollector.add(footerModel);
            }
            i = i2;
        }
    }
}
