/*
 * Copies fields in both directions between hook-point request DTOs and the HookDO domain object,
 * choosing the conversion at run time from the concrete classes of the two arguments. The enable,
 * disable, delete and read requests share the same copy of context, sequence and hook point, and
 * assignment adds the user argument, enabled flag and activity. The reverse direction fills a
 * HookPointAttachmentMember. Context travels as a single reference: mapContextRefToContextGbo and
 * mapDoToDto each take the first non-empty field in the same order, converting site and NC code
 * between plain keys and handle strings.
 */
package com.sap.me.activity.impl.mapper;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.AssignActivityToHookPointRequest;
import com.sap.me.activity.DeleteActivityFromHookPointRequest;
import com.sap.me.activity.DisableHookAtHookPointRequest;
import com.sap.me.activity.EnableHookAtHookPointRequest;
import com.sap.me.activity.HookPointAttachmentMember;
import com.sap.me.activity.HookPointContext;
import com.sap.me.activity.HookPointType;
import com.sap.me.activity.ReadHookPointAttachmentRequest;
import com.sap.me.activity.domain.HookDO;
import com.sap.me.common.domain.ContextGbo;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.nonconformance.NCCodeDefBOHandle;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.production.HookPointBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;

/**
 * The type parameters do not restrict which pairs can be passed; an unsupported combination is
 * caught only when map runs.
 */
public class HookActivityRequestToHookDOMapper<A, B> implements BeanMapperInterface<A, B>{

    /**
     * Only the accessors below use these fields; map decides by instanceof and does not read them.
     */
    private Class<A> classA;
    private Class<B> classB;

    /**
     * Each branch needs both instanceof tests to pass, so a HookDO paired with another HookDO, or
     * a supported pair passed in swapped order, falls through to the exception. A null argument
     * fails every instanceof test and is rejected the same way.
     */
    @Override
    public void map(A objectA, B objectB, BeanMapperFlag... beanMapperFlags) {
        if(objectA instanceof AssignActivityToHookPointRequest && objectB instanceof HookDO) {
            mapAssignDtoToDo((AssignActivityToHookPointRequest)objectA, (HookDO)objectB);
        }else if(objectA instanceof HookDO && objectB instanceof HookPointAttachmentMember) {
            mapDoToDto((HookDO)objectA, (HookPointAttachmentMember)objectB);
        }else if( objectA instanceof DeleteActivityFromHookPointRequest    && objectB instanceof HookDO) {
            mapDeleteDtoToDo((DeleteActivityFromHookPointRequest)objectA, (HookDO)objectB);
        }else if( objectA instanceof ReadHookPointAttachmentRequest    && objectB instanceof HookDO) {
            mapReadDtoToDo((ReadHookPointAttachmentRequest)objectA, (HookDO)objectB);
        }else if(objectA instanceof  EnableHookAtHookPointRequest && objectB instanceof HookDO) {
            mapEnableDtoToDo((EnableHookAtHookPointRequest)objectA, (HookDO)objectB);
        }else if( objectA instanceof  DisableHookAtHookPointRequest && objectB instanceof HookDO) {
            mapDisableDtoToDo((DisableHookAtHookPointRequest)objectA, (HookDO)objectB); 
        }else {
            throw new BeanMappingException("The types are not supported by this mapper.");
        }
    }

    /**
     * Context is copied only when present and the sequence is copied as is. The hook point enum is
     * turned into a HookPointBOHandle string, and a null hook point leaves the DO's hook point
     * reference unchanged.
     */
    private void mapEnableDtoToDo(EnableHookAtHookPointRequest dtoObject, HookDO doObject) {
        if(dtoObject.getContextRef()!=null) {
            mapContextRefToContextGbo(dtoObject.getContextRef(), doObject);
        }
        doObject.setSequence(dtoObject.getSequence());
        if(dtoObject.getHookPoint()!=null) {
            doObject.setHookPointRef(new HookPointBOHandle(dtoObject.getHookPoint().value()).toString());    
        }

    }

    /**
     * Same steps as mapEnableDtoToDo; only the request type differs.
     */
    private void mapDisableDtoToDo(DisableHookAtHookPointRequest dtoObject, HookDO doObject) {
        if(dtoObject.getContextRef()!=null) {
            mapContextRefToContextGbo(dtoObject.getContextRef(), doObject);
        }
        doObject.setSequence(dtoObject.getSequence());
        if(dtoObject.getHookPoint()!=null) {
            doObject.setHookPointRef(new HookPointBOHandle(dtoObject.getHookPoint().value()).toString());   
        }
    }

    private void mapDeleteDtoToDo(DeleteActivityFromHookPointRequest dtoObject, HookDO doObject) {
        if(dtoObject.getContextRef()!=null) {
            mapContextRefToContextGbo(dtoObject.getContextRef(), doObject);
        }
        doObject.setSequence(dtoObject.getSequence());
        if(dtoObject.getHookPoint()!=null) {
            doObject.setHookPointRef(new HookPointBOHandle(dtoObject.getHookPoint().value()).toString());    
        } 
    }

    private void mapReadDtoToDo(ReadHookPointAttachmentRequest dtoObject, HookDO doObject) {

        if(dtoObject.getContextRef()!=null) {
            mapContextRefToContextGbo(dtoObject.getContextRef(), doObject);
        }
        doObject.setSequence(dtoObject.getSequence());
        if(dtoObject.getHookPoint()!=null) {
            doObject.setHookPointRef(new HookPointBOHandle(dtoObject.getHookPoint().value()).toString());    
        } 

    }

    /**
     * Reverses the assignment mapping: the DO's id becomes the member ref, the stored hook point
     * handle is parsed back to its enum value, and the activity handle is reduced to the activity
     * name.
     */
    private void mapDoToDto(HookDO doObject, HookPointAttachmentMember dtoObject) {
        dtoObject.setRef(doObject.getId());
        dtoObject.setHookPoint(HookPointType.fromValue(new HookPointBOHandle(doObject.getHookPointRef()).getHookPoint()));
        // Only the first non-empty context field becomes the DTO context, in the order site,
        // operation, resource, router step, NC code, item, substep, router substep. A null
        // ContextGbo, or one whose fields are all empty, leaves the DTO context unset. Site and NC
        // code are stored as handles and are turned back into plain keys, while the others are
        // copied as handle strings.
        if(doObject.getContextGbo()!=null && !Utils.isEmpty(doObject.getContextGbo().getSiteRef())) {
            HookPointContext hookPointContext = new HookPointContext();
            hookPointContext.setSite(SiteBOHandle.convert(new BOHandle(doObject.getContextGbo().getSiteRef())).getSite());
            dtoObject.setContextRef(hookPointContext);
        }else if(doObject.getContextGbo()!=null && !Utils.isEmpty(doObject.getContextGbo().getOperationRef())) {
            HookPointContext hookPointContext = new HookPointContext();
            hookPointContext.setOperationRef(doObject.getContextGbo().getOperationRef());
            dtoObject.setContextRef(hookPointContext);
        }else if(doObject.getContextGbo()!=null && !Utils.isEmpty(doObject.getContextGbo().getResourceRef())) {
            HookPointContext hookPointContext = new HookPointContext();
            hookPointContext.setResourceRef(doObject.getContextGbo().getResourceRef());
            dtoObject.setContextRef(hookPointContext);
        }else if(doObject.getContextGbo()!=null && !Utils.isEmpty(doObject.getContextGbo().getRouterStepRef())) {
            HookPointContext hookPointContext = new HookPointContext();
            hookPointContext.setRouterStepRef(doObject.getContextGbo().getRouterStepRef());
            dtoObject.setContextRef(hookPointContext);
        }else if(doObject.getContextGbo()!=null && !Utils.isEmpty(doObject.getContextGbo().getNcCodeDefRef())) {
            HookPointContext hookPointContext = new HookPointContext();
            hookPointContext.setNcCode(NCCodeDefBOHandle.convert(new BOHandle(doObject.getContextGbo().getNcCodeDefRef())).getNCCode());
            dtoObject.setContextRef(hookPointContext);
        }else if(doObject.getContextGbo()!=null && !Utils.isEmpty(doObject.getContextGbo().getItemRef())) {
            HookPointContext hookPointContext = new HookPointContext();
            hookPointContext.setItemRef(doObject.getContextGbo().getItemRef());
            dtoObject.setContextRef(hookPointContext);
        }else if(doObject.getContextGbo()!=null && !Utils.isEmpty(doObject.getContextGbo().getSubstepRef())) {
            HookPointContext hookPointContext = new HookPointContext();
            hookPointContext.setSubstepRef(doObject.getContextGbo().getSubstepRef());
            dtoObject.setContextRef(hookPointContext);
        }else if(doObject.getContextGbo()!=null && !Utils.isEmpty(doObject.getContextGbo().getRouterSubstepRef())) {
            HookPointContext hookPointContext = new HookPointContext();
            hookPointContext.setRouterSubstepRef(doObject.getContextGbo().getRouterSubstepRef());
            dtoObject.setContextRef(hookPointContext);
        }
        // Activity ref is optional on the DO; when it is null the DTO's hook activity is left
        // untouched.
        if(doObject.getActivityRef()!=null) {
            dtoObject.setHookActivity(new ActivityBOHandle(doObject.getActivityRef()).getActivity());
        }
        // Unlike context and activity, these three values are copied unconditionally.
        dtoObject.setUserArgument(doObject.getUserArgument()); 
        dtoObject.setEnabled(doObject.isEnabled());
        dtoObject.setSequence(doObject.getSequence()); 

    }

    /**
     * On top of the shared context, sequence and hook point copy, sets the user argument and
     * enabled flag. It also wraps the activity name in an ActivityBOHandle string, matching the
     * reverse step in mapDoToDto.
     */
    private void mapAssignDtoToDo(AssignActivityToHookPointRequest dtoObject, HookDO doObject) {
        //Context ref
        if(dtoObject.getContextRef()!=null) {
            mapContextRefToContextGbo(dtoObject.getContextRef(), doObject);
        }
        doObject.setSequence(dtoObject.getSequence());
        if(dtoObject.getHookPoint()!=null) {
            doObject.setHookPointRef(new HookPointBOHandle(dtoObject.getHookPoint().value()).toString());    
        } 
        doObject.setUserArgument(dtoObject.getUserArgument());
        doObject.setEnabled(dtoObject.isEnabled());
        if(dtoObject.getHookActivity()!=null) {
            doObject.setActivityRef(new ActivityBOHandle(dtoObject.getHookActivity()).toString());    
        }
    }

    /**
     * Builds a fresh ContextGbo from the first non-empty field of the request context. It uses the
     * same order as mapDoToDto, so a round trip keeps the same field. If every field is empty, the
     * DO's existing context is not replaced.
     */
    private void mapContextRefToContextGbo(HookPointContext contextRef, HookDO doObject) {

        if(!Utils.isEmpty(contextRef.getSite())) {
            String site = contextRef.getSite();
            // The placeholder %SITE%, in any letter case, is replaced by the current site from
            // CommonMethods before the handle is built; any other value is used as a literal site
            // key.
            if("%SITE%".equalsIgnoreCase(site)) {
                site = CommonMethods.getSite();
            } 
            ContextGbo contextGbo = new ContextGbo();
            contextGbo.setSiteRef(new SiteBOHandle(site).toString());
            doObject.setContextGbo(contextGbo);
        }else if(!Utils.isEmpty(contextRef.getOperationRef())) {
            ContextGbo contextGbo = new ContextGbo();
            contextGbo.setOperationRef(contextRef.getOperationRef());
            doObject.setContextGbo(contextGbo);
        }else if(!Utils.isEmpty(contextRef.getResourceRef())) {
            ContextGbo contextGbo = new ContextGbo();
            contextGbo.setResourceRef(contextRef.getResourceRef());
            doObject.setContextGbo(contextGbo);
        }else if(!Utils.isEmpty(contextRef.getRouterStepRef())) {
            ContextGbo contextGbo = new ContextGbo();
            contextGbo.setRouterStepRef(contextRef.getRouterStepRef());
            doObject.setContextGbo(contextGbo);
        }else if(!Utils.isEmpty(contextRef.getNcCode())) {
            ContextGbo contextGbo = new ContextGbo();
            // NC code arrives as a plain code and is qualified with the current site to form the
            // NC code definition handle.
            contextGbo.setNcCodeDefRef(new NCCodeDefBOHandle(CommonMethods.getSite(), contextRef.getNcCode()).toString());
            doObject.setContextGbo(contextGbo);
        }else if(!Utils.isEmpty(contextRef.getItemRef())) {
            ContextGbo contextGbo = new ContextGbo();
            contextGbo.setItemRef(contextRef.getItemRef());
            doObject.setContextGbo(contextGbo);
        }else if(!Utils.isEmpty(contextRef.getSubstepRef())) {
            ContextGbo contextGbo = new ContextGbo();
            contextGbo.setSubstepRef(contextRef.getSubstepRef());
            doObject.setContextGbo(contextGbo);
        }else if(!Utils.isEmpty(contextRef.getRouterSubstepRef())) {
            ContextGbo contextGbo = new ContextGbo();
            contextGbo.setRouterSubstepRef(contextRef.getRouterSubstepRef());
            doObject.setContextGbo(contextGbo);
        }

    }

    public Class<A> getClassA() {
        return classA;
    }
    public void setClassA(Class<A> classA) {
        this.classA = classA;
    }
    public Class<B> getClassB() {
        return classB;
    }
    public void setClassB(Class<B> classB) {
        this.classB = classB;
    }

}
