/*
 * Adapts the Data-based assembly validation calls to the request/response assembly data service.
 * An item, an optional BOM, a data type and the collected fields are mapped into a no-SFC
 * validation request and passed to validateAssemblyFieldsNoSfc. The collected fields of the
 * response are then copied back into a Data result. Both setters must be called first, because the
 * services are used without null checks. Any BusinessException is passed to Exceptions.convert and
 * the result is thrown.
 */
package com.sap.me.production.impl;

import com.sap.me.common.ItemType;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.DataFieldBOHandle;
import com.sap.me.productdefinition.DataTypeBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.production.AssemblyDataField;
import com.sap.me.production.AssemblyDataServiceAdapterInterface;
import com.sap.me.production.AssemblyDataServiceInterface;
import com.sap.me.production.DataFieldValuePair;
import com.sap.me.production.ValidateAssemblyFieldsNoSfcRequest;
import com.sap.me.production.ValidateDataFieldsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class AssemblyDataServiceAdapter implements AssemblyDataServiceAdapterInterface {
	private AssemblyDataServiceInterface assemblyDataService = null;
	private ItemBOInterface itemBOService = null;
	
	public void setAssemblyDataService(AssemblyDataServiceInterface assemblyDataService) {
		this.assemblyDataService = assemblyDataService ;
	}
	
	public void setItemBOService(ItemBOInterface itemBOService) {
		this.itemBOService = itemBOService;
	}
	
	public Data validateAssyFieldsData(ItemBOHandle itemBOHandle, DataTypeBOHandle dataTypeBOHandle,
			Data assyFieldsData) throws BasicBOBeanException {
		// A null BOM handle leaves the request's BOM reference unset.
		return validateAssyFieldsData(itemBOHandle, null, dataTypeBOHandle, assyFieldsData);
	}

	public Data validateAssyFieldsData (ItemBOHandle itemBOHandle,
			BOMBOHandle bomHandle,
			DataTypeBOHandle dataTypeBOHandle,
			Data assyFieldsData 
	) throws BasicBOBeanException {
		Data outData = null;
		try {
			
			ValidateAssemblyFieldsNoSfcRequest request = mapDataToValidationRequest (itemBOHandle, bomHandle, dataTypeBOHandle, assyFieldsData);
			ValidateDataFieldsResponse response = assemblyDataService.validateAssemblyFieldsNoSfc(request);
			outData = mapDataToValidateDataFieldsResponce (response);
		} catch (BusinessException be) {
			throw Exceptions.convert(be);
		}
		return outData;
	}
	
	
	/**
	 * Row i of the result gets DATA_FIELD and DATA_ATTR from entry i of the collected list, so an
	 * empty list gives an empty Data. DATA_FIELD holds what DataFieldBOHandle.getDataType returns
	 * for the field reference, not the reference itself.
	 */
	private Data mapDataToValidateDataFieldsResponce(ValidateDataFieldsResponse responce) {
		Data resultData = new Data();
		
		List<DataFieldValuePair> list = responce.getCollectedFieldList();
        for (int i = 0; i < list.size(); i++) {
            resultData.put("DATA_FIELD", new DataFieldBOHandle(list.get(i).getDataFieldRef()).getDataType(), i);
            resultData.put("DATA_ATTR", list.get(i).getValue(), i);
        }
		return resultData;
	}

	private ValidateAssemblyFieldsNoSfcRequest mapDataToValidationRequest(
			ItemBOHandle itemBOHandle, 
			BOMBOHandle bomHandle, 
			DataTypeBOHandle dataTypeBOHandle,
			Data fieldsData) throws BasicBOBeanException {
		
		ValidateAssemblyFieldsNoSfcRequest request = new ValidateAssemblyFieldsNoSfcRequest();
		request.setItemRef(itemBOHandle.toString());
		request.setAssemblyDataTypeRef(dataTypeBOHandle.toString());
		if (bomHandle != null) {
			request.setBomRef(bomHandle.toString());
		}
		
		//get item type
		String itemType = null;
		// If getProperties returns null, the request's item type stays unset.
		Data itemData = itemBOService.getProperties(itemBOHandle, "ITEM_TYPE" );
        if (itemData != null) {
            itemType = itemData.getString("ITEM_TYPE", null); 
            request.setItemType(ItemType.fromValue(itemType));
		}
		List<AssemblyDataField> fieldList = new ArrayList<AssemblyDataField>();
		// The list is attached before it is filled, so empty input still returns a request with an
		// empty, non-null field list.
		request.setAssemblyDataFields(fieldList);
		
		if (Utils.isEmpty(fieldsData)) {
			return request;
		}
		
		
		// A single row with no DATA_FIELD entry is read as name-value pairs. For example, a row
		// with keys COMPONENT and REV becomes two fields named COMPONENT and REV, each carrying
		// its value.
		if (fieldsData.size() == 1 && fieldsData.getString("DATA_FIELD",  null, 0) == null) {
			//name - value pairs schema is used
			Vector[] keyValue = fieldsData.toNameValuePairs();
			Vector keys = keyValue[0];
			Vector values = keyValue[1];
			
			for (int i = 0; i < keys.size(); i++) {
				AssemblyDataField dataField = new AssemblyDataField();
				dataField.setAttribute((String)keys.elementAt(i));
				dataField.setValue(values.elementAt(i).toString());
				fieldList.add(dataField);
			}
			
		} else {
			//normal case
			for (int i = 0; i < fieldsData.size(); i++) {
				AssemblyDataField dataField = new AssemblyDataField();
				String field = fieldsData.getString("DATA_FIELD",  null, i);
				dataField.setAttribute(field);

				dataField.setValue(fieldsData.getString("DATA_ATTR",  null, i));
				fieldList.add(dataField);
			}
		}

		return request;
	}
}
