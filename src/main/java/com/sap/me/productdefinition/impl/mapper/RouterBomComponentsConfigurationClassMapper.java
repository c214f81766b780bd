/*
 * Maps a Data record to a RouterBomComponentsConfiguration through the generic mapper, then fills
 * the assembly data type reference from a handle the generic mapping does not use. Any other
 * mapped type raises BeanMappingException.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.productdefinition.internal.RouterBomComponentsConfiguration;
import com.zaltero.frame.mapping.bean.BeanMappingException;

public class RouterBomComponentsConfigurationClassMapper extends GenericClassMapper {

	@Override
	public Object mapDataToVO(Data data) throws MappingException {
		Object dtoObject = super.mapDataToVO(data);
		
		if (dtoObject instanceof RouterBomComponentsConfiguration) {
			RouterBomComponentsConfiguration routerBomConfig = (RouterBomComponentsConfiguration) dtoObject;
			// BC_ASSY_DATA_BO takes precedence, and ITEM_ASSY_DATA_BO is used only when the first
			// is empty. With both empty, the reference keeps whatever the generic mapping set.
			if (!Utils.isEmpty(data.getHandle("BC_ASSY_DATA_BO"))) {
				routerBomConfig.setAssyDataTypeRef(data.getHandle("BC_ASSY_DATA_BO").toString());
			} else if (!Utils.isEmpty(data.getHandle("ITEM_ASSY_DATA_BO"))) {
				routerBomConfig.setAssyDataTypeRef(data.getHandle("ITEM_ASSY_DATA_BO").toString());
			}
			return routerBomConfig;
		} else {
			throw new BeanMappingException("The types are not supported by this mapper.");
		}
		
	}
}
