/*
 * Maps a BOM component's reference designator, its sequence and its ERP sequence between VO
 * properties and a nested ref-des Data, whose key is set through setNestedKeyData. The ref-des map
 * lives under BOM_OPERATION when the component has an operation, and at the top level otherwise.
 * mapToVO prefers the nested location, while mapToData chooses the location from operationRef.
 * Each call handles one property by name, using two private helpers that switch on that name.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.productdefinition.BOMComponentConfiguration;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;

public class BOMRefDesPropertyMapper extends SimpleTypePropertyMapper {

	private static final String _classRevision_ = "$Revision$";
	private String nestedKeyData = null;
	
	public void setNestedKeyData(String nestedKeyData) {
		this.nestedKeyData = nestedKeyData;
	}

	@Override
	public void mapToVO(PropertyDescriptor pd, Data originalData,
			Object resultVO) throws MappingException {
		if (Utils.isEmpty(originalData)) {
			return;
		}

		Data bomOperation = (Data) originalData.get("BOM_OPERATION");
		Data bomRefDes = (Data) originalData.get(nestedKeyData);

		// When a BOM_OPERATION map exists, the ref-des map inside it replaces the top-level one,
		// even if the inner lookup returns null.
		if (!Utils.isEmpty(bomOperation)) {
			bomRefDes = (Data) bomOperation.get(nestedKeyData);
		}

		if (!Utils.isEmpty(bomRefDes)) {
			setBomRefDesValuesInVO(pd, bomRefDes, resultVO);
		}
	}

	@Override
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
			throws MappingException {

		String operationRef = ((BOMComponentConfiguration) originalVO).getOperationRef();
		String refDes = ((BOMComponentConfiguration) originalVO).getRefDes();

		if (!Utils.isEmpty(operationRef)) {
			Data bomOperation = (Data) resultData.get("BOM_OPERATION");
			if(Utils.isEmpty(bomOperation)) {
				 resultData.put("BOM_OPERATION", new Data());
				 bomOperation = (Data)resultData.get("BOM_OPERATION");
			}
			Data bomRefDes = (Data) bomOperation.get(nestedKeyData);
			// A new ref-des map is made only when the VO has a refDes; otherwise a missing map
			// leaves bomRefDes null and the helper writes nothing.
			if(Utils.isEmpty(bomRefDes) && !Utils.isEmpty(refDes)) {
				 bomOperation.put("BOM_REF_DES", new Data());
				 bomRefDes = (Data)bomOperation.get(nestedKeyData);
			}
			setBomRefDesValuesInData(pd, bomRefDes, originalVO, value);
		} else {
			Data bomRefDes = (Data) resultData.get(nestedKeyData);
			if(Utils.isEmpty(bomRefDes) && !Utils.isEmpty(refDes)) {
				 resultData.put(nestedKeyData, new Data());
				 bomRefDes = (Data)resultData.get(nestedKeyData);
			}
			setBomRefDesValuesInData(pd, bomRefDes, originalVO, value);
		}
	}

	private void setBomRefDesValuesInData(PropertyDescriptor pd,
			Data bomRefDes, Object originalVO, Object value) {
		
		if(bomRefDes == null) {
			return;
		}
		
		// QTY is copied from the VO's quantity on every call, so mapping any of the three
		// properties keeps it current. A property name outside the three writes only QTY.
		BigDecimal qty = ((BOMComponentConfiguration) originalVO).getQuantity();
		bomRefDes.put("QTY", qty);

		if (pd.getName().equals("refDes")) {
			bomRefDes.put("REF_DES", value);
		} else if (pd.getName().equals("sequenceBomResDes")) {
			bomRefDes.put("SEQUENCE", value);
		} else if (pd.getName().equals("erpRefDesSequence")) {
			bomRefDes.put("ERP_REF_DES_SEQUENCE", value);
		}

	}

	private void setBomRefDesValuesInVO(PropertyDescriptor pd,
			Data bomRefDes, Object resultVO) {
		if (pd.getName().equals("refDes")) {

			String refDes = (String) bomRefDes.get("REF_DES");
			setPropertyValue(pd, refDes, resultVO);
			
		} else if (pd.getName().equals("sequenceBomResDes")) {

			// The stored sequence must be a BigDecimal or this cast throws ClassCastException.
			BigDecimal sequence = (BigDecimal) bomRefDes.get("SEQUENCE");
			setPropertyValue(pd, sequence, resultVO);
			
		} else if (pd.getName().equals("erpRefDesSequence")) {

			BigDecimal sequence = (BigDecimal) bomRefDes.get("ERP_REF_DES_SEQUENCE");
			setPropertyValue(pd, sequence, resultVO);
			
		}

	}


	
	
}
