package app.ticketing;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public abstract class BitmapUtilsKt {
    /**
     * Returns a new bitmap and recycles the input, so the caller must not use the passed bitmap
     * afterwards.
     */
    public static final Bitmap fillBackground(Bitmap bitmap, int color) {
        // Create a new bitmap with the same width and height
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

        // Create a canvas to draw on the new bitmap
        Canvas canvas = new Canvas(newBitmap);

        // Create a paint object
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Fill the canvas with the specified color
        canvas.drawColor(color);

        // Draw the original bitmap on top of the filled color
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);

        // The source is recycled only after it has been drawn onto the new bitmap.
        bitmap.recycle();

        return newBitmap;
    }

    /**
     * Center-crops to a square, e.g. 300x200 gives a 200x200 square offset by 50 on x, then masks
     * it to a circle. The input is consumed.
     */
    public static final Bitmap cropToCircle(Bitmap bitmap) {
        // Determine the size of the square
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Create a new bitmap with the determined size
        Bitmap squareBitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2,
                size, size);

        // createBitmap may return the same object when no crop is needed; recycling it then would
        // break the shader source.
        if (!squareBitmap.equals(bitmap)) {
            bitmap.recycle();
        }

        // Create a new bitmap to hold the circular crop
        Bitmap circularBitmap = Bitmap.createBitmap(size, size, squareBitmap.getConfig());
        Canvas canvas = new Canvas(circularBitmap);

        // Create a paint object
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squareBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        // Draw the circular crop
        float radius = size / 2.0F;
        canvas.drawCircle(radius, radius, radius, paint);

        // Recycling the square here also consumes the original input when no crop was needed,
        // since they are then the same object.
        squareBitmap.recycle();

        return circularBitmap;
    }
}
