/*
 * Sends a shop floor change request to a looked-up business object as a Data map, adding the
 * current operator's name when the user is found. The request is mapped to Data, and the user is
 * read by the current site and user id. A BasicBOBeanException from the send is turned into a
 * LegacyBusinessException carrying its error and data.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.EJBFactoryHelper;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.SendShopFloorChangeRequest;
import com.sap.me.production.ShopFloorChangeRequestBOInterface;
import com.sap.me.production.ShopFloorChangeRequestServiceInterface;
import com.sap.me.user.FindUserBySiteAndUserIdRequest;
import com.sap.me.user.UserBasicConfiguration;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.sap.me.user.UserHelper;
import com.zaltero.frame.mapping.bean.BeanMappingException;

import javax.naming.NamingException;

/**
 * Sends shop floor change requests, adding the name of the current operator.
 */
public class ShopFloorChangeRequestService implements ShopFloorChangeRequestServiceInterface {

	protected UserConfigurationServiceInterface userConfigurationService;

	public void setUserConfigurationService(UserConfigurationServiceInterface userConfigurationService) {
		this.userConfigurationService = userConfigurationService;
	}

	@Override
	public void sendShopFloorChange(SendShopFloorChangeRequest request) throws BusinessException {
		Data data = MapperFactory.mapToData(request);

		FindUserBySiteAndUserIdRequest userRequest =
				new FindUserBySiteAndUserIdRequest(CommonMethods.getSite(), CommonMethods.getUserId());

		// A BusinessException from the user lookup is rethrown wrapped in BeanMappingException, so
		// the request is not sent; a null result only leaves out OPERATOR_NAME.
		UserBasicConfiguration userConfiguration = null;
		try {
			userConfiguration = userConfigurationService.findUserBySiteAndUserId(userRequest);
		} catch (BusinessException ex) {
			throw new BeanMappingException(ex);
		}
		if(userConfiguration != null ) {
	    	data.put("OPERATOR_NAME", UserHelper.buildName(userConfiguration.getFirstName(),
					userConfiguration.getLastName()));
		}

		try {
			getShopFloorChangeRequestBO().sendRequest(data);
		} catch(BasicBOBeanException ex) {
			handleException(ex, data);
		}
	}

	/**
	 * Looks the business object up by name on every call; a NamingException is rethrown as
	 * BusinessRuntimeException.
	 */
	protected ShopFloorChangeRequestBOInterface getShopFloorChangeRequestBO() {
		try {
			return (ShopFloorChangeRequestBOInterface) EJBFactoryHelper.lookUpEJBService("ShopFloorChangeRequestBO");
		} catch (NamingException ex) {
				throw new BusinessRuntimeException(ex);
		}
	}

    /**
     * Always throws. The error code and the error data, converted to a map, go into a
     * LegacyBusinessException with the original exception as its cause; inData is not used.
     */
    protected void handleException(BasicBOBeanException ex, Data inData) throws BusinessException {
        // TODO do we need to do anything with the inData?
        Data errData = ex.getData();
        throw new Exceptions.LegacyBusinessException(ex.getError(), Exceptions.toMap(errData), ex);
    }
}
