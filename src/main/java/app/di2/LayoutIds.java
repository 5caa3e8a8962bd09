/*
 * A static holder for one int identifier, named activity_main.
 */
package app.di2;

public abstract class LayoutIds {
    public static int activity_main = 2131492897;
}
