package com.sap.me.demand;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Title:        Lot
 *
 * Description:  CreateDemandActivityApplicationInterface will be used by server methods to create demand and/or activities associated to sfc.
 *
 */

public interface CreateDemandActivityApplicationInterface extends ApplicationInterface {
  public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Input keys that release() requires. REVISION and ITEM_REVISION are separate keys, as are
	 * ROUTER and ROUTER_REVISION.
	 */
	public static final String SITE = "SITE";
	public static final String REVISION = "REVISION";
	public static final String ITEM = "ITEM";
	public static final String ITEM_REVISION = "ITEM_REVISION";
	public static final String ROUTER = "ROUTER";
	public static final String ROUTER_REVISION = "ROUTER_REVISION";
	public static final String OPERATION = "OPERATION";

	/**
	 * Create demand and/or activities associated to sfc.
	 * 
	 * Input values:
	 * Required: SITE, REVISION, ITEM, ITEM_REVISION, ROUTER, ROUTER_REVISION, OPERATION
	 * Other fields such as Component, Tooling, Subfile will be copied from template revisions if they are not
	 * specified explicitly.
	 * 
	 * 
	 * Output parameters: String SFC / Data COMPONENTS / Data TOOLING
	 * 
	 * 
	 * @param appVO the input fields
	 * @return AppVO 
	 * @throws BasicBOBeanException
	 */
	public ApplicationVO release (ApplicationVO appVO) throws BasicBOBeanException;
	     
}
