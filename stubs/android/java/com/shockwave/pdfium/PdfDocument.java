/*
 * Stand-in for pdfium-android's PdfDocument, part of the plain stand-in for the native pdfium
 * renderer (see PdfiumCore): the page sizes PdfiumCore read from the file. Its metadata, outline
 * and links are empty; only the members the PDF viewer and the app call.
 */
package com.shockwave.pdfium;

import android.graphics.RectF;

import com.shockwave.pdfium.util.Size;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {

    final List<Size> pageSizes = new ArrayList<>();

    PdfDocument() {
    }

    /**
     * Meta has no fields here, unlike the library's, which gives title, author and other metadata.
     */
    public static class Meta {
    }

    public static class Bookmark {

        private final List<Bookmark> children = new ArrayList<>();
        String title;
        long pageIdx;

        public List<Bookmark> getChildren() {
            return children;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public String getTitle() {
            return title;
        }

        public long getPageIdx() {
            return pageIdx;
        }
    }

    public static class Link {

        private RectF bounds;
        private Integer destPageIdx;
        private String uri;

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        public RectF getBounds() {
            return bounds;
        }
    }
}
