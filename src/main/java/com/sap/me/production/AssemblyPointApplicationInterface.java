/*
 * Defines the assembly point application contract: four operations, each taking an ApplicationVO
 * and returning one, and a set of string keys and values. Interface fields are implicitly public
 * static final, so every constant is a compile-time value shared by all implementers. Several
 * constants with different names hold the same text. SFC and SFC_BO_KEY are both "SFC_BO"; QTY,
 * REF_DES and LOCATION equal QTY_KEY, REF_DES_KEY and LOCATION_KEY. Code reading a key under one
 * name will find values stored under the other.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface AssemblyPointApplicationInterface extends ApplicationInterface {
	
	public final String ASSEMBLY_POINT_LIST     = "ASSEMBLY_LIST";
	
	public final String WORKSTATION_NAME  = "BASEPOD";
	/**
	 * Both operands are literals, so the value is the constant "PLUGIN_ASSEMBLE".
	 */
	public final String ASSEMBLYPOINT_LIST_TYPE    = "PLUGIN_" + "ASSEMBLE";
	public final String SEQUENCE_MODE = "SEQUENCE";
	public final String CHOOSE_MODE = "CHOOSE";
	
	public final String MODE_KEY = "ASSEMBLY_MODE";
	public final String IDENTIFIER_KEY = "IDENTIFIER";
	public final String COMPONENT_DATA_KEY = "COMPONENT_DATA";
	public final String ASSY_DATA_KEY = "ASSY_DATA";
	public final String ASSY_DATA_TYPE_KEY = "ASSY_DATA_TYPE";
	public final String ASSY_DATA_TYPE_BO_KEY = "ASSY_DATA_TYPE_BO";
	/**
	 * "SFC", unlike the constant SFC below, whose value is "SFC_BO".
	 */
	public final String SFC_STRING = "SFC";
	public final String INVENTORY_ID_STRING = "INVENTORY_ID";
	public final String INVENTORY_ID_SFC_STRING = "INVENTORY_ID_SFC";
	public final String SFC_INVENTORY_ID_STRING = "SFC_INVENTORY_ID";
	public final String VENDOR_STRING = "VENDOR_CODE";
	public final String VENDOR_LOT_STRING = "VENDOR_LOT";
	public final String VENDOR_DATE_CODE_STRING = "VENDOR_DATE_CODE";
	
	public final String DISPLAY_ADT_RULE = "DISPLAY_ASSEMBLY_DATA";
	
	public final String ITEM_KEY = "COMPONENT_ITEM";
	public final String REVISION_KEY = "COMPONENT_REVISION";
	public final String QTY_KEY = "QTY";
	public final String SFC_BO_KEY = "SFC_BO";
	public final String OPERATION_BO_KEY = "OPERATION_BO";
	public final String SITE_KEY = "SITE";
	public final String WORKSTATION_KEY = "WORKSTATION";
	
	
	public final String ITEM_VERIFY_STRING = "ITEM_VERIFY";
	public final String INV_STRING = "INV";

	public final String DATA_FIELD_KEY = "DATA_FIELD";
	/**
	 * The value is "DATA_ATTR" and the label key's value is "DATA_TAG"; use these strings, not the
	 * constant names, when matching stored keys.
	 */
	public final String DATA_VALUE_KEY = "DATA_ATTR";
	public final String DATA_LABEL_KEY = "DATA_TAG";
	
	public final String TRUE_BOOLEAN_LC = "true";
	public final String FALSE_BOOLEAN_LC = "false";
	
	public final String REF_DES_KEY = "REF_DES";
	public final String LOCATION_KEY = "LOCATION";
	public final String DESCRIPTION_KEY = "DESCRIPTION";
	public final String TEST_PART_KEY = "TEST_PART";
	
	public final String OPERATION_KEY = "OPERATION";
	public final String SEQUENCE_KEY = "SEQUENCE";
	public final String ASSY_SEQ_KEY = "ASSY_ID";
	
	public final String SFC = "SFC_BO";
	public final String COMPONENT = "COMPONENT";
	public final String REVISION = "REVISION";
	public final String QTY = "QTY";
	public final String REF_DES = "REF_DES";
	public final String LOCATION = "LOCATION";
	public final String TOP_LEVEL_SFC = "TOP_LEVEL_SFC";
	public final String PROCESSED_COUNT = "PROCESSED_COUNT";
	public final String ENABLE_BOM_ALTERNATE_USAGE = "ENABLE_BOM_ALTERNATE_USAGE";
	/**
	 * Its value is "USE_ITEM_DEFAULTS", not the text of ENABLE_BOM_ALTERNATE_USAGE.
	 */
	public final String ENABLE_BOM_ALTERNATE_USAGE_KEY = "USE_ITEM_DEFAULTS";

    /**
     * Unlike in a class, this interface field is implicitly final despite lacking the modifier.
     */
    public static String _classRevision_ = "$Revision: #1 $";

	public abstract ApplicationVO getBOMComponents(ApplicationVO inputAppVO) throws BasicBOBeanException;
	public abstract ApplicationVO resolveBOMComponents(ApplicationVO inputAppVO) throws BasicBOBeanException;
	public abstract ApplicationVO addBOMComponents(ApplicationVO inputAppVO) throws BasicBOBeanException;
	public abstract ApplicationVO skipRow(ApplicationVO inputAppVO) throws BasicBOBeanException;
}
