package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * The Business Object for creating Process Data definitions.
 */
public interface DataTypeBOInterface
    extends CRUDInterface
{
    /**
     * Validation types and field types are stored as one-letter codes in separate columns. C means
     * check box as a validation type but custom as a field type, so compare a code only with the
     * constants of its own set. Each COL_ constant holds a column name equal to its own name
     * without the COL_ prefix. Code that reads a column through these constants must use the
     * matching one.
     */
    public static final String _classRevision_ = "$Revision: #1 $";
    
    /**  VALIDATION_TYPE_TEXT value is T.
     */
    public static final String VALIDATION_TYPE_TEXT = "T";
    /**  VALIDATION_TYPE_TEXT_AREA value is A.
     */
    public static final String VALIDATION_TYPE_TEXT_AREA = "A";
    /**  VALIDATION_TYPE_NUMBER value is N.
     */
    public static final String VALIDATION_TYPE_NUMBER = "N";
    /**  VALIDATION_TYPE_DATE value is D.
     */
    public static final String VALIDATION_TYPE_DATE = "D";
    /**  VALIDATION_TYPE_CHECK_BOX value is C.
     */
    public static final String VALIDATION_TYPE_CHECK_BOX = "C";
    /**  FIELD_TYPE_CUSTOM value is C.
     */
    public static final String FIELD_TYPE_CUSTOM = "C";
    /**  FIELD_TYPE_PREDEFINED value is P.
     */
    public static final String FIELD_TYPE_PREDEFINED = "P";
    
    /**  COL_DATA_FIELD value is DATA_FIELD.
     */
    public static final String COL_DATA_FIELD = "DATA_FIELD";
    /**  COL_FIELD_TYPE value is FIELD_TYPE.
     */
    public static final String COL_FIELD_TYPE = "FIELD_TYPE";
    /**  COL_DATA_TAG value is DATA_TAG.
     */
    public static final String COL_DATA_TAG = "DATA_TAG";
    /**  COL_DATA_TAG_KEY value is DATA_TAG_KEY.
     */
    public static final String COL_DATA_TAG_KEY = "DATA_TAG_KEY";
    /**  COL_DATA_TYPE_BO value is DATA_TYPE_BO.
     */
    public static final String COL_DATA_TYPE_BO = "DATA_TYPE_BO";
    /**  COL_VALIDATION_TYPE value is VALIDATION_TYPE.
     */
    public static final String COL_VALIDATION_TYPE = "VALIDATION_TYPE";
    /**  COL_REQUIRED value is REQUIRED.
     */
    public static final String COL_REQUIRED = "REQUIRED";
    /**  COL_SEQUENCE value is SEQUENCE.
     */
    public static final String COL_SEQUENCE = "SEQUENCE";
    /**  COL_DATA_DEFAULT value is DATA_DEFAULT.
     */
    public static final String COL_DATA_DEFAULT = "DATA_DEFAULT";
    
    /**
     * Retrieves the properties for this object. Uses <code>Persistent</code> object properties.
     *
     * @param expRef the handle for this object
     * @param userTarget the target 'user', may be BO or GBO in the various implementations
     *
     * @return Data container with properties
     *
     * @exception BasicBOBeanException
     */
    @Override
    public Data getProperties(BOHandle expRef,
                              String userTarget)
        throws BasicBOBeanException;

    /**
     * Retrieves the list of data types based on userInput.
     *
     * @param site the current site
     * @param userInput the userInput
     *
     * @return Data container with properties
     *
     * @exception BasicBOBeanException
     */
    public Data getDataTypes(String site,
                             String userInput)
        throws BasicBOBeanException;

    /**
     * Retrieves the list of predefined fields for the site.
     *
     * @param site the current site
     *
     * @return Data container with properties
     *
     * @exception BasicBOBeanException
     */
    public Data getPredefinedFields(String site)
        throws BasicBOBeanException;
    
    /**
     * Retrieves the list of custom field based on userInput.
     *
     * @param site the current site
     * @param userInput the userInput
     *
     * @return Data container with properties
     *
     * @exception BasicBOBeanException
     */
    public Data getCustomFields(String site,
                                String userInput)
        throws BasicBOBeanException;
    
    
    /**
     * Retrieves the list of data fields based on userInput.
     *
     * @param site the current site
     * @param sfcNumber the SFC Number
     * @param userInput the userInput
     *
     * @return Data container with properties
     *
     * @exception BasicBOBeanException
     */
    public Data getDataFields(String site,
                              String sfcNumber,
                              String userInput)
        throws BasicBOBeanException;

    /**
     * Retrieves current defined data for the SFC from a next operation.
     *
     * @param site the current site
     * @param sfcNumber the SFC Number
     * @param operationNumber the operation that needs this data
     *
     * @return Data container with properties 
     *
     * @exception BasicBOBeanException
     */
    public Data getAssignedDataField(String site,
                                     String sfcNumber,
                                     String operationNumber)
        throws BasicBOBeanException;
}
