package com.sap.me.document;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * It is based on the {@link SimpleApplicationBean} , it provides
 * some methods to let user print and reprint the {@link DocumentBO}
 * in terms of shop order , process lot , container and inventory.
 * This interface  can be implemented to provide functionality for
 * reprinting label.
 */
public interface DocumentReprintApplicationInterface extends ApplicationInterface {
    /** Repository revision information. */
    public final static String _classRevision_ = "$Revision: #1 $";
    
    /**
     * The value carries a trailing underscore that the constant name lacks, so anything matching
     * the field name has to use the value exactly.
     */
    public final static String _SFC_BROWSE_CLOSE_FIELD = "_SFC_BROWSE_CLOSE_FIELD_";
    
    /**
     * Same trailing-underscore form as _SFC_BROWSE_CLOSE_FIELD; the event name differs from the
     * constant name.
     */
    public final static String _SFC_BROWSE_CLOSE_EVENT = "_SFC_BROWSE_CLOSE_EVENT_";
    
    /**
     * Table identifier "DocumentTable"; the value is not derived from the constant name.
     */
    public final static String _DOCUMENT_LIST_TABLE = "DocumentTable";
    
    /**
     * Table identifier "SFCTable"; the value is not derived from the constant name.
     */
    public final static String _SFC_LIST_TABLE = "SFCTable";

    /**
     * From here on, each key's value equals its constant name. SITE and PRINTER share their
     * strings with same-named keys in other interfaces of this package, and SFC equals
     * DocumentPrintInterface._SFC_STATUS_GROUP.
     */
    public final static String SITE = "SITE";
    public final static String WORKSTATION = "WORKSTATION";
    public final static String WORKSTATION_TYPE = "WORKSTATION_TYPE";
    public final static String SFC = "SFC";
    public final static String PRINT_BY = "PRINT_BY";
    public final static String DOCUMENT_DESC = "DOCUMENT_DESC";
    public final static String QUANTITY = "QUANTITY";
    public final static String PRINTER = "PRINTER";
    public final static String STATUS = "STATUS";
    public final static String DOCUMENT_NOTE = "DOCUMENT_NOTE";
    public final static String SFC_BO = "SFC_BO";
    public final static String SHOP_ORDER_BO = "SHOP_ORDER_BO";
    public final static String PROCESS_LOT_BO= "PROCESS_LOT_BO";
    public final static String ITEM_BO = "ITEM_BO";
    public final static String STATUS_BO = "STATUS_BO";
    public final static String STATUS_CODE = "STATUS_CODE";
    public final static String ROUTER_BO = "ROUTER_BO";
    public final static String OPERATION_BO = "OPERATION_BO";
    public final static String RESOURCE_BO = "RESOURCE_BO";
    public final static String CONTAINER_DATA_BO = "CONTAINER_DATA_BO";
    public final static String WORKSTATION_BO = "WORKSTATION_BO";
    public final static String CONTAINER_NUMBER = "CONTAINER_NUMBER";
    
    /**
     * The value is spelled exactly as the constant name, double L included, and lookups must use
     * that exact string.
     */
    public final static String SUB_QUANTITY_TOTALL = "SUB_QUANTITY_TOTALL";
    
    /**
     * It is the same super method. Use it to initialize the input fields.
     * 
     * @param specDataObj the {@link ApplicationVO} object.
     * 
     * @return The initialize {@link ApplicationVO} object.
     * 
     * @exception BasicBOBeanException can be any exception occuring during execution
     */
    public ApplicationVO init(ApplicationVO specDataObj)
    throws BasicBOBeanException;

    /**
     * When user clicks the confirm button(its label is PRINT or REPRINT), the super method will execute the
     * server method {@link SimpleApplicationBean#applicationPerformConfirm(Data session)}.
     * 
     * @param specDataObj the {@link ApplicationVO} object.
     * 
     * @return The {@link ApplicationVO} object after execution.
     * 
     * @exception BasicBOBeanException can be any exception occuring during execution
     */
    public ApplicationVO confirm(ApplicationVO specDataObj)
    throws BasicBOBeanException;
}
