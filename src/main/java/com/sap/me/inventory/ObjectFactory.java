/*
 * Registry that JAXB uses to build the inventory types. Each no-argument create method returns a
 * freshly constructed instance from that class's no-arg constructor, and the five element
 * factories at the end wrap a single value in a JAXBElement tagged with one of the static QNames.
 * Nothing is cached or shared between calls except those immutable QNames, so calls may come in
 * any order and each yields a new object. Callers fill the returned instances through their
 * setters before marshalling.
 */
package com.sap.me.inventory;

import com.sap.me.common.TsmLifeUnit;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * XmlRegistry lets JAXBContext pick up the XmlElementDecl methods below; a context built from this
 * package's path finds the class by its fixed name ObjectFactory.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each QName pairs the inventory namespace with a local element name, and each local part must
     * stay identical to the name in the matching XmlElementDecl below.
     */
    private final static QName _ExpirationDate_QNAME = new QName("http://www.sap.com/me/inventory", "expirationDate");
    private final static QName _MaxFloorLifeUnits_QNAME = new QName("http://www.sap.com/me/inventory", "maxFloorLifeUnits");
    /**
     * Used only by createMaxFloorLife, while maxFloorLifeUnits above is used only by
     * createMaxFloorLifeUnits.
     */
    private final static QName _MaxFloorLife_QNAME = new QName("http://www.sap.com/me/inventory", "maxFloorLife");
    /**
     * These are the shelf-life counterparts of the floor-life names, used by
     * createMaxShelfLifeUnits and createMaxShelfLife.
     */
    private final static QName _MaxShelfLifeUnits_QNAME = new QName("http://www.sap.com/me/inventory", "maxShelfLifeUnits");
    private final static QName _MaxShelfLife_QNAME = new QName("http://www.sap.com/me/inventory", "maxShelfLife");

    /**
     * Like the other no-argument create methods here, this only calls the class's no-arg
     * constructor; JAXB can call such methods to obtain instances while unmarshalling.
     */
    public InventoryUnscrapRequest createInventoryUnscrapRequest() {
        return new InventoryUnscrapRequest();
    }

    public HandleInventoryExtDataResponse createHandleInventoryExtDataResponse() {
        return new HandleInventoryExtDataResponse();
    }

    public TsmSearchResult createTsmSearchResult() {
        return new TsmSearchResult();
    }

    public TsmAssemblyRequest createTsmAssemblyRequest() {
        return new TsmAssemblyRequest();
    }

    public ValidateForConsumptionRequest createValidateForConsumptionRequest() {
        return new ValidateForConsumptionRequest();
    }

    public FindSerialNumberByInventoryIdResponse createFindSerialNumberByInventoryIdResponse() {
        return new FindSerialNumberByInventoryIdResponse();
    }

    public FindConfiguredMaximumUsageResponse createFindConfiguredMaximumUsageResponse() {
        return new FindConfiguredMaximumUsageResponse();
    }

    public FindInventoryQuantityOnHandRequest createFindInventoryQuantityOnHandRequest() {
        return new FindInventoryQuantityOnHandRequest();
    }

    public InventoryKeyData createInventoryKeyData() {
        return new InventoryKeyData();
    }

    public TsmInventoryListRequest createTsmInventoryListRequest() {
        return new TsmInventoryListRequest();
    }

    public CheckinTsmInstanceResponse createCheckinTsmInstanceResponse() {
        return new CheckinTsmInstanceResponse();
    }

    public TsmProductionIdentifier createTsmProductionIdentifier() {
        return new TsmProductionIdentifier();
    }

    public InventoryConsumeRequest createInventoryConsumeRequest() {
        return new InventoryConsumeRequest();
    }

    public InventoryArchiveResponse createInventoryArchiveResponse() {
        return new InventoryArchiveResponse();
    }

    public CheckinTsmInstanceRequest createCheckinTsmInstanceRequest() {
        return new CheckinTsmInstanceRequest();
    }

    public InventoryScrapRequest createInventoryScrapRequest() {
        return new InventoryScrapRequest();
    }

    public FindInventoryIdBySerialNumberRequest createFindInventoryIdBySerialNumberRequest() {
        return new FindInventoryIdBySerialNumberRequest();
    }

    public InventoryArchiveRequest createInventoryArchiveRequest() {
        return new InventoryArchiveRequest();
    }

    public InventoryExternalDataItem createInventoryExternalDataItem() {
        return new InventoryExternalDataItem();
    }

    public InventoryId createInventoryId() {
        return new InventoryId();
    }

    public CheckInventoryItemAlternateRequest createCheckInventoryItemAlternateRequest() {
        return new CheckInventoryItemAlternateRequest();
    }

    public FindSerialNumberByInventoryIdRequest createFindSerialNumberByInventoryIdRequest() {
        return new FindSerialNumberByInventoryIdRequest();
    }

    public ArchiveTsmInstanceRequest createArchiveTsmInstanceRequest() {
        return new ArchiveTsmInstanceRequest();
    }

    public FindInventoryQuantityOnHandResponse createFindInventoryQuantityOnHandResponse() {
        return new FindInventoryQuantityOnHandResponse();
    }

    public FindAvailableInventoryResponse createFindAvailableInventoryResponse() {
        return new FindAvailableInventoryResponse();
    }

    public FindTsmByItemRefRequest createFindTsmByItemRefRequest() {
        return new FindTsmByItemRefRequest();
    }

    public CheckOutContext createCheckOutContext() {
        return new CheckOutContext();
    }

    public TsmDataResponse createTsmDataResponse() {
        return new TsmDataResponse();
    }

    /**
     * The returned request's only field, shopOrderRef, stays null until setShopOrderRef is called.
     */
    public ReservedInventorySearchRequestByShopOrder createReservedInventorySearchRequestByShopOrder() {
        return new ReservedInventorySearchRequestByShopOrder();
    }

    public InventoryValidateAndUpdateRequest createInventoryValidateAndUpdateRequest() {
        return new InventoryValidateAndUpdateRequest();
    }

    public ArchiveTsmInstanceResponse createArchiveTsmInstanceResponse() {
        return new ArchiveTsmInstanceResponse();
    }

    public CheckoutTsmInstanceRequest createCheckoutTsmInstanceRequest() {
        return new CheckoutTsmInstanceRequest();
    }

    public FindConfiguredMaximumUsageRequest createFindConfiguredMaximumUsageRequest() {
        return new FindConfiguredMaximumUsageRequest();
    }

    public TsmInstanceBasicData createTsmInstanceBasicData() {
        return new TsmInstanceBasicData();
    }

    public InventoryValidateAndUpdateWithReceiveQuantityOverrideRequest createInventoryValidateAndUpdateWithReceiveQuantityOverrideRequest() {
        return new InventoryValidateAndUpdateWithReceiveQuantityOverrideRequest();
    }

    public FindTsmBySfcRequest createFindTsmBySfcRequest() {
        return new FindTsmBySfcRequest();
    }

    public InventoryExtData createInventoryExtData() {
        return new InventoryExtData();
    }

    public FindInventoryExtDataResponse createFindInventoryExtDataResponse() {
        return new FindInventoryExtDataResponse();
    }

    public TsmDataForSplitRequest createTsmDataForSplitRequest() {
        return new TsmDataForSplitRequest();
    }

    public HandleInventoryRequest createHandleInventoryRequest() {
        return new HandleInventoryRequest();
    }

    public HandleInventoryResponse createHandleInventoryResponse() {
        return new HandleInventoryResponse();
    }

    public TsmComponent createTsmComponent() {
        return new TsmComponent();
    }

    public SerialNumber createSerialNumber() {
        return new SerialNumber();
    }

    public TsmConfigurationIdentifier createTsmConfigurationIdentifier() {
        return new TsmConfigurationIdentifier();
    }

    public IsInventoryAvailableRequest createIsInventoryAvailableRequest() {
        return new IsInventoryAvailableRequest();
    }

    public FindAvailableInventoryRequest createFindAvailableInventoryRequest() {
        return new FindAvailableInventoryRequest();
    }

    public FindTsmByShopOrderRequest createFindTsmByShopOrderRequest() {
        return new FindTsmByShopOrderRequest();
    }

    public ReturnInventoryPieceRequest createReturnInventoryPieceRequest() {
        return new ReturnInventoryPieceRequest();
    }

    public TsmRemoveComponentRequest createTsmRemoveComponentRequest() {
        return new TsmRemoveComponentRequest();
    }

    public InventoryItem createInventoryItem() {
        return new InventoryItem();
    }

    public FindHuNumberByInventoryIdRequest createFindHuNumberByInventoryIdRequest() {
        return new FindHuNumberByInventoryIdRequest();
    }

    public FindBatchNumberByInventoryIdResponse createFindBatchNumberByInventoryIdResponse() {
        return new FindBatchNumberByInventoryIdResponse();
    }

    public InventoryValidateAndAddRequest createInventoryValidateAndAddRequest() {
        return new InventoryValidateAndAddRequest();
    }

    public FindBatchNumberByInventoryIdRequest createFindBatchNumberByInventoryIdRequest() {
        return new FindBatchNumberByInventoryIdRequest();
    }

    /**
     * Each call returns a distinct object, so two callers never share one Inventory instance
     * through this factory.
     */
    public Inventory createInventory() {
        return new Inventory();
    }

    public FindTsmByInventoryRequest createFindTsmByInventoryRequest() {
        return new FindTsmByInventoryRequest();
    }

    public TsmInventoryRequest createTsmInventoryRequest() {
        return new TsmInventoryRequest();
    }

    public InventorySplitRequest createInventorySplitRequest() {
        return new InventorySplitRequest();
    }

    public HandleInventoryExtDataRequest createHandleInventoryExtDataRequest() {
        return new HandleInventoryExtDataRequest();
    }

    public InventorySplitResponse createInventorySplitResponse() {
        return new InventorySplitResponse();
    }

    /**
     * The returned request has a null inventoryRef, its one required element, so that must be set
     * before marshalling; maxFloorLife and expirationDate may stay null.
     */
    public ResetFloorLifeRequest createResetFloorLifeRequest() {
        return new ResetFloorLifeRequest();
    }

    /**
     * Both inventoryId and quantityToRemove come back null; unlike RemoveInventoryRequest's
     * two-argument constructor, this sets nothing, so both required values must be filled through
     * the setters.
     */
    public RemoveInventoryRequest createRemoveInventoryRequest() {
        return new RemoveInventoryRequest();
    }

    public FindInventoryIdBySerialNumberResponse createFindInventoryIdBySerialNumberResponse() {
        return new FindInventoryIdBySerialNumberResponse();
    }

    public InventoryDataField createInventoryDataField() {
        return new InventoryDataField();
    }

    public InventoryIdentifier createInventoryIdentifier() {
        return new InventoryIdentifier();
    }
    
    public InventoryHookDTO createInventoryHookDTO() {
        return new InventoryHookDTO();
    }

    /**
     * Both quantity and newInventoryId start null, and each must be filled before marshalling
     * because the schema marks both required.
     */
    public NewSplitInventory createNewSplitInventory() {
        return new NewSplitInventory();
    }

    public FindHuNumberByInventoryIdResponse createFindHuNumberByInventoryIdResponse() {
        return new FindHuNumberByInventoryIdResponse();
    }

    public ValidateClocksRequest createValidateClocksRequest() {
        return new ValidateClocksRequest();
    }

    /**
     * The null scope argument in the method body makes expirationDate a global element; Adapter1
     * is declared here as well as on ResetFloorLifeRequest's field, so the same adapter class
     * applies when the value travels as this standalone element.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/inventory", name = "expirationDate")
    @XmlJavaTypeAdapter(value = Adapter1.class)
    public JAXBElement<DateTimeInterface> createExpirationDate(DateTimeInterface value) {
        // A null value yields a JAXBElement whose isNil() is true, not a missing element.
        return new JAXBElement<DateTimeInterface>(_ExpirationDate_QNAME, DateTimeInterface.class, null, value);
    }

    /**
     * The declared name must match the local part of _MaxFloorLifeUnits_QNAME used in the body.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/inventory", name = "maxFloorLifeUnits")
    public JAXBElement<TsmLifeUnit> createMaxFloorLifeUnits(TsmLifeUnit value) {
        // Passing TsmLifeUnit.class as the declared type tells JAXB which type to marshal the
        // value as.
        return new JAXBElement<TsmLifeUnit>(_MaxFloorLifeUnits_QNAME, TsmLifeUnit.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/inventory", name = "maxFloorLife")
    public JAXBElement<BigDecimal> createMaxFloorLife(BigDecimal value) {
        // For example, createMaxFloorLife(new BigDecimal("8")) returns an element named
        // maxFloorLife in the inventory namespace holding 8, with BigDecimal as its declared type.
        return new JAXBElement<BigDecimal>(_MaxFloorLife_QNAME, BigDecimal.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/inventory", name = "maxShelfLifeUnits")
    public JAXBElement<TsmLifeUnit> createMaxShelfLifeUnits(TsmLifeUnit value) {
        return new JAXBElement<TsmLifeUnit>(_MaxShelfLifeUnits_QNAME, TsmLifeUnit.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/inventory", name = "maxShelfLife")
    public JAXBElement<BigDecimal> createMaxShelfLife(BigDecimal value) {
        // This mirrors createMaxFloorLife with the maxShelfLife QName; the value is stored as
        // given, with no scale or range check.
        return new JAXBElement<BigDecimal>(_MaxShelfLife_QNAME, BigDecimal.class, null, value);
    }
}
