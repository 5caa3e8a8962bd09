/*
 * Backs the My IDs screen: it shows the device id, the user id and the id from getMatomoId as list
 * rows, and offers one action button that copies them. The user comes from a state holder fed by
 * userDataSource, while the other two ids are read from keyValueDao each time they are needed. A
 * button click runs CopyToClipboardAction, which calls copyIdsToClipboard. That method gathers the
 * non-blank entries, wraps them in a ClipboardTextFormatter inside a Text.Dynamic, and sends a
 * clipboard event followed by a snackbar event. The list and the clipboard text can differ: rows
 * show "-" for missing values, while the clipboard leaves them out.
 */
package at.mobility.settings.about.myIds;

import analytics.Analytics;
import analytics.ScreenInfo;
import analytics.Screens;

import components.ListItems;

import ez.d_2;

import ix.m_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import logging.LoggerManager;

import model.User;

import presentation.ScreenViewModel;
import presentation.ViewEvent;

import resources.ActionButtons;
import resources.Actions;
import resources.Text;
import resources.Texts;

import state.StateHolder;
import state.StateHolders;

import storage.KeyValueDao;

import strings.Strings;

import user.UserDataSource;

public final class MyIdsViewModel extends ScreenViewModel {

    public final UserDataSource userDataSource;
    /**
     * Source of the device id and of the getMatomoId value. Both are read fresh on every copy and
     * on every model build, so nothing is cached in this class.
     */
    public final KeyValueDao keyValueDao;
    public final LoggerManager loggerManager;

    public MyIdsViewModel(
        Analytics analytics,
        UserDataSource userDataSource,
        KeyValueDao keyValueDao,
        LoggerManager loggerManager
    ) {
        super(analytics);
        this.userDataSource = userDataSource;
        this.keyValueDao = keyValueDao;
        this.loggerManager = loggerManager;

        setTitle(Texts.fromRes(Strings.about_my_ids_top_bar));

        // Subscribes to observeUser(true) through StateHolders.observeAsState. Code that reads
        // this holder treats a null value as no user. The anonymous factory reaches the data
        // source through the static getUserDataSource accessor.
        this.userLazy = StateHolders.observeAsState(
            this,
            new Function0<m_2>() {
                @Override
                public m_2 invoke() {
                    return getUserDataSource(MyIdsViewModel.this).observeUser(true);
                }
            }
        );

        // Declares the action bar contents: a single copy-to-clipboard button whose click handler
        // is a new CopyToClipboardAction bound to this view model. getActions reads the built
        // result back through this provider.
        this.actionsProvider =
            ScreenViewModel.actionsProvider$default(
                this,
                null,
                null,
                new Function1<Actions, Unit>() {
                    @Override
                    public Unit invoke(Actions actionsBuilder) {
                        Intrinsics.checkNotNullParameter(actionsBuilder, "$this$actionsProvider");
                        ActionButtons.addButton$default(
                            actionsBuilder,
                            Texts.fromRes(Strings.about_my_ids_button_copy_to_clipboard),
                            false,
                            false,
                            0,
                            null,
                            null,
                            new CopyToClipboardAction(MyIdsViewModel.this),
                            62,
                            null
                        );
                        return Unit.INSTANCE;
                    }
                },
                3,
                null
            );

        // Screen identity for My IDs. It is built once with "settings" as its second argument and
        // returned unchanged by getScreenInfo.
        this.screenInfo =
            new ScreenInfo(
                Screens.INSTANCE.getMyIdsScreen(),
                "settings",
                null,
                4,
                null
            );
    }

    // Stability marker read by the Compose compiler
    public static final int $stable = 8;

    /**
     * Assigned in the constructor; it holds the latest observed User, or null.
     */
    public final StateHolder userLazy;

    public final d_2 actionsProvider;

    public final ScreenInfo screenInfo;

    /**
     * Static bridge used by CopyToClipboardAction; it only forwards to copyIdsToClipboard.
     */
    public final static void onCopyClicked(MyIdsViewModel model) {
        model.copyIdsToClipboard();
    }

    /**
     * Static accessor that lets the anonymous user-stream factory in the constructor reach
     * userDataSource.
     */
    public static final UserDataSource getUserDataSource(MyIdsViewModel model) {
        return model.userDataSource;
    }

    @Override
    public Actions getActions() {
        // Passes this view model and the property reference in PROPERTIES[0] to the provider, and
        // casts what comes back to Actions.
        return (Actions) actionsProvider.a(this, PROPERTIES[0]);
    }

    /**
     * The entries are collected at click time, not when the list was built. The clipboard text
     * therefore reflects the user and stored ids current at the moment of the click.
     */
    public final void copyIdsToClipboard() {
        Text.Dynamic copyAction = buildCopyAction(collectIdEntries());
        sendEvent(
            new ViewEvent.CopyToClipboard(
                Texts.fromRes(Strings.about_my_ids_snackbar_copied_to_clipboard),
                copyAction
            )
        );
        // The snackbar event is sent after the clipboard event and uses the same string resource
        // as the clipboard event's label.
        sendEvent(
            new ViewEvent.ShowSnackbar(
                Texts.fromRes(Strings.about_my_ids_snackbar_copied_to_clipboard),
                1
            )
        );
    }

    public final Text.Dynamic buildCopyAction(List<Pair<Integer, String>> entries) {
        // The entries list is captured by ClipboardTextFormatter and becomes a string only when
        // that formatter is invoked with a Context.
        return new Text.Dynamic(
            0,
            new ClipboardTextFormatter(entries),
            1,
            null
        );
    }

    // Entries whose value is blank are left out
    public final List<Pair<Integer, String>> collectIdEntries() {
        // Unlike the other two ids, the device id is paired as returned, with no null-to-empty
        // fallback.
        String deviceId = keyValueDao.getDeviceId();
        User user = (User) userLazy.getValue();
        // A missing user and a user with a null id both give null here, which becomes "" in the
        // pair below.
        String userId = user != null ? user.getId() : null;
        String matomoId = keyValueDao.getMatomoId();
        Iterable src = CollectionsKt.p(
            TuplesKt.to(
                Strings.about_my_ids_label_device_id,
                deviceId
            ),
            TuplesKt.to(
                Strings.about_my_ids_label_user_id,
                userId == null ? "" : userId
            ),
            TuplesKt.to(
                Strings.about_my_ids_label_matomo_id,
                matomoId != null ? matomoId : ""
            )
        );
        // Example: device "d1", no user and stored id "m9" give three pairs. The empty user value
        // is then dropped, leaving the device pair and the third pair in their original order.
        Collection result = new ArrayList();

        for (Object element1 : src) {
            // StringsKt.isBlank is true for empty and whitespace-only text, so a value of "  " is
            // dropped just like "".
            if (!StringsKt.isBlank((CharSequence) ((Pair) element1).d())) {
                result.add(element1);
            }
        }
        return (List<Pair<Integer, String>>) result;
    }

    @Override
    public void buildModels(
        com.airbnb.epoxy.s controller
    ) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        // The device id row is always added and shows the stored value directly, with no "-"
        // fallback.
        ListItems.listItem$default(
            controller,
            "device_id",
            Texts.fromRes(Strings.about_my_ids_label_device_id),
            null,
            null,
            Texts.fromString(this.keyValueDao.getDeviceId()),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            65516,
            null
        );

        User user = (User) userLazy.getValue();
        // The user row appears only for a loaded user whose isAnonymous is exactly FALSE. TRUE and
        // null both hide the row.
        if (user != null &&
            Intrinsics.areEqual(
                user.isAnonymous(),
                Boolean.FALSE
            ) == true) {
            Text userIdTitle = Texts.fromRes(Strings.about_my_ids_label_user_id);
            // The holder is read a second time here. If that value is null, or its id is null, the
            // row shows "-".
            User currentUser = (User) userLazy.getValue();
            String userId;
            Text userIdText;
            if (currentUser == null
                || (userId = currentUser.getId()) == null
                || (userIdText = Texts.fromString(userId)) == null) {
                userIdText = Texts.fromString("-");
            }
            ListItems.listItem$default(
                controller,
                "user_id",
                userIdTitle,
                null,
                null,
                userIdText,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                65516,
                null
            );
        }

        // The third id row is always added. Only a null from getMatomoId triggers the "-"
        // fallback, so an empty string is passed to fromString unchanged.
        Text matomoIdTitle = Texts.fromRes(Strings.about_my_ids_label_matomo_id);
        String matomoId = this.keyValueDao.getMatomoId();
        Text matomoIdText;
        if (matomoId == null || (matomoIdText = Texts.fromString(matomoId)) == null) {
            matomoIdText = Texts.fromString("-");
        }
        ListItems.listItem$default(
            controller,
            "matomo_id",
            matomoIdTitle,
            null,
            null,
            matomoIdText,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null, null, null, null,
            65516,
            null
        );
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return screenInfo;
    }

    // Metadata of the delegated "actions" property
    public static final KProperty[] PROPERTIES = {
        Reflection.property1(
            new PropertyReference1Impl(
                MyIdsViewModel.class,
                "actions",
                "getActions()Lat/mobility/resources/util/Actions;",
                0
            )
        )
    };
}
