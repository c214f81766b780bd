package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ComponentIdentifier complex type.
 * <p>
 * <pre>
 * &lt;complexType name="ComponentIdentifier">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="refDes" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="componentRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="assemblyRefs" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="removedAssemblyRefs" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentIdentifier", propOrder = { "refDes", "componentRef", "assemblyRefs", "removedAssemblyRefs" })
public class ComponentIdentifier implements Serializable {

  private static final long serialVersionUID = 1001L;
  // Collapsed on unmarshal. Up to 36 characters matching the key pattern, which allows lowercase
  // letters and spaces.
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(36)
  @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String refDes;
  // Optional reference of type ITEM, up to 412 characters.
  @MaxLength(412)
  @ReferenceType("ITEM")
  protected String componentRef;
  // Null until first read through the getter or replaced by the setter.
  @MaxLength(412)
  @CollectionElementType(java.lang.String.class)
  protected List<String> assemblyRefs;
  // Same lazy null handling as assemblyRefs.
  @MaxLength(412)
  @CollectionElementType(java.lang.String.class)
  protected List<String> removedAssemblyRefs;

  /**
   * Gets the value of the refDes property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getRefDes() {
    return refDes;
  }

  /**
   * Sets the value of the refDes property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setRefDes(String value) {
    this.refDes = value;
  }

  /**
   * Gets the value of the componentRef property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getComponentRef() {
    return componentRef;
  }

  /**
   * Sets the value of the componentRef property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setComponentRef(String value) {
    this.componentRef = value;
  }

  /**
   * Gets the value of the assemblyRefs property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getAssemblyRefs().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link String }
   * 
   * 
   */
  @CollectionElementType(java.lang.String.class)
  public List<String> getAssemblyRefs() {
    // Creates an empty list on first access, so the getter never returns null. A plain read
    // therefore turns an absent list into an empty one. The result is live, so edits change this
    // object.
    if (assemblyRefs == null) {
      assemblyRefs = new ArrayList<String>();
    }
    return this.assemblyRefs;
  }

  /**
   * Gets the value of the removedAssemblyRefs property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getRemovedAssemblyRefs().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link String }
   * 
   * 
   */
  @CollectionElementType(java.lang.String.class)
  public List<String> getRemovedAssemblyRefs() {
    // Same lazy creation as getAssemblyRefs. Edits to the returned list change this object.
    if (removedAssemblyRefs == null) {
      removedAssemblyRefs = new ArrayList<String>();
    }
    return this.removedAssemblyRefs;
  }

  /**
   * @param assemblyRefs the assemblyRefs to set
   */
  public void setAssemblyRefs(List<String> assemblyRefs) {
    // Stores the caller's list itself, so later changes to it show through. Passing null restores
    // lazy creation on the next get.
    this.assemblyRefs = assemblyRefs;
  }

  /**
   * @param removedAssemblyRefs the removedAssemblyRefs to set
   */
  public void setRemovedAssemblyRefs(List<String> removedAssemblyRefs) {
    // Same rule as setAssemblyRefs: the list is stored by reference, and null resets it.
    this.removedAssemblyRefs = removedAssemblyRefs;
  }
}
