/*
 * Holds one item master record as a plain data object. Its fields map to columns of table ITEM
 * through @Column and to XML through JAXB field access. Scalar fields are stored and returned
 * exactly as given. The eight child lists are created on demand by their getters, so callers
 * always get a list they can add to. Identity comes from the superclass plus the site and item
 * pair, which are also the table key columns (keyOrder 1 and 2), and equals and hashCode agree on
 * that basis.
 */
package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.CreateTrackableSfc;
import com.sap.me.common.domain.RevisionableObject;
import com.sap.me.common.domain.TimeBaseComponentType;
import com.sap.me.common.domain.TransferDataDO;
import com.sap.me.common.domain.TsmLifeUnit;
import com.sap.me.document.domain.DocumentLinkDO;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * With FIELD access, JAXB reads and writes the protected fields directly, not the getters, so a
 * list left null is not created during marshalling. Because propOrder is not empty, it must name
 * every bound field exactly once. A field added to the class without being added here, or a name
 * removed here while the field stays, makes JAXB reject the class when its context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemDO", propOrder =
{
		"collector",
		"unitOfMeasure",
		"assyDataTypeRef",
		"qtyMultiplier",
		"transferItemGroupRef",
		"site",
		"itemGroupRef",
		"collectParentSerial",
		"bomRef",
		"holdId",
		"lotSize",
		"effStartSeq",
		"incBatchNumber",
		"preAssembled",
		"item",
		"assignSerialAtRelease",
		"removalAssyDataTypeRef",
		"selectorNote",
		"routerRef",
		"reqSerialChange",
		"useCompFromDrawing",
		"maximumUsage",
		"originalStatusRef",
		"statusRef",
		"selectorActivityRef",
		"effEndSeq",
		"maskGroupRef",
		"itemType",
		"createTrackableSfc",
		"lastReleasedDate",
		"invAssyDataTypeRef",
		"quantityRestriction",
		"drawingName",
		"panel",
		"useOrderIdRel1",
		"timeSensitive",
		"maxFloorLife",
		"maxFloorLifeUnits",
		"maxShelfLife",
		"maxShelfLifeUnits",
		"notes",
		"tbCompType",
		"consumptionTol",
		"storageLocationRef",
		"erpBackflushing",
		"erpPutawayStorloc",
		"erpGTIN",
		"ainModelExternalId",
		"productionSupplyArea",
		"documentLinkList",
		"itemAlternateList",
		"itemCharacteristicList",
		"itemLocationList",
		"itemDpmoList",
		"transferDataList",
		"itemShopOrderTypeList",
		"itemTranslationList"

})
@DataObject(name = "ItemBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.ItemBO", custom = true, dateValidity = false, prefix = "ItemBO")
@Table(name = "ITEM")
public class ItemDO extends RevisionableObject implements Serializable
{
	// Fixed so that serialized instances stay compatible across builds. Changing it makes earlier
	// serialized ItemDO streams fail to deserialize with InvalidClassException.
	private static final long serialVersionUID = 1001L;

	// Like every Boolean field here, this can be null as well as true or false. Callers that unbox
	// it into a primitive boolean get a NullPointerException when it was never set.
	@Column(name = "IS_COLLECTOR", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean collector;
	@MaxLength(40)
	
	@Column(name = "UNIT_OF_MEASURE", crudType = "UNIT_OF_MEASURE", globalConstraintName = "string")
	protected String unitOfMeasure;
	// Fields declared as String with a parent attribute and the Handle constraint hold a reference
	// to another stored object as text. The parent attribute names that object's data class, and
	// every such reference in this class is limited to 412 characters.
	@MaxLength(412)
	
	@Column(name = "ASSY_DATA_TYPE_BO", parent = "DataTypeDO", crudType = "DATA_TYPE_BO", globalConstraintName = "Handle")
	protected String assyDataTypeRef;
	// The annotation minimum and the Integer1Plus constraint name state the same lower bound of 1
	// for this quantity. Nothing in this class checks it when setQtyMultiplier is called.
	@MinLength(1)
	
	@Column(name = "QTY_MULTIPLIER", crudType = "INTEGER_1_PLUS", globalConstraintName = "Integer1Plus")
	protected BigDecimal qtyMultiplier;
	@MaxLength(412)
	
	@Column(name = "TRANSFER_ITEM_GROUP_BO", parent = "ItemGroupDO", crudType = "ITEM_GROUP_BO", globalConstraintName = "Handle")
	protected String transferItemGroupRef;
	// Site is key part 1 of the ITEM table, with item as part 2, and it is one of the two fields
	// compared by equals and hashCode. Changing it on an object held in a hash-based collection
	// leaves the object under its old hash bucket.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
	protected String site;
	@MaxLength(412)
	
	@Column(name = "ITEM_GROUP_BO", parent = "ItemGroupDO", crudType = "ITEM_GROUP_BO", globalConstraintName = "Handle")
	protected String itemGroupRef;
	
	@Column(name = "COLLECT_PARENT_SERIAL", crudType = "COLLECT_PARENT_SERIAL", globalConstraintName = "boolean")
	protected Boolean collectParentSerial;
	@MaxLength(412)
	
	@Column(name = "BOM_BO", parent = "BomDO", crudType = "BOM_BO", globalConstraintName = "Handle")
	protected String bomRef;
	
	@Column(name = "HOLD_ID", crudType = "HOLD_ID", globalConstraintName = "decimal")
	protected BigDecimal holdId;
	// Required in XML and set by the five-argument constructor. The annotation and constraint name
	// allow zero, unlike qtyMultiplier, which starts at 1.
	@XmlElement(required = true)
	@MinLength(0)
	
	@Column(name = "LOT_SIZE", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
	protected BigDecimal lotSize;
	
	@Column(name = "EFF_START_SEQ", crudType = "EFF_START_SEQ", globalConstraintName = "decimal")
	protected BigDecimal effStartSeq;
	@MaxLength(1)
	
	@Column(name = "INC_BATCH_NUMBER", crudType = "INC_BATCH_NUMBER", globalConstraintName = "string")
	protected String incBatchNumber;
	
	@Column(name = "PRE_ASSEMBLED", crudType = "PRE_ASSEMBLED", globalConstraintName = "boolean")
	protected Boolean preAssembled;
	// Item is key part 2 after site. Together the two fields decide equality beyond the
	// superclass, so two objects with the same site and item are treated as equal whatever their
	// other fields hold.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(128)
	
	@Column(name = "ITEM", keyOrder = 2, crudType = "ITEM", globalConstraintName = "Item")
	protected String item;
	
	@Column(name = "ASSIGN_SERIAL_AT_RELEASE", crudType = "ASSIGN_SERIAL_AT_RELEASE", globalConstraintName = "boolean")
	protected Boolean assignSerialAtRelease;
	@MaxLength(412)
	
	@Column(name = "REMOVAL_ASSY_DATA_TYPE_BO", parent = "DataTypeDO", crudType = "DATA_TYPE_BO", globalConstraintName = "Handle")
	protected String removalAssyDataTypeRef;
	@MaxLength(40)
	
	@Column(name = "SELECTOR_NOTE", crudType = "SELECTOR_NOTE", globalConstraintName = "string")
	protected String selectorNote;
	@MaxLength(412)
	
	@Column(name = "ROUTER_BO", parent = "RouterDO", crudType = "ROUTER_BO", globalConstraintName = "Handle")
	protected String routerRef;
	
	@Column(name = "REQ_SERIAL_CHANGE", crudType = "REQ_SERIAL_CHANGE", globalConstraintName = "boolean")
	protected Boolean reqSerialChange;
	
	@Column(name = "USE_COMP_FROM_DRAWING", crudType = "USE_COMP_FROM_DRAWING", globalConstraintName = "boolean")
	protected Boolean useCompFromDrawing;
	// This field carries the only length annotations in the class that are not simple ranges: a
	// maximum of 999 and a minimum of -1 on a BigDecimal. The values are kept as given and are not
	// checked in this class.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(999)
	@MinLength(-1)
	
	@Column(name = "MAXIMUM_USAGE", crudType = "MAXIMUM_USAGE", globalConstraintName = "MaximumUsage")
	protected BigDecimal maximumUsage;
	@MaxLength(412)
	
	@Column(name = "ORIGINAL_STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
	protected String originalStatusRef;
	// The current status reference is required in XML and set by the constructor. Its neighbour
	// originalStatusRef points at the same kind of object, StatusDO, but is optional.
	@XmlElement(required = true)
	@MaxLength(412)
	
	@Column(name = "STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
	protected String statusRef;
	@MaxLength(412)
	
	@Column(name = "SELECTOR_ACTIVITY_BO", parent = "ActivityDO", crudType = "SELECTOR_ACTIVITY_BO", globalConstraintName = "Handle")
	protected String selectorActivityRef;
	
	@Column(name = "EFF_END_SEQ", crudType = "EFF_END_SEQ", globalConstraintName = "decimal")
	protected BigDecimal effEndSeq;
	@MaxLength(412)
	
	@Column(name = "MASK_GROUP_BO", parent = "MaskGroupDO", crudType = "MASK_GROUP_BO", globalConstraintName = "Handle")
	protected String maskGroupRef;
	// An enum value that is required in XML and set by the constructor, qualified with the product
	// definition namespace rather than the common one.
	@XmlElement(namespace = "http://www.sap.com/me/productdefinition/domain", required = true)
	
	@Column(name = "ITEM_TYPE", crudType = "ITEM_TYPE", globalConstraintName = "ItemType")
	protected ItemType itemType;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	
	@Column(name = "CREATE_TRACKABLE_SFC", crudType = "CREATE_TRACKABLE_SFC", globalConstraintName = "CreateTrackableSfc")
	protected CreateTrackableSfc createTrackableSfc;
	// DateTimeInterface is an interface, so JAXB cannot bind it directly. The element is declared
	// as a String in XML, and Adapter1 converts between that text and the stored value in both
	// directions.
	@XmlElement(type = String.class)
	
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name = "LAST_RELEASED_DATE", crudType = "LAST_RELEASED_DATE", globalConstraintName = "DateTimeType")
	protected DateTimeInterface lastReleasedDate;
	@MaxLength(412)
	
	@Column(name = "INV_ASSY_DATA_TYPE_BO", parent = "DataTypeDO", crudType = "DATA_TYPE_BO", globalConstraintName = "Handle")
	protected String invAssyDataTypeRef;
	@XmlElement(namespace = "http://www.sap.com/me/productdefinition/domain")
	
	@Column(name = "QUANTITY_RESTRICTION", crudType = "QUANTITY_RESTRICTION", globalConstraintName = "QuantityRestriction")
	protected QuantityRestriction quantityRestriction;
	@MaxLength(256)
	
	@Column(name = "DRAWING_NAME", crudType = "DRAWING_NAME", globalConstraintName = "string")
	protected String drawingName;
	
	@Column(name = "PANEL", crudType = "PANEL", globalConstraintName = "boolean")
	protected Boolean panel;
	
	@Column(name = "USE_ORDER_ID_REL1", crudType = "USE_ORDER_ID_REL1", globalConstraintName = "Boolean")
	protected Boolean useOrderIdRel1;
	
	@Column(name = "TIME_SENSITIVE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean timeSensitive;
	// Floor life and shelf life each pair a count with a TsmLifeUnit field. The count alone has no
	// unit, so code that reads one of the pair needs its partner as well.
	@MinLength(1)
	
	@Column(name = "MAX_FLOOR_LIFE", crudType = "MAX_FLOOR_LIFE", globalConstraintName = "Integer1Plus")
	protected BigDecimal maxFloorLife;
	
	@Column(name = "MAX_FLOOR_LIFE_UNITS", crudType = "MAX_FLOOR_LIFE_UNITS", globalConstraintName = "TsmLifeUnit")
	protected TsmLifeUnit maxFloorLifeUnits;
	@MinLength(1)
	
	@Column(name = "MAX_SHELF_LIFE", crudType = "MAX_SHELF_LIFE", globalConstraintName = "Integer1Plus")
	protected BigDecimal maxShelfLife;
	
	@Column(name = "MAX_SHELF_LIFE_UNITS", crudType = "MAX_SHELF_LIFE_UNITS", globalConstraintName = "TsmLifeUnit")
	protected TsmLifeUnit maxShelfLifeUnits;
	@MaxLength(2000)
	
	@Column(name = "NOTES", crudType = "NOTES", globalConstraintName = "Comments")
	protected String notes;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	
	@Column(name = "TB_COMP_TYPE", crudType = "TB_COMP_TYPE", globalConstraintName = "TimeBaseComponentType")
	protected TimeBaseComponentType tbCompType;
	@MinLength(0)
	
	@Column(name = "CONSUMPTION_TOL", crudType = "CONSUMPTION_TOL", globalConstraintName = "Integer0Plus")
	protected BigDecimal consumptionTol;
	@MaxLength(412)
	
	@Column(name = "STORAGE_LOCATION_BO", parent = "StorageLocationDO", crudType = "STORAGE_LOCATION_BO", globalConstraintName = "Handle")
	protected String storageLocationRef;
	
	@Column(name = "ERP_BACKFLUSHING", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean erpBackflushing;
	@MaxLength(4)
	
	@Column(name = "ERP_PUTAWAY_STORLOC", crudType = "ERP_PUTAWAY_STORLOC", globalConstraintName = "string")
	protected String erpPutawayStorloc;
	@MaxLength(18)
	
	@Column(name = "ERP_GTIN", crudType = "ERP_GTIN", globalConstraintName = "string")
	protected String erpGTIN;
	@MaxLength(40)
	
	@Column(name = "AIN_MODEL_EXTERNAL_ID", crudType = "AIN_MODEL_EXTERNAL_ID", globalConstraintName = "string")
	protected String ainModelExternalId;
	@MaxLength(10)
	
	@Column(name = "PRODUCTION_SUPPLY_AREA", crudType = "PRODUCTION_SUPPLY_AREA", globalConstraintName = "string")
	protected String productionSupplyArea;
	// The collection fields have no @Column, so the table mapping does not store them in ITEM
	// itself. @CollectionElementType names the element class for the metadata layer, since generic
	// types are erased at run time.
	@XmlElement(required = true)
	@CollectionElementType(value = DocumentLinkDO.class)
	protected List<DocumentLinkDO> documentLinkList;
	@XmlElement(required = true)
	@CollectionElementType(value = ItemAlternateDO.class)
	protected List<ItemAlternateDO> itemAlternateList;
	@XmlElement(required = true)
	@CollectionElementType(value = ItemCharacteristicDO.class)
	protected List<ItemCharacteristicDO> itemCharacteristicList;
	@XmlElement(required = true)
	@CollectionElementType(value = ItemLocationDO.class)
	protected List<ItemLocationDO> itemLocationList;
	@XmlElement(required = true)
	@CollectionElementType(value = ItemDpmoDO.class)
	protected List<ItemDpmoDO> itemDpmoList;
	@XmlElement(required = true)
	@CollectionElementType(value = TransferDataDO.class)
	protected List<TransferDataDO> transferDataList;
	@XmlElement(required = true)
	@CollectionElementType(value = ItemShopOrderTypeDO.class)
	protected List<ItemShopOrderTypeDO> itemShopOrderTypeList;
	@XmlElement(required = true)
	@CollectionElementType(value = ItemTDO.class)
	protected List<ItemTDO> itemTranslationList;

	// Used by JAXB and other reflective creators. Every field, including the lists, starts as
	// null.
	public ItemDO()
	{
	}

	
	// Sets the five fields that are marked required in XML. All other fields remain null, and the
	// lists stay null until their getters or setters are first called.
	public ItemDO(String site, BigDecimal lotSize, String item, String statusRef, ItemType itemType)
	{
		this.site = site;
		this.lotSize = lotSize;
		this.item = item;
		this.statusRef = statusRef;
		this.itemType = itemType;
	}

	

	// Returns the wrapper as stored, possibly null. getCollector further down returns the same
	// field; both forms exist because bean introspection only treats the is prefix as a getter for
	// primitive boolean.
	public Boolean isCollector()
	{
		return collector;
	}

	

	public void setCollector(Boolean value)
	{
		this.collector = value;
	}

	

	public String getUnitOfMeasure()
	{
		return unitOfMeasure;
	}

	

	public void setUnitOfMeasure(String value)
	{
		this.unitOfMeasure = value;
	}

	

	public String getAssyDataTypeRef()
	{
		return assyDataTypeRef;
	}

	

	public void setAssyDataTypeRef(String value)
	{
		this.assyDataTypeRef = value;
	}

	

	public BigDecimal getQtyMultiplier()
	{
		return qtyMultiplier;
	}

	

	public void setQtyMultiplier(BigDecimal value)
	{
		this.qtyMultiplier = value;
	}

	

	public String getTransferItemGroupRef()
	{
		return transferItemGroupRef;
	}

	

	public void setTransferItemGroupRef(String value)
	{
		this.transferItemGroupRef = value;
	}

	

	public String getSite()
	{
		return site;
	}

	

	public void setSite(String value)
	{
		this.site = value;
	}

	

	public String getItemGroupRef()
	{
		return itemGroupRef;
	}

	

	public void setItemGroupRef(String value)
	{
		this.itemGroupRef = value;
	}

	

	public Boolean isCollectParentSerial()
	{
		return collectParentSerial;
	}

	

	public void setCollectParentSerial(Boolean value)
	{
		this.collectParentSerial = value;
	}

	

	public String getBomRef()
	{
		return bomRef;
	}

	

	public void setBomRef(String value)
	{
		this.bomRef = value;
	}

	

	public BigDecimal getHoldId()
	{
		return holdId;
	}

	

	public void setHoldId(BigDecimal value)
	{
		this.holdId = value;
	}

	

	public BigDecimal getLotSize()
	{
		return lotSize;
	}

	

	public void setLotSize(BigDecimal value)
	{
		this.lotSize = value;
	}

	

	public BigDecimal getEffStartSeq()
	{
		return effStartSeq;
	}

	

	public void setEffStartSeq(BigDecimal value)
	{
		this.effStartSeq = value;
	}

	

	public String getIncBatchNumber()
	{
		return incBatchNumber;
	}

	

	public void setIncBatchNumber(String value)
	{
		this.incBatchNumber = value;
	}

	

	public Boolean isPreAssembled()
	{
		return preAssembled;
	}

	

	public void setPreAssembled(Boolean value)
	{
		this.preAssembled = value;
	}

	

	public String getItem()
	{
		return item;
	}

	

	public void setItem(String value)
	{
		this.item = value;
	}

	

	public Boolean isAssignSerialAtRelease()
	{
		return assignSerialAtRelease;
	}

	

	public void setAssignSerialAtRelease(Boolean value)
	{
		this.assignSerialAtRelease = value;
	}

	

	public String getRemovalAssyDataTypeRef()
	{
		return removalAssyDataTypeRef;
	}

	

	public void setRemovalAssyDataTypeRef(String value)
	{
		this.removalAssyDataTypeRef = value;
	}

	

	public String getSelectorNote()
	{
		return selectorNote;
	}

	

	public void setSelectorNote(String value)
	{
		this.selectorNote = value;
	}

	

	public String getRouterRef()
	{
		return routerRef;
	}

	

	public void setRouterRef(String value)
	{
		this.routerRef = value;
	}

	

	public Boolean isReqSerialChange()
	{
		return reqSerialChange;
	}

	

	public void setReqSerialChange(Boolean value)
	{
		this.reqSerialChange = value;
	}

	

	public Boolean isUseCompFromDrawing()
	{
		return useCompFromDrawing;
	}

	

	public void setUseCompFromDrawing(Boolean value)
	{
		this.useCompFromDrawing = value;
	}

	

	public BigDecimal getMaximumUsage()
	{
		return maximumUsage;
	}

	

	public void setMaximumUsage(BigDecimal value)
	{
		this.maximumUsage = value;
	}

	

	public String getOriginalStatusRef()
	{
		return originalStatusRef;
	}

	

	public void setOriginalStatusRef(String value)
	{
		this.originalStatusRef = value;
	}

	

	public String getStatusRef()
	{
		return statusRef;
	}

	

	public void setStatusRef(String value)
	{
		this.statusRef = value;
	}

	

	public String getSelectorActivityRef()
	{
		return selectorActivityRef;
	}

	

	public void setSelectorActivityRef(String value)
	{
		this.selectorActivityRef = value;
	}

	

	public BigDecimal getEffEndSeq()
	{
		return effEndSeq;
	}

	

	public void setEffEndSeq(BigDecimal value)
	{
		this.effEndSeq = value;
	}

	

	public String getMaskGroupRef()
	{
		return maskGroupRef;
	}

	

	public void setMaskGroupRef(String value)
	{
		this.maskGroupRef = value;
	}

	

	public ItemType getItemType()
	{
		return itemType;
	}

	

	public void setItemType(ItemType value)
	{
		this.itemType = value;
	}

	

	public CreateTrackableSfc getCreateTrackableSfc()
	{
		return createTrackableSfc;
	}

	

	public void setCreateTrackableSfc(CreateTrackableSfc value)
	{
		this.createTrackableSfc = value;
	}

	

	public DateTimeInterface getLastReleasedDate()
	{
		return lastReleasedDate;
	}

	

	public void setLastReleasedDate(DateTimeInterface value)
	{
		this.lastReleasedDate = value;
	}

	

	public String getInvAssyDataTypeRef()
	{
		return invAssyDataTypeRef;
	}

	

	public void setInvAssyDataTypeRef(String value)
	{
		this.invAssyDataTypeRef = value;
	}

	

	public QuantityRestriction getQuantityRestriction()
	{
		return quantityRestriction;
	}

	

	public void setQuantityRestriction(QuantityRestriction value)
	{
		this.quantityRestriction = value;
	}

	

	public String getDrawingName()
	{
		return drawingName;
	}

	

	public void setDrawingName(String value)
	{
		this.drawingName = value;
	}

	

	public Boolean isPanel()
	{
		return panel;
	}

	

	public void setPanel(Boolean value)
	{
		this.panel = value;
	}

	

	public Boolean isUseOrderIdRel1()
	{
		return useOrderIdRel1;
	}

	

	public void setUseOrderIdRel1(Boolean value)
	{
		this.useOrderIdRel1 = value;
	}

	

	public Boolean isTimeSensitive()
	{
		return timeSensitive;
	}

	

	public void setTimeSensitive(Boolean value)
	{
		this.timeSensitive = value;
	}

	

	public BigDecimal getMaxFloorLife()
	{
		return maxFloorLife;
	}

	

	public void setMaxFloorLife(BigDecimal value)
	{
		this.maxFloorLife = value;
	}

	

	public TsmLifeUnit getMaxFloorLifeUnits()
	{
		return maxFloorLifeUnits;
	}

	

	public void setMaxFloorLifeUnits(TsmLifeUnit value)
	{
		this.maxFloorLifeUnits = value;
	}

	

	public BigDecimal getMaxShelfLife()
	{
		return maxShelfLife;
	}

	

	public void setMaxShelfLife(BigDecimal value)
	{
		this.maxShelfLife = value;
	}

	

	public TsmLifeUnit getMaxShelfLifeUnits()
	{
		return maxShelfLifeUnits;
	}

	

	public void setMaxShelfLifeUnits(TsmLifeUnit value)
	{
		this.maxShelfLifeUnits = value;
	}

	

	public String getNotes()
	{
		return notes;
	}

	

	public void setNotes(String value)
	{
		this.notes = value;
	}

	

	public TimeBaseComponentType getTbCompType()
	{
		return tbCompType;
	}

	

	public void setTbCompType(TimeBaseComponentType value)
	{
		this.tbCompType = value;
	}

	

	public BigDecimal getConsumptionTol()
	{
		return consumptionTol;
	}

	

	public void setConsumptionTol(BigDecimal value)
	{
		this.consumptionTol = value;
	}

	

	public String getStorageLocationRef()
	{
		return storageLocationRef;
	}

	

	public void setStorageLocationRef(String value)
	{
		this.storageLocationRef = value;
	}

	

	public Boolean isErpBackflushing()
	{
		return erpBackflushing;
	}

	

	public void setErpBackflushing(Boolean value)
	{
		this.erpBackflushing = value;
	}

	

	public String getErpPutawayStorloc()
	{
		return erpPutawayStorloc;
	}

	

	public void setErpPutawayStorloc(String value)
	{
		this.erpPutawayStorloc = value;
	}

	

	public String getErpGTIN()
	{
		return erpGTIN;
	}

	

	public void setErpGTIN(String value)
	{
		this.erpGTIN = value;
	}

	

	public String getAinModelExternalId()
	{
		return ainModelExternalId;
	}

	

	public void setAinModelExternalId(String value)
	{
		this.ainModelExternalId = value;
	}

	

	public String getProductionSupplyArea()
	{
		return productionSupplyArea;
	}

	

	public void setProductionSupplyArea(String value)
	{
		this.productionSupplyArea = value;
	}

	// Each list getter follows the same rule. If the field is null, it stores a new empty
	// ArrayList first, so it never returns null. The same instance comes back on later calls, so
	// elements added through the returned list become part of this object.
	@CollectionElementType(value = DocumentLinkDO.class)
	public List<DocumentLinkDO> getDocumentLinkList() 
	{ 
		// A list set to null through setDocumentLinkList is replaced here by a fresh empty list on
		// the next read. Any list held from before that reset is no longer attached to this
		// object.
		if (null == documentLinkList)
		{ 
			documentLinkList = new ArrayList<DocumentLinkDO>(); 
		} 
		return this.documentLinkList; 
	}

	@CollectionElementType(value = ItemAlternateDO.class)
	public List<ItemAlternateDO> getItemAlternateList() 
	{ 
		if (null == itemAlternateList)
		{ 
			itemAlternateList = new ArrayList<ItemAlternateDO>(); 
		} 
		return this.itemAlternateList; 
	}

	@CollectionElementType(value = ItemCharacteristicDO.class)
	public List<ItemCharacteristicDO> getItemCharacteristicList() 
	{ 
		if (null == itemCharacteristicList)
		{ 
			itemCharacteristicList = new ArrayList<ItemCharacteristicDO>(); 
		} 
		return this.itemCharacteristicList; 
	}

	@CollectionElementType(value = ItemLocationDO.class)
	public List<ItemLocationDO> getItemLocationList() 
	{ 
		if (null == itemLocationList)
		{ 
			itemLocationList = new ArrayList<ItemLocationDO>(); 
		} 
		return this.itemLocationList; 
	}

	@CollectionElementType(value = ItemDpmoDO.class)
	public List<ItemDpmoDO> getItemDpmoList() 
	{ 
		if (null == itemDpmoList)
		{ 
			itemDpmoList = new ArrayList<ItemDpmoDO>(); 
		} 
		return this.itemDpmoList; 
	}

	@CollectionElementType(value = TransferDataDO.class)
	public List<TransferDataDO> getTransferDataList() 
	{ 
		if (null == transferDataList)
		{ 
			transferDataList = new ArrayList<TransferDataDO>(); 
		} 
		return this.transferDataList; 
	}

	@CollectionElementType(value = ItemShopOrderTypeDO.class)
	public List<ItemShopOrderTypeDO> getItemShopOrderTypeList() 
	{ 
		if (null == itemShopOrderTypeList)
		{ 
			itemShopOrderTypeList = new ArrayList<ItemShopOrderTypeDO>(); 
		} 
		return this.itemShopOrderTypeList; 
	}

	@CollectionElementType(value = ItemTDO.class)
	public List<ItemTDO> getItemTranslationList() 
	{ 
		if (null == itemTranslationList)
		{ 
			itemTranslationList = new ArrayList<ItemTDO>(); 
		} 
		return this.itemTranslationList; 
	}


	// Bean-style accessor for the same field as isCollector. Both return the identical Boolean
	// reference, so they can never disagree. The other get methods in this block pair with their
	// is forms in the same way.
	public Boolean getCollector()
	{
		return collector;
	}
	
	public Boolean getCollectParentSerial()
	{
		return collectParentSerial;
	}
	
	public Boolean getPreAssembled()
	{
		return preAssembled;
	}
	
	public Boolean getAssignSerialAtRelease()
	{
		return assignSerialAtRelease;
	}
	
	public Boolean getReqSerialChange()
	{
		return reqSerialChange;
	}
	
	public Boolean getUseCompFromDrawing()
	{
		return useCompFromDrawing;
	}
	
	public Boolean getPanel()
	{
		return panel;
	}
	
	public Boolean getUseOrderIdRel1()
	{
		return useOrderIdRel1;
	}
	
	// Duplicates isTimeSensitive and may likewise return null when the flag was never set.
	public Boolean getTimeSensitive()
	{
		return timeSensitive;
	}
	
	public Boolean getErpBackflushing()
	{
		return erpBackflushing;
	}

	// Equality requires the same class or a subclass, equality under RevisionableObject's own
	// rules, and then matching site and item. Site and item count as matching when both are null
	// or when equals holds.
	@Override
	public boolean equals(Object value)
	{
		if (value == null)
			return false;
		if (!(value instanceof ItemDO))
			return false;
		// Checked before the field comparisons, so two items with the same site and item but
		// unequal superclass state are still unequal.
		if (!super.equals(value))
			return false;

		final ItemDO compareValue = (ItemDO) value;

		// Null-safe comparison. For example, site "S1" against "S1" passes both checks. Site null
		// against "S1" fails the second check, and "S1" against null fails the first check,
		// because "S1".equals(null) is false.
		if (site != null && !site.equals(compareValue.getSite()))
			return false;
		if (site == null && compareValue.getSite() != null)
			return false;

		// Same two-step null handling as site. Only these two fields of this class take part, so
		// differing notes, status, type or lists never make two items unequal.
		if (item != null && !item.equals(compareValue.getItem()))
			return false;
		if (item == null && compareValue.getItem() != null)
			return false;

		return true;
	}

	// Adds the superclass hash to the hashes of site and item, matching the fields equals
	// compares. This keeps equal objects at equal hashes. A null field adds 0, and int addition
	// wraps silently on overflow, which does no harm to a hash.
	@Override
	public int hashCode()
	{
		int result = 0;
		result += super.hashCode();

		// For example, a super hash of 10, a site hash of 5 and a null item give 15. Two objects
		// differing only in notes produce the same value, in line with equals.
		if (site != null)
			result += site.hashCode();
		if (item != null)
			result += item.hashCode();

		return result;

	}

	// Stores the caller's list reference itself rather than a copy, so later changes the caller
	// makes to that list show up in this object. Passing null clears the field, and the getter
	// then makes a new empty list.
	public void setDocumentLinkList(List<DocumentLinkDO> documentLinkList) {
		this.documentLinkList = documentLinkList;
	}

	public void setItemAlternateList(List<ItemAlternateDO> itemAlternateList) {
		this.itemAlternateList = itemAlternateList;
	}

	// Like the other list setters, this replaces the whole collection at once. Elements of the
	// previous list are not carried over.
	public void setItemCharacteristicList(List<ItemCharacteristicDO> itemCharacteristicList) {
		this.itemCharacteristicList = itemCharacteristicList;
	}

	public void setItemLocationList(List<ItemLocationDO> itemLocationList) {
		this.itemLocationList = itemLocationList;
	}

	public void setItemDpmoList(List<ItemDpmoDO> itemDpmoList) {
		this.itemDpmoList = itemDpmoList;
	}

	public void setTransferDataList(List<TransferDataDO> transferDataList) {
		this.transferDataList = transferDataList;
	}

	public void setItemShopOrderTypeList(List<ItemShopOrderTypeDO> itemShopOrderTypeList) {
		this.itemShopOrderTypeList = itemShopOrderTypeList;
	}

	// Replaces the translation list with the given reference. A null argument means
	// getItemTranslationList hands back a new empty list on its next call.
	public void setItemTranslationList(List<ItemTDO> itemTranslationList) {
		this.itemTranslationList = itemTranslationList;
	}
}
