/*
 * Business error with code 15535 that names a router substep and its router; both values can be
 * set at construction or later through setters.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class InvalidRouterSubstepException extends BusinessException
{
    private static final long serialVersionUID = 1L;
    private static final int ERR_CODE = 15535;
    String    substepId = null;
    String router = null;
    
    /**
     * Leaves substepId and router null until the setters are called.
     */
    public InvalidRouterSubstepException()
    {
        super(ERR_CODE);
    }
        
    /**
     * The substep ID comes first and the router second; both are stored unchanged, null included.
     */
    public InvalidRouterSubstepException(String substepId,String router)
    {
        super(ERR_CODE);
        this.substepId     = substepId;
        this.router = router;
    }

    /**
     * @return the substepId
     */
    public String getSubstepId() {
        return substepId;
    }

    /**
     * @param substepId the substepId to set
     */
    public void setSubstepId(String substepId) {
        this.substepId = substepId;
    }

    /**
     * @return the router
     */
    public String getRouter() {
        return router;
    }

    /**
     * @param router the router to set
     */
    public void setRouter(String router) {
        this.router = router;
    }
}
