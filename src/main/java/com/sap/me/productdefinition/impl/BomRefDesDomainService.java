/*
 * Looks up BOM reference-designator records through named queries: either all records of a BOM, or
 * those matching a list of designator values within a BOM.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.productdefinition.domain.BomRefDesDO;
import com.zaltero.frame.utils.AppRuntimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BomRefDesDomainService extends DefaultDomainService<BomRefDesDO>
implements BomRefDesDomainServiceInterface {

	@SuppressWarnings({"unchecked"})
	public Collection<BomRefDesDO> findBomRefDesByBom(String bomRef) throws BusinessException {
		Map<String, String> params = new HashMap<String, String>();
		params.put( "bomRef", bomRef);
		return dataAccessService.find("findBomRefDesByBom", params);
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Collection<BomRefDesDO> findBomComponentsByBomAndRefDes(
			String bomRef, List<String> refDesValues) {
		// Rejects a null or empty list with an unchecked AppRuntimeException before querying, so
		// the query always receives at least one value.
		if(refDesValues==null || refDesValues.size()==0)
			throw new  AppRuntimeException("At least one refDes must be provided.");
		// A raw map lets the String BOM ref and the List of values share one parameter map.
		Map param = new HashMap<String,Object>();
		param.put( "bomRef",bomRef);
		param.put( "refDesValues",refDesValues);
		return this.dataAccessService.find("findBomComponentsByBomAndRefDes", param );	
	}
}
