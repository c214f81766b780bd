package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Signals that the produced quantity will exceed the maximum delivery qty.
 */
public class ProducedGoodsWillExceedTheMaximumDeliveryQty extends BusinessException {

	/**
	 * Error code.
	 */
	private static final int ERR_CODE = OverproductionConstants.PRODUCED_GOODS_WILL_EXCEED_MAXIMUM_DELIVERY_QTY;
	
	/**
	 * Instantiates a new produced goods will exceed the maximum delivery qty.
	 */
	public ProducedGoodsWillExceedTheMaximumDeliveryQty() {
		// Carries only the error code; the quantities involved are not recorded.
		super(ERR_CODE);
	}
	
	/**
	 * Instantiates a new produced goods will exceed the maximum delivery qty.
	 *
	 * @param th the cause
	 */
	public ProducedGoodsWillExceedTheMaximumDeliveryQty(Throwable th) {
		// Keeps the cause chained while reporting the same error code.
		super(ERR_CODE, th);
	}
}
