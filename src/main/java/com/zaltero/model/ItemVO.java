package com.zaltero.model;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Serializable value object for an item and its revision. It holds only references and adds no
 * validation, so any field, including each array, may be null. Two instances are equal when every
 * field matches, and hashCode is built from the same fields. A new field must be added to the full
 * constructor, equals and hashCode together, or equal objects may hash differently.
 */
public class ItemVO  implements Serializable {

    /**
     * Fixed serial version so that instances serialized before a compatible change to the fields
     * can still be read. Changing this number makes those streams fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3042034737441466217L;

	private String item;

	private String revision;

	private ItemType itemType;

	private IncBatchNumber incBatchNumber;

	private Float lotSize;

	private StatusRef statusRef;

	private EffectivityControl effectivityControl;

	private String description;

	private String unitOfMeasure;

	private Boolean assignSerialAtRelease;

	private AssyDataTypeRef assyDataTypeRef;

	private AssyDataTypeRef invAssyDataTypeRef;

	private AssyDataTypeRef removalAssyDataTypeRef;

	private CreateTrackableSFC createTrackableSFC;

	private BOMRef bomRef;

	private RouterRef routerRef;

	private SiteRef siteRef;

	private Boolean currentRevision;

	private String drawingName;

	private Calendar effEndDate;

	private BigInteger effEndSeq;

	private Calendar effStartDate;

	private BigInteger effStartSeq;

	private BigInteger holdId;

	private ItemGroupRef itemGroupRef;

	private Calendar lastReleasedDate;

	private MaskGroupRef maskGroupRef;

	private BigInteger maximumUsage;

	private Calendar createdDateTime;

	private Calendar modifiedDateTime;

	private StatusRef originalStatusRef;

	private Boolean panel;

	private Boolean preAssembled;

	private BigDecimal qtyMultiplier;

	private QuantityRestriction quantityRestriction;

	private ActivityRef selectorActivityRef;

	private String selectorNote;

	private ItemGroupRef transferItemGroupRef;

	private Boolean useCompFromDrawing;

	private DocumentLinkVO[] documentLinkArray;

	private ItemLocationVO[] itemLocationArray;

	private ItemAlternateVO[] itemAlternateArray;

	private ItemDpmoVO[] itemDpmoArray;

	private TransferDataVO[] transferDataArray;

	private ItemShopOrderTypeVO[] itemShopOrderTypeArray;

	private CustomField[] customFieldArray;

	/**
	 * Leaves every field null. Such an instance equals another all-null instance, and its hashCode
	 * is 1.
	 */
	public ItemVO() {
	}

	/**
	 * Every argument is stored as given, with no null check and no copy. The arrays and Calendar
	 * values stay shared with the caller, so later changes the caller makes to them show through
	 * in this object's equals and hashCode.
	 */
	public ItemVO(
			String _item,
			String _revision,
			ItemType _itemType,
			IncBatchNumber _incBatchNumber,
			Float _lotSize,
			StatusRef _statusRef,
			EffectivityControl _effectivityControl,
			String _description,
			String _unitOfMeasure,
			Boolean _assignSerialAtRelease,
			AssyDataTypeRef _assyDataTypeRef,
			AssyDataTypeRef _invAssyDataTypeRef,
			AssyDataTypeRef _removalAssyDataTypeRef,
			CreateTrackableSFC _createTrackableSFC,
			BOMRef _bomRef,
			RouterRef _routerRef,
			SiteRef _siteRef,
			Boolean _currentRevision,
			String _drawingName,
			Calendar _effEndDate,
			BigInteger _effEndSeq,
			Calendar _effStartDate,
			BigInteger _effStartSeq,
			BigInteger _holdId,
			ItemGroupRef _itemGroupRef,
			Calendar _lastReleasedDate,
			MaskGroupRef _maskGroupRef,
			BigInteger _maximumUsage,
			Calendar _createdDateTime,
			Calendar _modifiedDateTime,
			StatusRef _originalStatusRef,
			Boolean _panel,
			Boolean _preAssembled,
			BigDecimal _qtyMultiplier,
			QuantityRestriction _quantityRestriction,
			ActivityRef _selectorActivityRef,
			String _selectorNote,
			ItemGroupRef _transferItemGroupRef,
			Boolean _useCompFromDrawing,
			DocumentLinkVO[] _documentLinkArray,
			ItemLocationVO[] _itemLocationArray,
			ItemAlternateVO[] _itemAlternateArray,
			ItemDpmoVO[] _itemDpmoArray,
			TransferDataVO[] _transferDataArray,
			ItemShopOrderTypeVO[] _itemShopOrderTypeArray,
			CustomField[] _customFieldArray) {
		item = _item;
		revision = _revision;
		itemType = _itemType;
		incBatchNumber = _incBatchNumber;
		lotSize = _lotSize;
		statusRef = _statusRef;
		effectivityControl = _effectivityControl;
		description = _description;
		unitOfMeasure = _unitOfMeasure;
		assignSerialAtRelease = _assignSerialAtRelease;
		assyDataTypeRef = _assyDataTypeRef;
		invAssyDataTypeRef = _invAssyDataTypeRef;
		removalAssyDataTypeRef = _removalAssyDataTypeRef;
		createTrackableSFC = _createTrackableSFC;
		bomRef = _bomRef;
		routerRef = _routerRef;
		siteRef = _siteRef;
		currentRevision = _currentRevision;
		drawingName = _drawingName;
		effEndDate = _effEndDate;
		effEndSeq = _effEndSeq;
		effStartDate = _effStartDate;
		effStartSeq = _effStartSeq;
		holdId = _holdId;
		itemGroupRef = _itemGroupRef;
		lastReleasedDate = _lastReleasedDate;
		maskGroupRef = _maskGroupRef;
		maximumUsage = _maximumUsage;
		createdDateTime = _createdDateTime;
		modifiedDateTime = _modifiedDateTime;
		originalStatusRef = _originalStatusRef;
		panel = _panel;
		preAssembled = _preAssembled;
		qtyMultiplier = _qtyMultiplier;
		quantityRestriction = _quantityRestriction;
		selectorActivityRef = _selectorActivityRef;
		selectorNote = _selectorNote;
		transferItemGroupRef = _transferItemGroupRef;
		useCompFromDrawing = _useCompFromDrawing;
		// These assignments keep the caller's array objects. Replacing an element in the caller's
		// array afterwards changes this object's state too.
		documentLinkArray = _documentLinkArray;
		itemLocationArray = _itemLocationArray;
		itemAlternateArray = _itemAlternateArray;
		itemDpmoArray = _itemDpmoArray;
		transferDataArray = _transferDataArray;
		itemShopOrderTypeArray = _itemShopOrderTypeArray;
		customFieldArray = _customFieldArray;
	}

	/**
	 * Gets the item value for this ItemVO.
	 * 
	 * @return item
	 */
	public String getItem() {
		return item;
	}

	/**
	 * Sets the item value for this ItemVO.
	 * 
	 * @param item
	 */
	public void setItem(String item) {
		this.item = item;
	}

	/**
	 * Gets the revision value for this ItemVO.
	 * 
	 * @return revision
	 */
	public String getRevision() {
		return revision;
	}

	/**
	 * Sets the revision value for this ItemVO.
	 * 
	 * @param revision
	 */
	public void setRevision(String revision) {
		this.revision = revision;
	}

	/**
	 * Gets the itemType value for this ItemVO.
	 * 
	 * @return itemType
	 */
	public ItemType getItemType() {
		return itemType;
	}

	/**
	 * Sets the itemType value for this ItemVO.
	 * 
	 * @param itemType
	 */
	public void setItemType(ItemType itemType) {
		this.itemType = itemType;
	}

	/**
	 * Gets the incBatchNumber value for this ItemVO.
	 * 
	 * @return incBatchNumber
	 */
	public IncBatchNumber getIncBatchNumber() {
		return incBatchNumber;
	}

	/**
	 * Sets the incBatchNumber value for this ItemVO.
	 * 
	 * @param incBatchNumber
	 */
	public void setIncBatchNumber(IncBatchNumber incBatchNumber) {
		this.incBatchNumber = incBatchNumber;
	}

	/**
	 * Gets the lotSize value for this ItemVO.
	 * 
	 * @return lotSize
	 */
	public Float getLotSize() {
		return lotSize;
	}

	/**
	 * Sets the lotSize value for this ItemVO.
	 * 
	 * @param lotSize
	 */
	public void setLotSize(Float lotSize) {
		this.lotSize = lotSize;
	}

	/**
	 * Gets the statusRef value for this ItemVO.
	 * 
	 * @return statusRef
	 */
	public StatusRef getStatusRef() {
		return statusRef;
	}

	/**
	 * Sets the statusRef value for this ItemVO.
	 * 
	 * @param statusRef
	 */
	public void setStatusRef(StatusRef statusRef) {
		this.statusRef = statusRef;
	}

	/**
	 * Gets the effectivityControl value for this ItemVO.
	 * 
	 * @return effectivityControl
	 */
	public EffectivityControl getEffectivityControl() {
		return effectivityControl;
	}

	/**
	 * Sets the effectivityControl value for this ItemVO.
	 * 
	 * @param effectivityControl
	 */
	public void setEffectivityControl(EffectivityControl effectivityControl) {
		this.effectivityControl = effectivityControl;
	}

	/**
	 * Gets the description value for this ItemVO.
	 * 
	 * @return description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the description value for this ItemVO.
	 * 
	 * @param description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Gets the unitOfMeasure value for this ItemVO.
	 * 
	 * @return unitOfMeasure
	 */
	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}

	/**
	 * Sets the unitOfMeasure value for this ItemVO.
	 * 
	 * @param unitOfMeasure
	 */
	public void setUnitOfMeasure(String unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}

	/**
	 * Gets the assignSerialAtRelease value for this ItemVO.
	 * 
	 * @return assignSerialAtRelease
	 */
	public Boolean getAssignSerialAtRelease() {
		return assignSerialAtRelease;
	}

	/**
	 * Sets the assignSerialAtRelease value for this ItemVO.
	 * 
	 * @param assignSerialAtRelease
	 */
	public void setAssignSerialAtRelease(Boolean assignSerialAtRelease) {
		this.assignSerialAtRelease = assignSerialAtRelease;
	}

	/**
	 * Gets the assyDataTypeRef value for this ItemVO.
	 * 
	 * @return assyDataTypeRef
	 */
	public AssyDataTypeRef getAssyDataTypeRef() {
		return assyDataTypeRef;
	}

	/**
	 * Sets the assyDataTypeRef value for this ItemVO.
	 * 
	 * @param assyDataTypeRef
	 */
	public void setAssyDataTypeRef(AssyDataTypeRef assyDataTypeRef) {
		this.assyDataTypeRef = assyDataTypeRef;
	}

	/**
	 * Gets the invAssyDataTypeRef value for this ItemVO.
	 * 
	 * @return invAssyDataTypeRef
	 */
	public AssyDataTypeRef getInvAssyDataTypeRef() {
		return invAssyDataTypeRef;
	}

	/**
	 * Sets the invAssyDataTypeRef value for this ItemVO.
	 * 
	 * @param invAssyDataTypeRef
	 */
	public void setInvAssyDataTypeRef(AssyDataTypeRef invAssyDataTypeRef) {
		this.invAssyDataTypeRef = invAssyDataTypeRef;
	}

	/**
	 * Gets the removalAssyDataTypeRef value for this ItemVO.
	 * 
	 * @return removalAssyDataTypeRef
	 */
	public AssyDataTypeRef getRemovalAssyDataTypeRef() {
		return removalAssyDataTypeRef;
	}

	/**
	 * Sets the removalAssyDataTypeRef value for this ItemVO.
	 * 
	 * @param removalAssyDataTypeRef
	 */
	public void setRemovalAssyDataTypeRef(
			AssyDataTypeRef removalAssyDataTypeRef) {
		this.removalAssyDataTypeRef = removalAssyDataTypeRef;
	}

	/**
	 * Gets the createTrackableSFC value for this ItemVO.
	 * 
	 * @return createTrackableSFC
	 */
	public CreateTrackableSFC getCreateTrackableSFC() {
		return createTrackableSFC;
	}

	/**
	 * Sets the createTrackableSFC value for this ItemVO.
	 * 
	 * @param createTrackableSFC
	 */
	public void setCreateTrackableSFC(CreateTrackableSFC createTrackableSFC) {
		this.createTrackableSFC = createTrackableSFC;
	}

	/**
	 * Gets the bomRef value for this ItemVO.
	 * 
	 * @return bomRef
	 */
	public BOMRef getBomRef() {
		return bomRef;
	}

	/**
	 * Sets the bomRef value for this ItemVO.
	 * 
	 * @param bomRef
	 */
	public void setBomRef(BOMRef bomRef) {
		this.bomRef = bomRef;
	}

	/**
	 * Gets the routerRef value for this ItemVO.
	 * 
	 * @return routerRef
	 */
	public RouterRef getRouterRef() {
		return routerRef;
	}

	/**
	 * Sets the routerRef value for this ItemVO.
	 * 
	 * @param routerRef
	 */
	public void setRouterRef(RouterRef routerRef) {
		this.routerRef = routerRef;
	}

	/**
	 * Gets the siteRef value for this ItemVO.
	 * 
	 * @return siteRef
	 */
	public SiteRef getSiteRef() {
		return siteRef;
	}

	/**
	 * Sets the siteRef value for this ItemVO.
	 * 
	 * @param siteRef
	 */
	public void setSiteRef(SiteRef siteRef) {
		this.siteRef = siteRef;
	}

	/**
	 * Gets the currentRevision value for this ItemVO.
	 * 
	 * @return currentRevision
	 */
	public Boolean getCurrentRevision() {
		return currentRevision;
	}

	/**
	 * Sets the currentRevision value for this ItemVO.
	 * 
	 * @param currentRevision
	 */
	public void setCurrentRevision(Boolean currentRevision) {
		this.currentRevision = currentRevision;
	}

	/**
	 * Gets the drawingName value for this ItemVO.
	 * 
	 * @return drawingName
	 */
	public String getDrawingName() {
		return drawingName;
	}

	/**
	 * Sets the drawingName value for this ItemVO.
	 * 
	 * @param drawingName
	 */
	public void setDrawingName(String drawingName) {
		this.drawingName = drawingName;
	}

	/**
	 * Gets the effEndDate value for this ItemVO.
	 * 
	 * @return effEndDate
	 */
	public Calendar getEffEndDate() {
		return effEndDate;
	}

	/**
	 * Sets the effEndDate value for this ItemVO.
	 * 
	 * @param effEndDate
	 */
	public void setEffEndDate(Calendar effEndDate) {
		// The Calendar is kept by reference. Calling set or add on it later changes what equals
		// and hashCode see for this object.
		this.effEndDate = effEndDate;
	}

	/**
	 * Gets the effEndSeq value for this ItemVO.
	 * 
	 * @return effEndSeq
	 */
	public BigInteger getEffEndSeq() {
		return effEndSeq;
	}

	/**
	 * Sets the effEndSeq value for this ItemVO.
	 * 
	 * @param effEndSeq
	 */
	public void setEffEndSeq(BigInteger effEndSeq) {
		this.effEndSeq = effEndSeq;
	}

	/**
	 * Gets the effStartDate value for this ItemVO.
	 * 
	 * @return effStartDate
	 */
	public Calendar getEffStartDate() {
		return effStartDate;
	}

	/**
	 * Sets the effStartDate value for this ItemVO.
	 * 
	 * @param effStartDate
	 */
	public void setEffStartDate(Calendar effStartDate) {
		this.effStartDate = effStartDate;
	}

	/**
	 * Gets the effStartSeq value for this ItemVO.
	 * 
	 * @return effStartSeq
	 */
	public BigInteger getEffStartSeq() {
		return effStartSeq;
	}

	/**
	 * Sets the effStartSeq value for this ItemVO.
	 * 
	 * @param effStartSeq
	 */
	public void setEffStartSeq(BigInteger effStartSeq) {
		this.effStartSeq = effStartSeq;
	}

	/**
	 * Gets the holdId value for this ItemVO.
	 * 
	 * @return holdId
	 */
	public BigInteger getHoldId() {
		return holdId;
	}

	/**
	 * Sets the holdId value for this ItemVO.
	 * 
	 * @param holdId
	 */
	public void setHoldId(BigInteger holdId) {
		this.holdId = holdId;
	}

	/**
	 * Gets the itemGroupRef value for this ItemVO.
	 * 
	 * @return itemGroupRef
	 */
	public ItemGroupRef getItemGroupRef() {
		return itemGroupRef;
	}

	/**
	 * Sets the itemGroupRef value for this ItemVO.
	 * 
	 * @param itemGroupRef
	 */
	public void setItemGroupRef(ItemGroupRef itemGroupRef) {
		this.itemGroupRef = itemGroupRef;
	}

	/**
	 * Gets the lastReleasedDate value for this ItemVO.
	 * 
	 * @return lastReleasedDate
	 */
	public Calendar getLastReleasedDate() {
		return lastReleasedDate;
	}

	/**
	 * Sets the lastReleasedDate value for this ItemVO.
	 * 
	 * @param lastReleasedDate
	 */
	public void setLastReleasedDate(Calendar lastReleasedDate) {
		this.lastReleasedDate = lastReleasedDate;
	}

	/**
	 * Gets the maskGroupRef value for this ItemVO.
	 * 
	 * @return maskGroupRef
	 */
	public MaskGroupRef getMaskGroupRef() {
		return maskGroupRef;
	}

	/**
	 * Sets the maskGroupRef value for this ItemVO.
	 * 
	 * @param maskGroupRef
	 */
	public void setMaskGroupRef(MaskGroupRef maskGroupRef) {
		this.maskGroupRef = maskGroupRef;
	}

	/**
	 * Gets the maximumUsage value for this ItemVO.
	 * 
	 * @return maximumUsage
	 */
	public BigInteger getMaximumUsage() {
		return maximumUsage;
	}

	/**
	 * Sets the maximumUsage value for this ItemVO.
	 * 
	 * @param maximumUsage
	 */
	public void setMaximumUsage(BigInteger maximumUsage) {
		this.maximumUsage = maximumUsage;
	}

	/**
	 * Gets the createdDateTime value for this ItemVO.
	 * 
	 * @return createdDateTime
	 */
	public Calendar getCreatedDateTime() {
		return createdDateTime;
	}

	/**
	 * Sets the createdDateTime value for this ItemVO.
	 * 
	 * @param createdDateTime
	 */
	public void setCreatedDateTime(Calendar createdDateTime) {
		this.createdDateTime = createdDateTime;
	}

	/**
	 * Gets the modifiedDateTime value for this ItemVO.
	 * 
	 * @return modifiedDateTime
	 */
	public Calendar getModifiedDateTime() {
		return modifiedDateTime;
	}

	/**
	 * Sets the modifiedDateTime value for this ItemVO.
	 * 
	 * @param modifiedDateTime
	 */
	public void setModifiedDateTime(Calendar modifiedDateTime) {
		this.modifiedDateTime = modifiedDateTime;
	}

	/**
	 * Gets the originalStatusRef value for this ItemVO.
	 * 
	 * @return originalStatusRef
	 */
	public StatusRef getOriginalStatusRef() {
		return originalStatusRef;
	}

	/**
	 * Sets the originalStatusRef value for this ItemVO.
	 * 
	 * @param originalStatusRef
	 */
	public void setOriginalStatusRef(StatusRef originalStatusRef) {
		this.originalStatusRef = originalStatusRef;
	}

	/**
	 * Gets the panel value for this ItemVO.
	 * 
	 * @return panel
	 */
	public Boolean getPanel() {
		return panel;
	}

	/**
	 * Sets the panel value for this ItemVO.
	 * 
	 * @param panel
	 */
	public void setPanel(Boolean panel) {
		this.panel = panel;
	}

	/**
	 * Gets the preAssembled value for this ItemVO.
	 * 
	 * @return preAssembled
	 */
	public Boolean getPreAssembled() {
		return preAssembled;
	}

	/**
	 * Sets the preAssembled value for this ItemVO.
	 * 
	 * @param preAssembled
	 */
	public void setPreAssembled(Boolean preAssembled) {
		this.preAssembled = preAssembled;
	}

	/**
	 * Gets the qtyMultiplier value for this ItemVO.
	 * 
	 * @return qtyMultiplier
	 */
	public BigDecimal getQtyMultiplier() {
		return qtyMultiplier;
	}

	/**
	 * Sets the qtyMultiplier value for this ItemVO.
	 * 
	 * @param qtyMultiplier
	 */
	public void setQtyMultiplier(BigDecimal qtyMultiplier) {
		// BigDecimal equality depends on scale. A multiplier of 1.0 and one of 1.00 make two
		// otherwise identical ItemVO objects unequal.
		this.qtyMultiplier = qtyMultiplier;
	}

	/**
	 * Gets the quantityRestriction value for this ItemVO.
	 * 
	 * @return quantityRestriction
	 */
	public QuantityRestriction getQuantityRestriction() {
		return quantityRestriction;
	}

	/**
	 * Sets the quantityRestriction value for this ItemVO.
	 * 
	 * @param quantityRestriction
	 */
	public void setQuantityRestriction(
			QuantityRestriction quantityRestriction) {
		this.quantityRestriction = quantityRestriction;
	}

	/**
	 * Gets the selectorActivityRef value for this ItemVO.
	 * 
	 * @return selectorActivityRef
	 */
	public ActivityRef getSelectorActivityRef() {
		return selectorActivityRef;
	}

	/**
	 * Sets the selectorActivityRef value for this ItemVO.
	 * 
	 * @param selectorActivityRef
	 */
	public void setSelectorActivityRef(ActivityRef selectorActivityRef) {
		this.selectorActivityRef = selectorActivityRef;
	}

	/**
	 * Gets the selectorNote value for this ItemVO.
	 * 
	 * @return selectorNote
	 */
	public String getSelectorNote() {
		return selectorNote;
	}

	/**
	 * Sets the selectorNote value for this ItemVO.
	 * 
	 * @param selectorNote
	 */
	public void setSelectorNote(String selectorNote) {
		this.selectorNote = selectorNote;
	}

	/**
	 * Gets the transferItemGroupRef value for this ItemVO.
	 * 
	 * @return transferItemGroupRef
	 */
	public ItemGroupRef getTransferItemGroupRef() {
		return transferItemGroupRef;
	}

	/**
	 * Sets the transferItemGroupRef value for this ItemVO.
	 * 
	 * @param transferItemGroupRef
	 */
	public void setTransferItemGroupRef(ItemGroupRef transferItemGroupRef) {
		this.transferItemGroupRef = transferItemGroupRef;
	}

	/**
	 * Gets the useCompFromDrawing value for this ItemVO.
	 * 
	 * @return useCompFromDrawing
	 */
	public Boolean getUseCompFromDrawing() {
		return useCompFromDrawing;
	}

	/**
	 * Sets the useCompFromDrawing value for this ItemVO.
	 * 
	 * @param useCompFromDrawing
	 */
	public void setUseCompFromDrawing(Boolean useCompFromDrawing) {
		this.useCompFromDrawing = useCompFromDrawing;
	}

	/**
	 * Gets the documentLinkArray value for this ItemVO.
	 * 
	 * @return documentLinkArray
	 */
	public DocumentLinkVO[] getDocumentLinkArray() {
		// Returns the stored array itself, not a copy. Writing into it changes this object and may
		// change its hashCode while it is a key in a hash-based collection.
		return documentLinkArray;
	}

	/**
	 * Sets the documentLinkArray value for this ItemVO.
	 * 
	 * @param documentLinkArray
	 */
	public void setDocumentLinkArray(DocumentLinkVO[] documentLinkArray) {
		this.documentLinkArray = documentLinkArray;
	}

	/**
	 * Gets the itemLocationArray value for this ItemVO.
	 * 
	 * @return itemLocationArray
	 */
	public ItemLocationVO[] getItemLocationArray() {
		return itemLocationArray;
	}

	/**
	 * Sets the itemLocationArray value for this ItemVO.
	 * 
	 * @param itemLocationArray
	 */
	public void setItemLocationArray(ItemLocationVO[] itemLocationArray) {
		this.itemLocationArray = itemLocationArray;
	}

	/**
	 * Gets the itemAlternateArray value for this ItemVO.
	 * 
	 * @return itemAlternateArray
	 */
	public ItemAlternateVO[] getItemAlternateArray() {
		return itemAlternateArray;
	}

	/**
	 * Sets the itemAlternateArray value for this ItemVO.
	 * 
	 * @param itemAlternateArray
	 */
	public void setItemAlternateArray(
			ItemAlternateVO[] itemAlternateArray) {
		this.itemAlternateArray = itemAlternateArray;
	}

	/**
	 * Gets the itemDpmoArray value for this ItemVO.
	 * 
	 * @return itemDpmoArray
	 */
	public ItemDpmoVO[] getItemDpmoArray() {
		return itemDpmoArray;
	}

	/**
	 * Sets the itemDpmoArray value for this ItemVO.
	 * 
	 * @param itemDpmoArray
	 */
	public void setItemDpmoArray(ItemDpmoVO[] itemDpmoArray) {
		this.itemDpmoArray = itemDpmoArray;
	}

	/**
	 * Gets the transferDataArray value for this ItemVO.
	 * 
	 * @return transferDataArray
	 */
	public TransferDataVO[] getTransferDataArray() {
		return transferDataArray;
	}

	/**
	 * Sets the transferDataArray value for this ItemVO.
	 * 
	 * @param transferDataArray
	 */
	public void setTransferDataArray(TransferDataVO[] transferDataArray) {
		this.transferDataArray = transferDataArray;
	}

	/**
	 * Gets the itemShopOrderTypeArray value for this ItemVO.
	 * 
	 * @return itemShopOrderTypeArray
	 */
	public ItemShopOrderTypeVO[] getItemShopOrderTypeArray() {
		return itemShopOrderTypeArray;
	}

	/**
	 * Sets the itemShopOrderTypeArray value for this ItemVO.
	 * 
	 * @param itemShopOrderTypeArray
	 */
	public void setItemShopOrderTypeArray(
			ItemShopOrderTypeVO[] itemShopOrderTypeArray) {
		this.itemShopOrderTypeArray = itemShopOrderTypeArray;
	}

	/**
	 * Gets the customFieldArray value for this ItemVO.
	 * 
	 * @return customFieldArray
	 */
	public CustomField[] getCustomFieldArray() {
		return customFieldArray;
	}

	/**
	 * Sets the customFieldArray value for this ItemVO.
	 * 
	 * @param customFieldArray
	 */
	public void setCustomFieldArray(CustomField[] customFieldArray) {
		this.customFieldArray = customFieldArray;
	}

	/**
	 * Field-by-field equality. The lock is held on this instance only. The other object is read
	 * through its getters without its lock, and the setters here take no lock. The lock therefore
	 * only orders equals and hashCode calls made on the same instance.
	 */
	@Override
	public synchronized boolean equals(Object obj) {
		if (obj == null)
			return false;
		// An instanceof test rather than a class comparison, so a subclass instance can equal an
		// ItemVO. For a subclass to stay symmetric, it must not add fields of its own to equals.
		if (!(obj instanceof ItemVO))
			return false;
		ItemVO other = (ItemVO) obj;
		// The identity shortcut runs after the type checks, so it only saves the field-by-field
		// comparison.
		if (this == obj)
			return true;

		// For each field, null matches only null, and a non-null value uses its own equals.
		// Float.equals treats NaN as equal to NaN and 0.0f as unequal to -0.0f. BigDecimal.equals
		// is scale-sensitive, and Calendar.equals also compares time zone and leniency, not just
		// the instant. The arrays go through Arrays.equals: same length and element-wise equals in
		// order, with null elements matching null. A null array is not equal to an empty one, and
		// {a, b} is not equal to {b, a}.
		return (((item == null) && (other.getItem() == null)) || ((item != null) && item
				.equals(other.getItem())))
				&& (((revision == null) && (other.getRevision() == null)) || ((revision != null) && revision
						.equals(other.getRevision())))
				&& (((itemType == null) && (other.getItemType() == null)) || ((itemType != null) && itemType
						.equals(other.getItemType())))
				&& (((incBatchNumber == null) && (other.getIncBatchNumber() == null)) || ((incBatchNumber != null) && incBatchNumber
						.equals(other.getIncBatchNumber())))
				&& (((lotSize == null) && (other.getLotSize() == null)) || ((lotSize != null) && lotSize
						.equals(other.getLotSize())))
				&& (((statusRef == null) && (other.getStatusRef() == null)) || ((statusRef != null) && statusRef
						.equals(other.getStatusRef())))
				&& (((effectivityControl == null) && (other
						.getEffectivityControl() == null)) || ((effectivityControl != null) && effectivityControl
						.equals(other.getEffectivityControl())))
				&& (((description == null) && (other.getDescription() == null)) || ((description != null) && description
						.equals(other.getDescription())))
				&& (((unitOfMeasure == null) && (other.getUnitOfMeasure() == null)) || ((unitOfMeasure != null) && unitOfMeasure
						.equals(other.getUnitOfMeasure())))
				&& (((assignSerialAtRelease == null) && (other
						.getAssignSerialAtRelease() == null)) || ((assignSerialAtRelease != null) && assignSerialAtRelease
						.equals(other.getAssignSerialAtRelease())))
				&& (((assyDataTypeRef == null) && (other.getAssyDataTypeRef() == null)) || ((assyDataTypeRef != null) && assyDataTypeRef
						.equals(other.getAssyDataTypeRef())))
				&& (((invAssyDataTypeRef == null) && (other
						.getInvAssyDataTypeRef() == null)) || ((invAssyDataTypeRef != null) && invAssyDataTypeRef
						.equals(other.getInvAssyDataTypeRef())))
				&& (((removalAssyDataTypeRef == null) && (other
						.getRemovalAssyDataTypeRef() == null)) || ((removalAssyDataTypeRef != null) && removalAssyDataTypeRef
						.equals(other.getRemovalAssyDataTypeRef())))
				&& (((createTrackableSFC == null) && (other
						.getCreateTrackableSFC() == null)) || ((createTrackableSFC != null) && createTrackableSFC
						.equals(other.getCreateTrackableSFC())))
				&& (((bomRef == null) && (other.getBomRef() == null)) || ((bomRef != null) && bomRef
						.equals(other.getBomRef())))
				&& (((routerRef == null) && (other.getRouterRef() == null)) || ((routerRef != null) && routerRef
						.equals(other.getRouterRef())))
				&& (((siteRef == null) && (other.getSiteRef() == null)) || ((siteRef != null) && siteRef
						.equals(other.getSiteRef())))
				&& (((currentRevision == null) && (other.getCurrentRevision() == null)) || ((currentRevision != null) && currentRevision.equals(other.getCurrentRevision())))
				&& (((drawingName == null) && (other.getDrawingName() == null)) || ((drawingName != null) && drawingName
						.equals(other.getDrawingName())))
				&& (((effEndDate == null) && (other.getEffEndDate() == null)) || ((effEndDate != null) && effEndDate
						.equals(other.getEffEndDate())))
				&& (((effEndSeq == null) && (other.getEffEndSeq() == null)) || ((effEndSeq != null) && effEndSeq
						.equals(other.getEffEndSeq())))
				&& (((effStartDate == null) && (other.getEffStartDate() == null)) || ((effStartDate != null) && effStartDate
						.equals(other.getEffStartDate())))
				&& (((effStartSeq == null) && (other.getEffStartSeq() == null)) || ((effStartSeq != null) && effStartSeq
						.equals(other.getEffStartSeq())))
				&& (((holdId == null) && (other.getHoldId() == null)) || ((holdId != null) && holdId
						.equals(other.getHoldId())))
				&& (((itemGroupRef == null) && (other.getItemGroupRef() == null)) || ((itemGroupRef != null) && itemGroupRef
						.equals(other.getItemGroupRef())))
				&& (((lastReleasedDate == null) && (other
						.getLastReleasedDate() == null)) || ((lastReleasedDate != null) && lastReleasedDate
						.equals(other.getLastReleasedDate())))
				&& (((maskGroupRef == null) && (other.getMaskGroupRef() == null)) || ((maskGroupRef != null) && maskGroupRef
						.equals(other.getMaskGroupRef())))
				&& (((maximumUsage == null) && (other.getMaximumUsage() == null)) || ((maximumUsage != null) && maximumUsage
						.equals(other.getMaximumUsage())))
				&& (((createdDateTime == null) && (other.getCreatedDateTime() == null)) || ((createdDateTime != null) && createdDateTime
						.equals(other.getCreatedDateTime())))
				&& (((modifiedDateTime == null) && (other
						.getModifiedDateTime() == null)) || ((modifiedDateTime != null) && modifiedDateTime
						.equals(other.getModifiedDateTime())))
				&& (((originalStatusRef == null) && (other
						.getOriginalStatusRef() == null)) || ((originalStatusRef != null) && originalStatusRef
						.equals(other.getOriginalStatusRef())))
				&& (((panel == null) && (other.getPanel() == null)) || ((panel != null) && panel
						.equals(other.getPanel())))
				&& (((preAssembled == null) && (other.getPreAssembled() == null)) || ((preAssembled != null) && preAssembled.equals(other.getPreAssembled())))
				&& (((qtyMultiplier == null) && (other.getQtyMultiplier() == null)) || ((qtyMultiplier != null) && qtyMultiplier.equals(other.getQtyMultiplier())))
				&& (((quantityRestriction == null) && (other
						.getQuantityRestriction() == null)) || ((quantityRestriction != null) && quantityRestriction
						.equals(other.getQuantityRestriction())))
				&& (((selectorActivityRef == null) && (other
						.getSelectorActivityRef() == null)) || ((selectorActivityRef != null) && selectorActivityRef
						.equals(other.getSelectorActivityRef())))
				&& (((selectorNote == null) && (other.getSelectorNote() == null)) || ((selectorNote != null) && selectorNote
						.equals(other.getSelectorNote())))
				&& (((transferItemGroupRef == null) && (other
						.getTransferItemGroupRef() == null)) || ((transferItemGroupRef != null) && transferItemGroupRef
						.equals(other.getTransferItemGroupRef())))
				&& (((useCompFromDrawing == null) && (other
						.getUseCompFromDrawing() == null)) || ((useCompFromDrawing != null) && useCompFromDrawing
						.equals(other.getUseCompFromDrawing())))
				&& (((documentLinkArray == null) && (other
						.getDocumentLinkArray() == null)) || ((documentLinkArray != null) && Arrays
						.equals(documentLinkArray, other.getDocumentLinkArray())))
				&& (((itemLocationArray == null) && (other
						.getItemLocationArray() == null)) || ((itemLocationArray != null) && Arrays
						.equals(itemLocationArray, other.getItemLocationArray())))
				&& (((itemAlternateArray == null) && (other
						.getItemAlternateArray() == null)) || ((itemAlternateArray != null) && Arrays
						.equals(itemAlternateArray, other
								.getItemAlternateArray())))
				&& (((itemDpmoArray == null) && (other.getItemDpmoArray() == null)) || ((itemDpmoArray != null) && Arrays
						.equals(itemDpmoArray, other.getItemDpmoArray())))
				&& (((transferDataArray == null) && (other
						.getTransferDataArray() == null)) || ((transferDataArray != null) && Arrays
						.equals(transferDataArray, other
								.getTransferDataArray())))
				&& (((itemShopOrderTypeArray == null) && (other
						.getItemShopOrderTypeArray() == null)) || ((itemShopOrderTypeArray != null) && Arrays
						.equals(itemShopOrderTypeArray, other
								.getItemShopOrderTypeArray())))
				&& (((customFieldArray == null) && (other
						.getCustomFieldArray() == null)) || ((customFieldArray != null) && Arrays
						.equals(customFieldArray, other.getCustomFieldArray())));
	}

	/**
	 * Sums the hash of every non-null field, starting from 1. It must stay consistent with equals:
	 * every field compared there is folded in here. While an instance is a key in a HashMap or
	 * HashSet, none of its fields or array contents may change, or the entry can no longer be
	 * found.
	 */
	@Override
	public synchronized int hashCode() {
		// The starting value 1 is what an instance with every field null returns.
		int _hashCode = 1;
		// A null field adds nothing. Plain addition is order-independent, so item "A" with
		// revision "B" hashes the same as item "B" with revision "A". These collide but are still
		// unequal, which equals handles.
		if (getItem() != null) {
			_hashCode += getItem().hashCode();
		}
		if (getRevision() != null) {
			_hashCode += getRevision().hashCode();
		}
		if (getItemType() != null) {
			_hashCode += getItemType().hashCode();
		}
		if (getIncBatchNumber() != null) {
			_hashCode += getIncBatchNumber().hashCode();
		}
		// Float.hashCode is based on the float's bit pattern, matching Float.equals: 0.0f and
		// -0.0f give different values, and all NaNs give one value.
		if (getLotSize() != null) {
			_hashCode += getLotSize().hashCode();
		}
		if (getStatusRef() != null) {
			_hashCode += getStatusRef().hashCode();
		}
		if (getEffectivityControl() != null) {
			_hashCode += getEffectivityControl().hashCode();
		}
		if (getDescription() != null) {
			_hashCode += getDescription().hashCode();
		}
		if (getUnitOfMeasure() != null) {
			_hashCode += getUnitOfMeasure().hashCode();
		}
		if (getAssignSerialAtRelease() != null) {
			_hashCode += getAssignSerialAtRelease().hashCode();
		}
		if (getAssyDataTypeRef() != null) {
			_hashCode += getAssyDataTypeRef().hashCode();
		}
		if (getInvAssyDataTypeRef() != null) {
			_hashCode += getInvAssyDataTypeRef().hashCode();
		}
		if (getRemovalAssyDataTypeRef() != null) {
			_hashCode += getRemovalAssyDataTypeRef().hashCode();
		}
		if (getCreateTrackableSFC() != null) {
			_hashCode += getCreateTrackableSFC().hashCode();
		}
		if (getBomRef() != null) {
			_hashCode += getBomRef().hashCode();
		}
		if (getRouterRef() != null) {
			_hashCode += getRouterRef().hashCode();
		}
		if (getSiteRef() != null) {
			_hashCode += getSiteRef().hashCode();
		}
		if (getCurrentRevision() != null) {
			_hashCode += getCurrentRevision().hashCode();
		}
		if (getDrawingName() != null) {
			_hashCode += getDrawingName().hashCode();
		}
		// Calendar.hashCode mixes the time with calendar settings, in line with Calendar.equals.
		// Two calendars for the same instant in different time zones may therefore hash
		// differently.
		if (getEffEndDate() != null) {
			_hashCode += getEffEndDate().hashCode();
		}
		if (getEffEndSeq() != null) {
			_hashCode += getEffEndSeq().hashCode();
		}
		if (getEffStartDate() != null) {
			_hashCode += getEffStartDate().hashCode();
		}
		if (getEffStartSeq() != null) {
			_hashCode += getEffStartSeq().hashCode();
		}
		if (getHoldId() != null) {
			_hashCode += getHoldId().hashCode();
		}
		if (getItemGroupRef() != null) {
			_hashCode += getItemGroupRef().hashCode();
		}
		if (getLastReleasedDate() != null) {
			_hashCode += getLastReleasedDate().hashCode();
		}
		if (getMaskGroupRef() != null) {
			_hashCode += getMaskGroupRef().hashCode();
		}
		if (getMaximumUsage() != null) {
			_hashCode += getMaximumUsage().hashCode();
		}
		if (getCreatedDateTime() != null) {
			_hashCode += getCreatedDateTime().hashCode();
		}
		if (getModifiedDateTime() != null) {
			_hashCode += getModifiedDateTime().hashCode();
		}
		if (getOriginalStatusRef() != null) {
			_hashCode += getOriginalStatusRef().hashCode();
		}
		if (getPanel() != null) {
			_hashCode += getPanel().hashCode();
		}
		if (getPreAssembled() != null) {
			_hashCode += getPreAssembled().hashCode();
		}
		// BigDecimal.hashCode also depends on scale, so 1.0 and 1.00 hash differently, matching
		// the scale-sensitive equals above.
		if (getQtyMultiplier() != null) {
			_hashCode += getQtyMultiplier().hashCode();
		}
		if (getQuantityRestriction() != null) {
			_hashCode += getQuantityRestriction().hashCode();
		}
		if (getSelectorActivityRef() != null) {
			_hashCode += getSelectorActivityRef().hashCode();
		}
		if (getSelectorNote() != null) {
			_hashCode += getSelectorNote().hashCode();
		}
		if (getTransferItemGroupRef() != null) {
			_hashCode += getTransferItemGroupRef().hashCode();
		}
		if (getUseCompFromDrawing() != null) {
			_hashCode += getUseCompFromDrawing().hashCode();
		}
		// Array fields add the hashes of their elements, not the array's identity hash. Arrays
		// with equal contents thus hash the same, as Arrays.equals requires. Because the element
		// hashes are summed, {a, b} and {b, a} hash alike even though equals tells them apart.
		if (getDocumentLinkArray() != null) {
			// The length is read again on every pass through the getter. Replacing the array
			// through the setter during this loop would change the bound partway through.
			for (int i = 0; i < Array.getLength(getDocumentLinkArray()); i++) {
				Object obj = Array.get(getDocumentLinkArray(), i);
				// Null elements and elements that are themselves arrays are skipped and add
				// nothing. So {x, null} and {x} hash the same, though Arrays.equals finds them
				// unequal because their lengths differ. A null array and an empty array likewise
				// both add 0 while being unequal.
				if ((obj != null) && !obj.getClass().isArray()) {
					_hashCode += obj.hashCode();
				}
			}
		}
		if (getItemLocationArray() != null) {
			for (int i = 0; i < Array.getLength(getItemLocationArray()); i++) {
				Object obj = Array.get(getItemLocationArray(), i);
				if ((obj != null) && !obj.getClass().isArray()) {
					_hashCode += obj.hashCode();
				}
			}
		}
		if (getItemAlternateArray() != null) {
			for (int i = 0; i < Array.getLength(getItemAlternateArray()); i++) {
				Object obj = Array.get(getItemAlternateArray(), i);
				if ((obj != null) && !obj.getClass().isArray()) {
					_hashCode += obj.hashCode();
				}
			}
		}
		if (getItemDpmoArray() != null) {
			for (int i = 0; i < Array.getLength(getItemDpmoArray()); i++) {
				Object obj = Array.get(getItemDpmoArray(), i);
				if ((obj != null) && !obj.getClass().isArray()) {
					_hashCode += obj.hashCode();
				}
			}
		}
		if (getTransferDataArray() != null) {
			for (int i = 0; i < Array.getLength(getTransferDataArray()); i++) {
				Object obj = Array.get(getTransferDataArray(), i);
				if ((obj != null) && !obj.getClass().isArray()) {
					_hashCode += obj.hashCode();
				}
			}
		}
		if (getItemShopOrderTypeArray() != null) {
			for (int i = 0; i < Array.getLength(getItemShopOrderTypeArray()); i++) {
				Object obj = Array.get(getItemShopOrderTypeArray(), i);
				if ((obj != null) && !obj.getClass().isArray()) {
					_hashCode += obj.hashCode();
				}
			}
		}
		if (getCustomFieldArray() != null) {
			for (int i = 0; i < Array.getLength(getCustomFieldArray()); i++) {
				Object obj = Array.get(getCustomFieldArray(), i);
				if ((obj != null) && !obj.getClass().isArray()) {
					_hashCode += obj.hashCode();
				}
			}
		}
		// The int sum wraps on overflow without error. For example, two element hashes of
		// Integer.MAX_VALUE and 1 add up to Integer.MIN_VALUE. This is acceptable for a hash code,
		// but the result should not be read as a count or compared by size.
		return _hashCode;
	}
}
