/*
 * Declares a supervisor work assignment application on top of ApplicationInterface. Every call
 * except saveUserDetails takes an ApplicationVO and returns one, and every call may throw
 * BasicBOBeanException.
 */
package com.sap.me.demand;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface SupervisorWorkAssignmentApplicationInterface extends ApplicationInterface{
    public static final String _classRevision_= "$Revision: #1 $";
       
    /**
     * Fixed activity identifier string.
     */
    public static final String ACTIVITY ="PR610";
    
    public static final String ITEM = "ITEM";
    
    public static final String SHOP_ORDER = "SHOP_ORDER";
    
    public static final String SFC = "SFC";
    
    /**
     * Three one-letter codes, Q, A and B, kept alongside the ITEM, SHOP_ORDER and SFC names above.
     */
    public static final String IN_QUEUE ="Q";
    
    public static final String ACTIVE ="A";
    
    public static final String BOTH = "B";
    	
    //Keys
    public static final String LEVEL0 = "LEVEL0";
    /**
     * LEVEL0 through LEVEL5 are key names whose values equal the constant names.
     */
    public static final String LEVEL1 = "LEVEL1";
    public static final String LEVEL2 = "LEVEL2";
    public static final String LEVEL3 = "LEVEL3";
    public static final String LEVEL4 = "LEVEL4";
    public static final String LEVEL5 = "LEVEL5";
    public static final String currentRev = "#";
    
    /**
     * Re-declares the inherited retrieve and clear methods with this interface's exception type.
     */
    @Override
    public ApplicationVO retrieve(ApplicationVO vo)
    throws BasicBOBeanException;
    
    @Override
    public ApplicationVO clear(ApplicationVO vo)
    throws BasicBOBeanException;
    
    public ApplicationVO doUserAssignment(ApplicationVO vo)
    throws BasicBOBeanException;
    
    /**
     * Returns nothing, unlike the other calls, so any result has to reach the caller through the
     * given value object.
     */
    public void saveUserDetails(ApplicationVO vo)
    throws BasicBOBeanException;
    
    public ApplicationVO printPreviewFormat(ApplicationVO vo) 
    throws BasicBOBeanException;
    
}
