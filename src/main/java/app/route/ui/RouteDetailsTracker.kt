package app.route.ui

/** The route details tracker the fragment is given: the calendar formatter (FragmentMembersInjector.injectTracker). */
typealias RouteDetailsTracker = RouteCalendarFormatter
