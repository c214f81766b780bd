/*
 * Declares printer lookups: one printer in full by reference, printers by name, and the document
 * types of a printer.
 */
package com.sap.me.document;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Defines the available operations for PrinterConfigurationService.
 */
public interface PrinterConfigurationServiceInterface {
	
	/**
	 * Can signal an invalid printer through InvalidPrinterException, unlike the two find
	 * operations.
	 */
	PrinterFullConfiguration readPrinter(ObjectReference request)
	throws InvalidPrinterException, BusinessException;
	
	Collection<PrinterBasicConfiguration> findPrintersByName(FindPrintersByNameRequest request)
	throws BusinessException;
    
	Collection<DocumentTypeBasicConfiguration> findAllDocumentTypesByPrinter(ObjectReference request)
	throws BusinessException;
	
}
