/*
 * Immutable width-and-height pair; width has a getter, and height is read directly from its field.
 */
package player;

public final class PlayerSize {
    public final int width;
    public final int height;

    public PlayerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return this.width;
    }
}
