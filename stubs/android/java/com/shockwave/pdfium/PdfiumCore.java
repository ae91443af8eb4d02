/*
 * Stand-in for pdfium-android's PdfiumCore (com.github.barteksc:pdfium-android), a plain one for the
 * native pdfium renderer, which can't load on the JVM. Only the members the PDF viewer calls. It
 * reads the file it is given: its pages are its /Type /Page objects, each as large as its MediaBox
 * (else A4), in points. A page renders as plain white; there is no metadata, outline or link.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {

    private static final Pattern OBJECT = Pattern.compile("\\bobj\\b(.*?)\\bendobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-+.\\d]+)\\s+([-+.\\d]+)\\s+([-+.\\d]+)\\s+([-+.\\d]+)\\s*\\]");
    private static final Size A4 = new Size(595, 842);

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd)) {
            return newDocument(in.readAllBytes(), password);
        }
    }

    public PdfDocument newDocument(byte[] data, String password) {
        PdfDocument document = new PdfDocument();
        Matcher object = OBJECT.matcher(new String(data, StandardCharsets.ISO_8859_1));
        // Pages come in file order here; the library follows the page tree.
        while (object.find()) {
            String body = object.group(1);
            if (PAGE.matcher(body).find()) {
                Matcher box = MEDIA_BOX.matcher(body);
                document.pageSizes.add(!box.find() ? A4 : new Size(
                        Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                        Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))));
            }
        }
        return document;
    }

    public int getPageCount(PdfDocument document) {
        return document.pageSizes.size();
    }

    public Size getPageSize(PdfDocument document, int index) {
        return document.pageSizes.get(index);
    }

    public long openPage(PdfDocument document, int pageIndex) {
        // Gives the index, not a native page handle as the library does.
        return pageIndex;
    }

    public void renderPageBitmap(PdfDocument document, Bitmap bitmap, int pageIndex,
                                 int startX, int startY, int drawSizeX, int drawSizeY, boolean renderAnnot) {
        // Fills white only; the library draws the page's content.
        bitmap.eraseColor(Color.WHITE);
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument document) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument document) {
        return Collections.emptyList();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument document, int pageIndex) {
        return Collections.emptyList();
    }

    /** Page points (origin bottom left) to the drawn page's pixels (origin top left). */
    public RectF mapRectToDevice(PdfDocument document, int pageIndex, int startX, int startY,
                                 int sizeX, int sizeY, int rotate, RectF coords) {
        Size page = getPageSize(document, pageIndex);
        float x = (float) sizeX / page.getWidth(), y = (float) sizeY / page.getHeight();
        return new RectF(startX + coords.left * x, startY + (page.getHeight() - coords.top) * y,
                startX + coords.right * x, startY + (page.getHeight() - coords.bottom) * y);
    }

    public void closeDocument(PdfDocument document) {
    }
}
