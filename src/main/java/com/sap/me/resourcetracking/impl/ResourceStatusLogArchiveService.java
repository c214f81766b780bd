/*
 * Archives resource status log rows site by site, with a per-site age rule and an overall row
 * limit, and unarchives rows by date. The batch method asks the domain archive service for every
 * site that has a days-before-archiving value and turns that value into a cutoff date. It then
 * fetches the matching handles and archives them one at a time through the service found by the
 * service locator, adding up the counts. Unarchiving hands the request's date straight to the
 * domain archive service. The domain archive service and the application setting service must be
 * injected before use.
 */
package com.sap.me.resourcetracking.impl;

import com.sap.me.appconfig.ApplicationSettingServiceInterface;
import com.sap.me.appconfig.FindApplicationSettingRequest;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.resourcetracking.ResourceStatusLogArchiveRecordRequest;
import com.sap.me.resourcetracking.ResourceStatusLogArchiveRequest;
import com.sap.me.resourcetracking.ResourceStatusLogArchiveResponse;
import com.sap.me.resourcetracking.ResourceStatusLogArchiveServiceInterface;
import com.sap.me.resourcetracking.ResourceStatusLogUnArchiveRequest;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

public class ResourceStatusLogArchiveService implements ResourceStatusLogArchiveServiceInterface {
	
	private ResourceStatusLogDomainArchiveServiceInterface domainArchiveService;
	
	private ApplicationSettingServiceInterface applicationSettingService;
	
	private SystemRuleServiceInterface systemRuleService;
	
	private static final String RESOURCE_STATUS_LOG_MODULE_ID = "com.sap.me.resourcetracking";
	private static final String RESOURCE_STATUS_LOG_ARCHIVE_SERVICE  ="ResourceStatusLogArchiveService";
	
	static NumberGlobalizationServiceInterface numberUsrService =
		(NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
	static DateGlobalizationServiceInterface userDateService =
		(DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
	static final String DAYS_BEFORE_ARCHIVING = "DAYS_BEFORE_ARCHIVING";

	public ResourceStatusLogArchiveResponse archiveResourceStatusLog(ResourceStatusLogArchiveRequest request) throws BusinessException {
		ResourceStatusLogArchiveResponse response = new ResourceStatusLogArchiveResponse();
		int archivedRowCount =0;
		// The row cap comes from the archive.max.rows application setting, and is 10000 when that
		// setting has no value. A value of 0 means no cap, because both checks below stop only
		// when maxRows is not 0.
		int maxRows =getApplicationSettingAsInt("archive.max.rows", 10000);
		
		//retrieve the sites with their days before archiving rule value
		Map<String,Integer> allSites = domainArchiveService.getAllSites();
		for(Map.Entry<String,Integer> entry : allSites.entrySet()){
			// The cap is checked before each site and again before each record, so the run stops
			// once the count reaches it. The last record call can still push the total past the
			// cap by its own count.
			if(maxRows !=0 && archivedRowCount >=maxRows){
				break;
			}
			String site = entry.getKey();
			int daysSiteRule = entry.getValue();
			// The cutoff is the current user date-time moved back by the site's days; for example,
			// a rule of 30 gives now minus 30 days.
			DateTimeInterface archiveDate = userDateService.createDateTime();
			archiveDate.addDay(-daysSiteRule);
			Collection<String> handleList = domainArchiveService.getHadlesToArchive(site,archiveDate );
			// Each record is archived through the instance registered under this module id and
			// service name, not by calling the method on this object. The lookup happens once per
			// site.
			ResourceStatusLogArchiveServiceInterface resourceStatusLogArchiveService =
				(ResourceStatusLogArchiveServiceInterface)ServiceLocator.getService(RESOURCE_STATUS_LOG_MODULE_ID,RESOURCE_STATUS_LOG_ARCHIVE_SERVICE);
			for (String handle : handleList){
				if(maxRows !=0 && archivedRowCount >=maxRows){
					break;
				}
				ResourceStatusLogArchiveRecordRequest batchRequest = new ResourceStatusLogArchiveRecordRequest();
				batchRequest.setResourceStatusLogRef(handle);
				archivedRowCount += resourceStatusLogArchiveService.archiveResourceStatusLogRecord(batchRequest);
			}
		}
		response.setArchiveCount(BigDecimal.valueOf(archivedRowCount));
		return response;
	
	}
	
	@Override
	public int archiveResourceStatusLogRecord(ResourceStatusLogArchiveRecordRequest request) throws BusinessException {
		// Returns the row count that the domain archive service reports for that one handle; the
		// batch loop adds these counts up.
		return domainArchiveService.archive(request.getResourceStatusLogRef()); 

	}

	public ResourceStatusLogArchiveResponse unArchiveResourceStatusLog(ResourceStatusLogUnArchiveRequest request)
			throws BusinessException {
		ResourceStatusLogArchiveResponse response = new ResourceStatusLogArchiveResponse();
		int archivedRowCount = this.domainArchiveService.unarchive(request.getArchiveDate());
		response.setArchiveCount(BigDecimal.valueOf(archivedRowCount));

		return response;
	}
	
	private int getApplicationSettingAsInt(String key, int defaultValue) throws BusinessException{
		// Only a null setting value falls back to the default.
		String strValue =applicationSettingService.findApplicationSetting(new FindApplicationSettingRequest(key)).getApplicationSettingValue();
		if (strValue ==null){
			return defaultValue;
		}
		NumberGlobalizationServiceInterface numberGlobalizationService = 
			(NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");				
		return numberGlobalizationService.parseAsInteger(strValue);
		
	}

	public ResourceStatusLogDomainArchiveServiceInterface getDomainArchiveService() {
		return domainArchiveService;
	}

	public void setDomainArchiveService(ResourceStatusLogDomainArchiveServiceInterface domainArchiveService) {
		this.domainArchiveService = domainArchiveService;
	}

	public SystemRuleServiceInterface getSystemRuleService() {
		return systemRuleService;
	}

	public void setSystemRuleService(SystemRuleServiceInterface systemRuleService) {
		this.systemRuleService = systemRuleService;
	}

	public ApplicationSettingServiceInterface getApplicationSettingService() {
		return applicationSettingService;
	}

	public void setApplicationSettingService(ApplicationSettingServiceInterface applicationSettingService) {
		this.applicationSettingService = applicationSettingService;
	}
}
