package com.sap.me.datacollection;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

import java.math.BigDecimal;

/**
 * This interface defines the TestPlanConfigBO methods.
 */
public interface TestPlanConfigBOInterface extends CRUDInterface {

    /** Class Revision. */
    public static final String _classRevision_ = "$Revision$"; //$NON-NLS-1$
    
    // Allowable values for TestPlanConfigProperties
    /** "AUTOMATED". */
    public final static String AUTOMATED = "AUTOMATED";
    /** "PRODUCTION". */
    public final static String PRODUCTION = "PRODUCTION";

    /** Key for the SITE component of the BOHandle. */
    public final static String _SITE = "SITE"; //$NON-NLS-1$
    /** Key for the TEST_PLAN component of the BOHandle. */
    public final static String _TEST_PLAN = "TEST_PLAN"; //$NON-NLS-1$ 
    /** Key for the TEST_PLAN_BO of the BOHandle. */
    public final static String _TEST_PLAN_BO = "TEST_PLAN_BO"; //$NON-NLS-1$
    /** Key for the TestPlan description information. */
    public final static String _DESCRIPTION = "DESCRIPTION"; //$NON-NLS-1$
    /** Key for the USER_BO of the BOHandle. */
    public final static String _USER_BO = "USER_BO"; //$NON-NLS-1$  
    /** Key for the Test Plan Measurement. */
    public final static String _TEST_PLAN_MEASUREMENT = "TEST_PLAN_MEASUREMENT"; //$NON-NLS-1$
    /** Key for the Test Plan Measurement ID. */
    public final static String _MEASUREMENT_ID = "MEASUREMENT_ID"; //$NON-NLS-1$
    /** Key for the Test Plan Measurement Parent ID. */
    public final static String _PARENT_MEASUREMENT_ID = "PARENT_MEASUREMENT_ID"; //$NON-NLS-1$
    /** Key for the Test Plan Measurement Type. */
    public final static String _TYPE = "TYPE"; //$NON-NLS-1$
    /** Key for the Test Plan Measurement Description. */
    public final static String _MEASUREMENT_DESCRIPTION = "MEASUREMENT_DESCRIPTION"; //$NON-NLS-1$
    /** Key for the Test Plan Measurement Enabled status. */
    public final static String _ENABLED = "ENABLED"; //$NON-NLS-1$
    /** Key for the Test Plan Measurement Tolerance Limit flag. */
    public final static String _TOLERANCE_LIMIT = "TOLERANCE_LIMIT"; //$NON-NLS-1$
    /** Key for the Test Plan Measurement Limit. */
    public static final String _TEST_PLAN_MEASUREMENT_LIMIT = "TEST_PLAN_MEASUREMENT_LIMIT";
    /** Key for the Test Plan Measurement Limit Sequence. */
    public static final String _SEQUENCE = "SEQUENCE";
    /** Key for the Test Plan Measurement Limit high limit. */
    public final static String _HIGH_LIMIT = "HIGH_LIMIT"; //$NON-NLS-1$
    /** Key for the Test Plan Measurement Limit low limit. */
    public final static String _LOW_LIMIT = "LOW_LIMIT"; //$NON-NLS-1$
    /** Key for the Test Plan Measurement Limit Spec High limit. */
    public final static String _SPEC_HIGH_LIMIT = "SPEC_HIGH_LIMIT"; //$NON-NLS-1$
    /** Key for the Test Plan Measurement Limit Spec low limit. */
    public final static String _SPEC_LOW_LIMIT = "SPEC_LOW_LIMIT"; //$NON-NLS-1$
    /** Key for the Test Plan Measurement Limit UOM. */
    public final static String _UNIT_OF_MEASURE = "UNIT_OF_MEASURE"; //$NON-NLS-1$
    /** Key for the Test Plan Measurement Parameter. */
    public static final String _TEST_PLAN_MEASUREMENT_PARAM = "TEST_PLAN_MEASUREMENT_PARAM";
    /** Key for the Test Plan Parameter. */
    public static final String _TEST_PLAN_PARAM = "TEST_PLAN_PARAM";
    /** Key for the Test Plan Parameter Name. */
    public final static String _PARAM_NAME = "PARAM_NAME"; //$NON-NLS-1$
    /** Key for the Test Plan Parameter Value. */
    public final static String _PARAM_VALUE = "PARAM_VALUE"; //$NON-NLS-1$
    /** Key for the Test Plan Attachment Detail. */
    public static final String _TEST_PLAN_ATTACHMENT = "TEST_PLAN_ATTACHMENT";
    /** Key for the Test Plan Item Business Object. */
    public final static String _ITEM_BO = "ITEM_BO"; //$NON-NLS-1$
    /** Key for the Test Plan Operation Business Object. */
    public final static String _OPERATION_BO = "OPERATION_BO"; //$NON-NLS-1$
    /** Key for the Test Plan Router Business Object. */
    public final static String _ROUTER_BO = "ROUTER_BO"; //$NON-NLS-1$
    /** Key for the Test Plan Resource Business Object. */
    public final static String _RESOURCE_BO = "RESOURCE_BO"; //$NON-NLS-1$
    /** Key for the Test Plan Attachment Attribute. */
    public final static String _ATTRIBUTE = "ATTRIBUTE"; //$NON-NLS-1$
    /** Key for the Test Plan Current Revision of attachment. */
    public final static String _CURRENT_REV = "CURRENT_REV"; //$NON-NLS-1$
    /** Key for the Test Plan Is Editable. */
    public final static String _IS_EDITABLE = "_IS_EDITABLE"; //$NON-NLS-1$
    /** Key for the Test Plan Current Revision Found. */
    public final static String _CURRENT_REVISION_FOUND = "CURRENT_REVISION_FOUND"; //$NON-NLS-1$

    /** Key for the DIAGNOSTICS. */
    public final static String _DIAGNOSTICS = "DIAGNOSTICS";

    /**
     * Returns the properties of the test plan identified by the handle.
     * @param handle test plan handle
     * @param info additional request information
     * @return test plan properties
     * @throws BasicBOBeanException if the properties cannot be read.
     */
    @Override
    public Data getProperties(BOHandle handle, String info) throws BasicBOBeanException;

    /**
     * Generates unique Test Plan identification.
     * <ul>
     * <li>Generates unique Test Plan ID by looking at the latest serial ID of a collection of ID sequences (an entity called 
     * ID_GEN_SEQ). When an ID gets assigned, the number sequence with the Test Plan ID gets increased for potential next usage.</li>
     * <li>Notice: this method does not guarantee that PO value is unique across several users of this UI</li>
     * </ul>
     * @param inData Site (mandatory).
     * @return TEST_PLAN - with newly generated unique test plan config ID.
     * @throws BasicBOBeanException test plan generation error.
     */
    public Data generateID(Data inData) throws BasicBOBeanException;

    /**
     * Is Test Plan Editable method. 
     * Method to return a value to indicate whether the last test plan edit checkout was successful.
     * @param inData site and test plan.
     * @return IS_EDITABLE - whether the last test plan edit checkout was successful or not
     * @throws BasicBOBeanException test plan edit checkout error.
     */
    public Data isTestPlanEditable(Data inData) throws BasicBOBeanException;

    /**
     * Retrieve Measurement Detail method.
     * Retrieve additional data associated with the provided measurement id.
     * @param inData provided measurement id and its details.
     * @return MeasurementVO - retrieved measurement detail.
     * @throws BasicBOBeanException retrieve measurement detail failure.
     */
    public Data retrieveMeasurementDetail(Data inData) throws BasicBOBeanException;

    /**
     * Current Revision Attachment Exists method.
     * Method to verify the existence of a current revision for an ATTACHMENT.
     * @param inData ATTACHMENT_TABLEVO and it's details
     * @return CURRENT_REVISION_FOUND - whether the current revision is found or not
     * @throws BasicBOBeanException test plan edit checkout error.
     */
    public Data currentRevisionAttachmentExists(Data inData) throws BasicBOBeanException;

    /**
     * Validate Attachment Detail method.
     * Method to validate the attachments details provided from the client against the Maintained ITEM, ROUTER, 
     * OPERATION, RESOURCE and EQUIPMENT for SITE.
     * @param inData TEST_PLAN_ATTACHMENT_TABLE data-structure & TEST_PLAN with site.
     * @throws BasicBOBeanException attachment details can not be validated.
     */
    public void validateAttachmentDetail(Data inData) throws BasicBOBeanException;

    /**
     * Determine if a testPlanID is valid (exists).
     * @param site site
     * @param testPlanID test plan id
     * @return whether it is or not
     * @throws BasicBOBeanException if the testPlanID does not exist.
     */
    public boolean isValid(String site, String testPlanID) throws BasicBOBeanException;

    /**
     * Verify that a given measurement_id for a given testPlanID is valid. i.e. does not already exist.
     * @param sessionContext sessionContext
     * @param testPlanID test plan id
     * @param measurementID measurementId
     * @throws BasicBOBeanException if the measurement already exists for the given testPlanID.
     */
    public void validateMeasurementId(String sessionContext, String testPlanID, String measurementID)
            throws BasicBOBeanException;

    /**
     * Validate the given limit sequence value is valid for TestPlanMeasurement per Test Plan ID.
     * @param siteCtx sessionContext
     * @param testPlanID test plan id
     * @param measurementID measurementId
     * @param limitSequence sequence
     * @throws BasicBOBeanException if the limit sequence does not enforce the rule that all
     *             limit sequence values be unique for a given test plan ID,
     *             starting with 0. For example - limit sequence values in
     *             TestPlanMeasurement table for a given plan ID could be
     *             {0,1,2,3,... 100}, {10,11,12}, {3,5,4,5}.
     */
    public void validateMeasurementLimitSequence(String siteCtx, String testPlanID, String measurementID,
            BigDecimal limitSequence) throws BasicBOBeanException;
}
