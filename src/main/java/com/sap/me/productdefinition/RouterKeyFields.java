package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Key fields of fields in the Router Data.
 * 
 * <pre>
 * &lt;complexType name="RouterKeyFields">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="router" type="{http://www.sap.com/me/productdefinition}RouterId" minOccurs="0"/>
 *         &lt;element name="revision" type="{http://www.sap.com/me/productdefinition}RouterRevision" minOccurs="0"/>
 *         &lt;element name="routerType" type="{http://www.sap.com/me/common}RouterType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * router: Router Id
 * revision: Router Revision
 * routerType: Router Type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterKeyFields", propOrder = { "router", "revision", "routerType" })
public class RouterKeyFields implements Serializable {

	// Keep this value fixed for serialization compatibility. The class does not override equals,
	// so instances compare by identity.
	private static final long serialVersionUID = 1001L;

	// All three fields are optional here, unlike RouterKeyData. Whitespace is collapsed, then the
	// value must match the uppercase key pattern, up to 128 characters.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String router;

	// The revision uses the same pattern as the router but allows at most 20 characters.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String revision;

	// This is the common RouterType enum. It has no adapter or length rule and is null when
	// absent.
	protected com.sap.me.common.RouterType routerType;

	/**
	 * Gets the value of the router property.
	 * 
	 */
	public String getRouter() {
		return router;
	}

	/**
	 * Sets the value of the router property.
	 * 
	 */
	public void setRouter(String value) {
		this.router = value;
	}

	/**
	 * Gets the value of the revision property.
	 * 
	 */
	public String getRevision() {
		return revision;
	}

	/**
	 * Sets the value of the revision property.
	 * 
	 */
	public void setRevision(String value) {
		this.revision = value;
	}

	/**
	 * Gets the value of the routerType property.
	 * 
	 * @return possible object is {@link com.sap.me.common.RouterType }
	 * 
	 */
	public com.sap.me.common.RouterType getRouterType() {
		return routerType;
	}

	/**
	 * Sets the value of the routerType property.
	 * 
	 * @param value
	 *            allowed object is {@link com.sap.me.common.RouterType }
	 * 
	 */
	public void setRouterType(com.sap.me.common.RouterType value) {
		this.routerType = value;
	}

}
