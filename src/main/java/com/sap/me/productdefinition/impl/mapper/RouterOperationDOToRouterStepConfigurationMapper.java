/*
 * Maps between RouterOperationDO and RouterStepConfiguration in either direction with the generic
 * bean mapper, and rejects any other pair of types with BeanMappingException. Going from DO to
 * configuration, it also derives the operation name from the DO's operation reference.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterStepConfiguration;
import com.sap.me.productdefinition.domain.RouterOperationDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

public class RouterOperationDOToRouterStepConfigurationMapper extends GenericBeanMapper<Object, Object> {

	@Override
	public void map(Object source, Object target, BeanMapperFlag... flags) throws BeanMappingException {
		if (source instanceof RouterOperationDO && target instanceof RouterStepConfiguration) {
			super.map(source, target, flags);
		
			RouterOperationDO routerOperationDO = (RouterOperationDO) source;
			// The reference string is parsed into an OperationBOHandle, and its operation part
			// becomes the configuration's operation; the reverse direction adds nothing beyond the
			// generic mapping.
			OperationBOHandle operationHandle = OperationBOHandle.convert(new BOHandle(routerOperationDO.getOperationRef()));
			RouterStepConfiguration routerStepConfiguration = (RouterStepConfiguration) target;
			routerStepConfiguration.setOperation(operationHandle.getOperation());
		} else if (source instanceof RouterStepConfiguration && target instanceof RouterOperationDO) {
			super.map(source, target, flags);
		} else {
			throw new BeanMappingException("The types are not supported by this mapper.");
		}
	}
}
