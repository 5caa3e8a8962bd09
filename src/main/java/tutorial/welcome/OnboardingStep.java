/*
 * Immutable description of one onboarding step: a resource id, a title, an immutable list of cards
 * and two actions. The constructor null-checks the four reference fields but not the int, so any
 * resId, zero included, is accepted. equals, hashCode and toString then read all five fields
 * without null handling.
 */
package tutorial.welcome;

import action.IntentAction;

import app.ticketing.Text;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.collections.immutable.ImmutableList;

public final class OnboardingStep {
    public final ImmutableList cards;
    public final int resId;
    public final IntentAction secondaryAction;
    public final Text title;
    public final IntentAction primaryAction;

    public static final int stable = IntentAction.FIELD_COUNT;

    /**
     * Null checks run in the order title, cards, secondaryAction, primaryAction, and all of them
     * finish before any field is assigned.
     */
    public OnboardingStep(int resId, Text title, ImmutableList cards, IntentAction secondaryAction, IntentAction primaryAction) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cards, "cards");
        Intrinsics.checkNotNullParameter(secondaryAction, "secondaryAction");
        Intrinsics.checkNotNullParameter(primaryAction, "primaryAction");
        this.resId = resId;
        this.title = title;
        this.cards = cards;
        this.secondaryAction = secondaryAction;
        this.primaryAction = primaryAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingStep)) {
            return false;
        }
        OnboardingStep onboardingStep = (OnboardingStep) other;
        // resId is compared with == and the other fields by their own equals, so whether two card
        // lists match is decided by the list's equals.
        return this.resId == onboardingStep.resId
                && Intrinsics.areEqual(this.title, onboardingStep.title)
                && Intrinsics.areEqual(this.cards, onboardingStep.cards)
                && Intrinsics.areEqual(this.secondaryAction, onboardingStep.secondaryAction)
                && Intrinsics.areEqual(this.primaryAction, onboardingStep.primaryAction);
    }

    @Override
    public int hashCode() {
        // Folds the five hashes from left to right, multiplying by 31 before each addition, with
        // int wraparound. With resId 1 and the other four hashes 0, the result is 31^4 = 923521.
        return (((((((Integer.hashCode(this.resId) * 31) + this.title.hashCode()) * 31) + this.cards.hashCode())
                * 31) + this.secondaryAction.hashCode()) * 31) + this.primaryAction.hashCode();
    }

    @Override
    public String toString() {
        // The text begins with "Step(" rather than the class name and lists the fields in
        // constructor order.
        return "Step(resId=" + this.resId + ", title=" + this.title + ", cards=" + this.cards + ", secondaryAction=" + this.secondaryAction + ", primaryAction=" + this.primaryAction + ")";
    }

    public final ImmutableList getCards() {
        return this.cards;
    }

    public final IntentAction getPrimaryAction() {
        return this.primaryAction;
    }

    public final int getResId() {
        return this.resId;
    }

    public final IntentAction getSecondaryAction() {
        return this.secondaryAction;
    }

    public final Text getTitle() {
        return this.title;
    }
}
