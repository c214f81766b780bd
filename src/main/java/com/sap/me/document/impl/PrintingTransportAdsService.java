package com.sap.me.document.impl;

import com.sap.me.document.DocumentPrintingFailedException;
import com.sap.me.frame.logging.LoggingCategory;

import java.io.InputStream;
import java.util.logging.Logger;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.DocAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;

/**
 * Base of the transports that print a rendered stream on a host print service: the format check,
 * the print itself and the default format are the subclass's; the "NAME=VALUE" arguments are read here.
 */
public abstract class PrintingTransportAdsService {

	protected static final Logger logger = Logger.getLogger(LoggingCategory.PRINTING.getName());

	protected abstract void validateFormat(String printingFormat) throws DocumentPrintingFailedException;

	protected abstract void print(PrintService printService, InputStream pdlStream, String[] args, DocAttributeSet docAttributes,
			PrintRequestAttributeSet printAttributes, DocFlavor flavor) throws DocumentPrintingFailedException;

	protected abstract String getDefaultFormat();

	/**
	 * The value of the first "NAME=VALUE" argument of the given name, or the default when there is none.
	 */
	protected String getArgumentValue(String[] args, String argumentName, String defaultValue) {
		if (args != null) {
			for (String arg : args) {
				if (arg != null && arg.startsWith(argumentName + "=")) {
					return arg.substring(argumentName.length() + 1);
				}
			}
		}
		return defaultValue;
	}
}
