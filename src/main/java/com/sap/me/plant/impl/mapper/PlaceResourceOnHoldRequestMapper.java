/*
 * Maps a request to put a resource on hold to a ChangeStatusResourceDTO and back, choosing the
 * direction from the runtime types of the two objects. Toward the DTO, site, activity and user
 * come from the calling context, and the date-time is created by the invariant date service.
 * Toward the request, only comments, resource and update effect are copied. Any BusinessException
 * raised while mapping reaches the caller wrapped in a BeanMappingException.
 */
package com.sap.me.plant.impl.mapper;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ChangeStatusResourceDTO;
import com.sap.me.plant.PlaceResourceOnHoldRequest;
import com.sap.me.plant.UpdateEffectEnum;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.model.ActivityRef;
import com.zaltero.model.ResourceRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.StatusRef;
import com.zaltero.model.UserRef;

public class PlaceResourceOnHoldRequestMapper<A, B>
    implements BeanMapperInterface<A, B> {

    /**
     * classA and classB are only stored and returned through the accessors; map never reads them.
     */
    private Class classA;
    private Class classB;
    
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

    public void map(A objectA, B objectB, BeanMapperFlag... beanMapperFlags)
        throws BeanMappingException {
        try {
            if (objectA instanceof PlaceResourceOnHoldRequest && objectB instanceof ChangeStatusResourceDTO) {
                mapPlaceResourceOnHoldRequestToChangeStatusResourceDTO((PlaceResourceOnHoldRequest)objectA, (ChangeStatusResourceDTO)objectB);
            }
            else if (objectA instanceof ChangeStatusResourceDTO && objectB instanceof PlaceResourceOnHoldRequest) {
                mapChangeStatusResourceDTOToPlaceResourceOnHoldRequest((ChangeStatusResourceDTO)objectA, (PlaceResourceOnHoldRequest)objectB);
            }
            else {
                throw new BeanMappingException("The types are not supported by this mapper.");
            }
        }
        catch (final BusinessException ex) {
            throw new BeanMappingException(ex);
        }
    }

    private void mapChangeStatusResourceDTOToPlaceResourceOnHoldRequest(
        ChangeStatusResourceDTO objectA, PlaceResourceOnHoldRequest objectB)
        throws BusinessException {
        objectB.setComments(objectA.getComments());
        objectB.setResource(objectA.getResourceRef().getResrce());
        // A DTO with immediate set becomes IMMEDIATE; every other DTO becomes PENDING.
        objectB.setUpdateEffect(objectA.isImmediate() ? UpdateEffectEnum.IMMEDIATE : UpdateEffectEnum.PENDING);
    }

    private void mapPlaceResourceOnHoldRequestToChangeStatusResourceDTO(
        PlaceResourceOnHoldRequest objectA, ChangeStatusResourceDTO objectB)
        throws BusinessException {

        final DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        final String site = CommonMethods.getSite();
        final String activity = CommonMethods.getActivityID();
        // The user comes from a handle built on CommonMethods.getUserRef(), so the UserRef gets
        // only the user part, placed under the current site.
        final UserBOHandle userHandle = new UserBOHandle(CommonMethods.getUserRef());

        final SiteRef siteRef = new SiteRef(site);
        objectB.setSiteRef(siteRef);
        objectB.setActivityRef(new ActivityRef(activity));
        objectB.setResourceRef(new ResourceRef(siteRef, objectA.getResource()));
        // The status ref always carries the fixed code "303" for the current site, whatever the
        // request holds.
        objectB.setStatusRef(new StatusRef("303", siteRef));
        objectB.setUserRef(new UserRef(siteRef, userHandle.getUser()));
        // getUpdateEffect must not return null here, or equals throws. Only IMMEDIATE sets
        // immediate to true, so PENDING maps to false.
        objectB.setImmediate(objectA.getUpdateEffect().equals(UpdateEffectEnum.IMMEDIATE));
        objectB.setComments(objectA.getComments());
        objectB.setDatetimeInterface(dateService.createDateTime());
    }

}
