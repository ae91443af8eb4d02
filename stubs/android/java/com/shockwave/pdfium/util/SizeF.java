/*
 * Stand-in for pdfium-android's SizeF, part of the plain stand-in for the native pdfium renderer
 * (see PdfiumCore). Only the members the PDF viewer calls.
 */
package com.shockwave.pdfium.util;

public class SizeF {

    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
