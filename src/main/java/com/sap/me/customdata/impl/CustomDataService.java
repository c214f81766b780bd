/*
 * Reads and writes custom field values attached to any domain object, addressed by an object alias
 * and a ref. getDomainService turns the alias into a domain object class through the metadata
 * repository and picks that class's domain service; getDomainObject then reads the object by id.
 * saving replaces the object's whole custom field list, optionally keeping stored values the
 * request omits, and writes it back through the same domain service. metaRepository must be set
 * before any call.
 */
package com.sap.me.customdata.impl;

import com.sap.me.common.CustomValue;
import com.sap.me.common.GlobalObjectReference;
import com.sap.me.common.domain.CustomFieldDO;
import com.sap.me.common.domain.DomainObject;
import com.sap.me.customdata.CustomDataServiceInterface;
import com.sap.me.customdata.CustomFieldsNotSupportedException;
import com.sap.me.customdata.EnableCustomDataRequest;
import com.sap.me.customdata.ReadCustomDataRequest;
import com.sap.me.customdata.SaveCustomDataRequest;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.zaltero.globalization.DateGlobalizationService;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class CustomDataService implements CustomDataServiceInterface {

	MetaRepositoryInterface metaRepository;

	public void enableCustomData(EnableCustomDataRequest request)
			throws BusinessException {
		metaRepository.enableCustomData(request.getObjectAlias());
	}

	/**
	 * Returns null when the read yields something that is not a DomainObject, including null. It
	 * returns an empty list when the object has no custom field list.
	 */
	public Collection<CustomValue> readCustomDataForObject(
			ReadCustomDataRequest request) throws BusinessException {
		Object domainObject =  getDomainObject(request);
		if (!(domainObject instanceof DomainObject)) {
			return null;
		}
		List<CustomFieldDO> fields = ((DomainObject)domainObject).getCustomFieldList();
		
		List<CustomValue> result = new LinkedList<CustomValue>();
		if (fields == null) {
			return result;
		}
		for(CustomFieldDO field : fields) {
			result.add(new CustomValue(field.getAttribute(), field.getValue()));
		}
		return result;
	}
	
	public void saveCustomData(SaveCustomDataRequest request)
			throws BusinessException {
		Object domainObject =  getDomainObject(request);
		if (!(domainObject instanceof DomainObject)) {
			throw new CustomFieldsNotSupportedException(request.getObjectAlias());
		}
		// A missing list is created and attached to the object, so the rebuild below has a list to
		// fill.
		List<CustomFieldDO> fields = ((DomainObject)domainObject).getCustomFieldList();
		if (fields == null) {
			fields = new LinkedList<CustomFieldDO>();
			((DomainObject)domainObject).setCustomFieldList(fields);
		}
		
		// Copies the request data so that merging never adds entries to the request's own list.
		List<CustomValue> customData = new LinkedList<CustomValue>(request.getCustomData());
		if(request.getDoFieldMerge() != null && request.getDoFieldMerge()) {
            customData = mergeFields(customData, fields);
        }
		
		// Rebuilds every entry from scratch. Example: stored A=1, B=2 and request A=5 give A=5,
		// B=2 with merge, but only A=5 without it.
		fields.clear();
		for (CustomValue value : customData) {
			fields.add(makeCustomField(request.getRef(), value));
		}
		
		DomainServiceInterface domainService = getDomainService(request.getObjectAlias());
		domainService.update(domainObject);
	}
	
	/**
	 * Appends each stored field whose name is absent from customData, so request values win. The
	 * passed list is changed and returned.
	 */
	protected List<CustomValue> mergeFields(List<CustomValue> customData,
            List<CustomFieldDO> fields) {
        List<CustomValue> result = customData;
        for (CustomFieldDO field : fields) {
            if (!containsCustomField(result, field.getAttribute())) {
                result.add(new CustomValue(field.getAttribute(), field.getValue()));
            }
        }
        return result;
    }

    private boolean containsCustomField(List<CustomValue> customValues, String attribute) {
        for (CustomValue customValue : customValues) {
            if (customValue.getName().equals(attribute)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Created and modified times are set to the same moment. Because save rebuilds every field,
     * the created time is reset on each save. String.valueOf turns a null value into the text
     * "null".
     */
    private CustomFieldDO makeCustomField(String ref, CustomValue value) {
		DateTimeInterface now = getDateService().createDateTime();
		CustomFieldDO customFieldDO = new CustomFieldDO(ref, value.getName());
		customFieldDO.setCreatedDateTime(now);
		customFieldDO.setModifiedDateTime(now);
		customFieldDO.setValue(String.valueOf(value.getValue()));
		return customFieldDO;
	}

	public void setMetaRepository(MetaRepositoryInterface metaRepository) {
		this.metaRepository = metaRepository;
	}

	protected Object getDomainObject(GlobalObjectReference request) throws CustomFieldsNotSupportedException {
		DomainServiceInterface domainService = getDomainService(request.getObjectAlias());
        Object domainObject = domainService.readById(request.getRef());
		return domainObject;
	}

	/**
	 * The alias is used as a table name to find the domain object class; an alias that names no
	 * table is refused.
	 */
	protected DomainServiceInterface getDomainService(String objectAlias) throws CustomFieldsNotSupportedException {
		TemplateDefinition def = metaRepository.getTemplateDefinitionByTableName(objectAlias);
		if (def == null) {
			throw new CustomFieldsNotSupportedException(objectAlias);
		}
		Class doClass = def.getDoClass();
		DomainServiceInterface domainService = DomainServiceFactory.getServiceByClass(doClass);
		return domainService;
	}
	
	private static DateGlobalizationService getDateService() {
		return (DateGlobalizationService) (Object) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
	}

}
