package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Router Scrap Step.
 * 
 * <pre>
 * &lt;complexType name="RouterScrapStep">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcStatusRef" type="{http://www.sap.com/me/common}ResourceId"/>
 *         &lt;element name="scrapAll" type="{http://www.sap.com/me/productdefinition}RouterBoolean" minOccurs="0"/>
 *         &lt;element name="scrapParent" type="{http://www.sap.com/me/productdefinition}RouterBoolean" minOccurs="0"/>
 *         &lt;element name="scrapAndReturnComp" type="{http://www.sap.com/me/productdefinition}RouterBoolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterScrapStep", propOrder = { "sfcStatusRef", "scrapAll", "scrapParent", "scrapAndReturnComp" })
public class RouterScrapStep implements Serializable {

	// Keep this value fixed so serialized scrap steps still deserialize.
	private static final long serialVersionUID = 1001L;

	// This is the only required element. It carries the STATUS reference type and is capped at 412
	// characters.
	@XmlElement(required = true)
	@MaxLength(412)
	@ReferenceType("STATUS")
	protected String sfcStatusRef;

	// All three scrap flags are optional Boolean wrappers. Each stays null, not false, when its
	// element is missing.
	protected Boolean scrapAll;

	protected Boolean scrapParent;

	protected Boolean scrapAndReturnComp;

	/**
	 * Default constructor
	 */
	public RouterScrapStep() {
	}

	/**
	 * Constructor
	 */
	public RouterScrapStep(String sfcStatusRef) {
		// Only the status reference is set, and all three flags remain null.
		this.sfcStatusRef = sfcStatusRef;
	}

	/**
	 * Gets the value of the sfcStatusRef property.
	 * 
	 */
	public String getSfcStatusRef() {
		return sfcStatusRef;
	}

	/**
	 * Sets the value of the sfcStatusRef property.
	 * 
	 */
	public void setSfcStatusRef(String value) {
		this.sfcStatusRef = value;
	}

	/**
	 * Gets the value of the scrapAll property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isScrapAll() {
		return scrapAll;
	}

	/**
	 * Sets the value of the scrapAll property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setScrapAll(Boolean value) {
		this.scrapAll = value;
	}

	/**
	 * Gets the value of the scrapParent property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isScrapParent() {
		return scrapParent;
	}

	/**
	 * Sets the value of the scrapParent property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setScrapParent(Boolean value) {
		this.scrapParent = value;
	}

	/**
	 * Gets the value of the scrapAndReturnComp property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isScrapAndReturnComp() {
		return scrapAndReturnComp;
	}

	/**
	 * Sets the value of the scrapAndReturnComp property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setScrapAndReturnComp(Boolean value) {
		this.scrapAndReturnComp = value;
	}

	// The getX twins of the three isX accessors let bean-based tools see these Boolean properties.
	// Each may return null.
	public Boolean getScrapAll() {
		return scrapAll;
	}

	public Boolean getScrapParent() {
		return scrapParent;
	}

	public Boolean getScrapAndReturnComp() {
		return scrapAndReturnComp;
	}

}
