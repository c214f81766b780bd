/*
 * Extends the basic work instruction data with three lists: custom attribute values, attachment
 * points and translations. Each getter creates an empty ArrayList on first call when its field is
 * null, then returns the live list, so callers can add entries through the getter. The setters
 * store the passed list itself, and a list set to null is replaced by a fresh empty one on the
 * next get. equals and hashCode are inherited, so the lists play no part in identity.
 */
package com.sap.me.productdefinition;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="WorkInstructionConfiguration", propOrder={"customData", "attachmentList", "workInstructionTranslationList"})
public class WorkInstructionConfiguration
  extends WorkInstructionBasicConfiguration
  implements Serializable
{
  private static final long serialVersionUID = 1001L;
  @CollectionElementType(AttributeValue.class)
  protected List<AttributeValue> customData;
  @CollectionElementType(WorkInstructionAttachmentPoint.class)
  protected List<WorkInstructionAttachmentPoint> attachmentList;
  @CollectionElementType(WorkInstructionTranslation.class)
  protected List<WorkInstructionTranslation> workInstructionTranslationList;
  
  public WorkInstructionConfiguration() {}
  
  public WorkInstructionConfiguration(String workInstruction, String revision, boolean currentRevision, String statusRef)
  {
    super(workInstruction, revision, currentRevision, statusRef);
  }
  
  // Never returns null. The list returned is the field itself, so entries the caller adds appear
  // in this object and in its XML output.
  @CollectionElementType(AttributeValue.class)
  public List<AttributeValue> getCustomData()
  {
    if (this.customData == null) {
      this.customData = new ArrayList();
    }
    return this.customData;
  }
  
  @CollectionElementType(WorkInstructionAttachmentPoint.class)
  public List<WorkInstructionAttachmentPoint> getAttachmentList()
  {
    if (this.attachmentList == null) {
      this.attachmentList = new ArrayList();
    }
    return this.attachmentList;
  }
  
  @CollectionElementType(WorkInstructionTranslation.class)
  public List<WorkInstructionTranslation> getWorkInstructionTranslationList()
  {
    if (this.workInstructionTranslationList == null) {
      this.workInstructionTranslationList = new ArrayList();
    }
    return this.workInstructionTranslationList;
  }
  
  // Stores the caller's list reference as is, so later changes to that list are seen here too.
  public void setCustomData(List<AttributeValue> customData)
  {
    this.customData = customData;
  }
  
  public void setAttachmentList(List<WorkInstructionAttachmentPoint> attachmentList)
  {
    this.attachmentList = attachmentList;
  }
  
  public void setWorkInstructionTranslationList(List<WorkInstructionTranslation> workInstructionTranslationList)
  {
    this.workInstructionTranslationList = workInstructionTranslationList;
  }
}
