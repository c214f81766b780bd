package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Interface for SpcRuleBO.
 * This interface defines the functions that the client can invoke on the SpcRuleBO BO.
 */

public interface SpcRuleBOInterface extends CRUDInterface {
    /** Class Revision */
    public static final String _classRevision_ = "$Revision$"; //$NON-NLS-1$

    /**
     * Get the rules.
     * @param site the site
     * @return the rules.
     * @throws BasicBOBeanException BasicBOBeanException
     */
    public Data getRules(String site) throws com.sap.me.frame.BasicBOBeanException;

    /**
     * Save the rules.
     * @param inputData the rules to save
     * @throws BasicBOBeanException BasicBOBeanException
     */
    public void setRules(Data inputData) throws com.sap.me.frame.BasicBOBeanException;
}
