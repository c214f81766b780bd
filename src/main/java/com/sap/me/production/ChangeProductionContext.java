package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This element defines information used to compute shop order, item, bom, or
 * router changes.
 * 
 * <p>
 * Java class for ChangeProductionContext complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="ChangeProductionContext">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="newBom" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="newBomRevision" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="newItem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="newItemRevision" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="newRouter" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="newRouterRevision" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="newShopOrder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeProductionContext", propOrder = { "newBom",
		"newBomRevision", "newItem", "newItemRevision", "newRouter",
		"newRouterRevision", "newShopOrder" })
public class ChangeProductionContext implements Serializable {

	// Keep this value fixed so that instances serialized earlier still deserialize.
	private final static long serialVersionUID = 1001L;
	// No field in this class is a required element. Each one matches minOccurs="0", so an absent
	// element leaves the field null.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String newBom;
	// Revision fields are capped at 20 characters, while the matching name fields allow 128.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String newBomRevision;
	// This is the only pattern in the class that also admits a colon. The other keys reject one,
	// so keep that difference when editing the patterns.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
	protected String newItem;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String newItemRevision;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String newRouter;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String newRouterRevision;
	// Shop order is capped at 36 characters.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String newShopOrder;

	/**
	 * Gets the value of the newBom property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNewBom() {
		return newBom;
	}

	/**
	 * Sets the value of the newBom property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNewBom(String value) {
		this.newBom = value;
	}

	/**
	 * Gets the value of the newBomRevision property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNewBomRevision() {
		return newBomRevision;
	}

	/**
	 * Sets the value of the newBomRevision property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNewBomRevision(String value) {
		this.newBomRevision = value;
	}

	/**
	 * Gets the value of the newItem property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNewItem() {
		return newItem;
	}

	/**
	 * Sets the value of the newItem property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNewItem(String value) {
		this.newItem = value;
	}

	/**
	 * Gets the value of the newItemRevision property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNewItemRevision() {
		return newItemRevision;
	}

	/**
	 * Sets the value of the newItemRevision property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNewItemRevision(String value) {
		this.newItemRevision = value;
	}

	/**
	 * Gets the value of the newRouter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNewRouter() {
		return newRouter;
	}

	/**
	 * Sets the value of the newRouter property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNewRouter(String value) {
		this.newRouter = value;
	}

	/**
	 * Gets the value of the newRouterRevision property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNewRouterRevision() {
		return newRouterRevision;
	}

	/**
	 * Sets the value of the newRouterRevision property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNewRouterRevision(String value) {
		this.newRouterRevision = value;
	}

	/**
	 * Gets the value of the newShopOrder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNewShopOrder() {
		return newShopOrder;
	}

	/**
	 * Sets the value of the newShopOrder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNewShopOrder(String value) {
		this.newShopOrder = value;
	}

}
