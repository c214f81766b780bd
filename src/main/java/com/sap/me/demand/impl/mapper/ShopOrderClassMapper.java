/*
 * Maps shop order value objects to and from the framework's Data records. The constructor
 * registers a mapper per property: reference properties go through the inner handle mapper, which
 * writes the string form of the Data value into the VO, and flag properties go through boolean
 * mappers. On the VO-to-Data path, mapVOToDataExtension runs the base mapping and then adds handle
 * entries built from plain code fields and the current site. On the Data-to-VO path, mapDataToVO
 * first turns status handles back into plain status codes and then hands off to the base class.
 */
package com.sap.me.demand.impl.mapper;

import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.BooleanPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.labor.LaborChargeCodeBOHandle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.user.UserBOHandle;

import java.beans.PropertyDescriptor;

public class ShopOrderClassMapper extends AddCommonValuesGenericMapper {
	public ShopOrderClassMapper() {
		registerClassPrivatePM("userRef", new ShopOrderHandleMapper(
				UserBOHandle.class));
		registerClassPrivatePM("itemRef", new ShopOrderHandleMapper(
				ItemBOHandle.class));
		registerClassPrivatePM("sfcRef", new ShopOrderHandleMapper(
				SFCBOHandle.class));
		registerClassPrivatePM("operationRef", new ShopOrderHandleMapper(
				OperationBOHandle.class));
		registerClassPrivatePM("shopOrderRef", new ShopOrderHandleMapper(
				ShopOrderBOHandle.class));
		registerClassPrivatePM("workCenterRef", new ShopOrderHandleMapper(
				WorkCenterBOHandle.class));
		registerClassPrivatePM("allowCrossSite",
				BooleanPropertyMapper.createWithTypeInDataBoolean());
		registerClassPrivatePM("addToNewLot",
				BooleanPropertyMapper.createWithTypeInDataBoolean());
		registerClassPrivatePM("allowRmaRelease",
				BooleanPropertyMapper.createWithTypeInDataBoolean());
		registerClassPrivatePM("lccRef", new ShopOrderHandleMapper(
                BOHandle.class));
		registerClassPrivatePM("processLotRef", new ShopOrderHandleMapper(
				ProcessLotBOHandle.class));
		registerClassPrivatePM("routerRef", new ShopOrderHandleMapper(
				RouterBOHandle.class));
		registerClassPrivatePM("statusRef", new ShopOrderHandleMapper(
				StatusBOHandle.class));
		registerClassPrivatePM("plannedItemRef", new ShopOrderHandleMapper(
				ItemBOHandle.class));
		registerClassPrivatePM("plannedBomRef", new ShopOrderHandleMapper(
				BOMBOHandle.class));
		registerClassPrivatePM("plannedRouterRef", new ShopOrderHandleMapper(
				RouterBOHandle.class));
		registerClassPrivatePM("bomRef", new ShopOrderHandleMapper(
				BOMBOHandle.class));
		registerClassPrivatePM("isSubAssembly",
				BooleanPropertyMapper.createWithTypeInDataBoolean());

		registerClassPrivatePM("laborChargeCodeRef", new ShopOrderHandleMapper(
				LaborChargeCodeBOHandle.class));
		registerClassPrivatePM("resourceRef", new ShopOrderHandleMapper(
				ResourceBOHandle.class));
		registerClassPrivatePM("routerStepRef", new ShopOrderHandleMapper(
				BOHandle.class));

	}

	/**
	 * Inner, non-static class, so each instance keeps a reference to the enclosing mapper; each
	 * registration supplies the handle class the base type handle mapper is built with.
	 */
	class ShopOrderHandleMapper extends TypeHandlePropertyMapper {
		public ShopOrderHandleMapper() {

		}

		public ShopOrderHandleMapper(Class boHandleClass) {
			super(boHandleClass);
		}

		@Override
		public void mapToVO(PropertyDescriptor pd, Data originalData,
				Object resultVO) throws MappingException {
			// A null record leaves the VO untouched instead of failing.
			if (originalData == null) {
				return;
			}
			// A missing or null entry leaves the VO property as it was; otherwise the stored
			// value's toString result is written, so a handle object arrives as its string form.
			if (originalData.get(getDataKey(pd)) != null) {
				String resultVOStr = originalData.get(getDataKey(pd))
						.toString();
				writeValue(pd, resultVO, resultVOStr);
			}
		}
	}

	/**
	 * Adds the handle properties (USER_BO from the current user,
	 * SHOP_ORDER_TYPE_BO, STATUS_BO, ORIGINAL_STATUS_BO) and copies
	 * custom field values into the given data.
	 */
	@Override
	protected Data mapVOToDataExtension(Object resultVO, Data data) {
		// Base mapping runs first so the codes read below, such as SHOP_ORDER_TYPE and STATUS, are
		// already present in resultData.
		Data resultData = super.mapVOToDataExtension(resultVO, data);
		// The user handle comes from the current user on each call, not from the VO.
		resultData.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
		// Example: SHOP_ORDER_TYPE "X" adds a ShopOrderTypeBOHandle built from the current site
		// and "X"; a missing or null code adds no handle.
		if (resultData.get("SHOP_ORDER_TYPE") != null) {
			resultData.put("SHOP_ORDER_TYPE_BO", new ShopOrderTypeBOHandle(
					CommonMethods.getSite(), String.valueOf(resultData
							.get("SHOP_ORDER_TYPE"))));
		}

		if (resultData.get("STATUS") != null) {
			resultData.put("STATUS_BO", new StatusBOHandle(CommonMethods
					.getSite(), String.valueOf(resultData.get("STATUS"))));
		}

		if (resultData.get("ORIGINAL_STATUS") != null) {
			resultData.put("ORIGINAL_STATUS_BO", new StatusBOHandle(
					CommonMethods.getSite(), String.valueOf(resultData
							.get("ORIGINAL_STATUS"))));
		}

		if (resultData.get("CUSTOM_FIELDS") != null) {
			Data customData = (Data) resultData.get("CUSTOM_FIELDS");
			for (int i = 0; i < customData.size(); ++i) {
				// The key is DATA_FIELD, falling back to ATTRIBUTE for the same row; if both are
				// null, String.valueOf gives the key "null".
				Object dataKey = customData.get("DATA_FIELD", i);
				if (dataKey == null) {
					dataKey = customData.get("ATTRIBUTE", i);
				}
				// Custom values are put into the caller's data argument, not into resultData.
				data.put(String.valueOf(dataKey), customData.get("VALUE", i));
			}
		}
		return resultData;
	}

	@Override
	public Object mapDataToVO(Data data) throws MappingException {
		// The status handle is reduced to its plain status code before base mapping, so the VO
		// receives the code rather than the handle; this changes the caller's Data.
		if (data.get("STATUS_BO") != null) {
			StatusBOHandle statusHandle = StatusBOHandle.convert(data
					.getHandle("STATUS_BO"));
			data.put("STATUS", statusHandle.getStatus());
		}
		if (data.get("ORIGINAL_STATUS_BO") != null) {
			StatusBOHandle originalStatusHandle = StatusBOHandle.convert(data
					.getHandle("ORIGINAL_STATUS_BO"));
			data.put("ORIGINAL_STATUS", originalStatusHandle.getStatus());
		}

		// Runs after the status conversions so the base mapping sees STATUS and ORIGINAL_STATUS.
		Object dtoObject = super.mapDataToVO(data);

		return dtoObject;
	}

}
