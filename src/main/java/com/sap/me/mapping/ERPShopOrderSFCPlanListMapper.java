package com.sap.me.mapping;

import com.sap.xi.me.ShopOrder;
import com.sap.xi.me.ShopOrderInspectionLot;
import com.sap.xi.me.ShopOrderInspectionLotList;
import com.sap.xi.me.ShopOrderSFCPlan;
import com.sap.xi.me.ShopOrderSFCPlanList;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * A ShopOrderSFCPlanList type custom mapper that maps a ShopOrderSFCPlanList
 * or a List to the destination field.
 */
public class ERPShopOrderSFCPlanListMapper implements
		BeanPropertyMapperInterface {
	
	/**
	 * Maps a ShopOrderSFCPlanList source into the ShopOrder destination bean, or a List source
	 * into a new ShopOrderSFCPlanList. A null source leaves the destination untouched, and
	 * any other type is rejected with BeanMappingException.
	 */
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {

		// No custom mapping is performed.
		if (srcValue == null) {
			return;
		}

		try {
			if (srcValue instanceof ShopOrderSFCPlanList) {
				ShopOrderSFCPlanList list = (ShopOrderSFCPlanList) srcValue;
								
				List<ShopOrderSFCPlan> srcList = list.getShopOrderSFCPlan();
				// For a plan list source, the destination bean must be a ShopOrder.
				ShopOrder shopOrder = (ShopOrder) dstBean;
				
				ShopOrderSFCPlanList shopOrderSFCPlanList = shopOrder
						.getShopOrderSFCPlanList();

				if (shopOrderSFCPlanList != null) {
					List<ShopOrderSFCPlan> dstList = shopOrderSFCPlanList
							.getShopOrderSFCPlan();
					dstList.clear();
				}

				if (srcList != null && shopOrderSFCPlanList == null) {
					shopOrderSFCPlanList = new ShopOrderSFCPlanList();
				}

			    List<ShopOrderSFCPlan> updatedShopOrderSFCPlanList = new ArrayList<ShopOrderSFCPlan>();
				for (ShopOrderSFCPlan t : srcList) {
					updatedShopOrderSFCPlanList.add(t);
				}	
				
				// The copied list replaces the holder's contents before the holder is written back
				// through the property's setter.
				shopOrderSFCPlanList.setShopOrderSFCPlan(updatedShopOrderSFCPlanList);
				dstpd.getWriteMethod().invoke(dstBean, shopOrderSFCPlanList);
				
			} else if (srcValue instanceof List) {

				List<ShopOrderSFCPlan> srcList = (List) srcValue;

				ShopOrderSFCPlanList dstList = new ShopOrderSFCPlanList();
				List<ShopOrderSFCPlan> l2 = new ArrayList<ShopOrderSFCPlan>();

				// The destination gets each ShopOrderSFCPlan of the source, so both
				// lists have the same size.
				for (ShopOrderSFCPlan t : srcList) {
					l2.add(t);
				}
				dstList.setShopOrderSFCPlan(l2);
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			} else {

				throw new BeanMappingException("Invalid srcValue. "
						+ "Passed value should be instance of "
						+ "ShopOrderInspectionLotList or List<ShopOrderInspectionLot>.");

			}

		} catch (IllegalArgumentException e) {
			// Failures from invoking the setter by reflection are all surfaced as
			// BeanMappingException.
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}
	

	private boolean compareShopOrderSFCPlans(ShopOrderSFCPlan srcSFCPlan, ShopOrderSFCPlan destSFCPlan)
	{
		boolean isEqual = true;
		
		 if(!((Object) srcSFCPlan.getSerialNumber()).equals(destSFCPlan.getSerialNumber())){
			 isEqual = false;
		 }
		
		return isEqual;
		
	}

}
