/*
 * Renders a full-width rounded banner with a title, an optional subtitle and a trailing icon or
 * spinning loader, both as a composable and as a model added to a ModelCollector. bannerButton and
 * bannerButtonWithStyle register an interop model under an id; a key array drives its change
 * detection, and its content lambda pads the banner and calls BannerButton. The two Defaults
 * methods fill masked optional arguments before delegating. BannerButton records which arguments
 * changed and skips when none did. Otherwise it builds a Row holding a weighted text Column and an
 * end image, then registers restartBannerButton to rerun with the same resolved arguments.
 */
package app.ui.compose;

import app.ticketing.Text;

import app.ticketing.UIImage;

import app.ticketing.ImageExtensionsKt;

import app.resources2.DrawableIds;

import ui.style.TextStylesKt;

import kotlin.Unit;

import androidx.compose.animation.core.EasingKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class BannerButtonKt {

    /**
     * Adds one banner model to the collector. The two colors are packed Compose color longs, boxed
     * for the key array. title and onClick must be non-null. icon and subtitle may be null, and
     * BannerButton then draws nothing in that slot, except that the loader still shows while
     * loading.
     */
    public static final void bannerButton(
            com.airbnb.epoxy.ModelCollector controller,
            String id,
            Text title,
            long titleColor,
            long backgroundColor,
            UIImage icon,
            Text subtitle,
            boolean isLoading,
            boolean enabled,
            Function0 onClick) {

        // Each check throws, naming the parameter, before any model is registered.
        Intrinsics.checkNotNullParameter(controller, "$this$bannerButton");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        // The key array feeds interop change detection, so every input that affects drawing must
        // be listed. A null icon or subtitle is swapped for Unit.INSTANCE so the array holds no nulls, and
        // onClick is not part of the key.
        app.compose.bridge.UtilComposeKtBridge.composableInterop$default(
                controller,
                id,
                new Object[]{
                        app.compose.bridge.ColorBridge.box(titleColor),
                        app.compose.bridge.ColorBridge.box(backgroundColor),
                        title,
                        icon == null ? Unit.INSTANCE : icon,
                        subtitle == null ? Unit.INSTANCE : subtitle,
                        Boolean.valueOf(isLoading),
                        Boolean.valueOf(enabled)
                },
                null,
                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-819223697, true, new Function2() {
                    // Runs whenever the interop host composes the model. When bit 0 is clear, bit
                    // 1 is set (changed & 3 == 2) and the composer allows skipping, the previous
                    // output is kept; otherwise the banner is emitted again.
                    public final void content(androidx.compose.runtime.Composer composer, int changed) {
                        if ((changed & 3) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-819223697, changed, -1, "at.mobility.ui.compose.bannerButton.<anonymous> (BannerButton.kt:144)");
                        }

                        // Outer spacing around the banner: 16 dp and 4 dp go to the padding
                        // bridge, apart from the 16 and 14 dp inner padding that BannerButton adds
                        // itself.
                        androidx.compose.ui.Modifier modifier = app.compose.bridge.PaddingKtBridge.padding(androidx.compose.ui.Modifier.Companion, DpKt.getDp(16), DpKt.getDp(4));
                        // The value 3072 sets both bits of the modifier's slot (bits 10 and 11),
                        // so BannerButton takes the modifier as settled without comparing it.
                        // Every other slot is zero and gets compared. defaults is 0, so no
                        // argument is replaced.
                        BannerButton(
                                title,
                                titleColor,
                                backgroundColor,
                                modifier,
                                icon,
                                subtitle,
                                isLoading,
                                enabled,
                                onClick,
                                composer,
                                3072,
                                0
                        );

                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }

                    // Adapts the untyped two-argument call from the runtime: it unboxes the
                    // changed int and returns Unit, as a Kotlin lambda must.
                    @Override
                    public Object invoke(Object o, Object o1) {
                        content((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                        return Unit.INSTANCE;
                    }
                }),
                4,
                null
        );
    }

    /**
     * Default-argument overload: each set bit of i replaces one optional argument before
     * bannerButton runs. Bits 16, 32, 64 and 128 give a null icon, a null subtitle, isLoading
     * false and enabled true. Example: i = 80 (16 + 64) drops the icon and forces isLoading to
     * false, while subtitle and enabled pass through as given. Lower bits are not read, so id,
     * title, both colors and onClick are always taken as passed.
     */
    public static void bannerButtonDefaults(
            com.airbnb.epoxy.ModelCollector controller,
            String id,
            Text title,
            long titleColor,
            long backgroundColor,
            UIImage icon,
            Text subtitle,
            boolean isLoading,
            boolean enabled,
            Function0 onClick,
            int i,
            Object obj) {

        bannerButton(
                controller,
                id,
                title,
                titleColor,
                backgroundColor,
                (i & 16) != 0 ? null : icon,
                (i & 32) != 0 ? null : subtitle,
                (i & 64) != 0 ? false : isLoading,
                (i & 128) != 0 ? true : enabled,
                onClick
        );
    }

    /**
     * Same banner with its colors taken from a ButtonStyle. The background comes from
     * style.getColor() and the title color from its tint. That title color also tints the icon and
     * the loader, because BannerButton uses it for every color filter.
     */
    public static final void bannerButtonWithStyle(
            com.airbnb.epoxy.ModelCollector controller,
            String id,
            ButtonStyle style,
            Text title,
            UIImage icon,
            Text subtitle,
            boolean isLoading,
            boolean enabled,
            Function0 onClick) {

        Intrinsics.checkNotNullParameter(controller, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        androidx.compose.ui.graphics.Color contentColor = style.getTint();
        // The content color is forced to alpha 1.0. The value 14 marks red, green and blue as
        // defaulted, so only alpha is replaced. With no content color, the fallback Color.Black
        // is used.
        long titleColor =
                contentColor != null
                        ? app.compose.bridge.ColorBridge.copy$default(app.compose.bridge.ColorBridge.unboxImpl(contentColor), 1.0F, 0.0F, 0.0F, 0.0F, 14, null)
                        : app.compose.bridge.ColorBridge.getBlack();

        bannerButton(
                controller,
                id,
                title,
                titleColor,
                style.getColor(),
                icon,
                subtitle,
                isLoading,
                enabled,
                onClick
        );
    }

    /**
     * Same mask scheme as bannerButtonDefaults, shifted down one place because the single style
     * replaces the two colors. Bit 8 clears the icon, 16 the subtitle, 32 forces isLoading false
     * and 64 forces enabled true. Example: i = 24 drops both icon and subtitle.
     */
    public static void bannerButtonWithStyleDefaults(
            com.airbnb.epoxy.ModelCollector controller,
            String id,
            ButtonStyle style,
            Text title,
            UIImage icon,
            Text subtitle,
            boolean isLoading,
            boolean enabled,
            Function0 onClick,
            int i,
            Object obj) {

        bannerButtonWithStyle(
                controller,
                id,
                style,
                title,
                (i & 8) != 0 ? null : icon,
                (i & 16) != 0 ? null : subtitle,
                (i & 32) != 0 ? false : isLoading,
                (i & 64) != 0 ? true : enabled,
                onClick
        );
    }

    /* --- composable entry-point --- */
    public static final void BannerButton(
            Text title,
            long titleColor,
            long backgroundColor,
            androidx.compose.ui.Modifier modifier,
            UIImage icon,
            Text subtitle,
            boolean isLoading,
            boolean enabled,
            Function0 onClick,
            androidx.compose.runtime.Composer composer,
            int changed,
            int defaults) {

        // iChanged starts from the caller's flags. For each slot the caller left at zero, it gains
        // the composer's verdict on that argument. changed itself stays untouched so the restart
        // lambda can pass it on.
        int iChanged = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        // The restart group opened here is closed by endRestartGroup, which both the skip branch
        // and the compose branch reach.
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(649481782);

        // Each parameter owns three bits of the changed mask.
        if ((defaults & 1) != 0) {
            // A defaulted argument gets both tested bits of its slot (6 here, shifted left three
            // places per later slot, e.g. 48, 384), so it counts as settled. Otherwise, when the
            // caller left the slot at zero, the comparison writes 4 for changed or 2 for same.
            iChanged |= 6;
        } else if ((changed & 6) == 0) {
            iChanged |= composer2.changed(title) ? 4 : 2;
        }

        if ((defaults & 2) != 0) {
            iChanged |= 48;
        } else if ((changed & 48) == 0) {
            iChanged |= composer2.changed(titleColor) ? 32 : 16;
        }

        if ((defaults & 4) != 0) {
            iChanged |= 384;
        } else if ((changed & 384) == 0) {
            iChanged |= composer2.changed(backgroundColor) ? 256 : 128;
        }

        if ((defaults & 8) != 0) {
            iChanged |= 3072;
        } else if ((changed & 3072) == 0) {
            iChanged |= composer2.changed(modifier) ? 2048 : 1024;
        }

        if ((defaults & 16) != 0) {
            iChanged |= 24576;
        } else if ((changed & 24576) == 0) {
            iChanged |= composer2.changed(icon) ? 16384 : 8192;
        }

        if ((defaults & 32) != 0) {
            iChanged |= 196608;
        } else if ((changed & 196608) == 0) {
            iChanged |= composer2.changed(subtitle) ? 131072 : 65536;
        }

        if ((defaults & 64) != 0) {
            iChanged |= 1572864;
        } else if ((changed & 1572864) == 0) {
            iChanged |= composer2.changed(isLoading) ? 1048576 : 524288;
        }

        if ((defaults & 128) != 0) {
            iChanged |= 12582912;
        } else if ((changed & 12582912) == 0) {
            iChanged |= composer2.changed(enabled) ? 8388608 : 4194304;
        }

        if ((defaults & 256) != 0) {
            iChanged |= 100663296;
        } else if ((changed & 100663296) == 0) {
            // onClick is compared with changedInstance, by identity, so a new lambda instance on
            // each pass counts as changed.
            iChanged |= composer2.changedInstance(onClick) ? 67108864 : 33554432;
        }

        // These copies start as the passed values and take the defaults below. The restart lambda
        // captures them, so a rerun sees the resolved values.
        androidx.compose.ui.Modifier modifier2 = modifier;
        UIImage icon2 = icon;
        Text subtitle2 = subtitle;
        boolean isLoading2 = isLoading;
        boolean enabled2 = enabled;

        // 38347922 is bit 1 of each of the nine slots summed (2 + 16 + 128 + ... + 33554432), and
        // the mask adds bit 0. The test passes only when every slot reads 2 or 6 and bit 0 is
        // clear. Example: a changed title puts 4 in its slot, its bit 1 is clear, the sum no
        // longer matches, and the body recomposes.
        if ((iChanged & 38347923) == 38347922 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Defaults are applied only on the compose path. When skipping, the locals keep the
            // passed values.
            if ((defaults & 8) != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            if ((defaults & 16) != 0) {
                icon2 = null;
            }
            if ((defaults & 32) != 0) {
                subtitle2 = null;
            }
            if ((defaults & 64) != 0) {
                isLoading2 = false;
            }
            if ((defaults & 128) != 0) {
                enabled2 = true;
            }

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(649481782, iChanged, -1, "at.mobility.ui.compose.BannerButton (BannerButton.kt:43)");
            }

            // One 10 dp shape is shared by the background and the clip, so the fill and the
            // clipped area keep the same corners.
            RoundedCornerShape roundedFill = app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(10));

            // Read the nested calls from the inside out as a chain on modifier2: background, a 55
            // dp minimum height (mask 2 leaves the maximum at its default), clip, debounced click,
            // inner padding of 16 and 14 dp, full width, then grayscale when disabled. Background,
            // clip and click come before the padding, so the padding lies inside the colored,
            // clickable area. Clicks are live only when enabled and not loading. Mask 29 leaves
            // just the enabled flag and onClick explicit.
            androidx.compose.ui.Modifier loadedModifier = BooleanSettingKt.grayscaleIfWithDefaults$default(
                    app.compose.bridge.SizeKtBridge.fillMaxWidth$default(
                            app.compose.bridge.PaddingKtBridge.padding(
                                    app.compose.bridge.UtilComposeKtBridge.debounceClickableSimple$default(
                                            androidx.compose.ui.draw.ClipKt.clip(
                                                    app.compose.bridge.SizeKtBridge.heightIn$default(
                                                            app.compose.bridge.BackgroundKtBridge.background(
                                                                    modifier2,
                                                                    backgroundColor,
                                                                    roundedFill
                                                            ),
                                                            DpKt.getDp(55),
                                                            0.0F,
                                                            2,
                                                            null
                                                    ),
                                                    roundedFill
                                            ),
                                            0L,
                                            enabled2 && !isLoading2,
                                            null,
                                            null,
                                            null,
                                            onClick,
                                            29,
                                            null
                                    ),
                                    DpKt.getDp(16),
                                    DpKt.getDp(14)
                            ),
                            0.0F,
                            1,
                            null
                    ),
                    !enabled2,
                    false,
                    2,
                    null
            );

            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            // Starts the expanded Row: children are centered vertically and packed from the start.
            // Every group and node opened from here is closed in reverse order near the end of the
            // body, keeping the slot table balanced.
            composer2.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer2, 48);
            composer2.startReplaceableGroup(-1323940314);
            // The key hash and the locals in scope are captured now and written onto the node by
            // the updater below.
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            Function3 rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(loadedModifier);

            // Fails fast when the composer's applier is not an Applier, since the node calls below
            // need one.
            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // A node is created only while inserting (first composition of this slot); later
            // passes reuse the existing node.
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }

            androidx.compose.runtime.Composer rowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
            app.compose.bridge.UpdaterBridge.set(rowUpdater, rowMeasurePolicy, companion.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(rowUpdater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so an unchanged hash costs no node update.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setCompositeKeyHash);
            }

            // Materializes loadedModifier onto the Row node before its children are emitted.
            rowContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl((composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Weight 1 with fill true gives the text column all the width left after the trailing
            // image is measured, so long text cannot push the image out of the row.
            androidx.compose.ui.Modifier weightModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            composer2.startReplaceableGroup(-483455358);

            // Column children stack from the top, aligned to the start edge.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);

            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            Function0 columnFactory = companion.getConstructor();
            Function3 columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(weightModifier);

            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();

            if (composer2.getInserting()) {
                composer2.createNode(columnFactory);
            } else {
                composer2.useNode();
            }

            androidx.compose.runtime.Composer composer3 = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
            app.compose.bridge.UpdaterBridge.set(composer3, measurePolicy, companion.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(composer3, currentCompositionLocalMap2, companion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = companion.getSetCompositeKeyHash();
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), columnKeyHash)) {
                composer3.updateRememberedValue(columnKeyHash);
                composer3.apply(columnKeyHash, setColumnKeyHash);
            }

            columnContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl((composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Only the title gets the title text style. The subtitle passes null and keeps the
            // text composable's own default.
            TextStyle style = TextStylesKt.titleTextStyle(TextStyle.Companion);
            // Moves the titleColor bits to the color slot of the text composable.
            int titleColorFlags = (iChanged << 6) & 7168;

            // The changed argument joins the title's slot (iChanged & 14) with the color bits.
            // Example: a changed titleColor sets 32; shifted left six it becomes 2048, inside
            // 7168, so the text composable sees its color as changed.
            TextKt.text(
                    title,
                    null,
                    false,
                    titleColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    style,
                    false,
                    composer2,
                    (iChanged & 14) | titleColorFlags,
                    0,
                    393206
            );

            // The subtitle sits in its own group, opened and closed whether or not a subtitle
            // exists, so the groups after it keep their place in both cases.
            composer2.startReplaceableGroup(1368112925);
            if (subtitle2 != null) {
                // The subtitle's slot lies at bits 16 to 18; shifting right by 15 moves it to bits
                // 1 to 3, the text's first slot. Example: 131072 (changed) becomes 4.
                TextKt.text(
                        subtitle2,
                        null,
                        false,
                        titleColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        null,
                        false,
                        composer2,
                        ((iChanged >> 15) & 14) | titleColorFlags,
                        0,
                        524278
                );
            }
            composer2.endReplaceableGroup();

            // Closes, in order, the Column content group, the Column node, its node group and the
            // Column's own group.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();

            // Loading wins over the icon: while loading, the spinner replaces any icon. Each of
            // the three branches opens a group with its own key, the empty one too, so switching
            // branches replaces the group instead of reusing another branch's slots.
            if (isLoading2) {
                composer2.startReplaceableGroup(1069096910);

                // A linear tween from 0 to 360 over 1000 ms, repeated without end, gives one full
                // turn per second.
                androidx.compose.runtime.State rotation = androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(
                        androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition("Loading", composer2, 6, 0),
                        0.0F,
                        360.0F,
                        app.compose.bridge.AnimationSpecKtBridge.infiniteRepeatable$default(
                                app.compose.bridge.AnimationSpecKtBridge.tween$default(1000, 0, EasingKt.getLinearEasing(), 2, null),
                                null,
                                0L,
                                6,
                                null
                        ),
                        "",
                        composer2,
                        androidx.compose.animation.core.InfiniteTransition.$stable | 0x61b0 | (androidx.compose.animation.core.InfiniteRepeatableSpec.$stable << 9),
                        0
                );

                // The loader drawable is tinted with titleColor so it matches the text.
                UIImage icon3 = ImageExtensionsKt.tintedResourceImage$default(DrawableIds.summary_upselling_loading, 0, null, 3, null);
                androidx.compose.ui.graphics.ColorFilter colorFilter = app.compose.bridge.ColorFilterBridge.tint$default(androidx.compose.ui.graphics.ColorFilter.Companion, titleColor, 0, 2, null);

                composer2.startReplaceableGroup(-1073873116);
                // The layer block is remembered per rotation State and rebuilt only on first use
                // or when that State object changes.
                boolean changedRotation = composer2.changed(rotation);
                Object rememberRotationModifier = composer2.rememberedValue();

                if (changedRotation || rememberRotationModifier == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The angle is read inside the layer block, not during composition, so each
                    // frame updates the layer's rotation without recomposing the banner.
                    rememberRotationModifier = (Function1) layerScope -> applyRotation(rotation, (GraphicsLayerScope) layerScope);
                    composer2.updateRememberedValue(rememberRotationModifier);
                }
                Function1 rotationBlock = (Function1) rememberRotationModifier;

                composer2.endReplaceableGroup();

                ImageComposables.Image(
                        icon3,
                        androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, rotationBlock),
                        null,
                        null,
                        null,
                        0.0F,
                        colorFilter,
                        false,
                        composer2,
                        0,
                        188
                );

                composer2.endReplaceableGroup();

            } else if (icon2 != null) {
                composer2.startReplaceableGroup(1069779406);

                androidx.compose.ui.graphics.ColorFilter colorFilter2 = app.compose.bridge.ColorFilterBridge.tint$default(androidx.compose.ui.graphics.ColorFilter.Companion, titleColor, 0, 2, null);

                // The icon's flags come from its slot at bits 13 to 15 shifted right by 12.
                // Example: 16384 (changed) becomes 4.
                ImageComposables.Image(
                        icon2,
                        null,
                        null,
                        null,
                        null,
                        0.0F,
                        colorFilter2,
                        false,
                        composer2,
                        (iChanged >> 12) & 14,
                        190
                );

                composer2.endReplaceableGroup();

            } else {
                composer2.startReplaceableGroup(1069911063);
                composer2.endReplaceableGroup();
            }

            // Closes the Row content group, the Row node, its node group and the Row's group,
            // matching the opens at the start of the layout.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        // A null result means this scope cannot be recomposed on its own, so no restart lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }

        androidx.compose.ui.Modifier restartModifier = modifier2;
        UIImage restartIcon = icon2;
        Text restartSubtitle = subtitle2;
        boolean restartIsLoading = isLoading2;
        boolean restartEnabled = enabled2;
        // The restart lambda passes the caller's original changed and defaults, not iChanged,
        // together with the values resolved above.
        endRestartGroup.updateScope((scopeComposer, scopeChanged) -> restartBannerButton(
                title,
                titleColor,
                backgroundColor,
                restartModifier,
                restartIcon,
                restartSubtitle,
                restartIsLoading,
                restartEnabled,
                onClick,
                changed,
                defaults,
                (androidx.compose.runtime.Composer) scopeComposer,
                (Integer) scopeChanged
        ));
    }

    /**
     * Unboxes the current animated angle from the State, which holds a boxed Float.
     */
    public static final float readAnimatedValue(androidx.compose.runtime.State rotation) {
        return ((Number) rotation.getValue()).floatValue();
    }

    /**
     * Sets the layer's rotationZ, in degrees, to the current angle between 0 and 360. The loader
     * turns about the layer's default origin, its center.
     */
    public static final Unit applyRotation(androidx.compose.runtime.State rotation, GraphicsLayerScope $this$graphicsLayer) {
        Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
        $this$graphicsLayer.setRotationZ(readAnimatedValue(rotation));
        return Unit.INSTANCE;
    }

    /**
     * Recomposition entry for one banner. changed | 1 sets bit 0, which makes BannerButton's skip
     * test fail, so the body always reruns. updateChangedFlags is the runtime's adjustment of the
     * remaining bits.
     */
    public static final Unit restartBannerButton(
            Text title,
            long titleColor,
            long backgroundColor,
            androidx.compose.ui.Modifier modifier,
            UIImage icon,
            Text subtitle,
            boolean isLoading,
            boolean enabled,
            Function0 onClick,
            int changed,
            int defaults,
            androidx.compose.runtime.Composer composer,
            int scopeChanged) {
        BannerButton(title, titleColor, backgroundColor, modifier, icon, subtitle, isLoading, enabled, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /** [bannerButtonWithStyleDefaults] under the name the permission settings call it by. */
    public static void bannerButtonWithStyle$default(com.airbnb.epoxy.ModelCollector controller, String id, ButtonStyle style, Text title,
            UIImage icon, Text subtitle, boolean isLoading, boolean enabled, Function0 onClick, int mask, Object marker) {
        bannerButtonWithStyleDefaults(controller, id, style, title, icon, subtitle, isLoading, enabled, onClick, mask, marker);
    }
}
