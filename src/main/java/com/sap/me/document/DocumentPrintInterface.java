package com.sap.me.document;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This interface defines all the methods of DocumentPrintBean.
 * 
 * The webUI provides a page <img src="url_icon/ruf-intface.gif" border="0">
 * and a user interface <img src="url_icon/ruf-gui.gif" border="0"> 
 * to perform the operation.
 * The user interface extends {@link HookableInterface} to provide
 * the redefine capability. 
 */
public interface DocumentPrintInterface extends HookableInterface {
	/** Repository revision information. */
	public final static String _classRevision_ = "$Revision: #1 $";

    // a NOTHING value
    public static final String _NOTHING_ = "_NOTHING_";

    // a delimeter used to combine two or more id
    public static final String _DELIM_ = "//";

    // a delimeter used to combine two or more id for GUI
    public static final String _GUI_DELIM_ = "/";

    // the group name for sfc status
    public static final String _SFC_STATUS_GROUP = "SFC";
    
    // PlugIn identity key, Plug-In need to put this key into its workarea and set value as true
    // before calling getSFCList
    public static final String IS_POD_PLUGIN_ = "IS_POD_PLUGIN_";

    // SFC printing mode identity
    public static final String PRINT_BY_SFC = "S";

    // shop order printing mode identity
    public static final String PRINT_BY_SHOP_ORDER = "H";

    // process lot printing mode identity
    public static final String PRINT_BY_PROCESS_LOT = "P";

    // container printing mode identity
    public static final String PRINT_BY_CONTAINER = "C";

    // inventory printing mode identity
    public static final String PRINT_BY_INVENTORY = "I";
    
    /**
     * Key for document note data; note that DocumentReprintApplicationInterface.DOCUMENT_NOTE is a
     * different key, singular and without the trailing S.
     */
    public static final String DOCUMENT_NOTES = "DOCUMENT_NOTES";
    
    // the success message key of reprint
    public static final String DOCUMENT_REPRINT_SUCCESS_KEY = "document.reprintSuccess.STATUS";
    
    // the faild message key of print by SFC
    public static final String DOCUMENT_PRINTBY_SFC_FAILD_KEY = "document.printbySfcFailed.STATUS";
    
    // method identity of automatic
    public static final String PRINT_METHOD_AUTOMATIC = "T";
    
    // method identity of manual
    public static final String PRINT_METHOD_MANUAL = "M";
    
    // method identity of reprint
    public static final String PRINT_METHOD_REPRINT = "R";
    
    // method identity of all
    public static final String PRINT_METHOD_ALL = "A";
    
    /**
     * Evaluates to "//A//R": the ALL and REPRINT method codes, each preceded by _DELIM_. Because
     * every part is a compile-time constant, this value is inlined into any class that uses it.
     * Changing _DELIM_ or a method code therefore takes effect elsewhere only after those classes
     * are recompiled.
     */
    public static final String STAND_ALONE_FILTER = _DELIM_ + PRINT_METHOD_ALL + _DELIM_ + PRINT_METHOD_REPRINT;

	/**
	 * Evaluates to "//A//M", the ALL and MANUAL codes, each preceded by _DELIM_. It has the same
	 * form as STAND_ALONE_FILTER, so all three filters can be matched the same way.
	 */
	public static final String PLUGIN_FILTER = _DELIM_ + PRINT_METHOD_ALL + _DELIM_ + PRINT_METHOD_MANUAL;
	
	/**
	 * Evaluates to "//A//T". The automatic method code is "T", not "A", because "A" already stands
	 * for PRINT_METHOD_ALL. Writing "A" here would turn this into an ALL-only filter.
	 */
	public static final String AUTOMATIC_FILTER = _DELIM_ + PRINT_METHOD_ALL + _DELIM_ + PRINT_METHOD_AUTOMATIC;
	
	/**
	 * The key values "PRINTER_NAME" and "PRINTER" differ and are not interchangeable.
	 * PrintingLogBOInterface._PRINTER_NAME carries the same "PRINTER_NAME" string.
	 */
	public static final String PRINTER_NAME = "PRINTER_NAME";
	
	/**
	 * Same "PRINTER" string as PrinterApplicationInterface.PRINTER and
	 * DocumentReprintApplicationInterface.PRINTER, so data filled under any of them is found under
	 * the others.
	 */
	public static final String PRINTER = "PRINTER";
    
    /**
	 * A standard stateless session bean method to perform
	 * the operation.
	 *
     * @param sessionData	execution data containing:
	 *			<ul>
	 *				<li> site - the site.
     *              <li> printBy - an option(shopOrder/ processLot/container),
	 *                             default is LotNumber.
	 *				<li> number - an integer used to control how many decimal
	 *                            crlf should be append.
     *              <li> target_id - a string used to find out shop order
     *                               or process lot or container.
	 *				<li> operation - the operation name.
	 *				<li> resource - the resource ID.
	 *				<li> workcenter - the workcenter.
	 *			</ul>
	 *
     * @return Data	returning data.
     *			
     * @exception	BasicBOBeanException	can be any exception occuring
	 *										during execution.
	 */
    public Data execute(Data sessionData) throws BasicBOBeanException;

    /**
	 * A standard stateless session bean method to perform
	 * the GUI operation.
	 *
     * @param sessionData	execution data containing:
	 *			<ul>
     *              <li> site - the site.
     *              <li> identifier - an identifier.
     *              <li> resource - the resource id.
     *              <li> workcenter - the workcenter id.
     *              <li> printBy - an option(target/ lotNumber),
     *                             default is LotNumber.
     *              <li> target - a string used to find out
     *                            shop order or process lot.
     *              <li> qty - the quantity.
	 *				<li> method - used to control which printing method will be used.
	 *				<li> operation - the operation name.
	 *			</ul>
	 *
     * @return Data	returning data.
     *			
     * @exception	BasicBOBeanException	can be any exception occuring
	 *										during execution.
	 */
    public Data guiExecute(Data sessionData) throws BasicBOBeanException;

    /**
	 * Get a list of SFC associated with a list id and status group.
     * It will return workable SFC if status group whose value is
     * SFC's sfcstat is null or specified statusGroup equals "SFC",
	 *
     * @param sessionData data containing the site, the printing option
     *                {@link #PRINT_BY_SFC}, {@link #PRINT_BY_SHOP_ORDER},
     *                {@link #PRINT_BY_PROCESS_LOT}, {@link #PRINT_BY_CONTAINER}
     *                or {@link #PRINT_BY_INVENTORY}, the id and the status group.
     * 
     * @return the list of sfc name.
     * 
     * @exception BasicBOBeanException can be any exception occuring
	 *										during execution.
     */
    public Data getSFCList(Data sessionData) throws BasicBOBeanException;
    
    /**
     * Get the all document in sfc list.
     * 
     * @param site the site.
     * @param printBy the printing option.
     * @param id the identifier.
     * @param sfcs the sfc list.
     * @param resource the resource.
     * @param methodFlag to control the print methods of documents.
     * 
     * @return the data container
     *       {@link TagNames#DOCUMENT_LIST} <li>the document list</li>
     *                                     <li>the document status list</li>
     *                                     <li>the document attached list</li>
     * 
     * @exception BasicBOBeanException can be any exception occuring
	 *										during execution.
     */
    public Data getDocumentList(String site, String printBy, String id,
    		List sfcs, BOHandle resource, boolean methodFlag)
    throws BasicBOBeanException;
    
    /**
     * Get the documents associated with a container.
     * 
     * @param site the site.
     * @param printBy the printing option.
     * @param id the identifier.
     * @param containerHandle the container.
     * @param resourceHandle the resource.
     * @param methodFlag to control the print methods of documents.
     * 
     * @return the data container
     *       {@link TagNames#DOCUMENT_LIST} <li>the document list</li>
     *                                     <li>the document status list</li>
     * 
     * @exception BasicBOBeanException can be any exception occuring
	 *										during execution.
     */
    public Data getContainerDocumentList(String site, String printBy, String id, 
    		BOHandle containerHandle, BOHandle resourceHandle, boolean methodFlag) 
    throws BasicBOBeanException;
    
    /**
     * Get a map including document status.
     * 
     * @param site the site.
     * @param printBy the print option, 
     *                target_id,lotnumber and inventory.
     * @param id the identifier.
     * 
     * @return A map including status information.
     * 
     * @exception BasicBOBeanException can be any exception occuring
	 *										during execution.
     */
    public Data getDocumentStatusMap(String site, String printBy, String id)
    throws BasicBOBeanException;
    
    /**
     * List the sfc in the container.
     * 
     * @param containerNo the container number.
     * 
     * @return the list of sfcs.
     * 
     * @exception BasicBOBeanException can be any exception occuring
	 *										during execution.
     */
    public List listSFCsByContainer(String containerNo)
    throws BasicBOBeanException;
    
    /**
     * List the sfc in the process lot.
     * 
     * @param processLotNo the process Lot Number.
     * 
     * @return the list of sfcs.
     * 
     * @exception BasicBOBeanException can be any exception occuring
     *                                           during execution.
     */
    public List listSFCsByProcessLot(String processLotNo)
    throws BasicBOBeanException;
    
    /**
     * List the sfc in the shop order.
     * 
     * @param shopOrderNo the shop order number.
     * 
     * @return the list of sfcs.
     * 
     * @exception BasicBOBeanException can be any exception occuring
     *                                           during execution.
     */
    public List listSFCsByShopOrder(String shopOrderNo)
    throws BasicBOBeanException;
	
	/** 
     * Get a list of SFCs associated with a given id.
     * 
     * @param site the site.
     * @param number the id.
     * 
     * @return the list of sfc.
     * 
     * @exception BasicBOBeanException can be any exception occuring
     *                                   during execution.
     */
    public Data getSFCsListByID(String site, String number) 
    throws BasicBOBeanException;
	
	/**
	 * Get the target id type.
     *
	 * @param site the site.
	 * @param target the target id.
	 * 
	 * @return the id type.
	 * 
     * @exception BasicBOBeanException can be any exception occuring
     *                                 during execution.
	 */
	public String getTargetIDType(String site, String target)
	throws BasicBOBeanException;
    
    /**
     * Printing documents.
     * 
     * @param sessionData the session data 
     *                    containing <li>site</li>
     *                               <li>handle_list</li>
     *                               <li>resource</li>
     *                               <li>number = quantity</li> 
     *                               <li>printer</li>
     * @return data not include 
     *     {@link TAG_NAMES#HANDLE_PRINTING_FAILED} and
     *     {@link TAG_NAMES#HANDLE_PRINTING_SUCCESS} means
     *     all documents printed successfully.
     *     data include 
     *     {@link TAG_NAMES#HANDLE_PRINTING_FAILED} means
     *     there are some failed documents.
     *     {@link TAG_NAMES#HANDLE_PRINTING_SUCCESS} means
     *     there are some success documents.
     * 
     * @exception BasicBOBeanException can be any exception occuring
     * during execution.
     */
    public Data printDocuments(Data sessionData) throws BasicBOBeanException;
    
    /**
     * Process automatic documents.
     * 
     * @param sessionData the session data 
     *                   containing <li>site</li>
     * @param documents the documents need to be processed.
     * @param sfcData the sfc.
     * @param autoDocState the automatic documents state.
     *             can be:
     *             {@link TAG_NAMES#HANDLE_PRINTING_SUCCESS}
     *             {@link TAG_NAMES#HANDLE_DOCUMENT_EXCUTION_SUCCESS}
     */
    public void processDocumentsInAutomaticMode(
    		Data sessionData, Set documents, Data sfcData, Set autoDocState) 
    throws BasicBOBeanException;
    
    /**
     * Get type of BO the document is attached.
     * 
     * @param docHandle the document BO handle.
     * 
     * @return the type.
     */
    public String attachedTo(DocumentBOHandle docHandle);
    
    /**
     * Get UserPref Printer.
     * 
     * @param data data containing:
     *          site,resource,printer_name.
     * 
     * @return the printer handle
     * 
     *  @exception BasicBOBeanException e can be any exception occuring during execution.
     */
    public BOHandle getUserPrefPrinter(Data data)
    throws BasicBOBeanException;

    /**
     * Get the container data of the SFC given in the data.
     *
     * @param preData the input data.
     * @return the container data.
     * @throws BasicBOBeanException can be any exception occuring during execution.
     */
    public String getContainerDataBySFC(Data preData)
    throws BasicBOBeanException;

    /**
     * Two-argument overload taking a site and a status group; the three-argument form below also
     * takes a key. Both return a Map and may throw BasicBOBeanException.
     */
    public Map getStatusBMeaningCodes(String site, String statusGroup)
			throws BasicBOBeanException;

    /**
     * Declared without public, but interface methods are implicitly public in Java, so this
     * overload is exactly as visible as the one above.
     */
    Map getStatusBMeaningCodes(String site, String key, String group)
			throws BasicBOBeanException;
    
   /**
    * @param inData the input data.
    * @param document the document record, with PRINT_BY, PRINT_QTY and PRINTER_NAME of this print
    * @param printByGbo the handle of the object printed for (SFC, shop order, process lot, container, inventory)
    * @param sfcData the SFC printed for, when there is one
    * @return the print result.
    */
   public Data print(Data inData, Data document,String printByGbo,Data sfcData) throws BasicBOBeanException;
	
}
