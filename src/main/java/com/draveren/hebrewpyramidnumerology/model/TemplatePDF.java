/*
 * Builds a PDF report with iText on A4 pages in a SavedFiles folder at the external storage root,
 * then hands the file to other apps to view or send. Callers run openDocument first, which creates
 * the file, the Document and its writer. They then call any number of content methods and finally
 * closeDocument, which finishes the file. appViewPDF and SharePDF read pdfFile, so they also
 * depend on openDocument having run. Nearly every content method builds a PdfPTable of Phrase
 * cells, wraps it in a new Paragraph held in the shared paragraph field, and adds it to the
 * document; each DocumentException is caught and printed, not passed to the caller.
 */
package com.draveren.hebrewpyramidnumerology.model;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance writes one file at a time: each openDocument call replaces pdfFile, document and
 * pdfWriter, and each content call replaces paragraph.
 */
public class TemplatePDF {
    private File pdfFile;
    private Document document;
    private PdfWriter pdfWriter;
    /**
     * Shared scratch slot: each content method overwrites it with the paragraph it is adding, and
     * addChildParagraph appends to whatever it holds at that moment.
     */
    private Paragraph paragraph;
    /**
     * Fixed Times Roman fonts; in the methods below, fontText is set on the wrapping paragraphs
     * and fontContact on the footer text.
     */
    private Font fontTitle = new Font(Font.FontFamily.TIMES_ROMAN,20,Font.BOLD);
    private Font fontSubTitle = new Font(Font.FontFamily.TIMES_ROMAN,18,Font.BOLD);
    private Font fontText = new Font(Font.FontFamily.TIMES_ROMAN,12,Font.NORMAL);
    private Font fontContact = new Font(Font.FontFamily.TIMES_ROMAN,10,Font.NORMAL);
    private Font fontHighText = new Font(Font.FontFamily.TIMES_ROMAN,15,Font.BOLD);
    private BaseFont tamilBaseFont;
    /**
     * Built from tamilBaseFont at 12 points in the constructor; addParagraph and the text of most
     * table cells use it.
     */
    private Font fTamil;
    private Rectangle rect;

    private Context context;

    /**
     * Does no file work besides loading the font; the output file is chosen later by openDocument.
     */
    public TemplatePDF(Context context) {

        try {
            // Identity-H with embedding on writes the glyphs into the file, so text in this font
            // renders on readers that lack the font. A load failure is only printed, and
            // construction carries on with tamilBaseFont unset.
            tamilBaseFont = BaseFont.createFont("assets/TSCu_Paranar.ttf", "Identity-H", true);
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Every Phrase the content methods build passes this font, except in commonContact and
        // commonFooter.
        fTamil = new Font(tamilBaseFont, 12, Font.NORMAL);
        this.context = context;
    }

    /**
     * Creates the output file under SavedFiles and opens an A4 document on it. fileName is used as
     * given, with no extension appended, and an existing file of that name is truncated by
     * FileOutputStream.
     */
    public void openDocument(String fileName) {
        try {
            File root=new File(Environment.getExternalStorageDirectory().toString(),"SavedFiles");
            // mkdirs also creates any missing parents; its result is not checked, so a failure
            // shows up only as the FileNotFoundException from FileOutputStream below.
            if(!root.exists()){
                root.mkdirs();
            }
            pdfFile = new File(root,fileName);
            document = new Document(PageSize.A4);
            // getInstance must run before document.open so the writer is registered as a listener
            // and sees the first page; the writer owns the stream and closes it when the document
            // closes.
            pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
            HeaderFooterPageEvent event = new HeaderFooterPageEvent();
            // A second setPageEvent does not replace the first: iText then forwards every page
            // event to both handlers, in the order they were set.
            pdfWriter.setPageEvent(event);
            pdfWriter.setPageEvent(new PageWithRectangle());
            // Content can be added only after open; before it, document.add throws a
            // DocumentException, which the content methods catch and print.
            document.open();
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the last page and the PDF trailer and closes the file stream. The file is incomplete
     * until this runs, so appViewPDF and SharePDF belong after it, and later adds throw a
     * DocumentException.
     */
    public void closeDocument() {
        document.close();
    }

    /**
     * Appends a centered sub-paragraph to the paragraph currently held in the shared field, so it
     * joins whichever paragraph the latest content method built.
     */
    private void addChildParagraph(Paragraph childParagraph) {
        childParagraph.setAlignment(Element.ALIGN_CENTER);
        paragraph.add(childParagraph);
    }


    /**
     * Adds one block of running text in fTamil, justified so both edges line up, with 4 points of
     * space above and below.
     */
    public void addParagraph(String info) {
        try {
            paragraph = new Paragraph(info, fTamil);
            paragraph.setAlignment(Element.ALIGN_JUSTIFIED);
            paragraph.setSpacingAfter(4);
            paragraph.setSpacingBefore(4);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lays out one full-width row of two equal columns, since the table gets only a column count.
     * The text sits against the right edge of the left column, next to the image centered in the
     * right column.
     */
    public void addImageAndText(String info, Image image){

        try{
            paragraph = new Paragraph();
            paragraph.setAlignment(Element.ALIGN_CENTER);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(100.0f);

            PdfPCell cell = new PdfPCell(new Phrase(info, fTamil));
            cell.setBorder(PdfPCell.NO_BORDER);
            cell.setPaddingBottom(5);
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(cell);

            PdfPCell cell3 = new PdfPCell(image);
            cell3.setBorder(PdfPCell.NO_BORDER);
            cell3.setPaddingBottom(5);
            cell3.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell3);

            paragraph.add(table);

            document.add(paragraph);

        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts one line of text in a borderless cell across a table 30% of the body width. With A4 and
     * iText's default 36-point margins, that is about 0.30 × 523 ≈ 157 points, centered because
     * centered is a table's default alignment.
     */
    public void commonHeader(String info){
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(30.0f);
            table.setSpacingBefore(10);

            PdfPCell cell = new PdfPCell(new Phrase(info, fTamil));
            // Spanning both columns makes this single cell a complete row, which iText needs
            // before the row is rendered.
            cell.setColspan(2);
            cell.setBorder(PdfPCell.NO_BORDER);
            cell.setPaddingBottom(5);

            cell.setHorizontalAlignment(40);
            table.addCell(cell);
            paragraph.add(table);
            document.add(paragraph);

        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Places two values side by side in borderless half-width cells. These Phrases are given no
     * font, so they render in iText's default font rather than fTamil or the paragraph's fontText.
     */
    public void commonContact(String info, String info2){
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(100.0f);

            PdfPCell cell = new PdfPCell(new Phrase(info));
            cell.setBorder(PdfPCell.NO_BORDER);
            cell.setPaddingBottom(5);
            table.addCell(cell);

            PdfPCell cell2 = new PdfPCell(new Phrase(info2));
            cell2.setBorder(PdfPCell.NO_BORDER);
            cell2.setPaddingBottom(5);
            table.addCell(cell2);

            paragraph.add(table);
            document.add(paragraph);

        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws a rule instead of text: one empty cell across the full width with only its left and
     * bottom edges stroked. This gives a horizontal line with a short tick at its left end, and a
     * bottom padding of 1 keeps the empty row, and so the tick, short.
     */
    public void commonBorder() {
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(100.0f);

            PdfPCell cell = new PdfPCell();
            cell.setColspan(2);
            cell.setBorder(Rectangle.LEFT|Rectangle.BOTTOM);
            cell.setPaddingBottom(1);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a fixed credit line in the 10-point fontContact, in a borderless cell centered within a
     * table 70% of the body width. It appears once, at the point in the flow where this method is
     * called.
     */
    public void commonFooter(){
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontContact);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(70.0f);
            table.setSpacingAfter(4);

            PdfPCell cell = new PdfPCell(new Phrase("Software By WWW.SAMPLEVENDOR.EXAMPLE" +
                    "        Contact : 5550100000", fontContact));
            cell.setColspan(2);
            cell.setBorder(PdfPCell.NO_BORDER);
            cell.setPaddingBottom(1);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            paragraph.add(table);
            document.add(paragraph);

        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Spreads the names across a full-width table of four equal columns, reading across and then
     * down, each name left aligned and without borders.
     */
    public void nameListColumn1(List<String> names){
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(4);

            table.setWidthPercentage(100.0f);
            table.setSpacingBefore(10);

            // Four cells go in each row, filled left to right. iText renders only complete rows,
            // so the last row is completed with empty cells. For example, 10 names give two rows
            // of four and a third row with the last 2.
            for (int j = 0; j < names.size(); j++) {
                PdfPCell cell = new PdfPCell(new Phrase(names.get(j), fTamil));
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setHorizontalAlignment(Element.ALIGN_LEFT);

                table.addCell(cell);
            }
            // Has to come before completeRow because the filler cells are copies of the default
            // cell; otherwise the empty cells in the last row would be drawn with borders while
            // the named ones are not.
            table.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
            table.completeRow();

            paragraph.add(table);
            document.add(paragraph);

        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Underlined heading: the cell has only a bottom border and spans the whole table, so the line
     * runs the table's width. Here that is 18% of the body, about 94 points on A4 with default
     * margins, centered on the page.
     */
    public void nameListTitle(String info){
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(18.0f);
            table.setSpacingBefore(10);

            PdfPCell cell = new PdfPCell(new Phrase(info, fTamil));
            cell.setColspan(2);
            cell.setBorder(PdfPCell.BOTTOM);
            cell.setPaddingBottom(5);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same single-cell layout as nameListTitle, but borderless, full width and left aligned, so it
     * reads as a plain left-hand subheading.
     */
    public void nameListSTitle(String info){
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(100.0f);
            table.setSpacingBefore(10);

            PdfPCell cell = new PdfPCell(new Phrase(info, fTamil));
            cell.setColspan(2);
            cell.setBorder(PdfPCell.NO_BORDER);
            cell.setPaddingBottom(5);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(cell);

            paragraph.add(table);
            document.add(paragraph);

        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }



    /**
     * Underlined heading whose rule spans 23% of the body width, about 120 points on A4 with
     * default margins.
     */
    public void numerologyTitle(String info){
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(23.0f);
            table.setSpacingBefore(10);

            PdfPCell cell = new PdfPCell(new Phrase(info, fTamil));
            cell.setColspan(2);
            cell.setBorder(PdfPCell.BOTTOM);
            cell.setPaddingBottom(5);

            cell.setHorizontalAlignment(40);
            table.addCell(cell);

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each array in the list becomes one row: its first two entries fill two borderless half-width
     * cells, and any further entries are ignored. Every array must hold at least two entries, or
     * row[k] throws ArrayIndexOutOfBoundsException, which the DocumentException handler does not
     * catch. Since each pass adds exactly two cells, every row is complete without a completeRow
     * call.
     */
    public void numerologyColumn(ArrayList<String[]> list){

        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(100.0f);
            table.setSpacingBefore(20);

            for (int j = 0; j < list.size(); j++) {
                String[] row = list.get(j);
                for (int k = 0; k < 2; k++) {
                    PdfPCell cell = new PdfPCell(new Phrase(row[k], fTamil));
                    cell.setBorder(PdfPCell.NO_BORDER);
                    cell.setHorizontalAlignment(40);
                    table.addCell(cell);
                }
            }

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bottom-bordered title 23% wide, like numerologyTitle, differing only in the alignment code
     * passed to the cell.
     */
    public void luckyNameNumberTitle(String info){
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(23.0f);
            table.setSpacingBefore(10);

            PdfPCell cell = new PdfPCell(new Phrase(info, fTamil));
            cell.setColspan(2);
            cell.setBorder(PdfPCell.BOTTOM);
            cell.setPaddingBottom(5);
            cell.setHorizontalAlignment(10);
            table.addCell(cell);

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same two-column borderless layout as numerologyColumn, with the same need for at least two
     * entries per array. For example, a list of 3 arrays gives 3 rows and 6 cells.
     */
    public void luckyNameNumberColumn(ArrayList<String[]> list){

        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(100.0f);
            table.setSpacingBefore(20);

            for (int j = 0; j < list.size(); j++) {
                String[] row = list.get(j);
                for (int k = 0; k < 2; k++) {
                    PdfPCell cell = new PdfPCell(new Phrase(row[k], fTamil));
                    cell.setBorder(PdfPCell.NO_BORDER);
                    cell.setHorizontalAlignment(40);
                    table.addCell(cell);
                }
            }

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Underlined title whose rule covers 27% of the body width, about 141 points on A4 with
     * default margins.
     */
    public void hebrewTitle(String info){
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(27.0f);
            table.setSpacingBefore(10);

            PdfPCell cell = new PdfPCell(new Phrase(info, fTamil));
            cell.setColspan(2);
            cell.setBorder(PdfPCell.BOTTOM);
            cell.setPaddingBottom(5);
            cell.setHorizontalAlignment(40);
            table.addCell(cell);

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Narrowest of the underlined titles at 12% of the body width, about 63 points. Longer text
     * wraps inside that cell rather than widening the table.
     */
    public void nTitle(String info){
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(12.0f);
            table.setSpacingBefore(10);

            PdfPCell cell = new PdfPCell(new Phrase(info, fTamil));
            cell.setColspan(2);
            cell.setBorder(PdfPCell.BOTTOM);
            cell.setPaddingBottom(5);
            cell.setHorizontalAlignment(40);
            table.addCell(cell);

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }


    /**
     * Underlined title 34% of the body width; numTitle builds an identical table.
     */
    public void hebrewTitle1(String info){
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(34.0f);
            table.setSpacingBefore(10);

            PdfPCell cell = new PdfPCell(new Phrase(info, fTamil));
            cell.setColspan(2);
            cell.setBorder(PdfPCell.BOTTOM);
            cell.setPaddingBottom(5);
            cell.setHorizontalAlignment(40);
            table.addCell(cell);

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-width borderless line of text, centered on the page and without an underline.
     */
    public void hebrewTitle2(String info){
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(100.0f);
            table.setSpacingBefore(10);

            PdfPCell cell = new PdfPCell(new Phrase(info, fTamil));
            cell.setColspan(2);
            cell.setBorder(PdfPCell.NO_BORDER);
            cell.setPaddingBottom(5);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same row mapping as numerologyColumn: the first two entries of each array become the two
     * borderless cells of one row.
     */
    public void hebrewColumn(ArrayList<String[]> list){

        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(100.0f);
            table.setSpacingBefore(20);

            for (int j = 0; j < list.size(); j++) {
                String[] row = list.get(j);
                for (int k = 0; k < 2; k++) {
                    PdfPCell cell = new PdfPCell(new Phrase(row[k], fTamil));
                    cell.setBorder(PdfPCell.NO_BORDER);
                    cell.setHorizontalAlignment(40);
                    table.addCell(cell);
                }
            }

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-width borderless single line; vasiyaCommon and vasiyaLine build the same table cell for
     * cell.
     */
    public void hebrewTitleNumber(String info){
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(100.0f);
            table.setSpacingBefore(10);

            PdfPCell cell = new PdfPCell(new Phrase(info, fTamil));
            cell.setColspan(2);
            cell.setBorder(PdfPCell.NO_BORDER);
            cell.setPaddingBottom(5);
            cell.setHorizontalAlignment(40);
            table.addCell(cell);

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Underlined title about a third of the body wide, giving a rule of roughly 0.34 × 523 ≈ 178
     * points on A4 with default margins.
     */
    public void numTitle(String info){
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(34.0f);
            table.setSpacingBefore(10);

            PdfPCell cell = new PdfPCell(new Phrase(info, fTamil));
            cell.setColspan(2);
            cell.setBorder(PdfPCell.BOTTOM);
            cell.setPaddingBottom(5);
            cell.setHorizontalAlignment(40);
            table.addCell(cell);

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a small bordered grid: three columns in a table 20% of the body wide, about 105
     * points, so each column gets roughly 35. Each array gives one row of its first three entries,
     * so it needs at least three. Cells keep iText's default border on all four sides, with 5
     * points of padding around centered text.
     */
    public void vasiya3Column(ArrayList<String[]> list){

        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(3);

            table.setWidthPercentage(20.0f);
            table.setSpacingBefore(10);

            for (int i = 0; i < list.size(); i++) {
                String[] row = list.get(i);
                for (int j = 0; j < 3; j++) {
                    PdfPCell cell = new PdfPCell(new Phrase(row[j], fTamil));
                    cell.setPadding(5);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cell);
                }
            }

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }



    /**
     * Four-column form of vasiya3Column: each array needs at least four entries, and the table is
     * 30% wide, about 157 points, giving roughly 39 points per column.
     */
    public void vasiya4Column(ArrayList<String[]> list){

        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(4);

            table.setWidthPercentage(30.0f);
            table.setSpacingBefore(10);

            for (int i = 0; i < list.size(); i++) {
                String[] row = list.get(i);
                for (int j = 0; j < 4; j++) {
                    PdfPCell cell = new PdfPCell(new Phrase(row[j], fTamil));
                    cell.setPadding(5);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cell);
                }
            }

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Borderless single-cell heading in a table 20% of the body wide, so text longer than roughly
     * 105 points, less padding, wraps onto more lines.
     */
    public void vasiyaTitle(String info){
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(20.0f);
            table.setSpacingBefore(10);

            PdfPCell cell = new PdfPCell(new Phrase(info, fTamil));
            cell.setColspan(2);
            cell.setBorder(PdfPCell.NO_BORDER);
            cell.setPaddingBottom(5);
            cell.setHorizontalAlignment(40);
            table.addCell(cell);

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Underlined, centered heading whose rule is 15% of the body width, about 78 points.
     */
    public void vasiyaTitleMain(String info){
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(15.0f);
            table.setSpacingBefore(10);

            PdfPCell cell = new PdfPCell(new Phrase(info, fTamil));
            cell.setColspan(2);
            cell.setBorder(PdfPCell.BOTTOM);
            cell.setPaddingBottom(5);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-width borderless text line, set 10 points below the content before it.
     */
    public void vasiyaCommon(String info){
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(100.0f);
            table.setSpacingBefore(10);

            PdfPCell cell = new PdfPCell(new Phrase(info, fTamil));
            cell.setColspan(2);
            cell.setBorder(PdfPCell.NO_BORDER);
            cell.setPaddingBottom(5);
            cell.setHorizontalAlignment(40);
            table.addCell(cell);

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    public void vasiyaLine(String info){
        try{

            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(100.0f);
            table.setSpacingBefore(10);

            PdfPCell cell = new PdfPCell(new Phrase(info, fTamil));

            cell.setColspan(2);
            cell.setBorder(PdfPCell.NO_BORDER);
            cell.setPaddingBottom(5);
            cell.setHorizontalAlignment(40);
            table.addCell(cell);

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Borderless centered text in a table half the body width, so it stays in the middle half of
     * the page and wraps at about 261 points.
     */
    public void vasiyaM(String info){
        try{

            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(50.0f);
            table.setSpacingBefore(10);

            PdfPCell cell = new PdfPCell(new Phrase(info, fTamil));

            cell.setColspan(2);
            cell.setBorder(PdfPCell.NO_BORDER);
            cell.setPaddingBottom(5);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            paragraph.add(table);
            document.add(paragraph);

        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Underlined heading 23% of the body wide, the same width as numerologyTitle, but with the
     * cell text explicitly centered over the rule.
     */
    public void genPreTitle(String info){
        try{
            paragraph = new Paragraph();
            paragraph.setFont(fontText);

            PdfPTable table = new PdfPTable(2);

            table.setWidthPercentage(23.0f);
            table.setSpacingBefore(10);

            PdfPCell cell = new PdfPCell(new Phrase(info, fTamil));
            cell.setColspan(2);
            cell.setBorder(PdfPCell.BOTTOM);
            cell.setPaddingBottom(5);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            paragraph.add(table);
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks another app to display the file. The exists check needs pdfFile, which only
     * openDocument sets; a missing file only shows a toast.
     */
    public void appViewPDF(final Activity context) {

        if (pdfFile.exists()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // setFlags replaces all flags, so it must run before the addFlags call below; in
                // the reverse order the read grant would be wiped.
                intent.setFlags(Intent. FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                // FileProvider turns the path into a content URI under the authority packageName +
                // ".provider". That authority must match a provider declared in the manifest whose
                // paths cover SavedFiles, or getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().
                        getPackageName() + ".provider", pdfFile);
                intent.setDataAndType(uri, "application/pdf");
                // Gives the receiving app temporary read access to this content URI, which it
                // could not open otherwise.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // When no installed app handles the intent, a store details page for a PDF reader
                // is opened through the market: scheme, and a toast says why.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                        + "com.adobe.reader")));
                Toast.makeText(context.getApplicationContext(),
                        "PDF Viewer not installed..", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context.getApplicationContext(),
                    "File not found..", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the file with ACTION_SEND to one messaging app, attaching the content URI. Unlike
     * appViewPDF, a missing file produces no message at all.
     */
    public void SharePDF(Activity context) {
        if (pdfFile.exists()) {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setFlags(Intent. FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().
                        getPackageName() + ".provider", pdfFile);
                intent.setDataAndType(uri, "application/pdf");
                // With a package set, only that app can receive the intent; if it is not
                // installed, startActivity throws ActivityNotFoundException and the catch opens
                // its store page instead.
                intent.setPackage("com.whatsapp");
                // Receivers of ACTION_SEND take the attachment from EXTRA_STREAM, so the URI is
                // set there as well as in the data.
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                        + "com.whatsapp")));
                Toast.makeText(context.getApplicationContext(),
                        "Whatsapp have not been installed. ", Toast.LENGTH_LONG).show();
            }
        }
    }
}
