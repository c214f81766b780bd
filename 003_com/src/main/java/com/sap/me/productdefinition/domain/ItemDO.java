/*
 * Describes one item record as a data object whose fields map to columns of the ITEM table and,
 * through field-level JAXB binding, to XML elements in the fixed propOrder sequence. Most fields
 * are plain column values or string handles that point at other records, and their accessors read
 * or write the field with no checks. Six child lists are created lazily by their getters, so
 * callers can add entries without first testing for null. Identity rests on the superclass
 * comparison plus the site and item values, which are declared as the first and second key
 * columns.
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
 * With FIELD access, JAXB reads and writes the fields directly, so accessor logic such as the lazy
 * list creation below does not run during marshalling or unmarshalling. The propOrder list names
 * each bound field, and a new field must be added there too, because JAXB rejects a propOrder that
 * leaves out a mapped property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemDO", 
	propOrder = {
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
		"description",
		"invAssyDataTypeRef",
		"quantityRestriction",
		"drawingName",
		"panel",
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
		"documentLinkList",
		"itemAlternateList",
		"itemLocationList",
		"itemDpmoList",
		"transferDataList",
		"itemShopOrderTypeList"
		})

@DataObject(name="ItemBO", 
	interfaceClass="com.sap.me.productdefinition.ItemBO", 
	allowNonUnique=false, 
	dateValidity=false,
	prefix="ItemBO",
	custom=true)
@Table(name="ITEM")
public class ItemDO extends RevisionableObject
		implements Serializable {


    /** 
	 * Serial version number for serializable class 
	 */
    private static final long serialVersionUID = 1001;

    
    // Wrapper Boolean, so the column can be left unset; isCollector and getCollector both return
    // null as is.
    @Column(name="IS_COLLECTOR", crudType="BOOLEAN", 
        globalConstraintName="Boolean")
    protected Boolean collector;

    // Free-text unit of measure, limited to 40 characters by the MaxLength annotation.
    @MaxLength(value=40)
	@Column(name="UNIT_OF_MEASURE", crudType="UNIT_OF_MEASURE",
		globalConstraintName="string")
	protected String unitOfMeasure;

    // Handle string of up to 412 characters; the parent attribute ties it to a DataTypeDO record,
    // and the two other data type handles below share this shape.
    @MaxLength(value=412)
	@Column(name="ASSY_DATA_TYPE_BO", parent = "DataTypeDO", 
    crudType="DATA_TYPE_BO", globalConstraintName="Handle")
	protected String assyDataTypeRef;

    // The annotation and the Integer1Plus constraint both declare a lower bound of 1; nothing in
    // this class checks it, so a setter call with zero is stored unchanged.
    @MinLength(value=1)
    @Column(name="QTY_MULTIPLIER", crudType="INTEGER_1_PLUS", 
        globalConstraintName="Integer1Plus")
    protected BigDecimal qtyMultiplier;

    // Handle to an ItemGroupDO record, kept separate from itemGroupRef below although both point
    // at the same record type.
    @MaxLength(value=412)
	@Column(name="TRANSFER_ITEM_GROUP_BO", parent = "ItemGroupDO", 
    crudType="ITEM_GROUP_BO", globalConstraintName="Handle")
	protected String transferItemGroupRef;

    // First key column; together with item it identifies the record and drives equals and
    // hashCode. It is required in XML, sits in the common domain namespace rather than this type's
    // own, and is capped at 6 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value=6)
	@Column(name="SITE", keyOrder = 1, crudType="SITE",
		globalConstraintName="Site")
	protected String site;

    // Handle to an ItemGroupDO record, up to 412 characters.
    @MaxLength(value=412)
	@Column(name="ITEM_GROUP_BO", parent = "ItemGroupDO", 
    crudType="ITEM_GROUP_BO", globalConstraintName="Handle")
	protected String itemGroupRef;

    @Column(name="COLLECT_PARENT_SERIAL", crudType="COLLECT_PARENT_SERIAL", 
    globalConstraintName="boolean")
    protected Boolean collectParentSerial;

    // Handle to a BomDO record.
    @MaxLength(value=412)
	@Column(name="BOM_BO", parent = "BomDO", 
    crudType="BOM_BO", globalConstraintName="Handle")
	protected String bomRef;

    // Numeric column with only a decimal constraint, so no annotation here excludes fractional or
    // negative values.
    @Column(name="HOLD_ID", crudType="HOLD_ID", 
    globalConstraintName="decimal")
    protected BigDecimal holdId;

    // Required in XML and bounded below by 0, so, unlike qtyMultiplier, a lot size of zero passes
    // the declared constraint.
    @XmlElement(required = true)
    @MinLength(value=0)
    @Column(name="LOT_SIZE", crudType="INTEGER_0_PLUS", 
    globalConstraintName="Integer0Plus")
    protected BigDecimal lotSize;

    // Paired with effEndSeq further down; both are plain decimals, and no ordering between them is
    // declared.
    @Column(name="EFF_START_SEQ", crudType="EFF_START_SEQ", 
    globalConstraintName="decimal")
    protected BigDecimal effStartSeq;

    // A one-character string rather than a Boolean, limited by MaxLength 1.
    @MaxLength(value=1)
    @Column(name="INC_BATCH_NUMBER", crudType="INC_BATCH_NUMBER", 
    globalConstraintName="string")
    protected String incBatchNumber;

    @Column(name="PRE_ASSEMBLED", crudType="PRE_ASSEMBLED", 
    globalConstraintName="boolean")
    protected Boolean preAssembled;

    // Second key column after site, up to 128 characters and required in XML; the constructor sets
    // it and equals compares it.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value=128)
	@Column(name="ITEM", keyOrder = 2, crudType="ITEM", 
		globalConstraintName="Item")
	protected String item;

    @Column(name="ASSIGN_SERIAL_AT_RELEASE", crudType="ASSIGN_SERIAL_AT_RELEASE", 
    globalConstraintName="boolean")
    protected Boolean assignSerialAtRelease;

    // Handle to a DataTypeDO record, with the same shape as assyDataTypeRef.
    @MaxLength(value=412)
	@Column(name="REMOVAL_ASSY_DATA_TYPE_BO", parent = "DataTypeDO", 
    crudType="DATA_TYPE_BO", globalConstraintName="Handle")
	protected String removalAssyDataTypeRef;

    @MaxLength(value=40)
	@Column(name="SELECTOR_NOTE", crudType="SELECTOR_NOTE", 
    globalConstraintName="string")
	protected String selectorNote;

    // Handle to a RouterDO record.
    @MaxLength(value=412)
	@Column(name="ROUTER_BO", parent = "RouterDO", 
    crudType="ROUTER_BO", globalConstraintName="Handle")
	protected String routerRef;

    @Column(name="REQ_SERIAL_CHANGE", crudType="REQ_SERIAL_CHANGE", 
    globalConstraintName="boolean")
    protected Boolean reqSerialChange;

    @Column(name="USE_COMP_FROM_DRAWING", crudType="USE_COMP_FROM_DRAWING", 
    globalConstraintName="boolean")
    protected Boolean useCompFromDrawing;

    // The paired annotations declare a range from -1 to 999; the element is optional in XML, so a
    // missing element leaves the field null.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value=999)
    @MinLength(value=-1)
    @Column(name="MAXIMUM_USAGE", crudType="MAXIMUM_USAGE", 
        globalConstraintName="MaximumUsage")
    protected BigDecimal maximumUsage;

    // Status handle with no parent attribute, unlike statusRef below, although both carry the
    // STATUS_BO crud type.
    @MaxLength(value=412)
	@Column(name="ORIGINAL_STATUS_BO", 
    crudType="STATUS_BO", globalConstraintName="Handle")
	protected String originalStatusRef;

    // Required status handle pointing at a StatusDO record; the constructor fills it.
    @XmlElement(required = true)
    @MaxLength(value=412)
	@Column(name="STATUS_BO", parent = "StatusDO", 
    crudType="STATUS_BO", globalConstraintName="Handle")
	protected String statusRef;

    // Handle to an ActivityDO record.
    @MaxLength(value=412)
	@Column(name="SELECTOR_ACTIVITY_BO", parent = "ActivityDO", 
    crudType="SELECTOR_ACTIVITY_BO", globalConstraintName="Handle")
	protected String selectorActivityRef;

    @Column(name="EFF_END_SEQ", crudType="EFF_END_SEQ", 
    globalConstraintName="decimal")
    protected BigDecimal effEndSeq;

    // Handle to a MaskGroupDO record.
    @MaxLength(value=412)
	@Column(name="MASK_GROUP_BO", parent = "MaskGroupDO", 
    crudType="MASK_GROUP_BO", globalConstraintName="Handle")
	protected String maskGroupRef;

    // Required in XML and bound in this type's own namespace; the constructor sets it.
    @XmlElement(namespace = "http://www.sap.com/me/productdefinition/domain", required = true)
    @Column(name="ITEM_TYPE", crudType="ITEM_TYPE", 
    globalConstraintName="ItemType")
    protected ItemType itemType;

    // Optional element in the common domain namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name="CREATE_TRACKABLE_SFC", crudType="CREATE_TRACKABLE_SFC", 
    globalConstraintName="CreateTrackableSfc")
    protected CreateTrackableSfc createTrackableSfc;

	// JAXB writes this value as a string, and Adapter1 converts between that string and the
	// DateTimeInterface value in both directions.
	@XmlElement(type=String.class)
 	@XmlJavaTypeAdapter(Adapter1.class)
 	@Column(name="LAST_RELEASED_DATE", crudType="LAST_RELEASED_DATE", 
 	globalConstraintName="DateTimeType")
 	protected DateTimeInterface  lastReleasedDate;

    // Optional text in the common domain namespace, capped at 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value=40)
    @Column(name="DESCRIPTION", crudType="DESCRIPTION", 
    globalConstraintName="Description")
    protected String description;

    @MaxLength(value=412)
	@Column(name="INV_ASSY_DATA_TYPE_BO", parent = "DataTypeDO", 
    crudType="DATA_TYPE_BO", globalConstraintName="Handle")
	protected String invAssyDataTypeRef;

    // Optional element in this type's own namespace.
    @XmlElement(namespace = "http://www.sap.com/me/productdefinition/domain")
    @Column(name="QUANTITY_RESTRICTION", crudType="QUANTITY_RESTRICTION", 
    globalConstraintName="QuantityRestriction")
    protected QuantityRestriction quantityRestriction;

    // Up to 256 characters.
    @MaxLength(value=256)
	@Column(name="DRAWING_NAME", crudType="DRAWING_NAME", 
    globalConstraintName="string")
	protected String drawingName;

    @Column(name="PANEL", crudType="PANEL", 
    globalConstraintName="boolean")
    protected Boolean panel;

    // Uses the generic BOOLEAN crud type, as collector and erpBackflushing do.
    @Column(name="TIME_SENSITIVE", crudType="BOOLEAN", 
    globalConstraintName="Boolean")
    protected Boolean timeSensitive;

    // Bounded below by 1; maxFloorLifeUnits holds the TsmLifeUnit that goes with this number.
    @MinLength(value=1)
    @Column(name="MAX_FLOOR_LIFE", crudType="MAX_FLOOR_LIFE", 
    globalConstraintName="Integer1Plus")
    protected BigDecimal maxFloorLife;

    @Column(name="MAX_FLOOR_LIFE_UNITS", crudType="MAX_FLOOR_LIFE_UNITS", 
    globalConstraintName="TsmLifeUnit")
    protected TsmLifeUnit maxFloorLifeUnits;

    // Follows the same pattern as maxFloorLife and is paired with maxShelfLifeUnits.
    @MinLength(value=1)
    @Column(name="MAX_SHELF_LIFE", crudType="MAX_SHELF_LIFE", 
    globalConstraintName="Integer1Plus")
    protected BigDecimal maxShelfLife;

    @Column(name="MAX_SHELF_LIFE_UNITS", crudType="MAX_SHELF_LIFE_UNITS", 
    globalConstraintName="TsmLifeUnit")
    protected TsmLifeUnit maxShelfLifeUnits;

    // Up to 2000 characters under the Comments constraint.
    @MaxLength(value=2000)
    @Column(name="NOTES", crudType="NOTES", 
    globalConstraintName="Comments")
    protected String notes;

    // Optional element in the common domain namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name="TB_COMP_TYPE", crudType="TB_COMP_TYPE", 
    globalConstraintName="TimeBaseComponentType")
    protected TimeBaseComponentType tbCompType;

    // Bounded below by 1 through both the annotation and the Integer1Plus constraint.
    @MinLength(value=1)
    @Column(name="CONSUMPTION_TOL", crudType="CONSUMPTION_TOL", 
    globalConstraintName="Integer1Plus")
    protected BigDecimal consumptionTol;

    // Handle to a StorageLocationDO record.
    @MaxLength(value=412)
	@Column(name="STORAGE_LOCATION_BO", parent = "StorageLocationDO", 
    crudType="STORAGE_LOCATION_BO", globalConstraintName="Handle")
	protected String storageLocationRef;

    @Column(name="ERP_BACKFLUSHING",
    	crudType="BOOLEAN",
    	globalConstraintName="Boolean")
    protected Boolean erpBackflushing;

    // Capped at 4 characters.
    @MaxLength(value=4)
	@Column(name="ERP_PUTAWAY_STORLOC", crudType="ERP_PUTAWAY_STORLOC", 
    globalConstraintName="string")
	protected String erpPutawayStorloc;

    

    /** 
     * The ItemBO Document Link
     */
    @XmlElement(required = true)
	@CollectionElementType(DocumentLinkDO.class)
    protected List<DocumentLinkDO> documentLinkList;

    /** 
     * The ItemBO Item Alternate
     */
    @XmlElement(required = true)
	@CollectionElementType(ItemAlternateDO.class)
    protected List<ItemAlternateDO> itemAlternateList;

    /** 
     * The ItemBO Item Location
     */
    @XmlElement(required = true)
	@CollectionElementType(ItemLocationDO.class)
    protected List<ItemLocationDO> itemLocationList;

    /** 
     * The ItemBO Item Dpmo
     */
    @XmlElement(required = true)
	@CollectionElementType(ItemDpmoDO.class)
    protected List<ItemDpmoDO> itemDpmoList;

    /** 
     * The ItemBO Transfer Data
     */
    @XmlElement(required = true)
	@CollectionElementType(TransferDataDO.class)
    protected List<TransferDataDO> transferDataList;

    /** 
     * The ItemBO Item Shop Order Type
     */
    @XmlElement(required = true)
	@CollectionElementType(ItemShopOrderTypeDO.class)
    protected List<ItemShopOrderTypeDO> itemShopOrderTypeList;

 
    /**
     * Default Contructor
     */
    public ItemDO() {}


	// Fills only the five scalars that JAXB marks required; the six lists, also marked required,
	// stay null until their getters create them. Values are stored without checks, so a null site
	// or item passed here later makes equals match that field only against another null.
	public ItemDO(String site, 
			BigDecimal lotSize, 
			String item, 
			String statusRef, 
			ItemType itemType){

		// Initialize required fields per XML schema:
		this.site = site;
		this.lotSize = lotSize;
		this.item = item;
		this.statusRef = statusRef;
		this.itemType = itemType;
	}


    // Returns the wrapper as stored, so it may be null; unboxing it straight into a boolean throws
    // NullPointerException when the column was never set.
    public Boolean isCollector(){
            return collector;}
// Stores the reference it is given, null included; every plain setter below works the same way.
public void setCollector(Boolean value){
            this.collector = value;}


    public String getUnitOfMeasure(){
            return unitOfMeasure;}
public void setUnitOfMeasure(String value){
            this.unitOfMeasure = value;}


    public String getAssyDataTypeRef(){
            return assyDataTypeRef;}
public void setAssyDataTypeRef(String value){
            this.assyDataTypeRef = value;}


    // Returns whatever was stored, even a value below the declared minimum of 1, since
    // setQtyMultiplier does no range check.
    public BigDecimal getQtyMultiplier(){
            return qtyMultiplier;}
public void setQtyMultiplier(BigDecimal value){
            this.qtyMultiplier = value;}


    public String getTransferItemGroupRef(){
            return transferItemGroupRef;}
public void setTransferItemGroupRef(String value){
            this.transferItemGroupRef = value;}


    // Site is part of the key, so changing it on an object held in a HashSet or used as a HashMap
    // key changes its hash, and the collection will no longer find it.
    public String getSite(){
            return site;}
public void setSite(String value){
            this.site = value;}


    public String getItemGroupRef(){
            return itemGroupRef;}
public void setItemGroupRef(String value){
            this.itemGroupRef = value;}


    public Boolean isCollectParentSerial(){
            return collectParentSerial;}
public void setCollectParentSerial(Boolean value){
            this.collectParentSerial = value;}


    public String getBomRef(){
            return bomRef;}
public void setBomRef(String value){
            this.bomRef = value;}


    public BigDecimal getHoldId(){
            return holdId;}
public void setHoldId(BigDecimal value){
            this.holdId = value;}


    public BigDecimal getLotSize(){
            return lotSize;}
public void setLotSize(BigDecimal value){
            this.lotSize = value;}


    public BigDecimal getEffStartSeq(){
            return effStartSeq;}
public void setEffStartSeq(BigDecimal value){
            this.effStartSeq = value;}


    public String getIncBatchNumber(){
            return incBatchNumber;}
public void setIncBatchNumber(String value){
            this.incBatchNumber = value;}


    public Boolean isPreAssembled(){
            return preAssembled;}
public void setPreAssembled(Boolean value){
            this.preAssembled = value;}


    public String getItem(){
            return item;}
// Changing item affects hashed collections in the same way as changing site.
public void setItem(String value){
            this.item = value;}


    public Boolean isAssignSerialAtRelease(){
            return assignSerialAtRelease;}
public void setAssignSerialAtRelease(Boolean value){
            this.assignSerialAtRelease = value;}


    public String getRemovalAssyDataTypeRef(){
            return removalAssyDataTypeRef;}
public void setRemovalAssyDataTypeRef(String value){
            this.removalAssyDataTypeRef = value;}


    public String getSelectorNote(){
            return selectorNote;}
public void setSelectorNote(String value){
            this.selectorNote = value;}


    public String getRouterRef(){
            return routerRef;}
public void setRouterRef(String value){
            this.routerRef = value;}


    public Boolean isReqSerialChange(){
            return reqSerialChange;}
public void setReqSerialChange(Boolean value){
            this.reqSerialChange = value;}


    public Boolean isUseCompFromDrawing(){
            return useCompFromDrawing;}
public void setUseCompFromDrawing(Boolean value){
            this.useCompFromDrawing = value;}


    public BigDecimal getMaximumUsage(){
            return maximumUsage;}
public void setMaximumUsage(BigDecimal value){
            this.maximumUsage = value;}


    public String getOriginalStatusRef(){
            return originalStatusRef;}
public void setOriginalStatusRef(String value){
            this.originalStatusRef = value;}


    public String getStatusRef(){
            return statusRef;}
public void setStatusRef(String value){
            this.statusRef = value;}


    public String getSelectorActivityRef(){
            return selectorActivityRef;}
public void setSelectorActivityRef(String value){
            this.selectorActivityRef = value;}


    public BigDecimal getEffEndSeq(){
            return effEndSeq;}
public void setEffEndSeq(BigDecimal value){
            this.effEndSeq = value;}


    public String getMaskGroupRef(){
            return maskGroupRef;}
public void setMaskGroupRef(String value){
            this.maskGroupRef = value;}


    public ItemType getItemType(){
            return itemType;}
public void setItemType(ItemType value){
            this.itemType = value;}


    public CreateTrackableSfc getCreateTrackableSfc(){
            return createTrackableSfc;}
public void setCreateTrackableSfc(CreateTrackableSfc value){
            this.createTrackableSfc = value;}


    // Returns the stored DateTimeInterface; the string form exists only in XML, through Adapter1.
    public DateTimeInterface getLastReleasedDate(){
            return lastReleasedDate;}
public void setLastReleasedDate(DateTimeInterface value){
            this.lastReleasedDate = value;}


    public String getDescription(){
            return description;}
public void setDescription(String value){
            this.description = value;}


    public String getInvAssyDataTypeRef(){
            return invAssyDataTypeRef;}
public void setInvAssyDataTypeRef(String value){
            this.invAssyDataTypeRef = value;}


    public QuantityRestriction getQuantityRestriction(){
            return quantityRestriction;}
public void setQuantityRestriction(QuantityRestriction value){
            this.quantityRestriction = value;}


    public String getDrawingName(){
            return drawingName;}
public void setDrawingName(String value){
            this.drawingName = value;}


    public Boolean isPanel(){
            return panel;}
public void setPanel(Boolean value){
            this.panel = value;}


    public Boolean isTimeSensitive(){
            return timeSensitive;}
public void setTimeSensitive(Boolean value){
            this.timeSensitive = value;}


    public BigDecimal getMaxFloorLife(){
            return maxFloorLife;}
public void setMaxFloorLife(BigDecimal value){
            this.maxFloorLife = value;}


    public TsmLifeUnit getMaxFloorLifeUnits(){
            return maxFloorLifeUnits;}
public void setMaxFloorLifeUnits(TsmLifeUnit value){
            this.maxFloorLifeUnits = value;}


    public BigDecimal getMaxShelfLife(){
            return maxShelfLife;}
public void setMaxShelfLife(BigDecimal value){
            this.maxShelfLife = value;}


    public TsmLifeUnit getMaxShelfLifeUnits(){
            return maxShelfLifeUnits;}
public void setMaxShelfLifeUnits(TsmLifeUnit value){
            this.maxShelfLifeUnits = value;}


    public String getNotes(){
            return notes;}
public void setNotes(String value){
            this.notes = value;}


    public TimeBaseComponentType getTbCompType(){
            return tbCompType;}
public void setTbCompType(TimeBaseComponentType value){
            this.tbCompType = value;}


    public BigDecimal getConsumptionTol(){
            return consumptionTol;}
public void setConsumptionTol(BigDecimal value){
            this.consumptionTol = value;}


    public String getStorageLocationRef(){
            return storageLocationRef;}
public void setStorageLocationRef(String value){
            this.storageLocationRef = value;}


    public Boolean isErpBackflushing(){
            return erpBackflushing;}
public void setErpBackflushing(Boolean value){
            this.erpBackflushing = value;}


    public String getErpPutawayStorloc(){
            return erpPutawayStorloc;}
public void setErpPutawayStorloc(String value){
            this.erpPutawayStorloc = value;}
        
    

    /**
	 * Returns the documentLinkList.
	 */
    @CollectionElementType(DocumentLinkDO.class)
	public List<DocumentLinkDO> getDocumentLinkList() {
		// A null list, left by the no-argument constructor or by a setter called with null, is
		// replaced by a new empty ArrayList on first access, so this getter never returns null. It
		// returns the live list, not a copy, so adding to it changes this object directly.
		if (this.documentLinkList == null) {
			this.documentLinkList = new ArrayList<DocumentLinkDO>();
		}
		return this.documentLinkList;
	}

    /**
	 * Returns the itemAlternateList.
	 */
    @CollectionElementType(ItemAlternateDO.class)
	public List<ItemAlternateDO> getItemAlternateList() {
		// Same lazy pattern as getDocumentLinkList; the list returned is the one stored in the
		// field.
		if (this.itemAlternateList == null) {
			this.itemAlternateList = new ArrayList<ItemAlternateDO>();
		}
		return this.itemAlternateList;
	}

    /**
	 * Returns the itemLocationList.
	 */
    @CollectionElementType(ItemLocationDO.class)
	public List<ItemLocationDO> getItemLocationList() {
		if (this.itemLocationList == null) {
			this.itemLocationList = new ArrayList<ItemLocationDO>();
		}
		return this.itemLocationList;
	}

    /**
	 * Returns the itemDpmoList.
	 */
    @CollectionElementType(ItemDpmoDO.class)
	public List<ItemDpmoDO> getItemDpmoList() {
		if (this.itemDpmoList == null) {
			this.itemDpmoList = new ArrayList<ItemDpmoDO>();
		}
		return this.itemDpmoList;
	}

    /**
	 * Returns the transferDataList.
	 */
    @CollectionElementType(TransferDataDO.class)
	public List<TransferDataDO> getTransferDataList() {
		// Same lazy creation; two calls in a row return the same list instance.
		if (this.transferDataList == null) {
			this.transferDataList = new ArrayList<TransferDataDO>();
		}
		return this.transferDataList;
	}

    /**
	 * Returns the itemShopOrderTypeList.
	 */
    @CollectionElementType(ItemShopOrderTypeDO.class)
	public List<ItemShopOrderTypeDO> getItemShopOrderTypeList() {
		// Creates the list once, and later calls return that same list until a setter replaces it.
		if (this.itemShopOrderTypeList == null) {
			this.itemShopOrderTypeList = new ArrayList<ItemShopOrderTypeDO>();
		}
		return this.itemShopOrderTypeList;
	}

    
	// The JavaBeans convention recognises the is prefix only for primitive boolean, so this get
	// form is what exposes the Boolean wrapper as a readable property. It reads the same field as
	// isCollector, and the get methods below pair with their is methods in the same way.
	public Boolean getCollector() {
		return this.collector;
	}


	public Boolean getCollectParentSerial() {
		return this.collectParentSerial;
	}


	public Boolean getPreAssembled() {
		return this.preAssembled;
	}


	public Boolean getAssignSerialAtRelease() {
		return this.assignSerialAtRelease;
	}


	public Boolean getReqSerialChange() {
		return this.reqSerialChange;
	}


	public Boolean getUseCompFromDrawing() {
		return this.useCompFromDrawing;
	}


	public Boolean getPanel() {
		return this.panel;
	}


	public Boolean getTimeSensitive() {
		return this.timeSensitive;
	}


	public Boolean getErpBackflushing() {
		return this.erpBackflushing;
	}


    // Two items are equal when the superclass comparison passes and both site and item match,
    // nulls included; every other field, lists included, is ignored. For example, two objects with
    // site "S1" and item "A", one with lotSize 5 and one with 10, compare equal if super.equals
    // agrees.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }

        // instanceof also accepts subclasses of ItemDO, so a subclass instance can pass this test.
        if (!(value instanceof ItemDO)) {
            return false;
        }

        // Whatever state RevisionableObject compares must match before site and item are looked
        // at.
        if (!super.equals(value)) {
            return false;
        }

        ItemDO compareValue = (ItemDO) value;

// Together with the next test, this gives a null-safe match: a non-null site must equal the
// other's, and a null site matches only a null one. With this site "S1" and the other null,
// "S1".equals(null) is false, so the method returns false here. With this site null and the other
// "S1", the second test returns false.
if (this.site != null && !this.site.equals(compareValue.getSite())) {
	return false;
}
if (this.site == null && compareValue.getSite() != null) {
	return false;
}

// Applies the same null-safe rule to item.
if (this.item != null && !this.item.equals(compareValue.getItem())) {
	return false;
}
if (this.item == null && compareValue.getItem() != null) {
	return false;
}


        // Reached only when super.equals, site and item all agree.
        return true;
    }

    // Adds the superclass hash to the hashes of site and item, and a null field adds 0. Objects
    // that pass equals share site, item and the superclass comparison, so their sums agree as long
    // as the superclass hashCode is consistent with its own equals.
    @Override
    public int hashCode() {
        int result = 0;

        result += super.hashCode();

// Addition ignores order, so site "A" with item "B" and site "B" with item "A" give the same
// total; int overflow wraps around without error.
if (this.site != null) {
result += this.site.hashCode();
}
if (this.item != null) {
result += this.item.hashCode();
}


        return result;
    }

    /**
	 * Sets the documentLinkList.
	 * 
	 * @param documentLinkList The documentLinkList to set
	 */
	public void setDocumentLinkList(List<DocumentLinkDO> documentLinkList) {
		// Stores the caller's list itself, so later changes the caller makes show up here; passing
		// null is allowed, and the getter then replaces it with an empty list.
		this.documentLinkList = documentLinkList;
	}

    /**
	 * Sets the itemAlternateList.
	 * 
	 * @param itemAlternateList The itemAlternateList to set
	 */
	public void setItemAlternateList(List<ItemAlternateDO> itemAlternateList) {
		this.itemAlternateList = itemAlternateList;
	}

    /**
	 * Sets the itemLocationList.
	 * 
	 * @param itemLocationList The itemLocationList to set
	 */
	public void setItemLocationList(List<ItemLocationDO> itemLocationList) {
		// Keeps the given reference, so this object and the caller share one list.
		this.itemLocationList = itemLocationList;
	}

    /**
	 * Sets the itemDpmoList.
	 * 
	 * @param itemDpmoList The itemDpmoList to set
	 */
	public void setItemDpmoList(List<ItemDpmoDO> itemDpmoList) {
		this.itemDpmoList = itemDpmoList;
	}

    /**
	 * Sets the transferDataList.
	 * 
	 * @param transferDataList The transferDataList to set
	 */
	public void setTransferDataList(List<TransferDataDO> transferDataList) {
		this.transferDataList = transferDataList;
	}

    /**
	 * Sets the itemShopOrderTypeList.
	 * 
	 * @param itemShopOrderTypeList The itemShopOrderTypeList to set
	 */
	public void setItemShopOrderTypeList(List<ItemShopOrderTypeDO> itemShopOrderTypeList) {
		// Works like the other list setters: the reference is kept, and a null is turned into an
		// empty list on the next getItemShopOrderTypeList call.
		this.itemShopOrderTypeList = itemShopOrderTypeList;
	}

}
