package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.RequiredValueValidationException;

/**
 The Shop Floor Change Request is the primary record of a change in an SFC's production status. 
 The use of this interface provides one way to request and complete a Shop Floor Change.  

 This interface has one method.  
 The parameters for the method are included in the <code>SendShopFloorChangeRequest</code> parameter object.  
 The full set of changes to be transacted is in the object type <code>ChangeProductionRules</code>.  
*/
public interface ShopFloorChangeRequestServiceInterface
{

    /**
     * All inputs travel in one request object, so fields can be added without changing this
     * signature. Both declared exceptions are checked and must be handled by callers.
     */
    void sendShopFloorChange(SendShopFloorChangeRequest parameters)                                 
      throws RequiredValueValidationException, BusinessException;

}
