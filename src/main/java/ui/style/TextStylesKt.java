package ui.style;

import gh.t_2;

import l1.J_2;

import q1.h_2;
import q1.n_2;
import q1.p_2;

import x1.w_2;

/**
 * Factory functions for text styles. Each call builds a new J_2, and the companion argument is
 * only checked, never otherwise used.
 */
public abstract class TextStylesKt {
    public static final J_2 bodyTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        return new J_2(Colors.instance.getWhite(), w_2.g(12), p_2.v.a(), n_2.c(n_2.b.b()), null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777168, null);
    }

    public static final J_2 buttonTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        // Unlike most styles here, this passes two extra arguments (w_2.g(18) and w1.h_2.c.a())
        // and uses its own mask. Keep the mask in step if arguments change.
        return new J_2(Colors.instance.getBackground(), w_2.g(14), null, n_2.c(n_2.b.b()), null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, w_2.g(18), null, null, w1.h_2.c.a(), 0, 0, null, 15597524, null);
    }

    public static final J_2 captionTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        return new J_2(Colors.instance.getBackground(), w_2.g(14), null, n_2.c(n_2.b.b()), null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777172, null);
    }

    public static final J_2 chipTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        return new J_2(Colors.instance.getOnSurface(), w_2.g(14), p_2.v.b(), n_2.c(n_2.b.b()), null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777168, null);
    }

    public static final J_2 displayTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        // The color is passed as 0L and left to its default. ComposeTextViewStyle's title,
        // subtitle and display styles depend on this, and only captionStyle and labelStyle give it
        // a color.
        return new J_2(0L, w_2.g(16), p_2.v.c(), null, null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
    }

    public static final J_2 headlineTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        return new J_2(Colors.instance.getBackground(), w_2.g(16), p_2.v.a(), null, null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
    }

    public static final J_2 helperTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        return new J_2(Colors.instance.getHoverOverlay(), w_2.g(12), p_2.v.a(), null, null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
    }

    public static final J_2 legalTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        return new J_2(Colors.instance.getInverseSurface(), w_2.g(18), p_2.v.b(), n_2.c(n_2.b.b()), null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777168, null);
    }

    public static final J_2 linkTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        return new J_2(Colors.instance.getOnSurface(), w_2.g(10), p_2.v.b(), n_2.c(n_2.b.b()), null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777168, null);
    }

    public static final J_2 menuTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        return new J_2(Colors.instance.getInverseSurface(), w_2.g(16), p_2.v.a(), null, null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
    }

    public static final J_2 overlineTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        return new J_2(Colors.instance.getInverseSurface(), w_2.g(18), null, n_2.c(n_2.b.b()), null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777172, null);
    }

    public static final J_2 placeholderTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        return new J_2(Colors.instance.getSecondary(), w_2.g(21), p_2.v.b(), n_2.c(n_2.b.b()), null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777168, null);
    }

    public static final J_2 subtitleTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        return new J_2(Colors.instance.getBackground(), w_2.g(10), p_2.v.b(), null, null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
    }

    public static final J_2 titleTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        return new J_2(Colors.instance.getSecondary(), w_2.g(21), p_2.v.b(), null, null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
    }

    public static final J_2 tooltipTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        return new J_2(Colors.instance.getSurfaceTint(), w_2.g(21), p_2.v.a(), n_2.c(n_2.b.b()), null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777168, null);
    }

    public static final J_2 labelTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        return new J_2(Colors.instance.getSecondary(), w_2.g(18), p_2.v.a(), null, null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
    }

    public static final J_2 smallTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        // Sets only color and size. Weight and the other arguments are left null, so the mask
        // differs from the other styles.
        return new J_2(Colors.instance.getHoverOverlay(), w_2.g(12), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
    }

    public static final J_2 bodyLargeTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        return new J_2(Colors.instance.getBackground(), w_2.g(16), null, n_2.c(n_2.b.b()), null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777172, null);
    }

    public static final J_2 compactTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        return new J_2(Colors.instance.getBackground(), w_2.g(12), p_2.v.c(), null, null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
    }

    public static final J_2 navigationTextStyle(J_2.a_2 companion) {
        t_2.f(companion, "<this>");
        // This style feeds ComposeTextViewStyle's defaultStyle and subtitleStyle, so changing it
        // restyles those presets and their copies.
        return new J_2(Colors.instance.getHoverOverlay(), w_2.g(12), p_2.v.b(), n_2.c(n_2.b.b()), null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, w1.h_2.c.a(), 0, 0, null, 15728592, null);
    }
}
