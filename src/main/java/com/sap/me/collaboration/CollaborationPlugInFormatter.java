package com.sap.me.collaboration;

import com.sap.me.frame.Data;

/**
 * The CollaborationPlugInFormatter interface represents the formatting methods that can be plugged
 * into the ME Collaboration Framework (CLB).
 * 
 */


public interface CollaborationPlugInFormatter {

	/** $Revision: #1 $ */
	public static final String _classRevision = "$Revision: #1 $";
	
	
	/**
	 * The entry point for the formatting of the message.
	 * @param userData			The user data that was input into the collaboration framework..
	 * @param formatParameter	The user defined string containing any needed parameters.
	 * @return
	 */
	public Data format(Data userData, String formatParameter);
	
}
