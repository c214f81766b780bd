package com.sap.me.document.impl;

import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.appconfig.SystemRuleSetting;
import com.sap.me.document.BaseTransport.FileNameFactory;
import com.sap.me.document.PrintingPluginTransporter;
import com.sap.me.document.domain.DocumentDO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.tc.adobe.pdfdocument.api.IPDFCreationContext;
import com.sap.tc.adobe.pdfdocument.api.IPDFDocument;
import com.sap.tc.adobe.pdfdocument.api.IPDFDocumentHandler;
import com.sap.tc.adobe.pdfdocument.api.IPDLCreationContext;
import com.sap.tc.adobe.pdfdocument.api.PDFDocumentFactory;
import com.sap.tc.adobe.pdfdocument.api.PDLDestination;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Enumeration;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.DocAttributeSet;
import javax.print.attribute.HashDocAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;

import sun.awt.AppContext;

/**
 * Transport step: renders DATA_XML through a template into an optionally stored PDF and a print
 * stream (PDF, PS, PCL or ZPL) sent to a named printer.
 */
public class ADSTransport implements PrintingPluginTransporter {

	
	// Keys of the format user arguments
	private final static String FORMAT_ARGUMENT_FORMAT_KEY = "PRINT_FORMAT";

	private final static String FORMAT_ARGUMENT_XDC_KEY = "XDC";

	// Constants for various print formats
	private final static String PRINT_FORMAT_PS = "PS";

	private final static String PRINT_FORMAT_PCL = "PCL";

	private final static String PRINT_FORMAT_ZPL = "ZPL";

	private static final String PRINT_FORMAT_PDF = "PDF";

	private static final String DEFAULT_XDC_PS = "ps_plain.xdc";

	private static final String DEFAULT_XDC_PCL = "hppcl5e.xdc";

	private static final String DEFAULT_XDC_ZPL = "zpl300.xdc";

	private static final int DEFAULT_BUFFER_SIZE_FOR_FILE_OPERATIONS = 1024;

	private static final Logger logger = Logger.getLogger(LoggingCategory.PRINTING.getName());

	/**
	 * Method to create the pdf document using ADS for the printing format
	 * selected and writes the data to a output file located in the server
	 * 
	 * @param inData
	 * @return Data
	 * @throws BasicBOBeanException
	 */
	public Data execute(Data inData) throws BasicBOBeanException {
		
		// Get the current system time in millisecs to monitor and optimize and the printing throughput
		long time = System.currentTimeMillis();
		if (Utils.isTraceEnabled(Utils.ENTRY_DATA)) {
			Utils.traceEntryData(inData);
		}
		// No XML from the formatter means nothing is rendered and null is returned.
		if (inData == null || inData.get("DATA_XML") == null) {
			return null;
		}

		// Get the site
		String site = inData.getString("SITE", null);
		if (site == null) {
			throw new BasicBOBeanException(12902, (Data)null);
		}

		// Get the document name
		String document = inData.getString("DOCUMENT_NAME", null);
		if (document == null) {
			BasicBOBeanException e = new BasicBOBeanException(13937, (Data)null);

			logger.log(Level.SEVERE, "Document is missing", e);

			throw e;
		}

		// Prepare the template
		// Get the system rule DOC_TEMPLATE_DIR
		String templateLocationDir = this.getSystemRule("DOC_TEMPLATE_DIR");
		if (templateLocationDir == null || templateLocationDir.trim().length() <= 0) {
			BasicBOBeanException e = new BasicBOBeanException(15800,
					new Data("DOCUMENT", document));

			logger.log(Level.SEVERE, "Document Printing Template Directory is missing for document " + document, e);

			throw e;
		}

		// Add trailing separator if it is missing 
		if (!templateLocationDir.endsWith(File.separator)) {
			templateLocationDir = templateLocationDir + File.separator;
		}

		// Check if the specified directory is valid
		if (!(new File(templateLocationDir).isDirectory())) {
			Data errData = new Data();
			errData.put("DIR", templateLocationDir);
			errData.put("DOCUMENT", document);

			BasicBOBeanException e = new BasicBOBeanException(15801, errData);

			logger.log(Level.SEVERE, "Document Printing Template Directory " + templateLocationDir + " is invalid for document "
					+ document, e);

			throw e;
		}

		// Get the system rule PDF DOC DIR
		String pdfLocationDir = this.getSystemRule("DOC_DIR"); //$NON-NLS-1$
		// Same separator rule as the template directory, so generated file names land inside
		// DOC_DIR.
		if (!pdfLocationDir.endsWith(File.separator)) {
			pdfLocationDir = pdfLocationDir + File.separator;
		}

		// Check if the specified directory is valid
		if (!(new File(pdfLocationDir).isDirectory())) {
			Data errData = new Data();
			errData.put("DIR", pdfLocationDir);
			errData.put("DOCUMENT", document);

			BasicBOBeanException e = new BasicBOBeanException(15802, errData);

			logger.log(Level.SEVERE, "Document Printing Temporary Directory " + pdfLocationDir + " is invalid for document "
					+ document, e);

			throw e;
		}

		// Check if write permission is available in the specified directory 
		if (!(new File(pdfLocationDir).canWrite())) {
			Data errData = new Data();
			errData.put("DIR", pdfLocationDir);
			errData.put("DOCUMENT", document);

			BasicBOBeanException e = new BasicBOBeanException(15803, errData);

			logger.log(Level.SEVERE, "Cannot write to " + pdfLocationDir + " specified in Document Printing Temporary Directory for document "
					+ document, e);

			throw e;
		}

		// Get the format from input data
		String templateName = inData.getString("FORMAT", null);
		if (templateName == null) {
			throw new BasicBOBeanException(13953, (Data)null);
		}
		// Get format template from file
		File templateFile = new File(templateLocationDir + templateName);

		// FORMAT comes from input data; the canonical-path check rejects names such as "../x" that
		// resolve outside the template directory. A resolution failure counts as outside.
		boolean templateInDir;
		try {
			templateInDir = isWithinDirectory(new File(templateLocationDir), templateFile);
		} catch (IOException ioe) {
			templateInDir = false;
		}

		// If the format template does not exist in the template directory
		if (!templateInDir || !templateFile.exists()) {
			Data errData = new Data();
			errData.put("TEMPLATE", templateName);
			errData.put("DOCUMENT", document);

			BasicBOBeanException e = new BasicBOBeanException(15804, errData);

			logger.log(Level.SEVERE, "Template " + templateName + " is invalid for document " + document, e);

			throw e;
		}

		// Get the system rule STORE_PDF_DOC
		boolean storePDF = new Boolean(this.getSystemRule("STORE_PDF_DOC")).booleanValue();

		// Get the PRINTER from input data
		String printer = inData.getString("PRINTER", null);
		if (printer == null) {
			BasicBOBeanException e = new BasicBOBeanException(19408, (Data)null);
			logger.log(Level.SEVERE, "Printer is missing", e);
			throw e;
		}

		// Get data XML
		byte[] data = (byte[]) inData.get("DATA_XML");

		// Save data XML to file
		if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
			try {
				writeFile(pdfLocationDir + "meData.xml", data);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Error during saving to the file meData.xml", e);
				Utils.debugMsg(e.getMessage());
			}
		}

		if (Utils.isTraceEnabled(Utils.TIMING)) {
			Utils.traceMsg("ADSTransport preparation time = " + (System.currentTimeMillis() - time) + " msec", Utils.TIMING);
			time = System.currentTimeMillis();
		}

		// Create and save PDF
		if (storePDF) {
			// The stored PDF is rendered separately from the print stream, so storing doubles the
			// rendering work.
			InputStream pdfStream = createPdf(data, templateFile);

			try {
				// Get filename factory
				FileNameFactory filenameFactory = FileNameFactory.getFileNameFactory();

				// Store PDF
				String pdfFileName = pdfLocationDir + filenameFactory.getNewFileName(site + '-' + document)
						+ makeFileNameSuffix(site, document, inData) + ".pdf"; 
				// The suffix holds data values, so the final path is checked to stay inside
				// DOC_DIR.
				if (!isWithinDirectory(new File(pdfLocationDir), new File(pdfFileName))) {
					throw new IOException("Invalid file name " + pdfFileName);
				}
				writeFile(pdfFileName, pdfStream);

			} catch (IOException e) {
				BasicBOBeanException ex = new BasicBOBeanException(15945, new Data("ERROR", e
						.getLocalizedMessage()));

				logger.log(Level.SEVERE, "Document printing failed:" + e.getLocalizedMessage(), ex);

				throw ex;

			} finally {
				Utils.safeClose(pdfStream);
			}
		}

		if (Utils.isTraceEnabled(Utils.TIMING)) {
			Utils.traceMsg("ADSTransport PDF stored time = " + (System.currentTimeMillis() - time) + " msec", Utils.TIMING);
			time = System.currentTimeMillis();
		}

		// Parse user argument 

		String printingFormat = PRINT_FORMAT_PS;
		String xdcFileName = null;
		String[] args = getUserArguments(site, document, true);

		if (args != null) {
			for (String arg : args) {
				if (arg != null && arg.startsWith(FORMAT_ARGUMENT_FORMAT_KEY)) {
					// The value starts one character after the key, so "PRINT_FORMAT=ZPL" gives
					// "ZPL" and "XDC=zpl600.xdc" gives "zpl600.xdc". Matching is by prefix only.
					printingFormat = arg.substring(FORMAT_ARGUMENT_FORMAT_KEY.length() + 1);
				} else if (arg != null && arg.startsWith(FORMAT_ARGUMENT_XDC_KEY)) {
					xdcFileName = arg.substring(FORMAT_ARGUMENT_XDC_KEY.length() + 1);
				}
			}
		}
		InputStream pdlStream = null;

		try {
			// Create and print PDL file 
			if (PRINT_FORMAT_PDF.equals(printingFormat)) {
				pdlStream = createPdf(data, templateFile);
			} else {
				pdlStream = createPDL(data, templateFile, printingFormat, xdcFileName);
			}

			if (Utils.isTraceEnabled(Utils.TIMING)) {
				Utils.traceMsg("ADSTransport PDL created time = " + (System.currentTimeMillis() - time) + " msec", Utils.TIMING);
				time = System.currentTimeMillis();
			}

			// The printer name DEBUG writes the print stream to mePrintContent.dat instead of
			// printing; failures are only logged.
			if ("DEBUG".equals(printer)) {
				try {
					writeFile(pdfLocationDir + "mePrintContent.dat", pdlStream);
				} catch (Exception e) {
					logger.log(Level.WARNING, e.getMessage(), e);
				}
			} else {
				printPDL(printer, pdlStream);
			}

			if (Utils.isTraceEnabled(Utils.TIMING)) {
				Utils.traceMsg("ADSTransport PDL printed time = " + (System.currentTimeMillis() - time) + " msec", Utils.TIMING);
				time = System.currentTimeMillis();
			}

		} finally {
			// The print stream is closed whether printing succeeds or throws.
			Utils.safeClose(pdlStream);
		}


		return inData;
	}

	/**
	 * @param site
	 * @param document
	 * @param inData
	 * @return
	 * @throws BasicBOBeanException
	 */
	private String makeFileNameSuffix(String site, String document, Data inData) throws BasicBOBeanException {
		// Suffix parts follow the order of the transport arguments; unknown arguments and values
		// not found in the data are skipped.
		String suffix = "";
		String[] args = this.getUserArguments(site, document, false);
		if (args != null) {
			for (String arg : args) {
				if ("SHOP_ORDER".equals(arg)) {
					String shopOrder = this.findDataValue(inData, "SHOP_ORDER");
					if (shopOrder != null) {
						suffix = suffix + "-" + shopOrder;
					}
				} else if ("SFC".equals(arg)) {
					// SFC_NUMBER takes precedence, and SFC is the fallback.
					String sfc = this.findDataValue(inData, "SFC_NUMBER");
					if (sfc == null) {
						sfc = this.findDataValue(inData, "SFC");
					}
					if (sfc != null) {
						suffix = suffix + "-" + sfc;
					}
				}
			}
		}
		return suffix;
	}


	/**
	 * Obtain the user arguments, as stored in the Print System - Documents page
	 * 
	 * @param site
	 * @param documentName
	 * @param formatOrTransport Boolean indicating which argument is required (true = format, false= transport)
	 * @return
	 */
	private String[] getUserArguments(String site, String documentName, boolean formatOrTransport) {

		String args = null;

		// Read the DocumentDO from the business layer 
		DomainServiceInterface<DocumentDO> documentService = DomainServiceFactory.getServiceByClass(DocumentDO.class);

		DocumentDO example = new DocumentDO();
		example.setDocument(documentName);
		example.setSite(site);
		example.setCurrentRevision(true);

		// Only the current revision is read; when several match, the first returned is used.
		Collection<DocumentDO> docs = documentService.readByExample(example, new DomainFilterType[0]);
		if (docs != null && !docs.isEmpty()) {
			
			DocumentDO doc = docs.iterator().next();

			if (formatOrTransport) {
				args = doc.getFormatUserArg();
			} else {
				args = doc.getTransportUserArg();
			}
		}

		// Arguments are separated by ";", e.g. "PRINT_FORMAT=PCL;XDC=x.xdc" gives two entries.
		// Null means no document or no argument.
		return (args == null) ? null : args.split(";");
	}

	/**
	 * @param data
	 * @param templateFile
	 * @return pdf document
	 * @throws BasicBOBeanException
	 */
	private InputStream createPdf(byte[] data, File templateFile) throws BasicBOBeanException {

		// obtain and initialize a IPDFDocumentHandler
		IPDFDocumentHandler ipdfDocumentHandler = PDFDocumentFactory.getDocumentHandler();

		IPDFCreationContext creationContext = ipdfDocumentHandler.getPDFCreationContext();

		creationContext.setData(data);
		// The whole template is loaded into memory before rendering.
		ByteArrayOutputStream outputDoc = getTemplateAsByteArray(templateFile);

		creationContext.setTemplate(outputDoc);
		creationContext.setInteractive(false);

		try {
			IPDFDocument document = creationContext.execute(PDFDocumentFactory.getDocumentHandler().getExecutionEnvironment());

			return document.getPDFAsStream();
		} catch (Exception e) {
			BasicBOBeanException ex = new BasicBOBeanException(15945, new Data("ERROR", e
					.getLocalizedMessage()));

			logger.log(Level.SEVERE, "Document printing failed:" + e.getLocalizedMessage(), ex);

			throw ex;
		}
	}

	/**
	 * @param templateFile
	 * @return array from the template file
	 * @throws BasicBOBeanException
	 */
	private ByteArrayOutputStream getTemplateAsByteArray(File templateFile) throws BasicBOBeanException {

		ByteArrayOutputStream outputDoc = new ByteArrayOutputStream();
		InputStream is = null;
		try {
			is = new BufferedInputStream(new FileInputStream(templateFile));

			byte[] buf = new byte[DEFAULT_BUFFER_SIZE_FOR_FILE_OPERATIONS];
			int len;

			// read returns -1 at end of stream, which ends the loop.
			while ((len = is.read(buf)) > 0) {
				outputDoc.write(buf, 0, len);
			}

			outputDoc.close();
		} catch (FileNotFoundException fnfException) {
			BasicBOBeanException ex = new BasicBOBeanException(15945, new Data("ERROR", fnfException
					.getLocalizedMessage()));

			logger.log(Level.SEVERE, "Document printing failed:" + fnfException.getLocalizedMessage(), ex);

			throw ex;
			
		} catch (IOException ioException) {
			throw new BasicBOBeanException(15945, new Data("ERROR", ioException.getLocalizedMessage()));
		} finally {
			Utils.safeClose(is);
		}
		return outputDoc;
	}

	/**
	 * @param data
	 * @param templateFile
	 * @param printingFormat
	 * @param xdcFileName
	 * @return rendered templated in output stream
	 * @throws BasicBOBeanException
	 */
	private InputStream createPDL(byte[] data, File templateFile, String printingFormat, String xdcFileName)
			throws BasicBOBeanException {

		IPDLCreationContext creationContext = PDFDocumentFactory.getDocumentHandler().getPDLCreationContext();

		creationContext.setData(data);

		// Get output stream from the template file
		ByteArrayOutputStream outputDoc = getTemplateAsByteArray(templateFile);

		creationContext.setTemplate(outputDoc);

		// Decide which PDL-Technology to use for printing
		PDLDestination pdlType = getPdlDestination(printingFormat);

		creationContext.setPrintFormat(pdlType);
		// Fall back to the default XDC of the chosen format
		if (xdcFileName == null || xdcFileName.trim().length() <= 0) {
			if (PDLDestination.PS.equals(pdlType)) {
				xdcFileName = DEFAULT_XDC_PS;
			} else if (PDLDestination.PCL.equals(pdlType)) {
				xdcFileName = DEFAULT_XDC_PCL;
			} else if (PDLDestination.ZPL.equals(pdlType)) {
				xdcFileName = DEFAULT_XDC_ZPL;
			}
		}
		
		creationContext.setXDC(xdcFileName);

		try {
			IPDFDocument document = creationContext.execute(PDFDocumentFactory.getDocumentHandler().getExecutionEnvironment());

			return document.getPDLDocument().getPDLAsStream();
		} catch (Exception e) {
			throw new BasicBOBeanException(15945, new Data("ERROR", e.getLocalizedMessage()));
		}
	}

	/**
	 * return PDLDestination depending on the printingFormat
	 * 
	 * @param printingFormat
	 * @return pdlDestination 
	 */
	private PDLDestination getPdlDestination(String printingFormat) {
		// Unknown or null formats fall back to PS.
		if (PRINT_FORMAT_PCL.equals(printingFormat)) {
			return PDLDestination.PCL;
		} else if (PRINT_FORMAT_ZPL.equals(printingFormat)) {
			return PDLDestination.ZPL;
		} else {
			return PDLDestination.PS;
		}
	}

	/**
	 * Method to get the printer detail and send to the printer for print
	 * 
	 * @param printerName
	 * @param pdlStream
	 * @throws BasicBOBeanException
	 */

	public void printPDL(String printerName, InputStream pdlStream) throws BasicBOBeanException {
		printPDL(printerName, pdlStream, false);
	}

	/**
	 * @param printerName
	 * @param pdlStream
	 * @param refreshPrintServices
	 * @throws BasicBOBeanException
	 */

	private void printPDL(String printerName, InputStream pdlStream, boolean refreshPrintServices)
			throws BasicBOBeanException {
		
		// Only the second attempt refreshes the print-service list.
		if (refreshPrintServices) {
			// try to workaround the fact of static print services caching
			refreshSystemPrinterList();
		}

		try {
			// Basic print instructions
			DocAttributeSet docAttributes = new HashDocAttributeSet();
			docAttributes.add(OrientationRequested.PORTRAIT);
			docAttributes.add(MediaSizeName.ISO_A4);

			PrintRequestAttributeSet printAttributes = new HashPrintRequestAttributeSet();
			printAttributes.add(new Copies(1));
			printAttributes.add(MediaSizeName.ISO_A4);

			// We know this is binary data, we'll want to auto-sense it.
			DocFlavor flavor = DocFlavor.INPUT_STREAM.AUTOSENSE;

			PrintService[] printServices = PrintServiceLookup.lookupPrintServices(flavor, new HashPrintRequestAttributeSet());

			if (printServices != null) {
				for (PrintService printService : printServices) {
					// Matching is by name suffix, so "\\server\P1" matches "P1"; the first
					// matching service wins and ends the method.
					if (printService.getName() != null && printService.getName().endsWith(printerName)) {
						// Create a printJob to which we can sent data to print.
						DocPrintJob printJob = printService.createPrintJob();

						Doc doc = new SimpleDoc(pdlStream, flavor, docAttributes);

						printJob.print(doc, printAttributes);

						return;
					}
				}
			}

			// On the second attempt the reason is diagnosed: printer present but not accepting the
			// flavor (15806), no such printer (15805), or no printers at all (15807).
			if (refreshPrintServices) {
				// If this is the second time round, then report errors.
				printServices = PrintServiceLookup.lookupPrintServices(null, null);
				if (printServices != null && printServices.length > 0) {
					for (PrintService printService : printServices) {
						if (printService.getName() != null && printService.getName().endsWith(printerName)) {
							Data errData = new Data();
							errData.put("PRINTER", printerName);
							errData.put("FLAVOR", flavor.toString());

							BasicBOBeanException ex = new BasicBOBeanException(15806,
									errData);

							logger
									.log(Level.SEVERE, "Printer " + printerName + " does not support printing to "
											+ flavor.toString(), ex);

							throw ex;
						}
					}

					throw new BasicBOBeanException(15805, new Data("PRINTER", printerName));

				} else {
					BasicBOBeanException ex = new BasicBOBeanException(15807, (Data)null);

					logger.log(Level.SEVERE, "No printers found in the host system", ex);

					throw ex;
				}
			} else {
				// If we got to here, it's the first time round.
				// Now we've tried to refresh the machine's print service list.
				// Try again.
				printPDL(printerName, pdlStream, true);
			}
		} catch (BasicBOBeanException be) {
			throw be;
		} catch (Exception e) {
			throw new BasicBOBeanException(15945, new Data("ERROR", e.getLocalizedMessage()));
		}
	}

	/**
	 * Forces the cached list of print services to be cleared.
	 */
	public static void refreshSystemPrinterList() {
		try {
			Class[] classes = PrintServiceLookup.class.getDeclaredClasses();

			for (int i = 0; i < classes.length; i++) {
				// Removing the cached Services entry from the app context makes the next lookup
				// query the host again; any failure is only traced.
				if ("javax.print.PrintServiceLookup$Services".equals(classes[i].getName())) {
					AppContext.getAppContext().remove(classes[i]);

					break;
				}
			}
		} catch (Exception e) {
			Utils.traceMsg(e, Utils.ERRORTRACE);
		}
	}

	/**
	 * Get the specified system rule
	 * 
	 * @param ruleName
	 * @return
	 * @throws BasicBOBeanException
	 */
	private String getSystemRule(String ruleName) throws BasicBOBeanException {
		SystemRuleServiceInterface srService = (SystemRuleServiceInterface)ServiceLocator.getService(
				"com.sap.me.appconfig", "SystemRuleService");

		FindSystemRuleSettingRequest request = new FindSystemRuleSettingRequest();
		request.setRuleName(ruleName);

		try {
			SystemRuleSetting setting = srService.findSystemRuleSetting(request);

			// Concatenation turns a null setting into the text "null" instead of returning null.
			return "" + setting.getSetting();
		} catch (BusinessException e) {
			// This is to convert an application exception to AE exception
			throw Exceptions.convert(e);
		}
	}

	/**
	 * @param data
	 * @param name Find and return the value from the Data
	 * @return
	 */
	private String findDataValue(Data data, String name) {
		// A top-level key wins; otherwise nested Data is searched depth-first and the first hit is
		// returned.
		if (data != null) {
			if (data.get(name) != null) {
				return data.get(name).toString();
			} else {
				for (int i = 0; i < data.size(); i++) {
					Enumeration<?> enu = data.getElementNames(i);
					while (enu != null && enu.hasMoreElements()) {
						Object key = enu.nextElement();
						Object value = data.get("" + key, i);

						// Recursive call to get the data from sub elements
						if (value != null && value instanceof Data) {
							Object obj = findDataValue((Data) value, name);
							if (obj != null) {
								return obj.toString();
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Utility method to stream the content of a InputStream to a disk file in
	 * the file system
	 * 
	 * @param fileName
	 * @param stream
	 * @throws IOException
	 */
	private void writeFile(String fileName, InputStream stream) throws IOException {
		// Closing dis in finally also closes the caller's stream.
		DataInputStream dis = new DataInputStream(stream);

		File file = new File(fileName);

		FileOutputStream fos = new FileOutputStream(file);

		try {
			byte[] buf = new byte[DEFAULT_BUFFER_SIZE_FOR_FILE_OPERATIONS];
			int len;

			while ((len = dis.read(buf)) > 0) {
				fos.write(buf, 0, len);
			}
		} finally {
			Utils.safeClose(dis);
			Utils.safeClose(fos);
		}
	}

	/**
	 * Checks whether the given file resolves to a location inside the given directory
	 * 
	 * @param directory
	 * @param file
	 * @return true if the file lies within the directory
	 * @throws IOException
	 */
	private static boolean isWithinDirectory(File directory, File file) throws IOException {
		String dirPath = directory.getCanonicalPath();
		if (!dirPath.endsWith(File.separator)) {
			dirPath = dirPath + File.separator;
		}
		// The trailing separator keeps "/tmp/doc" from accepting "/tmp/docs/x".
		return file.getCanonicalPath().startsWith(dirPath);
	}

	/**
	 * Utility method to use the content of a byte array and writes to a disk file in
	 * the file system
	 * 
	 * @param fileName
	 * @param data
	 * @throws IOException
	 */
	private void writeFile(String fileName, byte[] data) throws IOException {
		File file = new File(fileName);

		// An existing file is overwritten.
		FileOutputStream fos = new FileOutputStream(file);

		try {
			fos.write(data);
		} finally {
			fos.close();
		}
	}
}
