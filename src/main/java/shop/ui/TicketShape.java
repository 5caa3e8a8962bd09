package shop.ui;

import N0.g_2;
import N0.i_2;
import N0.k_2;
import N0.l_2;
import N0.m_2;

import O0.J0_2;
import O0.N0_2;
import O0.R0_2;
import O0.V_2;
import O0.Z0_2;

import gh.t_2;

import k0.b_2;

import x1.d_2;

/**
 * Card outline shaped like a ticket: a rounded rectangle whose left and right edges each carry a
 * half-circle notch of radius earSize, centred vertically.
 */
public final class TicketShape implements Z0_2 {
    public final b_2 cornerSize;
    public final b_2 earSize;

    public TicketShape(b_2 cornerSize, b_2 earSize) {
        t_2.f(cornerSize, "cornerSize");
        t_2.f(earSize, "earSize");
        this.cornerSize = cornerSize;
        this.earSize = earSize;
    }

    @Override
    public J0_2 a(long size, x1.t_2 layoutDirection, d_2 density) {
        t_2.f(layoutDirection, "layoutDirection");
        t_2.f(density, "density");

        // Both sizes resolve against the same size and density, so percent-based sizes scale with
        // the card's own bounds.
        float cornerPx = this.cornerSize.a(size, density);
        float earPx = this.earSize.a(size, density);

        N0_2 cornerPath = V_2.a();
        cornerPath.d(k_2.f(m_2.c(size), N0.b_2.b(cornerPx, 0f, 2, null)));

        // The notched path is built at full size so its outer edges coincide with the rounded
        // rectangle and only the notches change the outline.
        N0_2 earPath = createEarPath(size, earPx);

        // Combines the rounded rectangle with the notched outline
        return new J0_2.a_2(N0_2.a.a(R0_2.a.b(), cornerPath, earPath));
    }

    // Rectangle with a half-circle notch in the middle of the right and left edges
    public final N0_2 createEarPath(long size, float earPx) {
        // The path runs clockwise from the top-left corner; each arc sweeps -180 degrees so it
        // bows inward, cutting the notch out of the edge instead of adding a bump.
        N0_2 curvedEar = V_2.a();
        float earCenterY = l_2.i(size) / 2;

        curvedEar.u();
        curvedEar.n(0f, 0f);
        curvedEar.t(l_2.k(size), 0f);
        curvedEar.t(l_2.k(size), earCenterY);
        // The arc's bounding box is centred on the right edge, so half of the circle lies outside
        // the shape and the notch depth equals earPx.
        curvedEar.l(i_2.b(g_2.a(l_2.k(size), earCenterY), earPx), -90f, -180f, false);
        curvedEar.t(l_2.k(size), l_2.i(size));
        curvedEar.t(0f, l_2.i(size));
        curvedEar.t(0f, earCenterY);
        // Starting at 90 degrees on the left edge mirrors the right notch, so both notches line up
        // at height/2.
        curvedEar.l(i_2.b(g_2.a(0f, earCenterY), earPx), 90f, -180f, false);
        curvedEar.t(0f, 0f);

        return curvedEar;
    }
}
