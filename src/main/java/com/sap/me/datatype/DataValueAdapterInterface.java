/*
 * Declares operations to read data fields and data types, validate entered values against a data
 * type, check required values and read properties. All of them pass Data objects and may throw
 * BasicBOBeanException. Its code constants use the same one-letter codes as the enums in
 * DataFieldDO.
 */
package com.sap.me.datatype;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.productdefinition.DataTypeBOHandle;

public interface DataValueAdapterInterface {


  /**
   * Validation codes match the DataFieldValidationType codes, but that enum's LIST code "L" has no
   * constant here.
   */
  public static final String VALIDATION_TYPE_TEXT = "T";
  public static final String VALIDATION_TYPE_TEXT_AREA = "A";
  public static final String VALIDATION_TYPE_NUMBER = "N";
  public static final String VALIDATION_TYPE_DATE = "D";
  public static final String VALIDATION_TYPE_CHECK_BOX = "C";
  /**
   * FIELD_TYPE_PREDEFINED holds "P", the code of FieldType.PRELOADED. FIELD_TYPE_CUSTOM shares "C"
   * with VALIDATION_TYPE_CHECK_BOX, so read each code together with its column.
   */
  public static final String FIELD_TYPE_CUSTOM = "C";
  public static final String FIELD_TYPE_PREDEFINED = "P";
  /**
   * Column keys; each value is its constant name without the COL_ prefix.
   */
  public static final String COL_DATA_FIELD = "DATA_FIELD";
  public static final String COL_FIELD_TYPE = "FIELD_TYPE";
  public static final String COL_DATA_TAG = "DATA_TAG";
  public static final String COL_DATA_TAG_KEY = "DATA_TAG_KEY";
  public static final String COL_DATA_TYPE_BO = "DATA_TYPE_BO";
  public static final String COL_VALIDATION_TYPE = "VALIDATION_TYPE";
  public static final String COL_REQUIRED = "REQUIRED";
  public static final String COL_SEQUENCE = "SEQUENCE";
  public static final String COL_DATA_DEFAULT = "DATA_DEFAULT";

  public Data getDataFields(String category, String fieldType) throws BasicBOBeanException;

  public Data validateAndCalculateValueOfFields(DataTypeBOHandle dataTypeBOHandle, Data dataFields, Data data) throws BasicBOBeanException;

  public void validateValueOfFields(DataTypeBOHandle dataTypeBOHandle, Data data) throws BasicBOBeanException;

  public void verifyRequired(DataTypeBOHandle dataTypeBOHandle, Data data) throws BasicBOBeanException;

  public Data getProperties(BOHandle handle, String dataType) throws BasicBOBeanException;

  public Data dbRead(Data inData) throws BasicBOBeanException;

  public Data getDataTypes(String authorizationSite, String category) throws BasicBOBeanException;

  public boolean validateDataField(Data DataTypeIDBO) throws BasicBOBeanException;

}
