/*
 * Creates a predefined field group through a business object and returns its full configuration
 * with the stored ref filled in. The create path maps the configuration to a Data map and passes
 * it to the business object, which inserts and reads back the row. It then calls the key lookup of
 * this same class, which queries the domain service by field group, to get the ref. Both
 * collaborators are injected by setters and must be set before either public method is called.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.FindPredefinedFieldGroupsByKeyDataRequest;
import com.sap.me.production.PredefinedFieldGroupBOInterface;
import com.sap.me.production.PredefinedFieldGroupBasicConfiguration;
import com.sap.me.production.PredefinedFieldGroupConfiguration;
import com.sap.me.production.PredefinedFieldGroupConfigurationServiceInterface;
import com.sap.me.production.PredefinedFieldGroupFullConfiguration;
import com.sap.me.production.domain.PredefinedFieldGroupDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;

public class PredefinedFieldGroupConfigurationService implements PredefinedFieldGroupConfigurationServiceInterface{

/**
 * Domain service used only for the key lookup through readByExample.
 */
private DomainServiceInterface<PredefinedFieldGroupDO> domainService;
  
  /**
   * Business object that stores the new group and returns the stored row as Data.
   */
  private PredefinedFieldGroupBOInterface predefinedGroupService;

  public PredefinedFieldGroupFullConfiguration createPredefinedFieldGroup(
      PredefinedFieldGroupConfiguration configuration) throws BusinessException {
    
    PredefinedFieldGroupFullConfiguration predefinedFieldGroupFullConfiguration = null;
    
    try {
      // The configuration is mapped to the untyped Data form the business object works with, and
      // its result is mapped back to a full configuration.
      Data inputData =MapperFactory.mapToData(configuration);
      Data outputData = predefinedGroupService.dbCreateAndRead(inputData);
      predefinedFieldGroupFullConfiguration =(PredefinedFieldGroupFullConfiguration) MapperFactory.mapToVO(outputData, PredefinedFieldGroupFullConfiguration.class);
      // look up the ref of the created group by its key
      FindPredefinedFieldGroupsByKeyDataRequest request = new FindPredefinedFieldGroupsByKeyDataRequest();
      // The key is taken from the read-back configuration, not from the input, so the lookup uses
      // the value as stored.
      request.setFieldGroup(predefinedFieldGroupFullConfiguration.getFieldGroup());
      // Relies on the lookup returning at least one entry for the group just created; only the
      // first entry's ref is used.
      predefinedFieldGroupFullConfiguration.setRef((findPredefinedFieldGroupsByKeyFields(request).iterator().next()).getRef());
      
    } catch (BasicBOBeanException ex) {
      // Business-object failures are converted to the BusinessException that this method declares.
      throw Exceptions.convert(ex);
    }
    return predefinedFieldGroupFullConfiguration;
  }

  public Collection<PredefinedFieldGroupBasicConfiguration> findPredefinedFieldGroupsByKeyFields(
      FindPredefinedFieldGroupsByKeyDataRequest request) throws BusinessException {
    PredefinedFieldGroupDO predefinedFieldGroup = new PredefinedFieldGroupDO();
    // Only the field group is set on the example, so readByExample matches on that key alone, and
    // KEYS_ONLY narrows what each match carries.
    predefinedFieldGroup.setFieldGroup(request.getFieldGroup());
    
    Collection<PredefinedFieldGroupDO> predefinedFields = domainService.readByExample(predefinedFieldGroup, new DomainFilterType[] {DomainFilterType.KEYS_ONLY});
    
    Collection<PredefinedFieldGroupBasicConfiguration> fieldGroupBasicConfigurations = new ArrayList<PredefinedFieldGroupBasicConfiguration>();
    // Each matched domain object is copied into a new basic configuration; no matches gives an
    // empty list rather than null.
    BeanMappingUtils.mapCollection(predefinedFields, fieldGroupBasicConfigurations, PredefinedFieldGroupBasicConfiguration.class, new BeanMapperFlag[] {});
    return fieldGroupBasicConfigurations;
  }

  public void setPredefinedGroupService(PredefinedFieldGroupBOInterface predefinedGroupService) {
    this.predefinedGroupService = predefinedGroupService;
  }

  public void setDomainService(DomainServiceInterface<PredefinedFieldGroupDO> domainService) {
    this.domainService = domainService;
  }
}
