package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * 
 * <p>
 * Title: DCApplicationInterface
 * </p>
 * <p>
 * Description: The application interface definition for the Data Collection application.
 * </p>
 * 
 * 
 */
public interface DCApplicationInterface extends ApplicationInterface {

    public static String _classRevision_ = "$Revision: #1 $";

    /**
     * Single-letter codes for a parameter's data type. The four values must stay distinct.
     */
    public static final String DATA_TYPE_TEXT = "T";

    public static final String DATA_TYPE_NUMBER = "N";

    public static final String DATA_TYPE_FORMULA = "F";

    public static final String DATA_TYPE_BOOLEAN = "B";

    /**
     * The acquisition letters do not follow the names: ACQUIRE_AT_OPEN is "S" and ACQUIRE_AT_SAVE
     * is "A". Always compare against the constant, never a literal.
     */
    public static final String ACQUIRE_MANUALLY = "M";

    public static final String ACQUIRE_AT_OPEN = "S";

    public static final String ACQUIRE_AT_SAVE = "A";

    /**
     * entity key - make sure the user is authenticated before logging DC results
     */
    public static final String DC_GROUP_AUTHENTICATION_DONE = "DC_GROUP_AUTHENTICATION_DONE";

    /**
     * Entity key to let the login event know if authentication is required
     */
    public static final String DC_GROUP_AUTHENTICATION_REQUIRED = "AUTHENTICATION_REQUIRED";

    /**
     * Collect method
     */
    public static final String COLLECT_METHOD_MULTIPLE_GROUP = "M";

    /**
     * Collect method codes reuse the letters "M" and "S" from the acquisition codes. A code's
     * meaning therefore depends on the field it is read from.
     */
    public static final String COLLECT_METHOD_MULTIPLE_SEQUENTAL = "S";

    /**
     * Entity keys - transfer current data collection mode between the client and the server session
     */
    public static final String DATA_COLLECT_MODE = "DATA_COLLECT_MODE";

    /**
     * These full-word values travel under DATA_COLLECT_MODE between client and server session, so
     * both sides must use the same text.
     */
    public static final String COLLECT_MODE_MULTIPLE_GROUP = "MULTIPLE_GROUP";

    public static final String COLLECT_MODE_MULTIPLE_SEQUENTAL = "MULTIPLE_SEQUENTAL";

    public static final String COLLECT_MODE_SINGLE = "SINGLE";

    /**
     * Entity keys - transfer current number of processed DC groups for multi-group collection
     */
    public static final String PROCESSED_DC_GROUP_NUMBER = "PROCESSED_DC_GROUP_NUMBER";

    /**
     * Progress counters for multi-group collection, passed as entity keys like
     * PROCESSED_DC_GROUP_NUMBER.
     */
    public static final String PROCESSED_SFC_NUMBER = "PROCESSED_SFC_NUMBER";

    public static final String TOTAL_PROCESSED_SFC = "TOTAL_PROCESSED_SFC";

    /**
     * Initialize the Data Collection application by retrieving the search results according to the passed
     * in search criteria.
     * 
     * @param paramVO -
     *            application value object which contains the search criteria.
     * @return an application value object which contains the search results.
     */
    public ApplicationVO initRetrieve(ApplicationVO paramVO) throws BasicBOBeanException;

    /**
     * Save the data to the database and initialize certain data used in the JSP.
     * 
     * @param paramVO -
     *            application value object which contains the data to be saved.
     * @return an application value object which contains the parts used in the JSP.
     */
    @Override
    public ApplicationVO save(ApplicationVO paramVO) throws BasicBOBeanException;

    /**
     * generate SPC.POD file from the supplied collected data
     * 
     * @param paramVO -
     *            application value object which contains the data to be saved.
     * @return an application value object which contains the parts used in the JSP.
     */
    public ApplicationVO generateSPCPOD(ApplicationVO paramVO) throws BasicBOBeanException;

    /**
     * This method is used to perform DC group authentication required in multiple group data collection.
     */
    ApplicationVO authenticateDCGroup(ApplicationVO paramVO) throws BasicBOBeanException;

    /**
     * Parameter override function
     */
    public ApplicationVO performDCParameterOverrideLogin(ApplicationVO paramVO) throws BasicBOBeanException;

    /**
     * Pairs with performDCParameterOverrideLogin.
     */
    public ApplicationVO performDCParameterOverrideLogout(ApplicationVO paramVO) throws BasicBOBeanException;

    public ApplicationVO performDCParameterOverride(ApplicationVO paramVO) throws BasicBOBeanException;

    public ApplicationVO cancelDCParameterOverride(ApplicationVO paramVO) throws BasicBOBeanException;

    /**
     * Switch from multiple-group mode to multiple-sequential mode
     */
    public ApplicationVO switchToMultipleSequentalMode(ApplicationVO paramVO) throws BasicBOBeanException;

}
