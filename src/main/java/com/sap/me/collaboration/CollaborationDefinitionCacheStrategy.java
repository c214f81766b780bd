/*
 * Builds cache keys for collaboration definition lookups from the call arguments.
 */
package com.sap.me.collaboration;

import com.sap.me.frame.cache.DefaultCacheStrategy;

public class CollaborationDefinitionCacheStrategy extends DefaultCacheStrategy
{
	/** $Revision: #1 $ */
	public static final String _classRevision_ = "$Revision: #1 $";
	
	@Override
	public Object generateCacheKey(String method, Object[] args, String type)
	{
		// Ignores method and type, so args ("S1", "START") give the key "S1.START".
		return args[0] + "." + args[1]; //Site and action
		
	}
	
}
