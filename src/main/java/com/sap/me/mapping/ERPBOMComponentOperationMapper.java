package com.sap.me.mapping;

import com.sap.me.productdefinition.wserpimpl.mapper.ERPGenericBeanMapper;
import com.sap.xi.me.BOMComponent;
import com.sap.xi.me.BOMOperation;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * Maps an incoming BOMOperation onto the operation object already held by the destination
 * BOMComponent, instead of installing the source object. When the destination holds no
 * operation yet, the source operation is installed.
 */
public class ERPBOMComponentOperationMapper implements
		BeanPropertyMapperInterface {

	private ERPGenericBeanMapper serviceRef;

	public void setServiceRef(ERPGenericBeanMapper serviceRef) {
		this.serviceRef = serviceRef;
	}

	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {

		if (srcValue == null) {
			return;
		}
		try {
			if (srcValue instanceof BOMOperation) {

				BOMOperation srcBOMOperation = (BOMOperation) srcValue;

				BOMComponent bomComponent = (BOMComponent) dstBean;
				// dstBean must be a BOMComponent, and serviceRef must be set. The existing
				// operation is the mapping target.
				BOMOperation dstBOMOperation = bomComponent.getBomOperation();
				if (dstBOMOperation == null) {
					dstBOMOperation = srcBOMOperation;
				} else {
					serviceRef.map(srcBOMOperation, dstBOMOperation);
				}
				// The target object is written back through the property setter.
				dstpd.getWriteMethod().invoke(dstBean, dstBOMOperation);
			} else {
				throw new com.zaltero.frame.mapping.bean.BeanMappingException(
						"Invalid srcValue. Passed value should be instance of BOMOperation.");
			}
		} catch (IllegalArgumentException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		}
	}
}
