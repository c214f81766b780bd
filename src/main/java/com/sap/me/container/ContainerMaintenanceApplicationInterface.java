package com.sap.me.container;

import com.sap.me.system.base.ApplicationInterface;

/**
 * The Container Maintenance Application
 * 
 */
public interface ContainerMaintenanceApplicationInterface extends ApplicationInterface {
   /**
    * This is the RCS version number
    */
   String _classRevision_ = "$Revision$"; //$NON-NLS-1$

   /**
    * SITE, LOCAL_SPECIFIC_TEXT, SELECTED_TAB
    */
   String SITE = "SITE"; //$NON-NLS-1$
   /**
    * Interface fields are compile-time constants, so their values are copied into calling classes.
    * A changed value takes effect there only after those classes are recompiled.
    */
   String LOCAL_SPECIFIC_TEXT = "com.sap.me.resources.LocaleSpecificText"; //$NON-NLS-1$
   String SELECTED_TAB = "SELECTED_TAB"; //$NON-NLS-1$

   /**
    * CLEAR and NOT_CLEAR
    */
   boolean CLEAR = true;
   /**
    * CLEAR and NOT_CLEAR are plain true and false, so any boolean parameter accepts either one.
    */
   boolean NOT_CLEAR = false;

   /**
    * Constants
    */
   String C_CONTAINER = "CONTAINER"; //$NON-NLS-1$
   String C_STATUS = "STATUS_BO"; //$NON-NLS-1$
   String C_SEQUENCE = "SEQUENCE"; //$NON-NLS-1$
   String CONTAINER_CATEGORY = "CONTAINER_CATEGORY"; //$NON-NLS-1$
   String GENERATE_HU = "GENERATE_HU"; //$NON-NLS-1$
   String HU_MANAGED = "HU_MANAGED"; //$NON-NLS-1$
   String C_STATUS_LIST = "STATUS_LIST"; //$NON-NLS-1$
   String C_CATEGORY_LIST = "CATEGORY_LIST"; //$NON-NLS-1$
   String C_DATA_TYPE = "CONTAINER_DATA_TYPE_BO"; //$NON-NLS-1$
   String C_SFCS_DATA_TYPE = "SFC_DATA_TYPE_BO"; //$NON-NLS-1$
   String C_SFC_PACK_ORDER = "SFC_PACK_ORDER"; //$NON-NLS-1$
   String C_MIN_QTY = "TOTAL_MIN_QTY"; //$NON-NLS-1$
   String C_MAX_QTY = "TOTAL_MAX_QTY"; //$NON-NLS-1$
   /**
    * These hold the same strings as CPL_MIN_QTY and CPL_MAX_QTY, while C_MIN_QTY and C_MAX_QTY use
    * the TOTAL_ names.
    */
   String C_MIN_QTY_DB = "MIN_QTY"; //$NON-NLS-1$
   String C_MAX_QTY_DB = "MAX_QTY"; //$NON-NLS-1$
   String C_DIMENSION = "DIMENSION"; //$NON-NLS-1$
   String C_MASS = "MASS"; //$NON-NLS-1$

   String PACKING_CONTAINER_CATEGORY = "PACKING_CONTAINER"; //$NON-NLS-1$
   String PACKING_SFC_CATEGORY = "PACKING_SFC"; //$NON-NLS-1$

   String CONTAINER_PACKING_LEVEL = "CONTAINER_PACKING_LEVEL"; //$NON-NLS-1$
   String CPL_FORM_PREFIX = "CPL_TABLE_"; //$NON-NLS-1$
   String CPL_PACKING_LEVEL = "PACKING_LEVEL"; //$NON-NLS-1$
   String CPL_PACKING_LEVEL_VALUE = "PACKING_LEVEL_VALUE"; //$NON-NLS-1$
   String CPL_PACKING_LEVEL_VALUE_ITEM = "ITEM"; //$NON-NLS-1$
   /**
    * This has the same value as C_CONTAINER, so the two keys cannot be told apart by their string.
    */
   String CPL_PACKING_LEVEL_VALUE_CONTAINER = "CONTAINER"; //$NON-NLS-1$
   String CPL_PACKING_LEVEL_VALUE_PROCESS_LOT = "PROCESS_LOT"; //$NON-NLS-1$
   String CPL_REVISION = "REVISION"; //$NON-NLS-1$
   String CPL_SHOP_ORDER = "SHOP_ORDER_BO"; //$NON-NLS-1$
   String CPL_MIN_QTY = "MIN_QTY"; //$NON-NLS-1$
   String CPL_MAX_QTY = "MAX_QTY"; //$NON-NLS-1$

   String ITEM_CURRENT_REVISION = "#"; //$NON-NLS-1$
   String ANY = "*"; //$NON-NLS-1$

   String CUSTOM_DATA = "CUSTOM_DATA"; //$NON-NLS-1$
   
   String CD_LABEL = "FIELD_LABEL"; //$NON-NLS-1$
   String CD_ATTRIBUTE = "DATA_ATTRIBUTE"; //$NON-NLS-1$
   String CD_ATTRIBUTE_VALUE = "ATTRIBUTE_VALUE"; //$NON-NLS-1$
   String CD_REQUIRED = "REQUIRED"; //$NON-NLS-1$

}
