/*
 * PDF page event that, at the end of each page, strokes a border rectangle inset from the page
 * edges.
 */
package com.draveren.hebrewpyramidnumerology.model;

import com.itextpdf.text.Document;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

public class PageWithRectangle extends PdfPageEventHelper {
    public void onEndPage(PdfWriter writer, Document document) {
        PdfContentByte cb = writer.getDirectContent();
        Rectangle rect = writer.getPageSize();
        // The box is inset 20 on the left and right, 40 at the bottom and 20 at the top. On a 595
        // by 842 page it starts at (20, 40) and measures 555 by 782.
        cb.rectangle(rect.getLeft() + 20, rect.getBottom() + 40, rect.getWidth() - 40, rect.getHeight() - 60);
        cb.stroke();
    }
}
