/*
 * Public entry point over the package-private parent; its change and update overrides only
 * delegate upward, leaving all behaviour in the parent.
 */
package com.sap.me.productdefinition.wserpimpl.workCenter;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.WorkCenterIn;

public class WorkCenterErpServiceHandler extends WorkCenterServiceHandlerParent {

	@Override
	public void changeWorkCenter(WorkCenterIn param) throws BusinessException {
		super.changeWorkCenter(param);
	}

	@Override
	public String updateWorkCenter(WorkCenterIn param) throws BusinessException {
		return super.updateWorkCenter(param);
	}
	

}
