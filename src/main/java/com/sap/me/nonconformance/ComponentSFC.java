package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ComponentSFC complex type.
 * <p>
 * <pre>
 * &lt;complexType name="ComponentSFC">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="item" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="itemRevision" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="itemDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentSFC", propOrder = { "sfc", "item", "itemRevision", "itemDescription" })
public class ComponentSFC implements Serializable {

  private static final long serialVersionUID = 1001L;
  // Uppercase only, up to 128 characters. Unlike item, it allows '#' but not ':'. Lowercase input
  // fails the pattern rather than being uppercased.
  @XmlElement(required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(128)
  @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
  protected String sfc;
  // Uppercase only, up to 128 characters; it may contain ':' but not '#'.
  @XmlElement(required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(128)
  @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
  protected String item;
  // At most 20 characters; neither '#' nor ':' is allowed.
  @XmlElement(required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(20)
  @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String itemRevision;
  // Optional, up to 40 characters, and not whitespace-collapsed.
  @MaxLength(40)
  protected String itemDescription;

  /**
   * Default ctor.
   * 
   */
  public ComponentSFC() {
    // Default ctor
  }

  /**
   * Ctor with specified parameters.
   * 
   * @param sfc SFC
   * @param item Item
   * @param itemRev Item Revision
   */
  public ComponentSFC(String sfc, String item, String itemRev) {
    // Sets the three required fields; itemDescription stays null.
    this.sfc = sfc;
    this.item = item;
    this.itemRevision = itemRev;
  }

  /**
   * Gets the value of the sfc property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSfc() {
    return sfc;
  }

  /**
   * Sets the value of the sfc property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setSfc(String value) {
    this.sfc = value;
  }

  /**
   * Gets the value of the item property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getItem() {
    return item;
  }

  /**
   * Sets the value of the item property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setItem(String value) {
    this.item = value;
  }

  /**
   * Gets the value of the itemRevision property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getItemRevision() {
    return itemRevision;
  }

  /**
   * Sets the value of the itemRevision property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setItemRevision(String value) {
    this.itemRevision = value;
  }

  /**
   * Gets the value of the itemDescription property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getItemDescription() {
    return itemDescription;
  }

  /**
   * Sets the value of the itemDescription property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setItemDescription(String value) {
    this.itemDescription = value;
  }

}
