package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The Router Next Step.
 * 
 * <pre>
 * &lt;complexType name="RouterNextStep">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="script" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="4000"/>
 *               &lt;minLength value="0"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="scriptId" type="{http://www.sap.com/me/productdefinition}AlphanumericKey" minOccurs="0"/>
 *         &lt;element name="failurePath" type="{http://www.sap.com/me/productdefinition}RouterBoolean" minOccurs="0"/>
 *         &lt;element name="sequence" type="{http://www.sap.com/me/common}Number" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common}Description" minOccurs="0"/>
 *         &lt;element name="nextStepId" type="{http://www.sap.com/me/productdefinition}AlphanumericKey"/>
 *         &lt;element name="actionId" type="{http://www.sap.com/me/productdefinition}ActionId" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterNextStep", propOrder = { "script", "scriptId", "failurePath", "sequence", "description", "nextStepId", "actionId" })
public class RouterNextStep implements Serializable {

	// Keep this value fixed so serialized next steps still deserialize.
	private static final long serialVersionUID = 1001L;

	// The script may be empty (minimum length 0) or up to 4000 characters, and it stays null when
	// absent.
	@MaxLength(4000)
	protected String script;

	// Whitespace is collapsed before the uppercase key pattern applies. At most 16 characters are
	// allowed.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(16)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String scriptId;

	// A Boolean wrapper, so a missing flag stays null instead of becoming false.
	protected Boolean failurePath;

	// This element and description are bound in the common namespace, while their siblings use
	// this type's own namespace.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(999999999)
	@MinLength(0)
	protected BigDecimal sequence;

	// Optional and capped at 40 characters. Note the namespace differs from its neighbours.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String description;

	// This is the only required element, capped at 6 characters with the same key pattern. For
	// example, "0010" fits.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String nextStepId;

	// Unlike the key fields, actionId has no pattern and no whitespace collapsing. Only the
	// 20-character cap applies.
	@MaxLength(20)
	protected String actionId;

	/**
	 * Default constructor
	 */
	public RouterNextStep() {
	}

	/**
	 * Constructor
	 */
	public RouterNextStep(String nextStepId) {
		// Only nextStepId is set, so script, sequence, description and the flags remain null.
		this.nextStepId = nextStepId;
	}

	/**
	 * Gets the value of the script property.
	 * 
	 */
	public String getScript() {
		return script;
	}

	/**
	 * Sets the value of the script property.
	 * 
	 */
	public void setScript(String value) {
		this.script = value;
	}

	/**
	 * Gets the value of the scriptId property.
	 * 
	 */
	public String getScriptId() {
		return scriptId;
	}

	/**
	 * Sets the value of the scriptId property.
	 * 
	 */
	public void setScriptId(String value) {
		this.scriptId = value;
	}

	/**
	 * Gets the value of the failurePath property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isFailurePath() {
		return failurePath;
	}

	/**
	 * Sets the value of the failurePath property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setFailurePath(Boolean value) {
		this.failurePath = value;
	}

	/**
	 * Gets the value of the sequence property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the nextStepId property.
	 * 
	 */
	public String getNextStepId() {
		return nextStepId;
	}

	/**
	 * Sets the value of the nextStepId property.
	 * 
	 */
	public void setNextStepId(String value) {
		this.nextStepId = value;
	}

	/**
	 * Gets the value of the actionId property.
	 * 
	 */
	public String getActionId() {
		return actionId;
	}

	/**
	 * Sets the value of the actionId property.
	 * 
	 */
	public void setActionId(String value) {
		this.actionId = value;
	}

	// A getX twin of isFailurePath so bean introspection sees this Boolean property. It may return
	// null.
	public Boolean getFailurePath() {
		return failurePath;
	}

}
