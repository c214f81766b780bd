/*
 * One row of a component list: a BOM component to assemble for an SFC at an operation step, with
 * quantities, location and display fields. ComponentListDelegate builds these rows by copying
 * fields from each assembly component and its identifiers, and it keeps both source objects on the
 * row. Natural ordering puts usable rows ahead of disabled ones, where a row is disabled when
 * qtyRemaining is zero or assyDataType is "NONE". Identity depends only on site, SFC, operation
 * and revision, BOM component and revision, and sequence. ComponentListDTOComparator refines the
 * order by chosen columns after this natural order.
 */
package com.sap.me.production;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * ComponentListDTO is the component list data.
 */
public class ComponentListDTO implements Serializable, Comparable
{
  static Logger logger = Logger.getLogger(ComponentListDTO.class);

  private static final long serialVersionUID = 368325002573987612L;

  /**
   * Compared with BigDecimal.equals, which also checks scale, so only a zero of scale 0 matches. A
   * value of 0 matches, but 0.00 does not.
   */
  static final BigDecimal ZERO = (BigDecimal.valueOf(0));

  private String sfc;
  private String sfcRef;
  private String site;
  private BigDecimal sequence;
  private String bomComp;
  private String bomCompRev;
  private String bomCompRef;
  private String stepID;
  private String component;
  private String revision;
  private String revisionFieldToDisplay;
  private String description;
  private BigDecimal qtyToAssemble;
  private BigDecimal qtyRequired;
  private BigDecimal qtyRemaining;
  private String refDes;
  private String location;
  private String useItemDefaults;
  private String testPart;
  private boolean hasAlternates;
  private String assyDataType;
  private String operation;
  private String operationRev;
  private String operationRef;
  private String operationStepID;
  /**
   * Set either directly, or from component and revision joined by a slash through the two-argument
   * setter.
   */
  private String componentWithRevision;
  /**
   * Separate from isDisabled(): compareTo and the comparator never read this flag, so setting it
   * does not move a row in sorted order.
   */
  private boolean isDisabledRow = false;
  private BigDecimal lotSize;
  private boolean isPanelized = false;
  private String workCenter;
  /**
   * These three default to an empty string rather than null, so readers see "" until a setter
   * runs.
   */
  private String phantomComponent = "";
  private String componentType = "";
  private boolean enableBomAlternateUsage;
  private String disassembleOperation = "";

  private List<String> sfcRefList;

  public List<String> getSfcRefList() {
    return sfcRefList;
  }

  public void setSfcRefList(List<String> sfcRefList) {
    this.sfcRefList = sfcRefList;
  }


  public String getWorkCenter() {
    return workCenter;
  }

  public void setWorkCenter(String workCenter) {
    this.workCenter = workCenter;
  }

  public void setDisassembleOperation(String disassembleOperation) {
    this.disassembleOperation = disassembleOperation;
  }

  public String getDisassembleOperation() {
    return disassembleOperation;
  }

  public void  setEnableBomAlternateUsage(boolean enableBomAlternateUsage) {
    this.enableBomAlternateUsage = enableBomAlternateUsage;
  }

  public boolean getEnableBomAlternateUsage() {
    return enableBomAlternateUsage;
  }

  public String getOperationRef() {
    return operationRef;
  }

  public void setOperationRef(String operationRef) {
    this.operationRef = operationRef;
  }

  public String getBomCompRef() {
    return bomCompRef;
  }

  public void setBomCompRef(String bomCompRef) {
    this.bomCompRef = bomCompRef;
  }

  public boolean isPanelized() {
    return isPanelized;
  }

  public void setPanelized(boolean isPanelized) {
    this.isPanelized = isPanelized;
  }

  public BigDecimal getLotSize() {
    return lotSize;
  }

  public void setLotSize(BigDecimal lotSize) {
    this.lotSize = lotSize;
  }

  public boolean isDisabledRow()
  {
    return isDisabledRow;
  }

  public void setDisabledRow(boolean isDisabledRow)
  {
    this.isDisabledRow = isDisabledRow;
  }

  /**
   * Stores the value as given. The two-argument overload builds the value instead.
   */
  public void setOperationStepID(String operationStepID)
  {
    this.operationStepID = operationStepID;
  }

  public void setComponentWithRevision(String componentWithRevision)
  {
    this.componentWithRevision = componentWithRevision;
  }

  public String getOperationStepID()
  {
    return operationStepID;
  }

  /**
   * Builds "operation/stepID", so "OP1" and "10" give "OP1/10". If either part is null, the
   * earlier value is kept unchanged, not cleared.
   */
  public void setOperationStepID(String operation, String stepID)
  {
    if ( operation != null && stepID != null)
    {
      StringBuffer buf = new StringBuffer(operation);
      buf.append("/");
      buf.append(stepID);
      operationStepID = buf.toString();
    }
  }

  public String getSite()
  {
    return site;
  }

  public void setSite(String site)
  {
    this.site = site;
  }

  public String getStepID()
  {
    return stepID;
  }

  public void setStepID(String stepID)
  {
    this.stepID = stepID;
  }

  public BigDecimal getSequence()
  {
    return sequence;
  }

  public void setSequence(BigDecimal sequence)
  {
    this.sequence = sequence;
  }

  public String getBomComp()
  {
    return bomComp;
  }

  public void setBomComp(String bomComp)
  {
    this.bomComp = bomComp;
  }

  public String getBomCompRev()
  {
    return bomCompRev;
  }

  public void setBomCompRev(String bomCompRev)
  {
    this.bomCompRev = bomCompRev;
  }

  public String getSfc()
  {
    return sfc;
  }

  public void setSfc(String sfc)
  {
    this.sfc = sfc;
  }

  public String getComponent()
  {
    return component;
  }

  public void setComponent(String component)
  {
    this.component = component;
  }

  public String getRevision()
  {
    return revision;
  }

  public void setRevision(String revision)
  {
    this.revision = revision;
  }

  public String getRevisionFieldToDisplay()
  {
    return revisionFieldToDisplay;
  }

  public void setRevisionFieldToDisplay(String revisionFieldToDisplay)
  {
    this.revisionFieldToDisplay = revisionFieldToDisplay;
  }

  public String getComponentWithRevision()
  {
    return componentWithRevision;
  }

  /**
   * Uses plain string concatenation with no null check, so component "C1" and revision null give
   * "C1/null".
   */
  public void setComponentWithRevision(String component, String revision)
  {
    componentWithRevision = component + "/" + revision;
  }

  public BigDecimal getQtyToAssemble()
  {
    return qtyToAssemble;
  }

  public void setQtyToAssemble(BigDecimal qtyToAssemble)
  {
    this.qtyToAssemble = qtyToAssemble;
  }

  public BigDecimal getQtyRequired()
  {
    return qtyRequired;
  }

  public void setQtyRequired(BigDecimal qtyRequired)
  {
    this.qtyRequired = qtyRequired;
  }

  public BigDecimal getQtyRemaining()
  {
    return qtyRemaining;
  }

  public void setQtyRemaining(BigDecimal qtyRemaining)
  {
    this.qtyRemaining = qtyRemaining;
  }

  public String getRefDes()
  {
    return refDes;
  }

  public void setRefDes(String refDes)
  {
    this.refDes = refDes;
  }

  public String getLocation()
  {
    return location;
  }

  public void setLocation(String location)
  {
    this.location = location;
  }

  public String getUseItemDefaults()
  {
    return useItemDefaults;
  }

  public void setUseItemDefaults(String useItemDefaults)
  {
    this.useItemDefaults = useItemDefaults;
  }

  public String getTestPart()
  {
    return testPart;
  }

  public void setTestPart(String testPart)
  {
    this.testPart = testPart;
  }

  public boolean isHasAlternates()
  {
    return hasAlternates;
  }

  public void setHasAlternates(boolean hasAlternates)
  {
    this.hasAlternates = hasAlternates;
  }

  public String getAssyDataType()
  {
    return assyDataType;
  }

  public void setAssyDataType(String assyDataType)
  {
    this.assyDataType = assyDataType;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getOperation()
  {
    return operation;
  }

  public void setOperation(String operation)
  {
    this.operation = operation;
  }

  public String getOperationRev()
  {
    return operationRev;
  }

  public void setOperationRev(String operationRev)
  {
    this.operationRev = operationRev;
  }

  /**
   * Filled by ComponentListDelegate.getComponentList with the assembly component this row came
   * from and the identifier entry it was copied from.
   */
  AssemblyComponentDTO assemblyComponentDTO;
  AssembleComponentsIdentifierDTO assembleComponentsIdentifierDTO;

  public AssemblyComponentDTO getAssemblyComponentDTO()
  {
    return assemblyComponentDTO;
  }

  public void setAssemblyComponentDTO(AssemblyComponentDTO assemblyComponentDTO)
  {
    this.assemblyComponentDTO = assemblyComponentDTO;
  }

  public AssembleComponentsIdentifierDTO getAssembleComponentsIdentifierDTO()
  {
    return assembleComponentsIdentifierDTO;
  }

  public void setAssembleComponentsIdentifierDTO(AssembleComponentsIdentifierDTO assembleComponentsIdentifierDTO)
  {
    this.assembleComponentsIdentifierDTO = assembleComponentsIdentifierDTO;
  }

  public String getSfcRef()
  {
    return sfcRef;
  }

  public void setSfcRef(String sfcRef)
  {
    this.sfcRef = sfcRef;
  }

  public String getPhantomComponent()
  {
    return phantomComponent;
  }

  public void setPhantomComponent(String phantomComponent)
  {
    this.phantomComponent = phantomComponent;
  }

  public String getComponentType()
  {
    return componentType;
  }

  public void setComponentType(String componentType)
  {
    this.componentType = componentType;
  }

  /**
   * Two rows are equal when site, SFC, operation, operation revision, BOM component, its revision
   * and sequence all match, with null equal to null. Quantities, flags and display fields are
   * ignored.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ComponentListDTO that = (ComponentListDTO) o;

    if (site != null ? !site.equals(that.site) : that.site != null) return false;
    if (sfc != null ? !sfc.equals(that.sfc) : that.sfc != null) return false;
    if (operation != null ? !operation.equals(that.operation) : that.operation != null) return false;
    if (operationRev != null ? !operationRev.equals(that.operationRev) : that.operationRev != null) return false;
    if (bomComp != null ? !bomComp.equals(that.bomComp) : that.bomComp != null) return false;
    if (bomCompRev != null ? !bomCompRev.equals(that.bomCompRev) : that.bomCompRev != null) return false;
    // BigDecimal.equals is scale-sensitive, so sequences 10 and 10.0 are not equal.
    if (sequence != null ? !sequence.equals(that.sequence) : that.sequence != null) return false;

    return true;
  }

  /**
   * Hashes a subset of the fields equals compares and leaves out operation and operationRev. Equal
   * rows therefore still hash alike. Each null field adds 0 before the next multiply by 31.
   */
  public int hashCode() {
    int result = (site != null ? site.hashCode() : 0);
    result = 31 * result + (sfc != null ? sfc.hashCode() : 0);
    result = 31 * result + (sequence != null ? sequence.hashCode() : 0);
    result = 31 * result + (bomComp != null ? bomComp.hashCode() : 0);
    result = 31 * result + (bomCompRev != null ? bomCompRev.hashCode() : 0);
    return result;
  }

  /**
   * Orders only by disabled state: an enabled row sorts before a disabled one, and two rows in the
   * same state compare as 0. This ordering is coarser than equals. The cast runs before the null
   * test, so a non-ComponentListDTO argument fails with ClassCastException.
   */
  public int compareTo(Object obj) {
    ComponentListDTO another = (ComponentListDTO)obj;
    // A null argument makes this row sort after it.
    if (another == null)
      return 1;

    if (isDisabled() && another.isDisabled())
    {
      return 0;
    }
    else if ((!isDisabled()) && (!another.isDisabled()))
    {
      return 0;
    }
    else if (isDisabled() && !another.isDisabled())
    {
      // Here this row is disabled and the other is not, so this row goes later. The else branch
      // covers the reverse case.
      return 1;
    }
    else
    {
      return -1;
    }
  }

  /**
   * A row counts as disabled when nothing remains to assemble or its assembly data type is "NONE".
   * The check is computed fresh from current field values on each call.
   */
  public boolean isDisabled()
  {
    // Both tests are written constant-first, so a null qtyRemaining or assyDataType yields false.
    // With qtyRemaining 5 and assyDataType "NONE", the row is still disabled.
    if ( ZERO.equals(qtyRemaining) || "NONE".equals(assyDataType))
    {
      return true;
    }
    else
    {
      return false;
    }
  }
}
