/*
 * Defines the view of a production run that assembly processes query. Plain getters return string
 * refs and the site, user and activity. Key-data getters may call services and throw
 * BusinessException, and the underlying request remains available.
 */
package com.sap.me.production.impl.process;

import com.sap.me.demand.ShopOrderKeyData;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.plant.ResourceKeyData;
import com.sap.me.plant.WorkCenterKeyData;
import com.sap.me.productdefinition.OperationKeyData;
import com.sap.me.production.ProductionRequest;
import com.sap.me.production.SfcKeyData;

public interface ProductionContextInterface {
	String getActivity();
	String getEvent();
	String getOperationRef();
	String getSfcRef();
	String getResourceRef();
	String getSite();
	String getSiteRef();
	String getUserRef();
	SfcKeyData getSfc() throws BusinessException;
	OperationKeyData getOperation() throws BusinessException;
	ResourceKeyData getResource() throws BusinessException;
	WorkCenterKeyData getWorkCenter() throws BusinessException;
	ShopOrderKeyData getShopOrder() throws BusinessException;
	ProductionRequest getProductionRequest();
	/**
	 * Declared to throw because implementations may resolve missing request data while storing the
	 * request.
	 */
	void setProductionRequest(ProductionRequest productionRequest) throws BusinessException;
}
