package com.sap.me.production;

import com.sap.me.frame.CRUDInterface;

/**
 * Interface for HookPointBO.
 */
public interface HookPointBOInterface extends CRUDInterface {

	/**
	 * The static final String _classRevision_ holds current revision info
	 */
	final static String _classRevision_ = "$Revision: #1 $"; //$NON-NLS-1$
	
	/**
	 * Hook point names. Each value is the constant name without the _HOOK suffix; for example,
	 * PRE_START_HOOK holds "PRE_START". PRE_VALIDATE_START is the only point with no POST_
	 * counterpart.
	 */
	final static String PRE_VALIDATE_START_HOOK = "PRE_VALIDATE_START"; //$NON-NLS-1$

	final static String PRE_START_HOOK = "PRE_START"; //$NON-NLS-1$

	final static String POST_START_HOOK = "POST_START"; //$NON-NLS-1$

	final static String PRE_COMPLETE_HOOK = "PRE_COMPLETE"; //$NON-NLS-1$

	final static String POST_COMPLETE_HOOK = "POST_COMPLETE"; //$NON-NLS-1$
	
	final static String PRE_BATCH_START_HOOK = "PRE_BATCH_START"; //$NON-NLS-1$

	final static String POST_BATCH_START_HOOK = "POST_BATCH_START"; //$NON-NLS-1$

	final static String PRE_BATCH_COMPLETE_HOOK = "PRE_BATCH_COMPLETE"; //$NON-NLS-1$

	final static String POST_BATCH_COMPLETE_HOOK = "POST_BATCH_COMPLETE"; //$NON-NLS-1$

}
