package com.sap.me.plant;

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
 * <p>Java class for FindSiteConfigurationByNameRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSiteConfigurationByNameRequest", propOrder = {"site"})
public class FindSiteConfigurationByNameRequest implements Serializable {

  // Fixed at 1001. Changing it breaks deserialization of instances written under the old value.
  private static final long serialVersionUID = 1001;

  // Bound in the common namespace from the annotation, not the type's default. An unqualified
  // element would not bind and the field would stay null. On unmarshal, whitespace is trimmed and
  // collapsed, so " PL  01 " becomes "PL 01". Declared maximum of 6 characters. The key pattern
  // admits uppercase letters, digits, space and the listed symbols, so "pl01" does not match.
  @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(6)
  @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String site;

  /**
   * Constructor required by JAXB
   */
  public FindSiteConfigurationByNameRequest() {
  }

  /**
   * Constructors
   * 
   * @param site site name
   */
  public FindSiteConfigurationByNameRequest(String site) {
    this.site = site;
  }

  /**
   * <p>Returns property value for <strong>site</strong>.</p>
   * <p>Site</p>
   * @return value - Value for property 'site'.
   */
  public String getSite() {
    return site;
  }

  /**
   * <p>Sets property value for <strong>site</strong>.</p>
   * @param value - Value to set for property 'site'.
   */
  public void setSite(String value) {
    this.site = value;
  }

}
