package com.sap.me.inventory;

import com.sap.me.common.BoHandleReference;
import com.sap.me.common.ContextList;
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
 * <p>This class encapsulates all input data for a hook implementation. The input of several optional
 * parameter for a specific PoR is not possible. Therefore, a data transfer object of type InventoryHookDTO
 * has to be passed to the hook method. Based on the hookpoint the appropriate fields have to be filled
 * by the caller. The additional input parameter for instances and context will ensure, that the required
 * data is available, even if no thread locals are available.</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryHookDTO", propOrder = { "contextList", "hookPoint", "site", "itemBO", "inventoryBO" })
public class InventoryHookDTO implements Serializable {

	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1001L;

	// With FIELD access, JAXB reads and writes these fields directly and does not use the getters
	// and setters. The element order follows propOrder, which must name every field.
	@XmlElement(required = true)
	protected ContextList contextList;
	// CollapsedStringAdapter trims and collapses whitespace on unmarshal, so "  GET   X " becomes
	// "GET X". The key pattern admits only uppercase letters, digits, space and the listed
	// punctuation, so lowercase values do not match.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String hookPoint;
	// Uses the same pattern and whitespace handling as hookPoint, but allows at most 6 characters.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;
	// These are optional. Which of itemBO and inventoryBO must be filled depends on the hook
	// point.
	protected BoHandleReference itemBO;
	protected BoHandleReference inventoryBO;

	public InventoryHookDTO() {
		super();
	}

	/**
	 * @param contextList
	 * @param hookPoint
	 * @param site
	 */
	public InventoryHookDTO(ContextList contextList, String hookPoint, String site) {
		// This constructor leaves itemBO and inventoryBO null.
		super();
		this.contextList = contextList;
		this.hookPoint = hookPoint;
		this.site = site;
	}

	/**
	 * @return the contextList
	 */
	public ContextList getContextList() {
		return contextList;
	}

	/**
	 * @param value the contextList to set
	 */
	public void setContextList(ContextList value) {
		this.contextList = value;
	}

	/**
	 * @return the hookPoint
	 */
	public String getHookPoint() {
		return hookPoint;
	}

	/**
	 * @param value the hookPoint to set
	 */
	public void setHookPoint(String value) {
		this.hookPoint = value;
	}

	/**
	 * @return the site
	 */
	public String getSite() {
		return site;
	}

	/**
	 * @param value the site to set
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * @return the itemBO
	 */
	public BoHandleReference getItemBO() {
		return itemBO;
	}

	/**
	 * @param value the itemBO to set
	 */
	public void setItemBO(BoHandleReference value) {
		this.itemBO = value;
	}

	/**
	 * @return the inventoryBO
	 */
	public BoHandleReference getInventoryBO() {
		return inventoryBO;
	}

	/**
	 * @param value the inventoryBO to set
	 */
	public void setInventoryBO(BoHandleReference value) {
		this.inventoryBO = value;
	}

}
