package com.sap.me.collaboration;

/**
 * CollaborationContextAware.
 * 
 */
public interface CollaborationContextAware {
	
	/** $Revision: #1 $ */
	public static final String _classRevision = "$Revision: #1 $";
	
	/**
	 * 
	 * @param context		The collaboration message context.
	 */
	void setCollaborationContext(CollaborationMessage context);
	
}
