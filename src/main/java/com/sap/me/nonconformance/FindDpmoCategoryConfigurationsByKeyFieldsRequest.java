package com.sap.me.nonconformance;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request data for the FindDpmoCategoryConfigurationsByKeyFields maintenance action. *
 *
 *
 * <p>Java class for FindDpmoCategoryConfigurationsByKeyFieldsRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FindDpmoCategoryConfigurationsByKeyFieldsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dpmoCategory" type="{}DpmoCategoryKeyFields" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "FindDpmoCategoryConfigurationsByKeyFieldsRequest",
    propOrder = {"dpmoCategory"})
public class FindDpmoCategoryConfigurationsByKeyFieldsRequest implements Serializable {

  // Changing this value makes instances serialized earlier unreadable.
  private static final long serialVersionUID = 1001L;

  // The category's name, as the key fields of a category hold it. The schema names
  // DpmoCategoryKeyFields with minOccurs 0, so null is allowed.
  protected String dpmoCategory;

  /** @return the dpmoCategory */
  public String getDpmoCategory() {
    return dpmoCategory;
  }

  /** @param value the dpmoCategory to set */
  public void setDpmoCategory(String value) {
    this.dpmoCategory = value;
  }
}
