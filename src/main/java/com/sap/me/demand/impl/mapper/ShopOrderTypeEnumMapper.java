/*
 * Property mapper that converts in both directions between a shop order type reference string and
 * an enum property. A String source is read as a reference, and its order name is passed to the
 * base enum mapper. An enum source's constant name is combined with the current site into a
 * reference string, which is passed on the same way.
 */
package com.sap.me.demand.impl.mapper;

import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.EnumPropertyMapper;

import java.beans.PropertyDescriptor;

public class ShopOrderTypeEnumMapper extends EnumPropertyMapper {

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		// A null source leaves the destination property unchanged.
		if (srcValue == null) {
			return;
		}
		if (srcValue instanceof String) {
			// shop order type reference -> order name
			String type = getShopOrderType((String) srcValue);
			super.map(type, dstpd, dstBean, flags);
		} else if (srcValue.getClass().isEnum()) {
			// enum constant -> shop order type reference
			String value = getStringValue(srcValue);
			String shopOrderTypeRef = getShopOrderTypeRef(value);
			super.map(shopOrderTypeRef, dstpd, dstBean, flags);
		} else {
			// Any source that is neither a String nor an enum is rejected rather than passed to
			// the base mapper.
			throw new BeanMappingException(
					"Invalid mapping source field. It should be instance of String or Enum!");
		}
	}

	private String getShopOrderTypeRef(String value) {
		ShopOrderTypeBOHandle shopOrderHandle = new ShopOrderTypeBOHandle(
				CommonMethods.getSite(), value);
		return shopOrderHandle.toString();
	}

	protected String getStringValue(Object srcValue) {
		if (srcValue instanceof Enum) {
			// Uses name() rather than toString(), so a constant that overrides toString still maps
			// by its declared name.
			return ((Enum<?>) srcValue).name();
		} else {
			return String.valueOf(srcValue);
		}
	}

	private String getShopOrderType(String shopOrderTypeRef) {
		ShopOrderTypeBOHandle shopOrderHandle = new ShopOrderTypeBOHandle(
				shopOrderTypeRef);
		String type = shopOrderHandle.getOrderName();
		return type;
	}

}
