/*
 * Shadows PdfRenderer and its Page. The constructor reads the whole file behind the descriptor,
 * throws IOException unless the text starts with "%PDF-", and records the width and height of each
 * MediaBox that PAGE matches, in file order. getPageCount returns how many were recorded. openPage
 * runs Page's constructor, which ShadowPage intercepts to copy that page's size from the
 * renderer's shadow. Rendering and closing do nothing, so bitmaps keep whatever the caller put in
 * them.
 */
package at.mobility.shared_screens.screens.pdf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Test stand-in for the native PDF library behind PdfRenderer, which Robolectric does not have: the pages are the
 * file's page objects ("/Type /Page /MediaBox [0 0 w h]"), each rendered as a blank page of that size.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /**
     * Matches only a MediaBox that comes straight after "/Type /Page" and starts "0 0"; from "[0 0
     * 200 300]" it takes 200 and 300. "/Type /Pages" does not match, because the "s" stops
     * "/MediaBox" from following.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\s*/MediaBox\\s*\\[\\s*0\\s+0\\s+(\\d+)\\s+(\\d+)\\s*\\]");

    @RealObject
    private PdfRenderer renderer;

    private final List<int[]> pages = new ArrayList<>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        String text;
        try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
            // ISO_8859_1 maps each byte to exactly one char, so binary bytes decode without error
            // and the header check and the regex see the raw bytes.
            text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        if (!text.startsWith("%PDF-")) throw new IOException("not a PDF");
        // A file with the header but no matching page object yields a page count of zero.
        Matcher page = PAGE.matcher(text);
        while (page.find()) pages.add(new int[]{Integer.parseInt(page.group(1)), Integer.parseInt(page.group(2))});
    }

    @Implementation
    protected int getPageCount() {
        return pages.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // callConstructor runs Page's constructor, which ShadowPage.__constructor__ replaces. An
        // index beyond the recorded pages fails there with IndexOutOfBoundsException.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, renderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
    }

    /** A page of the file: its size from the MediaBox. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private int width;
        private int height;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            // Shadow.extract returns the ShadowPdfRenderer attached to this renderer, whose pages
            // list the constructor already filled.
            ShadowPdfRenderer document = Shadow.extract(renderer);
            width = document.pages.get(index)[0];
            height = document.pages.get(index)[1];
        }

        @Implementation
        protected int getWidth() {
            return width;
        }

        @Implementation
        protected int getHeight() {
            return height;
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
