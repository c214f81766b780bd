/*
 * Holds shared constants for carrier type maintenance: string keys for form fields, table columns
 * and a selected tab, plus integer message codes named for input, quantity and material checks.
 * Because interface fields are implicitly static and final, any implementing class can use these
 * names unqualified.
 */
package com.sap.me.productdefinition;

import com.sap.me.system.base.ApplicationInterface;

public interface CTMaintApplicationInterface extends ApplicationInterface {
   public static final String SITE_FIELD = "SITE";
   public static final String CARRIER_TYPE_FIELD = "CARRIER_TYPE";
   public static final String DESCRIPTION_FIELD = "DESCRIPTION";
   public static final String CARRIER_TYPE_CATEGORY_FIELD = "CARRIER_TYPE_CATEGORY";
   public static final String LAYOUT = "LAYOUT";
   public static final String ROW = "ROW";
   public static final String COLUMN = "COLUMN";
   public static final String TOTALMAXQTY = "TOTALMAXQTY";
   public static final String VALIDATIONS_TABLE = "VALIDATIONS_TABLE";
   /**
    * Unlike the other keys, this value has a space rather than an underscore.
    */
   public static final String VALIDATION_POINT_VALIDATION_TYPE_COLUMN = "VALIDATION TYPE";
   public static final String VALIDATION_POINT_VALUE_COLUMN = "VALUE";
   public static final String VALIDATION_POINT_REVISION_COLUMN = "REVISION";
   /**
    * The carrier type field, this table name and the carrier column all hold the same string, as
    * do the site field and site column, so code matching keys by value cannot tell these apart.
    */
   public static final String CARRIER_TYPE_TABLE_NAME = "CARRIER_TYPE";
   public static final String SELECTED_TAB = "SELECTED_TAB";
   public static final String CARRIER_TYPE_CARRIER_DB_COLUMN = "CARRIER_TYPE";
   public static final String CARRIER_TYPE_SITE_DB_COLUMN = "SITE";
   public static final String VALIDATION_POINT_ITEM_GROUP_FIELD = "ITEM_GROUP";
   public static final String VALIDATION_POINT_ITEM_FIELD = "ITEM";
   public static final String VALIDATION_POINT_ITEM_REVISION_FIELD = "VALIDATION_POINT_ITEM_REVISION";
   public static final String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";
   public static final String CARRIER_TYPE_IN_USE = "CARRIER_TYPE_IN_USE";      
   
   public static final int INPUT_VALUE_INVALID_ERROR = 12901;
   
   public static final int REQUIRED_VALUE_MISSING_ERROR = 17420;
   
   public static final int ILLEGAL_CHARACTER_ERROR = 1012;   
   
   public static final int MAX_QUANTITY_EXCEED_ERROR = 17400;
   
   public static final int MATERIAL_NOT_EXIST_ERROR = 14901;
   
   public static final int MATERIAL_GROUP_NOT_EXITS_ERROR = 14934;
}
