package com.sap.me.inventory.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.reasoncode.ReasonCodeBOHandle;
import com.sap.me.user.UserBOHandle;

/**
 * <pre>
 * Mapper for Inventory class
 * The class user ref is set as the original user ref
 * Any blank reason codes in data sets will be converted to null
 * </pre>
 */
public class InventoryClassMapper extends AddCommonValuesGenericMapper
{
	/**
	 * Constructor for the inventory mapper, registering type handle property mappers from java to data layer
	 */
	public InventoryClassMapper() {
		registerClassPrivatePM("itemRef", new TypeHandlePropertyMapper(ItemBOHandle.class));
		registerClassPrivatePM("reasonCodeRef", new TypeHandlePropertyMapper(ReasonCodeBOHandle.class));
		registerClassPrivatePM("sfcRef", new TypeHandlePropertyMapper(BOHandle.class));
	 }

	/**
	 * Used to override behavior of data mapper
	 */
	@Override
	protected Data mapVOToDataExtension(Object resultVO, Data data) {
		// The superclass mapping runs first so the user and reason code adjustments below take
		// precedence over what it produced.
		Data resultData = super.mapVOToDataExtension(resultVO, data);
		// The original user is always set to the current user, regardless of the value object's
		// contents.
		resultData.put("ORIGINAL_USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
		// A missing reason code handle is left as it is.
		BOHandle reasonCode = resultData.getHandle("REASON_CODE_BO");
		if (reasonCode != null) {
			if ("".equals(reasonCode.getValue())) {
				//A blank reason code reference is replaced by null
				resultData.put("REASON_CODE_BO", null);
			}
		}
		return resultData;
	}

}
