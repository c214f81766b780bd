package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for inspectionGroupData complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "inspectionGroupData",
    propOrder = {"inspectionGroupRef", "inspectionGroupRouterStepRef"})
public class InspectionGroupData implements Serializable {
  // The XML type name begins with a lower-case letter, unlike the class; the annotation, not the
  // class name, decides the schema name.
  private static final long serialVersionUID = 1001L;

  // Both elements are optional and no constructor sets them, so a new instance holds two nulls.
  @MaxLength(412)
  protected String inspectionGroupRef;

  @MaxLength(412)
  protected String inspectionGroupRouterStepRef;

  /** Gets the value of the inspectionGroupRef property. */
  public String getInspectionGroupRef() {
    return inspectionGroupRef;
  }

  /** Sets the value of the inspectionGroupRef property. */
  public void setInspectionGroupRef(String value) {
    this.inspectionGroupRef = value;
  }

  /** Gets the value of the inspectionGroupRouterStepRef property. */
  public String getInspectionGroupRouterStepRef() {
    return inspectionGroupRouterStepRef;
  }

  /** Sets the value of the inspectionGroupRouterStepRef property. */
  public void setInspectionGroupRouterStepRef(String value) {
    this.inspectionGroupRouterStepRef = value;
  }
}
