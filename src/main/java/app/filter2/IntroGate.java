/*
 * Decides whether an intro screen is shown before a flow goes on, using a persisted preference map
 * from the lower-cased intro id name to a pair of last display time and display count.
 * showIntroIfDue reads the map and takes one of two paths. If it records a new display and writes
 * the whole map back, it calls openIntro. Otherwise it calls continueFlow. An intro is skipped if
 * it was already shown today or its count has reached intro.getTimes(). A null intro or one with
 * an UNKNOWN id always goes straight to continueFlow.
 */
package app.filter2;

import app.prefs.AppPreferences;

import android.text.format.DateUtils;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Map;

import logging.Logger;

import com.f2prateek.rx.preferences2.Preference;

public final class IntroGate {

    public final AppPreferences keyValueDao;

    public IntroGate(AppPreferences keyValueDao) {
        Intrinsics.checkNotNullParameter(keyValueDao, "keyValueDao");
        this.keyValueDao = keyValueDao;
    }

    public final <T> void showIntroIfDue(Intro intro, T value, Function1<? super T, ?> openIntro, Function1<? super T, ?> continueFlow) {
        Intrinsics.checkNotNullParameter(openIntro, "openIntro");
        Intrinsics.checkNotNullParameter(continueFlow, "continueFlow");
        // No display record is read or written on this path; only the UNKNOWN case is also logged
        // as an error.
        if (intro == null || intro.getId() == Intro.IntroId.UNKNOWN) {
            if ((intro != null ? intro.getId() : null) == Intro.IntroId.UNKNOWN) {
                Logger.error(new IllegalArgumentException("Intro screen ID is UNKNOWN"), null);
            }
            continueFlow.invoke(value);
        } else {
            // Per intro id: time of the last display and how often it has been shown.
            Map<String, Pair<Long, Integer>> introsMap = (Map) this.keyValueDao.getFilterIntrosMap().get();
            String name = intro.getId().name();
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the map key the same on every device locale, so a locale with
            // different casing rules cannot produce a second key for the same intro.
            String lowerCase = name.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            Pair pair = introsMap.get(lowerCase);
            // First time for this intro: it is stored with the current time and a count of 1, and
            // the intro opens whatever getTimes() returns.
            if (pair == null) {
                Preference filterIntrosMap = this.keyValueDao.getFilterIntrosMap();
                String lowerCase2 = intro.getId().name().toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                introsMap.put(lowerCase2, TuplesKt.to(System.currentTimeMillis(), 1));
                filterIntrosMap.set(introsMap);
                openIntro.invoke(value);
            } else if (DateUtils.isToday(((Number) pair.getFirst()).longValue()) || ((Number) pair.getSecond()).intValue() >= intro.getTimes()) {
                continueFlow.invoke(value);
            } else {
                Preference filterIntrosMap2 = this.keyValueDao.getFilterIntrosMap();
                String lowerCase3 = intro.getId().name().toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                // Refreshes the timestamp and increments the count, e.g. a stored pair (yesterday,
                // 1) becomes (now, 2) before the intro opens.
                introsMap.put(lowerCase3, TuplesKt.to(System.currentTimeMillis(), Integer.valueOf(((Number) pair.getSecond()).intValue() + 1)));
                filterIntrosMap2.set(introsMap);
                openIntro.invoke(value);
            }
        }
    }
}
