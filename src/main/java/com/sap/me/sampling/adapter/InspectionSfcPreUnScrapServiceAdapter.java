/*
 * Guards an SFC unscrap. It reads the SFC's shop order and throws BasicBOBeanException 19885 when
 * any inspection group configuration exists for that shop order. A null input, an absent SFC_BO
 * handle or empty SFC properties let the input pass through unchanged. The inspection service must
 * be set before execute is called.
 */
package com.sap.me.sampling.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.sampling.FindInspectionGroupsByShopOrderResponse;
import com.sap.me.sampling.InspectionServiceInterface;
import com.zaltero.frame.service.StrategyInterface;

public class InspectionSfcPreUnScrapServiceAdapter implements StrategyInterface<Data> {

	private InspectionServiceInterface inspectionService = null;

	public void setInspectionService(InspectionServiceInterface inspectionService) {
		this.inspectionService = inspectionService;
	}

	@Override
	public Object execute(Data input) throws Exception {
		if (input != null) {
			SFCBOHandle sfcHandle = (SFCBOHandle) input.get("SFC_BO");
			if (sfcHandle != null) {
				SFCBOInterface sfcEJB = (SFCBOInterface) ServiceLocator.getService("SFCBO");
				// Only the SHOP_ORDER_BO property is requested, so sfcData holds just that handle
				// when non-empty.
				Data sfcData = sfcEJB.getProperties(sfcHandle, "SHOP_ORDER_BO");
				if (!Utils.isEmpty(sfcData)) {
					// The handle is rebuilt from its value so that getShopOrder() can supply the
					// order name for the exception data.
					ShopOrderBOHandle shopOrderHandle = new ShopOrderBOHandle(sfcData.getHandle("SHOP_ORDER_BO").getValue());
					FindInspectionGroupsByShopOrderResponse inspectionGroupsForThisShopOrder = inspectionService
							.findInspectionGroupsByShopOrder(new ObjectReference(shopOrderHandle.getValue()));

					if (!inspectionGroupsForThisShopOrder.getSamplingGroupConfiguration().isEmpty()) {
						Data exceptionData = new Data();
						exceptionData.put("SFC", sfcHandle.getSFC());
						exceptionData.put("SHOP_ORDER", shopOrderHandle.getShopOrder());
						// The exception propagates out of execute with the SFC and SHOP_ORDER
						// names, so the input is never returned in this case.
						throw new BasicBOBeanException(19885, exceptionData);
					}
				}
			}
		}
		return input;
	}
}
