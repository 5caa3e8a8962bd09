/*
 * Holds six prebuilt Compose lambdas. Each one wraps a stateless Function2 singleton whose Content
 * method draws one fixed piece of UI: either a details-link text, or an offer summary card filled
 * with literal sample data in four variants that differ in which optional arguments are set. Each
 * lambda is built once in the static initializer with composableLambdaInstance and an integer key,
 * so callers share one object instead of allocating a new lambda on each composition. Calling a
 * lambda runs invoke, which casts its two arguments to a Composer and an int change mask and hands
 * them to Content. The sixth lambda nests the fifth, rendering the features-only card inside
 * provideRedactionMode(true, ...).
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.model2.Feature;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.collections.CollectionsKt;

import ui.style.TextStylesKt;

/**
 * Singleton composable lambdas used by the offer summary card and its previews.
 */
public final class OfferSummaryCardSingletons {
    /**
     * Shared receiver for the getters; PreviewContent reaches lambda5 through it when it composes,
     * not when the class loads.
     */
    public static final OfferSummaryCardSingletons INSTANCE = new OfferSummaryCardSingletons();

    /**
     * Created in the static initializer, so this lambda object exists once per class load. The
     * integer is the key Compose uses for this lambda's group, and false turns off the tracked
     * flag. Invoking it runs TicketingLinkContent.invoke.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-938054775, false, OfferSummaryCardSingletons.TicketingLinkContent.INSTANCE);

    /**
     * Wraps OfferInfoContent: the card with additional info text, a tier logo, no best-price label
     * and the boolean flag false.
     */
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(591614491, false, OfferSummaryCardSingletons.OfferInfoContent.INSTANCE);

    /**
     * Wraps BestPriceContent: a best-price label and tier logo, no additional info, and the flag
     * true.
     */
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(763821000, false, OfferSummaryCardSingletons.BestPriceContent.INSTANCE);

    /**
     * Wraps BestPriceNoTierContent, which matches BestPriceContent except that the tier logo
     * argument is null.
     */
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-1852634747, false, OfferSummaryCardSingletons.BestPriceNoTierContent.INSTANCE);

    /**
     * Wraps FeaturesContent, the card with only title, price and features. PreviewContent renders
     * this same instance, so a change to FeaturesContent shows up in both.
     */
    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-1493961492, false, OfferSummaryCardSingletons.FeaturesContent.INSTANCE);

    /**
     * Wraps PreviewContent. PreviewContent reads lambda5 only while composing, never while this
     * field is built, so the order in which lambda5 and lambda6 are initialized has no effect on
     * it.
     */
    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(112213237, false, OfferSummaryCardSingletons.PreviewContent.INSTANCE);

    /**
     * Returns the static field's reference, so every caller gets the same lambda object.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }

    /**
     * Read by PreviewContent.Content on each composition to hand the features-only card to
     * provideRedactionMode.
     */
    public final Function2 getLambda5() {
        return lambda5;
    }

    /**
     * Stateless Function2 that draws one line of resource text; it holds no fields, so the single
     * INSTANCE serves every caller.
     */
    public static final class TicketingLinkContent implements Function2 {
        public static final OfferSummaryCardSingletons.TicketingLinkContent INSTANCE = new OfferSummaryCardSingletons.TicketingLinkContent();

        /**
         * $changed carries Compose's packed change flags from the caller. The composer must be the
         * one currently composing, because this method may skip its group on it and opens trace
         * events against it.
         */
        public final void Content(Composer $composer, int $changed) {
            // When the low two bits of $changed equal 2 and the composer reports it may skip,
            // skipToGroupEnd keeps the previous output and nothing below runs. This lambda takes
            // no parameters, so these bits and getSkipping alone decide whether it skips.
            if (($changed & 3) == 2) {
                if ($composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
            }
            // Start and end are guarded by the same check, so trace events come in matched pairs
            // and are only emitted while a trace is being recorded; the string is the label that
            // appears in the trace.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-938054775, $changed, -1, "at.mobility.ui.compose.ComposableSingletons$OfferSummaryCardKt.lambda-1.<anonymous> (OfferSummaryCard.kt:198)");
            }
            // Draws the string resource ticketing_flow_details_link in the tooltip style from
            // TextStylesKt. Every other positional argument is null, zero or false, and the
            // trailing ints pass along with the composer.
            TextKt.text(TextViewKt.resourceText(StringResourceIds.ticketing_flow_details_link), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.getTooltipTextStyle(TextStyle.Companion), false, $composer, 0,0,393214);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object c, Object c2) {
            // Adapts the generic Function2 call: the first argument must be a Composer and the
            // second a Number, otherwise the casts throw ClassCastException. The Number's int
            // value becomes $changed.
            Content((Composer) c, ((Number) c2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws the summary card with sample title, price, additional info, three features, a tier
     * logo and three branding images, with the boolean argument false.
     */
    public static final class OfferInfoContent implements Function2 {
        public static final OfferSummaryCardSingletons.OfferInfoContent INSTANCE = new OfferSummaryCardSingletons.OfferInfoContent();

        /**
         * No-op click handler returning Unit, so a Function0 can return its result directly.
         */
        private static final Unit onFirstClick() {
            return Unit.INSTANCE;
        }

        /**
         * Second no-op handler; it is called only by the Function0 remembered in the second
         * replace group below.
         */
        private static final Unit onSecondClick() {
            return Unit.INSTANCE;
        }

        /**
         * Uses the same skip and trace protocol as TicketingLinkContent.Content, then builds the
         * sample arguments again on every run that is not skipped.
         */
        public final void Content(Composer $composer, int $changed) {
            if (($changed & 3) == 2) {
                if ($composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(591614491, $changed, -1, "at.mobility.ui.compose.ComposableSingletons$OfferSummaryCardKt.lambda-2.<anonymous> (OfferSummaryCard.kt:226)");
            }
            // Plain, non-resource texts; they are rebuilt on each run that is not skipped rather
            // than remembered.
            Text title = TextViewKt.plainText("Title");
            Text price = TextViewKt.plainText("45 euro");
            Text additionalInfo = TextViewKt.plainText("Info");
            // Three SimpleFeature entries, each with a plain label and the same check drawable,
            // copied into an ImmutableList via toImmutableList.
            ImmutableList features = ExtensionsKt.toImmutableList(CollectionsKt.listOf(new Feature.SimpleFeature[]{new Feature.SimpleFeature(TextViewKt.plainText("Feature 1"), ImageExtensionsKt.resourceImage(DrawableIds.feature_summary_check, 0, null, 3, null), null, 4, null), new Feature.SimpleFeature(TextViewKt.plainText("Feature 2"), ImageExtensionsKt.resourceImage(DrawableIds.feature_summary_check, 0, null, 3, null), null, 4, null), new Feature.SimpleFeature(TextViewKt.plainText("Feature 3"), ImageExtensionsKt.resourceImage(DrawableIds.feature_summary_check, 0, null, 3, null), null, 4, null)}));
            // Tier artwork; the BestPriceNoTier and Features variants pass null in this position
            // instead.
            UIImage tierLogo = ImageExtensionsKt.resourceImage(DrawableIds.artwork_tier, 0, null, 3, null);
            // Remember pattern: inside a replace group with a fixed key, the composer's slot is
            // read. On the first composition it holds Composer.Companion.getEmpty(), so a new
            // Function0 is created and stored. Later recompositions read back that same object, so
            // the card receives an identical handler each time.
            $composer.startReplaceGroup(1387457111);
            Object value$iv = $composer.rememberedValue();
            // Empty branch: a handler was already remembered in this slot and is reused as is.
            if (value$iv != Composer.Companion.getEmpty()) {
            } else {
                Function0 value$iv2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return OfferSummaryCardSingletons.OfferInfoContent.onFirstClick();
                    }
                };
                // Stores the new handler in the current slot. This must happen before
                // endReplaceGroup so the value lands inside this group.
                $composer.updateRememberedValue(value$iv2);
                value$iv = value$iv2;
            }
            // The slot holds only what was stored above, so the cast to Function0 matches the
            // stored type.
            Function0 onFirstOnClick = (Function0) value$iv;
            // Closing this group before opening the next keeps the two handlers in separate slots.
            // Reordering or dropping these start/end calls would make later recompositions read
            // the wrong slot.
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1387458359);
            Object value$iv3 = $composer.rememberedValue();
            if (value$iv3 != Composer.Companion.getEmpty()) {
            } else {
                Function0 value$iv4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return OfferSummaryCardSingletons.OfferInfoContent.onSecondClick();
                    }
                };
                $composer.updateRememberedValue(value$iv4);
                value$iv3 = value$iv4;
            }
            Function0 onSecondOnClick = (Function0) value$iv3;
            $composer.endReplaceGroup();
            // Arguments in order: title, price, additional info, features, the best-price label
            // (null here), tier logo, the boolean flag false, both remembered handlers, a null,
            // three branding images, another null, then the composer and packed ints. The change
            // mask joins SimpleFeature.$stable shifted left by nine with a fixed constant. Each
            // variant passes its own constant alongside its own pattern of nulls, so that value is
            // tied to this exact argument list.
            OfferSummaryCard.composeOfferSummaryCard(title, price, additionalInfo, features, null, tierLogo, false, onFirstOnClick, onSecondOnClick, null, ExtensionsKt.toImmutableList(CollectionsKt.listOf(new UIImage[]{ImageExtensionsKt.resourceImage(DrawableIds.branding_area_logo_capgemini, 0, null, 3, null), ImageExtensionsKt.resourceImage(DrawableIds.branding_area_logo_leoben, 0, null, 3, null), ImageExtensionsKt.resourceImage(DrawableIds._bb_bike, 0, null, 3, null)})), null, $composer, (Feature.SimpleFeature.$stable << 9) | 0x36d86000, 0, 2048);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object c, Object c2) {
            // Same adapter as TicketingLinkContent.invoke: the casts must succeed, and the Unit
            // result satisfies Function2's Object return type.
            Content((Composer) c, ((Number) c2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Best-price variant of the card: no additional info, a best-price label, the tier logo, and
     * the flag true.
     */
    public static final class BestPriceContent implements Function2 {
        public static final OfferSummaryCardSingletons.BestPriceContent INSTANCE = new OfferSummaryCardSingletons.BestPriceContent();

        private static final Unit onFirstClick() {
            return Unit.INSTANCE;
        }

        private static final Unit onSecondClick() {
            return Unit.INSTANCE;
        }

        /**
         * Same flow as OfferInfoContent.Content; only the sample values, the group keys and the
         * packed constant differ.
         */
        public final void Content(Composer $composer, int $changed) {
            if (($changed & 3) == 2) {
                if ($composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(763821000, $changed, -1, "at.mobility.ui.compose.ComposableSingletons$OfferSummaryCardKt.lambda-3.<anonymous> (OfferSummaryCard.kt:254)");
            }
            Text title = TextViewKt.plainText("Title");
            Text price = TextViewKt.plainText("45 euro");
            ImmutableList features = ExtensionsKt.toImmutableList(CollectionsKt.listOf(new Feature.SimpleFeature[]{new Feature.SimpleFeature(TextViewKt.plainText("Feature 1"), ImageExtensionsKt.resourceImage(DrawableIds.feature_summary_check, 0, null, 3, null), null, 4, null), new Feature.SimpleFeature(TextViewKt.plainText("Feature 2"), ImageExtensionsKt.resourceImage(DrawableIds.feature_summary_check, 0, null, 3, null), null, 4, null), new Feature.SimpleFeature(TextViewKt.plainText("Feature 3"), ImageExtensionsKt.resourceImage(DrawableIds.feature_summary_check, 0, null, 3, null), null, 4, null)}));
            // Extra label passed in the fifth position, which OfferInfoContent leaves null.
            Text bestPrice = TextViewKt.plainText("Best Price");
            UIImage tierLogo = ImageExtensionsKt.resourceImage(DrawableIds.artwork_tier, 0, null, 3, null);
            // Remembers the first no-op handler as in OfferInfoContent, under this lambda's own
            // group key.
            $composer.startReplaceGroup(-1399924360);
            Object value$iv = $composer.rememberedValue();
            if (value$iv != Composer.Companion.getEmpty()) {
            } else {
                Function0 value$iv2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return OfferSummaryCardSingletons.BestPriceContent.onFirstClick();
                    }
                };
                $composer.updateRememberedValue(value$iv2);
                value$iv = value$iv2;
            }
            Function0 onFirstOnClick = (Function0) value$iv;
            $composer.endReplaceGroup();
            // Second remembered handler; its slot follows the first group's, so these two groups
            // must keep this order.
            $composer.startReplaceGroup(-1399923112);
            Object value$iv3 = $composer.rememberedValue();
            if (value$iv3 != Composer.Companion.getEmpty()) {
            } else {
                Function0 value$iv4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return OfferSummaryCardSingletons.BestPriceContent.onSecondClick();
                    }
                };
                $composer.updateRememberedValue(value$iv4);
                value$iv3 = value$iv4;
            }
            Function0 onSecondOnClick = (Function0) value$iv3;
            $composer.endReplaceGroup();
            // Differs from the OfferInfoContent call in three arguments: additional info is null,
            // bestPrice is supplied and the flag is true. The packed constant differs along with
            // them.
            OfferSummaryCard.composeOfferSummaryCard(title, price, null, features, bestPrice, tierLogo, true, onFirstOnClick, onSecondOnClick, null, ExtensionsKt.toImmutableList(CollectionsKt.listOf(new UIImage[]{ImageExtensionsKt.resourceImage(DrawableIds.branding_area_logo_capgemini, 0, null, 3, null), ImageExtensionsKt.resourceImage(DrawableIds.branding_area_logo_leoben, 0, null, 3, null), ImageExtensionsKt.resourceImage(DrawableIds._bb_bike, 0, null, 3, null)})), null, $composer, (Feature.SimpleFeature.$stable << 9) | 0x36d80180, 0, 2048);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object c, Object c2) {
            Content((Composer) c, ((Number) c2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Same as BestPriceContent except that no tier logo is built or passed.
     */
    public static final class BestPriceNoTierContent implements Function2 {
        public static final OfferSummaryCardSingletons.BestPriceNoTierContent INSTANCE = new OfferSummaryCardSingletons.BestPriceNoTierContent();

        private static final Unit onFirstClick() {
            return Unit.INSTANCE;
        }

        private static final Unit onSecondClick() {
            return Unit.INSTANCE;
        }

        /**
         * Follows the skip, trace and remember sequence of BestPriceContent.Content; no tier image
         * is created, so each run that is not skipped allocates one image fewer.
         */
        public final void Content(Composer $composer, int $changed) {
            if (($changed & 3) == 2) {
                if ($composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1852634747, $changed, -1, "at.mobility.ui.compose.ComposableSingletons$OfferSummaryCardKt.lambda-4.<anonymous> (OfferSummaryCard.kt:282)");
            }
            Text title = TextViewKt.plainText("Title");
            Text price = TextViewKt.plainText("45 euro");
            ImmutableList features = ExtensionsKt.toImmutableList(CollectionsKt.listOf(new Feature.SimpleFeature[]{new Feature.SimpleFeature(TextViewKt.plainText("Feature 1"), ImageExtensionsKt.resourceImage(DrawableIds.feature_summary_check, 0, null, 3, null), null, 4, null), new Feature.SimpleFeature(TextViewKt.plainText("Feature 2"), ImageExtensionsKt.resourceImage(DrawableIds.feature_summary_check, 0, null, 3, null), null, 4, null), new Feature.SimpleFeature(TextViewKt.plainText("Feature 3"), ImageExtensionsKt.resourceImage(DrawableIds.feature_summary_check, 0, null, 3, null), null, 4, null)}));
            Text bestPrice = TextViewKt.plainText("Best Price");
            // First remembered handler for this variant, keyed separately from the other variants'
            // groups.
            $composer.startReplaceGroup(107660537);
            Object value$iv = $composer.rememberedValue();
            if (value$iv != Composer.Companion.getEmpty()) {
            } else {
                Function0 value$iv2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return OfferSummaryCardSingletons.BestPriceNoTierContent.onFirstClick();
                    }
                };
                $composer.updateRememberedValue(value$iv2);
                value$iv = value$iv2;
            }
            Function0 onFirstOnClick = (Function0) value$iv;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(107661785);
            Object value$iv3 = $composer.rememberedValue();
            if (value$iv3 != Composer.Companion.getEmpty()) {
            } else {
                Function0 value$iv4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return OfferSummaryCardSingletons.BestPriceNoTierContent.onSecondClick();
                    }
                };
                $composer.updateRememberedValue(value$iv4);
                value$iv3 = value$iv4;
            }
            Function0 onSecondOnClick = (Function0) value$iv3;
            $composer.endReplaceGroup();
            // The tier logo position is null here, and the packed constant changes to go with that
            // null.
            OfferSummaryCard.composeOfferSummaryCard(title, price, null, features, bestPrice, null, true, onFirstOnClick, onSecondOnClick, null, ExtensionsKt.toImmutableList(CollectionsKt.listOf(new UIImage[]{ImageExtensionsKt.resourceImage(DrawableIds.branding_area_logo_capgemini, 0, null, 3, null), ImageExtensionsKt.resourceImage(DrawableIds.branding_area_logo_leoben, 0, null, 3, null), ImageExtensionsKt.resourceImage(DrawableIds._bb_bike, 0, null, 3, null)})), null, $composer, (Feature.SimpleFeature.$stable << 9) | 0x36db0180, 0, 2048);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object c, Object c2) {
            Content((Composer) c, ((Number) c2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Minimal card: title, price and features, with additional info, best price and tier logo all
     * null and the flag true. PreviewContent also renders it inside redaction mode.
     */
    public static final class FeaturesContent implements Function2 {
        public static final OfferSummaryCardSingletons.FeaturesContent INSTANCE = new OfferSummaryCardSingletons.FeaturesContent();

        private static final Unit onFirstClick() {
            return Unit.INSTANCE;
        }

        private static final Unit onSecondClick() {
            return Unit.INSTANCE;
        }

        /**
         * Same skip and trace handling as the other Content methods; the trace label names this
         * lambda's source position.
         */
        public final void Content(Composer $composer, int $changed) {
            if (($changed & 3) == 2) {
                if ($composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1493961492, $changed, -1, "at.mobility.ui.compose.ComposableSingletons$OfferSummaryCardKt.lambda-5.<anonymous> (OfferSummaryCard.kt:311)");
            }
            Text title = TextViewKt.plainText("Title");
            Text price = TextViewKt.plainText("45 euro");
            // The same three sample features as the other variants, built again here rather than
            // shared.
            ImmutableList features = ExtensionsKt.toImmutableList(CollectionsKt.listOf(new Feature.SimpleFeature[]{new Feature.SimpleFeature(TextViewKt.plainText("Feature 1"), ImageExtensionsKt.resourceImage(DrawableIds.feature_summary_check, 0, null, 3, null), null, 4, null), new Feature.SimpleFeature(TextViewKt.plainText("Feature 2"), ImageExtensionsKt.resourceImage(DrawableIds.feature_summary_check, 0, null, 3, null), null, 4, null), new Feature.SimpleFeature(TextViewKt.plainText("Feature 3"), ImageExtensionsKt.resourceImage(DrawableIds.feature_summary_check, 0, null, 3, null), null, 4, null)}));
            // Remembers the first no-op handler; as in the other variants, the value is created
            // only when the slot reads as empty.
            $composer.startReplaceGroup(1615247706);
            Object value$iv = $composer.rememberedValue();
            if (value$iv != Composer.Companion.getEmpty()) {
            } else {
                Function0 value$iv2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return OfferSummaryCardSingletons.FeaturesContent.onFirstClick();
                    }
                };
                $composer.updateRememberedValue(value$iv2);
                value$iv = value$iv2;
            }
            Function0 onFirstOnClick = (Function0) value$iv;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1615249082);
            Object value$iv3 = $composer.rememberedValue();
            if (value$iv3 != Composer.Companion.getEmpty()) {
            } else {
                Function0 value$iv4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return OfferSummaryCardSingletons.FeaturesContent.onSecondClick();
                    }
                };
                $composer.updateRememberedValue(value$iv4);
                value$iv3 = value$iv4;
            }
            Function0 onSecondOnClick = (Function0) value$iv3;
            $composer.endReplaceGroup();
            // Three null optional arguments in a row (additional info, best price, tier logo),
            // each reflected in this call's own packed constant.
            OfferSummaryCard.composeOfferSummaryCard(title, price, null, features, null, null, true, onFirstOnClick, onSecondOnClick, null, ExtensionsKt.toImmutableList(CollectionsKt.listOf(new UIImage[]{ImageExtensionsKt.resourceImage(DrawableIds.branding_area_logo_capgemini, 0, null, 3, null), ImageExtensionsKt.resourceImage(DrawableIds.branding_area_logo_leoben, 0, null, 3, null), ImageExtensionsKt.resourceImage(DrawableIds._bb_bike, 0, null, 3, null)})), null, $composer, (Feature.SimpleFeature.$stable << 9) | 0x36db6180, 0, 2048);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object c, Object c2) {
            Content((Composer) c, ((Number) c2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Renders the features-only card with provideRedactionMode set to true; what redaction changes
     * is decided inside that function.
     */
    public static final class PreviewContent implements Function2 {
        public static final OfferSummaryCardSingletons.PreviewContent INSTANCE = new OfferSummaryCardSingletons.PreviewContent();

        /**
         * Has no locals or remembered state, so a run that is not skipped only opens the trace and
         * makes the one provideRedactionMode call.
         */
        public final void Content(Composer $composer, int $changed) {
            if (($changed & 3) == 2) {
                if ($composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(112213237, $changed, -1, "at.mobility.ui.compose.ComposableSingletons$OfferSummaryCardKt.lambda-6.<anonymous> (OfferSummaryCard.kt:310)");
            }
            // Passes the shared lambda5 object rather than calling FeaturesContent directly, so
            // the redacted and plain previews run the same Content. 54 is the packed change value
            // passed with this call.
            TextKt.provideRedactionMode(true, OfferSummaryCardSingletons.INSTANCE.getLambda5(), $composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object c, Object c2) {
            // Same cast-and-forward adapter as the other singletons; a non-Composer first argument
            // throws before any UI is drawn.
            Content((Composer) c, ((Number) c2).intValue());
            return Unit.INSTANCE;
        }
    }
}
