package com.sap.me.browse.impl;

import com.sap.me.browse.domain.BrowseEngineRuleDO;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

/**
 * Declares the VALUE and JOIN rule lookups for a browse object and activity, and the implicitly
 * static final strings used as keys in their parameter maps.
 */
public interface BrowseEngineRuleDomainServiceInterface extends DomainServiceInterface<BrowseEngineRuleDO> {
	public String DBTYPE="dbtype";
	public String BROWSEOBJECTBO="browseObjectBO";
	public String ACTIVITY="activity";
	public String SITE="site";
	public String RULETYPE="ruletype";
	
	Collection<BrowseEngineRuleDO> fetchBrowseEngineRuleValueConfiguration(String browseObjectRef,String activityId);
	
	Collection<BrowseEngineRuleDO> fetchBrowseEngineRuleJoinConfiguration(String browseObjectRef,String activityId);
}
