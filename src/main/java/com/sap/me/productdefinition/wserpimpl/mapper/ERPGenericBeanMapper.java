/*
 * Restricts a generic bean mapper to the fields that an ERP object configuration lists for one
 * entity. setCategory gets the ERP configuration service from the ServiceLocator and searches for
 * configurations by entity name. It reads the full configuration of the first match and passes
 * that configuration's field names to setIncludeList. If no configuration matches, the include
 * list is left as it was.
 */
package com.sap.me.productdefinition.wserpimpl.mapper;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.integration.erp.ErpFieldsDetail;
import com.sap.me.integration.erp.ErpMeObjectBasicConfiguration;
import com.sap.me.integration.erp.ErpMeObjectConfigurationServiceInterface;
import com.sap.me.integration.erp.ErpMeObjectFullConfiguration;
import com.sap.me.integration.erp.FindErpMEObjectByKeyFieldRequest;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

public class ERPGenericBeanMapper<A,B> extends GenericBeanMapper<A,B>{
	
	/**
	 * Call this before mapping, because the include list it sets decides which properties later
	 * map calls copy. For example, a configuration listing the fields "A" and "B" leaves only
	 * those two in the include list.
	 */
	public void setCategory(String entityName){
		ErpMeObjectConfigurationServiceInterface erpConfigurationService = 
					(ErpMeObjectConfigurationServiceInterface) 
					ServiceLocator.getService("com.sap.me.integration.erp", "ErpMeObjectConfigurationService");
		
		Logger categoryLogger = Logger.getLogger(LoggingCategory.INTEGRATION.getName());
		FindErpMEObjectByKeyFieldRequest keyField = new FindErpMEObjectByKeyFieldRequest();
		Collection<ErpMeObjectBasicConfiguration> erpMEObejctList = null;
		ObjectReference applicationObject = null;
		keyField.setEntityName(entityName);	
		try {
			erpMEObejctList = erpConfigurationService.findErpMEObjectByKeyFields(keyField);
			
			// Only the first match is used; any further configurations for the same entity are
			// ignored.
			if (erpMEObejctList.iterator().hasNext()){
				applicationObject =  new ObjectReference(erpMEObejctList.iterator().next().getRef());
				ErpMeObjectFullConfiguration erpMeObjectFullConfig = erpConfigurationService.readErpMeObject(applicationObject);
				List<ErpFieldsDetail> erpFieldsDetailList = erpMeObjectFullConfig.getErpFieldsDetailList();
				// Field names keep the order of the configuration's detail list, and duplicates
				// are kept as well.
				List <String> erpFieldsList = new ArrayList();
				for (ErpFieldsDetail erpFieldDetail : erpFieldsDetailList){
					erpFieldsList.add(erpFieldDetail.getFieldName());
				}
					
				this.setIncludeList(erpFieldsList);
			}
		} catch (BusinessException e) {
			categoryLogger.severe("ItemErpServiceHandler.initialize(), Initialization failed: "
					+ e.getMessage());
			// The BusinessException is wrapped in an unchecked exception so that callers do not
			// have to declare it; a lookup failure then stops whoever called setCategory.
			throw new RuntimeException(e);
		}		
	}

}
