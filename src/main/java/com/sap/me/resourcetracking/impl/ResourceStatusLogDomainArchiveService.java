/*
 * Adds site-aware selection on top of the inherited archive and unarchive for resource status log
 * rows. It works out how many days rows are kept for every site, by reading all sites and the
 * DAYS_BEFORE_ARCHIVING system rule. It builds the handle search for one site and date. It also
 * turns a single handle or a date into the collections the inherited methods take.
 */
package com.sap.me.resourcetracking.impl;

import com.sap.me.appconfig.FindSystemRuleSettingsByRuleNameRequest;
import com.sap.me.appconfig.FindSystemRuleSettingsByRuleNameResponse;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainArchiveService;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.resourcetracking.domain.ResourceStatusLogDO;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

	public class ResourceStatusLogDomainArchiveService
		extends	DefaultDomainArchiveService<ResourceStatusLogDO> 
			implements ResourceStatusLogDomainArchiveServiceInterface {

	static final String DAYS_BEFORE_ARCHIVING = "DAYS_BEFORE_ARCHIVING";
	private NumberGlobalizationServiceInterface numberUsrService;
	static final String RESOURCE_BO_PREFIX ="ResourceBO:";
	static final String DATETIME="dateTime";
	static final String SEARCHEXP="searchExp";
	static final String SEARCH_QUERY="findResourceStatusLogHandlesArchiving";

	public int unarchive(DateTimeInterface archiveDate) throws BusinessException{
        Map<String, Object> parameters = new HashMap<String, Object>();
        
        parameters.put(DATETIME, archiveDate);
        // Reads from the archive store, not the live one, with the date under the dateTime key.
        Collection<ResourceStatusLogDO> unArchivingList = archiveDataAccessService.find("findResourceStatusLogUnArchiving",parameters);
        
		return unarchive(unArchivingList);		
		
	}

	public int archive(String handle) throws BusinessException{
		// Loads the row from the live store by its handle and archives it as a one-element list.
		ResourceStatusLogDO archivingDO = dataAccessService.findById(handle);
		return archive(Arrays.asList(archivingDO));
	}
	
	public Map<String,Integer> getAllSites() throws BusinessException{
		Map<String,Integer> resultMap=new HashMap<String,Integer>();
		//retrieve the list of all the sites from the SITE table
		DynamicQuery siteSql = DynamicQueryFactory.newInstance();
		siteSql.append("SELECT SITE FROM SITE");
		// A null query result leaves the map empty.
		Data selection= SystemBase.createDefaultSystemBase().executeQuery(siteSql);
		if(selection!=null){
			//retrieve the list of sites that have a days before archiving rule set
			Map<String,String> sitesRuleValue = getSystemRule(DAYS_BEFORE_ARCHIVING);
			for(Data siteRow:selection){
				String site = siteRow.getString("SITE", "");
				String days = null;
				// A site-specific setting beats the * default, and a site with neither is left out
				// of the map, so it is never archived. For example, settings {*: 90, S1: 30} give
				// S1 30 days and every other site 90.
				if (sitesRuleValue.containsKey(site)){ 
					//check if there is a site specific value
					days=sitesRuleValue.get(site);
				}else if(sitesRuleValue.containsKey("*")){
					//use the default value
					days = sitesRuleValue.get("*");
				}else{
					continue;
				}
				int daysRule=getNumberUsrService().parseAsInteger(days);
				resultMap.put(site, daysRule);
			}
		}
		return resultMap;
	}
	
	public Collection<String> getHadlesToArchive(String site,DateTimeInterface archiveDate) throws BusinessException {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(DATETIME, archiveDate);
        // Builds a pattern that ends in % and passes it with the cutoff date to the named handle
        // query; for example, site S1 gives ResourceStatusLogBO:ResourceBO:S1,%.
        parameters.put(SEARCHEXP, "ResourceStatusLogBO:"+RESOURCE_BO_PREFIX +site+",%");
        return dataAccessService.findIDs("findResourceStatusLogHandlesArchiving",parameters);
				
	}
	
	private Map<String,String> getSystemRule(String rule)throws BusinessException{
		Map<String,String>sitesRuleValue = new HashMap<String,String>();
		SystemRuleServiceInterface systemRuleService =(SystemRuleServiceInterface)ServiceLocator.getService("SystemRuleService");
		FindSystemRuleSettingsByRuleNameRequest request = new FindSystemRuleSettingsByRuleNameRequest();
		request.setRuleName(rule);
		Collection<FindSystemRuleSettingsByRuleNameResponse> settingsList =systemRuleService.findSystemRuleSettingsByRuleName(request);
		for (FindSystemRuleSettingsByRuleNameResponse setting:settingsList){
			// Settings with a null value are dropped, so such a site falls back to the * default
			// in getAllSites. The map holds one entry per site, and the last one read wins.
			if(setting.getSetting()!=null){
				sitesRuleValue.put(setting.getSite(), setting.getSetting());
			}
		}
		return sitesRuleValue;
	}

	private NumberGlobalizationServiceInterface getNumberUsrService(){
		// Fetched on first use and then cached in the field.
		if(numberUsrService==null){
			numberUsrService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
		}
		return numberUsrService;
	}
}
