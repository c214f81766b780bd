package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a remaining floor life is provided that exceeds the established
 * shelf life.
 * 
 */
public class RemainingFloorLifeExceedsShelfLifeException
		extends BusinessException {
	private static final long serialVersionUID = 8154077563771133689L;
	private static final int ERR_CODE = 15370;

	/**
	 * This class attaches no values of its own; error code 15370 is the only thing that identifies
	 * the failure.
	 */
	public RemainingFloorLifeExceedsShelfLifeException() {
		super(ERR_CODE);
	}
}
