// Stand-in for the host's PDF renderer: Robolectric's android.graphics.pdf.PdfRenderer is native pdfium, which its runtime lacks. This Robolectric shadow hands on to Apache PDFBox to read the file and draw each page.
package shadows;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.rendering.RenderDestination;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Registered for every Robolectric run in robolectric.properties. The document is read from the
 * descriptor's file; a page is drawn over what the bitmap holds, inside the destination clip,
 * through the transform, or stretched over the clip (the whole bitmap without one) when there is
 * no transform.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject private PdfRenderer realRenderer;
    private PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // The stream is left open: the descriptor stays its caller's, as on a device.
        document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // No range check and no single-open-page rule here; the platform's openPage throws for a
        // bad index or while another page is still open.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() throws IOException {
        // Closes only the document; the platform's close() also closes the descriptor it was given
        // and makes later calls throw.
        document.close();
    }

    /** A page of the document: its size in points, as the crop box shows it after the page's rotation. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private ShadowPdfRenderer renderer;
        private int index;
        private PDRectangle size;

        @Implementation
        protected void __constructor__(PdfRenderer document, int index) {
            this.renderer = Shadow.extract(document);
            this.index = index;
            PDPage page = renderer.document.getPage(index);
            PDRectangle box = page.getCropBox();
            size = page.getRotation() % 180 == 0 ? box : new PDRectangle(box.getHeight(), box.getWidth());
        }

        @Implementation
        protected int getWidth() {
            return (int) size.getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) size.getHeight();
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) throws IOException {
            // Neither the bitmap's config nor renderMode is checked; the platform throws unless
            // the bitmap is ARGB_8888 and renderMode is exactly one of the two modes.
            int width = destination.getWidth(), height = destination.getHeight();
            Rect clip = destClip != null ? destClip : new Rect(0, 0, width, height);
            AffineTransform toPixels;
            if (transform != null) {
                float[] v = new float[9];
                transform.getValues(v);
                toPixels = new AffineTransform(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y], v[Matrix.MSKEW_X],
                        v[Matrix.MSCALE_Y], v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y]);
            } else {
                toPixels = AffineTransform.getTranslateInstance(clip.left, clip.top);
                toPixels.scale((double) clip.width() / getWidth(), (double) clip.height() / getHeight());
            }
            // The page is drawn on a clear layer, then laid over the bitmap's own pixels in the clip.
            BufferedImage layer = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = layer.createGraphics();
            graphics.setBackground(new Color(0, true));
            graphics.clipRect(clip.left, clip.top, clip.width(), clip.height());
            graphics.transform(toPixels);
            new PDFRenderer(renderer.document).renderPageToGraphics(index, graphics, 1, 1,
                    renderMode == PdfRenderer.Page.RENDER_MODE_FOR_PRINT ? RenderDestination.PRINT : RenderDestination.VIEW);
            graphics.dispose();

            int[] pixels = new int[width * height];
            destination.getPixels(pixels, 0, width, 0, 0, width, height);
            BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            result.setRGB(0, 0, width, height, pixels, 0, width);
            Graphics2D over = result.createGraphics();
            over.drawImage(layer, 0, 0, null);
            over.dispose();
            result.getRGB(0, 0, width, height, pixels, 0, width);
            destination.setPixels(pixels, 0, width, 0, 0, width, height);
        }

        /**
         * Empty, whereas the platform's page close() frees the renderer for the next openPage.
         */
        @Implementation
        protected void close() {
        }
    }
}
