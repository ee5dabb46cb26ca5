// Stand-in for the PDF renderer of pdfium-android (com.shockwave.pdfium), whose native library is
// built for Android devices and cannot load on the JVM. It opens the document that the viewer
// hands it, checks that it is a PDF, and reports its real page count and page size (read from the
// file's page objects and MediaBox); pages are drawn as plain white sheets with a grey edge. Only the members that
// android-pdf-viewer calls are here.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*\\]");

    private final int dpi;

    public PdfiumCore(Context context) {
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return newDocument(out.toByteArray(), password);
        }
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) throw new IOException("File not in PDF format or corrupted");
        PdfDocument doc = new PdfDocument();
        Matcher pages = PAGE.matcher(text);
        while (pages.find()) doc.pageCount++;
        Matcher box = MEDIA_BOX.matcher(text);
        if (box.find()) {
            doc.widthPt = Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1));
            doc.heightPt = Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2));
        }
        return doc;
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageCount;
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        return pageIndex;
    }

    public Size getPageSize(PdfDocument doc, int index) {
        return new Size(Math.round(doc.widthPt * dpi / 72f), Math.round(doc.heightPt * dpi / 72f));
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
        Paint edge = new Paint();
        edge.setStyle(Paint.Style.STROKE);
        edge.setColor(Color.GRAY);
        new Canvas(bitmap).drawRect(-startX, -startY, drawSizeX - startX - 1, drawSizeY - startY - 1, edge);
    }

    public void closeDocument(PdfDocument doc) {
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    /** Page points (origin bottom-left) to the device rectangle the page is drawn in. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        float sx = sizeX / doc.widthPt, sy = sizeY / doc.heightPt;
        return new RectF(startX + coords.left * sx, startY + (doc.heightPt - coords.top) * sy,
                startX + coords.right * sx, startY + (doc.heightPt - coords.bottom) * sy);
    }
}
