package com.sap.me.collaboration;

import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.inventory.InventoryBOInterface;

/**
 * BaseDA - abstract Data Acquisitioner plugin utility class.
 * 
 */
public abstract class BaseDA implements CollaborationPlugInDataAcquisitioner, CollaborationContextAware {
	
	/** $Revision: #1 $ */
	public static final String _classRevision_ = "$Revision: #1 $";
	
	/**
	 * Under this key handleException stores FALSE_STRING. TRUE_STRING is the other value the flag
	 * is given.
	 */
	protected static final String RESULT_FLAG = "SUCCESS";
	protected static final String TRUE_STRING = "true";
	protected static final String FALSE_STRING = "false";
	
	protected static final String RESULT = "RESULT";
	protected static final String ERROR_MESSAGE = "ERROR_MESSAGE";

	/**
	 * This stays null until the framework calls setCollaborationContext through
	 * CollaborationContextAware.
	 */
	private CollaborationMessage context = null;
	public CollaborationMessage getCollaborationContext() { return context;	}
	@Override
	public void setCollaborationContext(CollaborationMessage context) { this.context = context; }

	
	/**
	 * Handle an exception and write it to the log.
	 * @param e 						The exception that occurred.
	 * @param returnData				The data object to add response info to.
	 */
	public static void handleException(Exception e, Data returnData){

		// When the message is null or empty, e.toString() is used instead, which includes the
		// exception class name. ERROR_MESSAGE therefore never receives a null or empty text.
		String returnMessage = e.getMessage();
		if (returnMessage == null || "".equals(returnMessage)){
			returnMessage = e.toString();
		}
		
		// The message is always traced at level 1. The full exception is traced only when level 24
		// is enabled.
		Utils.traceMsg(returnMessage, Utils.ERRORTRACE);
		
		if (Utils.isTraceEnabled(Utils.COLLABORATION)){
			Utils.traceMsg(e);
		}
	    
		// returnData must not be null. It receives the failure flag and the message text.
		returnData.put(RESULT_FLAG, FALSE_STRING);
		returnData.put(ERROR_MESSAGE, returnMessage);

	}
	
	/**
	 * Get the value of the specified non-BO field from within the given Data object.
	 * Throw an exception if the field is missing or non-existent.
	 * 
	 * @param on		The Data object contiaing the field value to retrieve.
	 * @param field		The name of the field to retrieve.						
	 * @throws BasicBOBeanException
	 */
	protected String getRequiredValue(Data on, String field) throws BasicBOBeanException{
		
		String value = getValue(on, field);
		
		// An empty string counts as missing, the same as null. A value made only of spaces is
		// accepted.
		if (value == null || "".equalsIgnoreCase(value)){
			throw new MissingValueException(field);
		}
		return value;
		
	}

	/**
	 * Get the value of the specified non-BO field from within the given Data object.
	 * Return null if the field value is missing or non-existent.
	 * 
	 * @param on		The Data object contiaing the field value to retrieve.
	 * @param field		The name of the field to retrieve.						
	 * @throws BasicBOBeanException
	 */
	protected String getValue(Data on, String field) throws BasicBOBeanException{
		
		// A null Data object raises MissingValueException naming the field, instead of a
		// NullPointerException.
		if (on == null){
			throw new MissingValueException(field);
		}

		// Returns null when the field is absent.
		return on.getString(field, null);
		
	}

	/**
	 * Get the value of the specified BO field from within the given Data object.
	 * Strict type checking as opposed to with getValue().
	 * Return null if the field value is missing or non-existent.
	 * 
	 * @param on		The Data object contiaing the field value to retrieve.
	 * @param field		The name of the field to retrieve.						
	 * @throws BasicBOBeanException
	 */
	protected static BOHandle getHandle(Data on, String field) throws BasicBOBeanException{
		// Same null rule as getValue: the exception names the requested field.
		if (on == null){
			throw new MissingValueException(field);
		}
		return on.getHandle(field);
	}
	
	/**
	 * Get the value of the specified BO field from within the given Data object.
	 * Throw an exception if the field is missing or non-existent.
	 * 
	 * @param on		The Data object contiaing the field value to retrieve.
	 * @param field		The name of the field to retrieve.						
	 * @throws BasicBOBeanException
	 */
	protected static BOHandle getRequiredHandle(Data on, String field) throws BasicBOBeanException{
		
		BOHandle value = getHandle(on, field);
		
		// A handle that is present but has a null or empty value also counts as missing.
		if (value == null || value.getValue() == null || "".equals(value.getValue())){
			throw new MissingValueException(field);
		}
		return value;
		
	}

	/**
	 * Checks for null or empty.
	 *
	 * @param fieldName
	 * @param value
	 * @throws BasicBOBeanException
	 */
	protected void simpleEmptyCheck(String fieldName, String value) throws BasicBOBeanException {
		
		// Uses the same rule as getRequiredValue: null or "" fails, and blanks pass.
		if (value ==null || "".equalsIgnoreCase(value)){
			throw new MissingValueException(fieldName);
		}
		
	}
	
	/**
	 * Gets and returns the custom fields of the given bo handle.
	 * 
	 * @param boHandle
	 * @return the ATTRIBUTE and VALUE rows of the custom fields
	 */
	protected Data getCustomData(BOHandle boHandle) {
		
		DynamicQuery query = DynamicQueryFactory.newInstance();

		// The lookup matches on the handle only. Each row holds one ATTRIBUTE and VALUE pair, and
		// an empty result means the handle has no custom fields.
		query.append("SELECT ATTRIBUTE, VALUE FROM CUSTOM_FIELDS WHERE HANDLE=").appendHandle(boHandle);

		// A new default SystemBase is created on every call.
		SystemBase system = SystemBase.createDefaultSystemBase();

		Data customDataResult = system.executeQuery(query);
		
		return customDataResult;
	}
	
	/**
	 * Returns true only when ERP_ORDER reads as Boolean true. A null property set or a missing
	 * flag gives false. The service is looked up on every call.
	 */
	protected boolean isERPOrder(BOHandle shopOrderHandle) throws BasicBOBeanException
	{
			ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");
			Data shopOrderFieldsData = shopOrderBO.getProperties(shopOrderHandle, "ERP_ORDER");
			if(shopOrderFieldsData != null)
			{
				Boolean isERPOrder = shopOrderFieldsData.getBoolean("ERP_ORDER");
				if((isERPOrder != null) && (isERPOrder.booleanValue() == true))
					return true;
				else
					return false;
			}
			else
				return false;
	}

	/**
	 * Same rule as isERPOrder, using the ERP_INVENTORY flag of the inventory object.
	 */
	protected boolean isERPInventory(BOHandle inventoryHandle) throws BasicBOBeanException
	{
			InventoryBOInterface invBO = (InventoryBOInterface) ServiceLocator.getService("InventoryBO");
			Data invFieldsData = invBO.getProperties(inventoryHandle, "ERP_INVENTORY");
			if(invFieldsData != null)
			{
				Boolean isERPInv = invFieldsData.getBoolean("ERP_INVENTORY");
				if((isERPInv != null) && (isERPInv.booleanValue() == true))
					return true;
				else
					return false;
			}
			else
				return false;
	}

	/**
	 * Runs formAndExecuteInClauseQuery over the values of data for an IN clause, as the business
	 * objects do: except on Oracle, in chunks of at most 1000 (HDB) or 2000 values whose results are
	 * joined; null for no values.
	 */
	protected Data prepareAndExecuteInClauseQuery(Data data) {
		if (Utils.isEmpty(data)) {
			return null;
		}
		int max = Utils.getDBVendor().equals("HDB") ? 1000 : 2000;
		if (Utils.getDBVendor().equals("ORACLE") || data.size() <= max) {
			return formAndExecuteInClauseQuery(data);
		}
		Data result = new Data();
		for (int start = 0; start < data.size(); start += max) {
			Data chunk = data.extractRows(start, Math.min(start + max, data.size()) - 1);
			chunk.put("QUERY_TYPE", data.get("QUERY_TYPE"));
			Data chunkResult = formAndExecuteInClauseQuery(chunk);
			if (chunkResult != null) {
				result.addAllRowsFrom(chunkResult);
			}
		}
		return result;
	}

	/** The IN-clause query of a plug-in that calls prepareAndExecuteInClauseQuery. */
	protected Data formAndExecuteInClauseQuery(Data data) {
		throw new UnsupportedOperationException("This method should be implemented in subclasses");
	}
}
