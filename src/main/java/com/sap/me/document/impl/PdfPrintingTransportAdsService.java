/*
 * Sends a PDF stream to a Java print service. PDFBox loads the stream, and getPageFormat builds
 * one page format from either the printer's default paper or the first page's media box, then
 * applies the named arguments on top. A PDFPrintable with the chosen scaling mode covers every
 * page of a Book, and the Book is printed by a PrinterJob bound to the given service. Any
 * exception on the way is logged and rethrown as DocumentPrintingFailedException. validateFormat
 * accepts only the string "PDF".
 */
package com.sap.me.document.impl;

import com.sap.me.document.DocumentPrintingFailedException;
import com.sap.me.frame.Utils;

import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.InputStream;
import java.util.logging.Level;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.DocAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.printing.PDFPrintable;
import org.apache.pdfbox.printing.Scaling;

public class PdfPrintingTransportAdsService extends PrintingTransportAdsService {

	/**
	 * Defines the flags of scaling (see Scaling).
	 */
	public static final String SCALING = "SCALING";

	/**
	 * Defines the orientation: "LANDSCAPE" - Landscape; any other value - Portrait; not set - printer default.
	 */
	public static final String ORIENTATION = "ORIENTATION";

	public static final String ORIENTATION_LANDSCAPE = "LANDSCAPE";

	public static final String WIDTH = "WIDTH";

	public static final String HEIGHT = "HEIGHT";

	public static final String MARGIN_X = "MARGIN_X";

	public static final String MARGIN_Y = "MARGIN_Y";

	public static final String SWAP_XY = "SWAP_XY";

	/**
	 * PRINTER - Use printer page format, TEMPLATE - Use template page format.
	 */
	public static final String PAGE_FORMAT = "PAGE_FORMAT";

	public static final String PAGE_FORMAT_PRINTER = "PRINTER";

	public static final String PAGE_FORMAT_TEMPLATE = "TEMPLATE";

	public static final String VALIDATE_FORMAT = "VALIDATE_FORMAT";

	@Override
	protected void validateFormat(String printingFormat) throws DocumentPrintingFailedException {
		// The literal is on the left, so a null format raises the checked exception instead of a
		// NullPointerException.
		if (!"PDF".equals(printingFormat)) {
			throw new DocumentPrintingFailedException("Unsupported format: " + printingFormat);
		}
	}

	@Override
	protected void print(
		PrintService printService,
		InputStream pdlStream,
		String[] args,
		DocAttributeSet docAttributes,
		PrintRequestAttributeSet printAttributes,
		DocFlavor flavor) throws DocumentPrintingFailedException
	{
		// try-with-resources closes the loaded document whether or not the print succeeds.
		try (PDDocument document = PDDocument.load(pdlStream)) {
			PrinterJob job = getPrinterJob(printService);
			// The value must match a Scaling constant name exactly, because Scaling.valueOf throws
			// IllegalArgumentException otherwise; the catch below turns that into the checked
			// exception.
			String scaling = getArgumentValue(args, SCALING, Scaling.ACTUAL_SIZE.toString());
			PageFormat pageFormat = getPageFormat(args, document, job);
			Book book = new Book();
			PDFPrintable pdfPrintable = new PDFPrintable(document, Scaling.valueOf(scaling));
			// Every page is printed with this single format, so a document with mixed page sizes
			// still gets one paper size.
			book.append(pdfPrintable, pageFormat, document.getNumberOfPages());
			job.setPageable(book);
			job.print();
		}
		catch (Exception e) {
			e.printStackTrace();
			// The broad catch also covers malformed numeric or scaling arguments and printer
			// errors, so callers see a single exception type.
			DocumentPrintingFailedException ex = new DocumentPrintingFailedException(e.getLocalizedMessage());
			logger.log(Level.SEVERE, "PDF Document printing failed: " + e.getLocalizedMessage(), ex);
			throw ex;
		}
	}

	protected PrinterJob getPrinterJob(PrintService printService) throws PrinterException {
		// Gives a new job for each call; setPrintService throws PrinterException when the service
		// cannot back a PrinterJob.
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintService(printService);
		return job;
	}

	private PageFormat getPageFormat(String[] args, PDDocument document, PrinterJob job) {
		String pageFormatSource = getArgumentValue(args, PAGE_FORMAT, PAGE_FORMAT_PRINTER);
		// Starts from the job's default format, which supplies the printer paper values and the
		// orientation used when none is given.
		PageFormat pageFormat = job.getPageFormat(null);
		// The match ignores case, and any other or missing value means the printer format. With
		// TEMPLATE and an A4 first page, the margins start at 0 and the size at 595 by 842.
		boolean takePageSizeFromTemplate = PAGE_FORMAT_TEMPLATE.equalsIgnoreCase(pageFormatSource);
		double marginX = takePageSizeFromTemplate ? 0 : pageFormat.getPaper().getImageableX();
		double marginY = takePageSizeFromTemplate ? 0 : pageFormat.getPaper().getImageableY();
		double pageWidth = takePageSizeFromTemplate ? document.getPage(0).getMediaBox().getWidth() : pageFormat.getPaper().getWidth();
		double pageHeight = takePageSizeFromTemplate ? document.getPage(0).getMediaBox().getHeight() : pageFormat.getPaper().getHeight();
		// Each explicit argument overrides its starting value in Paper units of 1/72 inch; a value
		// that is not a number throws NumberFormatException. For example, MARGIN_X=10 on that
		// template gives margins of 10 and 0.
		marginX = getArgumentDouble(args, MARGIN_X, marginX);
		marginY = getArgumentDouble(args, MARGIN_Y, marginY);
		pageWidth = getArgumentDouble(args, WIDTH, pageWidth);
		pageHeight = getArgumentDouble(args, HEIGHT, pageHeight);

		int orientation;
		// Only the exact, case-sensitive "LANDSCAPE" selects landscape, and any other text means
		// portrait.
		String orientationValue = getArgumentValue(args, ORIENTATION, null);
		if (orientationValue == null) {
			orientation = pageFormat.getOrientation();
		}
		else if (ORIENTATION_LANDSCAPE.equals(orientationValue)) {
			orientation = PageFormat.LANDSCAPE;
		}
		else {
			orientation = PageFormat.PORTRAIT;
		}

		// Boolean.parseBoolean yields true only for "true" in any letter case.
		boolean swapXY = Boolean.parseBoolean(getArgumentValue(args, SWAP_XY, String.valueOf(Boolean.FALSE)));
		pageFormat = makePageFormat(marginX, marginY, pageWidth, pageHeight, orientation, swapXY);
		if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
			Utils.traceMsg(pageFormatSource + " page format is set: " + getPageFormatString(pageFormat), Utils.DEBUGGING);
		}
		if (Boolean.parseBoolean(getArgumentValue(args, VALIDATE_FORMAT, String.valueOf(Boolean.FALSE)))) {
			// validatePage returns a copy adjusted to what the printer supports, so the traced
			// format may differ from the one printed.
			pageFormat = job.validatePage(pageFormat);
		}

		return pageFormat;
	}

	/**
	 * Converts a named argument to a double, using the default only when the argument is absent.
	 */
	protected double getArgumentDouble(String[] args, String argumentName, double defaultValue) {
		String s = getArgumentValue(args, argumentName, null);
		if (s == null) {
			return defaultValue;
		}
		else {
			return Double.parseDouble(s);
		}
	}

	private String getPageFormatString(PageFormat pageFormat) {
		StringBuilder sb = new StringBuilder();
		// Lists the oriented values and the raw paper values, so a swap or rotation shows up in
		// the debug trace.
		sb.append("[orientation=").append(pageFormat.getOrientation());
		sb.append(" width=").append(pageFormat.getWidth());
		sb.append(" height=").append(pageFormat.getHeight());
		sb.append(" imageableX=").append(pageFormat.getImageableX());
		sb.append(" imageableY=").append(pageFormat.getImageableY());
		sb.append(" imageableWidth=").append(pageFormat.getImageableWidth());
		sb.append(" imageableHeight=").append(pageFormat.getImageableHeight());
		sb.append(" paper.width=").append(pageFormat.getPaper().getWidth());
		sb.append(" paper.height=").append(pageFormat.getPaper().getHeight());
		sb.append(" paper.imageableX=").append(pageFormat.getPaper().getImageableX());
		sb.append(" paper.imageableY=").append(pageFormat.getPaper().getImageableY());
		sb.append(" paper.imageableWidth=").append(pageFormat.getPaper().getImageableWidth());
		sb.append(" paper.imageableHeight=").append(pageFormat.getPaper().getImageableHeight());
		sb.append("]");
		return sb.toString();
	}

	/**
	 * Builds a page format from the given paper size and margins. For landscape orientations
	 * a paper wider than tall toggles the swap of width and height.
	 */
	protected PageFormat makePageFormat(double marginX, double marginY, double paperWidth, double paperHeight, int orientation, boolean swapXY) {
		// In landscape a wider-than-tall paper flips the swap flag. For example, 842 by 595 with
		// swapXY false becomes 595 by 842, which the landscape format then reports as 842 wide;
		// with swapXY true the paper stays 842 by 595.
		if ((orientation == PageFormat.LANDSCAPE || orientation == PageFormat.REVERSE_LANDSCAPE)
				&& paperWidth > paperHeight) {
			swapXY = !swapXY;
		}

		if (swapXY) {
			double t = paperWidth;
			paperWidth = paperHeight;
			paperHeight = t;
		}

		Paper paper = new Paper();
		// The imageable area runs from the margin to the far paper edge, so only the left and top
		// edges get a margin.
		paper.setImageableArea(marginX, marginY, paperWidth - marginX, paperHeight - marginY);
		paper.setSize(paperWidth, paperHeight);

		PageFormat pageFormat = new PageFormat();
		pageFormat.setPaper(paper);
		pageFormat.setOrientation(orientation);

		return pageFormat;
	}

	@Override
	protected String getDefaultFormat() {
		// Matches the single format that validateFormat accepts.
		return "PDF";
	}

}
