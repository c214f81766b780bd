package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Has no return value, so a rejected vendor can reach the caller only through one of the declared
 * exceptions.
 */
public abstract interface VendorServiceInterface
{

  /**
   * @param request
   * @throws BusinessException
   */
  public abstract boolean isValidComponentVendor(ValidComponentVendorRequest request)
      throws BusinessException;

  /**
   * @param request
   * @throws ComponentOnHoldException
   * @throws BusinessException
   */
  public abstract void isValid(ValidVendorRequest request)
      throws ComponentOnHoldException, BusinessException;
}
