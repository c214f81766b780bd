package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

/**
 * 
 * ShiftBreakTypeConfiguration objects
 *             defines a shift break entity used in a Labor Collection transaction to
 *             indicate the break category in a given shift.
 *           
 */
public interface ShiftBreakTypeConfigurationServiceInterface {
	
	

    /**
     * 
     *         Creates a shift break type configuration based on the ShiftBreakTypeConfiguration data.
     *       
     * 
     *@param config The new shift break configuration. 
     * 
     *@return ShiftBreakTypeFullConfiguration The created shift break configuration.
     * 
     */
    public ShiftBreakTypeFullConfiguration createShiftBreakType(ShiftBreakTypeConfiguration config) throws BusinessException;
}
