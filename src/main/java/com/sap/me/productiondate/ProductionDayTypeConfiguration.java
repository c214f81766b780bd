package com.sap.me.productiondate;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProductionDayTypeConfiguration complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProductionDayTypeConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/productiondate}ProductionDayTypeBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="productionShiftList" type="{http://www.sap.com/me/productiondate}ProductionShiftDetails" maxOccurs="unbounded"/>
 *         &lt;element name="customData" type="{http://www.sap.com/me/common}CustomValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionDayTypeConfiguration", propOrder = { "productionShiftList", "customData" })
public class ProductionDayTypeConfiguration
	extends ProductionDayTypeBasicConfiguration
	implements Serializable {
	private static final long serialVersionUID = 1001;
	// The schema requires at least one shift entry. JAXB writes nothing for an empty list, so an
	// empty list produces a document without this required element.
	@XmlElement(required = true)
	@CollectionElementType(value = ProductionShiftDetails.class)
	protected List<ProductionShiftDetails> productionShiftList;
	// customData is optional and may hold any number of entries.
	@CollectionElementType(value = CustomValue.class)
	protected List<CustomValue> customData;

	public ProductionDayTypeConfiguration() {
		super();
	}

	public ProductionDayTypeConfiguration(String productionDayType) {
		super(productionDayType);
	}

	/**
	 * Gets the value of the productionShiftList property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getProductionShiftList().add(newItem);
	 * </pre>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ProductionShiftDetails }
	 * 
	 */
	@CollectionElementType(value = ProductionShiftDetails.class)
	public List<ProductionShiftDetails> getProductionShiftList() {
		// Lazy creation means this getter never returns null. Callers add to the returned live
		// list.
		if (productionShiftList == null) {
			productionShiftList = new ArrayList<ProductionShiftDetails>();
		}
		return productionShiftList;
	}

	/**
	 * Gets the value of the customData property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCustomData().add(newItem);
	 * </pre>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link CustomValue }
	 * 
	 */
	@CollectionElementType(value = CustomValue.class)
	public List<CustomValue> getCustomData() {
		if (customData == null) {
			customData = new ArrayList<CustomValue>();
		}
		return customData;
	}

	// Accepts null, in which case the next getter call replaces it with a new empty list. The
	// passed list is stored by reference, so later changes by the caller show up here.
	public void setProductionShiftList(List<ProductionShiftDetails> productionShiftList) {
		this.productionShiftList = productionShiftList;
	}

	// Same rules as setProductionShiftList: null is replaced on the next getter call, and the
	// reference is kept.
	public void setCustomData(List<CustomValue> customData) {
		this.customData = customData;
	}
}
