package com.sap.me.datacollection;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * No constructor is declared, so the default no-argument one serves JAXB; xmlData is not marked
 * required and may be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetChartDataForMIIResponse", propOrder = {
    "xmlData"
})
public class GetChartDataForMIIResponse implements Serializable {
	private static final long serialVersionUID = 1001L;

  protected String xmlData;

  /**
   * Gets the value of the xmlData property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getXmlData() {
      return xmlData;
  }

  /**
   * Sets the value of the xmlData property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setXmlData(String value) {
      this.xmlData = value;
  }

}
