/*
 * Maps a component's operation reference between a VO property and an OPERATION_BO entry inside a
 * nested Data, kept under a key that setNestedKeyData must set before either mapping method is
 * used.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.productdefinition.BOMComponentConfiguration;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;

public class BOMOperationPropertyMapper extends SimpleTypePropertyMapper {

	
	private static final String _classRevision_ = "$Revision$";
	private String nestedKeyData = null;
	
	public void setNestedKeyData(String nestedKeyData) {
		this.nestedKeyData = nestedKeyData;
	}

	@Override
	public void mapToVO(PropertyDescriptor pd, Data originalData,
			Object resultVO) throws MappingException {

		if (Utils.isEmpty(originalData))
			return;

		Data bomOperation = (Data) originalData.get(nestedKeyData);
		
		// Only the operationRef property is filled; any other property routed to this mapper is
		// left unset on read.
		if (!Utils.isEmpty(bomOperation) && pd.getName().equals("operationRef")) {
			String operationRef = (String) bomOperation.get("OPERATION_BO");
			setPropertyValue(pd, operationRef, resultVO);
		}
		
	}

	@Override
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
			throws MappingException {

	
		// Operation and quantity come from the whole configuration VO rather than from value. An
		// empty operationRef skips the write entirely, so neither a nested map nor QTY is created.
		String operationRef = ((BOMComponentConfiguration) originalVO).getOperationRef();
		BigDecimal qty = ((BOMComponentConfiguration) originalVO).getQuantity();

		if (Utils.isEmpty(operationRef))
			return;
		
		Data bomOperation = (Data) resultData.get(nestedKeyData);
		
		if(Utils.isEmpty(bomOperation)) {
			 resultData.put(nestedKeyData, new Data());
			 bomOperation = (Data)resultData.get(nestedKeyData);
		}
		
		// QTY is rewritten on every call, whichever property is being mapped.
		bomOperation.put("QTY", qty);
		
		if (pd.getName().equals("operationRef")) {
			bomOperation.put("OPERATION_BO", value);
		}
	}
}
