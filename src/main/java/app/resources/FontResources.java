/*
 * Holds int ids for three font-family resources, each read by field name.
 */
package app.resources;

public abstract class FontResources {
    public static int font_family_roboto_sans_serif = 2131822459;
    public static int font_family_roboto_sans_serif_light = 2131822460;
    public static int font_family_roboto_sans_serif_medium = 2131822461;
}
