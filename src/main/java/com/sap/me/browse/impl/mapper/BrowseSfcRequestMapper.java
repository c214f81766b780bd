/*
 * Converts between a BrowseSfcRequest and a Data map, using two property mappers registered in the
 * constructor: one for the shopOrderType property and one for every String property. The shop
 * order type is stored in Data as an order type handle under ORDER_TYPE_HANDLE, built from the
 * current site and the type's value. On the way back, the handle's order name is turned into the
 * enum again and set on the request.
 */
package com.sap.me.browse.impl.mapper;

import com.sap.me.browse.BrowseSfcRequest;
import com.sap.me.demand.ShopOrderType;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;

import java.beans.PropertyDescriptor;

/**
 * Mapper for {@link BrowseSfcRequest}.
 */
public class BrowseSfcRequestMapper extends AddCommonValuesGenericMapper
{
	public BrowseSfcRequestMapper()
	{
		registerClassPrivatePM("shopOrderType", new ShopOrderTypeMapper(ShopOrderType.class));
		registerClassPrivatePM(String.class, new StringPropMapper());
	}

	class StringPropMapper extends SimpleTypePropertyMapper
	{

		public StringPropMapper()
		{
		}

		public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
		{
			if (value == null || originalVO == null)
			{
				return; // nothing to do
			}

			String stringVal = (String) value;

			// Empty strings are skipped just like null, so they never add a key to the Data.
			if (Utils.isEmpty(stringVal))
			{
				return;
			}

			resultData.put(getDataKey(pd), stringVal);
			
			// add the workcenter type
			if ("workCenter".equals(pd.getName()))
			{
				resultData.put("WORKCENTER_TYPE", "*");
			}
		}

	}
		
	class ShopOrderTypeMapper extends AbstractPropertyMapper
	{

		private Class enumClass;

		public ShopOrderTypeMapper(Class enumClass)
		{
			this.enumClass = enumClass;

		}

		public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException
		{
			if (originalData == null || resultVO == null)
			{
				return;
			}

			String orderTypeHandle = originalData.getString("ORDER_TYPE_HANDLE", null);
			if (orderTypeHandle != null)
			{
				ShopOrderTypeBOHandle sboh = new ShopOrderTypeBOHandle(orderTypeHandle);
				String type = sboh.getOrderName();
				// The order name read from the handle is taken as the name of the ShopOrderType
				// constant.
				ShopOrderType shopType = ShopOrderType.valueOf(type);

				BrowseSfcRequest res = (BrowseSfcRequest) resultVO;
				res.setShopOrderType(shopType);

			}
		}

		public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
		{
			if (originalVO == null)
			{
				return;
			}

			// A null type still writes the "NOT_USED" marker rather than leaving the key out,
			// unlike the String mapper, which writes nothing for null.
			if (value == null)
			{
				resultData.put("ORDER_TYPE_HANDLE", "NOT_USED");
				return;
			}

			ShopOrderType shopType = (ShopOrderType) value;
			String strgVal = shopType.value();

			// The handle uses the caller's site from CommonMethods, not any site held on the
			// request.
			String site = CommonMethods.getSite();
			ShopOrderTypeBOHandle sbo = new ShopOrderTypeBOHandle(site, strgVal);

			resultData.put("ORDER_TYPE_HANDLE", sbo.getValue());
		}

	}

}
