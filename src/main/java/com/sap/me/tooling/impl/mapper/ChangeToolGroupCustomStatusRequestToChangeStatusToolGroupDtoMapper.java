/*
 * Converts, in either direction, between a request for a tool group custom status change and the
 * DTO that carries the same change as typed references. map picks the direction from the runtime
 * types of both arguments. Toward the DTO, handle strings are split into reference objects, and
 * the current site, activity and user are read from CommonMethods. Toward the request, handle
 * strings are rebuilt from the references.
 */
package com.sap.me.tooling.impl.mapper;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.reasoncode.ReasonCodeBOHandle;
import com.sap.me.tooling.ChangeStatusToolGroupDTO;
import com.sap.me.tooling.ChangeToolGroupCustomStatusRequest;
import com.sap.me.tooling.ToolGroupBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.model.ActivityRef;
import com.zaltero.model.ReasonCodeRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.StatusRef;
import com.zaltero.model.ToolGroupRef;
import com.zaltero.model.UserRef;

// Mapper between ChangeToolGroupCustomStatusRequest and ChangeStatusToolGroupDTO.

public class ChangeToolGroupCustomStatusRequestToChangeStatusToolGroupDtoMapper<A, B> implements
        BeanMapperInterface<A, B>
{
    public static final String _classRevision_ = "$Revision$";

    /**
     * Held only through the getters and setters below; map chooses its direction from the runtime
     * types of its arguments and never reads these fields.
     */
    private Class classA; // ChangeToolGroupCustomStatusRequest
    private Class classB; // ChangeStatusToolGroupDTO

    public ChangeToolGroupCustomStatusRequestToChangeStatusToolGroupDtoMapper()
    {
        super();
    }

    @Override
    public void map(A objectA, B objectB, BeanMapperFlag... beanMapperFlags) throws BeanMappingException
    {
        // Each argument is tested with instanceof, so a null on either side, or any other pairing
        // of types, falls through to the exception.
        if (objectA instanceof ChangeToolGroupCustomStatusRequest && objectB instanceof ChangeStatusToolGroupDTO)
        {
            mapAToB((ChangeToolGroupCustomStatusRequest)objectA, (ChangeStatusToolGroupDTO)objectB);
        } else if (objectA instanceof ChangeStatusToolGroupDTO &&
                   objectB instanceof ChangeToolGroupCustomStatusRequest)
        {
            mapBToA((ChangeStatusToolGroupDTO)objectA, (ChangeToolGroupCustomStatusRequest)objectB);
        } else
        {
            throw new BeanMappingException("The types are not supported by this mapper.");
        }
    }

    private void mapAToB(ChangeToolGroupCustomStatusRequest request,
                         ChangeStatusToolGroupDTO changeStatusToolGroupDTO)
    {

        // The site comes from the current context, not from the request. This one SiteRef is
        // shared by the reason code, status, tool group and user references and by the DTO itself.
        SiteRef siteRef = new SiteRef(CommonMethods.getSite());
        ActivityRef activityRef = new ActivityRef(CommonMethods.getActivityID());
        changeStatusToolGroupDTO.setActivityRef(activityRef);
        changeStatusToolGroupDTO.setComments(request.getComments());
        changeStatusToolGroupDTO.setDatetimeInterface(request.getDateTime());
        ReasonCodeRef reasonCodeRef = new ReasonCodeRef();
        // Only the reason code and category are taken from the parsed handle. Any site inside the
        // request's handle string is replaced by the current site from CommonMethods.
        ReasonCodeBOHandle rcHandle = new ReasonCodeBOHandle(request.getReasonCodeRef());
        reasonCodeRef.setSiteRef(siteRef);
        reasonCodeRef.setReasonCode(rcHandle.getReasonCode());
        reasonCodeRef.setCategory(rcHandle.getCategory());
        changeStatusToolGroupDTO.setReasonCodeRef(reasonCodeRef);
        changeStatusToolGroupDTO.setSiteRef(siteRef);
        StatusRef statusRef = new StatusRef(request.getStatus(), siteRef);
        changeStatusToolGroupDTO.setStatusRef(statusRef);
        // As with the reason code, only the tool group name comes from the handle, and the site is
        // the current one.
        ToolGroupBOHandle tgHandle = new ToolGroupBOHandle(request.getToolGroupRef());
        ToolGroupRef toolGroupRef = new ToolGroupRef(tgHandle.getToolGroup(), siteRef);
        changeStatusToolGroupDTO.setToolGroupRef(toolGroupRef);
        // The user and the activity are never taken from the request; they always reflect the
        // caller's context.
        UserRef userRef = new UserRef(siteRef, CommonMethods.getUserId());
        changeStatusToolGroupDTO.setUserRef(userRef);
    }

    private void mapBToA(ChangeStatusToolGroupDTO changeStatusToolGroupDTO,
                         ChangeToolGroupCustomStatusRequest request)
    {
        request.setComments(changeStatusToolGroupDTO.getComments());
        request.setDateTime(changeStatusToolGroupDTO.getDatetimeInterface());
        ReasonCodeRef reasonCodeRef = changeStatusToolGroupDTO.getReasonCodeRef();
        ReasonCodeBOHandle rcHandle = null;
        try {
            // This step has no null checks, so the DTO must hold a reason code reference with a
            // site reference. Only BasicBOBeanException from building the handle is caught, and in
            // that case the request gets a null reason code reference instead of the mapping
            // failing.
            rcHandle = new ReasonCodeBOHandle(reasonCodeRef.getSiteRef().getSite(),
                                              reasonCodeRef.getReasonCode(),
                                              reasonCodeRef.getCategory());
            request.setReasonCodeRef(rcHandle.getValue());
        } catch (BasicBOBeanException e) {
            request.setReasonCodeRef(null);
        }
        // Activity, user and site references of the DTO are not copied back, because the request
        // has no matching fields set here.
        request.setStatus(changeStatusToolGroupDTO.getStatusRef().getStatus());
        ToolGroupRef toolGroupRef = changeStatusToolGroupDTO.getToolGroupRef();
        // Unlike mapAToB, the handle uses the site stored in the DTO's own tool group reference
        // rather than the current site.
        ToolGroupBOHandle tgHandle = new ToolGroupBOHandle(toolGroupRef.getSiteRef().getSite(),
                                                           toolGroupRef.getToolGroup());
        request.setToolGroupRef(tgHandle.getValue());

    }

    public Class getClassA() {
        return classA;
    }

    public void setClassA(Class classA) {
        this.classA = classA;
    }

    public Class getClassB() {
        return classB;
    }

    public void setClassB(Class classB) {
        this.classB = classB;
    }
}
