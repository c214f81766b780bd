/*
 * Configures data types, each with a category, a name and a list of data field assignments. Create
 * and update first run validateDataFieldAssignment. They then map the request onto a DataTypeDO
 * with BeanMappingUtils, stamp the current site, store the object through the data type domain
 * service and map the result back. Reads look records up by id, by site, category and name, or by
 * a name mask. The data field domain service supplies field definitions for validation and for
 * readDataTypeInfoByRef. The collaborators are set through setters and must be in place before
 * use.
 */
package com.sap.me.datatype.impl;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityBOInterface;
import com.sap.me.common.ObjectReference;
import com.sap.me.datatype.ActivityNotExistException;
import com.sap.me.datatype.Category;
import com.sap.me.datatype.DataFieldAssignmentRecord;
import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.datatype.DataFieldInfo;
import com.sap.me.datatype.DataTypeBasicConfiguration;
import com.sap.me.datatype.DataTypeConfiguration;
import com.sap.me.datatype.DataTypeConfigurationServiceInterface;
import com.sap.me.datatype.DataTypeFullConfiguration;
import com.sap.me.datatype.DataTypeInUseException;
import com.sap.me.datatype.DataTypeInfo;
import com.sap.me.datatype.DataTypeKeyData;
import com.sap.me.datatype.DataTypeNotFoundException;
import com.sap.me.datatype.DataTypeNotFoundForCategoryException;
import com.sap.me.datatype.DataTypeSearchRequest;
import com.sap.me.datatype.DuplicateValuesException;
import com.sap.me.datatype.ListTypeIsInvalidForCategoryException;
import com.sap.me.datatype.PositiveWholeNumberException;
import com.sap.me.datatype.SequenceNumberDuplicatedException;
import com.sap.me.datatype.SfcCategoryDefaultDataTypeDeletionExcetion;
import com.sap.me.datatype.domain.DataFieldDO;
import com.sap.me.datatype.domain.DataTypeDO;
import com.sap.me.datatype.domain.DataTypeFieldDO;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Data Type configuration service implementation.
 * 
 */
public class DataTypeConfigurationService implements DataTypeConfigurationServiceInterface {
    
    /**
     * Collaborators are injected only through the setters below, and nothing here creates them.
     * Each one must be set before any method that uses it is called.
     */
    private DataFieldDomainServiceInterface          dataFieldDomainService          = null;
    private DataFieldConfigurationServiceInterface   dataFieldConfigurationService   = null;
    private DataTypeDomainServiceInterface           dataTypeDomainService           = null;
    private DataFieldAssignmentDomainServiceInterface dataFieldAssignmentDomainService = null;
    
    public void setDataFieldAssignmentDomainService(DataFieldAssignmentDomainServiceInterface dataFieldAssignmentDomainService) {
        this.dataFieldAssignmentDomainService = dataFieldAssignmentDomainService;
    }

    public void setDataFieldDomainService(DataFieldDomainServiceInterface dataFieldDomainService) {
        this.dataFieldDomainService = dataFieldDomainService;
    }

    public void setDataTypeDomainService(DataTypeDomainServiceInterface dataTypeDomainService) {
        this.dataTypeDomainService = dataTypeDomainService;
    }
    
    public void setDataFieldConfigurationService(DataFieldConfigurationServiceInterface dataFieldConfigurationService) {
        this.dataFieldConfigurationService = dataFieldConfigurationService;
    }
    
    public DataTypeFullConfiguration createDataFieldAssignment(DataTypeConfiguration request)
            throws ActivityNotExistException, DuplicateValuesException,
            SequenceNumberDuplicatedException, PositiveWholeNumberException,
            ListTypeIsInvalidForCategoryException, BusinessException {
        
        // Validation can rewrite the request by filling a blank description with the name, so it
        // must run before the mapping copies the request.
        validateDataFieldAssignment(request);
        DataTypeDO inDataTypeDO = new DataTypeDO();
        
        BeanMappingUtils.map(request, inDataTypeDO);
        // The site is set after mapping, so the current site always wins over anything the mapping
        // copied.
        inDataTypeDO.setSite(CommonMethods.getSite());
        dataTypeDomainService.create(inDataTypeDO);
        DataTypeFullConfiguration response = new DataTypeFullConfiguration();
        // The response is mapped from the object as it stands after create, not from the request.
        BeanMappingUtils.map(inDataTypeDO, response);
        return response;
    }

    public void deleteDataFieldAssignment(ObjectReference dataFieldAssignmentRef)
            throws SfcCategoryDefaultDataTypeDeletionExcetion,
            DataTypeInUseException, BusinessException {
        
        // The record is read first because the guard below needs its stored category and name.
        DataTypeDO inDataTypeDO = dataTypeDomainService.readById(dataFieldAssignmentRef.getRef());
        // The name check ignores case, so "default" and "Default" are also blocked, but only when
        // the category is SFC.
        if (inDataTypeDO.getCategory().equals(DataTypeDO.Category.SFC) && inDataTypeDO.getDataTypeName().equalsIgnoreCase("DEFAULT")) {
            throw new SfcCategoryDefaultDataTypeDeletionExcetion();
        }
        try {
            dataTypeDomainService.delete(inDataTypeDO);
        } catch(BusinessException e) {
            // Error code 10018 from the domain delete is reported as DataTypeInUseException with
            // the type's name. Any other business error is rethrown unchanged.
            int error = e.getErrorCode();
            switch(error) {
            case 10018: 
                throw new DataTypeInUseException(inDataTypeDO.getDataTypeName());
            default:
                throw e;
            }
        }
    }

    public DataTypeKeyData findDataFieldAssignmentKeyDataByRef(
            ObjectReference dataFieldAssignRef) throws BusinessException {
        
        DataTypeDO inDO = dataTypeDomainService.readById(dataFieldAssignRef.getRef());
        DataTypeKeyData dataFieldAssignmentKeyData = new DataTypeKeyData();
        // The stored category enum is turned into the API Category through its string value, so
        // both enums must share constant names, or valueOf throws IllegalArgumentException.
        dataFieldAssignmentKeyData.setCategory(Category.valueOf(inDO.getCategory().value()));
        dataFieldAssignmentKeyData.setName(inDO.getDataTypeName());
        return dataFieldAssignmentKeyData;
    }
    
    @Override
    public DataTypeFullConfiguration readDataFieldAssignment(ObjectReference dataFieldAssignRef) throws BusinessException {
        DataTypeDO inDO = dataTypeDomainService.readById(dataFieldAssignRef.getRef());
        DataTypeFullConfiguration response = new DataTypeFullConfiguration();
        BeanMappingUtils.map(inDO, response);
        return response;
    }
    
    @Override
    public DataTypeFullConfiguration readDataFieldAssignmentByNameAndCategory(DataTypeSearchRequest request)
            throws DataTypeNotFoundException,
            DataTypeNotFoundForCategoryException, BusinessException {
        
        // The text service is used only to build the label of DataTypeNotFoundException when
        // nothing matches.
        ResourceBundleGlobalizationServiceInterface textService = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        
        DataTypeDO example = new DataTypeDO();
        example.setSite(CommonMethods.getSite());
        example.setCategory(DataTypeDO.Category.valueOf(request.getCategory().value()));
        example.setDataTypeName(request.getName());
        
        // The first match for site, category and name is returned, with its field list sorted by
        // sequence.
        Collection<DataTypeDO> collection = dataTypeDomainService.readByExample(example);
        if (collection != null && !collection.isEmpty()) {
            for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
                DataTypeDO tmpDataTypeDO = (DataTypeDO) iterator.next();
                DataTypeFullConfiguration response = new DataTypeFullConfiguration();
                BeanMappingUtils.map(tmpDataTypeDO, response);
                response.setFieldList(sortDataFields(response.getFieldList()));
                return response;
            }
            return null;
        } else {
            // When nothing matches, a second query by site and name alone picks the exception. If
            // the name exists under another category, DataTypeNotFoundForCategoryException is
            // thrown; otherwise DataTypeNotFoundException is thrown.
            example = new DataTypeDO();
            example.setSite(CommonMethods.getSite());
            example.setDataTypeName(request.getName());
            Collection<DataTypeDO> list = dataTypeDomainService.readByExample(example);
            if (list != null && !list.isEmpty()) {
                throw new DataTypeNotFoundForCategoryException(request.getName());
            } else {
                throw new DataTypeNotFoundException(textService.getString("datatype.default.LABEL"), request.getName());
            }
        }
    }
    
    /**
     * Sort data fields in ascending order by sequence
     * @param dataFields
     * @return List<DataFieldAssignmentRecord>
     */
    protected List<DataFieldAssignmentRecord> sortDataFields(final List<DataFieldAssignmentRecord> dataFields) {
        // The list is sorted in place and the same instance is returned. A null or empty list
        // comes back as it is.
        if(dataFields == null || dataFields.isEmpty()) {
            return dataFields;
        }
        
        // Records with a null sequence sort first, and the rest sort by BigDecimal value. For
        // example, sequences [20, null, 10] become [null, 10, 20]. Collections.sort is stable, so
        // records with equal values, such as 10 and 10.0, keep their order.
        Collections.sort(dataFields, new Comparator<DataFieldAssignmentRecord>() {
            @Override
            public int compare(DataFieldAssignmentRecord field1, DataFieldAssignmentRecord field2) {
                if(field1.getSequence() == null) {
                    if(field2.getSequence() == null)
                        return 0;
                    else
                        return -1;
                } else {
                    if(field2.getSequence() == null)
                        return 1;
                    else 
                        return field1.getSequence().compareTo(field2.getSequence());
                }
            }});
        
        return dataFields;
    }
    
    public ObjectReference resolveDataFieldAssignmentByKeyFields(
            DataTypeKeyData dataFieldAssignKeyData) throws BusinessException {
        DataTypeDO example;
        // Null key data, no match and more than one match all throw BusinessException 10001. Only
        // exactly one match yields its id.
        if(dataFieldAssignKeyData == null)
            throw new BusinessException(10001, "Defined key data is not resolved");
        example = new DataTypeDO();
        example.setSite(CommonMethods.getSite());
        // The lookup uses only site, category and name from the key data.
        example.setCategory(DataTypeDO.Category.valueOf(dataFieldAssignKeyData.getCategory().value()));
        example.setDataTypeName(dataFieldAssignKeyData.getName());
        Collection<DataTypeDO> collection = dataTypeDomainService.readByExample(example);
        if(collection.size() > 1) {
            throw new BusinessException(10001, "More than one result");
        }
        for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
            DataTypeDO tmpDataTypeDO = (DataTypeDO) iterator.next();
            return new ObjectReference(tmpDataTypeDO.getId());
        }
        throw new BusinessException(10001, "Defined key data is not resolved");
    }
    
    public DataTypeFullConfiguration updateDataFieldAssignment(DataTypeFullConfiguration request)
            throws ActivityNotExistException, DuplicateValuesException,
            SequenceNumberDuplicatedException, PositiveWholeNumberException,
            ListTypeIsInvalidForCategoryException, BusinessException {
        
        validateDataFieldAssignment(request);
        DataTypeKeyData dataFieldAssignmentKeyData = new DataTypeKeyData();
        dataFieldAssignmentKeyData.setName(request.getName());
        dataFieldAssignmentKeyData.setCategory(request.getCategory());
        dataFieldAssignmentKeyData.setRef(request.getRef());
        // Name and category act as the key. A request whose name or category matches no stored
        // record fails here instead of renaming the stored one.
        ObjectReference id = resolveDataFieldAssignmentByKeyFields(dataFieldAssignmentKeyData);
        DataTypeDO inDataTypeDO = dataTypeDomainService.readById(id.getRef());
        // The stored field list is emptied before the request is mapped onto it.
        inDataTypeDO.getDataFieldList().clear();
        BeanMappingUtils.map(request, inDataTypeDO);
        inDataTypeDO.setSite(CommonMethods.getSite());
        // The id and site are set after mapping, so the resolved id and the current site win over
        // whatever the request carried.
        inDataTypeDO.setId(id.getRef());
        dataTypeDomainService.update(inDataTypeDO);
        
        // The record is read again after update, so the response shows what was stored.
        DataTypeDO outDataTypeDO = dataTypeDomainService.readById(inDataTypeDO.getId());
        DataTypeFullConfiguration response = new DataTypeFullConfiguration();
        BeanMappingUtils.map(outDataTypeDO, response);
        return response;
    }
    
    public void validateDataFieldAssignment(DataTypeConfiguration request)
            throws ActivityNotExistException, DuplicateValuesException,
            SequenceNumberDuplicatedException, PositiveWholeNumberException,
            ListTypeIsInvalidForCategoryException, BusinessException {
        // A null or blank description is replaced with the name. This changes the caller's request
        // object.
        if(request.getDescription() == null || request.getDescription().trim().equals("")) {
            request.setDescription(request.getName());
        }
        String presaveActivity = request.getPresaveActivityRef();
        // A presave activity is checked only when one is given, and an empty string counts as
        // none.
        if (presaveActivity != null && !"".equals(presaveActivity)) {
            ActivityBOInterface activityService = (ActivityBOInterface) ServiceLocator.getService("ActivityBO");
            ActivityBOHandle handle = new ActivityBOHandle(presaveActivity);
            try {
                if (!activityService.isValid(handle)) {
                    throw new ActivityNotExistException(handle.getActivity());
                }
            } catch (BasicBOBeanException e) {
                // Bean-layer failures from the validity check are converted into this layer's
                // exception type.
                throw Exceptions.convert(e);
            }
        }
        List<DataFieldAssignmentRecord> fieldRecords = request.getFieldList();
        DataFieldDomainServiceInterface domainService = dataFieldDomainService;
        if(fieldRecords != null) {
            // Sequences are compared by value, ignoring scale; each ref and sequence may appear at
            // most once across the list.
            Set<BigDecimal>        sequences  = new TreeSet<BigDecimal>();
            Set<String>            fieldRefs  = new HashSet<String>(fieldRecords.size());
            for(DataFieldAssignmentRecord record: fieldRecords) {
                String ref = record.getDataFieldRef();
                if(fieldRefs.contains(ref)) {
                    // The exception carries component 2 of the ref's handle, not the whole ref.
                    throw new DuplicateValuesException( new BOHandle(ref).getComponent(2) );
                } else {
                    fieldRefs.add(ref);
                }
                // The sequence check comes after the ref check, so a record that repeats both a
                // ref and a sequence reports the duplicate ref.
                BigDecimal seq = record.getSequence();
                if(sequences.contains(seq)) {
                    throw new SequenceNumberDuplicatedException(seq);
                }
                // Whole, non-negative sequences pass. For example, 2.5 fails because its longValue
                // 2 differs from its doubleValue 2.5, and -1 fails the sign test. 0 passes.
                if(seq.longValue() != seq.doubleValue() || seq.doubleValue() < 0) {
                    ResourceBundleGlobalizationServiceInterface resourceService = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getService(LocaleContextType.USER, "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
                    throw new PositiveWholeNumberException(resourceService.getString("dataFieldDefinition.sequence.LABEL"));
                } else {
                    sequences.add(seq);
                }
                // Each ref is read as a data field definition, so the rule below can check the
                // field's validation type.
                DataFieldDO field = domainService.readById(ref);
                // Only LIST-validated fields are restricted: their category must be one of the
                // seven listed. Every other validation type passes.
                switch(field.getValidationType()) {
                    case LIST:
                        switch(request.getCategory()) {
                            case ASSEMBLY:
                            case NC:
                            case SFC:
                            case RMA_SFC:
                            case RMA_SHOP_ORDER:
                            case PACKING_CONTAINER:
                            case PACKING_SFC:
                                break;
                            default:
                                throw new ListTypeIsInvalidForCategoryException();
                        }
                }
            }
        }
    }
    
    @Override
    public List<DataTypeBasicConfiguration> findDataFieldAssignmentsByCategory(DataTypeSearchRequest request)
            throws BusinessException {

        // The domain service appends "%" to the request name, so a null name finds every data type
        // of the category at the current site.
        Collection<DataTypeDO> collection = dataTypeDomainService.findDataTypeByMask(request);
        List<DataTypeBasicConfiguration> ret = new ArrayList<DataTypeBasicConfiguration>(collection.size());
        for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
            DataTypeDO tmpDataTypeDO = (DataTypeDO) iterator.next();
            DataTypeBasicConfiguration dfa = new DataTypeBasicConfiguration();
            BeanMappingUtils.map(tmpDataTypeDO, dfa);
            ret.add(dfa);
        }
        
        // The sort uses String.compareTo, which is case-sensitive. For example, "Zeta" sorts
        // before "alpha".
        Collections.sort(ret, (new Comparator<DataTypeBasicConfiguration>() {
            @Override
            public int compare(DataTypeBasicConfiguration o1,
                    DataTypeBasicConfiguration o2) {
                return o1.getName().compareTo(o2.getName());
            }
            
        }));
        
        return ret;
    }
    
    public List<DataTypeBasicConfiguration> findDataTypeByCategory(String category, String namePrefix)
            throws BusinessException {
        DataTypeSearchRequest request = new DataTypeSearchRequest();
        // The category string must exactly match a Category constant name, or valueOf throws
        // IllegalArgumentException.
        request.setCategory(Category.valueOf(category));
        // The request has no name, so this returns every data type of the category, sorted by
        // name.
        List<DataTypeBasicConfiguration> types = findDataFieldAssignmentsByCategory(request);
        List<DataTypeBasicConfiguration> ret = new ArrayList<DataTypeBasicConfiguration>();
        // The prefix is trimmed, and a null or blank prefix keeps every type. Matching is
        // case-sensitive: the prefix " AB " keeps "ABC" but not "abc".
        String namePref = namePrefix == null? "": namePrefix.trim();
        if("".equals(namePref)) {
            ret.addAll(types);
        } else {
            for(DataTypeBasicConfiguration type: types) {
                if(type.getName().startsWith(namePref)) {
                    ret.add(type);
                }
            }
        }
        return ret;
    }
    
    /**
     * Returns null when the domain service returns no record for the ref.
     */
    public DataTypeInfo readDataTypeInfoByRef(ObjectReference dataTypeRef)
            throws BusinessException {
        
        DataTypeInfo dataTypeInfo = null;
        DataTypeDO dataTypeDO = dataTypeDomainService.readById(dataTypeRef.getRef());
        if (dataTypeDO != null){
            dataTypeInfo = new DataTypeInfo();
            BeanMappingUtils.map(dataTypeDO, dataTypeInfo);
            List<DataTypeFieldDO> dataFieldList = dataTypeDO.getDataFieldList();
            List<DataFieldInfo> dataFields = new ArrayList<DataFieldInfo>();
            // Each assignment's field definition is read separately, and the required flag is
            // taken from the assignment, not from the field.
            for (DataTypeFieldDO dataTypeFieldDO : dataFieldList) {
                String dataFieldRef = dataTypeFieldDO.getDataFieldRef();
                DataFieldDO dataFieldDO = dataFieldDomainService.readById(dataFieldRef);
                DataFieldInfo dataFieldInfo = new DataFieldInfo();
                BeanMappingUtils.map(dataFieldDO, dataFieldInfo);
                dataFieldInfo.setRequired(dataTypeFieldDO.getRequired());
                dataFields.add(dataFieldInfo);
            }
            // The field list is set only when at least one field was found. Otherwise it keeps
            // whatever the mapping left.
            if (!dataFields.isEmpty()) {
                dataTypeInfo.setDataFieldList(dataFields);
            }
        }
        
        return dataTypeInfo;
    }

    /**
     * Calls flushByClass on each of the three domain services, one for data types, one for data
     * fields and one for field assignments. All three setters must have been called first.
     */
    public void flushDataFieldConfigurationCache() {
        dataTypeDomainService.flushByClass(DataTypeDO.class);
        dataFieldDomainService.flushByClass(DataFieldDO.class);
        dataFieldAssignmentDomainService.flushByClass(DataTypeFieldDO.class);
    }
}
