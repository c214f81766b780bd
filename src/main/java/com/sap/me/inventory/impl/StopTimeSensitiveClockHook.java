/*
 * Activity hook that, at the PRE_START or PRE_COMPLETE hook points, reads the SFC ref from the
 * matching hook DTO and calls cure on the time sensitive service for that SFC; any other hook
 * point returns without doing anything. Floor-life and shelf-life depletion from cure are both
 * rethrown as TsmLifeLimitExpiredException carrying the item number, so callers handle one type.
 * setHookContext must be called before execute, which reads the hook point from the context.
 */
package com.sap.me.inventory.impl;

import com.sap.me.activity.HookContextInterface;
import com.sap.me.activity.HookContextSetter;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.inventory.TimeSensitiveServiceInterface;
import com.sap.me.inventory.TsmFloorLifeDepletedException;
import com.sap.me.inventory.TsmLifeLimitExpiredException;
import com.sap.me.inventory.TsmProductionIdentifier;
import com.sap.me.inventory.TsmShelfLifeDepletedException;
import com.sap.me.production.CompleteHookDTO;
import com.sap.me.production.StartHookDTO;
import com.zaltero.frame.service.ext.ActivityInterface;

/**
 * Stop the time sensitive clock on TSMs associated with the SFC
 */
public class StopTimeSensitiveClockHook implements ActivityInterface<Object>, HookContextSetter {
	public static final String _classRevision_ = "$Revision$";

	HookContextInterface hookContext = null;

	public void setHookContext(HookContextInterface context) {
		this.hookContext = context;
	}

	@Override
	public void execute(Object input) throws Exception {
		String sfcRef = null;
		
		if("PRE_START".equals(hookContext.getHookPoint())) {
			// The cast follows the hook point, so the input must be the DTO type for that point or
			// a ClassCastException is thrown.
			StartHookDTO hookDto = (StartHookDTO)input;
			sfcRef = hookDto.getSfcBO().getValue();
		}
		else if("PRE_COMPLETE".equals(hookContext.getHookPoint())) {
			CompleteHookDTO hookDto = (CompleteHookDTO)input;
			sfcRef = hookDto.getSfcBO().getValue();
		}
		else {
			return;
		}
			
		// Looked up by name on each execute rather than held in a field.
		TimeSensitiveServiceInterface tsmService = (TimeSensitiveServiceInterface)ServiceLocator.getService("TimeSensitiveService");
		
		try {
			// Exceptions other than the two depletion types propagate unchanged.
			tsmService.cure(new TsmProductionIdentifier(sfcRef));
		} catch (TsmFloorLifeDepletedException fdex) {
			throw new TsmLifeLimitExpiredException(fdex.getItemNumber());
		} catch (TsmShelfLifeDepletedException sdex) {
			throw new TsmLifeLimitExpiredException(sdex.getItemNumber());
		}
	}
}
