/*
 * Creates, reads, updates and finds data collection groups, with a group business object that
 * works on generic Data maps and a domain service for key-field lookups. Create and update first
 * change the request in place: prompt locales are lowercased, parameter names are trimmed and
 * missing statuses get a default. They then require a button id for custom collection, map the
 * request to Data and add user, site and effectivity control before calling the business object.
 * Create looks the new reference up by group and revision, while update rereads the group by
 * handle. Numeric business-object errors become typed exceptions, and read adds script text to
 * parameters of data type "F".
 */
package com.sap.me.datacollection.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.DCGroupNotFoundException;
import com.sap.me.datacollection.DCPromptTranslation;
import com.sap.me.datacollection.DataCollectionBasicConfiguration;
import com.sap.me.datacollection.DataCollectionConfiguration;
import com.sap.me.datacollection.DataCollectionConfigurationServiceInterface;
import com.sap.me.datacollection.DataCollectionFullConfiguration;
import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.datacollection.DcGroupBOInterface;
import com.sap.me.datacollection.DcGroupCollectDataAtEnum;
import com.sap.me.datacollection.DcGroupExistsException;
import com.sap.me.datacollection.DcParameterStatusEnum;
import com.sap.me.datacollection.DcParameters;
import com.sap.me.datacollection.FindDCGroupByKeyFieldsRequest;
import com.sap.me.datacollection.MinValueGreaterThanMaxValueException;
import com.sap.me.datacollection.ParameterExistsException;
import com.sap.me.datacollection.ParameterSequenceExistsException;
import com.sap.me.datacollection.ZeroOneValueSameException;
import com.sap.me.datacollection.domain.DcGroupDO;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.script.ScriptBOInterface;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusGroup;
import com.sap.me.status.StatusSearchByGroupRequest;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class DataCollectionConfigurationService
				implements DataCollectionConfigurationServiceInterface {

	/**
	 * Each collaborator is supplied through a setter and is used without a null check.
	 */
	private DcGroupBOInterface dcGroupBO;
	private DomainServiceInterface<DcGroupDO> domainService;
	private StatusServiceInterface statusService; 
	private ScriptBOInterface scriptBO;
	
	public void setScriptBO(ScriptBOInterface scriptBO){
		this.scriptBO = scriptBO;
	}
	public DomainServiceInterface<DcGroupDO> getDomainService() {
		return domainService;
	}

	public void setDomainService(DomainServiceInterface<DcGroupDO> domainService) {
		this.domainService = domainService;
	}

    public void setStatusService(StatusServiceInterface statusService) {
        this.statusService = statusService;
    }
    
   
	public DcGroupBOInterface getDcGroupBO() {
		return dcGroupBO;
	}

	public void setDcGroupBO(DcGroupBOInterface dcGroupBO) {
		this.dcGroupBO = dcGroupBO;
	}

	public DataCollectionFullConfiguration createDCGroup(DataCollectionConfiguration request) throws BusinessException {
		// Lowercasing runs before copyPromptToTranslationList, so the locale match there compares
		// against lowercased locales. Entries that copyPromptToTranslationList adds afterwards
		// keep the user language exactly as Utils returns it.
		localeToLowerCase(request);
		DataCollectionFullConfiguration response = null;
		try {
			// cleanup (trim) the parameter name
			cleanupDcParameters(request.getDcParameterList());
			
			//prompt to promptList conversion
			copyPromptToTranslationList(request);
			
			//validate the 'collect Data At' fields among themselves
			validateCollectDataAt(request.getCollectDataAt(), request.getCustomButtonId());

			Data data = MapperFactory.mapToData(request);
			data.put("LOGGED_USER_BO", new BOHandle(CommonMethods.getUserRef()));
			data.put("SITE", new BOHandle(CommonMethods.getSite()));
            // Update adds the same three entries, so both paths pass the business object the same
            // user, site and effectivity context.
            data.put("EFFECTIVITY_CONTROL", "R");

			Data resultData = dcGroupBO.dbCreateAndRead(data);
			response = (DataCollectionFullConfiguration) MapperFactory.mapToVO(resultData,
							DataCollectionFullConfiguration.class);
			//Add ref to return object
			FindDCGroupByKeyFieldsRequest findDcGroupKeyRequest = new FindDCGroupByKeyFieldsRequest();
			findDcGroupKeyRequest.setDcGroup(request.getDcGroup());
			findDcGroupKeyRequest.setRevision(request.getRevision());
			// The create result gets its reference from the first group found with the requested
			// group and revision. If that lookup returned nothing, next() would throw
			// NoSuchElementException.
			response.setRef(findDCGroupByKeyFields(findDcGroupKeyRequest).iterator().next().getRef());
		} catch (BasicBOBeanException e) {
			// Known error codes are rebuilt as typed exceptions from the error's Data. For
			// example, 10026 becomes a DcGroupExistsException built from that Data. Any other code
			// goes through the generic conversion.
			switch (e.getError()) {
			// specific exception handling here
			case 10026:
				throw (DcGroupExistsException) MapperFactory.mapToVO(e.getData(), DcGroupExistsException.class);
			case 15239:
				throw (ZeroOneValueSameException) MapperFactory.mapToVO(e.getData(), ZeroOneValueSameException.class);
			case 19500:
				throw (ParameterExistsException) MapperFactory.mapToVO(e.getData(),
						ParameterExistsException.class);
			case 19505:
				throw (ParameterSequenceExistsException) MapperFactory.mapToVO(e.getData(),
						ParameterSequenceExistsException.class);
			case 19511:
				throw (MinValueGreaterThanMaxValueException) MapperFactory.mapToVO(e.getData(),
						MinValueGreaterThanMaxValueException.class);
			default:
				throw Exceptions.convert(e);
			}
		}
        return response;
	}

	/**
	 * Merges each parameter's single prompt into its translation list under the current user
	 * language, and only when the prompt is non-empty. With language "en", a list holding only a
	 * "de" entry and prompt "Temp", ("en", "Temp") is appended. An existing "en" entry is left as
	 * it is and the prompt is not added.
	 */
	private void copyPromptToTranslationList(DataCollectionConfiguration request) {
		List<DcParameters> dcParameters = request.getDcParameterList();
		for (DcParameters dcParameter : dcParameters) {
			List<DCPromptTranslation> promptTranslationList = dcParameter.getDcPromptTranslationList();
			String language = Utils.getUserLanguage();
			if(!Utils.isEmpty(promptTranslationList)){
				boolean promptFound = Boolean.FALSE;
				for (DCPromptTranslation dcPromptTranslation : promptTranslationList) {
					if(language.equals(dcPromptTranslation.getLocale())){
						promptFound = Boolean.TRUE;
						break;
					}
				}
				if(!promptFound && !Utils.isEmpty(dcParameter.getPrompt())){
					promptTranslationList.add(new DCPromptTranslation(language, dcParameter.getPrompt()));
				}
			}
			else {
				if(!Utils.isEmpty(dcParameter.getPrompt())){
					promptTranslationList.add(new DCPromptTranslation(language, dcParameter.getPrompt()));
				}
			}
		}
	}

	/**
	 * This method ensures that the callers don't pass a locale that uses uppercase letters, by
	 * mistake.  The backend will always store locales in lowercase, so this will allow searching
	 * and matching on that.
	 * 
	 * @param request  passed in request
	 */
	private void localeToLowerCase( DataCollectionConfiguration request) {
		if( !Utils.isEmpty( request.getDcParameterList())) {
			for( DcParameters parameter : request.getDcParameterList()) {
				localeToLowerCase(parameter);
			}
		}
	}
	/**
	 * Null parameters are skipped. Locale.ENGLISH keeps the lowercasing independent of the default
	 * locale, which matters for the Turkish dotted and dotless i.
	 */
	private void localeToLowerCase(DcParameters dcParameter){
		if(dcParameter != null) {
			if(!Utils.isEmpty(dcParameter.getDcPromptTranslationList())){
				for(DCPromptTranslation translation : dcParameter.getDcPromptTranslationList()){
					translation.setLocale(translation.getLocale().toLowerCase(Locale.ENGLISH));
				}
			}
		}
	}

	/**
	 * This is a simple read API to get DC group information.
	 * 
	 * @param dcGroupRef Data collection group reference to be read
	 * @return DC group information
	 */
	@Override
	public DataCollectionFullConfiguration readDCGroup(ObjectReference dcGroupRef) throws DCGroupNotFoundException, BusinessException {
		Data data = new Data();
		// The business object reads the group by its HANDLE key, which holds the caller's
		// reference.
		data.put("HANDLE", dcGroupRef.getRef());
		DataCollectionFullConfiguration response = null;
		Data returnData = null;
				
		try {
			returnData = dcGroupBO.dbRead(data);
			// Script text is filled in before mapping, so it appears in the returned
			// configuration.
			populateParametersSriptData(returnData);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e); 
		} catch (ObjectNotFoundException e1) {
			// A missing group is reported with the reference that was asked for.
			throw new DCGroupNotFoundException(dcGroupRef.getRef());
		}
		response = (DataCollectionFullConfiguration) MapperFactory.mapToVO(returnData, DataCollectionFullConfiguration.class);
		
		// The response reference is rebuilt from the requested reference, not taken from the read
		// Data.
		DcGroupBOHandle handle = new DcGroupBOHandle(dcGroupRef.getRef());
		response.setRef(handle.toString());
		return response;
		
		
	}

	/**
	 * DC_PARAMETER holds one row per parameter, addressed by index. For each row whose DATA_TYPE
	 * is "F", the script found through that row's SCRIPT_BO handle supplies the SCRIPT value
	 * written into the same row. Rows whose lookup returns nothing stay unchanged.
	 */
	private void populateParametersSriptData(Data dcGroupData) throws BasicBOBeanException {
		if(!Utils.isEmpty(dcGroupData)){
			Data parametersData = (Data) dcGroupData.get("DC_PARAMETER");
			if(!Utils.isEmpty(parametersData)){
				for(int i=0; i<parametersData.size();i++){
					if("F".equals(parametersData.getString("DATA_TYPE", i))){
						BOHandle scriptHandle = parametersData.getHandle("SCRIPT_BO", i);
						Data scriptData = scriptBO.find(new Data("SCRIPT_CONTEXT_GBO" ,scriptHandle));
						if(!Utils.isEmpty(scriptData)){
							parametersData.put("SCRIPT",scriptData.getString("SCRIPT"),i);
						}
					}
				}
			}
		}
		
	}

	public DataCollectionFullConfiguration updateDCGroup(DataCollectionFullConfiguration dataCollectionRequest)
			throws BusinessException {
		try {
			// Unlike create, update does not merge the single prompt into the translation list.
			localeToLowerCase(dataCollectionRequest);
			cleanupDcParameters(dataCollectionRequest.getDcParameterList());
			validateCollectDataAt(dataCollectionRequest.getCollectDataAt(), dataCollectionRequest.getCustomButtonId());
			Data data = MapperFactory.mapToData(dataCollectionRequest);
			
			data.put("LOGGED_USER_BO", new BOHandle(CommonMethods.getUserRef()));
			data.put("SITE", new BOHandle(CommonMethods.getSite()));
			data.put("EFFECTIVITY_CONTROL", "R");
			dcGroupBO.dbUpdate(data);

			// Rereading by the mapped HANDLE returns the stored state with script text filled in.
			// A DCGroupNotFoundException from the reread passes to the caller.
			DataCollectionFullConfiguration result = readDCGroup(new ObjectReference(data.getString("HANDLE", null)));
			return result;
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	/**
	 * Searches for DCGroup data with the given parameters.
	 * 
	 * @param request Finds DC group data.
	 * @return list of DataCollectionBasicConfiguration
	 */
	public Collection<DataCollectionBasicConfiguration> findDCGroupByKeyFields(
			FindDCGroupByKeyFieldsRequest request) throws BusinessException {
		// The example object always carries the current site, and group and revision come from the
		// request. Each found domain object is mapped into a new list of basic configurations.
		DcGroupDO dcGroupDO = new DcGroupDO();
		dcGroupDO.setSite(CommonMethods.getSite());
		dcGroupDO.setDcGroup(request.getDcGroup());
		dcGroupDO.setRevision(request.getRevision());
		Collection<DcGroupDO> dcGroups = domainService.readByExample(dcGroupDO);
		Collection<DataCollectionBasicConfiguration> dataCollectionBasicConfiguration = new ArrayList<>();
		
		BeanMappingUtils.mapCollection(dcGroups,dataCollectionBasicConfiguration,DataCollectionBasicConfiguration.class);
		
		return dataCollectionBasicConfiguration;
	}

	/**
     * Cleanup the parameter name by trimming any whitespace from the beginning and end of the
     * string.  Also assign default status if not supplied 
     * @param paramsList List of DC parameters
	 * @throws BusinessException 
     */
    private void cleanupDcParameters(List<DcParameters> paramsList) throws BusinessException {
		// Precondition: the list and every parameter name must be non-null. Unlike
		// localeToLowerCase, this method does no empty check before iterating.
		for (DcParameters dcParam : paramsList) {
	    	dcParam.setParameterName(dcParam.getParameterName().trim());
	    	
	    	//assign default status if no status is passed
	    	if(dcParam.getStatus() == null || Utils.isEmpty(dcParam.getStatus().value())){
	    		StatusBasicConfiguration result = statusService.findDefaultStatusByGroup(
	    	            new StatusSearchByGroupRequest(StatusGroup.BASIC));
	    	    if(result != null) {
	    	    	dcParam.setStatus(DcParameterStatusEnum.fromValue(result.getStatus()));
	    	    }
	    	}
		}
    }

    /**
     * Validate the various 'collectDataAt' fields amongst themselves
     * @param cda value of the collectDataAt field
     * @param customButtonId value of the customButtonId field
	 * @throws BusinessException 
     */
    protected void validateCollectDataAt(DcGroupCollectDataAtEnum cda, String customButtonId
           ) throws BusinessException {

        // Only CUSTOM needs a non-empty custom button id and fails with error 15265 without one.
        // Every other value, including null, passes whatever the button id is.
        if (DcGroupCollectDataAtEnum.CUSTOM.equals(cda) ) {
            if (Utils.isEmpty(customButtonId)) {
                throw new BusinessException(15265);
            }
        }
    }

}
