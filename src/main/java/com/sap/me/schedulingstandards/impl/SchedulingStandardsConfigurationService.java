/*
 * Implements the scheduling standards configuration interface with no state and no methods of its
 * own.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.schedulingstandards.SchedulingStandardsConfigurationServiceInterface;

public class SchedulingStandardsConfigurationService
implements SchedulingStandardsConfigurationServiceInterface
{

	public SchedulingStandardsConfigurationService()
	{
	}

}
