package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;

/**
 * This service interface can be used to validate and check component 
 * configurations. 
 */
public interface CheckComponentConfigurationServiceInterface 
{
    /**
     * Interface fields are implicitly public static final. This value is built from a double, so
     * it holds that double's exact binary value near 0.000001, not exactly 0.000001. It does not
     * compare equal to new BigDecimal("0.000001").
     */
    public static final BigDecimal DEFAULT_QTY_MISSING_TOLERATED = new BigDecimal(1E-6d);

    /**
     * This service may be used to validate the configuration
     * of all components assigned and consumed to or from the 
     * specified SFC for the current operation. 
     *  
     * @throws ValidateComponentConfigurationException when there is an error validating the component configuration
     * @throws BusinessException when there is an error validating the component configuration
	 */             
    void validateComponentConfiguration( ValidateComponentConfigurationRequest request ) 
    	throws ValidateComponentConfigurationException, BusinessException;

    /**
     * This service may be used to check the configuration
     * of all components assigned and consumed to or from the 
     * specified SFC or group of SFCs. 
     *  
     * @throws ValidateComponentConfigurationException when there is an error checking the component configuration
     * @throws BusinessException when there is an error checking the component configuration
	 */             
    void checkComponentConfiguration( CheckComponentConfigurationRequest request ) 
    	throws ValidateComponentConfigurationException, BusinessException;

}
