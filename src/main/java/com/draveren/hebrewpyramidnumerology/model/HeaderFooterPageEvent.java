package com.draveren.hebrewpyramidnumerology.model;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

public class HeaderFooterPageEvent extends PdfPageEventHelper {

    /**
     * Called once per finished page. Coordinates are in PDF points from the bottom-left corner.
     * Both texts sit at y = 30 at fixed x positions, so a narrow page can clip the right-hand one.
     */
    public void onEndPage(PdfWriter writer, Document document) {
        // adding name of the developer on every page
        ColumnText.showTextAligned(writer.getDirectContent(),
                Element.ALIGN_CENTER, new Phrase("developed by www.developer.example"),
                160, 30, 0);

        // adding page number at the end of the page
        ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER,
                new Phrase("page - "+document.getPageNumber()), 550, 30, 0);
    }
}
