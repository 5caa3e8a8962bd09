package theme;

import ui.style.Colors;

/**
 * The colours the shop's product cards name (shop/ui/ShopProductsWidget.java, ProductCardContent.java), as colour
 * longs, taken from the app's palette (ui.style.Colors).
 */
public final class AppColors {
    public static final AppColors INSTANCE = new AppColors();

    private AppColors() {
    }

    public final long getCardBackground() {
        return Colors.INSTANCE.getCardBackground();
    }

    public final long getCardBorder() {
        return Colors.INSTANCE.getBorderColor();
    }

    public final long getSecondaryText() {
        return Colors.INSTANCE.getTextSecondary();
    }

    /** The ticket card's perforation dots. */
    public final long getPerforation() {
        return Colors.INSTANCE.getDivider();
    }
}
