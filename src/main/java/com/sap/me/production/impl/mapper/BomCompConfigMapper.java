package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.AbstractBomComponent;

/**
 * Custom class mapper for <code>UnfilledComp</code> necessary because there are nested complex elements,
 * which require additional mappers based on a condition.
 *
 */
public class BomCompConfigMapper extends GenericClassMapper{

	/**
	 * Overriden to add the new <code>RefDesData</code> if applicable
	 * to the already constructed mapping result which is passed into
	 * the method as the <code>data</code> parameter.
	 */
	@Override
	protected Data mapVOToDataExtension(Object resultVO, Data data) {
		// The base extension runs before the type check. Any AbstractBomComponent is accepted and
		// every other type throws.
		Data result = super.mapVOToDataExtension(resultVO, data);

		if (!(resultVO instanceof AbstractBomComponent)) {
			throw new MappingException("Invalid mapping object. Object should be instance of UnfilledComp.");
		}

		AbstractBomComponent bomCompConfig = (AbstractBomComponent) resultVO;
		String refDes = bomCompConfig.getRefDes();
		// Only bother if there is a refDes and not just an empty string
		if ((refDes != null) && !"".equals(refDes)) {
			// REF_DES_DATA pairs the ref designator with the component quantity. A whitespace-only
			// refDes still counts as present.
			Data refDesData = new Data();
			refDesData.put("REF_DES", refDes);
			refDesData.put("QTY", bomCompConfig.getQty());
			result.put("REF_DES_DATA", refDesData);
		}
		return result;
	}
}
