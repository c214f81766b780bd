package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * Request that identifies a Bill of Material and specifies parent quantity
 * Locates BomComponent
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="BOMComponentRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="bomRef" type="{http://www.sap.com/me/productdefinition}BOMRef"/>
 *         &lt;element name="sfcQty" type="{http://www.sap.com/me/productdefinition}SFCQty"/>
 *         &lt;element name="componentName" type="{http://www.sap.com/me/common}PartName" minOccurs="0"/>
 *         &lt;element name="excludeList" type="{http://www.sap.com/me/productdefinition}BOMComponentAssembledIdentifier" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="excludeCoProduct" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *         &lt;element name="excludeByProduct" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMComponentRequest", propOrder = {
		"bomRef",
		"sfcQty",
		"componentName",
		"excludeList",
		"excludeCoProduct",
		"excludeByProduct" })
public class BOMComponentRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String bomRef;
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal sfcQty;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
	protected String componentName;
	// Left null until first accessed through getExcludeList. An absent element and an empty list
	// both marshal as no excludeList elements.
	@CollectionElementType(com.sap.me.productdefinition.BOMComponentAssembledIdentifier.class)
	protected List<BOMComponentAssembledIdentifier> excludeList;
	// The initializer makes the flag TRUE when the element is absent or the object is built in
	// code. defaultValue covers an element that is present but empty. Either flag can still be set
	// to null through its setter, so callers that unbox should check for null.
	@XmlElement(defaultValue = "true")
	protected Boolean excludeCoProduct = Boolean.TRUE;
	@XmlElement(defaultValue = "true")
	protected Boolean excludeByProduct = Boolean.TRUE;

	public BOMComponentRequest() {
		super();
	}

	// Sets the two required fields. componentName and excludeList stay null, and both exclude
	// flags stay TRUE.
	public BOMComponentRequest(String bomRef, BigDecimal sfcQty) {
		super();
		this.bomRef = bomRef;
		this.sfcQty = sfcQty;
	}

	/**
	 * Gets the value of the bomRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBomRef() {
		return bomRef;
	}

	/**
	 * Sets the value of the bomRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBomRef(String value) {
		this.bomRef = value;
	}

	/**
	 * Gets the value of the sfcQty property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSfcQty() {
		return sfcQty;
	}

	/**
	 * Sets the value of the sfcQty property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSfcQty(BigDecimal value) {
		this.sfcQty = value;
	}

	/**
	 * Gets the value of the componentName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComponentName() {
		return componentName;
	}

	/**
	 * Sets the value of the componentName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComponentName(String value) {
		this.componentName = value;
	}

	/**
	 * Gets the value of the excludeList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getExcludeList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link BOMComponentAssembledIdentifier BOMComponentAssembledIdentifier}
	 * 
	 * 
	 */
	@CollectionElementType(com.sap.me.productdefinition.BOMComponentAssembledIdentifier.class)
	public List<BOMComponentAssembledIdentifier> getExcludeList() {
		// Never returns null. The first call creates and stores an empty list, so callers can add
		// to it directly.
		if (excludeList == null) {
			excludeList = new ArrayList<BOMComponentAssembledIdentifier>();
		}
		return this.excludeList;
	}

	/**
	 * Gets the value of the excludeCoProduct property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isExcludeCoProduct() {
		return excludeCoProduct;
	}

	/**
	 * Sets the value of the excludeCoProduct property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setExcludeCoProduct(Boolean value) {
		this.excludeCoProduct = value;
	}

	/**
	 * Gets the value of the excludeByProduct property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isExcludeByProduct() {
		return excludeByProduct;
	}

	/**
	 * Sets the value of the excludeByProduct property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setExcludeByProduct(Boolean value) {
		this.excludeByProduct = value;
	}

	// Return the same fields as isExcludeCoProduct and isExcludeByProduct. Bean introspection
	// recognises "is" only for primitive boolean, so a Boolean property needs a get-style
	// accessor.
	public Boolean getExcludeCoProduct() {
		return excludeCoProduct;
	}

	public Boolean getExcludeByProduct() {
		return excludeByProduct;
	}

	// Stores the caller's list reference without copying it, so later changes to that list show
	// here. Passing null makes the next getExcludeList create a fresh empty list.
	public void setExcludeList(List<BOMComponentAssembledIdentifier> excludeList) {
		this.excludeList = excludeList;
	}

}
