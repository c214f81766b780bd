package com.sap.me.container;

import com.sap.me.common.BoHandleReference;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for PackingHookDTO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PackingHookDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="contextList" type="ContextList"/>
 *         &lt;element name="hookPoint" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="site" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="printQuantity" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="operationBO" type="BoHandleReference" minOccurs="0"/>
 *         &lt;element name="sfcBO" type="BoHandleReference" minOccurs="0"/>
 *         &lt;element name="workStationBO" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PackingHookDTO", propOrder = {
		"contextList",
		"hookPoint",
		"site",
		"printQuantity",
		"operationBO",
		"sfcBO",
		"workStationBO"
})
public class PackingHookDTO
		implements Serializable {

	// Java serialization checks this value on read. Changing it breaks reading instances
	// serialized with the old value.
	private final static long serialVersionUID = 1001L;
	// contextList is required, and the three-argument constructor sets it along with hookPoint and
	// site.
	@XmlElement(required = true)
	protected ContextList contextList;
	// hookPoint is required, has its whitespace collapsed on unmarshalling and is limited to 20
	// characters. Its pattern needs at least one character from digits, upper-case letters, space
	// and the listed symbols.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String hookPoint;
	// site is required and limited to 6 characters. It has the same whitespace collapsing and the
	// same character pattern as hookPoint, so an empty or lower-case value does not match.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;
	// printQuantity is optional, and null means the element was absent.
	@MinLength(0)
	protected java.math.BigDecimal printQuantity;
	// operationBO and sfcBO are optional handle references. workStationBO, by contrast, is held as
	// a plain string of up to 412 characters.
	protected BoHandleReference operationBO;
	protected BoHandleReference sfcBO;
	@MaxLength(412)
	protected String workStationBO;

	/**
	 * Default constructor
	 * 
	 */
	public PackingHookDTO() {
		super();
	}

	/**
	 * Fully-initialising value constructor
	 * 
	 */
	public PackingHookDTO(final ContextList contextList, final String hookPoint, final String site) {
		// Only the three schema-required fields are set here, and every optional field stays null.
		super();
		this.contextList = contextList;
		this.hookPoint = hookPoint;
		this.site = site;
	}

	/**
	 * Gets the value of the contextList property.
	 * 
	 * @return possible object is {@link ContextList }
	 * 
	 */
	public ContextList getContextList() {
		return contextList;
	}

	/**
	 * Sets the value of the contextList property.
	 * 
	 * @param value
	 *            allowed object is {@link ContextList }
	 * 
	 */
	public void setContextList(ContextList value) {
		this.contextList = value;
	}

	/**
	 * Gets the value of the hookPoint property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHookPoint() {
		return hookPoint;
	}

	/**
	 * Sets the value of the hookPoint property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHookPoint(String value) {
		this.hookPoint = value;
	}

	/**
	 * Gets the value of the site property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * Gets the value of the printQuantity property.
	 * 
	 * @return possible object is {@link java.math.BigDecimal }
	 * 
	 */
	public java.math.BigDecimal getPrintQuantity() {
		return printQuantity;
	}

	/**
	 * Sets the value of the printQuantity property.
	 * 
	 * @param value
	 *            allowed object is {@link java.math.BigDecimal }
	 * 
	 */
	public void setPrintQuantity(java.math.BigDecimal value) {
		this.printQuantity = value;
	}

	/**
	 * Gets the value of the operationBO property.
	 * 
	 * @return possible object is {@link BoHandleReference }
	 * 
	 */
	public BoHandleReference getOperationBO() {
		return operationBO;
	}

	/**
	 * Sets the value of the operationBO property.
	 * 
	 * @param value
	 *            allowed object is {@link BoHandleReference }
	 * 
	 */
	public void setOperationBO(BoHandleReference value) {
		this.operationBO = value;
	}

	/**
	 * Gets the value of the sfcBO property.
	 * 
	 * @return possible object is {@link BoHandleReference }
	 * 
	 */
	public BoHandleReference getSfcBO() {
		return sfcBO;
	}

	/**
	 * Sets the value of the sfcBO property.
	 * 
	 * @param value
	 *            allowed object is {@link BoHandleReference }
	 * 
	 */
	public void setSfcBO(BoHandleReference value) {
		this.sfcBO = value;
	}

	/**
	 * Gets the value of the workStationBO property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWorkStationBO() {
		return workStationBO;
	}

	/**
	 * Sets the value of the workStationBO property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWorkStationBO(String value) {
		this.workStationBO = value;
	}

}
