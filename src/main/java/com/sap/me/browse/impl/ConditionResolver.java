/*
 * Contract for deciding whether a rule holds for a browse request.
 */
package com.sap.me.browse.impl;

import com.sap.me.browse.BrowseRequest;

public interface ConditionResolver {
	
	boolean passCondition(String rule, BrowseRequest browseRequest);

}
