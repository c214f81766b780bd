/*
 * Holds the header data of a work instruction: its identifying name and revision, whether it is
 * the current revision, its status, text or URL content, and optional display and tracking flags.
 * JAXB binds the fields directly in propOrder order, and WorkInstructionConfiguration and
 * WorkInstructionFullConfiguration build on this class. Identity rests on ref alone: equals and
 * hashCode ignore every other field. Two objects with the same ref therefore compare equal even
 * when their name, revision or flags differ.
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
@XmlType(name="WorkInstructionBasicConfiguration", propOrder={"ref", "workInstruction", "revision", "currentRevision", "statusRef", "status", "description", "url", "instructionData", "simpleInstruction", "trackViewing", "required", "changeAlert", "newWindow", "erpWI", "erpFilename"})
public class WorkInstructionBasicConfiguration implements Serializable
{
  private static final long serialVersionUID = 1001L;
  @MaxLength(412)
  protected String ref;
  // The key pattern allows only upper-case letters, digits, space and the listed punctuation, so
  // lower-case input such as "wi1" does not match. CollapsedStringAdapter trims and collapses
  // inner whitespace on unmarshal, so " A  B " is read as "A B".
  @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  @MaxLength(128)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlElement(required=true)
  protected String workInstruction;
  // Same key pattern and whitespace handling as workInstruction, but capped at 20 characters
  // instead of 128.
  @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  @MaxLength(20)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlElement(required=true)
  protected String revision;
  // Primitive, so unlike the Boolean flags below it cannot be unset and defaults to false.
  protected boolean currentRevision;
  // statusRef is required in XML, while status holds a ProductDefinitionStatus object next to it;
  // nothing in this class keeps the two in step.
  @XmlElement(required=true)
  @MaxLength(412)
  protected String statusRef;
  protected ProductDefinitionStatus status;
  @MaxLength(40)
  protected String description;
  @MaxLength(1024)
  protected String url;
  @MaxLength(1024)
  protected String instructionData;
  // The six optional flags are wrapper Booleans where null means not given, and each has both an
  // is- and a get-accessor returning the same field.
  protected Boolean simpleInstruction;
  protected Boolean trackViewing;
  protected Boolean required;
  protected Boolean changeAlert;
  protected Boolean newWindow;
  protected Boolean erpWI;
  @MaxLength(256)
  protected String erpFilename;
  
  public WorkInstructionBasicConfiguration() {}
  
  // Fills the three XML-required strings and the primitive flag; ref stays null, which matters for
  // equals.
  public WorkInstructionBasicConfiguration(String workInstruction, String revision, boolean currentRevision, String statusRef)
  {
    this.workInstruction = workInstruction;
    this.revision = revision;
    this.currentRevision = currentRevision;
    this.statusRef = statusRef;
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
  
  public boolean isCurrentRevision()
  {
    return this.currentRevision;
  }
  
  public void setCurrentRevision(boolean value)
  {
    this.currentRevision = value;
  }
  
  public String getStatusRef()
  {
    return this.statusRef;
  }
  
  public void setStatusRef(String value)
  {
    this.statusRef = value;
  }
  
  public ProductDefinitionStatus getStatus()
  {
    return this.status;
  }
  
  public void setStatus(ProductDefinitionStatus value)
  {
    this.status = value;
  }
  
  public String getDescription()
  {
    return this.description;
  }
  
  public void setDescription(String value)
  {
    this.description = value;
  }
  
  public String getUrl()
  {
    return this.url;
  }
  
  public void setUrl(String value)
  {
    this.url = value;
  }
  
  public String getInstructionData()
  {
    return this.instructionData;
  }
  
  public void setInstructionData(String value)
  {
    this.instructionData = value;
  }
  
  public Boolean isSimpleInstruction()
  {
    return this.simpleInstruction;
  }
  
  public void setSimpleInstruction(Boolean value)
  {
    this.simpleInstruction = value;
  }
  
  public Boolean isTrackViewing()
  {
    return this.trackViewing;
  }
  
  public void setTrackViewing(Boolean value)
  {
    this.trackViewing = value;
  }
  
  public Boolean isRequired()
  {
    return this.required;
  }
  
  public void setRequired(Boolean value)
  {
    this.required = value;
  }
  
  public Boolean isChangeAlert()
  {
    return this.changeAlert;
  }
  
  public void setChangeAlert(Boolean value)
  {
    this.changeAlert = value;
  }
  
  public Boolean isNewWindow()
  {
    return this.newWindow;
  }
  
  public void setNewWindow(Boolean value)
  {
    this.newWindow = value;
  }
  
  public Boolean isErpWI()
  {
    return this.erpWI;
  }
  
  public void setErpWI(Boolean value)
  {
    this.erpWI = value;
  }
  
  public String getErpFilename()
  {
    return this.erpFilename;
  }
  
  public void setErpFilename(String value)
  {
    this.erpFilename = value;
  }
  
  // These get-form accessors repeat the is-forms above. JavaBeans rules recognise the is-prefix
  // only for primitive boolean, so bean tooling uses these.
  public Boolean getSimpleInstruction()
  {
    return this.simpleInstruction;
  }
  
  public Boolean getTrackViewing()
  {
    return this.trackViewing;
  }
  
  public Boolean getRequired()
  {
    return this.required;
  }
  
  public Boolean getChangeAlert()
  {
    return this.changeAlert;
  }
  
  public Boolean getNewWindow()
  {
    return this.newWindow;
  }
  
  public Boolean getErpWI()
  {
    return this.erpWI;
  }
  
  // Any two instances with equal non-null refs match, and two instances whose refs are both null
  // also match, for example two unsaved objects built with different names. The instanceof check
  // admits subclasses, so a WorkInstructionConfiguration can equal a
  // WorkInstructionBasicConfiguration with the same ref.
  public boolean equals(Object value)
  {
    if (value == null) {
      return false;
    }
    if (!(value instanceof WorkInstructionBasicConfiguration)) {
      return false;
    }
    WorkInstructionBasicConfiguration compareValue = (WorkInstructionBasicConfiguration)value;
    // With a non-null ref on this side, String.equals decides, and it also returns false when the
    // other ref is null.
    if ((this.ref != null) && (!this.ref.equals(compareValue.getRef()))) {
      return false;
    }
    // A null ref on this side matches only a null ref on the other side.
    if ((this.ref == null) && (compareValue.getRef() != null)) {
      return false;
    }
    return true;
  }
  
  // Kept consistent with equals by deriving the hash from ref alone. Every object without a ref
  // hashes to 0.
  public int hashCode()
  {
    int result = 0;
    if (this.ref != null) {
      result += this.ref.hashCode();
    }
    return result;
  }
}
