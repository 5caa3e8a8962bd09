/*
 * Holds integer identifiers for theme and style attributes, one public static int per attribute
 * name. They cover alpha, font and font-provider settings, lStar, nested scroll view style, query
 * patterns, shortcut matching and ttcIndex. The fields are not final, so they are not compile-time
 * constants and are read at run time.
 */
package app.res;

public abstract class AttrIds {
    public static int alpha = 2130968622;
    public static int font = 2130969107;
    public static int fontProviderAuthority = 2130969109;
    public static int fontProviderCerts = 2130969110;
    public static int fontProviderFetchStrategy = 2130969111;
    public static int fontProviderFetchTimeout = 2130969112;
    public static int fontProviderPackage = 2130969113;
    public static int fontProviderQuery = 2130969114;
    public static int fontProviderSystemFontFamily = 2130969115;
    public static int fontStyle = 2130969116;
    public static int fontVariationSettings = 2130969117;
    public static int fontWeight = 2130969118;
    public static int lStar = 2130969215;
    public static int nestedScrollViewStyle = 2130969493;
    public static int queryPatterns = 2130969558;
    public static int shortcutMatchRequired = 2130969635;
    public static int ttcIndex = 2130969908;
}
