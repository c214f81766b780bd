/*
 * Archives old parametric data site by site for resources and work centers. The top-level method
 * lists sites and switches the security context to each one. It turns that site's
 * DAYS_BEFORE_ARCHIVING rule into a cut-off date and finds the distinct resource or work center
 * references with older parametric rows. For every reference it calls the batch method through the
 * injected service factory until a batch archives nothing or the archive.max.rows cap is reached.
 * The batch method hands the cut-off and reference to the parametric business object and returns
 * its count, which the top-level method adds up.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.appconfig.SystemRuleSOInterface;
import com.sap.me.datacollection.ParametricArchiveServiceInterface;
import com.sap.me.datacollection.ParametricBOInterface;
import com.sap.me.datacollection.ResourceParametricArchiveBatchRequest;
import com.sap.me.datacollection.ResourceParametricArchiveBatchResponse;
import com.sap.me.datacollection.ResourceParametricArchiveRequest;
import com.sap.me.datacollection.ResourceParametricArchiveResponse;
import com.sap.me.frame.BODataSource;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.ext.SecurityContext;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.logging.Logger;

public class ParametricArchiveService implements ParametricArchiveServiceInterface {
	private ParametricBOInterface parametricBO;
	
	/**
	 * Parses the DAYS_BEFORE_ARCHIVING rule with the user's number format when the rule comes back
	 * as text.
	 */
	private NumberGlobalizationServiceInterface numberUsrService =
			(NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");

	private SystemRuleSOInterface systemRuleSO;
	
	private ApplicationSettingBOInterface applicationSettingBO;
	
	private BODataSource dataSource;

	/**
	 * Invariant date service; each site's cut-off starts from the current time it creates and is
	 * moved back by the rule's days.
	 */
	private DateGlobalizationServiceInterface dateService =
			(DateGlobalizationServiceInterface) GlobalizationService
					.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
	
	/**
	 * Batches are run through the service this factory returns rather than by calling this object
	 * directly.
	 */
	private FactoryServiceInterface<ParametricArchiveServiceInterface> parametricArchiveService;
	
	private static Logger logger = Logger.getLogger(ParametricArchiveService.class
			.getName());
	
	public ResourceParametricArchiveResponse archiveResourceParametric(
			ResourceParametricArchiveRequest request)
			throws BusinessException {
		// Running total across all sites and references; it is compared with maxRows and returned
		// as the archive count.
		int archivedRowCount = 0;
		try{
			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append("SELECT SITE FROM SITE");
			Data selection = dataSource.executeQuery(query);
			// With no site rows nothing is archived and a zero count is returned.
			if (null == selection) {
				return new ResourceParametricArchiveResponse(BigDecimal.ZERO);
			}	
			// A value of 0 removes the cap; without the setting the cap is 10000 rows.
			int maxRows = getApplicationSettingAsInt("archive.max.rows", 10000);
			// The cap is checked before each site, so once it is reached the remaining sites are
			// skipped.
			for(int row=0;row<selection.size() && (maxRows==0 || archivedRowCount<maxRows);row++) {				
				Data rowData = selection.extractRow(row);
				String site = (String)rowData.get("SITE");
				// The "*" site entry is never archived.
				if(site.equals("*")) continue;
				// Rule lookup and batch calls run under this site; the finally block sets the
				// context back to "*" even if a site fails.
				SecurityContext.instance().setSite(site);	
				// An INTEGER rule answers its value as an Integer, a text rule as a String.
				Object days = systemRuleSO.getSetting(site, "DAYS_BEFORE_ARCHIVING");
				BigDecimal daysRule = days instanceof Integer ? BigDecimal.valueOf((Integer) days)
						: numberUsrService.parseAsBigDecimal((String) days);
				// A rule that yields no number ends the whole run with error 16045, naming the
				// rule.
				if(daysRule==null){
					Data data = new Data("RULE","DAYS BEFORE ARCHIVING");
					throw Exceptions.convert(new BasicBOBeanException(16045,data));						
				}
				DateTimeInterface archiveDate = dateService.createDateTime();
				// intValue truncates, so a rule of 30 moves the date back 30 days and 7.9 moves it
				// back 7; rows with START_TIME before the result qualify.
				archiveDate.addDay(-daysRule.intValue());
				
				// The same query object is reused for the per-site reference search.
				query.clear();
				// Finds each distinct reference whose context GBO starts with ResourceBO or
				// WorkCenterBO and has parametric rows older than the cut-off at this site.
				query.append("SELECT DISTINCT PARA_CONTEXT_GBO FROM PARAMETRIC WHERE SITE = ").appendString(site);
				query.append(" and START_TIME < ").appendDateTime(archiveDate);
				query.append(" and ( PARA_CONTEXT_GBO like ").appendString("ResourceBO%");
				query.append(" or PARA_CONTEXT_GBO like ").appendString("WorkCenterBO%")
				     .append(" )"); 
				
				Data resources = dataSource.executeQuery(query);				
				if(resources!=null){
					for(int r=0;r<resources.size();r++){
						Data resData = resources.extractRow(r);
						String res = (String)resData.get("PARA_CONTEXT_GBO");
						ResourceParametricArchiveBatchRequest batchRequest =
						 new ResourceParametricArchiveBatchRequest();
						batchRequest.setArchiveDate(archiveDate);
						batchRequest.setResourceRef(res);
						// Starts at 1 so the loop calls the batch method at least once per
						// reference.
						int batchArchiveCount = 1;
						// The loop ends when a batch returns 0 or the total reaches maxRows. The
						// check comes before the call, so the total can pass the cap: with maxRows
						// 10000 and batches of 4000, the total stops at 12000.
						while(batchArchiveCount>0 && (maxRows==0 || archivedRowCount<maxRows)){
							logger.fine("archiveResourceParametricBatch is called.");
							ResourceParametricArchiveBatchResponse batchResponse = parametricArchiveService.getService().archiveResourceParametricBatch(batchRequest);
							batchArchiveCount = batchResponse.getArchiveCount().intValue();
							archivedRowCount += batchArchiveCount;
							logger.fine("archiveResourceParametricBatch is ended.");
							logger.fine(batchArchiveCount + " records has been archived for resource/work center:"+ res);
						}
					}
				}
			}
		}catch(BasicBOBeanException ex){
			// Business-object exceptions are converted to BusinessException for callers.
			throw Exceptions.convert(ex);
		}finally{
			SecurityContext.instance().setSite("*");
		}
		ResourceParametricArchiveResponse response = new ResourceParametricArchiveResponse();
		response.setArchiveCount(BigDecimal.valueOf(archivedRowCount));
		return response;
	}

	
	
	/**
	 * Runs one archive batch for one reference: packs the cut-off date and reference into a Data
	 * map with empty ARCHIVE_INPUT and ARCHIVE_OUTPUT holders and ARCHIVING set to "true", and
	 * returns the count from archiveForResource.
	 */
	@Override
	public ResourceParametricArchiveBatchResponse archiveResourceParametricBatch(
			ResourceParametricArchiveBatchRequest request)
			throws BusinessException {
		try{
			Data input = new Data();
			input.put("ARCHIVE_DATE_TIME",request.getArchiveDate());
			input.put("CONTEXT_GBO",request.getResourceRef());
			input.put("ARCHIVE_INPUT",new Data());
			input.put("ARCHIVE_OUTPUT",new StringBuffer());
			input.put("ARCHIVING","true");
			
			int archiveCount = parametricBO.archiveForResource(input);
			ResourceParametricArchiveBatchResponse result = new ResourceParametricArchiveBatchResponse();
			result.setArchiveCount(BigDecimal.valueOf(archiveCount));
			return result;
		}catch(BasicBOBeanException e){
			throw Exceptions.convert(e);
		}
	}

	/**
	 * Reads an integer application setting; a read error is traced and treated like a missing
	 * setting, which yields defaultValue. Present values are parsed with the invariant number
	 * format, not the user's.
	 */
	private int getApplicationSettingAsInt(String key, int defaultValue) {
		String strValue = null;	
		try {
			strValue = applicationSettingBO.getApplicationSetting(key);
		} catch (BasicBOBeanException ex ) {
			Utils.traceMsg(ex);
		} 
		if(strValue==null)
			return defaultValue;
		NumberGlobalizationServiceInterface numberGlobalizationService =
			(NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
		return numberGlobalizationService.parseAsInteger(strValue);	
	}

	public ParametricBOInterface getParametricBO() {
		return parametricBO;
	}

	public void setParametricBO(ParametricBOInterface parametricBO) {
		this.parametricBO = parametricBO;
	}

	public SystemRuleSOInterface getSystemRuleSO() {
		return systemRuleSO;
	}

	public void setSystemRuleSO(SystemRuleSOInterface systemRuleSO) {
		this.systemRuleSO = systemRuleSO;
	}

	public ApplicationSettingBOInterface getApplicationSettingBO() {
		return applicationSettingBO;
	}

	public void setApplicationSettingBO(
			ApplicationSettingBOInterface applicationSettingBO) {
		this.applicationSettingBO = applicationSettingBO;
	}

	public BODataSource getDataSource() {
		return dataSource;
	}

	public void setDataSource(BODataSource dataSource) {
		this.dataSource = dataSource;
	}

	public void setParametricArchiveService(
			FactoryServiceInterface<ParametricArchiveServiceInterface> parametricArchiveService) {
		this.parametricArchiveService = parametricArchiveService;
	}

}
