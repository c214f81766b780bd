/*
 * Application interface whose archive method takes and returns an ApplicationVO; the constants are
 * key strings for the activity, the site and the SFC or shop order selection fields.
 */
package com.sap.me.demand;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Title:        Lot
 * @version   $Revision: #1 $
 */

public interface ArchiveApplicationInterface extends ApplicationInterface {
  public static final String _classRevision_ = "$Revision: #1 $";

	public static final String _ACTIVITY = "Activity";
	public static final String _SITE = "SITE";
	public static final String _SFC_SO_SELECT = "SFCSO_SEL";
	public static final String _SFC_SO = "SFC_OR_SO";
	
	  /**
	   * Archive records 
	   * 
	   */
		public ApplicationVO archive ( ApplicationVO appVO ) throws BasicBOBeanException;
}
