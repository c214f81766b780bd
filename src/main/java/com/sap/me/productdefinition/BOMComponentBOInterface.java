/*
 * Declares the BOM component business-object service on CRUDInterface. It covers archiving,
 * renumbering a range of components, validation, create, update, read and delete with extra flags,
 * the highest component sequence, default values and sorting. All methods except sortBomComponents
 * are declared to throw BasicBOBeanException.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

import java.math.BigDecimal;
import java.util.Map;

public interface BOMComponentBOInterface extends CRUDInterface {

	final static String _classRevision_ = "$Revision: #1 $";

	public final static String PRODUCTION_BOM_TYPE = "U";
	public final static String SHOP_ORDER_BOM_TYPE = "H";
	public final static String SFC_BOM_TYPE = "S";

	public int archive(Data appData) throws BasicBOBeanException;
	/**
	 * The start and step are BigDecimal, the range ends are Integer, and an Integer result is
	 * returned.
	 */
	public Integer renumberComponents(BOHandle bomHandle, BigDecimal startAt, BigDecimal by, Integer startItem, Integer endItem, Map<Integer, Integer> contextValues) throws BasicBOBeanException;
	public void validateData(Data data, boolean validateAlternates, boolean allowModRefDes) throws BasicBOBeanException;
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException;
	public void dbUpdate(Data data, boolean check, boolean noAuditLog, boolean validate) throws BasicBOBeanException;
	/**
	 * Takes a table name along with parse and validate flags, a validDate string and an
	 * onlyValidDV flag.
	 */
	public Data dbRead (String table, Data data, boolean parse, boolean validate, String validDate, boolean onlyValidDV) throws BasicBOBeanException;
	public int dbDelete(Data data, boolean validate) throws BasicBOBeanException;
	public String getMaxComponentSequence(BOHandle bomHandle) throws BasicBOBeanException;
	public Data populateDefaultValues(Data data) throws BasicBOBeanException;
	public Data sortBomComponents(Data data);

}
