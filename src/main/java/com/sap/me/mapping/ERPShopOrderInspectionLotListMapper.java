/*
 * Sets a ShopOrder's inspection lots from an incoming ShopOrderInspectionLotList, or builds a new
 * wrapper from a plain list, and writes it through the destination setter. In both branches the
 * source lot objects are placed into the result as they are, without copying or matching against
 * existing lots. Reflection failures are rethrown as BeanMappingException.
 */
package com.sap.me.mapping;

import com.sap.xi.me.ShopOrder;
import com.sap.xi.me.ShopOrderInspectionLot;
import com.sap.xi.me.ShopOrderInspectionLotList;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class ERPShopOrderInspectionLotListMapper implements
		BeanPropertyMapperInterface {

	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if (srcValue == null) {
			return;
		}

		try {
			if (srcValue instanceof ShopOrderInspectionLotList) {

				ShopOrderInspectionLotList list = (ShopOrderInspectionLotList) srcValue;
				List<ShopOrderInspectionLot> srcList = list
						.getShopOrderInspectionLot();

				ShopOrder shopOrder = (ShopOrder) dstBean;

				ShopOrderInspectionLotList shopOrderInspectionLotList = shopOrder
						.getShopOrderInspectionLotList();
				if (shopOrderInspectionLotList != null) {
					List<ShopOrderInspectionLot> dstList = shopOrderInspectionLotList
							.getShopOrderInspectionLot();
					// Empties the list held by the existing wrapper before it is refilled, so no
					// old lot survives the update.
					dstList.clear();
				}
				// When the order has no wrapper yet, a new one is made to receive the source lots.
				if (srcList != null && shopOrderInspectionLotList == null) {
					shopOrderInspectionLotList = new ShopOrderInspectionLotList();
				}

				List<ShopOrderInspectionLot> updatedShopOrderInspectionLotList = new ArrayList<ShopOrderInspectionLot>();

				// The lots go into a new list, so adding to or removing from the source list later
				// does not change the order's list.
				for (ShopOrderInspectionLot srcLot : srcList) {
					updatedShopOrderInspectionLotList.add(srcLot);
				}
				shopOrderInspectionLotList
						.setShopOrderInspectionLot(updatedShopOrderInspectionLotList);
				dstpd.getWriteMethod().invoke(dstBean, shopOrderInspectionLotList);

			} else if (srcValue instanceof List<?>) {
				List<ShopOrderInspectionLot> srcList = (List<ShopOrderInspectionLot>) srcValue;

				ShopOrderInspectionLotList dstList = new ShopOrderInspectionLotList();
				List<ShopOrderInspectionLot> dstLots = dstList
						.getShopOrderInspectionLot();

				// Each lot is added by reference, so later edits to a lot show in both source and
				// destination.
				for (ShopOrderInspectionLot srcLot : srcList) {
					ShopOrderInspectionLot dstLot = srcLot;
					dstLots.add(dstLot);
				}
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			} else {
				throw new com.zaltero.frame.mapping.bean.BeanMappingException(
						"Invalid srcValue. Passed value should be instance of "
								+ "ShopOrderInspectionLotList or List<ShopOrderInspectionLot>.");
			}
		} catch (IllegalArgumentException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		}
	}

	private boolean compareShopOrderInspectionLots(
			ShopOrderInspectionLot srcInspLot,
			ShopOrderInspectionLot destInspLot) {
		boolean isEqual = true;
		// Two lots count as equal when their router step references are equal by equals, and a
		// null reference on the source lot throws NullPointerException.
		if (!srcInspLot.getRouterStepRef().equals(
				destInspLot.getRouterStepRef())) {
			isEqual = false;
		}
		return isEqual;
	}

}
