/*
 * Copies an Inventory into an InventoryDO or the reverse. The generic bean mapping handles the
 * shared properties, and the single extension-data object is then carried across by hand. Going to
 * the DO, the one InventoryExtData becomes a one-element list. Coming back, only the first list
 * element is read. Any other pair of source and target types raises a BeanMappingException.
 */
package com.sap.me.inventory.impl.mapper;

import com.sap.me.frame.Utils;
import com.sap.me.inventory.Inventory;
import com.sap.me.inventory.InventoryExtData;
import com.sap.me.inventory.domain.InventoryDO;
import com.sap.me.inventory.domain.InventoryExtDataDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The class <code>InventoryExtDataListToInventoryExtDataMapper</code> is responsible for encapsulate the mapping logic
 * to transform an InventoryExtData DO into Inventory ext data and vice versa
 */
public class InventoryExtDataListToInventoryExtDataMapper extends GenericBeanMapper<Object, Object> {

	@Override
	public void map(Object sourceObject, Object targetObject, BeanMapperFlag... theFlags) throws BeanMappingException {
		if (sourceObject instanceof Inventory && targetObject instanceof InventoryDO) {
			// The generic mapping runs before the extension data is set, so the list assigned
			// below is the value the target ends up with.
			super.map(sourceObject, targetObject, theFlags);
			Inventory source = (Inventory) sourceObject;
			InventoryExtData inventoryExtData = source.getInventoryExtData();
			// Without extension data on the source, the target's list is left as the generic
			// mapping set it.
			if (inventoryExtData != null) {
				InventoryDO target = (InventoryDO) targetObject;
				InventoryExtDataDO invData = new InventoryExtDataDO();
				BeanMappingUtils.map(inventoryExtData, invData, BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES);
				List<InventoryExtDataDO> invDataDOList = new ArrayList<InventoryExtDataDO>();
				invDataDOList.add(invData);
				target.setInventoryExtDatas(invDataDOList);

			}
		} else if (sourceObject instanceof InventoryDO && targetObject instanceof Inventory) {
			super.map(sourceObject, targetObject, theFlags);
			InventoryDO source = (InventoryDO) sourceObject;
			// An empty list leaves the target's extension data as it was, and entries after index
			// 0 are never read.
			if (!Utils.isEmpty(source.getInventoryExtDatas())) {
				Inventory target = (Inventory) targetObject;
				InventoryExtDataDO invExtDataDO = source.getInventoryExtDatas().get(0);
				InventoryExtData invExtData = new InventoryExtData();
				BeanMappingUtils.map(invExtDataDO, invExtData, BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES);
				target.setInventoryExtData(invExtData);
			}
		} else {
			// Mismatched pairs end here as well, for example an Inventory source with an Inventory
			// target.
			throw new BeanMappingException("The types are not supported by this mapper.");
		}

	}
}
