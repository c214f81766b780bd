package com.sap.me.messaging.impl;

import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.appconfig.SystemRuleSOInterface;
import com.sap.me.frame.BODataSource;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainArchiveService;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.messaging.domain.MessageDO;
import com.sap.me.messaging.domain.MessageLogCodesDO;
import com.sap.me.messaging.domain.MessageStatus;
import com.sap.me.messaging.domain.ProcessWfContextGbo;
import com.sap.me.messaging.domain.ProcessWorkflowStateDO;
import com.sap.me.productdefinition.FileAttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.FileAttachmentPoint;
import com.sap.me.productdefinition.FindFileAttachmentByAttachmentPointRequest;
import com.sap.me.productdefinition.FindFileAttachmentsResponse;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @see DefaultDomainArchiveService
 */

public class MessageDomainArchiveService extends DefaultDomainArchiveService<MessageDO> implements MessageDomainArchiveServiceInterface {

    static final String APPCONFIG_MODULE = "com.sap.me.appconfig"; 
    static final String PRODUCTION_MODULE = "com.sap.me.production";
    static final String ARCHIVE_SYSTEM_RULE = "DAYS_BEFORE_ML_ARCHIVING";
    static final String SYSTEM_RULE_DAYS_ATTRIBUTE = "daysBeforeMLArchive";
    static final String SITE_ATTRIBUTE = "site";
  
    private ProcessWorkflowStateArchiveDomainServiceInterface processWorkflowStateArchiveDomainService;
    private ProcessWorkflowStateDomainServiceInterface processWorkflowStateService;
    private FileAttachmentConfigurationServiceInterface fileAttachmentConfigurationService;
    private DomainServiceInterface <MessageLogCodesDO> messageLogCodesDomainService;
    private DefaultDomainArchiveService <MessageLogCodesDO> messageLogCodesDomainArchiveService;
    
    
    /**
     * @see MessageDomainArchiveServiceInterface#archiveByDays(String,long)
     */
    @Override
    public int archiveByDays(String siteToArchive, long keepDays) {
    	int totalArchived = 0;
    	// Pending changes are written out first so that the archivable-message queries below read
    	// the current state of the tables.
    	dataAccessService.flush();
    	
    	List<Map<String, Object>> sites;
		try {
			sites = getAllSites(siteToArchive);
		} catch (BasicBOBeanException e1) {
			// If the site list cannot be read, nothing is archived and the result is 0.
			sites= null;
		}
    	if (sites == null) {
    		return 0;
    	}
    	// A limit of 0 means no limit. Otherwise the limit applies to the whole run across all
    	// sites, not to each site.
    	int maxRows = getApplicationSettingAsInt("archive.max.rows", 10000);
        for (Map<String, Object> siteObject : sites) {
        	// The running total is passed in and returned so that the row limit is checked across
        	// sites.
        	totalArchived = archiveByDaysForSite(siteObject, maxRows, totalArchived, siteToArchive, keepDays);
        	           
       }
       return totalArchived;
    }

	private int archiveByDaysForSite(
			Map<String, Object> siteObject, int maxRows, int inTotalArchived, String siteToArchive, long keepDays) {
		
		// The total includes rows archived for earlier sites, so a site is skipped entirely once
		// the limit has been reached.
		int totalArchived = inTotalArchived;
		// Break if we have archived max rows
		if( (maxRows != 0) && (totalArchived >= maxRows) ) {
			return totalArchived;
		}

		String siteName = (String) siteObject.get(MessageDomainArchiveService.SITE_ATTRIBUTE);
		String days = (String) siteObject.get(MessageDomainArchiveService.SYSTEM_RULE_DAYS_ATTRIBUTE);
		Long keepDaysValue = days == null ? null : Long.valueOf(days);
		if ( keepDaysValue == null) {
			return totalArchived;
		} else {
			// Only the requested site uses the caller's keepDays. Every other site keeps its own
			// DAYS_BEFORE_ML_ARCHIVING rule value. The Long is unboxed for the comparison, so
			// values are compared, not references.
			if (siteName.equals(siteToArchive)){
				if (keepDaysValue != keepDays) {
					keepDaysValue = keepDays;
				}
			}	
		}
		Collection<MessageDO> archiveEntriesList;
		try {
			archiveEntriesList = findArchiveEntries(siteName, keepDaysValue);
		} catch (BusinessException e) {
			// A failed lookup returns the total carried in from earlier sites.
			return totalArchived;
		}
		if( (archiveEntriesList != null) ) {

		    try {
				for(MessageDO messageDO: archiveEntriesList ) {
					
					totalArchived += archiveMessageDO(messageDO);
					
					// Break if we have archived max rows
					if( (maxRows != 0) && (totalArchived >= maxRows) ) {
						break;
					}
				}
			} catch (BusinessException e) {
				// An archive failure stops this site and returns the count reached so far. Later
				// messages in the list are not attempted.
				return totalArchived;
			}
		
		}
		return totalArchived;
	}

    /** @see MessageDomainArchiveServiceInterface#archiveMessageLogByRefs(List)
     */
    @Override
    public int archiveMessageLogByRefs(List<String> refList) throws BusinessException {
        int totalArchived = 0;
        if(refList != null) {
        	for(String ref: refList) {
                 // A null result is skipped by archiveMessageDO and counts as 0.
                 MessageDO messageDO=dataAccessService.findById(ref );
                 // The total counts archived messages, and this is the only place it is added to.
                 totalArchived += archiveMessageDO(messageDO);
            }
        }
        return totalArchived;
    }
    
    @SuppressWarnings("restriction")
	private int archiveMessageDO(MessageDO messageDO) throws BusinessException {
    
    	int totalArchived = 0; 
		if (messageDO != null) {
			
			// messages that have file attachments are not archived
			
			// create FileAttachmentPoint
			FileAttachmentPoint fileAttachmentPoint = new FileAttachmentPoint();
			fileAttachmentPoint.setMessageRef(messageDO.getId());
			
			
			// create FindFileAttachmentByAttachmentPointRequest
			FindFileAttachmentByAttachmentPointRequest findFileAttachmentByAttachmentPointRequest = new FindFileAttachmentByAttachmentPointRequest();
			findFileAttachmentByAttachmentPointRequest.setFileAttachmentPoint(fileAttachmentPoint);
			
			// search File Attachment result list
			FindFileAttachmentsResponse findFileAttachmentsResponse = fileAttachmentConfigurationService.findFileAttachmentBasicDataByAttachmentPoint(findFileAttachmentByAttachmentPointRequest);
			// A message with any file attachment is left in place and counts as 0.
			if( Utils.isEmpty( findFileAttachmentsResponse.getFileAttachmentBasicConfigurationList() ) ) {
				
				ProcessWorkflowStateDO state = new ProcessWorkflowStateDO();
		        state.setObjectGbo(new ProcessWfContextGbo(messageDO.getId()));
				Collection<ProcessWorkflowStateDO> wfState = processWorkflowStateService.readByExample(state, new DomainFilterType[0]);
				// Workflow states and log codes are archived before the message itself. Each
				// workflow state's state value is cleared before it is handed to archiveState.
				if ((wfState != null) && (wfState.size() > 0)) {
					for (ProcessWorkflowStateDO wf : wfState) {
						wf.setState(null);
					}
					processWorkflowStateArchiveDomainService.archiveState(wfState);
				}
				
				// archive related message log code table.
				archiveMessageLogCodes(messageDO);
				
				Collection<MessageDO> archiveItem = new ArrayList<MessageDO>();
				archiveItem.add(messageDO);
				totalArchived += archive(archiveItem);
			}
		}
    	return totalArchived;
    }
    
    private int archiveMessageLogCodes(MessageDO messageDO) throws BusinessException {

    	MessageLogCodesDO messageLogCodesDO = new MessageLogCodesDO();
		messageLogCodesDO.setMessageRef(messageDO.getId());
        Collection<MessageLogCodesDO> messageLogCodesDOList = messageLogCodesDomainService.readByExample(messageLogCodesDO, new DomainFilterType[]{});
        if(!Utils.isEmpty(messageLogCodesDOList)){
        	return messageLogCodesDomainArchiveService.archive(messageLogCodesDOList);
        }
    	return 0;
    }
    
    /** @see MessageDomainArchiveServiceInterface#findMessageLogArchiveDataByDays(String,long)
     */
    @Override
    public Collection<MessageDO> findMessageLogArchiveDataByDays(String siteToArchive, long keepDays)
        throws BusinessException {
        return findArchiveEntries(siteToArchive, keepDays);
    }

    
    private Collection<MessageDO> findArchiveEntries(String siteToArchive, long keepDays)
            throws BusinessException {
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        
        // A day is taken as a fixed 24 hours. For example, keepDays 30 gives a cutoff 30 *
        // 86,400,000 = 2,592,000,000 ms before now.
        final long dayInMsec = 86400000;
        // The multiplication is done in long, so large day counts do not overflow int.
        final DateTimeInterface daysToKeep = dateService.createDateTime(dateService.createDateTime().getTimeInMillis() - ((keepDays) * dayInMsec));
        final Map<String, Object> filters = new HashMap<String, Object>();

        // Only REVOKED, WITHDRAWN and CLOSED messages are candidates for archiving.
        filters.put("statuses", mapListToDomainMessageStatus(listDomainMessageStatus()));
        filters.put("keepDays", daysToKeep); 
        filters.put("site", siteToArchive);

        final Collection<MessageDO> list = dataAccessService.find("findArchivableMessages", filters);

        return list;
    }

	/*
	 * Retrieves all sites as defined by the WIP.Site table
	 */
	@SuppressWarnings("restriction")
	protected List<Map<String, Object>> getAllSites(String site) throws BasicBOBeanException {
		
		// Each row holds the site name and its archiving rule value as a String. The value is
		// parsed later in archiveByDaysForSite.
		List<Map<String, Object>> res=new ArrayList<Map <String,Object>>();

		// Retrieve data from database
		BODataSource dataSource = (BODataSource) ServiceLocator.getService("com.sap.me.common", "WIPDataSource");
		DynamicQuery siteSql = DynamicQueryFactory.newInstance();
		
		String requestedSite = site;
		// An empty site name is treated like null, meaning all sites.
		if ("".equals(requestedSite) ) {
			requestedSite = null;
		}

		siteSql.append("SELECT SITE FROM SITE");
		Data selection=dataSource.executeQuery(siteSql);

		for (@SuppressWarnings("rawtypes") final Iterator i=selection.iterator(); i.hasNext();) {

			Data siteRow = (Data) i.next();
			String thisSite = siteRow.getString("SITE", "");
			// Skip the fictitious archive site
			if ("*".equals(thisSite) ) {
				continue;
			}
			// Skip sites not requested
			if ((requestedSite)!= null && !requestedSite.equals(thisSite) ) {
				continue;
			}
			Map<String, Object> row = new HashMap<String,Object>();
			row.put(MessageDomainArchiveService.SITE_ATTRIBUTE, thisSite );

			row.put(MessageDomainArchiveService.SYSTEM_RULE_DAYS_ATTRIBUTE, (String) getSystemRule(
						MessageDomainArchiveService.ARCHIVE_SYSTEM_RULE, thisSite));
			res.add(row);
		}

		return res;
	}
	
	/* Retrieves a single system rule defined for the provided site */
	private Object getSystemRule(String rule, String site) throws BasicBOBeanException {
		SystemRuleSOInterface sysRuleSO = (SystemRuleSOInterface) ServiceLocator.getService("SystemRuleSO");
		// The rule is read per site, so each site can have its own retention period.
		return sysRuleSO.getSetting(site, rule,(Data)null);
	}
	
	private int getApplicationSettingAsInt(String key, int defaultValue) {
		final ApplicationSettingBOInterface appSettingBO = (ApplicationSettingBOInterface) ServiceLocator.getService("ApplicationSettingBO");
		
		String strValue = null;
		
		try {
			strValue = appSettingBO.getApplicationSetting(key);
		} catch(BasicBOBeanException ex) {
			// A read failure is traced and falls back to the default, in the same way as a missing
			// setting.
			Utils.traceMsg(ex);
			
		}
		if (strValue ==null) {
			return defaultValue;
		} else {
			NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
			// The value is parsed with the invariant number service, so the format does not depend
			// on the user's locale.
			return numberGlobalizationService.parseAsInteger(strValue);
		}
		
	}
	
    private List<MessageStatus> mapListToDomainMessageStatus(
            List<MessageStatus> list) {

        final List<MessageStatus> results = new ArrayList<MessageStatus>();

        for (MessageStatus status : list) {
            // Each status is rebuilt through its value(), so the result holds the same statuses in
            // the same order.
            results.add(MessageStatus.fromValue(status.value()));
        }
        return results;
    }

    private List<MessageStatus> listDomainMessageStatus() {

        final List<MessageStatus> results = new ArrayList<MessageStatus>();

        results.add(MessageStatus.REVOKED);
        results.add(MessageStatus.WITHDRAWN);
        results.add(MessageStatus.CLOSED);

        return results;
    }

    /* 
     * @param processWorkflowStateArchiveService
     */
    public void setProcessWfStateArchiveService(
            ProcessWorkflowStateArchiveDomainServiceInterface processWorkflowStateArchiveService) {
        processWorkflowStateArchiveDomainService = processWorkflowStateArchiveService;
    }

    /* 
     * @param processWorkflowStateService
     */
    public void setProcessWfStateService(
            ProcessWorkflowStateDomainServiceInterface processWorkflowStateService) {
        this.processWorkflowStateService = processWorkflowStateService;
    }

	/** setter for {@link #fileAttachmentConfigurationService} 
	 * @param fileAttachmentConfigurationService
	 */
	public void setFileAttachmentConfigurationService(
			FileAttachmentConfigurationServiceInterface fileAttachmentConfigurationService) {
		this.fileAttachmentConfigurationService = fileAttachmentConfigurationService;
	}

	public void setMessageLogCodesDomainService(
			DomainServiceInterface<MessageLogCodesDO> messageLogCodesDomainService) {
		this.messageLogCodesDomainService = messageLogCodesDomainService;
	}

	public void setMessageLogCodesDomainArchiveService(
			DefaultDomainArchiveService<MessageLogCodesDO> messageLogCodesDomainArchiveService) {
		this.messageLogCodesDomainArchiveService = messageLogCodesDomainArchiveService;
	}
	
}
