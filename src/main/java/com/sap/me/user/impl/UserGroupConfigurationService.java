/*
 * Offers create, read, update, delete and search operations for user groups, converting between
 * configuration value objects and two back ends. Create and update send a Data map, stamped with
 * the current site, to the group BO and map its returned Data back to a full configuration. Reads,
 * searches and the final removal in a delete go through the domain service on UserGroupDO records.
 * A delete first removes the group's activity-permission rows through the activity permission BO,
 * then reads and deletes the group record. The three collaborators are injected by setters and
 * must be set before any operation runs.
 */
package com.sap.me.user.impl;

import com.sap.me.activity.ActivityPermBOInterface;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.user.FindUserGroupConfigurationsByFiltersRequest;
import com.sap.me.user.FindUserGroupConfigurationsForUserRequest;
import com.sap.me.user.UserGroupBOHandle;
import com.sap.me.user.UserGroupBOInterface;
import com.sap.me.user.UserGroupBasicConfiguration;
import com.sap.me.user.UserGroupConfiguration;
import com.sap.me.user.UserGroupConfigurationServiceInterface;
import com.sap.me.user.UserGroupFullConfiguration;
import com.sap.me.user.domain.UserGroupDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class UserGroupConfigurationService implements UserGroupConfigurationServiceInterface {
	
	private UserGroupDomainServiceInterface domainService;
	private UserGroupBOInterface userGroupBO;
	private ActivityPermBOInterface activityPermBO;
	
	public UserGroupFullConfiguration createUserGroup(UserGroupConfiguration request) throws BusinessException { 
		Data data = MapperFactory.mapToData(request);
		// The site comes from CommonMethods and is put after mapping, so it replaces any site
		// value the request produced.
		data.put("SITE", CommonMethods.getSite());
		try {
	        // Any ACTIVITY_PERMISSIONS entry produced by the mapping is replaced by an empty map,
	        // so no permissions from the request reach the BO.
	        data.put("ACTIVITY_PERMISSIONS", new HashMap<>());
			Data returnData = this.userGroupBO.createGroup(data, null);
			// The response is built from the Data the BO returns, not from the request.
			return (UserGroupFullConfiguration) MapperFactory.mapToVO(returnData, UserGroupFullConfiguration.class);
		} catch (BasicBOBeanException e) {
			// The BO's checked exception is passed through Exceptions.convert and rethrown, so
			// callers only handle what this method declares.
			throw Exceptions.convert(e);
		}
		  
    }
	
	public UserGroupFullConfiguration readUserGroup( ObjectReference request ) throws BusinessException {
		// The reference string is used directly as the record id; the result is copied property by
		// property into a full configuration.
		UserGroupDO userGroupDO = domainService.readById(request.getRef());
		return mapDOToFullConfiguration(userGroupDO);
	}
	
	public UserGroupFullConfiguration updateUserGroup( UserGroupFullConfiguration request ) throws BusinessException {
		Data data = MapperFactory.mapToData(request);
		data.put("SITE", CommonMethods.getSite());
		try {
	        // As in create, the site is overridden and an empty permission map replaces any mapped
	        // permissions before the update.
	        data.put("ACTIVITY_PERMISSIONS", new HashMap<>());		
			Data returnData = this.userGroupBO.updateGroup(data, null);
			return (UserGroupFullConfiguration) MapperFactory.mapToVO(returnData, UserGroupFullConfiguration.class);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}
	
	public void deleteUserGroup( ObjectReference request ) throws BusinessException {
        try {
        	// Permissions are selected by a UserGroupBOHandle built from the same ref, stored
        	// under USER_OR_GROUP_GBO.
        	Data data =new Data("USER_OR_GROUP_GBO", new UserGroupBOHandle(request.getRef()));
            // Permissions are removed before the group. If this step fails, the exception is
            // rethrown and the group record is not touched.
            activityPermBO.dbDeleteMultiple(data);
            
        } catch (BasicBOBeanException e) {
            throw Exceptions.convert(e);
        }		
		// The group is read by ref, and the object that was read is what gets passed to delete.
		UserGroupDO example = domainService.readById(request.getRef());
		domainService.delete(example);
	}
	
	public Collection<UserGroupBasicConfiguration> findUserGroupConfigurationsByFilters(FindUserGroupConfigurationsByFiltersRequest request) throws BusinessException {				
		UserGroupDO example = new UserGroupDO();
		BeanMappingUtils.map(request, example, new BeanMapperFlag[0]);
		// Request fields are copied first, then the site is set, so the search always stays within
		// the current site.
		example.setSite(CommonMethods.getSite());
		Collection<UserGroupDO> list = domainService.readByExample(example, new DomainFilterType[0]);
		List<UserGroupBasicConfiguration> results = new ArrayList<UserGroupBasicConfiguration>();
		// A null or empty result gives an empty list, so callers never receive null.
		if( !Utils.isEmpty(list)) {
		  for( UserGroupDO found : list ) {
			 results.add(mapDOToBasicConfiguration(found) );
		  }
		}
		return results;
	}

	public Collection<UserGroupBasicConfiguration> findUserGroupConfigurationsForUser(FindUserGroupConfigurationsForUserRequest request) throws BusinessException {
		String userRef = request.getUserRef();
		// Unlike the filter search, no site is set here; the user ref goes straight to the domain
		// query.
		Collection<UserGroupDO> list = domainService.findUserGroupsByUser(userRef);
		List<UserGroupBasicConfiguration> results = new ArrayList<UserGroupBasicConfiguration>();
		if( !Utils.isEmpty(list)) {
		  for( UserGroupDO found : list ) {
			 results.add(mapDOToBasicConfiguration(found) );
		  }
		}
		return results;
	}
	
	private UserGroupDO mapConfigurationToDO(UserGroupConfiguration configuration) {
		UserGroupDO userGroupDO = new UserGroupDO();
		// Copies the matching properties with no mapper flags, then stamps the current site on the
		// new record.
		BeanMappingUtils.map(configuration, userGroupDO, new BeanMapperFlag[0]);
		userGroupDO.setSite(CommonMethods.getSite());		
		return userGroupDO;
	}
	
	private UserGroupFullConfiguration mapDOToFullConfiguration(UserGroupDO userGroupDO) {
		UserGroupFullConfiguration configuration = new UserGroupFullConfiguration();
		BeanMappingUtils.map(userGroupDO, configuration, new BeanMapperFlag[0]);		
		return configuration;
	}

	private UserGroupBasicConfiguration mapDOToBasicConfiguration(UserGroupDO userGroupDO) {
		UserGroupBasicConfiguration configuration = new UserGroupBasicConfiguration();
		BeanMappingUtils.map(userGroupDO, configuration, new BeanMapperFlag[0]);		
		return configuration;
	}	
	
    /**
     * Setter injection; each setter must be called before the operations that use that
     * collaborator.
     */
    public void setDomainService(UserGroupDomainServiceInterface domainService) {
        this.domainService = domainService;
    }

    public void setUserGroupBO(UserGroupBOInterface userGroupBO) {
    	this.userGroupBO = userGroupBO;
    }
   
    public void setActivityPermBO(ActivityPermBOInterface activityPermBO) {
    	this.activityPermBO = activityPermBO;
    }   
}
