/*
 * Caches, per site, the Boolean system rule SUMMARIZE_BY_LOCAL_TZ read through ODSBase, so each
 * site's rule is fetched once until clear() drops the cache.
 */
package com.sap.me.ods.olap.base;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.ods.olap.ODSBase;

import java.util.HashMap;

public class LocalTimeSystemRule {

	public static String _classRevision_ = "$Revision: #1 $";
	
	private HashMap<String, Boolean> _localTimeMap;

	private ODSBase _odsBase;

	public LocalTimeSystemRule(ODSBase base) {
		_localTimeMap = new HashMap<String, Boolean>();
		_odsBase = base;
	}

	public boolean isLocalTime(String site) throws BasicBOBeanException {
		Boolean isLocalTime = _localTimeMap.get(site);
		
		if (isLocalTime == null) {
			isLocalTime = (Boolean) _odsBase.getSystemRule("SUMMARIZE_BY_LOCAL_TZ", site);
			_localTimeMap.put(site, isLocalTime);
		}

		return isLocalTime.booleanValue();
	}

	/**
	 * Replaces the map instead of emptying it, so the next lookup for every site reads the rule
	 * again.
	 */
	public void clear() {
		_localTimeMap = new HashMap<String, Boolean>();
	}
}
