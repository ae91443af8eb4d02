/*
 * Stand-in for pdfium-android's Size, part of the plain stand-in for the native pdfium renderer
 * (see PdfiumCore). Only the members the PDF viewer calls.
 */
package com.shockwave.pdfium.util;

public class Size {

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
