package com.sap.me.container;

import com.sap.me.common.BoHandleReference;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ContextList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ContextList"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="ContextList"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="containerBO" type="BoHandleReference" minOccurs="0"/&gt;
 *         &lt;element name="containerDataBO" type="BoHandleReference" minOccurs="0"/&gt;
 *         &lt;element name="sfcBO" type="BoHandleReference" minOccurs="0"/&gt;
 *         &lt;element name="operationBO" type="BoHandleReference" minOccurs="0"/&gt;
 *         &lt;element name="workstationBO" type="BoHandleReference" minOccurs="0"/&gt;
 *         &lt;element name="site"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token"&gt;
 *               &lt;maxLength value="6"/&gt;
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContextList", propOrder = { "containerBO", "containerDataBO",
		"sfcBO", "operationBO", "workstationBO", "site" })
public class ContextList extends com.sap.me.common.ContextList implements
		Serializable {

	// This class extends the common ContextList and shares its simple name, so the base class must
	// stay fully qualified in this package. The serial version is fixed across the container DTOs.
	private final static long serialVersionUID = 1001L;
	// All business-object references are optional. A null reference writes no element.
	protected BoHandleReference containerBO;
	protected BoHandleReference containerDataBO;
	protected BoHandleReference sfcBO;
	protected BoHandleReference operationBO;
	protected BoHandleReference workstationBO;
	// Collapsed, limited to 6 characters and pattern-checked like the other site fields. Unlike
	// them, it is not marked required here.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;

	/**
	 * Gets the value of the containerBO property.
	 * 
	 * @return possible object is {@link BoHandleReference }
	 * 
	 */
	public BoHandleReference getContainerBO() {
		return containerBO;
	}

	/**
	 * Sets the value of the containerBO property.
	 * 
	 * @param value
	 *            allowed object is {@link BoHandleReference }
	 * 
	 */
	public void setContainerBO(BoHandleReference value) {
		this.containerBO = value;
	}

	/**
	 * Gets the value of the containerDataBO property.
	 * 
	 * @return possible object is {@link BoHandleReference }
	 * 
	 */
	public BoHandleReference getContainerDataBO() {
		return containerDataBO;
	}

	/**
	 * Sets the value of the containerDataBO property.
	 * 
	 * @param value
	 *            allowed object is {@link BoHandleReference }
	 * 
	 */
	public void setContainerDataBO(BoHandleReference value) {
		this.containerDataBO = value;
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
	 * Gets the value of the workstationBO property.
	 * 
	 * @return possible object is {@link BoHandleReference }
	 * 
	 */
	public BoHandleReference getWorkstationBO() {
		return workstationBO;
	}

	/**
	 * Sets the value of the workstationBO property.
	 * 
	 * @param value
	 *            allowed object is {@link BoHandleReference }
	 * 
	 */
	public void setWorkstationBO(BoHandleReference value) {
		this.workstationBO = value;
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
}
