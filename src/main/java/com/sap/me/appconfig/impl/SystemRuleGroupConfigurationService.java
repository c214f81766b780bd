/*
 * Finds and creates system rule groups only through the injected domain service, which must be set
 * before either method runs. Lookups use an example holding only the rule group and map each hit
 * flat into a basic configuration. Creation maps the configuration onto a new DO, creates it, then
 * reads it back by the returned ref to build the full configuration.
 */
package com.sap.me.appconfig.impl;

import com.sap.me.appconfig.FindSystemRuleGroupByKeyFieldRequest;
import com.sap.me.appconfig.SystemRuleGroupBasicConfiguration;
import com.sap.me.appconfig.SystemRuleGroupConfiguration;
import com.sap.me.appconfig.SystemRuleGroupConfigurationServiceInterface;
import com.sap.me.appconfig.SystemRuleGroupFullConfiguration;
import com.sap.me.appconfig.domain.SystemRuleGroupDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.Collection;
import java.util.Collections;

public class SystemRuleGroupConfigurationService implements
      SystemRuleGroupConfigurationServiceInterface {

   private DomainServiceInterface<SystemRuleGroupDO> domainService = null;

   public void setDomainService(
         DomainServiceInterface<SystemRuleGroupDO> domainService) {
      this.domainService = domainService;
   }

   @Override
   public Collection<SystemRuleGroupBasicConfiguration> findSystemRuleGroupByKeyFields(
         FindSystemRuleGroupByKeyFieldRequest request)
         throws BusinessException {
      SystemRuleGroupDO example = new SystemRuleGroupDO();
      example.setRuleGroup(request.getRuleGroup());

      // readByExample is called here without a DomainFilterType.
      Collection<SystemRuleGroupDO> systemRuleGroupConfigurations = domainService
            .readByExample(example);

      // An empty result returns an immutable empty list; otherwise each DO is flat-mapped to a
      // basic configuration.
      if (systemRuleGroupConfigurations.isEmpty()) {
         return Collections.emptyList();
      } else {
         return BeanMappingUtils.mapCollection(
               systemRuleGroupConfigurations,
               SystemRuleGroupBasicConfiguration.class,
               BeanMapperFlag.FLAT);
      }
   }

   @Override
   public SystemRuleGroupFullConfiguration createSystemRuleGroup(
         SystemRuleGroupConfiguration configuration)
         throws BusinessException {

      SystemRuleGroupDO systemRuleGroupDO = new SystemRuleGroupDO();
      // The two-argument map is used here, without the FLAT flag.
      BeanMappingUtils.map(configuration, systemRuleGroupDO);

      Object ref = domainService.create(systemRuleGroupDO);

      // Reads the record back by the ref that create returned, so the result reflects the stored
      // record rather than the input.
      SystemRuleGroupDO systemRuleGroup = domainService.readById(ref);
      SystemRuleGroupFullConfiguration fullConfiguration = new SystemRuleGroupFullConfiguration();;
      BeanMappingUtils.map(systemRuleGroup, fullConfiguration);

      return fullConfiguration;
   }
}
