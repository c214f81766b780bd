/*
 * Copies the fields of a request to change a resource's custom status by work center into a
 * ChangeStatusWCDTO and back. map accepts either argument order and chooses the direction from the
 * runtime types of both objects. Going to the DTO, site, user and activity come from the calling
 * context in CommonMethods, and the request's reference strings are split through BO handles into
 * typed refs. Going back, those typed refs are recombined into handle strings. classA and classB
 * are only held for the mapping framework through their accessors.
 */
package com.sap.me.plant.impl.mapper;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ChangeResourceCustomStatusByWorkCenterRequest;
import com.sap.me.plant.ChangeStatusWCDTO;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.reasoncode.ReasonCodeBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.model.ActivityRef;
import com.zaltero.model.ReasonCodeRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.StatusRef;
import com.zaltero.model.UserRef;
import com.zaltero.model.WorkCenterRef;

/**
 * This class is used to map ChangeResourceCustomStatusByWorkCenterRequest DO to ChangeStatusWCDTO.
 */
public class ChangeResourceCustomStatusByWorkCenterRequestToChangeStatusWCDTOMapper<A,B> 
  implements BeanMapperInterface<A, B>
{
  public ChangeResourceCustomStatusByWorkCenterRequestToChangeStatusWCDTOMapper() {
  }
  
  public static final String _classRevision_ = "$Revision$";
  
  private Class classA;
  private Class classB;
  
  /* (non-Javadoc)
   * @see com.zaltero.frame.mapping.bean.BeanMapperInterface#map(java.lang.Object, java.lang.Object, com.zaltero.frame.mapping.bean.BeanMapperFlag[])
   */
  public void map (A objectA, B objectB, BeanMapperFlag... beanMapperFlags) throws BeanMappingException {
    if (objectA instanceof ChangeResourceCustomStatusByWorkCenterRequest && objectB instanceof ChangeStatusWCDTO) {
      mapDoToDto((ChangeResourceCustomStatusByWorkCenterRequest) objectA, (ChangeStatusWCDTO) objectB);
    } else if (objectA instanceof ChangeStatusWCDTO && objectB instanceof ChangeResourceCustomStatusByWorkCenterRequest) {
      mapDtoToDo((ChangeStatusWCDTO) objectA, (ChangeResourceCustomStatusByWorkCenterRequest) objectB);
    } else {
      throw new BeanMappingException("The types are not supported by this mapper.");
    }
  }

  /**
   * Every ref built here shares one SiteRef for the current site, so the request's work center and
   * reason code strings only contribute their key parts and not their own site.
   */
  private void mapDoToDto(ChangeResourceCustomStatusByWorkCenterRequest doObject, ChangeStatusWCDTO dtoObject) {
    SiteRef siteRef = new SiteRef(CommonMethods.getSite());
    dtoObject.setComments(doObject.getComments());
    dtoObject.setSiteRef(siteRef);
    dtoObject.setUserRef(new UserRef(siteRef, CommonMethods.getUserId()));
    dtoObject.setStatusRef(new StatusRef(doObject.getStatus(), siteRef));
    WorkCenterBOHandle wcHandle = new WorkCenterBOHandle(doObject.getWorkCenterRef());
    dtoObject.setWorkCenterRef(new WorkCenterRef(wcHandle.getWorkCenter(), siteRef));
    dtoObject.setDatetimeInterface(doObject.getDateTime());
    dtoObject.setImmediate(doObject.isImmediate());
    dtoObject.setActivityRef(new ActivityRef(CommonMethods.getActivityID()));
    // The handle parses the reason code reference string into reason code and category, which are
    // copied with the shared site into a new ReasonCodeRef.
    ReasonCodeBOHandle reasonCodeHandle = new ReasonCodeBOHandle(doObject.getReasonCodeRef());
    ReasonCodeRef reasonCodeRef = new ReasonCodeRef();
    reasonCodeRef.setSiteRef(siteRef);
    reasonCodeRef.setReasonCode(reasonCodeHandle.getReasonCode());
    reasonCodeRef.setCategory(reasonCodeHandle.getCategory());
    dtoObject.setReasonCodeRef(reasonCodeRef);
  }

  private void mapDtoToDo(ChangeStatusWCDTO dtoObject, ChangeResourceCustomStatusByWorkCenterRequest doObject) {
    doObject.setComments(dtoObject.getComments());
    doObject.setDateTime(dtoObject.getDatetimeInterface());
    doObject.setImmediate(dtoObject.isImmediate());
    ReasonCodeRef reasonCodeRef = dtoObject.getReasonCodeRef();
    // If no handle can be built from the DTO's site, reason code and category, the request gets a
    // null reason code reference instead of failing the whole mapping.
    try
    {
      ReasonCodeBOHandle reasonCodeHandle = new ReasonCodeBOHandle(reasonCodeRef.getSiteRef().getSite(), reasonCodeRef.getReasonCode(), reasonCodeRef.getCategory());
      doObject.setReasonCodeRef(reasonCodeHandle.getValue());
    }
    catch(BasicBOBeanException e)
    {
      doObject.setReasonCodeRef(null);
    }
    // Status and work center are read without null checks, so the DTO must carry a StatusRef and a
    // WorkCenterRef with its SiteRef set.
    doObject.setStatus(dtoObject.getStatusRef().getStatus());
    WorkCenterBOHandle wcHandle = new WorkCenterBOHandle(dtoObject.getWorkCenterRef().getSiteRef().getSite(),dtoObject.getWorkCenterRef().getWorkCenter());
    doObject.setWorkCenterRef(wcHandle.getValue());
  }

  /**
   * Returns the classA.
   * 
   * @return The classA
   */
  public Class getClassA() {
    return classA;
  }

  /**
   * @param classA
   *          The classA to set.
   */
  public void setClassA(Class classA) {
    this.classA = classA;
  }

  /**
   * Returns the classB.
   * 
   * @return The classB
   */
  public Class getClassB() {
    return classB;
  }

  /**
   * @param classB
   *          The classB to set.
   */
  public void setClassB(Class classB) {
    this.classB = classB;
  }
}
