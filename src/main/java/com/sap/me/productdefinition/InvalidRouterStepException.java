/*
 * Business error with code 12669 that names a router step and its router, read through getters and
 * replaceable through setters.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class InvalidRouterStepException extends BusinessException
{
    private static final long serialVersionUID = 1L;
    private static final int ERR_CODE = 12669;
    String    stepId = null;
    String    router = null;
    
    /**
     * Leaves stepId and router null; callers can fill them in afterwards through setStepId and
     * setRouter.
     */
    public InvalidRouterStepException()
    {
        super(ERR_CODE);
    }
        
    /**
     * Arguments are stored as given, the step ID first and the router second.
     */
    public InvalidRouterStepException(String stepId,String router)
    {
        super(ERR_CODE);
        this.stepId     = stepId;
        this.router = router;
    }

    /**
     * @return the stepId
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * @param stepId the stepId to set
     */
    public void setStepId(String stepId) {
        this.stepId = stepId;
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
