/*
 * An exception that carries a list of NC data fields and a Data object along with the error code
 * and message. Both constructors hand the code and message, plus the cause in the second one, to
 * BasicBOBeanException. They then store the Data through setData and keep the list as passed.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.util.List;

public class InvalidNCDataFieldsException extends BasicBOBeanException {
    public String _classRevision_ = "$Revision$";

    /**
     * Held by reference and not copied, so later changes the caller makes to the list show here;
     * it is null if null was passed.
     */
    private List ncDataFields;

    /**
     * These field-name strings are static but not final, so any code can reassign them and every
     * reader sees the new text.
     */
    public static String dataDEFECT_COUNT = "DEFECT_COUNT";
    public static String dataREF_DES = "REF_DES";
    public static String dataCOMPONENT = "COMPONENT";
    public static String dataINCIDENT_NUMBER_BO = "INCIDENT_NUMBER_BO";
    public static String dataROOT_CAUSE_OPER_BO = "ROOT_CAUSE_OPER_BO";
    public static String dataLOCATION = "LOCATION";
    public static String dataFAILURE_ID = "FAILURE_ID";
    public static String dataCOMMENTS = "COMMENTS";

    /**
     * Constructor for InvalidNCDataFieldsException.
     * @param errorcode
     * @param errmsg
     * @param data
     */
    public InvalidNCDataFieldsException(
        int errorcode,
        String errmsg,
        List ncDataFields, Data data) {
        super(errorcode, errmsg);
        setData(data); // data object
        this.ncDataFields = ncDataFields;
    }

    /**
         * Constructor for InvalidNCDataFieldsException.
         * @param errorcode
         * @param errmsg
         * @param orig
         */
    public InvalidNCDataFieldsException(
        int errorcode,
        String errmsg,
        List ncDataFields, Data data,
        Exception orig) {
        super(errorcode, errmsg, orig);
        setData(data);
        this.ncDataFields = ncDataFields;

    }

    public List getNCDatafields() {
        return ncDataFields;
    }

    /**
     * Replaces the list after construction, again without copying it.
     */
    public void setNCDatafields(List ncDataFields) {
        this.ncDataFields = ncDataFields;
    }
}
