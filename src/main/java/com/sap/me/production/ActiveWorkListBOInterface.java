package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Business Services -- This Services interface provides the API for retrieving active work
 * lists.
 */
public interface ActiveWorkListBOInterface {

    /**
     * Interface fields are implicitly public, static and final, so this is a constant even without
     * final.
     */
    public static String _classRevision_ = "$Revision: #1 $";

    /**
     * Gets information regarding a site's work-in-progress.
     *
     * @param honaData
     *            The following elements are used from the honaData:
     *            /DATA/ROW_DATA[0]/SITE: The site to return Active Work List Data.
     *            /DATA/ROW_DATA[0]/RESOURCE: The resource if further restricting is required.
     *            Note: this should be null if RESOURCE should not be used.
     *            /DATA/ROW_DATA[0]/LINE: The line, if further restricting is required.
     *            Note: this should be null if LINE should not be used.
     * @return List of work which is in process.
     * @throws com.sap.me.frame.BasicBOBeanException
     */
    public Data getList(Data honaData) throws com.sap.me.frame.BasicBOBeanException;
}
