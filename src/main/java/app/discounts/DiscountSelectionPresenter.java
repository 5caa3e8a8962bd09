/*
 * View model for the discount selection screen: it turns a DiscountSelector step plus a typed
 * query into ScreenData and renders that data as list models. Text intents are debounced, stored
 * in query and pushed into searchProcessor, whose load function searchDiscounts builds ScreenData
 * on the io scheduler. buildModels then draws the grouped list, the flat search results or the
 * empty state, each followed by a feedback entry. Group toggles update selectedIds and reload with
 * the same query. Picking a discount either goes through the navigator3 relay for validation or
 * sends a DiscountCard result straight to the step.
 */
package app.discounts;

import action.ActionType;

import app.chips.ContentLoader;
import app.chips.ContentLoaderKt;

import app.device.EventFlowSource;
import app.device.util.MainThreadRxKt;
import app.device.util.SetExtKt;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowHelpers;

import app.fragment.FragmentParcelable;
import app.fragment.ResponseRelay;

import app.resources.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import app.tracking.Analytics;
import app.tracking.Screens;
import app.tracking.TrackingData;

import app.ui.compose.GenericUiKt;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.TertiaryActionKt;

import app.ui.models.ChipGroup;
import app.ui.models.DiscountGroupModel;
import app.ui.models.DiscountItemModel;
import app.ui.models.EpoxyExtensionsKt;

import app.user.model.DiscountCard;

import at.mobility.ui.widget.ActionHandlerKt;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.ModelCollector;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import discounts.model.Discount;
import discounts.model.DiscountGroup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.flow.FlowProvider;

import kotlin.jvm.internal.Intrinsics;

import model.support.ImageSize;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;


import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class DiscountSelectionPresenter
  extends BaseScreenViewModel
{
  public final TrackingData settings;
  public final ResponseRelay navigator3;
  public final ContentLoader searchProcessor;
  public final DiscountSelector step;
  public final FlowProvider flowProvider;
  /**
   * Last applied search text, starting empty. The loader reads this field rather than taking it as
   * a parameter, so it must be set before each reload.
   */
  public String query;
  /**
   * Keys toggled through groupToggleListener. It is passed to ScreenData as expandedGroups and so
   * decides which groups show their options.
   */
  public Set selectedIds;
  public final ChipGroup.Listener groupToggleListener;
  
  public DiscountSelectionPresenter(Analytics analytics, DiscountSelector step, FlowProvider flowProvider)
  {
    super(analytics);
    this.step = step;
    this.flowProvider = flowProvider;  
    // The relay's handler turns each returned card into a result for the step, the same kind of
    // result that a discount without validation sends directly.
    this.navigator3 = ActionHandlerKt.createActionHandler(
      this,
      card -> {
        FlowHelpers.sendResult(this, this.step, (DiscountCard) card);
        return Unit.INSTANCE;
      });

    
    updateUiErrorText(TextViewKt.resourceText(StringResourceIds.discounts_selection_top_bar));    
    
    this.query = "";
    this.selectedIds = SetsKt.emptySet();
    this.settings = new TrackingData(
      Screens.INSTANCE.getDefaultScreen(),
      "settings", null,
      4, null);
    
    // Loader whose load function is searchDiscounts; each startLoad call below passes the current
    // query.
    this.searchProcessor = 
      ContentLoaderKt.bindParams(
        this, 
        query, 
        text -> searchDiscounts((String) text));
    
    
    this.groupToggleListener = new ChipGroup.Listener() {
      @Override
      public void onChipCleared(String key) {              
          // Clearing a chip changes no state.
          Intrinsics.checkNotNullParameter(key, "key");
      }

      @Override
      public void onChipToggled(String key) {
          Intrinsics.checkNotNullParameter(key, "key");
          // Toggle the key, then reload with the unchanged query so the rebuilt ScreenData carries
          // the new expanded set.
          selectedIds = SetExtKt.toggleElement(selectedIds, key);
          ContentLoader.startLoad$default(searchProcessor, query, false, 2, null);
      }
    };
  }
  
  @Override
  public TrackingData getTrackingContext() {
    return this.settings;
  }
  
  public final ResponseRelay getNavigator3() {
    return this.navigator3;
  }
  
  // Drops hidden options and then every group left without options.
  public final List filterGroups(List groups) {
    // Sized to the number of groups, falling back to 10 when the input is not a collection.
    ArrayList visibleGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));

    for (DiscountGroup group : (Iterable<DiscountGroup>) groups) 
    {
        ArrayList visibleOptions = new ArrayList();
        for (Object option : (Iterable) group.getOptions()) {
            if (!((Discount) option).isHidden()) {
                visibleOptions.add(option);
            }
        }
        // The copy keeps the group's other fields and swaps in only the visible options. For
        // example, options [a hidden, b] become [b], while a group whose only option is hidden
        // ends up empty and is removed below.
        visibleGroups.add(DiscountGroup.copy$default(group, null, null, visibleOptions, 3, null));
    }    
    
    ArrayList nonEmptyGroups = new ArrayList();
    Iterator iterator = visibleGroups.iterator();
    
    while(iterator.hasNext()) 
    {
        Object group = iterator.next();
        if (!((DiscountGroup) group).getOptions().isEmpty()) 
        {
            nonEmptyGroups.add(group);
        }
    }
    return nonEmptyGroups;
  }

  public final void handleSelection(Discount discount)
  {     
    // A discount with validation data is not selected directly. The relay request carries its id,
    // the validation, whether the step lists it as required, and the screen's tracking category.
    if (discount.getValidation() != null)
    {
      this.navigator3.exchange(new ValidateDiscount(
        discount.getId(), 
        discount.getValidation(), 
        this.step.getRequiredDiscounts().contains(discount.getId()),
        getTrackingContext().getCategory()));
    } else {
      // Without validation the result is a card holding only the discount id.
      FlowHelpers.sendResult(this, this.step, new DiscountCard(discount.getId(), null, 2, null));
    }

  }


  @Override
  public void buildModels(EpoxyController $this$buildModels) {
    Intrinsics.checkNotNullParameter($this$buildModels, "<this>");
    
    EpoxyExtensionsKt.loadableContentOrEmpty(
      $this$buildModels,
      searchProcessor,
      (collector, data) -> buildLoadableContent((ModelCollector) collector, (ScreenData) data),
      collector -> buildEmptyState((ModelCollector) collector));
  }
  
  public final void addFeedbackSection(ModelCollector $this$loadableContentOrEmpty) 
  {    
    SeparatorKt.addSeparator($this$loadableContentOrEmpty, 
        "feedback_top_separator", SeparatorStyle.Companion.getSmallDivider());
    UIImage icon = ImageExtensionsKt.resourceImage(DrawableIds.tertiary_feedback, ColorRes.primary_ticket);
    
    TertiaryActionKt.tertiaryActionButton$default($this$loadableContentOrEmpty, "feedback",
        TextViewKt.resourceText(StringResourceIds.action_feedback), null, null,
        TextViewKt.resourceText(StringResourceIds.feedback_discounts_description), 
        icon, null, null, null, ActionType.INTERNAL, 
        null, null, null, null, null, 
        () -> openFeedback(), 
        32204, null);
  } 
  
  private final Unit buildLoadableContent(ModelCollector $this$loadableContentOrEmpty, ScreenData data) {
    if (data.isSearching()) {
      for (Discount discount : (List<Discount>) data.getSearchSelection()) {
        DiscountItemModel $this$apply = new DiscountItemModel();
        // The list_type prefix keeps search-result ids apart from the type ids of grouped rows,
        // since the same discount can appear in both modes.
        $this$apply.id("list_type", discount.getId());        
        $this$apply.title(TextViewKt.plainText(discount.getName()));
        $this$apply.selected(data.getSelectedIds().contains(discount.getId()));
        $this$apply.enabled(false);
        $this$apply.onClickListener(new SelectionClickListener(this, discount));
        $this$apply.selectionListener(null);
        
        $this$loadableContentOrEmpty.add($this$apply);
      }
    } else {
      // Grouped mode: one header per group, followed by its options only when its label is among
      // the expanded groups.
      for (DiscountGroup group : (List<DiscountGroup>) data.getDiscounts()) 
      {
        DiscountGroupModel $this$apply = new DiscountGroupModel();

        // The group label serves as id, chip key and expansion key, so two groups with the same
        // label share expansion state.
        $this$apply.id("group", group.getLabel());
        $this$apply.expandable(true);
        $this$apply.key(group.getLabel());
        $this$apply.title(TextViewKt.plainText(group.getLabel()));
        $this$apply.hasDivider(false);
        $this$apply.expanded(data.getExpandedGroups().contains(group.getLabel()));
        $this$apply.toggleListener(this.groupToggleListener);        
        $this$loadableContentOrEmpty.add($this$apply);
        
        if (data.getExpandedGroups().contains(group.getLabel())) {
          for (Discount discount : (List<Discount>) group.getOptions()) 
          {
            DiscountItemModel itemModel = new DiscountItemModel();
            itemModel.id("type", discount.getId());
            itemModel.groupId(group.getLabel());
            itemModel.key(discount.getId());
            itemModel.selected(data.getSelectedIds().contains(discount.getId()));
            itemModel.title(TextViewKt.plainText(discount.getName()));
            itemModel.onClickListener(new GroupItemClickListener(this, discount));
            itemModel.enabled(false);
            $this$loadableContentOrEmpty.add(itemModel);
          }
        } 
      }
    }
    
    // Both modes end with the feedback entry.
    addFeedbackSection($this$loadableContentOrEmpty);

    // Runs on every content build while the query holds at least one non-whitespace character.
    if (query.length() > 0 && !StringsKt.isBlank(query)) {
      dispatchAction(Destination.DefaultDestination.INSTANCE);
    }

    return Unit.INSTANCE;
  }
  
  private final Unit buildEmptyState(ModelCollector $this$loadableContentOrEmpty) {
    // Empty state: a blank title, the no-results message and image, then extra space before the
    // same feedback entry.
    GenericUiKt.GenericUiContent$default($this$loadableContentOrEmpty, 
        "empty_state", 
        TextViewKt.plainText(""), 
        TextViewKt.resourceText(StringResourceIds.discounts_results_empty),
        ImageExtensionsKt.resourceImage$default(DrawableIds.discount_nothing_found, 0, null, 3, null), 
        0, ImageSize.VERY_SMALL, 0.0F, 80, null);
       
    SeparatorKt.addSeparator($this$loadableContentOrEmpty, 
        "extra_space", SeparatorStyle.Companion.getLargeSpacer());
    addFeedbackSection($this$loadableContentOrEmpty);
    return Unit.INSTANCE;
  }

  @Override
  public Disposable dispatchIntents(EventFlowSource source) {
    ObservableScreen intents = (ObservableScreen) source;
    Intrinsics.checkNotNullParameter(intents, "intents");
    // Groups the query subscription with the disposable from super.dispatchIntents under a single
    // returned disposable.
    CompositeDisposable inputDisposables = new CompositeDisposable();
    // Search input is debounced before the query is applied.
    Observable queries = MainThreadRxKt.mainThreadWithFallback(
        intents.actionsStream().debounce(300L, TimeUnit.MILLISECONDS, Schedulers.computation()));
    // For example, typing a, ab and abc within 300 ms applies only abc; delivery moves to the main
    // thread before onQueryChanged runs.
    return MainThreadRxKt.addDisposables(
        inputDisposables,
        queries.subscribe(text -> onQueryChanged((String) text)),
        super.dispatchIntents(intents));
  }

  private final Unit onQueryChanged(String text) {
    // Stored first: the load reads this field, so swapping these two lines would search the
    // previous text.
    String newQuery = this.query = text.toString();
    ContentLoader.startLoad$default(searchProcessor, newQuery, false, 2, null);
    return Unit.INSTANCE;
  }
  
  // The current query field is searched, not the argument.
  private final Observable searchDiscounts(String it) {
    // The step and query are captured when searchDiscounts is called. Only the mapping to
    // ScreenData runs on the io scheduler, and that mapping reads selectedIds at that time.
    Observable source = Observable.just(TuplesKt.to(step, query))
        .subscribeOn(Schedulers.io());
    Observable mapped = source.map(pair -> buildScreenData((Pair) pair));
    Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
    
    return MainThreadRxKt.mainThreadWithFallback(mapped);
  }

  private final ScreenData buildScreenData(Pair pair) {
    DiscountSelector selector = (DiscountSelector) pair.component1();
    CharSequence searchQuery = (String) pair.component2();
    // Hidden options and emptied groups are removed before either mode, so a search never matches
    // a hidden discount.
    List groups = filterGroups(selector.getDiscounts());
    ScreenData data;

    // Only a zero-length query gives the grouped view; a query of spaces still searches, matching
    // names that contain those spaces.
    if (searchQuery.length() == 0) {
      data = new ScreenData(
            groups, 
            CollectionsKt.emptyList(),
            selector.getSelection().keySet(), 
            selectedIds,
            false);
    } else {
      List searchSelection = new ArrayList();
      Iterator iterator = groups.iterator();

      while (iterator.hasNext()) {
        for (Discount discount : (List<Discount>) ((DiscountGroup) iterator.next()).getOptions()) {
          // Case-insensitive substring match: the query STU matches Student. A discount listed in
          // two visible groups is added once for each group.
          if (StringsKt.contains(discount.getName(), searchQuery, true)) {
            searchSelection.add(discount);
          }
        }
      }
      // Search mode leaves discounts empty, so ScreenData.isEmpty depends only on the matches.
      data = new ScreenData(
            CollectionsKt.emptyList(), 
            searchSelection,
            selector.getSelection().keySet(), 
            selectedIds,
            true);
    }
    return data;
  }

  private final Unit openFeedback() {
    // Opens one step, built by the flow provider from the tracking screen's settings address.
    FlowHelpers.showSteps$default(this, 
        new FragmentParcelable[] {
          FlowProvider.DefaultImpls.createStep$default(this.flowProvider, this.getTrackingContext().getScreen().getSettingsAddress(), false, null, null, null, null, null, 126, null)
        }, null, 2, null);
    return Unit.INSTANCE;
  }
  
  /**
   * Creates one presenter for each DiscountSelector step.
   */
  public interface Factory {
    DiscountSelectionPresenter create(DiscountSelector step);
  }

  /** The relay the selection results come back through (navigator3), under the name the search fragment binds it by. */
  public final ResponseRelay getSelectionHandler() {
    return this.navigator3;
  }
}
