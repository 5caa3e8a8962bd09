package app.routing.ui2;

import app.ticketing.Text;
import app.ticketing.MarkerFactoryKt;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ticketing.ImageExtensionsKt;

import app.transit.TransportIcons;

import app.resources2.DrawableIds;

import app.ui.compose.ImageComposables;
import app.ui.compose.LineChipKt;

import app.route.TransportJson;
import app.route.SectionJson;

import L0.f_2;

import O0.h0_2;

import Rg.H_2;

import Sg.r_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b1.D_2;

import d0.S_2;
import d0.T_2;
import d0.U_2;
import d0.X_2;
import d0.e_2;

import fh.a_2;
import fh.p_2;
import fh.q_2;

import gh.t_2;

import java.util.ArrayList;
import java.util.Iterator;

import sh.c_2;

import v0.E0_2;
import v0.O0_2;
import v0.Q0_2;
import v0.k_2;
import v0.n_2;
import v0.u1_2;
import v0.v_2;

import x1.h_2;

public abstract class ChipsViewKt {
    /**
     * Draws the visible route sections as chips in a row inside a box, with a gradient overlay on
     * top at the trailing end.
     */
    public static final void ChipListView(c_2 sections, I0.g_2 modifier, k_2 composer, int changed, int defaults) {
        int flags;
        t_2.f(sections, "sections");
        k_2 composer2 = composer.r(-1228762460);
        // Default bit 1 means sections was not passed. The 6 mask holds its change state, and 4
        // means changed while 2 means unchanged.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else {
            flags = changed;
            if ((changed & 6) == 0) {
                // Bit 8 chooses which of the two composer comparisons checks sections against the
                // last call.
                flags |= ((changed & 8) == 0 ? composer2.R(sections) : composer2.l(sections)) ? 4 : 2;
            }
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // The modifier's change state lives in mask 48: 32 means changed, 16 means unchanged,
            // and 48 means the default is used.
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= composer2.R(modifier) ? 32 : 16;
        }
        int dirty = flags;
        // Skipping needs sections unchanged (2) plus modifier unchanged (16), which gives 18. Bit
        // 1 set forces a rerun, because 18|1 = 19.
        if ((dirty & 19) != 18 || !composer2.v()) {
            if (modifierDefault != 0) {
                modifier = I0.g_2.a_5;
            }
            if (n_2.G()) {
                // The trace section opens only while composition tracing is on. It is closed again
                // near the end.
                n_2.S(-1228762460, dirty, -1, "at.mobility.routing.compose.routeResults.item.ChipListView (ChipsView.kt:34)");
            }
            Context context = (Context) composer2.m(AndroidCompositionLocals_androidKt.g());
            I0.g_2 boxModifier = androidx.compose.foundation.layout.f_2.h(f_2.b(modifier), 0.0f, 1, null);
            I0.b_2.a_2 companion = I0.b_2.a;
            I0.b_2 alignment = companion.h();
            composer2.e(733328855);
            D_2 boxPolicy = e_2.g(alignment, false, composer2, 6);
            composer2.e(-1323940314);
            int boxHash = v0.i_2.a(composer2, 0);
            v_2 boxLocals = composer2.F();
            d1.g_2.a_2 generator = d1.g_2.n;
            a_2 supplier = generator.a();
            q_2 boxContent = b1.v_2.b(boxModifier);
            // Layout nodes need the expected applier. Any other applier raises an error here.
            if (!(composer2.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            composer2.u();
            // When inserting, a new node is created from the supplier. Otherwise the existing node
            // is reused.
            if (composer2.n()) {
                composer2.t(supplier);
            } else {
                composer2.H();
            }
            k_2 boxUpdater = u1_2.a(composer2);
            u1_2.c(boxUpdater, boxPolicy, generator.c());
            u1_2.c(boxUpdater, boxLocals, generator.e());
            p_2 boxSetHash = generator.b();
            // The composite key hash is written only on insert or when it differs from the stored
            // one.
            if (boxUpdater.n() || !t_2.a(boxUpdater.f(), boxHash)) {
                boxUpdater.I(boxHash);
                boxUpdater.h(boxHash, boxSetHash);
            }
            boxContent.g(Q0_2.a(Q0_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            d0.g_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            I0.g_2 rowModifier = androidx.compose.foundation.layout.f_2.E(I0.g_2.a_5, companion.k(), true);
            composer2.e(693286680);
            D_2 rowPolicy = S_2.a(d0.b_2.a.f(), companion.l(), composer2, 0);
            composer2.e(-1323940314);
            int rowHash = v0.i_2.a(composer2, 0);
            v_2 rowLocals = composer2.F();
            a_2 supplier2 = generator.a();
            q_2 rowContent = b1.v_2.b(rowModifier);
            if (!(composer2.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            composer2.u();
            if (composer2.n()) {
                composer2.t(supplier2);
            } else {
                composer2.H();
            }
            k_2 rowUpdater = u1_2.a(composer2);
            u1_2.c(rowUpdater, rowPolicy, generator.c());
            u1_2.c(rowUpdater, rowLocals, generator.e());
            p_2 rowSetHash = generator.b();
            if (rowUpdater.n() || !t_2.a(rowUpdater.f(), rowHash)) {
                rowUpdater.I(rowHash);
                rowUpdater.h(rowHash, rowSetHash);
            }
            rowContent.g(Q0_2.a(Q0_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            U_2 rowScope = U_2.a;
            // Hidden sections and short walks get no chip.
            ArrayList arrayList = new ArrayList();
            Iterator iterator = sections.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                SectionJson section = (SectionJson) next;
                // A walk with duration 4 is dropped and one with duration 5 is kept.
                if (!(section.isHidden() || section.isWalk() && section.getDuration() < 5)) {
                    arrayList.add(next);
                }
            }
            // Five or more visible chips count as crowded. For example, 5 sections drop every line
            // label, while 4 keep them.
            boolean crowded = arrayList.size() >= 5;
            composer2.e(-2004642261);
            Iterator sectionIterator = arrayList.iterator();
            int index = 0;
            while (sectionIterator.hasNext()) {
                int nextIndex = index + 1;
                SectionJson driveType = (SectionJson) sectionIterator.next();
                composer2.e(-2004640677);
                // A separator icon comes before every chip except the first, so n chips get n - 1
                // separators.
                if (index > 0) {
                    ImageComposables.Image(
                            ImageExtensionsKt.tintedResourceImage$default(DrawableIds.route_switch, 0, null, 3, null),
                            androidx.compose.foundation.layout.f_2.x(I0.g_2.a_5, h_2.l(18)),
                            null,
                            null,
                            null,
                            0.0F,
                            null,
                            false,
                            composer2,
                            48,
                            252
                    );
                }
                // Closes the group opened for this chip's separator. Start and end calls must stay
                // paired, or the composer state breaks.
                composer2.N();
                UIImage image;
                if (driveType.isWalk()) {
                    image = ImageExtensionsKt.tintedResourceImage$default(
                            DrawableIds.my_vehicle_walk,
                            0,
                            null,
                            3,
                            null
                    );
                } else {
                    image = ImageExtensionsKt.bitmapImage(
                            TransportIcons.routingChipIconForTypes(MarkerFactoryKt.factoryFor(context), driveType.getModes())
                    );
                }

                TransportJson transport;
                String lineLabel;
                Text text;
                // The line label appears only for non-walk sections, only when the row is not
                // crowded, and only when the transport has a label.
                if (!driveType.isWalk() && !crowded && (transport = driveType.getTransport()) != null
                        && (lineLabel = transport.getLineLabel()) != null) {
                    text = TextViewKt.plainText(lineLabel);
                } else {
                    text = null;
                }

                // Walk chips show the duration number instead of a line label.
                Text durationText = driveType.isWalk() ? TextViewKt.plainText(String.valueOf(driveType.getDuration())) : null;

                TransportJson transport2 = driveType.getTransport();
                String secondaryLabel;
                Text labelText;
                // The secondary label does not depend on crowding or on the section type.
                if (transport2 != null && (secondaryLabel = transport2.getSecondaryLabel()) != null) {
                    labelText = TextViewKt.plainText(secondaryLabel);
                } else {
                    labelText = null;
                }

                LineChipKt.LineChip(image, text, durationText, labelText, null, composer2, 0, 16);
                index = nextIndex;
            }

            // These end calls close the loop group, then the row's groups and node, in reverse
            // order of opening.
            composer2.N();

            composer2.N();
            composer2.O();
            composer2.N();
            composer2.N();
            I0.g_2.a_2 modifierCompanion = I0.g_2.a_5;
            I0.g_2 overlayModifier = boxScope.a(modifierCompanion);
            composer2.e(693286680);
            D_2 overlayPolicy = S_2.a(d0.b_2.a.f(), I0.b_2.a.l(), composer2, 0);
            composer2.e(-1323940314);
            int overlayHash = v0.i_2.a(composer2, 0);
            v_2 overlayLocals = composer2.F();
            d1.g_2.a_2 generator3 = d1.g_2.n;
            a_2 supplier3 = generator3.a();
            q_2 overlayContent = b1.v_2.b(overlayModifier);
            if (!(composer2.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }

            composer2.u();
            if (composer2.n()) {
                composer2.t(supplier3);
            } else {
                composer2.H();
            }

            k_2 overlayUpdater = u1_2.a(composer2);
            u1_2.c(overlayUpdater, overlayPolicy, generator3.c());
            u1_2.c(overlayUpdater, overlayLocals, generator3.e());
            p_2 overlaySetHash = generator3.b();
            if (overlayUpdater.n() || !t_2.a(overlayUpdater.f(), overlayHash)) {
                overlayUpdater.I(overlayHash);
                overlayUpdater.h(overlayHash, overlaySetHash);
            }

            overlayContent.g(Q0_2.a(Q0_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            // The weighted spacer fills the free width, which pushes the gradient box to the
            // trailing edge.
            X_2.a(T_2.c(U_2.a, modifierCompanion, 1.0F, false, 2, null), composer2, 0);
            I0.g_2 fadeModifier = androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.f_2.d(modifierCompanion, 0.0F, 1, null), 2.0F, true);
            h0_2.a_2 gradient = h0_2.b;
            // The gradient runs between these two colors in array order.
            O0.r0_2[] colors = new O0.r0_2[2];
            O0.r0_2.a_2 col = O0.r0_2.b;
            colors[0] = O0.r0_2.h(col.e());
            colors[1] = O0.r0_2.h(col.g());
            e_2.a(
                    androidx.compose.foundation.c_2.b(fadeModifier, h0_2.a_2.b(gradient, r_2.p(colors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null),
                    composer2,
                    6
            );
            // Closes the overlay row and then the outer box, in reverse order of opening.
            composer2.N();
            composer2.O();
            composer2.N();
            composer2.N();
            composer2.N();
            composer2.O();
            composer2.N();
            composer2.N();
            if (n_2.G()) {
                n_2.R();
            }
        } else {
            // Both inputs are unchanged and skipping is allowed, so the previous output is kept.
            composer2.B();
        }

        final I0.g_2 modifier2 = modifier;
        O0_2 recomposeScope = composer2.y();
        if (recomposeScope != null) {
            // Registers the restart block. Recomposition calls the function again with the same
            // arguments.
            recomposeScope.a((nextComposer, force) -> ChipListView$lambda$2(sections, modifier2, changed, defaults, (k_2) nextComposer, (Integer) force));
        }

    }

    public static final H_2 ChipListView$lambda$2(c_2 sections, I0.g_2 modifier, int changed, int defaults, k_2 composer, int force) {
        // Setting bit 1 in changed makes the restarted call run instead of skip.
        ChipListView(sections, modifier, composer, E0_2.a(changed | 1), defaults);
        return H_2.a;
    }
}
