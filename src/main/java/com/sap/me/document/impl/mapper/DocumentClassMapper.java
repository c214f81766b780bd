/*
 * Maps document value objects to and from legacy Data, adding per-property mappers for reference
 * fields and for the print-by code. The constructor registers typed handle mappers for the
 * container, SFC, operation, workstation, inventory and item references, so those properties are
 * converted as handles of the named types. Outbound, the extension stamps the current site, user
 * handle and activity ID into the Data.
 */
package com.sap.me.document.impl.mapper;

import com.sap.me.container.ContainerBOHandle;
import com.sap.me.container.ContainerDataBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.document.PrintByEnum;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.plant.WorkstationBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.user.UserBOHandle;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class DocumentClassMapper extends GenericClassMapper {

	public DocumentClassMapper() {
		super();

		// Registering these by property name makes each reference be converted as the given BO
		// handle type rather than as a plain value.
		registerClassPrivatePM("containerDataRef", new TypeHandlePropertyMapper(
				ContainerDataBOHandle.class));
		registerClassPrivatePM("containerRef", new TypeHandlePropertyMapper(
				ContainerBOHandle.class));
		registerClassPrivatePM("sfcRef", new TypeHandlePropertyMapper(SFCBOHandle.class));
		registerClassPrivatePM("operationRef",
				new TypeHandlePropertyMapper(OperationBOHandle.class));
		registerClassPrivatePM("workstationRef", new TypeHandlePropertyMapper(
				WorkstationBOHandle.class));
		registerClassPrivatePM("inventoryRef", new TypeHandlePropertyMapper(
				InventoryBOHandle.class));
		registerClassPrivatePM("inventoryItemRef",
				new TypeHandlePropertyMapper(ItemBOHandle.class));

		registerClassPrivatePM("printBy", new PrintByPropertyMapper());
	}

	/**
	 * Writes a value through the property's setter and wraps any reflection failure in a
	 * MappingException, so callers deal with one exception type.
	 */
	public static void writeValue(PropertyDescriptor pd, Object resultVO,
			Object value) {
		try {
			pd.getWriteMethod().invoke(resultVO, value);
		} catch (IllegalArgumentException e) {
			throw new MappingException(e);
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			throw new MappingException(e);
		}
	}

	/**
	 * Maps the one-character print-by code held in the Data to a PrintByEnum constant.
	 */
	private static class PrintByPropertyMapper extends SimpleTypePropertyMapper {

		@Override
		public void mapToVO(PropertyDescriptor pd, Data originalData,
				Object resultVO) throws MappingException {

			PrintByEnum printByDTO = null;

			// Null or empty data leaves printByDTO null, and the property is then set to null.
			if (null != originalData.get(getDataKey(pd))
					&& ((String) originalData.get(getDataKey(pd))).length() > 0) {
				// Only the first character counts: for example "SFC" gives S, while "X" matches no
				// case and the property is set to null.
				char printByOrig = ((String) originalData.get(getDataKey(pd)))
						.charAt(0);

				switch (printByOrig) {
				case 'S':
					printByDTO = PrintByEnum.S;
					break;
				case 'C':
					printByDTO = PrintByEnum.C;
					break;
				case 'I':
					printByDTO = PrintByEnum.I;
					break;
				case 'H':
					printByDTO = PrintByEnum.H;
					break;
				case 'P':
					printByDTO = PrintByEnum.P;
					break;
				default:
					break;
				}
			}

			setPropertyValue(pd, printByDTO, resultVO);
		}
	}

	@Override
	protected Data mapVOToDataExtension(Object resultVO, Data legacyData) {
		// Site, user and activity come from CommonMethods, that is the current context, not from
		// the value object.
		legacyData.put("SITE", CommonMethods.getSite());

		// The user reference is wrapped as a generic BOHandle and converted, so USER_BO holds a
		// UserBOHandle object rather than a string.
		UserBOHandle userBOHandle = UserBOHandle.convert(new BOHandle(
				CommonMethods.getUserRef()));
		legacyData.put("USER_BO", userBOHandle);
		legacyData.put("ACTIVITY", CommonMethods.getActivityID());

		return legacyData;
	}
}
