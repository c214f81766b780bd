/*
 * Declares the vendor application service contract on top of ApplicationInterface: string keys for
 * site, vendor and component fields, numeric error codes, yes/no and true/false text constants,
 * and one lookup that returns a component's description for a site and vendor code.
 * Implementations and callers share these constants as field names.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;

/**
 * The ME Vendor Application services interface
 */
public interface VendorApplicationInterface extends ApplicationInterface {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Site name
	 */
	public static final String SITE = "SITE";
	/**
	 * Vendor Code
	 */
	public static final String VENDOR_CODE = "VENDOR_CODE";
	/**
	 * Vendor Name
	 */
	public static final String VENDOR_NAME = "VENDOR_NAME";
	/**
	 * If components can be received
	 */
	public final static String COMPONENTS_CAN_BE_RECEIVED = "COMPONENTS_CAN_BE_RECEIVED";
	/**
	 * If components can be consumed
	 */
	public final static String COMPONENTS_CAN_BE_CONSUMED = "COMPONENTS_CAN_BE_CONSUMED";
	/**
	 * Component name
	 */
	public static final String COMPONENT_COMPONENT = "COMPONENT";
	public static final String COMPONENT_REVISION = "COMPONENT_REVISION";
	public static final String COMPONENT_DESCRIPTION = "COMPONENT_DESCRIPTION";
	public static final String COMPONENT_START_DATE = "COMPONENT_START_DATE";
	public static final String COMPONENT_END_DATE = "COMPONENT_END_DATE";
	/**
	 * The singular COMPONENT_ key differs from the plural COMPONENTS_CAN_BE_RECEIVED above, so the
	 * two are not interchangeable lookups.
	 */
	public static final String COMPONENT_CAN_BE_RECEIVED = "COMPONENT_CAN_BE_RECEIVED";
	public static final String COMPONENT_CAN_BE_CONSUMED = "COMPONENT_CAN_BE_CONSUMED";
	public static final String COMPONENT_ROW_ID = "COMPONENT_ROW_ID";
	/**
	 * Unlike the other keys, its value does not match its name and ends in an underscore.
	 */
	public static final String COMPONENT_FORM_PREFIX = "COMPONENT_TABLE_";
	
	/**
	 * ****************************************************************
	 * Error messages
	 * ****************************************************************
	 */
	public static final int ERROR_VALUE_IS_MISSING = 12001;
	/**
	 * The error codes are not in numeric order, so keep each value when adding codes.
	 */
	public static final int ERROR_NO_SUCH_OBJECT = 12101;
	public static final int ERROR_INVALID_DATE_RANGE = 12009;
	public static final int ERROR_ILLEGAL_CHARS_IN_FIELD = 10047;
	public static final int ERROR_INVALID_DATE_FORMAT = 14943;
	public static final String YES = "yes";
	public static final String NO = "no";
	public static final String YES_NO_RESOURCE_BUNDLE_SUFFIX = "_uppercase.default.label";
	/**
	 * Boolean.TRUE.toString() yields "true", so TRUE and FALSE are lowercase strings, separate
	 * from YES and NO.
	 */
	public static final String TRUE = Boolean.TRUE.toString();
	public static final String FALSE = Boolean.FALSE.toString();

	/**
	 * get component description
	 * 
	 * @param site
	 * @param vendorCode
	 * @param component
	 * @return description
	 * @throws BasicBOBeanException
	 */
	public String getComponentDescription(String site, String vendorCode, String component) throws BasicBOBeanException;

}
