/*
 * Declares no methods, so it is an empty service contract type.
 */
package com.sap.me.schedulingstandards;

public interface SchedulingStandardsConfigurationServiceInterface
{

}
