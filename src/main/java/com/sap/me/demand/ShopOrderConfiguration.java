package com.sap.me.demand;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;
import com.zaltero.globalization.util.DateTimeInterface;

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
 * <p>Java class for ShopOrderConfiguration complex type.</p>
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <p/>
 * <pre>
 * &lt;complexType name="ShopOrderConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/demand}ShopOrderBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="itemRef" type="{http://www.sap.com/me/frame/domain}refIdentifier" minOccurs="0"/>
 *         &lt;element name="bomRef" type="{http://www.sap.com/me/frame/domain}refIdentifier" minOccurs="0"/>
 *         &lt;element name="routerRef" type="{http://www.sap.com/me/frame/domain}refIdentifier" minOccurs="0"/>
 *         &lt;element name="releasedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="rmaSfcDataTypeRef" type="{http://www.sap.com/me/frame/domain}refIdentifier" minOccurs="0"/>
 *         &lt;element name="rmaShopOrderDataTypeRef" type="{http://www.sap.com/me/frame/domain}refIdentifier" minOccurs="0"/>
 *         &lt;element name="originalStatus" type="{http://www.sap.com/me/demand}ShopOrderStatus" minOccurs="0"/>
 *         &lt;element name="transferSite" type="{http://www.sap.com/me/frame/domain}transferSiteIdentifier" minOccurs="0"/>
 *         &lt;element name="transferType" type="{http://www.sap.com/me/demand}TransferDataType" minOccurs="0"/>
 *         &lt;element name="endUnitNumber" type="{http://www.sap.com/me/common}SerialNumberIdentifier" minOccurs="0"/>
 *         &lt;element name="holdId" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="batchNumber" type="{http://www.sap.com/me/frame/domain}refIdentifierNumber" minOccurs="0"/>
 *         &lt;element name="shopOrderSfcList" type="{http://www.sap.com/me/demand}ShopOrderSfc" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="shopOrderInspectionLotList" type="{http://www.sap.com/me/demand}ShopOrderInspectionLot" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="shopOrderSfcPlanList" type="{http://www.sap.com/me/demand}ShopOrderSfcPlan" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="shopOrderSelectionRulesList" type="{http://www.sap.com/me/demand}ShopOrderSelectionRule" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="shopOrderPlanList" type="{http://www.sap.com/me/demand}ShopOrderPlan" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="customData" type="{http://www.sap.com/me/common}AttributeValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="transferDataList" type="{http://www.sap.com/me/demand}TransferData" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="shopOrderScheduleList" type="{http://www.sap.com/me/demand}ShopOrderSchedule" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="erpProductionVersion" type="{http://www.sap.com/me/frame/domain}erpVersionIdentifier" minOccurs="0"/>
 *         &lt;element name="erpUnitOfMeasure" type="{http://www.sap.com/me/frame/domain}erpUnitOfMeasureIdentifier" minOccurs="0"/>
 *         &lt;element name="collectParentSerial" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="serialChangeRequired" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="erpPutawayStorageLocation" type="{http://www.sap.com/me/frame/domain}erpStorageLocationIdentifier" minOccurs="0"/>
 *         &lt;element name="warehouseNumber" type="{http://www.sap.com/me/frame/domain}warehouseNumber" minOccurs="0"/>
 *         &lt;element name="shopOrderCharacteristicsList" type="{http://www.sap.com/me/demand}ShopOrderCharacteristics" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderConfiguration", propOrder = {
        "itemRef",
        "bomRef",
        "routerRef",
        "releasedDate",
        "rmaSfcDataTypeRef",
        "rmaShopOrderDataTypeRef",
        "originalStatus",
        "transferSite",
        "transferType",
        "endUnitNumber",
        "holdId",
        "batchNumber",
        "shopOrderSfcList",
        "shopOrderInspectionLotList",
        "shopOrderSfcPlanList",
        "shopOrderSelectionRulesList",
        "shopOrderPlanList",
        "customData",
        "transferDataList",
        "shopOrderScheduleList",
        "erpProductionVersion",
        "erpUnitOfMeasure",
        "collectParentSerial",
        "serialChangeRequired",
        "erpPutawayStorageLocation",
        "warehouseNumber",
        "shopOrderCharacteristicsList"
})
public class ShopOrderConfiguration
        extends ShopOrderBasicConfiguration
        implements Serializable {

    // Fields bind directly to XML because access is FIELD, so none of the getters, including the
    // lazy list getters, take part in marshalling. propOrder must name every mapped field in
    // schema order, or JAXB rejects the class when a field is added or renamed. Changing
    // serialVersionUID stops earlier serialized instances from being read back.
    private final static long serialVersionUID = 1001L;
    // The reference fields all declare a 412-character cap. The setters in this class store
    // whatever they are given without checking it.
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String bomRef;
    @MaxLength(412)
    protected String routerRef;
    // Adapter1 converts between DateTimeInterface and its text form. type = String.class tells
    // JAXB that the XML side is a plain string, not the interface.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface releasedDate;
    // Both rma refs carry a DATA_TYPE reference tag, which the plain item, bom and router refs
    // above do not.
    @MaxLength(412)
    @ReferenceType(value = "DATA_TYPE")
    protected String rmaSfcDataTypeRef;
    @MaxLength(412)
    @ReferenceType(value = "DATA_TYPE")
    protected String rmaShopOrderDataTypeRef;
    // Null when the element is absent from the XML. No default status is set here.
    protected ShopOrderStatus originalStatus;
    // When XML is read, CollapsedStringAdapter trims the text and folds each run of inner
    // whitespace to one space, so "  AB   C " arrives as "AB C". The key pattern then allows only
    // uppercase letters, digits, space and the listed symbols, up to 6 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String transferSite;
    protected TransferDataType transferType;
    // This element name is qualified with the common namespace rather than the one its siblings
    // use. A document must use that namespace for the value to bind.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(36)
    protected String endUnitNumber;
    // BigDecimal matches the schema's xs:decimal. Null when the element is absent.
    protected BigDecimal holdId;
    @MaxLength(20)
    protected String batchNumber;
    // Every list field starts null. A null list and an empty list marshal the same way, as no
    // elements at all.
    @CollectionElementType(ShopOrderSfc.class)
    protected List<ShopOrderSfc> shopOrderSfcList;
    @CollectionElementType(ShopOrderInspectionLot.class)
    protected List<ShopOrderInspectionLot> shopOrderInspectionLotList;
    @CollectionElementType(ShopOrderSfcPlan.class)
    protected List<ShopOrderSfcPlan> shopOrderSfcPlanList;
    @CollectionElementType(ShopOrderSelectionRule.class)
    protected List<ShopOrderSelectionRule> shopOrderSelectionRulesList;
    @CollectionElementType(ShopOrderPlan.class)
    protected List<ShopOrderPlan> shopOrderPlanList;
    // Lists are held by reference. The setters below keep the caller's list without copying it,
    // and the getters return that same list.
    @CollectionElementType(AttributeValue.class)
    protected List<AttributeValue> customData;
    @CollectionElementType(TransferData.class)
    protected List<TransferData> transferDataList;
    @CollectionElementType(ShopOrderSchedule.class)
    protected List<ShopOrderSchedule> shopOrderScheduleList;
    // The ERP fields have short caps: 4 for production version and putaway storage location, 3 for
    // unit of measure and warehouse number.
    @MaxLength(4)
    protected String erpProductionVersion;
    @MaxLength(3)
    protected String erpUnitOfMeasure;
    // Starts as FALSE, so a new object, or one read from XML that lacks the element, reports false
    // instead of null. The setter still accepts null, so callers cannot count on a non-null value.
    @XmlElement(defaultValue = "false")
    protected Boolean collectParentSerial = Boolean.FALSE;
    // Same FALSE start and same null caveat as collectParentSerial.
    @XmlElement(defaultValue = "false")
    protected Boolean serialChangeRequired = Boolean.FALSE;
    @MaxLength(4)
    protected String erpPutawayStorageLocation;
    @MaxLength(3)
    protected String warehouseNumber;
    @CollectionElementType(ShopOrderCharacteristics.class)
    protected List<ShopOrderCharacteristics> shopOrderCharacteristicsList;

    /**
     * Default constructor.
     */
    public ShopOrderConfiguration() {
    }

    /**
     * Minimum constructor.
     *
     * @param plannedItemRef the plannedItemRef.
     */
    public ShopOrderConfiguration(String plannedItemRef) {
        // Only the base class receives plannedItemRef. Every ref, date and list here starts null,
        // and the two serial flags start FALSE.
        super(plannedItemRef);
    }

    /**
     * Gets the value of the itemRef property.
     *
     * @return possible object is {@link String }
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the bomRef property.
     *
     * @return possible object is {@link String }
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * Sets the value of the bomRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setBomRef(String value) {
        this.bomRef = value;
    }

    /**
     * Gets the value of the routerRef property.
     *
     * @return possible object is {@link String }
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the releasedDate property.
     *
     * @return possible object is {@link DateTimeInterface }
     */
    public DateTimeInterface getReleasedDate() {
        return releasedDate;
    }

    /**
     * Sets the value of the releasedDate property.
     *
     * @param value allowed object is {@link DateTimeInterface }
     */
    public void setReleasedDate(DateTimeInterface value) {
        this.releasedDate = value;
    }

    /**
     * Gets the value of the rmaSfcDataTypeRef property.
     *
     * @return possible object is {@link String }
     */
    public String getRmaSfcDataTypeRef() {
        return rmaSfcDataTypeRef;
    }

    /**
     * Sets the value of the rmaSfcDataTypeRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRmaSfcDataTypeRef(String value) {
        this.rmaSfcDataTypeRef = value;
    }

    /**
     * Gets the value of the rmaShopOrderDataTypeRef property.
     *
     * @return possible object is {@link String }
     */
    public String getRmaShopOrderDataTypeRef() {
        return rmaShopOrderDataTypeRef;
    }

    /**
     * Sets the value of the rmaShopOrderDataTypeRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRmaShopOrderDataTypeRef(String value) {
        this.rmaShopOrderDataTypeRef = value;
    }

    /**
     * Gets the value of the originalStatus property.
     *
     * @return possible object is {@link ShopOrderStatus }
     */
    public ShopOrderStatus getOriginalStatus() {
        return originalStatus;
    }

    /**
     * Sets the value of the originalStatus property.
     *
     * @param value allowed object is {@link ShopOrderStatus }
     */
    public void setOriginalStatus(ShopOrderStatus value) {
        this.originalStatus = value;
    }

    /**
     * Gets the value of the transferSite property.
     *
     * @return possible object is {@link String }
     */
    public String getTransferSite() {
        return transferSite;
    }

    /**
     * Sets the value of the transferSite property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTransferSite(String value) {
        this.transferSite = value;
    }

    /**
     * Gets the value of the transferType property.
     *
     * @return possible object is {@link TransferDataType }
     */
    public TransferDataType getTransferType() {
        return transferType;
    }

    /**
     * Sets the value of the transferType property.
     *
     * @param value allowed object is {@link TransferDataType }
     */
    public void setTransferType(TransferDataType value) {
        this.transferType = value;
    }

    /**
     * Gets the value of the endUnitNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getEndUnitNumber() {
        return endUnitNumber;
    }

    /**
     * Sets the value of the endUnitNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setEndUnitNumber(String value) {
        this.endUnitNumber = value;
    }

    /**
     * Gets the value of the holdId property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getHoldId() {
        return holdId;
    }

    /**
     * Sets the value of the holdId property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setHoldId(BigDecimal value) {
        this.holdId = value;
    }

    /**
     * Gets the value of the batchNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getBatchNumber() {
        return batchNumber;
    }

    /**
     * Sets the value of the batchNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setBatchNumber(String value) {
        this.batchNumber = value;
    }

    /**
     * Gets the value of the shopOrderSfcList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderSfcList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderSfc }
     */
    @CollectionElementType(ShopOrderSfc.class)
    public List<ShopOrderSfc> getShopOrderSfcList() {
        // Creating and storing the list on first read means this getter never returns null, even
        // after setShopOrderSfcList(null), and items added to the result stay on this object.
        if (shopOrderSfcList == null) {
            shopOrderSfcList = new ArrayList<ShopOrderSfc>();
        }
        return this.shopOrderSfcList;
    }

    /**
     * Gets the value of the shopOrderInspectionLotList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderInspectionLotList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderInspectionLot }
     */
    @CollectionElementType(ShopOrderInspectionLot.class)
    public List<ShopOrderInspectionLot> getShopOrderInspectionLotList() {
        // Same lazy creation: never null, and the new list is kept on this object.
        if (shopOrderInspectionLotList == null) {
            shopOrderInspectionLotList = new ArrayList<ShopOrderInspectionLot>();
        }
        return this.shopOrderInspectionLotList;
    }

    /**
     * Gets the value of the shopOrderSfcPlanList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderSfcPlanList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderSfcPlan }
     */
    @CollectionElementType(ShopOrderSfcPlan.class)
    public List<ShopOrderSfcPlan> getShopOrderSfcPlanList() {
        // Same lazy creation: never null, and the new list is kept on this object.
        if (shopOrderSfcPlanList == null) {
            shopOrderSfcPlanList = new ArrayList<ShopOrderSfcPlan>();
        }
        return this.shopOrderSfcPlanList;
    }

    /**
     * Gets the value of the shopOrderSelectionRulesList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderSelectionRulesList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderSelectionRule }
     */
    @CollectionElementType(ShopOrderSelectionRule.class)
    public List<ShopOrderSelectionRule> getShopOrderSelectionRulesList() {
        // Same lazy creation: never null, and the new list is kept on this object.
        if (shopOrderSelectionRulesList == null) {
            shopOrderSelectionRulesList = new ArrayList<ShopOrderSelectionRule>();
        }
        return this.shopOrderSelectionRulesList;
    }

    /**
     * Gets the value of the shopOrderPlanList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderPlanList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderPlan }
     */
    @CollectionElementType(ShopOrderPlan.class)
    public List<ShopOrderPlan> getShopOrderPlanList() {
        // Same lazy creation: never null, and the new list is kept on this object.
        if (shopOrderPlanList == null) {
            shopOrderPlanList = new ArrayList<ShopOrderPlan>();
        }
        return this.shopOrderPlanList;
    }

    /**
     * Gets the value of the customData property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link AttributeValue }
     */
    @CollectionElementType(AttributeValue.class)
    public List<AttributeValue> getCustomData() {
        // Same lazy creation: never null, and the new list is kept on this object.
        if (customData == null) {
            customData = new ArrayList<AttributeValue>();
        }
        return this.customData;
    }

    /**
     * Gets the value of the transferDataList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTransferDataList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link TransferData }
     */
    @CollectionElementType(TransferData.class)
    public List<TransferData> getTransferDataList() {
        // Same lazy creation: never null, and the new list is kept on this object.
        if (transferDataList == null) {
            transferDataList = new ArrayList<TransferData>();
        }
        return this.transferDataList;
    }

    /**
     * Gets the value of the shopOrderScheduleList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderScheduleList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderSchedule }
     */
    @CollectionElementType(ShopOrderSchedule.class)
    public List<ShopOrderSchedule> getShopOrderScheduleList() {
        // Same lazy creation: never null, and the new list is kept on this object.
        if (shopOrderScheduleList == null) {
            shopOrderScheduleList = new ArrayList<ShopOrderSchedule>();
        }
        return this.shopOrderScheduleList;
    }

    /**
     * Gets the value of the erpProductionVersion property.
     *
     * @return possible object is {@link String }
     */
    public String getErpProductionVersion() {
        return erpProductionVersion;
    }

    /**
     * Sets the value of the erpProductionVersion property.
     *
     * @param value allowed object is {@link String }
     */
    public void setErpProductionVersion(String value) {
        this.erpProductionVersion = value;
    }

    /**
     * Gets the value of the erpUnitOfMeasure property.
     *
     * @return possible object is {@link String }
     */
    public String getErpUnitOfMeasure() {
        return erpUnitOfMeasure;
    }

    /**
     * Sets the value of the erpUnitOfMeasure property.
     *
     * @param value allowed object is {@link String }
     */
    public void setErpUnitOfMeasure(String value) {
        this.erpUnitOfMeasure = value;
    }

    /**
     * Gets the value of the collectParentSerial property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isCollectParentSerial() {
        // Returns the field unchanged, so after setCollectParentSerial(null) it returns null, and
        // unboxing that into a boolean throws NullPointerException.
        return collectParentSerial;
    }

    /**
     * Sets the value of the collectParentSerial property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setCollectParentSerial(Boolean value) {
        this.collectParentSerial = value;
    }

    /**
     * Gets the value of the serialChangeRequired property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isSerialChangeRequired() {
        // Can return null in the same way as isCollectParentSerial.
        return serialChangeRequired;
    }

    /**
     * Sets the value of the serialChangeRequired property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setSerialChangeRequired(Boolean value) {
        this.serialChangeRequired = value;
    }

    /**
     * Gets the value of the erpPutawayStorageLocation property.
     *
     * @return possible object is {@link String }
     */
    public String getErpPutawayStorageLocation() {
        return erpPutawayStorageLocation;
    }

    /**
     * Sets the value of the erpPutawayStorageLocation property.
     *
     * @param value allowed object is {@link String }
     */
    public void setErpPutawayStorageLocation(String value) {
        this.erpPutawayStorageLocation = value;
    }

    /**
     * Gets the value of the warehouseNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getWarehouseNumber() {
        return warehouseNumber;
    }

    /**
     * Sets the value of the warehouseNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setWarehouseNumber(String value) {
        this.warehouseNumber = value;
    }

    /**
     * Gets the value of the shopOrderCharacteristicsList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderCharacteristicsList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderCharacteristics }
     */
    @CollectionElementType(ShopOrderCharacteristics.class)
    public List<ShopOrderCharacteristics> getShopOrderCharacteristicsList() {
        // Same lazy creation: never null, and the new list is kept on this object.
        if (shopOrderCharacteristicsList == null) {
            shopOrderCharacteristicsList = new ArrayList<ShopOrderCharacteristics>();
        }
        return this.shopOrderCharacteristicsList;
    }

    // Reads the same field as isCollectParentSerial. The two getters must stay in step if the
    // field changes.
    public Boolean getCollectParentSerial() {
        return collectParentSerial;
    }

    // Reads the same field as isSerialChangeRequired. The two getters must stay in step if the
    // field changes.
    public Boolean getSerialChangeRequired() {
        return serialChangeRequired;
    }

    // Keeps the caller's list itself, so later changes to that list show up here. Null is
    // accepted, and the next getter call then puts a fresh empty list in its place.
    public void setShopOrderSfcList(List<ShopOrderSfc> shopOrderSfcList) {
        this.shopOrderSfcList = shopOrderSfcList;
    }

    // Same sharing and null rule as setShopOrderSfcList.
    public void setShopOrderInspectionLotList(List<ShopOrderInspectionLot> shopOrderInspectionLotList) {
        this.shopOrderInspectionLotList = shopOrderInspectionLotList;
    }

    // Same sharing and null rule as setShopOrderSfcList.
    public void setShopOrderSfcPlanList(List<ShopOrderSfcPlan> shopOrderSfcPlanList) {
        this.shopOrderSfcPlanList = shopOrderSfcPlanList;
    }

    // Same sharing and null rule as setShopOrderSfcList.
    public void setShopOrderSelectionRulesList(List<ShopOrderSelectionRule> shopOrderSelectionRulesList) {
        this.shopOrderSelectionRulesList = shopOrderSelectionRulesList;
    }

    // Same sharing and null rule as setShopOrderSfcList.
    public void setShopOrderPlanList(List<ShopOrderPlan> shopOrderPlanList) {
        this.shopOrderPlanList = shopOrderPlanList;
    }

    // Same sharing and null rule as setShopOrderSfcList.
    public void setCustomData(List<AttributeValue> customData) {
        this.customData = customData;
    }

    // Same sharing and null rule as setShopOrderSfcList.
    public void setTransferDataList(List<TransferData> transferDataList) {
        this.transferDataList = transferDataList;
    }

    // Same sharing and null rule as setShopOrderSfcList.
    public void setShopOrderScheduleList(List<ShopOrderSchedule> shopOrderScheduleList) {
        this.shopOrderScheduleList = shopOrderScheduleList;
    }

    // Same sharing and null rule as setShopOrderSfcList.
    public void setShopOrderCharacteristicsList(List<ShopOrderCharacteristics> shopOrderCharacteristicsList) {
        this.shopOrderCharacteristicsList = shopOrderCharacteristicsList;
    }
}
