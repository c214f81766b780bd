/*
 * Reads, creates and updates NC codes together with the NC code definition linked to each one, and
 * finds codes by reference or by name. Lookups by reference or name query the injected domain
 * services, while reads and writes go through ncCodeBO and ncCodeDefBO as Data maps. For a full
 * read or write, the code row is handled first, because its reference is what links the definition
 * through NC_CODE_OR_GROUP_GBO. Both results are then merged by mergeNcCodeAndDefData and mapped
 * into one NcCodeFullConfiguration. Create and update first lowercase the translation locales and
 * add the description as a translation for the user's language, so the Data sent to the BOs
 * already carries them. The setters must have supplied every collaborator before any method is
 * called.
 */
package com.sap.me.nonconformance.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.common.domain.NcCodeOrGroupGbo;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.EJBFactoryHelper;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.nonconformance.FindNcCodeByNameRequest;
import com.sap.me.nonconformance.FindSecondaryNcCodesResponse;
import com.sap.me.nonconformance.InvalidSecondaryCodeException;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.me.nonconformance.NCCodeBOInterface;
import com.sap.me.nonconformance.NCCodeDefBOInterface;
import com.sap.me.nonconformance.NcCodeBasicConfiguration;
import com.sap.me.nonconformance.NcCodeConfiguration;
import com.sap.me.nonconformance.NcCodeConfigurationServiceInterface;
import com.sap.me.nonconformance.NcCodeFullConfiguration;
import com.sap.me.nonconformance.NcCodeKeyData;
import com.sap.me.nonconformance.NcCodeTranslation;
import com.sap.me.nonconformance.NcDefinitionBasicConfiguration;
import com.sap.me.nonconformance.domain.NcCodeDO;
import com.sap.me.nonconformance.domain.NcCodeDefDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import javax.naming.NamingException;

/**
 * NC Code Service implementation.
 *
 */
public class NcCodeConfigurationService implements
		NcCodeConfigurationServiceInterface {
	
	/**
	 * Keys of the NC code definition data that are not merged into the
	 * NC code data.
	 * 
	 * Used for {@link #updateNcCode(NcCodeFullConfiguration)} and {@link #readNcCode(ObjectReference)} methods.
	 */
	private static final List<String> EXCLUDE_LIST = Collections.unmodifiableList(Arrays.asList(
			"CUSTOM_DATA", "HANDLE", "MODIFIED_DATE_TIME", "CREATED_DATE_TIME"));

	/**
	 * Queried by findNcCodeByRef and findNcCodeByName.
	 */
	private DomainServiceInterface<NcCodeDO> domainService;
	
    /**
     * Queried only by findNcDefinition, which matches definitions by the NC code reference they
     * hold.
     */
    private DomainServiceInterface<NcCodeDefDO> ncCodeDefinitionDomainService;
    
    private NCCodeDefBOInterface ncCodeDefBO;
    
    private NCCodeBOInterface ncCodeBO;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public NcCodeKeyData findNcCodeKeyDataByRef(ObjectReference ncCodeRef)
			throws BusinessException {
		// The result comes from parsing the reference string as a handle, with no database read,
		// so the NC code name is whatever the handle encodes; unlike findNcCodeByRef, a null
		// ncCodeRef is not handled here.
		NCCodeBOHandle handle = NCCodeBOHandle.convert(new BOHandle(ncCodeRef.getRef()));
		NcCodeKeyData nonConformanceCodeKeyData = new NcCodeKeyData(handle.getNCCode());
		nonConformanceCodeKeyData.setRef(ncCodeRef.getRef());
		return nonConformanceCodeKeyData;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public NcCodeBasicConfiguration findNcCodeByRef(ObjectReference ncCodeRef)
			throws BusinessException {
		// A null reference gives null instead of an exception.
		if (ncCodeRef == null) {
			return null;
		}
        // find NC_CODE by Reference
		NcCodeDO ncCodeDO = null;
		try {
			// A missing record surfaces as ObjectNotFoundException and is turned into null, so a
			// caller sees "not found" the same way as for a null reference.
			ncCodeDO = domainService.readById(ncCodeRef.getRef());
		} catch (ObjectNotFoundException e) {
			return null;
		}
        NcCodeBasicConfiguration ncCodeBasicConfiguration = convertToNonConformanceCodeBasicConfiguration(ncCodeDO);
        return ncCodeBasicConfiguration;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public NcCodeBasicConfiguration findNcCodeByName( FindNcCodeByNameRequest findNcCodeByNameRequest )
            throws BusinessException {
        // Query by example, restricted to the current site and the requested code name, with no
        // domain filters.
        NcCodeDO ncCodeExampleDO = new NcCodeDO();
        ncCodeExampleDO.setSite(CommonMethods.getSite());
        ncCodeExampleDO.setNcCode( findNcCodeByNameRequest.getNcCode() );
        Collection<NcCodeDO> ncCodeDOs =  domainService.readByExample( ncCodeExampleDO, new DomainFilterType[]{} );

        List<NcCodeBasicConfiguration> ncCodeBasicConfigurations = new ArrayList<NcCodeBasicConfiguration>();
        // Every match is mapped, but only the first is returned, and no match gives null.
        BeanMappingUtils.mapCollection(ncCodeDOs, ncCodeBasicConfigurations, NcCodeBasicConfiguration.class);

        if(ncCodeBasicConfigurations.isEmpty()){
            return null;
        }

        return ncCodeBasicConfigurations.get(0);
	}
	
	private NcCodeBasicConfiguration convertToNonConformanceCodeBasicConfiguration(
			NcCodeDO ncCodeDO) {
		NcCodeBasicConfiguration ncCodeBasicConfiguration = new NcCodeBasicConfiguration();
		BeanMappingUtils.map(ncCodeDO, ncCodeBasicConfiguration);
		return ncCodeBasicConfiguration;
	}
	
	public void setDomainService(DomainServiceInterface<NcCodeDO> domainService) {
		this.domainService = domainService;
	}

	public FindSecondaryNcCodesResponse findSecondaryNcCodes(
			ObjectReference parentNcCodeRef) throws BusinessException {
		// A null parent gives a response with an empty list rather than null.
		if (parentNcCodeRef == null) {
			FindSecondaryNcCodesResponse response = new FindSecondaryNcCodesResponse();
			response.setSecondaryNcCodes(Collections.EMPTY_LIST);
            return response;
        }

        try {
            // The BO is fetched by getNCCodeBO through an EJB lookup on each call instead of the
            // injected ncCodeBO field; BO exceptions become BusinessException through
            // Exceptions.convert.
            Data responseData = getNCCodeBO().getSecondaryNCCodes(new NCCodeBOHandle(parentNcCodeRef.getRef()));
            FindSecondaryNcCodesResponse response = (FindSecondaryNcCodesResponse) MapperFactory.mapToVO(responseData, FindSecondaryNcCodesResponse.class);
            return response;
        } catch (BasicBOBeanException e) {
            throw Exceptions.convert(e);
        }
	}

	/**
	 * A naming failure is rethrown unchecked as BusinessRuntimeException, so callers that declare
	 * only BusinessException still receive it.
	 */
	protected NCCodeBOInterface getNCCodeBO(){
        try
        {
            return (NCCodeBOInterface)EJBFactoryHelper.lookUpEJBService("NCCodeBO");
        }
        catch(NamingException ex){
            throw new BusinessRuntimeException(ex);
        }
    }

	@Override
	public NcDefinitionBasicConfiguration findNcDefinition(ObjectReference ncCodeRef)
			throws BusinessException {
        NcCodeDefDO example = new NcCodeDefDO();
        // The definition is matched on the NC code reference alone; if several definitions match,
        // the collection iterator's first one is used, and none gives null.
        example.setNcCodeOrGroupGbo(new NcCodeOrGroupGbo(ncCodeRef.getRef(), null));
        Collection<NcCodeDefDO> result = ncCodeDefinitionDomainService.readByExample(example, new DomainFilterType[] {});
        if(result.isEmpty()){
            return null;
        }

        NcDefinitionBasicConfiguration ncDefinitionBasicConfiguration = new NcDefinitionBasicConfiguration();
        BeanMappingUtils.map(result.iterator().next(), ncDefinitionBasicConfiguration);

        return ncDefinitionBasicConfiguration;
	}

    @Override
    public NcCodeFullConfiguration updateNcCode(
            NcCodeFullConfiguration ncCodeConfiguration) throws BusinessException {
		// Locales are normalized before mapping, so both the added translation check and the
		// stored data see lowercase locales.
		localeToLowerCase(ncCodeConfiguration);
		if(ncCodeConfiguration != null && !Utils.isEmpty(ncCodeConfiguration.getDescription())){
			copyDescriptionToTranslationList(ncCodeConfiguration);
		}
        // The mapped Data is expected to hold the NC_CODE_DATA and NC_CODE_DEF_DATA sub-maps that
        // the two BO calls below consume.
        Data ncConfigurationData = MapperFactory.mapToData(ncCodeConfiguration);

        try {
            
            // The code row is updated first, and its re-read Data becomes the base of the merged
            // response.
            Data ncCodeReponseData = ncCodeBO.dbUpdateAndRead((Data) ncConfigurationData.get("NC_CODE_DATA"));

            String ncCodeRef = ncCodeConfiguration.getRef();

            Data ncCodeDefData = (Data) ncConfigurationData.get("NC_CODE_DEF_DATA");
            // Links the definition to the code being updated.
            ncCodeDefData.put("NC_CODE_OR_GROUP_GBO", ncCodeRef);
            // the handle, custom data and timestamps of the update request are taken
            // from the stored NC Code Def
            Data ncCodeDefRefData = new Data();
            // Finds the stored definition of this code, then reads it by its handle.
            ncCodeDefRefData.put("HANDLE", findNcDefinition(new ObjectReference(ncCodeRef)).getRef());
            Data ncCodeDefReadData = ncCodeDefBO.dbRead(ncCodeDefRefData);
            // The loop copies only the EXCLUDE_LIST keys from the stored record into the request.
            // For example, the stored HANDLE replaces the request's value, so the update targets
            // the existing definition row; every other key keeps the value from the request.
            Enumeration<String> dataKeys = ncCodeDefReadData.getElementNames(0);
            while (dataKeys.hasMoreElements()) {
                String key = dataKeys.nextElement();
                if(EXCLUDE_LIST.contains(key)) {
                    ncCodeDefData.put(key, ncCodeDefReadData.get(key));
                }
            }
            Data ncCodeDefResponseData = ncCodeDefBO.dbUpdateAndRead(ncCodeDefData);

            // The reference is set from the request because the merged Data keeps the code's own
            // handle fields.
            Data responseData = mergeNcCodeAndDefData(ncCodeReponseData, ncCodeDefResponseData);
            NcCodeFullConfiguration response = (NcCodeFullConfiguration) MapperFactory.mapToVO(
                    responseData, NcCodeFullConfiguration.class);
            response.setRef(ncCodeRef);
            return response;
        } catch (BasicBOBeanException ex) {
            // Error 18021 has its exception data mapped into an InvalidSecondaryCodeException;
            // every other BO error is converted generically.
            if (ex.getError() == 18021) {
                throw (InvalidSecondaryCodeException) MapperFactory.mapToVO(ex.getData(), InvalidSecondaryCodeException.class);
            } else {
                throw Exceptions.convert(ex);
            }
        }
    }
    
    @Override
	public NcCodeFullConfiguration readNcCode(ObjectReference ncCodeRef)
			throws BusinessException {
        try {
            Data ncRefData = new Data();
            ncRefData.put("HANDLE", ncCodeRef.getRef());
            Data ncCodeReponseData = ncCodeBO.dbRead(ncRefData);
            // An NC code the BO cannot read gives null.
            if(ncCodeReponseData == null) {
                return null;
            }

            // Get Nc Code Def data as well
            NcDefinitionBasicConfiguration ncDefinition = findNcDefinition(ncCodeRef);
            Data ncCodeDefResponseData = null;
            // A code without a definition is still returned, carrying only the code's fields.
            if (ncDefinition != null) {
                Data ncCodeDefRefData = new Data();
                ncCodeDefRefData.put("HANDLE", ncDefinition.getRef());
                ncCodeDefResponseData = ncCodeDefBO.dbRead(ncCodeDefRefData);
            }

            Data responseData;
            if (ncCodeDefResponseData != null) {
                responseData = mergeNcCodeAndDefData(ncCodeReponseData, ncCodeDefResponseData);
            } else {
                responseData = ncCodeReponseData;
            }

            NcCodeFullConfiguration response = (NcCodeFullConfiguration) MapperFactory.mapToVO(
                    responseData, NcCodeFullConfiguration.class);
            response.setRef(ncCodeRef.getRef());
            return response;
        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }
	}

	public void setNcCodeDefinitionDomainService(
			DomainServiceInterface<NcCodeDefDO> ncCodeDefinitionDomainService) {
		this.ncCodeDefinitionDomainService = ncCodeDefinitionDomainService;
	}
	
	public DomainServiceInterface<NcCodeDefDO> getNcCodeDefinitionDomainService() {
		return ncCodeDefinitionDomainService;
	}

    @Override
    public NcCodeFullConfiguration createNcCode(
    		NcCodeConfiguration ncCodeConfiguration) throws BusinessException {
		// Same request preparation as updateNcCode.
		localeToLowerCase(ncCodeConfiguration);
		if(ncCodeConfiguration != null && !Utils.isEmpty(ncCodeConfiguration.getDescription())){
			copyDescriptionToTranslationList(ncCodeConfiguration);
		}
    	Data ncConfigurationData = MapperFactory.mapToData(ncCodeConfiguration);
    	
    	try {
    		// The code is created first so that it exists when the definition is linked to it.
    		Data ncCodeReponseData = ncCodeBO.dbCreateAndRead((Data)ncConfigurationData.get("NC_CODE_DATA"));

            // The new code's reference is not taken from the create response; it is found by
            // reading the code back by name within the current site.
            String ncCodeRef = findNcCodeByName(new FindNcCodeByNameRequest(ncCodeConfiguration.getNcCode())).getRef();

            Data ncCodeDefData = (Data)ncConfigurationData.get("NC_CODE_DEF_DATA");
    		ncCodeDefData.put("NC_CODE_OR_GROUP_GBO", ncCodeRef);
    		// The definition is created only after the code, since it carries the code's
    		// reference.
    		Data ncCodeDefResponseData = ncCodeDefBO.dbCreateAndRead(ncCodeDefData);
    		
    		Data responseData = mergeNcCodeAndDefData(ncCodeReponseData, ncCodeDefResponseData);
    		NcCodeFullConfiguration response = (NcCodeFullConfiguration) MapperFactory.mapToVO(
    				responseData, NcCodeFullConfiguration.class);
    		response.setRef(ncCodeRef);
            return response;
    	} catch (BasicBOBeanException ex) {
            // Same error mapping as updateNcCode.
            if (ex.getError() == 18021) {
                throw (InvalidSecondaryCodeException) MapperFactory.mapToVO(ex.getData(), InvalidSecondaryCodeException.class);
            } else {
                throw Exceptions.convert(ex);
            }
    	}
    }


	/**
	 * Ensures there is a translation for the user's language, using the exact, case-sensitive
	 * String.equals against each locale. For example, with user language "de", a list holding only
	 * "en" gets ("de", description) appended, a list already holding "de" is left unchanged, and a
	 * null list becomes a new list with that single entry.
	 */
	private void copyDescriptionToTranslationList(NcCodeConfiguration request) {
		List<NcCodeTranslation> ncCodeTranslationList = request.getNcCodeTranslationList();
		String language = Utils.getUserLanguage();
		if(ncCodeTranslationList != null){
			boolean descriptionFound = Boolean.FALSE;
			for(NcCodeTranslation translation : ncCodeTranslationList){
				if(language.equals(translation.getLocale())){
					descriptionFound = Boolean.TRUE;
					break;
				}
			}
			if(!descriptionFound){
				ncCodeTranslationList.add(new NcCodeTranslation(language, request.getDescription()));
			}
		} else {
			ncCodeTranslationList = new ArrayList<NcCodeTranslation>();
			ncCodeTranslationList.add(new NcCodeTranslation(language, request.getDescription()));
		}
		// Needed so that a newly created list is attached to the request.
		request.setNcCodeTranslationList(ncCodeTranslationList);
	}

    /**
     * Copies each definition key into the code Data, overwriting values on a key clash, except the
     * EXCLUDE_LIST keys, so HANDLE, CUSTOM_DATA and the timestamps stay those of the code; the
     * code Data object itself is changed and returned.
     */
    private Data mergeNcCodeAndDefData(Data ncCodeReponseData, Data ncCodeDefResponseData) {
        Enumeration<String> dataKeys = ncCodeDefResponseData.getElementNames(0);

        while (dataKeys.hasMoreElements()) {
            String key = dataKeys.nextElement();

            if(EXCLUDE_LIST.contains(key)) {
                continue;
            }

            Object value = ncCodeDefResponseData.get(key);
            ncCodeReponseData.put(key, value);
        }
        return ncCodeReponseData;
    }


	private void localeToLowerCase(NcCodeConfiguration ncCodeConfiguration) {
        // skip a null request and an empty translation list
        if ((ncCodeConfiguration != null) && (!Utils.isEmpty(ncCodeConfiguration.getNcCodeTranslationList()))) {
            // convert locale to lowercase
        	for(NcCodeTranslation translation : ncCodeConfiguration.getNcCodeTranslationList()) {
        		// Locale.ENGLISH keeps the lowercasing independent of the JVM default locale,
        		// whose case rules differ in some languages.
        		translation.setLocale(translation.getLocale().toLowerCase(Locale.ENGLISH));
        	}
        }
	}

    public void setNcCodeBO(NCCodeBOInterface ncCodeBO) {
        this.ncCodeBO = ncCodeBO;
    }

    public void setNcCodeDefBO(NCCodeDefBOInterface ncCodeDefBO) {
        this.ncCodeDefBO = ncCodeDefBO;
    }

}
