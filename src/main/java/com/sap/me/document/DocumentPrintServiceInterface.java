/*
 * Defines a document printing service with one operation per print target plus a generic
 * printDocument, each taking a request object and able to throw BusinessException or three
 * DocumentPrint exception types. Beside them sit one-letter target and method codes, string keys,
 * numeric error codes and filter strings built from those codes.
 */
package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

public interface DocumentPrintServiceInterface
{
	/**
	 * Print-by codes are single, distinct letters, so comparing one character is enough to tell
	 * the targets apart.
	 */
	public final static String PRINT_BY_SFC = "S";

	public final static String PRINT_BY_SHOP_ORDER = "H";

	public final static String PRINT_BY_PROCESS_LOT = "P";

	public final static String PRINT_BY_CONTAINER = "C";

	public final static String PRINT_BY_INVENTORY = "I";

	public final static String DOCUMENT_NOTES = "DOCUMENT_NOTES";

	public final static String PRINTER = "PRINTER";

	public final static String PRINTER_NAME = "PRINTER_NAME";

	public final static String PRINT_BY = "PRINT_BY";

	/**
	 * The key text is PRINT_QTY, which differs from the constant's name, so code must refer to
	 * this constant rather than spell out its name as a literal.
	 */
	public final static String REQUIRED_PRINT_QTY = "PRINT_QTY";

	public final static String _NOTHING_ = "_NOTHING_";

	/**
	 * DocumentPrintingFailedException passes this code to its superclass.
	 */
	public final static int DP_FAILED_ERRORCODE = 15945;

	public final static int DP_PRINTCLASSINSTANTIATIONEXCEPTION_ERRORCODE = 15949;

	public final static int DP_MISSINGINPUTEXCEPTION_ERRORCODE = 12001;

	public final static int DP_PRINTCLASSNOTFOUNDEXCEPTION_ERRORCODE = 15950;

	/**
	 * The filter strings below consist of this delimiter placed before each method code.
	 */
	public final static String _DELIM_ = "//";

	/**
	 * Method codes must stay distinct; automatic uses T because A already denotes all.
	 */
	public final static String PRINT_METHOD_AUTOMATIC = "T";

	public final static String PRINT_METHOD_MANUAL = "M";

	public final static String PRINT_METHOD_REPRINT = "R";

	public final static String PRINT_METHOD_ALL = "A";

	/**
	 * Each filter is a literal: STAND_ALONE_FILTER is "//" + "A" + "//" + "R", pairing ALL with
	 * REPRINT, while the others pair ALL with MANUAL and AUTOMATIC. Changing the delimiter or a
	 * method code does not update them.
	 */
	public final static String STAND_ALONE_FILTER = "//A//R";

	public final static String PLUGIN_FILTER = "//A//M";

	public final static String AUTOMATIC_FILTER = "//A//T";

	public PrintForSFCResponse printForSFC(PrintForSFCRequest input)
		throws BusinessException, DocumentPrintClassInstantiationException, DocumentPrintClassNotFoundException,
			DocumentPrintMissingInputException;

	public PrintForContainerResponse printForContainer(PrintForContainerRequest input)
		throws BusinessException, DocumentPrintClassInstantiationException, DocumentPrintClassNotFoundException,
			DocumentPrintMissingInputException;

	public PrintForInventoryResponse printForInventory(PrintForInventoryRequest input)
		throws BusinessException, DocumentPrintClassInstantiationException, DocumentPrintClassNotFoundException,
			DocumentPrintMissingInputException;

	public PrintForShopOrderResponse printForShopOrder(PrintForShopOrderRequest input)
		throws BusinessException, DocumentPrintClassInstantiationException, DocumentPrintClassNotFoundException,
			DocumentPrintMissingInputException;

	public PrintForProcessLotResponse printForProcessLot(PrintForProcessLotRequest input)
		throws BusinessException, DocumentPrintClassInstantiationException, DocumentPrintClassNotFoundException,
			DocumentPrintMissingInputException;

	public PrintForMultipleProcessLotsResponse printForMultipleProcessLots(PrintForMultipleProcessLotsRequest input)
		throws BusinessException, DocumentPrintClassInstantiationException, DocumentPrintClassNotFoundException,
			DocumentPrintMissingInputException;

	public void printDocument(PrintDocumentRequest input)
		throws BusinessException, DocumentPrintClassInstantiationException, DocumentPrintClassNotFoundException,
			DocumentPrintMissingInputException;

}
