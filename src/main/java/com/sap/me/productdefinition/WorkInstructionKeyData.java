/*
 * Identifies a work instruction by its ref or by its name-and-revision pair, extending
 * KeyFieldData. Name and revision are the required XML elements, yet equals and hashCode compare
 * only ref, as in WorkInstructionBasicConfiguration. Two key objects with different names but no
 * ref are therefore equal.
 */
package com.sap.me.productdefinition;

import com.sap.me.common.KeyFieldData;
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
@XmlType(name="WorkInstructionKeyData", propOrder={"ref", "workInstruction", "revision"})
public class WorkInstructionKeyData extends KeyFieldData implements Serializable
{
  private static final long serialVersionUID = 1001L;
  @MaxLength(412)
  protected String ref;
  // The XML element is named "WorkInstruction" with a capital W, unlike the field and the element
  // of the same value in WorkInstructionBasicConfiguration; the key pattern and whitespace
  // collapsing match that class.
  @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  @MaxLength(128)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlElement(name="WorkInstruction", required=true)
  protected String workInstruction;
  // Placed in the common namespace, unlike workInstruction, and capped at 20 characters.
  @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  @MaxLength(20)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlElement(namespace="http://www.sap.com/me/common", required=true)
  protected String revision;
  
  public WorkInstructionKeyData() {}
  
  // Builds a key from name and revision alone and leaves ref null. Under the ref-only equals, new
  // WorkInstructionKeyData("A", "1") equals new WorkInstructionKeyData("B", "2") until a ref is
  // set on either.
  public WorkInstructionKeyData(String workInstruction, String revision)
  {
    this.workInstruction = workInstruction;
    this.revision = revision;
  }
  
  public String getRef()
  {
    return this.ref;
  }
  
  public void setRef(String value)
  {
    this.ref = value;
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
  
  // Same rule as WorkInstructionBasicConfiguration.equals: equal non-null refs match, and two null
  // refs match.
  public boolean equals(Object value)
  {
    if (value == null) {
      return false;
    }
    if (!(value instanceof WorkInstructionKeyData)) {
      return false;
    }
    WorkInstructionKeyData compareValue = (WorkInstructionKeyData)value;
    if ((this.ref != null) && (!this.ref.equals(compareValue.getRef()))) {
      return false;
    }
    if ((this.ref == null) && (compareValue.getRef() != null)) {
      return false;
    }
    return true;
  }
  
  public int hashCode()
  {
    int result = 0;
    if (this.ref != null) {
      result += this.ref.hashCode();
    }
    return result;
  }
}
