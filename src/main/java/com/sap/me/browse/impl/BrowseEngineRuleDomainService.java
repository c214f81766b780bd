/*
 * Loads browse engine rules for a browse object, with one method for VALUE rules and one for JOIN
 * rules. Both methods set the activity on the SecurityContext when one is given. They then build a
 * map with the object reference, the activity reference from CommonMethods, the rule type name and
 * a vendor dbtype, and run "findBrowseEnginValue".
 */
package com.sap.me.browse.impl;

import com.sap.me.browse.domain.BrowseEngineRuleDO;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.service.ext.SecurityContext;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BrowseEngineRuleDomainService extends	DefaultDomainService<BrowseEngineRuleDO> implements BrowseEngineRuleDomainServiceInterface {

	@Override
	public Collection<BrowseEngineRuleDO> fetchBrowseEngineRuleValueConfiguration(String browseObjectRef, String activityId){
		// A null or empty activityId leaves the SecurityContext activity unchanged. Otherwise the
		// activity is set before CommonMethods.getActivityRef is read below.
		if (null != activityId && activityId.length() > 0)
		{
			SecurityContext.instance().setActivityId(activityId);
		}
		Map<String,Object> params = new HashMap<String,Object>();
		params.put(BROWSEOBJECTBO, browseObjectRef);
		params.put(ACTIVITY, CommonMethods.getActivityRef());
		params.put(RULETYPE, BrowseEngineRuleType.VALUE.toString());
		// Only ORACLE, SQLSERVER and HDB add the dbtype key; other vendors leave it out.
		if(Utils.getDBVendor().equals("ORACLE")){
			params.put(DBTYPE, "ORACLE");
		}
		else if(Utils.getDBVendor().equals("SQLSERVER")){
			params.put(DBTYPE,"SQLSERVER");
		}
		else if(Utils.getDBVendor().equals("HDB")){
			params.put(DBTYPE,"HDB");
		}
		return dataAccessService.find("findBrowseEnginValue", params);
	}
	
	@Override
	public Collection<BrowseEngineRuleDO> fetchBrowseEngineRuleJoinConfiguration(String browseObjectRef, String activityId) {
		if (null != activityId && activityId.length() > 0)
		{
			SecurityContext.instance().setActivityId(activityId);
		}
		Map<String,Object> params = new HashMap<String,Object>();
		params.put(BROWSEOBJECTBO, browseObjectRef);
		params.put(ACTIVITY, CommonMethods.getActivityRef());
		// The rule type is the enum constant's name, here "JOIN". It is the one parameter that
		// differs from the VALUE lookup on the same query.
		params.put(RULETYPE, BrowseEngineRuleType.JOIN.toString());
		if(Utils.getDBVendor().equals("ORACLE")){
			params.put(DBTYPE, "ORACLE");
		}
		else if(Utils.getDBVendor().equals("SQLSERVER")){
			params.put(DBTYPE,"SQLSERVER");
		}
		else if(Utils.getDBVendor().equals("HDB")){
			params.put(DBTYPE,"HDB");
		}
		return dataAccessService.find("findBrowseEnginValue", params);
	}
	
	
}
