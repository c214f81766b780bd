/*
 * Fills an as-built basic configuration from a BOM component domain object. It takes the operation
 * and ref-des from the first list entries, runs the generic bean copy, then sets the component ref
 * from the component GBO's item.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.productdefinition.AsBuiltBOMComponentBasicConfiguration;
import com.sap.me.productdefinition.domain.BomComponentDO;
import com.sap.me.productdefinition.domain.BomOperationDO;
import com.sap.me.productdefinition.domain.BomRefDesDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.List;

public class BomComponentDOToAsBuiltBOMComponentBasicConfigurationMapper extends
		GenericBeanMapper<BomComponentDO, AsBuiltBOMComponentBasicConfiguration> {

	public void map(BomComponentDO srcObj, AsBuiltBOMComponentBasicConfiguration targetObj, 
			BeanMapperFlag... flags) throws BeanMappingException {
		
		List<BomOperationDO> bomOperationList = srcObj.getBomOperationList();
		// Only index 0 is read, and later entries are ignored. With an operation present, the
		// ref-des comes from that operation's list and the component-level list is not consulted.
		if(bomOperationList != null && !bomOperationList.isEmpty()){
			String operationRef = bomOperationList.get(0).getOperationRef();
			targetObj.setOperationRef(operationRef);
			
			List<BomRefDesDO> bomRefDesList = bomOperationList.get(0).getBomRefDesList();
			if(bomRefDesList != null && !bomRefDesList.isEmpty()){
				String bomRefDes = bomRefDesList.get(0).getRefDes();
				targetObj.setRefDes(bomRefDes);
			}
		}
		else{
			List<BomRefDesDO> bomRefDesList = srcObj.getBomRefDesList();
			if(bomRefDesList != null && !bomRefDesList.isEmpty()){
				String bomRefDes = bomRefDesList.get(0).getRefDes();
				targetObj.setRefDes(bomRefDes);
			}
		}
		
		super.map(srcObj, targetObj, flags);
		// The component is the item of the component GBO.
		if (srcObj.getComponentGbo() != null) {
			targetObj.setComponentRef(srcObj.getComponentGbo().getItemRef());
		}
	}
}
