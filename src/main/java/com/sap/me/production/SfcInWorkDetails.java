/*
 * Describes an SFC's in-work state at one routing step: router, operation, step ID, quantity in
 * work, paused and rework flags, and optional work center, start time and owner. The six-argument
 * constructor sets the required data and both flags, and the remaining fields are filled
 * afterwards through setters.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Element order here fixes the XML sequence; adding a field means adding it to propOrder too, or
 * JAXB rejects the mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  name = "SfcInWorkDetails",
  propOrder = {
    "routerRef",
    "operationRef",
    "stepId",
    "quantityInWork",
    "paused",
    "workCenterRef",
    "rework",
    "dateStarted",
    "ownerRef"
  }
)
public class SfcInWorkDetails implements Serializable {

  private static final long serialVersionUID = 1001L;

  @XmlElement(required = true)
  @MaxLength(412)
  protected String routerRef;

  @XmlElement(required = true)
  @MaxLength(412)
  protected String operationRef;

  // The step ID is limited to 6 characters and is whitespace-collapsed on unmarshal. Its pattern
  // is the same as the one on SfcIdHistory.previousSfc except that it leaves out '#'.
  @XmlElement(required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(6)
  @KeyField(
    pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$"
  )
  protected String stepId;

  @XmlElement(required = true)
  @MinLength(0)
  protected BigDecimal quantityInWork;

  // Primitive boolean, so it defaults to false and can never be null; the same holds for rework.
  protected boolean paused;

  @MaxLength(412)
  protected String workCenterRef;

  protected boolean rework;

  // Marshalled as a string through Adapter1; null when no start time is known.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  protected DateTimeInterface dateStarted;

  @MaxLength(412)
  protected String ownerRef;

  public SfcInWorkDetails() {}

  // Leaves workCenterRef, dateStarted and ownerRef null; set them afterwards if they are needed.
  public SfcInWorkDetails(
      String routerRef,
      String operationRef,
      String stepId,
      BigDecimal quantityInWork,
      boolean paused,
      boolean rework) {
    this.routerRef = routerRef;
    this.operationRef = operationRef;
    this.stepId = stepId;
    this.quantityInWork = quantityInWork;
    this.paused = paused;
    this.rework = rework;
  }

  public String getRouterRef() {
    return routerRef;
  }

  public void setRouterRef(String value) {
    this.routerRef = value;
  }

  public String getOperationRef() {
    return operationRef;
  }

  public void setOperationRef(String value) {
    this.operationRef = value;
  }

  public String getStepId() {
    return stepId;
  }

  public void setStepId(String value) {
    this.stepId = value;
  }

  public BigDecimal getQuantityInWork() {
    return quantityInWork;
  }

  public void setQuantityInWork(BigDecimal value) {
    this.quantityInWork = value;
  }

  public boolean isPaused() {
    return paused;
  }

  public void setPaused(boolean value) {
    this.paused = value;
  }

  public String getWorkCenterRef() {
    return workCenterRef;
  }

  public void setWorkCenterRef(String value) {
    this.workCenterRef = value;
  }

  public boolean isRework() {
    return rework;
  }

  public void setRework(boolean value) {
    this.rework = value;
  }

  public DateTimeInterface getDateStarted() {
    return dateStarted;
  }

  public void setDateStarted(DateTimeInterface value) {
    this.dateStarted = value;
  }

  public String getOwnerRef() {
    return ownerRef;
  }

  public void setOwnerRef(String value) {
    this.ownerRef = value;
  }
}
