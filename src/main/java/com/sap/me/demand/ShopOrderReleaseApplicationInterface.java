package com.sap.me.demand;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Interface for ME application servers locally running on ME J2EE
 * Server
 *
 * <P>
 *
 * @version  $Revision$
 */
public interface ShopOrderReleaseApplicationInterface
	extends ApplicationInterface {
    /**
     * If the file was successfully checked in to CVS this shows its particular revision number
     */
	public static final String _classRevision_ = "$Revision$";

	/**
	 * These duplicate the seven constants in ShopOrderApplicationInterface with equal values.
	 * Changing one copy without the other makes them disagree.
	 */
	public static final String SITE = "SITE";
	public static final String REVISION = "REVISION";
	public static final String ITEM = "ITEM";
	public static final String ITEM_REVISION = "ITEM_REVISION";
	public static final String ROUTER = "ROUTER";
	public static final String ROUTER_REVISION = "ROUTER_REVISION";
	public static final String OPERATION = "OPERATION";

    /**
     * Entry method for Release action
     * <P>
     *
     * @param pData ApplicationVO -- input data
     * @return ApplicationVO -- the checked data (which could be different from the original as
     * part of the check for actions data rules)
     */
    public ApplicationVO release (ApplicationVO pData) 
            throws BasicBOBeanException;
            
	/**
	 * Takes and returns ApplicationVO, like the other entry methods here.
	 */
	public ApplicationVO getPeggingResults(ApplicationVO pData) throws BasicBOBeanException;

    /**
     * Set checkboxes on Release Shop Order screen (If Item has the value)
     * <P>
     */
    public ApplicationVO setCheckboxesValuesByItem(ApplicationVO appData) throws BasicBOBeanException;

    /**
     * Set customer id if the value exists
     * <P>
     */
	public ApplicationVO setCustomerByCustomerOrder(
		ApplicationVO appData)
		throws BasicBOBeanException;
    }
