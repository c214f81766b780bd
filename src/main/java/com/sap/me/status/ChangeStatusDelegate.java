/*
 * Client-side facade that forwards each status request to the service registered under
 * "ChangeStatusSO" and turns back-end exceptions into client exceptions. Every method fetches the
 * service from ServiceLocator, calls the same-named service method with its argument unchanged,
 * and returns the result as is. A FieldValidationBOBeanException is converted by
 * ClientExceptionFactory, and any other BasicBOBeanException by ExceptionTranslator. No state is
 * held between calls, so the methods can be used in any order.
 */
package com.sap.me.status;

import com.sap.me.appconfig.ExceptionTranslator;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ClientExceptionFactory;
import com.sap.me.frame.FieldValidationBOBeanException;
import com.sap.me.frame.FieldValidationClientException;
import com.sap.me.frame.ServiceLocator;
import com.zaltero.common.exception.BaseClientException;
import com.zaltero.model.ActivityRef;
import com.zaltero.model.ResourceRef;
import com.zaltero.model.ToolGroupRef;
import com.zaltero.model.ToolNumberRef;
import com.zaltero.model.UserRef;
import com.zaltero.model.WorkCenterRef;

import java.util.List;

/**
 * Exposes only the single-target change, status lookup and permission operations; the array-based
 * and string-argument operations of the service interface are not reachable through this class.
 */
public class ChangeStatusDelegate implements IChangeStatusDelegate {
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Hands the resource DTO to the service and returns the service's ChangeStatusReturnDTO
     * untouched; this class never reads or sets its counter.
     */
    public com.sap.me.status.ChangeStatusReturnDTO changeStatusByResource(
            com.sap.me.plant.ChangeStatusResourceDTO changeStatusResourceDTO)
            throws com.zaltero.common.exception.BaseClientException {
        try {
            // The service is looked up again on every call instead of being kept in a field. If
            // the registered object is not a ChangeStatusSOInterface, the resulting
            // ClassCastException is not caught and reaches the caller unchanged.
            ChangeStatusSOInterface ChangeStatusSO = (ChangeStatusSOInterface) ServiceLocator
                    .getService("ChangeStatusSO");
            ChangeStatusReturnDTO changeStatusReturnDTO = ChangeStatusSO
                    .changeStatusByResource(changeStatusResourceDTO);
            return changeStatusReturnDTO;
        } catch (FieldValidationBOBeanException fvbe) {
            FieldValidationClientException fvcxe = ClientExceptionFactory
                    .createClientException(fvbe);
            throw fvcxe;
        } catch (BasicBOBeanException bex) {
            BaseClientException cx = ExceptionTranslator.createClientException(bex);
            throw cx;
        }
       
    }

    /**
     * Same forwarding pattern for a single work center; the DTO type comes from the plant package,
     * like the resource one.
     */
    public com.sap.me.status.ChangeStatusReturnDTO changeStatusByWC(com.sap.me.plant.ChangeStatusWCDTO changeStatusWCDTO)
            throws com.zaltero.common.exception.BaseClientException {
        try {
            ChangeStatusSOInterface ChangeStatusSO = (ChangeStatusSOInterface) ServiceLocator
                    .getService("ChangeStatusSO");
            ChangeStatusReturnDTO changeStatusReturnDTO = ChangeStatusSO
                    .changeStatusByWC(changeStatusWCDTO);
            return changeStatusReturnDTO;
        } catch (FieldValidationBOBeanException fvbe) {
            FieldValidationClientException fvcxe = ClientExceptionFactory
                    .createClientException(fvbe);
            throw fvcxe;
        } catch (BasicBOBeanException bex) {
            BaseClientException cx = ExceptionTranslator.createClientException(bex);
            throw cx;
        }
       
    }

    /**
     * Same forwarding pattern for one tool number, using a DTO from the tooling package.
     */
    public com.sap.me.status.ChangeStatusReturnDTO changeStatusByToolNumber(
            com.sap.me.tooling.ChangeStatusToolNumberDTO changeStatusToolNumberDTO)
            throws com.zaltero.common.exception.BaseClientException {
        try {
            ChangeStatusSOInterface ChangeStatusSO = (ChangeStatusSOInterface) ServiceLocator
                    .getService("ChangeStatusSO");
            ChangeStatusReturnDTO changeStatusReturnDTO = ChangeStatusSO
                    .changeStatusByToolNumber(changeStatusToolNumberDTO);
            return changeStatusReturnDTO;
        } catch (FieldValidationBOBeanException fvbe) {
            FieldValidationClientException fvcxe = ClientExceptionFactory
                    .createClientException(fvbe);
            throw fvcxe;
        } catch (BasicBOBeanException bex) {
            BaseClientException cx = ExceptionTranslator.createClientException(bex);
            throw cx;
        }
    
    }

    /**
     * Same forwarding pattern for one tool group, using a DTO from the tooling package.
     */
    public com.sap.me.status.ChangeStatusReturnDTO changeStatusByToolGroup(
            com.sap.me.tooling.ChangeStatusToolGroupDTO changeStatusToolGroupDTO)
            throws com.zaltero.common.exception.BaseClientException {
        try {
            ChangeStatusSOInterface ChangeStatusSO = (ChangeStatusSOInterface) ServiceLocator
                    .getService("ChangeStatusSO");
            ChangeStatusReturnDTO changeStatusReturnDTO = ChangeStatusSO
                    .changeStatusByToolGroup(changeStatusToolGroupDTO);
            return changeStatusReturnDTO;
        } catch (FieldValidationBOBeanException fvbe) {
            FieldValidationClientException fvcxe = ClientExceptionFactory
                    .createClientException(fvbe);
            throw fvcxe;
        } catch (BasicBOBeanException bex) {
            BaseClientException cx = ExceptionTranslator.createClientException(bex);
            throw cx;
        }
        
    }

    /**
     * First of four getCurrentStatuses overloads, chosen at compile time by the static type of the
     * reference. A bare null argument fits all four types and will not compile without a cast. The
     * raw List comes straight from the service, so callers must know its element type.
     */
    public List getCurrentStatuses(ResourceRef resourceRef) throws com.zaltero.common.exception.BaseClientException {
        try {
            ChangeStatusSOInterface ChangeStatusSO = (ChangeStatusSOInterface) ServiceLocator
                    .getService("ChangeStatusSO");
            return ChangeStatusSO.getCurrentStatuses(resourceRef);
        } catch (FieldValidationBOBeanException fvbe) {
            FieldValidationClientException fvcxe = ClientExceptionFactory
                    .createClientException(fvbe);
            throw fvcxe;
        } catch (BasicBOBeanException bex) {
            BaseClientException cx = ExceptionTranslator.createClientException(bex);
            throw cx;
        }
    }

    /**
     * Work-center overload; it passes the reference through unchanged, and any null handling is
     * left to the service.
     */
    public List getCurrentStatuses(WorkCenterRef workCenterRef) throws com.zaltero.common.exception.BaseClientException {
        try {
            ChangeStatusSOInterface ChangeStatusSO = (ChangeStatusSOInterface) ServiceLocator
                    .getService("ChangeStatusSO");
            return ChangeStatusSO.getCurrentStatuses(workCenterRef);
        } catch (FieldValidationBOBeanException fvbe) {
            FieldValidationClientException fvcxe = ClientExceptionFactory
                    .createClientException(fvbe);
            throw fvcxe;
        } catch (BasicBOBeanException bex) {
            BaseClientException cx = ExceptionTranslator.createClientException(bex);
            throw cx;
        }
    }

    /**
     * Tool-group overload, forwarding the reference unchanged.
     */
    public List getCurrentStatuses(ToolGroupRef toolGroupRef) throws com.zaltero.common.exception.BaseClientException {
        try {
            ChangeStatusSOInterface ChangeStatusSO = (ChangeStatusSOInterface) ServiceLocator
                    .getService("ChangeStatusSO");
            return ChangeStatusSO.getCurrentStatuses(toolGroupRef);
        } catch (FieldValidationBOBeanException fvbe) {
            FieldValidationClientException fvcxe = ClientExceptionFactory
                    .createClientException(fvbe);
            throw fvcxe;
        } catch (BasicBOBeanException bex) {
            BaseClientException cx = ExceptionTranslator.createClientException(bex);
            throw cx;
        }
    }

    /**
     * Tool-number overload, forwarding the reference unchanged.
     */
    public List getCurrentStatuses(ToolNumberRef toolNumberRef) throws com.zaltero.common.exception.BaseClientException {
        try {
            ChangeStatusSOInterface ChangeStatusSO = (ChangeStatusSOInterface) ServiceLocator
                    .getService("ChangeStatusSO");
            return ChangeStatusSO.getCurrentStatuses(toolNumberRef);
        } catch (FieldValidationBOBeanException fvbe) {
            FieldValidationClientException fvcxe = ClientExceptionFactory
                    .createClientException(fvbe);
            throw fvcxe;
        } catch (BasicBOBeanException bex) {
            BaseClientException cx = ExceptionTranslator.createClientException(bex);
            throw cx;
        }
    }

    /**
     * Type and site are plain strings passed through without checks, so an empty or unknown value
     * is judged only by the service.
     */
    public List getAvailableStatuses(String type, String site) throws com.zaltero.common.exception.BaseClientException {
        try {
            ChangeStatusSOInterface ChangeStatusSO = (ChangeStatusSOInterface) ServiceLocator
                    .getService("ChangeStatusSO");
            return ChangeStatusSO.getAvailableStatuses(type, site);
        } catch (FieldValidationBOBeanException fvbe) {
            FieldValidationClientException fvcxe = ClientExceptionFactory
                    .createClientException(fvbe);
            throw fvcxe;
        } catch (BasicBOBeanException bex) {
            BaseClientException cx = ExceptionTranslator.createClientException(bex);
            throw cx;
        }
    }

    /**
     * Returns nothing. The caller can only observe whether a BaseClientException is thrown.
     */
    public void checkPermission(UserRef userRef, ActivityRef activityRef)
            throws com.zaltero.common.exception.BaseClientException {
        try {
            ChangeStatusSOInterface ChangeStatusSO = (ChangeStatusSOInterface) ServiceLocator
                    .getService("ChangeStatusSO");
            ChangeStatusSO.checkPermission(userRef, activityRef);
        } catch (FieldValidationBOBeanException fvbe) {
            FieldValidationClientException fvcxe = ClientExceptionFactory
                    .createClientException(fvbe);
            throw fvcxe;
        } catch (BasicBOBeanException bex) {
            BaseClientException cx = ExceptionTranslator.createClientException(bex);
            throw cx;
        }
    }
   
}
