package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

public interface ECOApplicationInterface {
    static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Each call takes the request value object and returns the resulting one. Failures come back
     * as BasicBOBeanException.
     */
    public ApplicationVO clear(ApplicationVO appVo)
            throws BasicBOBeanException;

    public ApplicationVO retrieve(ApplicationVO appVo)
            throws BasicBOBeanException;

    public ApplicationVO save(ApplicationVO appVo)
            throws BasicBOBeanException;

    public ApplicationVO update(ApplicationVO appVo)
            throws BasicBOBeanException;

    public ApplicationVO insert(ApplicationVO appVo)
            throws BasicBOBeanException;

    public ApplicationVO delete(ApplicationVO appVo)
            throws BasicBOBeanException;


    // activate a change order
    public Data activateECO(Data site)
            throws BasicBOBeanException;

    // close a change order
    public Data closeECO(Data site)
            throws BasicBOBeanException;

    // cancel a change order
    public Data cancelECO(Data site)
            throws BasicBOBeanException;
    
    // generate a report for the change order
    public Data generateReport(Data site)
            throws BasicBOBeanException;

    // Find all Changeorders from the given Search Fields
    public Data findECOs(Data site)
            throws BasicBOBeanException;
}
