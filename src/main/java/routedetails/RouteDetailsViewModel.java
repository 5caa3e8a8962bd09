/*
 * Drives a route details screen by exposing Rx subjects that the screen observes. It builds menu
 * items from the current route and bookmark state, and runs bookmark and unbookmark calls through
 * the data source. The constructor subscribes to the journey's stops stream and turns each emitted
 * Optional2 into bookmarkState and loadingState. Menu builders read the latest subject values.
 * Their tap handlers either push into output subjects or start requests that move loadingState
 * from LOADING to a loaded state and report through overlaySubject. Every subscription goes into
 * the shared CompositeDisposable.
 */
package routedetails;

import app.datepicker.SelectionOption;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;

import app.tracking.Analytics;
import app.tracking.Screens;

import app.loading.Optional2;

import app.device.EventSink;
import app.device.util.DateUtilsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.model.Location2;

import app.flow5.FlowHelpers;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.fragment.FragmentParcelable;

import app.route.SectionEndpoint;
import app.route.SectionJson;

import app.promotion.StatusJson;

import app.data.remote.MobilityDataSource;

import app.trips.model.Trip;

import at.mobility.routing.data.model.RouteResult;
import at.mobility.routing.ui.BookmarkLoadingState;

import app.registration.RegistrationPrerequisite;

import io.reactivex.rxkotlin.DisposableKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public final class RouteDetailsViewModel {
    /**
     * Supplies the bookmark state stream and serves the bookmark and unbookmark calls.
     */
    public final MobilityDataSource tripsDataSource;
    public final Analytics analytics;
    /**
     * Emits the alarm time and label when the alarm item is tapped with a valid time.
     */
    public final PublishSubject<AlarmValues> alarmSubject;
    /**
     * Emits Optional2.Empty when the alarm item is tapped but the arrival is too near, a day or
     * more away, or unknown.
     */
    public final PublishSubject<Optional2> alarmStatus;
    /**
     * Emits the route when the calendar item is tapped.
     */
    public final PublishSubject<RouteResult> calendarSubject;
    /**
     * Starts as Empty and holds Present(trip) while the route is bookmarked; that trip is what
     * unbookmarking sends.
     */
    public final BehaviorSubject<Optional2> bookmarkState;
    /**
     * Starts as LOADING, and no bookmark item is built in that state; the two loaded states choose
     * between the bookmark item and the unbookmark item.
     */
    public final BehaviorSubject<BookmarkLoadingState> loadingState;
    /**
     * Collects every subscription made here so they can be cancelled together.
     */
    public final CompositeDisposable disposables;
    /**
     * Shows the fragment handed to the registration callback.
     */
    public final EventSink eventDispatcher;
    /**
     * Gates both bookmark actions behind requireRegistration.
     */
    public final RegistrationPrerequisite registrationPrerequisite;
    /**
     * Has no initial value, so every menu builder returns null until a route has been pushed in
     * through getRouteSubject.
     */
    public final BehaviorSubject<RouteResult> routeSubject;
    /**
     * Emits the route when the share item is tapped.
     */
    public final PublishSubject<RouteResult> shareSubject;
    /**
     * Carries the string and drawable ids of the success and failure messages after bookmark
     * calls.
     */
    public final PublishSubject<StatusOverlayData> overlaySubject;

    /**
     * Alarm request made of an hour of day, a minute and a label, compared by all three fields.
     */
    public static final class AlarmValues {
        public int hour;
        public String message;
        public int minute;

        /**
         * The message must be non-null; the alarm builder passes an empty string rather than null.
         */
        public AlarmValues(int hour, int minute, String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.hour = hour;
            this.minute = minute;
            this.message = message;
        }

        public final int getHour() {
            return this.hour;
        }

        public final String getMessage() {
            return this.message;
        }

        public final int getMinute() {
            return this.minute;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof AlarmValues)) {
                    return false;
                }
                AlarmValues alarmValues = (AlarmValues) obj;
                if (this.hour != alarmValues.hour) {
                    return false;
                }
                return (this.minute == alarmValues.minute) && Intrinsics.areEqual(this.message, alarmValues.message);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: hour 7 and minute 5 give (7*31+5)*31 = 6882, plus the message's hash.
            return (((Integer.hashCode(this.hour) * 31) + Integer.hashCode(this.minute)) * 31) + this.message.hashCode();
        }

        @Override
        public String toString() {
            return "AlarmValues(hour=" + this.hour + ", minute=" + this.minute + ", message=" + this.message + ')';
        }
    }

    /**
     * Every subject is created before the stops subscription, because the bookmark callback writes
     * to bookmarkState and loadingState and may run during subscribe if the source emits at once.
     */
    public RouteDetailsViewModel(String journeyId, MobilityDataSource tripsDataSource, Analytics analytics, EventSink eventDispatcher, RegistrationPrerequisite registrationPrerequisite) {
        Intrinsics.checkNotNullParameter(journeyId, "journeyId");
        Intrinsics.checkNotNullParameter(tripsDataSource, "tripsDataSource");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(eventDispatcher, "eventDispatcher");
        Intrinsics.checkNotNullParameter(registrationPrerequisite, "registrationPrerequisite");
        this.tripsDataSource = tripsDataSource;
        this.analytics = analytics;
        this.eventDispatcher = eventDispatcher;
        this.registrationPrerequisite = registrationPrerequisite;
        BehaviorSubject<RouteResult> createdRoute = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(createdRoute, "create(...)");
        this.routeSubject = createdRoute;
        PublishSubject<AlarmValues> createdAlarm = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(createdAlarm, "create(...)");
        this.alarmSubject = createdAlarm;
        PublishSubject<Optional2> createdAlarmStatus = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(createdAlarmStatus, "create(...)");
        this.alarmStatus = createdAlarmStatus;
        PublishSubject<RouteResult> createdCalendar = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(createdCalendar, "create(...)");
        this.calendarSubject = createdCalendar;
        PublishSubject<RouteResult> createdShare = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(createdShare, "create(...)");
        this.shareSubject = createdShare;
        PublishSubject<StatusOverlayData> createdOverlay = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(createdOverlay, "create(...)");
        this.overlaySubject = createdOverlay;
        BehaviorSubject<Optional2> createdBookmarkState = BehaviorSubject.createDefault(Optional2.Empty.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(createdBookmarkState, "createDefault(...)");
        this.bookmarkState = createdBookmarkState;
        BehaviorSubject<BookmarkLoadingState> createdLoadingState = BehaviorSubject.createDefault(BookmarkLoadingState.LOADING);
        Intrinsics.checkNotNullExpressionValue(createdLoadingState, "createDefault(...)");
        this.loadingState = createdLoadingState;
        this.disposables = new CompositeDisposable();
        // Each item of this stream is handled as the journey's current bookmark state.
        Observable stops = tripsDataSource.getStops(journeyId);
        // Empty maps to LOADED_NOT_BOOKMARKED and Present maps to LOADED_BOOKMARKED; any other
        // Optional2 subtype throws NoWhenBranchMatchedException.
        final Function1 onBookmarkState = new Function1<Optional2, Unit>() {
            @Override
            public Unit invoke(Optional2 state) {
                // bookmarkState is updated before loadingState, so anything reacting to the new
                // loading state already sees the matching trip.
                RouteDetailsViewModel.this.bookmarkState.onNext(state);
                if (Intrinsics.areEqual(state, Optional2.Empty.INSTANCE)) {
                    RouteDetailsViewModel.this.loadingState.onNext(BookmarkLoadingState.LOADED_NOT_BOOKMARKED);
                } else {
                    if (!(state instanceof Optional2.Present)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    RouteDetailsViewModel.this.loadingState.onNext(BookmarkLoadingState.LOADED_BOOKMARKED);
                }
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = stops.subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                // The callback is typed for Optional2, so an item of another type fails here with
                // ClassCastException.
                RouteDetailsViewModel.invokeStopsConsumer(onBookmarkState, obj);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                // The state stays LOADING, so no bookmark item is shown without a known state.
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // Adding the subscription to the composite ties its lifetime to disposables.
        DisposableKt.addTo(subscribe, this.disposables);
    }

    // Forwards a stream item to the wrapped Kotlin function
    public static final void invokeStopsConsumer(Function1 function, Object obj) {
        function.invoke(obj);
    }

    // An alarm is only offered for arrivals within the next day and at least ten minutes away
    public static final boolean isValidAlarmTime(int hours, int minutes) {
        // Both values come from timeUntil on the same arrival date. For example, hours 0 and
        // minutes 5 fail, hours 1 and minutes 90 pass, and hours 24 fails whatever the minutes
        // are. A missing date gives 0 and 0, which fails the minute test.
        return hours >= 0 && hours < 24 && minutes >= 10;
    }

    public final PublishSubject<AlarmValues> getAlarmSubject() {
        return this.alarmSubject;
    }

    public final PublishSubject<StatusOverlayData> getOverlaySubject() {
        return this.overlaySubject;
    }

    public final PublishSubject<RouteResult> getCalendarSubject() {
        return this.calendarSubject;
    }

    public final BehaviorSubject<RouteResult> getRouteSubject() {
        return this.routeSubject;
    }

    public final PublishSubject<RouteResult> getShareSubject() {
        return this.shareSubject;
    }

    public final PublishSubject<Optional2> getAlarmStatus() {
        return this.alarmStatus;
    }

    /**
     * Builds either the bookmark item or the unbookmark item from the latest loadingState, route
     * and stored trip. It returns null when no route is known and while a request is loading, so
     * the item disappears while a request is pending.
     */
    public final SelectionOption.Item createBookmarkMenuAction() {
        final BookmarkLoadingState bookmarkLoadingState = this.loadingState.getValue();
        if (bookmarkLoadingState == null) {
            return null;
        }
        final RouteResult routeResult = this.routeSubject.getValue();
        if (routeResult == null) {
            return null;
        }
        Optional2 value = this.bookmarkState.getValue();
        // A trip exists only while bookmarkState holds Present; Empty or no value gives null.
        final Trip trip = value != null ? (Trip) value.getOrNull() : null;
        // LOADING, and any state other than the two below, falls to default and produces no item.
        switch (bookmarkLoadingState) {
            case LOADED_BOOKMARKED:
                // Unbookmark item: a tap does nothing without a stored trip. Otherwise it goes
                // through requireRegistration with two callbacks: one shows a given fragment
                // through the event sink, and the other unbookmarks the trip and tracks the tap.
                return new SelectionOption.Item(new Text.ResourceTitle(StringResourceIds.route_details_menu_action_unbookmark, null, 2, null), ImageExtensionsKt.tintedResourceImage$default(DrawableIds.ic_unbookmark, 0, null, 3, null), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (trip != null) {
                            RouteDetailsViewModel.this.registrationPrerequisite.requireRegistration(Screens.INSTANCE.getRouteRouteDetails().getName(), new Function1<FragmentParcelable, Unit>() {
                                @Override
                                public Unit invoke(FragmentParcelable it) {
                                    Intrinsics.checkNotNullParameter(it, "it");
                                    FlowHelpers.showStepsWidget$default(RouteDetailsViewModel.this.eventDispatcher, new FragmentParcelable[]{it}, null, 2, null);
                                    return Unit.INSTANCE;
                                }
                            }, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    RouteDetailsViewModel.this.requestUnbookmark(trip);
                                    // Tracks the tap itself, not the outcome of the request.
                                    Analytics.track$default(RouteDetailsViewModel.this.analytics, "bookmark unset", null, 2, null).category("route").screen(Screens.INSTANCE.getRouteRouteDetails().getName()).send();
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                        return Unit.INSTANCE;
                    }
                }, false, false, 24, null);
            case LOADED_NOT_BOOKMARKED:
                // Bookmark item: a tap proceeds only while no trip is stored, and then bookmarks
                // the route captured when the item was built.
                return new SelectionOption.Item(new Text.ResourceTitle(StringResourceIds.route_details_menu_action_bookmark, null, 2, null), ImageExtensionsKt.tintedResourceImage$default(DrawableIds.ic_bookmark, 0, null, 3, null), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (trip == null) {
                            RouteDetailsViewModel.this.registrationPrerequisite.requireRegistration(Screens.INSTANCE.getRouteRouteDetails().getName(), new Function1<FragmentParcelable, Unit>() {
                                @Override
                                public Unit invoke(FragmentParcelable it) {
                                    Intrinsics.checkNotNullParameter(it, "it");
                                    FlowHelpers.showStepsWidget$default(RouteDetailsViewModel.this.eventDispatcher, new FragmentParcelable[]{it}, null, 2, null);
                                    return Unit.INSTANCE;
                                }
                            }, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    RouteDetailsViewModel.this.requestBookmark(routeResult);
                                    Analytics.track$default(RouteDetailsViewModel.this.analytics, "bookmark set", null, 2, null).category("route").screen(Screens.INSTANCE.getRouteRouteDetails().getName()).send();
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                        return Unit.INSTANCE;
                    }
                }, false, false, 24, null);
            default:
                return null;
        }
    }

    /**
     * Returns null until a route is known. The item keeps the route it was built with, so a later
     * route change needs a rebuilt menu.
     */
    public final SelectionOption.Item createShareMenuAction() {
        final RouteResult value = this.routeSubject.getValue();
        if (value == null) {
            return null;
        }
        return new SelectionOption.Item(new Text.ResourceTitle(StringResourceIds.action_share_route, null, 2, null), ImageExtensionsKt.tintedResourceImage$default(DrawableIds.tertiary_share, 0, null, 3, null), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Analytics.track$default(RouteDetailsViewModel.this.analytics, "sharing opened", null, 2, null).category("route").screen(Screens.INSTANCE.getRouteRouteDetails().getName()).send();
                RouteDetailsViewModel.this.shareSubject.onNext(value);
                return Unit.INSTANCE;
            }
        }, false, false, 24, null);
    }

    /**
     * Counts whole units from now until the date through dateTimeBetween; a null date counts as 0,
     * which makes isValidAlarmTime fail.
     */
    public final int timeUntil(Date date, TimeUnit timeUnit) {
        if (date == null) {
            return 0;
        }
        return DateUtilsKt.dateTimeBetween(new Date(), date, timeUnit);
    }

    /**
     * Offered only when the route has both an arrival date and a departure date.
     */
    public final SelectionOption.Item createCalendarMenuAction() {
        final RouteResult value = this.routeSubject.getValue();
        if (value == null) {
            return null;
        }
        if (value.arrivalDate() == null || value.departureDate() == null) {
            return null;
        }
        return new SelectionOption.Item(new Text.ResourceTitle(StringResourceIds.route_details_menu_action_add_to_calendar, null, 2, null), ImageExtensionsKt.tintedResourceImage$default(DrawableIds.ic_add_to_calender_action, 0, null, 3, null), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Emits the captured route first, then tracks the tap with the route's type
                // description as the label.
                RouteDetailsViewModel.this.calendarSubject.onNext(value);
                Analytics.track$default(RouteDetailsViewModel.this.analytics, "route_details_save_to_calendar", null, 2, null).label(value.typeDescription()).category("route").screen(Screens.INSTANCE.getRouteRouteDetails().getName()).send();
                return Unit.INSTANCE;
            }
        }, false, false, 24, null);
    }

    /**
     * Needs a route with at least one section. Hours and minutes until arrival are computed once
     * here, so both the validity value passed with the item and the tap handler's check use
     * build-time values, not tap-time values.
     */
    public final SelectionOption.Item createAlarmMenuAction() {
        final RouteResult value = this.routeSubject.getValue();
        if (value == null) {
            return null;
        }
        if (value.getSections().isEmpty()) {
            return null;
        }
        final Date arrivalDate = value.arrivalDate();
        final int hoursUntil = timeUntil(arrivalDate, TimeUnit.HOURS);
        final int minutesUntil = timeUntil(arrivalDate, TimeUnit.MINUTES);
        return new SelectionOption.Item(new Text.ResourceTitle(StringResourceIds.route_details_menu_action_add_alarm, null, 2, null), ImageExtensionsKt.tintedResourceImage$default(DrawableIds.ic_set_alarm_action, 0, null, 3, null), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Repeats the build-time check with the same captured numbers.
                if (isValidAlarmTime(hoursUntil, minutesUntil)) {
                    Calendar instance = Calendar.getInstance();
                    // Cannot fail, because a null arrival gives 0 minutes, which the check above
                    // rejects.
                    Intrinsics.checkNotNull(arrivalDate);
                    instance.setTime(arrivalDate);
                    // Calendar field 12 is MINUTE and 11 is HOUR_OF_DAY, so the alarm is set ten
                    // minutes before arrival. For example, 08:05 becomes hour 7, minute 55, with
                    // add carrying across the hour.
                    instance.add(12, -10);
                    int hour = instance.get(11);
                    int minuteValue = instance.get(12);
                    // The label is the name of the first section's last stop, or an empty string
                    // when the stop, its location or its name is missing.
                    SectionEndpoint lastStop = ((SectionJson) value.getSections().get(0)).getLastStop();
                    Location2 location = lastStop == null ? null : lastStop.getLocation();
                    String name = location == null ? null : location.getName();
                    if (name == null) {
                        name = "";
                    }
                    AlarmValues alarmValues = new AlarmValues(hour, minuteValue, name);
                    RouteDetailsViewModel.this.alarmSubject.onNext(alarmValues);
                    Analytics.track$default(RouteDetailsViewModel.this.analytics, "alarm_set", null, 2, null).label(value.typeDescription()).category("route").screen(Screens.INSTANCE.getRouteRouteDetails().getName()).send();
                } else {
                    // Signals the invalid time instead of setting an alarm.
                    RouteDetailsViewModel.this.alarmStatus.onNext(Optional2.Empty.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }, isValidAlarmTime(hoursUntil, minutesUntil), false, 16, null);
    }

    /**
     * Sets LOADING first, which hides the bookmark item, then calls getRoutes with the trip's id.
     * A status of ok clears the bookmark and shows the success overlay. Any other status, or an
     * error, restores LOADED_BOOKMARKED, keeps the trip and shows the failure overlay.
     */
    public final void requestUnbookmark(Trip trip) {
        this.loadingState.onNext(BookmarkLoadingState.LOADING);
        Observable unbookmarkResult = this.tripsDataSource.getRoutes(trip.getId()).toObservable();
        final Function1 statusMapper = new Function1<StatusJson, String>() {
            @Override
            public String invoke(StatusJson it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getStatus();
            }
        };
        // Each reply is reduced to its status string before the result handler sees it.
        Observable map = unbookmarkResult.map(new Function() {
            @Override
            public Object apply(Object obj) {
                return RouteDetailsViewModel.applyStatusMapper(statusMapper, obj);
            }
        });
        final Function1 onResult = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String str) {
                // Exact, case-sensitive match on ok; a null status also takes the failure branch.
                if (Intrinsics.areEqual("ok", str)) {
                    RouteDetailsViewModel.this.loadingState.onNext(BookmarkLoadingState.LOADED_NOT_BOOKMARKED);
                    // Both subjects change, so the next menu build offers the bookmark item again
                    // with no stored trip.
                    RouteDetailsViewModel.this.bookmarkState.onNext(Optional2.Empty.INSTANCE);
                    RouteDetailsViewModel.this.overlaySubject.onNext(new StatusOverlayData(StringResourceIds.route_details_unbookmark_dialog_label_success, DrawableIds.ic_bookmark_off));
                } else {
                    RouteDetailsViewModel.this.loadingState.onNext(BookmarkLoadingState.LOADED_BOOKMARKED);
                    RouteDetailsViewModel.this.overlaySubject.onNext(new StatusOverlayData(StringResourceIds.route_details_unbookmark_dialog_label_failed, DrawableIds.tertiary_attention));
                }
                return Unit.INSTANCE;
            }
        };
        Consumer consumer = new Consumer() {
            @Override
            public void accept(Object obj) {
                RouteDetailsViewModel.invokeUnbookmarkResult(onResult, obj);
            }
        };
        final Function1 onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                // Same outcome as a status other than ok: the failure overlay is shown and the
                // state returns to LOADED_BOOKMARKED.
                RouteDetailsViewModel.this.overlaySubject.onNext(new StatusOverlayData(StringResourceIds.route_details_unbookmark_dialog_label_failed, DrawableIds.tertiary_attention));
                RouteDetailsViewModel.this.loadingState.onNext(BookmarkLoadingState.LOADED_BOOKMARKED);
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = map.subscribe(consumer, new Consumer() {
            @Override
            public void accept(Object obj) {
                RouteDetailsViewModel.invokeUnbookmarkError(onError, obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        DisposableKt.addTo(subscribe, this.disposables);
    }

    /**
     * Bridges the Rx map function to the Kotlin mapper; a null item throws before the mapper runs.
     */
    public static final String applyStatusMapper(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (String) mapper.invoke(obj);
    }

    public static final void invokeUnbookmarkResult(Function1 function, Object obj) {
        function.invoke(obj);
    }

    public static final void invokeUnbookmarkError(Function1 function, Object obj) {
        function.invoke(obj);
    }

    /**
     * Collects the menu in a fixed order of share, bookmark, calendar, alarm, leaving out any
     * builder that returned null. With no route the list is empty.
     */
    public final List<SelectionOption.Item> buildMenuItems() {
        List<SelectionOption.Item> mutableListOf = CollectionsKt.createListBuilder();
        SelectionOption.Item createShareMenuAction = createShareMenuAction();
        if (createShareMenuAction != null) {
            mutableListOf.add(createShareMenuAction);
        }
        SelectionOption.Item createBookmarkMenuAction = createBookmarkMenuAction();
        if (createBookmarkMenuAction != null) {
            mutableListOf.add(createBookmarkMenuAction);
        }
        SelectionOption.Item createCalendarMenuAction = createCalendarMenuAction();
        if (createCalendarMenuAction != null) {
            mutableListOf.add(createCalendarMenuAction);
        }
        SelectionOption.Item createAlarmMenuAction = createAlarmMenuAction();
        if (createAlarmMenuAction != null) {
            mutableListOf.add(createAlarmMenuAction);
        }
        // build returns a read-only list, so callers cannot add to it.
        return CollectionsKt.build(mutableListOf);
    }

    /**
     * Sets LOADING, then calls getDepartures with the route id. An emitted trip is stored as
     * Present and the success overlay is shown, but loadingState switches to LOADED_BOOKMARKED
     * only when the stream completes. An error shows the failure overlay and returns to
     * LOADED_NOT_BOOKMARKED, leaving bookmarkState unchanged.
     */
    public final void requestBookmark(RouteResult routeResult) {
        this.loadingState.onNext(BookmarkLoadingState.LOADING);
        Observable bookmarkResult = this.tripsDataSource.getDepartures(routeResult.getRouteId()).toObservable();
        final Function1 onBookmarked = new Function1<Trip, Unit>() {
            @Override
            public Unit invoke(Trip trip) {
                BehaviorSubject<Optional2> state = RouteDetailsViewModel.this.bookmarkState;
                // A null trip is rejected here before it is wrapped in Present.
                Intrinsics.checkNotNull(trip);
                state.onNext(new Optional2.Present(trip));
                RouteDetailsViewModel.this.overlaySubject.onNext(new StatusOverlayData(StringResourceIds.route_details_bookmark_dialog_label_success, DrawableIds.ic_bookmark_check));
                return Unit.INSTANCE;
            }
        };
        Consumer consumer = new Consumer() {
            @Override
            public void accept(Object obj) {
                RouteDetailsViewModel.invokeBookmarkResult(onBookmarked, obj);
            }
        };
        final Function1 onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                RouteDetailsViewModel.this.overlaySubject.onNext(new StatusOverlayData(StringResourceIds.route_details_bookmark_dialog_label_failed, DrawableIds.tertiary_attention));
                RouteDetailsViewModel.this.loadingState.onNext(BookmarkLoadingState.LOADED_NOT_BOOKMARKED);
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = bookmarkResult.subscribe(consumer, new Consumer() {
            @Override
            public void accept(Object obj) {
                RouteDetailsViewModel.invokeBookmarkError(onError, obj);
            }
        }, new Action() {
            @Override
            public void run() {
                RouteDetailsViewModel.onBookmarkCompleted(RouteDetailsViewModel.this);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        DisposableKt.addTo(subscribe, this.disposables);
    }

    public static final void invokeBookmarkResult(Function1 function, Object obj) {
        function.invoke(obj);
    }

    public static final void invokeBookmarkError(Function1 function, Object obj) {
        function.invoke(obj);
    }

    /**
     * Completion handler that marks the route as bookmarked once the request stream finishes.
     */
    public static final void onBookmarkCompleted(RouteDetailsViewModel viewModel) {
        viewModel.loadingState.onNext(BookmarkLoadingState.LOADED_BOOKMARKED);
    }

    /**
     * Pair of resource ids, a string for the message and a drawable for the icon, shown as an
     * overlay after bookmark requests; compared by both ids.
     */
    public static final class StatusOverlayData {
        public int descriptionId;
        public int imageId;

        public StatusOverlayData(int descriptionId, int imageId) {
            this.descriptionId = descriptionId;
            this.imageId = imageId;
        }

        public final int getDescriptionId() {
            return this.descriptionId;
        }

        public final int getImageId() {
            return this.imageId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof StatusOverlayData)) {
                    return false;
                }
                StatusOverlayData statusOverlayData = (StatusOverlayData) obj;
                return this.descriptionId == statusOverlayData.descriptionId && this.imageId == statusOverlayData.imageId;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: ids 3 and 4 give 3*31+4 = 97.
            return (Integer.hashCode(this.descriptionId) * 31) + Integer.hashCode(this.imageId);
        }

        @Override
        public String toString() {
            return "StatusOverlayData(descriptionId=" + this.descriptionId + ", imageId=" + this.imageId + ')';
        }
    }
}
