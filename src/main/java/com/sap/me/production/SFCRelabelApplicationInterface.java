/*
 * Declares one relabel call on an ApplicationVO plus six string keys, each equal to its own
 * constant name.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * An application definition for relabeling SFCs.
 *
 */
public interface SFCRelabelApplicationInterface extends ApplicationInterface {

	/**
	 * Because each value matches its name, the constant and the literal key string are
	 * interchangeable wherever these keys are looked up.
	 */
	public static final String SFC = "SFC";
	public static final String NEW_SFC = "NEW_SFC";
	public static final String RELABELED_SFC = "RELABELED_SFC";
	public static final String STATUS_HEADER = "STATUS_HEADER";
	public static final String INFO_MESSAGE = "INFO_MESSAGE";
	public static final String AUTO_ID = "AUTO_ID";

	static final String _classRevision_ = ("$Revision: #1 $");
	
	ApplicationVO relabel(ApplicationVO vo) throws BasicBOBeanException;

}
