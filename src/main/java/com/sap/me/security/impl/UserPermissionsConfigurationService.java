/*
 * Creates user-group activity permissions and looks up stored permissions by their key fields.
 * Creation maps the request to Data, has the activity permission BO insert and read it back, and
 * maps the result to a full configuration. It then runs the key-field lookup with the new record's
 * user group and activity refs to fill in the record's own ref. Both collaborators are injected
 * through setters and must be set before either service method runs.
 */
package com.sap.me.security.impl;

import com.sap.me.activity.ActivityPermBOInterface;
import com.sap.me.common.domain.ActivityOrGroupGbo;
import com.sap.me.common.domain.UserOrGroupGbo;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.security.FindUserPermissionsConfigByKeyFieldsRequest;
import com.sap.me.security.UserPermissionsBasicConfiguration;
import com.sap.me.security.UserPermissionsConfiguration;
import com.sap.me.security.UserPermissionsConfigurationServiceInterface;
import com.sap.me.security.UserPermissionsFullConfiguration;
import com.sap.me.security.domain.UserPermissionDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.Collection;
import java.util.Collections;

public class UserPermissionsConfigurationService implements UserPermissionsConfigurationServiceInterface {

  private ActivityPermBOInterface activityPermBOInterface;
  private DomainServiceInterface<UserPermissionDO> domainService;

  public ActivityPermBOInterface getActivityPermBOInterface() {
    return activityPermBOInterface;
  }

  public void setActivityPermBOInterface(
      ActivityPermBOInterface activityPermBOInterface) {
    this.activityPermBOInterface = activityPermBOInterface;
  }

  public UserPermissionsFullConfiguration createUserGroupPermission(UserPermissionsConfiguration request) throws BusinessException {
    Data data = MapperFactory.mapToData(request);
    try {
      // dbCreateAndRead returns the stored record read back, so the response carries the values as
      // persisted rather than only those in the request.
      data = activityPermBOInterface.dbCreateAndRead(data);
    } catch (BasicBOBeanException e) {
      // A BO failure is rethrown in the form returned by Exceptions.convert, so nothing after the
      // create runs and no lookup is attempted.
      throw Exceptions.convert(e);
    }
    UserPermissionsFullConfiguration response = (UserPermissionsFullConfiguration) MapperFactory.mapToVO(data, UserPermissionsFullConfiguration.class);
    // Resolve the reference of the created permission through its key fields
    FindUserPermissionsConfigByKeyFieldsRequest byKeyFieldsRequest = new FindUserPermissionsConfigByKeyFieldsRequest();
    byKeyFieldsRequest.setUserGroupRef(response.getUserGroupRef());
    byKeyFieldsRequest.setActivityRef(response.getActivityRef());
    // Only the first match is used. If the lookup finds nothing, it returns an empty list, and
    // next() then throws NoSuchElementException instead of returning a response without a ref.
    response.setRef(findUserPermissionsConfigTypeByKeyFields(byKeyFieldsRequest).iterator().next().getRef());
    return response;
  }

  /**
   * Builds a probe DO holding only the refs present in the request. A null ref leaves that GBO
   * unset, so it does not constrain the example read.
   */
  public Collection<UserPermissionsBasicConfiguration> findUserPermissionsConfigTypeByKeyFields(FindUserPermissionsConfigByKeyFieldsRequest request) {
    UserPermissionDO userPermDO = new UserPermissionDO();

    if (request.getUserGroupRef() != null) {
      UserOrGroupGbo gbo = new UserOrGroupGbo();
      gbo.setUserGroupRef(request.getUserGroupRef());
      userPermDO.setUserOrGroupGbo(gbo);
    }
    if (request.getActivityRef() != null) {
      ActivityOrGroupGbo activityOrGroupGbo = new ActivityOrGroupGbo();
      activityOrGroupGbo.setActivityRef(request.getActivityRef());
      userPermDO.setActivityOrGroupGbo(activityOrGroupGbo);
    }
    // KEYS_ONLY asks the domain service for key fields only, which is enough for the basic
    // configuration returned here.
    Collection<UserPermissionDO> userBasicConfigurations = domainService.readByExample(userPermDO, new DomainFilterType[]{DomainFilterType.KEYS_ONLY});
    if (userBasicConfigurations.isEmpty()) {
      // Returns the shared immutable empty list without invoking the bean mapper, so callers must
      // not add to the result.
      return Collections.EMPTY_LIST;
    }
    // Each matching DO is mapped to one UserPermissionsBasicConfiguration with the FLAT flag,
    // preserving the read's element count.
    return BeanMappingUtils.mapCollection(userBasicConfigurations,
        UserPermissionsBasicConfiguration.class,
        BeanMapperFlag.FLAT);
  }

  public DomainServiceInterface<UserPermissionDO> getDomainService() {
    return domainService;
  }

  public void setDomainService(DomainServiceInterface<UserPermissionDO> domainService) {
    this.domainService = domainService;
  }
}
