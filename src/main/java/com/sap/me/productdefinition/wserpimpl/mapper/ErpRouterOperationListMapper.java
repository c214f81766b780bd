/*
 * Maps router operations from a source RouterOperationList onto a RouterStep's existing
 * operations, pairing them by position. Each pair is passed to the injected
 * erpRouterOperationMapper with the OVERWRITE_INITIALIZED_VALUES flag. Null sources and RouterIn
 * destinations are skipped.
 */
package com.sap.me.productdefinition.wserpimpl.mapper;

import com.sap.xi.me.RouterIn;
import com.sap.xi.me.RouterOperation;
import com.sap.xi.me.RouterOperationList;
import com.sap.xi.me.RouterStep;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.util.List;

public class ErpRouterOperationListMapper implements BeanPropertyMapperInterface{
	
	/**
	 * This must be set before map runs, because map calls it without a null check.
	 */
	private ERPGenericBeanMapper erpRouterOperationMapper;
	public ERPGenericBeanMapper getErpRouterOperationMapper() {
		return erpRouterOperationMapper;
	}
	public void setErpRouterOperationMapper(
			ERPGenericBeanMapper erpRouterOperationMapper) {
		this.erpRouterOperationMapper = erpRouterOperationMapper;
	}
	
	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if(srcValue == null) {
			return;
		}
		if(dstBean instanceof RouterIn)
		{
			return;
		}
		else if((srcValue instanceof RouterOperationList) && (dstBean instanceof RouterStep)){
			RouterOperationList srcRouterOperationList = (RouterOperationList) srcValue;
			RouterStep dstRouterStep = (RouterStep) dstBean;
			List<RouterOperation> srcList = srcRouterOperationList.getRouterOperation();
			// The step must already carry an operation list, because map never creates operations.
			// For example, with three source operations and two destination operations, only the
			// first two are mapped.
			List<RouterOperation> dstList = dstRouterStep.getRouterOperationList().getRouterOperation();
			
			// Each source operation is mapped onto the destination operation at the same position,
			// overwriting initialized values; operations beyond the shorter list are left as they are.
			for(int i = 0; i < srcList.size() && i < dstList.size(); i++) {
				erpRouterOperationMapper.map(srcList.get(i),dstList.get(i), BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES);
			}
		}
	}
}
