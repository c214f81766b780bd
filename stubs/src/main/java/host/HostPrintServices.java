/*
 * Stand-in for the host's printers (devices, not rebuilt), found by javax.print as a print-service
 * lookup (META-INF/services/javax.print.PrintServiceLookup). Each folder under the folder the setting
 * print.dir names (default "printers" in the working folder) is one printer of that name; a job
 * printed on it is written, as it comes, into a new file job-<n>.prn in that folder.
 */
package host;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.MultiDocPrintService;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintJobAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobListener;
import javax.print.event.PrintServiceAttributeListener;

public class HostPrintServices extends PrintServiceLookup {

	private static final AtomicInteger jobs = new AtomicInteger();

	private static final DocFlavor[] FLAVORS = { DocFlavor.INPUT_STREAM.AUTOSENSE };

	public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
		if (flavor != null && !DocFlavor.INPUT_STREAM.AUTOSENSE.equals(flavor)) {
			return new PrintService[0];
		}
		return getPrintServices();
	}

	public PrintService[] getPrintServices() {
		List<PrintService> printers = new ArrayList<PrintService>();
		File[] folders = new File(System.getProperty("print.dir", "printers")).listFiles(File::isDirectory);
		if (folders != null) {
			for (File folder : folders) {
				printers.add(new Printer(folder));
			}
		}
		return printers.toArray(new PrintService[0]);
	}

	public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
		return new MultiDocPrintService[0];
	}

	public PrintService getDefaultPrintService() {
		return null;
	}

	/** One printer: a folder the jobs are written into. */
	static class Printer implements PrintService {

		private final File folder;

		Printer(File folder) {
			this.folder = folder;
		}

		public String getName() {
			return folder.getName();
		}

		public DocPrintJob createPrintJob() {
			final PrintService service = this;
			return new DocPrintJob() {
				public PrintService getPrintService() {
					return service;
				}

				public PrintJobAttributeSet getAttributes() {
					return new HashPrintJobAttributeSet();
				}

				public void addPrintJobListener(PrintJobListener listener) {
				}

				public void removePrintJobListener(PrintJobListener listener) {
				}

				public void addPrintJobAttributeListener(PrintJobAttributeListener listener, PrintJobAttributeSet attributes) {
				}

				public void removePrintJobAttributeListener(PrintJobAttributeListener listener) {
				}

				public void print(Doc doc, PrintRequestAttributeSet attributes) throws PrintException {
					try (InputStream in = doc.getStreamForBytes()) {
						Files.copy(in, new File(folder, "job-" + jobs.incrementAndGet() + ".prn").toPath(), StandardCopyOption.REPLACE_EXISTING);
					} catch (IOException e) {
						throw new PrintException(e);
					}
				}
			};
		}

		public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener) {
		}

		public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener) {
		}

		public PrintServiceAttributeSet getAttributes() {
			return new HashPrintServiceAttributeSet();
		}

		public <T extends PrintServiceAttribute> T getAttribute(Class<T> category) {
			return null;
		}

		public DocFlavor[] getSupportedDocFlavors() {
			return FLAVORS.clone();
		}

		public boolean isDocFlavorSupported(DocFlavor flavor) {
			return FLAVORS[0].equals(flavor);
		}

		public Class<?>[] getSupportedAttributeCategories() {
			return new Class<?>[0];
		}

		public boolean isAttributeCategorySupported(Class<? extends Attribute> category) {
			return false;
		}

		public Object getDefaultAttributeValue(Class<? extends Attribute> category) {
			return null;
		}

		public Object getSupportedAttributeValues(Class<? extends Attribute> category, DocFlavor flavor, AttributeSet attributes) {
			return null;
		}

		public boolean isAttributeValueSupported(Attribute attribute, DocFlavor flavor, AttributeSet attributes) {
			return true;
		}

		public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet attributes) {
			return null;
		}

		public ServiceUIFactory getServiceUIFactory() {
			return null;
		}
	}
}
