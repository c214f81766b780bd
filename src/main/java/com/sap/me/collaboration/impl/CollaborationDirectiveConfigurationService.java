package com.sap.me.collaboration.impl;

import com.sap.me.collaboration.CollaborationDirectiveConfiguration;
import com.sap.me.collaboration.CollaborationDirectiveConfigurationServiceInterface;
import com.sap.me.collaboration.CollaborationDirectiveFullConfiguration;
import com.sap.me.collaboration.ReadCollaborationDirectiveWithVerificationResponse;
import com.sap.me.collaboration.ReadCollaborationDirectiveWithVerificationResponseList;
import com.sap.me.collaboration.domain.CollaborationDirectiveDO;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * This class contains the services that manage directives for processing collaborations.
 * Directive are sets of rules  that determines the processing of a particular data transfer.
 * 
 */
public class CollaborationDirectiveConfigurationService implements CollaborationDirectiveConfigurationServiceInterface{

	private DomainServiceInterface<CollaborationDirectiveDO> domainService =null;
	
	public  void setDomainService(DomainServiceInterface<CollaborationDirectiveDO> domainService){
		this.domainService = domainService;

	}
	
	/**
	 * Service method for reading a directive
	 */
	public CollaborationDirectiveFullConfiguration readCollaborationDirective(ObjectReference reference) throws BusinessException {
			CollaborationDirectiveDO domainObject = domainService.readById(reference.getRef());			
			CollaborationDirectiveFullConfiguration fullConfiguration = new CollaborationDirectiveFullConfiguration();			
			BeanMappingUtils.map(domainObject, fullConfiguration);
			return fullConfiguration;
	}		
	
	/**
	 * This service method Reads a collaboration directive and also validates whether the data source is a valid data source.
	 */
	public ReadCollaborationDirectiveWithVerificationResponse readCollaborationDirectiveWithVerification(ObjectReference ref) throws BusinessException {
		
		ReadCollaborationDirectiveWithVerificationResponse response = new ReadCollaborationDirectiveWithVerificationResponse();
		boolean isDataSourceValid=false;
		// The directive is always returned, even when its data source cannot be verified.
		CollaborationDirectiveFullConfiguration fullConfiguration = readCollaborationDirective(ref);
		String dataSource = extractDataSourceFromParameters(fullConfiguration);
		// No data source, or one that cannot be looked up and connected to, leaves the flag false.
		if (dataSource != null && isDataSourceVerified(dataSource))
			isDataSourceValid = true;
		response.setCollaborationDirectiveFullConfig(fullConfiguration);
		response.setTransportUserArgumentVerified(isDataSourceValid);
		return response;
	}		
	
	/**
	 * This services method returns a list of collaboration data needed to 
	 * represent the directive in a list of collaboration definitions.
	 */
	public ReadCollaborationDirectiveWithVerificationResponseList readCollaborationDirectiveWithVerificationForList(Collection<ObjectReference> refList) throws BusinessException {
		List<ReadCollaborationDirectiveWithVerificationResponse> resultsList = new ArrayList<ReadCollaborationDirectiveWithVerificationResponse>();
		ReadCollaborationDirectiveWithVerificationResponseList results = new ReadCollaborationDirectiveWithVerificationResponseList();
		CollaborationDirectiveFullConfiguration fullConfiguration;
		// we want to keep a track of verified data sources
		HashMap<String,Boolean> dataSourceVerifiedMap = new HashMap<String,Boolean>();
		for (Iterator<ObjectReference> refIterator = refList.iterator(); refIterator.hasNext(); )
		{
			ObjectReference reference = refIterator.next();
			fullConfiguration = readCollaborationDirective(reference);
			ReadCollaborationDirectiveWithVerificationResponse response = new ReadCollaborationDirectiveWithVerificationResponse();
			response.setCollaborationDirectiveFullConfig(fullConfiguration);
			// extract the data source from the transport parameters
			String dataSource = extractDataSourceFromParameters(fullConfiguration);
			// When no data source can be extracted, the verified flag on this response is never
			// set here.
			if (dataSource != null)
			{
				// if it has been verified before
				if (dataSourceVerifiedMap.get(dataSource) != null)
				{
					// get the value from Map
					response.setTransportUserArgumentVerified(dataSourceVerifiedMap.get(dataSource));
				}else {
					// verify against JNDI
					if (isDataSourceVerified(dataSource)){
						// Failures are cached as well as successes, so a data source that cannot
						// be reached is not retried within the same list.
						dataSourceVerifiedMap.put(dataSource, true);
						response.setTransportUserArgumentVerified(true);
					}
					else {
						response.setTransportUserArgumentVerified(false);
						dataSourceVerifiedMap.put(dataSource, false);
					}
				}
			}
			// add to list
			resultsList.add(response);
		}
		results.setCollaborationDirectiveResponseList(resultsList);
		return results;
	}
		
	/**
	 * Updates the collaboration directive.
	 */
	public CollaborationDirectiveFullConfiguration updateCollaborationDirective(CollaborationDirectiveFullConfiguration request) throws BusinessException {
		// Defaults are filled in before mapping, and the request is changed in place.
		populateDefaultValues(request);
		CollaborationDirectiveDO domainObject = BeanMappingUtils.map(request, CollaborationDirectiveDO.class);		
		domainService.update(domainObject);
		// The directive is read back after the update so that the response reflects what was
		// stored.
		CollaborationDirectiveDO collaborationDirectiveDO = domainService.readById(domainObject.getId());
		return BeanMappingUtils.map(collaborationDirectiveDO, CollaborationDirectiveFullConfiguration.class);
	}

	/**
	 * Create a directive for processing a collaboration. This Directive is a set of rules that specifies 
	 * how the collaboration engine should process a particular data transfer.
	 */
	public CollaborationDirectiveFullConfiguration createCollaborationDirective(CollaborationDirectiveConfiguration request) throws BusinessException {
		populateDefaultValues(request);
		CollaborationDirectiveDO domainObject = BeanMappingUtils.map(request, CollaborationDirectiveDO.class);		
		
		Object id = domainService.create(domainObject);
		CollaborationDirectiveDO collaborationDirectiveDO = domainService.readById(id);
		return BeanMappingUtils.map(collaborationDirectiveDO, CollaborationDirectiveFullConfiguration.class);
	}
	
	/**
	 * An empty description takes the directive value, and a null flag becomes FALSE. Explicit
	 * values are left untouched.
	 */
	private void populateDefaultValues(CollaborationDirectiveConfiguration collaborationDirectiveObj) {
		if (Utils.isEmpty(collaborationDirectiveObj.getDescription()))
			collaborationDirectiveObj.setDescription(collaborationDirectiveObj.getDirective());
		if (collaborationDirectiveObj.getEnableSynchronizedProcessing() == null)
			collaborationDirectiveObj.setEnableSynchronizedProcessing(Boolean.FALSE);
		if (collaborationDirectiveObj.getWriteErrorLog() == null)
			collaborationDirectiveObj.setWriteErrorLog(Boolean.FALSE);		
	}	
	
	/**
	 * deletes a collaboration directive.
	 */
	public void deleteCollaborationDirective(ObjectReference ref) throws BusinessException {
		// The directive is loaded first because delete takes the domain object, not the reference.
		CollaborationDirectiveDO collaborationDirectiveDO = domainService.readById(ref.getRef());
		domainService.delete(collaborationDirectiveDO);
	}
	
	/**
	 * The key match ignores case, and only the text between the first and second "=" is kept. For
	 * example, "DATASOURCE=jdbc/A" gives "jdbc/A", "dataSource=a=b" gives "a", and "dataSource="
	 * gives null. Any other key gives null.
	 */
	private String extractDataSourceFromParameters(CollaborationDirectiveFullConfiguration fullConfig) {
		String dataSource = null;
		
		String argument = fullConfig.getTransportParameters(); 
		
		// if the argument is of the form dataSource=<JNDI name>
	    // we need to extract the JNDI name here
		if(argument != null && !argument.equals("")){
			String[] args = argument.split("=");
			if(args.length > 1 && args[1] != null && args[0].equalsIgnoreCase("dataSource") ) {					
					dataSource = args[1];					
			}
		}
		return dataSource;

	}
	
	/**
	 * A connection is opened only to prove that the data source is reachable, and it is always
	 * closed in the finally block. Naming and SQL failures become false rather than exceptions.
	 */
	private boolean isDataSourceVerified(String dataSource) throws BusinessException {

		boolean isDataSourceValid = false;
		Connection connection = null;
		try {
				Context ctx = JNDIUtils.getInitialContext();				
				DataSource meintDataSource = (DataSource) ctx.lookup(dataSource);
				connection = meintDataSource.getConnection();
				if (connection != null) { 
					isDataSourceValid = true;
				}
			} catch (NamingException e) { 
				isDataSourceValid = false;
			} catch (SQLException e) { 
				isDataSourceValid = false;
			} finally {
				try {
					if (connection != null) {
						connection.close();
					}
				} catch (SQLException se) {
					// A failure to close only traces and does not change the result.
					Utils.traceMsg(se, Utils.DEBUGGING);
				}
		}
		return isDataSourceValid;
		
	}

	
}
