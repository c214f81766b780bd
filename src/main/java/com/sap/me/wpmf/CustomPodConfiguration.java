package com.sap.me.wpmf;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CustomPodConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomPodConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="customPodName" minOccurs="1" maxOccurs="1"/>
 *         &lt;element name="customPodType" minOccurs="0" maxOccurs="1"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomPodConfiguration", propOrder = {
		"customPodName",
		"customPodType"
})
public class CustomPodConfiguration implements Serializable {

	// Changing this value stops earlier serialized instances from deserializing.
	private static final long serialVersionUID = 1001L;
	// Required in the XML binding, matching minOccurs="1" in the schema; limited to 36 characters
	// by MaxLength.
	@XmlElement(required = true)
	@MaxLength (36)
	protected String customPodName;
	// Optional element (minOccurs="0"), also limited to 36 characters.
	@MaxLength (36)
	protected String customPodType;
	
	/**
	 * Constructor
	 */
	public CustomPodConfiguration() {}

	/**
	 * Constructor
	 */
	public CustomPodConfiguration(String customPodName) {
		// The type stays null, so JAXB leaves its element out until it is set.
		this.customPodName = customPodName;		
	}
	
	/**
	 * Get method, on custom pod name
	 * @return String contain the name of the custom pod being looked up
	 */
	public String getCustomPodName() {
		return customPodName;
	}

	/**
	 * Set method, on custom pod name
	 * @param value String contain the name of the custom pod being looked up
	 */
	public void setCustomPodName(String value) {
		this.customPodName = value;
	}
	

	/**
	 * Get method, on custom pod type
	 * @return String contain the type of the custom pod
	 */
	public String getCustomPodType() {
		return customPodType;
	}

	/**
	 * Set method, on custom pod type
	 * @param value String contain the type of the custom pod
	 */
	public void setCustomPodType(String value) {
		this.customPodType = value;
	}
	
}
