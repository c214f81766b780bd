/*
 * Creates user types through the user type BO and looks them up by key through a generic domain
 * service. Creation maps the configuration to Data, creates and reads back the record, and maps it
 * to a full configuration. It then runs the key-field search on the new user type and copies the
 * first match's ref into the response. Both collaborators are injected by setters.
 */
package com.sap.me.user.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.user.DefaultValueAlreadySetToTrueException;
import com.sap.me.user.FindUserTypeByKeyFieldsRequest;
import com.sap.me.user.UserTypeBOInterface;
import com.sap.me.user.UserTypeBasicConfiguration;
import com.sap.me.user.UserTypeConfiguration;
import com.sap.me.user.UserTypeConfigurationServiceInterface;
import com.sap.me.user.UserTypeFullConfiguration;
import com.sap.me.user.domain.UserTypeDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;

public class UserTypeConfigurationService implements UserTypeConfigurationServiceInterface{

	private UserTypeBOInterface userTypeBO;
	private DomainServiceInterface<UserTypeDO> domainService;
	
	@Override
	public UserTypeFullConfiguration createUserType(
			UserTypeConfiguration userTypeConfiguration)
			throws BusinessException {
		try {
			Data inData = MapperFactory.mapToData(userTypeConfiguration);
			Data outData = this.userTypeBO.dbCreateAndRead(inData);
			UserTypeFullConfiguration response = (UserTypeFullConfiguration) MapperFactory.mapToVO(outData, UserTypeFullConfiguration.class);
			
			FindUserTypeByKeyFieldsRequest request = new FindUserTypeByKeyFieldsRequest();
			request.setUserType(response.getUserType());
			
			// Requires the search to return at least one record; on an empty result, next() throws
			// NoSuchElementException. The search is scoped to the current site.
			response.setRef((this.findUserTypeByKeyFields(request).iterator().next()).getRef());
			return response;
		} catch (BasicBOBeanException ex) {
			// BO error 18304 is rebuilt from the exception's data as
			// DefaultValueAlreadySetToTrueException; every other error goes through
			// Exceptions.convert.
			if (ex.getError() == 18304) {
				throw (DefaultValueAlreadySetToTrueException) MapperFactory.mapToVO(ex.getData(), DefaultValueAlreadySetToTrueException.class);
			}
			throw Exceptions.convert(ex);
		}
	}

	@Override
	public Collection<UserTypeBasicConfiguration> findUserTypeByKeyFields(
			FindUserTypeByKeyFieldsRequest request) throws BusinessException {
		UserTypeDO userType = new UserTypeDO(); 
		userType.setUserType(request.getUserType());
		// Only the user type and current site are set on the example, so matching is by those two
		// fields.
		userType.setSite(CommonMethods.getSite());
		
		// The KEYS_ONLY filter is passed to the example search.
		Collection<UserTypeDO> userTypes = this.domainService.readByExample(userType, new DomainFilterType[] {DomainFilterType.KEYS_ONLY});
		
		Collection<UserTypeBasicConfiguration> userTypesBasicConfiguration = new ArrayList<UserTypeBasicConfiguration>();
		// mapCollection fills the new list from the found records, so an empty search yields an
		// empty collection.
		BeanMappingUtils.mapCollection(userTypes, userTypesBasicConfiguration, UserTypeBasicConfiguration.class, new BeanMapperFlag[0]);
		return userTypesBasicConfiguration;
	}

	public UserTypeBOInterface getUserTypeBO() {
		return userTypeBO;
	}

	public void setUserTypeBO(UserTypeBOInterface userTypeBO) {
		this.userTypeBO = userTypeBO;
	}

	public DomainServiceInterface<UserTypeDO> getDomainService() {
		return domainService;
	}

	public void setDomainService(DomainServiceInterface<UserTypeDO> domainService) {
		this.domainService = domainService;
	}


}
