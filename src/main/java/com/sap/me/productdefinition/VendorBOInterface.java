package com.sap.me.productdefinition;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Manages vendor data and their relationships to components.
 */
public interface VendorBOInterface extends CRUDInterface 
{
	public static final String _classRevision_ = "$Revision: #1 $";
	
	public static final String VENDOR = "VENDOR";

	public static final String VENDOR_COMPONENT = "VENDOR_COMPONENT";
	
	public static final String _SITE = "SITE";
	public static final String _CODE = "VENDOR_CODE";
	public static final String _NAME = "VENDOR_NAME";
	public static final String _RECEIVABLE = "COMPONENT_CAN_BE_RECEIVED";
	public static final String _CONSUMABLE = "COMPONENT_CAN_BE_CONSUMED";
	
	public static final String __COMPONENT_BO = "COMPONENT_BO";
	public static final String __VENDOR_BO    = "VENDOR_BO";

	public static final String __START_DATE = "START_DATE";
	public static final String __END_DATE = "END_DATE";
	public static final String __RECEIVABLE = "COMPONENT_CAN_BE_RECEIVED";
	public static final String __CONSUMABLE = "COMPONENT_CAN_BE_CONSUMED";
	public static final String LEVEL_KEY              = "LEVEL_KEY";
	public static final String ABORT_ON_EXCEPTION_KEY = "ABORT_ON_EXCEPTION_KEY";
	public static final String FUNCTIONALITY_KEY      = "FUNCTIONALITY_KEY";
	public static final String ASSY_DATA              = "COMPONENT_HOLD_ASSY_DATA";
	public static final String ASSY_DATA_BO           = "ASSY_DATA_TYPE_BO";
	public static final String DATA_FIELD_KEY         = "DATA_FIELD";
	public static final String DATA_VALUE_KEY         = "DATA_ATTR";
	
	/*
	 * Used by the Vendor-Component Definition GUI
	 */
	public static final int   LEVEL_VENDOR         = 1;
	public static final int   LEVEL_COMPONENT      = 2;
	public static final int   LEVEL_ASSEMBLY_DATA  = 3;
	public static final int   LEVEL_ALL            = 4;
	/*
	 * Lookup constants for the FUNCTIONALITY_KEY case value
	 */
	public static final String FUNC_RECEIVABLE     = "FUNC_RECEIVABLE";
	public static final String FUNC_CONSUMABLE     = "FUNC_CONSUMABLE";
	public static final String FUNC_ALL            = "ALL";
	
	/**
	 * isVaild() checks if a Vendor is valid or not 
	 * 
	 * 
	 * @param getValidDataDR	Input field from the input data:
	 * <pre>
	 * (String)Site
	 * (String)VendorCode
	 * (Boolean)MMDebug
	 * (Boolean)ErrorOnEOC
	 * (Boolean)ErrorOnBOC
	 * (Boolean)ErrorOnBOV
	 * (Boolean)ErrorOnEOV
	 * (Boolean)ErrorOnFutureData 	
	 * </pre>
	 * 
	 * 
	 */
	public void isValid(Data getValidDataDR) throws BasicBOBeanException ;

	
	/**
	 * check if a given component is a valid receivable/consumable component <br/>
	 * <br/>
	 * @param Data getValidComponentDR
	 * 
	 * 	<pre>
	 * 		(String)Site
	 * 		(String)Component
	 * 		(String)ComponentRevision
	 * 		(Boolean)component_can_be_received
	 * 		(Boolean)component_can_be_consumed
	 *     </pre>
	 *     
	 *     
	 *     
	 * @return boolean
	 *             (Boolean)component_can_be_received is TRUE, and/or
	 *             (Boolean)component_can_be_consumed is TRUE.
	 * @throws BasicBOBeanException
	 */
	public boolean isValidComponentVendor(Data getValidDataDR) throws BasicBOBeanException;

}
