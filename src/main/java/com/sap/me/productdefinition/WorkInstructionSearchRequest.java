/*
 * Carries a work instruction name and an optional revision for a search. Only the name is marked
 * required in XML. Both fields use the same upper-case key pattern, length caps and whitespace
 * collapsing as WorkInstructionKeyData.
 */
package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="WorkInstructionSearchRequest", propOrder={"workInstruction", "revision"})
public class WorkInstructionSearchRequest
  implements Serializable
{
  private static final long serialVersionUID = 1001L;
  @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  @MaxLength(128)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlElement(required=true)
  protected String workInstruction;
  // No required flag on revision, so it may be left null.
  @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  @MaxLength(20)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String revision;
  
  public WorkInstructionSearchRequest() {}
  
  // Fills only the name; set the revision afterwards through setRevision when it is needed.
  public WorkInstructionSearchRequest(String workInstruction)
  {
    this.workInstruction = workInstruction;
  }
  
  public String getWorkInstruction()
  {
    return this.workInstruction;
  }
  
  public void setWorkInstruction(String value)
  {
    this.workInstruction = value;
  }
  
  public String getRevision()
  {
    return this.revision;
  }
  
  public void setRevision(String value)
  {
    this.revision = value;
  }
}
