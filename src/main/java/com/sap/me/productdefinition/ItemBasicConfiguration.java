package com.sap.me.productdefinition;

import com.sap.me.common.ItemType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemBasicConfiguration complex type.
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="ItemBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/productdefinition}ItemKeyData">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}description" minOccurs="0"/>
 *         &lt;element name="itemType" type="{http://www.sap.com/me/common}ItemType"/>
 *         &lt;element name="createTrackableSfc" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="quantityRestriction" type="{http://www.sap.com/me/productdefinition}QuantityRestriction" minOccurs="0"/>
 *         &lt;element name="collectParentSerial" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="collector" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="lotSize" type="{http://www.sap.com/me/productdefinition}iQty"/>
 *         &lt;element name="quantityMultiplier" type="{http://www.sap.com/me/productdefinition}iQty" minOccurs="0"/>
 *         &lt;element name="panel" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="useOrderIdFirstRelease" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="unitOfMeasurement" type="{http://www.sap.com/me/productdefinition}CE-40" minOccurs="0"/>
 *         &lt;element name="preAssembled" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}maximumUsage" minOccurs="0"/>
 *         &lt;element name="timeSensitive" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="currentRevision" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="routerRef" type="{http://www.sap.com/me/productdefinition}RouterRef" minOccurs="0"/>
 *         &lt;element name="statusRef" type="{http://www.sap.com/me/productdefinition}StatusRef" minOccurs="0"/>
 *         &lt;element name="bomRef" type="{http://www.sap.com/me/productdefinition}BomRef" minOccurs="0"/>
 *         &lt;element name="storageLocationRef" type="{http://www.sap.com/me/productdefinition}StorageLocationRef" minOccurs="0"/>
 *         &lt;element name="erpBackflushing" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="erpPutawayStorageLocation" type="{http://www.sap.com/me/productdefinition}CSS4" minOccurs="0"/>
 *         &lt;element name="erpGTIN" type="{http://www.sap.com/me/productdefinition}CE-18" minOccurs="0"/>
 *         &lt;element name="ainModelExternalId" type="{http://www.sap.com/me/productdefinition}CE-40" minOccurs="0"/>
 *         &lt;element name="productionSupplyArea" type="{http://www.sap.com/me/productdefinition}CE-10" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemBasicConfiguration", propOrder = { "description", "itemType", "createTrackableSfc",
		"quantityRestriction", "collectParentSerial", "collector", "lotSize", "quantityMultiplier", "panel",
		"useOrderIdFirstRelease", "unitOfMeasurement", "preAssembled", "maximumUsage", "timeSensitive",
		"currentRevision", "routerRef", "statusRef", "bomRef", "storageLocationRef", "erpBackflushing",
		"erpPutawayStorageLocation", "erpGTIN", "ainModelExternalId", "productionSupplyArea" })
public class ItemBasicConfiguration extends ItemKeyData implements Serializable

{
	// Item settings mapped to XML by field access, extending the item key. JAXB writes the
	// ItemKeyData fields first, then these in propOrder order. Every mapped field here must appear
	// in propOrder under its exact name, or the JAXB context fails to build. Adding or renaming a
	// field therefore means updating that list. Changing serialVersionUID breaks reading instances
	// serialized earlier.
	private static final long serialVersionUID = 1001L;
	// description and maximumUsage live in the common namespace, unlike the other elements.
	// Changing the namespace changes the element name that documents must use.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String description;
	// itemType and lotSize are required elements. The five-argument constructor fills them,
	// together with the key and timeSensitive.
	@XmlElement(required = true)
	protected ItemType itemType;
	// Boxed flags are null when absent from the XML, which is not the same as false, so callers
	// must handle null.
	protected Boolean createTrackableSfc;
	protected QuantityRestriction quantityRestriction;
	protected Boolean collectParentSerial;
	protected Boolean collector;
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal lotSize;
	@MinLength(1)
	protected BigDecimal quantityMultiplier;
	protected Boolean panel;
	// The initializer makes this false for new objects and when the element is absent on
	// unmarshal; defaultValue covers an empty element. Only an explicit setter call with null
	// leaves it null.
	@XmlElement(defaultValue = "false")
	protected Boolean useOrderIdFirstRelease = Boolean.FALSE;
	@MaxLength(40)
	protected String unitOfMeasurement;
	protected Boolean preAssembled;
	// JAXB ignores these metadata annotations, so they do not restrict what unmarshalling accepts.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(999)
	@MinLength(-1)
	protected BigDecimal maximumUsage;
	// A primitive, so it defaults to false and is always written, unlike the boxed flags. It
	// cannot record an absent value.
	protected boolean timeSensitive;
	protected Boolean currentRevision;
	// The four references share the 412-character limit used for reference strings in this
	// package.
	@MaxLength(412)
	protected String routerRef;
	@MaxLength(412)
	protected String statusRef;
	@MaxLength(412)
	protected String bomRef;
	@MaxLength(412)
	protected String storageLocationRef;
	protected Boolean erpBackflushing;
	// Short ERP fields: the putaway location takes up to 4 characters, the GTIN up to 18, the
	// supply area up to 10.
	@MaxLength(4)
	protected String erpPutawayStorageLocation;
	@MaxLength(18)
	protected String erpGTIN;
	@MaxLength(40)
	protected String ainModelExternalId;
	@MaxLength(10)
	protected String productionSupplyArea;

	/**
	 * Default constructor
	 */
	public ItemBasicConfiguration() {
	}

	/**
	 * @param itemRef
	 * @param revision
	 * @param itemType
	 * @param lotSize
	 * @param timeSensitive
	 */
	public ItemBasicConfiguration(java.lang.String itemRef, java.lang.String revision, ItemType itemType,
			BigDecimal lotSize, boolean timeSensitive) {
		// Key fields go to the base class. All optional fields stay null, except
		// useOrderIdFirstRelease, which starts as false.
		super(itemRef, revision);
		this.itemType = itemType;
		this.lotSize = lotSize;
		this.timeSensitive = timeSensitive;
	}

	/**
	 * @return
	 * @see getDescription
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 * @see setDescription
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return
	 * @see getItemType
	 */
	public ItemType getItemType() {
		return itemType;
	}

	/**
	 * @param itemType
	 * @see setItemType
	 */
	public void setItemType(ItemType itemType) {
		this.itemType = itemType;
	}

	/**
	 * @return
	 * @see getCreateTrackableSfc
	 */
	public Boolean isCreateTrackableSfc() {
		// Each boxed flag has an is-style and a get-style getter over the same field, and both
		// return null when it is unset.
		return createTrackableSfc;
	}

	/**
	 * @param createTrackableSfc
	 * @see setCreateTrackableSfc
	 */
	public void setCreateTrackableSfc(Boolean createTrackableSfc) {
		this.createTrackableSfc = createTrackableSfc;
	}

	/**
	 * @return
	 * @see getQuantityRestriction
	 */
	public QuantityRestriction getQuantityRestriction() {
		return quantityRestriction;
	}

	/**
	 * @param quantityRestriction
	 * @see setQuantityRestriction
	 */
	public void setQuantityRestriction(QuantityRestriction quantityRestriction) {
		this.quantityRestriction = quantityRestriction;
	}

	/**
	 * @return
	 * @see getCollectParentSerial
	 */
	public Boolean isCollectParentSerial() {
		return collectParentSerial;
	}

	/**
	 * @param collectParentSerial
	 * @see setCollectParentSerial
	 */
	public void setCollectParentSerial(Boolean collectParentSerial) {
		this.collectParentSerial = collectParentSerial;
	}

	/**
	 * @return
	 * @see getCollector
	 */
	public Boolean isCollector() {
		return collector;
	}

	/**
	 * @param collector
	 * @see setCollector
	 */
	public void setCollector(Boolean collector) {
		this.collector = collector;
	}

	/**
	 * @return
	 * @see getLotSize
	 */
	public BigDecimal getLotSize() {
		// May be null after the default constructor, even though the element is required in XML.
		return lotSize;
	}

	/**
	 * @param lotSize
	 * @see setLotSize
	 */
	public void setLotSize(BigDecimal lotSize) {
		this.lotSize = lotSize;
	}

	/**
	 * @return
	 * @see getQuantityMultiplier
	 */
	public BigDecimal getQuantityMultiplier() {
		return quantityMultiplier;
	}

	/**
	 * @param quantityMultiplier
	 * @see setQuantityMultiplier
	 */
	public void setQuantityMultiplier(BigDecimal quantityMultiplier) {
		this.quantityMultiplier = quantityMultiplier;
	}

	/**
	 * @return
	 * @see getPanel
	 */
	public Boolean isPanel() {
		return panel;
	}

	/**
	 * @param panel
	 * @see setPanel
	 */
	public void setPanel(Boolean panel) {
		this.panel = panel;
	}

	/**
	 * @return
	 * @see getUseOrderIdFirstRelease
	 */
	public Boolean isUseOrderIdFirstRelease() {
		// Null only after setUseOrderIdFirstRelease(null), because the field starts as false.
		return useOrderIdFirstRelease;
	}

	/**
	 * @param useOrderIdFirstRelease
	 * @see setUseOrderIdFirstRelease
	 */
	public void setUseOrderIdFirstRelease(Boolean useOrderIdFirstRelease) {
		this.useOrderIdFirstRelease = useOrderIdFirstRelease;
	}

	/**
	 * @return
	 * @see getUnitOfMeasurement
	 */
	public String getUnitOfMeasurement() {
		return unitOfMeasurement;
	}

	/**
	 * @param unitOfMeasurement
	 * @see setUnitOfMeasurement
	 */
	public void setUnitOfMeasurement(String unitOfMeasurement) {
		this.unitOfMeasurement = unitOfMeasurement;
	}

	/**
	 * @return
	 * @see getPreAssembled
	 */
	public Boolean isPreAssembled() {
		return preAssembled;
	}

	/**
	 * @param preAssembled
	 * @see setPreAssembled
	 */
	public void setPreAssembled(Boolean preAssembled) {
		this.preAssembled = preAssembled;
	}

	/**
	 * @return
	 * @see getMaximumUsage
	 */
	public BigDecimal getMaximumUsage() {
		return maximumUsage;
	}

	/**
	 * @param maximumUsage
	 * @see setMaximumUsage
	 */
	public void setMaximumUsage(BigDecimal maximumUsage) {
		this.maximumUsage = maximumUsage;
	}

	/**
	 * @return
	 * @see getTimeSensitive
	 */
	public boolean isTimeSensitive() {
		// The only primitive flag, so it has no get-style twin returning Boolean and never returns
		// null.
		return timeSensitive;
	}

	/**
	 * @param timeSensitive
	 * @see setTimeSensitive
	 */
	public void setTimeSensitive(boolean timeSensitive) {
		this.timeSensitive = timeSensitive;
	}

	/**
	 * @return
	 * @see getCurrentRevision
	 */
	public Boolean isCurrentRevision() {
		return currentRevision;
	}

	/**
	 * @param currentRevision
	 * @see setCurrentRevision
	 */
	public void setCurrentRevision(Boolean currentRevision) {
		this.currentRevision = currentRevision;
	}

	/**
	 * @return
	 * @see getRouterRef
	 */
	public String getRouterRef() {
		return routerRef;
	}

	/**
	 * @param routerRef
	 * @see setRouterRef
	 */
	public void setRouterRef(String routerRef) {
		this.routerRef = routerRef;
	}

	/**
	 * @return
	 * @see getStatusRef
	 */
	public String getStatusRef() {
		return statusRef;
	}

	/**
	 * @param statusRef
	 * @see setStatusRef
	 */
	public void setStatusRef(String statusRef) {
		this.statusRef = statusRef;
	}

	/**
	 * @return
	 * @see getBomRef
	 */
	public String getBomRef() {
		return bomRef;
	}

	/**
	 * @param bomRef
	 * @see setBomRef
	 */
	public void setBomRef(String bomRef) {
		this.bomRef = bomRef;
	}

	/**
	 * @return
	 * @see getStorageLocationRef
	 */
	public String getStorageLocationRef() {
		return storageLocationRef;
	}

	/**
	 * @param storageLocationRef
	 * @see setStorageLocationRef
	 */
	public void setStorageLocationRef(String storageLocationRef) {
		this.storageLocationRef = storageLocationRef;
	}

	/**
	 * @return
	 * @see getErpBackflushing
	 */
	public Boolean isErpBackflushing() {
		return erpBackflushing;
	}

	/**
	 * @param erpBackflushing
	 * @see setErpBackflushing
	 */
	public void setErpBackflushing(Boolean erpBackflushing) {
		this.erpBackflushing = erpBackflushing;
	}

	/**
	 * @return
	 * @see getErpPutawayStorageLocation
	 */
	public String getErpPutawayStorageLocation() {
		return erpPutawayStorageLocation;
	}

	/**
	 * @param erpPutawayStorageLocation
	 * @see setErpPutawayStorageLocation
	 */
	public void setErpPutawayStorageLocation(String erpPutawayStorageLocation) {
		this.erpPutawayStorageLocation = erpPutawayStorageLocation;
	}

	/**
	 * @return
	 * @see getErpGTIN
	 */
	public String getErpGTIN() {
		return erpGTIN;
	}

	/**
	 * @param erpGTIN
	 * @see setErpGTIN
	 */
	public void setErpGTIN(String erpGTIN) {
		this.erpGTIN = erpGTIN;
	}

	public String getAinModelExternalId() {
		return ainModelExternalId;
	}

	public void setAinModelExternalId(String ainModelExternalId) {
		this.ainModelExternalId = ainModelExternalId;
	}

	public String getProductionSupplyArea() {
		return productionSupplyArea;
	}

	public void setProductionSupplyArea(String productionSupplyArea) {
		this.productionSupplyArea = productionSupplyArea;
	}

	/**
	 * Gets the value of the createTrackableSfc property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public Boolean getCreateTrackableSfc() {
		// Same field as isCreateTrackableSfc. The get-style getters below repeat this pattern for
		// each boxed flag and must stay in step with their is-style pairs.
		return createTrackableSfc;
	}

	/**
	 * Gets the value of the collectParentSerial property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public Boolean getCollectParentSerial() {
		return collectParentSerial;
	}

	/**
	 * Gets the value of the collector property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public Boolean getCollector() {
		return collector;
	}

	/**
	 * Gets the value of the panel property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public Boolean getPanel() {
		return panel;
	}

	/**
	 * Gets the value of the useOrderIdFirstRelease property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public Boolean getUseOrderIdFirstRelease() {
		return useOrderIdFirstRelease;
	}

	/**
	 * Gets the value of the preAssembled property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public Boolean getPreAssembled() {
		return preAssembled;
	}

	/**
	 * Gets the value of the currentRevision property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public Boolean getCurrentRevision() {
		return currentRevision;
	}

	/**
	 * Gets the value of the erpBackflushing property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public Boolean getErpBackflushing() {
		return erpBackflushing;
	}
}
