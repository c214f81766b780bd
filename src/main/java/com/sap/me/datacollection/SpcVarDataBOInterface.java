package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * This interface defines the functions used by the client to gather variable
 * data for SPC charts.
 */

public interface SpcVarDataBOInterface {

    /** Class Revision. */
    public static final String _classRevision_ = "$Revision$"; //$NON-NLS-1$

    /** Constant to indicate gather variable data only for current revision. */
    public static final String CURRENT_REV = "#";

    /** Constant to indicate gather variable data for any revision. */
    public static final String ANY_REV = "*";

    /**
     * Get variable data.
     * @param context Variable request key.
     *    The guaranteed format of the inData structure includes the following two keys:
     *    <ol>
     *    <li> SITE (String) - Specifies the site for which this data is retrieved.
     *    <li> VARIABLE (String) - Specifies the name of the variable for which this date is retrieved.
     *    </ol>
     *    The optional keys include:
     *          <ol>  
     *              <li>USER_NAME(String) - the user name used to filter parametric data
     *              <li>AREA(String) - the area used to filter parametric data
     *              <li>DEPARTMENT(String) - the departmet used to filter parametric data     
     *              <li>RESOURCE(String) - the alloable resource used to filter parametric data
     *              <li>TERRMINAL(String) - the alloable termainl used to filter parametric data
     *              <li>SFC_BO(String) or SFC(String) - the SFC used to filter parametric data when site is included
     *              <li>ALIAS(String) - the alias used to filter parametric data
     *              <li>COLLECTION_NAME(String) - the name of collection plan
     *              <li>PRODUCTS(Data) - the products used to filter parametric data
     *              <li>SCOPE(String) - the Scope, it can be (Area, Department, CollectionName, Resource, 
     *                                                                 Assets, SFC, Termainl, User, Cum or NONE)
     *              <li>OUT_NUM_GROUP_BY_DC_DATA (Integer) - get groups
     *              <li>DATA_GROUP_COUNT(Integer) - Max group to be returned
     *              <li>SFC_DATA_COUNT(Integer) - Max SFCs to be returned
     *              <li>SFC_DATA_NAME(String ) - the sfc list
     *              <li>DC_DATA_START_DATE_TIME(Date) - search start date of data collection data
     *              <li>DC_DATA_END_DATE_TIME(Date) - search end date of data collection data
     *              <li>EQUIPMENT BO or EQUNR (String) - the assets is used to filter parametric data
     *              <li>CUMULATIVE_SUBGROUP (Integer) - subgroup quantity
     *              <li>TEST_PLAN_NAME (String or Data) - the test plan name or names(Data)
     *              <li>ASSET (String) - it must be used combined with DC_DATA_START_DATE_TIME and DC_DATA_END_DATE_TIME
     *              <li>UOM (String) - uom setting
     *              <li>TIME_INTERVAL (Integer) - time interval setting
     *              <li>TIME_INTERVAL_TYPE (String) - time interval type
     *              <li>RAW_DATA_ONLY (Boolean) - get raw data only              
     *              <li>DISPLAY_MEASURE (String) - get measure or usl or lsl
     *          </ol>
     * @param revision revision (use CURRENT_REV or ANY_REV or specific revision number)
     * @return parametric data handler which conatins data
     * @throws BasicBOBeanException Basic BO bean exception
     */
    public Data getVariableData(Data context, String revision) 
                                          throws BasicBOBeanException;
}
