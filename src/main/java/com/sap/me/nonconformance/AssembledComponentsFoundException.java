package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

import java.util.List;

public class AssembledComponentsFoundException extends BusinessException {

  private static final long serialVersionUID = 1001L;
  /**
   * Every constructor passes this same code, so callers tell this error apart by code, not by
   * message.
   */
  private static final int ERR_CODE = 13207;
  protected String sfcRef;
  protected String refDes;
  protected String componentRef;
  protected List<String> assemblyRefs;

  public AssembledComponentsFoundException() {
    super(ERR_CODE);
  }

  public AssembledComponentsFoundException(Throwable cause) {
    super(ERR_CODE, cause);
  }

  /**
   * sfcRef is not set here and stays null until setSfcRef is called. itemRef is stored as
   * componentRef. The list is stored by reference, not copied.
   */
  public AssembledComponentsFoundException(String refDes, String itemRef, List<String> assemblyRefs) {
    super(ERR_CODE);
    this.refDes = refDes;
    this.componentRef = itemRef;
    this.assemblyRefs = assemblyRefs;
  }

  /**
   * @return the sfcRef
   */
  public String getSfcRef() {
    return sfcRef;
  }

  /**
   * @param sfcRef the sfcRef to set
   */
  public void setSfcRef(String sfcRef) {
    this.sfcRef = sfcRef;
  }

  /**
   * @return the refDes
   */
  public String getRefDes() {
    return refDes;
  }

  /**
   * @param refDes the refDes to set
   */
  public void setRefDes(String refDes) {
    this.refDes = refDes;
  }

  /**
   * @return the componentRef
   */
  public String getComponentRef() {
    return componentRef;
  }

  /**
   * @param componentRef the componentRef to set
   */
  public void setComponentRef(String componentRef) {
    this.componentRef = componentRef;
  }

  /**
   * @return the assemblyRefs
   */
  public List<String> getAssemblyRefs() {
    return assemblyRefs;
  }

  /**
   * @param assemblyRefs the assemblyRefs to set
   */
  public void setAssemblyRefs(List<String> assemblyRefs) {
    this.assemblyRefs = assemblyRefs;
  }

}
