/*
 * Manages system rules and their per-site and per-context override values, and acts as the bridge
 * between request/response value objects and the Data-map based business objects underneath. Reads
 * of an effective setting go to the SO, and rule lookups by name go to the domain service. Writes
 * and overrides go to the rule BO, either as hand-built Data or as Data produced by MapperFactory.
 * Each BasicBOBeanException caught from a BO or SO call is turned by handleExceptions into a
 * BusinessException subtype. Create and update both validate the request first, and after writing
 * they look the rule up again by key to fill in the returned reference.
 */
package com.sap.me.appconfig.impl;

import com.sap.me.appconfig.FindSystemRuleByKeyFieldsRequest;
import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.FindSystemRuleSettingsByRuleNameRequest;
import com.sap.me.appconfig.FindSystemRuleSettingsByRuleNameResponse;
import com.sap.me.appconfig.InvalidSystemRuleException;
import com.sap.me.appconfig.InvalidSystemRuleTypeException;
import com.sap.me.appconfig.InvalidSystemRuleValueSpecifiedException;
import com.sap.me.appconfig.IsSystemRuleOverriddenForContextRequest;
import com.sap.me.appconfig.MoreThanOneSystemRuleSettingFoundException;
import com.sap.me.appconfig.OverrideSystemRuleForContextRequest;
import com.sap.me.appconfig.OverrideSystemRuleSettingForSiteRequest;
import com.sap.me.appconfig.RuleTypeEnum;
import com.sap.me.appconfig.SystemRuleBOHandle;
import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.appconfig.SystemRuleBasicConfiguration;
import com.sap.me.appconfig.SystemRuleConfiguration;
import com.sap.me.appconfig.SystemRuleFullConfiguration;
import com.sap.me.appconfig.SystemRuleOverrideNotAllowedException;
import com.sap.me.appconfig.SystemRuleSOInterface;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.appconfig.SystemRuleSetting;
import com.sap.me.appconfig.SystemRuleSettingBOInterface;
import com.sap.me.appconfig.SystemRuleSettings;
import com.sap.me.appconfig.domain.SystemRuleDO;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Service exposing all the system rule functionality.
 *
 */
public class SystemRuleService implements SystemRuleServiceInterface
{
  /**
   * Used only by findSystemRuleSetting to resolve the effective setting for the current site and
   * an optional context.
   */
  private SystemRuleSOInterface   systemRuleSO;
  /**
   * Rule BO holding the Data-level reads, updates, override saves and clears, and raw override
   * lookups used across this class.
   */
  private SystemRuleBOInterface   systemRuleBO;
  private SystemRuleSettingBOInterface systemRuleSettingBO;
  /**
   * Query-by-example access to SystemRuleDO, used by the two find methods that look rules up by
   * name.
   */
  private DefaultDomainService<SystemRuleDO> domainService;

  public void setSystemRuleBO(SystemRuleBOInterface systemRuleBO)
  {
    this.systemRuleBO = systemRuleBO;
  }

  public void setSystemRuleSettingBO(SystemRuleSettingBOInterface systemRuleSettingBO)
  {
    this.systemRuleSettingBO = systemRuleSettingBO;
  }

  public DefaultDomainService<SystemRuleDO> getDomainService() {
    return domainService;
  }

  public void setDomainService(DefaultDomainService<SystemRuleDO> domainService) {
    this.domainService = domainService;
  }

  /**
   * Throws InvalidSystemRuleException when the rule cannot be read for the current site, and
   * SystemRuleOverrideNotAllowedException unless the BO reports it as overridable. It then adds,
   * replaces or removes only the current site's row in the rule's setting list and writes the
   * whole rule back.
   */
  public void overrideSystemRuleSettingForSite(OverrideSystemRuleSettingForSiteRequest request) throws InvalidSystemRuleException, SystemRuleOverrideNotAllowedException,
                                                                                                       BusinessException
  {
    String site = CommonMethods.getSite();
    String setting = request.getSetting();
    SystemRuleBOHandle handle = new SystemRuleBOHandle(request.getRuleName());

    // Null, empty and whitespace-only settings such as "   " all mean remove the site's override
    // rather than store a value.
    boolean isClearingSetting = setting == null || "".equals(setting.trim());

    Data systemRuleData = null;
    try
    {
      Data requestData = new Data();
      requestData.put("SITE", site);
      requestData.put("SYS_RULE", request.getRuleName());
      systemRuleData = systemRuleBO.dbRead(requestData);
    }
    catch (BasicBOBeanException e)
    {
      throw handleExceptions(e);
    }

    if (systemRuleData == null)
    {
      throw new InvalidSystemRuleException(request.getRuleName());
    }

    boolean isOverridable = false;
    try
    {
      Data d = systemRuleBO.isSystemRuleOverridable(site, (BOHandle) (Object) handle);
      // A null answer from the BO is treated the same as OVERRIDABLE false, so the method throws
      // below.
      isOverridable = (d!=null)?d.getBoolean("OVERRIDABLE"):false;
    }
    catch (BasicBOBeanException e)
    {
      throw handleExceptions(e);
    }
    if (!isOverridable)
    {
      throw new SystemRuleOverrideNotAllowedException(request.getRuleName());
    }

    boolean doUpdate = false;

    // Get the settings list out of the system rule data.  See if we have to create it or use it.
    Data systemRuleSettingsData = (Data) systemRuleData.get("SYSTEM_RULE_SETTING");
    // With no settings list at all, a clear request has nothing to remove and leaves doUpdate
    // false. A new value creates a one-row list for this site, marked overridable.
    if (systemRuleSettingsData == null)
    {
      if (!isClearingSetting)
      {
        systemRuleSettingsData = new Data("SITE", site);
        systemRuleSettingsData.put("SYSTEM_RULE_SETTING", setting);
        systemRuleSettingsData.put("SYSTEM_RULE_OVERRIDABLE", Boolean.valueOf(true));
        systemRuleData.put("SYSTEM_RULE_SETTING", systemRuleSettingsData);
        doUpdate = true;
      }
    }
    else // we have a setting list but see if we have to create the site based setting.
    {
      if (!isClearingSetting)
      {
        // findRow returns -1 when this site has no row. In that case a row is appended; otherwise
        // only the setting of the existing row is replaced, keeping its overridable flag.
        int row = systemRuleSettingsData.findRow("SITE", site);
        if (row == -1)
        {
          Data newSetting = new Data("SITE", site);
          newSetting.put("SYSTEM_RULE_SETTING", setting);
          newSetting.put("SYSTEM_RULE_OVERRIDABLE", Boolean.valueOf(true));
          // Added to the rows of the other sites and "*": the update replaces all setting rows.
          systemRuleSettingsData.addAllRowsFrom(newSetting);
        }
        else
        {
          systemRuleSettingsData.put("SYSTEM_RULE_SETTING", setting, row);
        }
        doUpdate = true;
      }
      else
      {
        // Clearing deletes only this site's row. If the site had no row, nothing changes and no
        // update is issued.
        int row = systemRuleSettingsData.findRow("SITE", site);
        if (row != -1)
        {
          systemRuleSettingsData.deleteRow(row);
          doUpdate = true;
        }
      }
    }

    // The database is written only when a row was added, changed or deleted. For example, clearing
    // a site that had no override returns without calling dbUpdate.
    if (doUpdate)
    {
      try
      {
        systemRuleData.put("SITE", site);
        systemRuleBO.dbUpdate(systemRuleData);
      }
      catch (BasicBOBeanException e)
      {
        throw handleExceptions(e);
      }
    }
  }

  /**
   * Confirms the rule exists through findSystemRuleByKeyFields, then either clears the override
   * for the given context or saves the new value for it. Blank settings count as clear, the same
   * as in the site variant.
   */
  public void overrideSystemRuleSettingForContext(OverrideSystemRuleForContextRequest request) throws InvalidSystemRuleException, SystemRuleOverrideNotAllowedException,
                                                                                                      BusinessException
  {
    String site = CommonMethods.getSite();
    String setting = request.getSetting();
    BOHandle contextRef = new BOHandle(request.getContext().getRef());
    SystemRuleBOHandle systemRuleHandle = new SystemRuleBOHandle(request.getRuleName());

    boolean needToClear = setting == null || "".equals(setting.trim());

    FindSystemRuleByKeyFieldsRequest findRequest = new FindSystemRuleByKeyFieldsRequest();
    findRequest.setSystemRule(systemRuleHandle.getSystemRule());
    Collection<SystemRuleBasicConfiguration> findResult = findSystemRuleByKeyFields(findRequest);
    // An empty lookup result means the rule name is unknown, and the override is rejected before
    // the BO is touched.
    if (findResult == null || findResult.isEmpty())
    {
      throw new InvalidSystemRuleException(request.getRuleName());
    }

    // Filled only on the save path; the clear path passes the handles directly.
    Data ruleData = new Data();
    if (needToClear)
    {
      try
      {
        systemRuleBO.clearSingleOverRideForContext(site, systemRuleHandle, contextRef);
      }
      catch (BasicBOBeanException e)
      {
        throw handleExceptions(e);
      }
    }
    else
    {
      ruleData.put("SYSTEM_RULE_BO", systemRuleHandle);
      ruleData.put("SYSTEM_RULE_SETTING", setting);
      try
      {
        systemRuleBO.saveSingleOverRide(site, ruleData, contextRef, true);
      }
      catch (BasicBOBeanException e)
      {
        throw handleExceptions(e);
      }
    }
  }

  /**
   * A non-null, non-empty context list selects the context-aware SO lookup; a null or empty list
   * falls back to the site-only lookup. The value is wrapped as returned, so a null from the SO
   * yields a SystemRuleSetting holding null.
   */
  public SystemRuleSetting findSystemRuleSetting(FindSystemRuleSettingRequest request) throws BusinessException
  {
    Object value = null;
    try
    {
      if (request.getContextList() != null && !request.getContextList().isEmpty())
      {
        Data contextData = makeContextData(request.getContextList());
        value = systemRuleSO.getSetting(CommonMethods.getSite(), request.getRuleName(), contextData);
      }
      else
      {
        value = systemRuleSO.getSetting(CommonMethods.getSite(), request.getRuleName());
      }
    }
    catch (BasicBOBeanException e)
    {
      throw handleExceptions(e);
    }
    return new SystemRuleSetting(value);
  }

  /**
   * Keys are numbered from 1 in list order because of the pre-increment. Two references become
   * CONTEXT_GBO1 and CONTEXT_GBO2, and an empty list gives an empty Data.
   */
  private Data makeContextData(List<ObjectReference> contextList)
  {
    Data result = new Data();
    int i=0;
    for(ObjectReference ref : contextList)
    {
      result.put("CONTEXT_GBO"+(++i), ref.getRef());
    }
    return result;
  }

  public void setSystemRuleSO(SystemRuleSOInterface systemRuleSO)
  {
    this.systemRuleSO = systemRuleSO;
  }

  /**
   * Validates the request, stores the single allowed setting as the global "*" row, and tags the
   * data with the logged-in user before creating and reading back. The response reference is then
   * taken from the first rule matching the request's rule name.
   */
  public SystemRuleFullConfiguration createSystemRule(SystemRuleConfiguration request) throws   InvalidSystemRuleTypeException,
                                                              InvalidSystemRuleValueSpecifiedException,
                                                              MoreThanOneSystemRuleSettingFoundException,
                                                              BusinessException
  {

    try
    {
      validateSystemRuleConfigurationData(request);

      if (!request.getSystemRuleSettingList().isEmpty())
      {
        // Validation has already ensured at most one setting, so this overwrites whatever site the
        // caller put on it with "*".
        request.getSystemRuleSettingList().iterator().next().setSite("*");
      }

      Data data = MapperFactory.mapToData(request);
      data.put("LOGGED_USER_BO", new BOHandle(CommonMethods.getUserRef()));

      // The create and the read-back happen in one BO call. The returned Data is mapped to the
      // response, but its ref is set separately below.
      Data resultData = systemRuleBO.dbCreateAndRead(data);
      SystemRuleFullConfiguration response = (SystemRuleFullConfiguration)MapperFactory.mapToVO(resultData, SystemRuleFullConfiguration.class);

      //set system rule GID for the new created rule
      FindSystemRuleByKeyFieldsRequest handleRequest = new FindSystemRuleByKeyFieldsRequest();
      handleRequest.setSystemRule(request.getSystemRule());
      Collection<SystemRuleBasicConfiguration> systemRuleBasicConfiguration = findSystemRuleByKeyFields(handleRequest);
      response.setRef(systemRuleBasicConfiguration.iterator().next().getRef());

      return response;
    }
    catch (BasicBOBeanException e)
    {
      throw handleExceptions(e);
    }
  }

  /**
   * Follows the same steps as createSystemRule, but adds the current site to the data and calls
   * dbUpdateAndRead instead of create.
   */
  public SystemRuleFullConfiguration updateSystemRule(SystemRuleConfiguration request) throws InvalidSystemRuleTypeException,
                                                                                                  InvalidSystemRuleValueSpecifiedException,
                                                                                                  MoreThanOneSystemRuleSettingFoundException,
                                                                                                  BusinessException
  {
    try
    {
      validateSystemRuleConfigurationData(request);

      if (!request.getSystemRuleSettingList().isEmpty())
      {
        request.getSystemRuleSettingList().iterator().next().setSite("*");
      }

      Data data = MapperFactory.mapToData(request);
      data.put("LOGGED_USER_BO", new BOHandle(CommonMethods.getUserRef()));
      data.put("SITE", CommonMethods.getSite());

      Data resultData = systemRuleBO.dbUpdateAndRead(data);
      SystemRuleFullConfiguration response = (SystemRuleFullConfiguration)MapperFactory.mapToVO(resultData, SystemRuleFullConfiguration.class);

      FindSystemRuleByKeyFieldsRequest handleRequest = new FindSystemRuleByKeyFieldsRequest();
      handleRequest.setSystemRule(request.getSystemRule());
      Collection<SystemRuleBasicConfiguration> systemRuleBasicConfiguration = findSystemRuleByKeyFields(handleRequest);

      response.setRef(systemRuleBasicConfiguration.iterator().next().getRef());

      return response;
    }
    catch (BasicBOBeanException e)
    {
      throw handleExceptions(e);
    }
  }

  /**
   * Looks rules up by name through the domain service. If several match, only the first one's
   * settings are flat-mapped into responses. No match returns an immutable empty list.
   */
  public Collection<FindSystemRuleSettingsByRuleNameResponse> findSystemRuleSettingsByRuleName(FindSystemRuleSettingsByRuleNameRequest request) throws BusinessException
  {
    SystemRuleDO systemRule= new SystemRuleDO();
    systemRule.setSysRule(request.getRuleName());

    Collection<SystemRuleDO> systemRules = domainService.readByExample(systemRule);
    if(systemRules.isEmpty())
      return Collections.emptyList();

    List<FindSystemRuleSettingsByRuleNameResponse> result = new ArrayList<FindSystemRuleSettingsByRuleNameResponse>();
    BeanMappingUtils.mapCollection(systemRules.iterator().next().getSystemRuleSettingList() ,result,
                                   FindSystemRuleSettingsByRuleNameResponse.class, BeanMapperFlag.FLAT);
    return result;
  }

  /**
   * Returns every rule matching the given name, flat-mapped to basic configurations, or an
   * immutable empty list when none match.
   */
  public Collection<SystemRuleBasicConfiguration> findSystemRuleByKeyFields(FindSystemRuleByKeyFieldsRequest request) throws BusinessException
  {
    SystemRuleDO systemRule = new SystemRuleDO();
    systemRule.setSysRule(request.getSystemRule());

    Collection<SystemRuleDO> systemRulesConfigurations = domainService.readByExample(systemRule);
    if(systemRulesConfigurations.isEmpty())
      return Collections.emptyList();

    return BeanMappingUtils.mapCollection(systemRulesConfigurations, SystemRuleBasicConfiguration.class, BeanMapperFlag.FLAT);
  }

  /**
   * Rejects a sub-group on a STANDARD rule; the comparison uses enum names. It also rejects more
   * than one setting. Exactly one setting is checked against the value type, and an empty setting
   * list passes with no value check.
   */
  private void validateSystemRuleConfigurationData(SystemRuleConfiguration request) throws BusinessException
  {
    if (request.getRuleSubGroup() != null &&
        RuleTypeEnum.STANDARD.name().equals(request.getRuleType().name()))
    {
      throw new InvalidSystemRuleTypeException();
    }

    if (!request.getSystemRuleSettingList().isEmpty())
    {
      if (request.getSystemRuleSettingList().size() > 1)
      {
        throw new MoreThanOneSystemRuleSettingFoundException();
      }
      else
      {
        validateValueObjectType(request);
      }
    }
  }

  /**
   * Only BOOLEAN and INTEGER values are checked; every other value type is accepted unchanged. A
   * failed check throws InvalidSystemRuleValueSpecifiedException built from the rule's description
   * and the type's value.
   */
  private void validateValueObjectType(SystemRuleConfiguration request) throws BusinessException
  {
    String ruleValue = request.getSystemRuleSettingList().iterator().next().getSystemRuleSetting();

    switch (request.getValueObjectType())
    {
      case BOOLEAN:
        // Case-insensitive match, so "TRUE" and "false" pass while "yes", "1" and null all fail.
        if (!Boolean.TRUE.toString().equalsIgnoreCase(ruleValue) && !Boolean.FALSE.toString().equalsIgnoreCase(ruleValue))
        {
          throw new InvalidSystemRuleValueSpecifiedException(request.getDescription(), request.getValueObjectType().value());
        }
        break;
      case INTEGER:
        try
        {
          // Any value Integer.parseInt rejects fails here. For example, "42" passes, while "4.2",
          // null, and "3000000000" (beyond int range) all throw NumberFormatException and are
          // reported as invalid.
          Integer.parseInt(ruleValue);
        }
        catch (NumberFormatException e)
        {
          throw new InvalidSystemRuleValueSpecifiedException(request.getDescription(), request.getValueObjectType().value());
        }
        break;
    }
  }

  /**
   * True only when the BO returns a non-null Data with at least one entry for this rule and
   * context; null or empty means not overridden.
   */
  public boolean isSystemRuleOverriddenForContext(IsSystemRuleOverriddenForContextRequest request) throws BusinessException
  {
    String rule = request.getRuleName();
    ObjectReference contextRef = request.getContext();
    Data values = systemRuleBO.getRawOverrideValue(rule, new BOHandle(contextRef.getRef()));
    if (values != null && values.size() > 0)
    {
      return true;
    }
    return false;
  }

  /**
   * Maps the BO error number to a specific exception class built from the error's Data; for
   * example, 16043 becomes SystemRuleOverrideNotAllowedException. Any other number goes through
   * Exceptions.convert. The exception is returned rather than thrown, so callers write throw
   * handleExceptions(e) and the compiler sees that catch branch end.
   */
  private BusinessException handleExceptions(BasicBOBeanException ex)
  {
    BusinessException busEx = null;
    Data errData = ex.getData();
    switch (ex.getError())
    {
      case 1204:
        busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidSystemRuleException.class);
        break;
      case 12901:
        busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidSystemRuleValueSpecifiedException.class);
        break;
      case 16043:
        busEx = (BusinessException) MapperFactory.mapToVO(errData, SystemRuleOverrideNotAllowedException.class);
        break;
      case 19886:
        busEx = (BusinessException) MapperFactory.mapToVO(errData,
                                                            MoreThanOneSystemRuleSettingFoundException.class);
        break;
      case 19887:
        busEx = (BusinessException) MapperFactory.mapToVO(errData,
                                                            InvalidSystemRuleTypeException.class);
        break;
      default:
        busEx = Exceptions.convert(ex);
        break;
    }
    return busEx;
  }
}
