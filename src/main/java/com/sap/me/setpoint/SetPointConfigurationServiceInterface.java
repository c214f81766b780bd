/*
 * Contract for set point group configuration. A group is created from a SetPointGroupConfiguration
 * or updated from a full configuration, and either way the full configuration comes back. It is
 * read or deleted by ObjectReference, resolved to its basic configuration by name and effective
 * start date, or listed by filter. Parameter and attachment lists can also be validated on their
 * own. Every method declares BusinessException alongside its specific types.
 */
package com.sap.me.setpoint;

import java.util.List;

public interface SetPointConfigurationServiceInterface {

  /**
   * Declared failures cover parameter names, limits and missing values, effective start and end
   * dates, and attachment values and step IDs.
   */
  SetPointGroupFullConfiguration createSetPointGroup(SetPointGroupConfiguration setPointGroupConfiguration)
      throws SetPointParameterDuplicateNameException, LowerLimitMoreThanUpperLimitException,
             SetPointParameterLowerLimitExceededException, SetPointParameterUpperLimitExceededException,
             EffectiveStartDateBeforeCurrentDateException, EffectiveStartDateAfterEffectiveEndDateException,
             EffectiveEndDateOverAnotherGroupException, SetPointAttachmentMissingValuesException,
             SetPointParameterMissingValuesException, SetPointAttachmentStepIdWithoutRouterException,
             com.sap.me.frame.domain.BusinessException;

  /**
   * Declares the same failures as create, plus UsedInProductionSetPointGroupException and
   * ExpiredSetPointGroupException.
   */
  SetPointGroupFullConfiguration updateSetPointGroup(SetPointGroupFullConfiguration setPointGroupFullConfiguration)
     throws SetPointParameterDuplicateNameException, LowerLimitMoreThanUpperLimitException,
            SetPointParameterLowerLimitExceededException, SetPointParameterUpperLimitExceededException,
            EffectiveStartDateBeforeCurrentDateException, EffectiveStartDateAfterEffectiveEndDateException,
            EffectiveEndDateOverAnotherGroupException, SetPointAttachmentMissingValuesException,
            SetPointAttachmentStepIdWithoutRouterException,UsedInProductionSetPointGroupException,
            SetPointParameterMissingValuesException, ExpiredSetPointGroupException, com.sap.me.frame.domain.BusinessException;

  /**
   * Returns only the basic configuration, unlike read, which returns the full one.
   */
  SetPointGroupBasicConfiguration resolveSetPointGroupByFields(ResolveSetPointGroupByFieldsRequest resolveRequest)
     throws InvalidSetPointGroupException, com.sap.me.frame.domain.BusinessException;

  SetPointGroupFullConfiguration readSetPointGroup(com.sap.me.common.ObjectReference readObject)
     throws InvalidSetPointGroupException, com.sap.me.frame.domain.BusinessException;

  /**
   * Declares UsedInProductionSetPointGroupException, the same type that update declares.
   */
  void deleteSetPointGroup(com.sap.me.common.ObjectReference deleteObject)
     throws InvalidSetPointGroupException, UsedInProductionSetPointGroupException, com.sap.me.frame.domain.BusinessException;

  /**
   * Declares exactly the five parameter exceptions that create and update also list.
   */
  void validateSetPointParameters(List<SetPointParameterConfiguration> setPointParameter)
    throws SetPointParameterDuplicateNameException, LowerLimitMoreThanUpperLimitException, SetPointParameterMissingValuesException, SetPointParameterLowerLimitExceededException, SetPointParameterUpperLimitExceededException, com.sap.me.frame.domain.BusinessException ;

  /**
   * Declares exactly the two attachment exceptions that create and update also list.
   */
  void validateSetPointAttachments(List<SetPointAttachmentPoint> setPointAttachment)
    throws SetPointAttachmentStepIdWithoutRouterException, SetPointAttachmentMissingValuesException, com.sap.me.frame.domain.BusinessException ;
      
  /**
   * Returns basic configurations for the filter's set point group name and declares only the base
   * exception.
   */
  List<SetPointGroupBasicConfiguration> findSetPointGroupsByFilters(FindSetPointGroupsByFiltersRequest filterCriteria)
    throws com.sap.me.frame.domain.BusinessException ;
}
