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
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.inventory package. <p>An
 * ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory
{
	private final static QName _ExpirationDate_QNAME = new QName("http://www.sap.com/me/inventory", "expirationDate");
	private final static QName _MaxFloorLifeUnits_QNAME = new QName("http://www.sap.com/me/inventory", "maxFloorLifeUnits");
	private final static QName _MaxShelfLife_QNAME = new QName("http://www.sap.com/me/inventory", "maxShelfLife");
	private final static QName _MaxShelfLifeUnits_QNAME = new QName("http://www.sap.com/me/inventory", "maxShelfLifeUnits");
	private final static QName _MaxFloorLife_QNAME = new QName("http://www.sap.com/me/inventory", "maxFloorLife");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.sap.me.inventory
	 *
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create an instance of {@link IsInventoryAvailableRequest }
	 *
	 */
	public IsInventoryAvailableRequest createIsInventoryAvailableRequest()
	{
		// Every create method returns a new, unshared instance built by the no-argument
		// constructor, so callers may fill it freely. JAXB finds the package's bound types through
		// these methods when the context is built from the package name; a new request type needs
		// its own method here.
		return new IsInventoryAvailableRequest();
	}

	/**
	 * Create an instance of {@link InventoryDataField }
	 *
	 */
	public InventoryDataField createInventoryDataField()
	{
		return new InventoryDataField();
	}

	/**
	 * Create an instance of {@link InventoryScrapRequest }
	 *
	 */
	public InventoryScrapRequest createInventoryScrapRequest()
	{
		return new InventoryScrapRequest();
	}

	/**
	 * Create an instance of {@link FindAvailableInventoryRequest }
	 *
	 */
	public FindAvailableInventoryRequest createFindAvailableInventoryRequest()
	{
		return new FindAvailableInventoryRequest();
	}

	/**
	 * Create an instance of {@link InventoryConsumeRequest }
	 *
	 */
	public InventoryConsumeRequest createInventoryConsumeRequest()
	{
		// The required inventoryRef, componentRef and qty are all null on the returned object; set
		// them before marshalling it or passing it to consume.
		return new InventoryConsumeRequest();
	}

	/**
	 * Create an instance of {@link TsmInstanceBasicData }
	 *
	 */
	public TsmInstanceBasicData createTsmInstanceBasicData()
	{
		return new TsmInstanceBasicData();
	}

	/**
	 * Create an instance of {@link CheckinTsmInstanceResponse }
	 *
	 */
	public CheckinTsmInstanceResponse createCheckinTsmInstanceResponse()
	{
		return new CheckinTsmInstanceResponse();
	}

	/**
	 * Create an instance of {@link FindTsmBySfcRequest }
	 *
	 */
	public FindTsmBySfcRequest createFindTsmBySfcRequest()
	{
		return new FindTsmBySfcRequest();
	}

	/**
	 * Create an instance of {@link InventoryIdentifier }
	 *
	 */
	public InventoryIdentifier createInventoryIdentifier()
	{
		return new InventoryIdentifier();
	}

	/**
	 * Create an instance of {@link CheckOutContext }
	 *
	 */
	public CheckOutContext createCheckOutContext()
	{
		return new CheckOutContext();
	}

	/**
	 * Create an instance of {@link RemoveInventoryRequest }
	 *
	 */
	public RemoveInventoryRequest createRemoveInventoryRequest()
	{
		// inventoryId and quantityToRemove start null; the two-argument constructor sets both at
		// once.
		return new RemoveInventoryRequest();
	}

	/**
	 * Create an instance of {@link InventoryKeyData }
	 *
	 */
	public InventoryKeyData createInventoryKeyData()
	{
		return new InventoryKeyData();
	}

	/**
	 * Create an instance of {@link TsmInventoryRequest }
	 *
	 */
	public TsmInventoryRequest createTsmInventoryRequest()
	{
		return new TsmInventoryRequest();
	}

	/**
	 * Create an instance of {@link InventoryValidateAndAddRequest }
	 *
	 */
	public InventoryValidateAndAddRequest createInventoryValidateAndAddRequest()
	{
		return new InventoryValidateAndAddRequest();
	}

	/**
	 * Create an instance of {@link ArchiveTsmInstanceRequest }
	 *
	 */
	public ArchiveTsmInstanceRequest createArchiveTsmInstanceRequest()
	{
		return new ArchiveTsmInstanceRequest();
	}

	/**
	 * Create an instance of {@link ResetFloorLifeRequest }
	 *
	 */
	public ResetFloorLifeRequest createResetFloorLifeRequest()
	{
		// inventoryRef and maxFloorLife start null even though both are required elements.
		return new ResetFloorLifeRequest();
	}

	/**
	 * Create an instance of {@link ReturnInventoryPieceRequest }
	 *
	 */
	public ReturnInventoryPieceRequest createReturnInventoryPieceRequest()
	{
		return new ReturnInventoryPieceRequest();
	}

	/**
	 * Create an instance of {@link CheckoutTsmInstanceRequest }
	 *
	 */
	public CheckoutTsmInstanceRequest createCheckoutTsmInstanceRequest()
	{
		return new CheckoutTsmInstanceRequest();
	}

	/**
	 * Create an instance of {@link FindConfiguredMaximumUsageResponse }
	 *
	 */
	public FindConfiguredMaximumUsageResponse createFindConfiguredMaximumUsageResponse()
	{
		return new FindConfiguredMaximumUsageResponse();
	}

	/**
	 * Create an instance of {@link TsmDataForSplitRequest }
	 *
	 */
	public TsmDataForSplitRequest createTsmDataForSplitRequest()
	{
		return new TsmDataForSplitRequest();
	}

	/**
	 * Create an instance of {@link ValidateForConsumptionRequest }
	 *
	 */
	public ValidateForConsumptionRequest createValidateForConsumptionRequest()
	{
		return new ValidateForConsumptionRequest();
	}

	/**
	 * Create an instance of {@link TsmProductionIdentifier }
	 *
	 */
	public TsmProductionIdentifier createTsmProductionIdentifier()
	{
		return new TsmProductionIdentifier();
	}

	/**
	 * Create an instance of {@link TsmAssemblyRequest }
	 *
	 */
	public TsmAssemblyRequest createTsmAssemblyRequest()
	{
		return new TsmAssemblyRequest();
	}

	/**
	 * Create an instance of {@link CheckinTsmInstanceRequest }
	 *
	 */
	public CheckinTsmInstanceRequest createCheckinTsmInstanceRequest()
	{
		return new CheckinTsmInstanceRequest();
	}

	/**
	 * Create an instance of {@link InventorySplitRequest }
	 *
	 */
	public InventorySplitRequest createInventorySplitRequest()
	{
		return new InventorySplitRequest();
	}

	/**
	 * Create an instance of {@link TsmInventoryListRequest }
	 *
	 */
	public TsmInventoryListRequest createTsmInventoryListRequest()
	{
		return new TsmInventoryListRequest();
	}

	/**
	 * Create an instance of {@link FindAvailableInventoryResponse }
	 *
	 */
	public FindAvailableInventoryResponse createFindAvailableInventoryResponse()
	{
		return new FindAvailableInventoryResponse();
	}

	/**
	 * Create an instance of {@link TsmRemoveComponentRequest }
	 *
	 */
	public TsmRemoveComponentRequest createTsmRemoveComponentRequest()
	{
		return new TsmRemoveComponentRequest();
	}

	/**
	 * Create an instance of {@link ArchiveTsmInstanceResponse }
	 *
	 */
	public ArchiveTsmInstanceResponse createArchiveTsmInstanceResponse()
	{
		return new ArchiveTsmInstanceResponse();
	}

	/**
	 * Create an instance of {@link FindTsmByShopOrderRequest }
	 *
	 */
	public FindTsmByShopOrderRequest createFindTsmByShopOrderRequest()
	{
		return new FindTsmByShopOrderRequest();
	}

	/**
	 * Create an instance of {@link TsmConfigurationIdentifier }
	 *
	 */
	public TsmConfigurationIdentifier createTsmConfigurationIdentifier()
	{
		return new TsmConfigurationIdentifier();
	}

	/**
	 * Create an instance of {@link FindTsmByInventoryRequest }
	 *
	 */
	public FindTsmByInventoryRequest createFindTsmByInventoryRequest()
	{
		return new FindTsmByInventoryRequest();
	}

	/**
	 * Create an instance of {@link InventoryHookDTO }
	 *
	 */
	public InventoryHookDTO createInventoryHookDTO()
	{
		return new InventoryHookDTO();
	}

	/**
	 * Create an instance of {@link ValidateClocksRequest }
	 *
	 */
	public ValidateClocksRequest createValidateClocksRequest()
	{
		return new ValidateClocksRequest();
	}

	/**
	 * Create an instance of {@link ReservedInventorySearchRequestByShopOrder }
	 *
	 */
	public ReservedInventorySearchRequestByShopOrder createReservedInventorySearchRequestByShopOrder()
	{
		return new ReservedInventorySearchRequestByShopOrder();
	}

	/**
	 * Create an instance of {@link InventorySplitResponse }
	 *
	 */
	public InventorySplitResponse createInventorySplitResponse()
	{
		return new InventorySplitResponse();
	}

	/**
	 * Create an instance of {@link FindTsmByItemRefRequest }
	 *
	 */
	public FindTsmByItemRefRequest createFindTsmByItemRefRequest()
	{
		return new FindTsmByItemRefRequest();
	}

	/**
	 * Create an instance of {@link InventoryValidateAndUpdateRequest }
	 *
	 */
	public InventoryValidateAndUpdateRequest createInventoryValidateAndUpdateRequest()
	{
		return new InventoryValidateAndUpdateRequest();
	}

	/**
	 * Create an instance of {@link FindConfiguredMaximumUsageRequest }
	 *
	 */
	public FindConfiguredMaximumUsageRequest createFindConfiguredMaximumUsageRequest()
	{
		return new FindConfiguredMaximumUsageRequest();
	}

	/**
	 * Create an instance of {@link Inventory }
	 *
	 */
	public Inventory createInventory()
	{
		return new Inventory();
	}

	/**
	 * Create an instance of {@link TsmDataResponse }
	 *
	 */
	public TsmDataResponse createTsmDataResponse()
	{
		return new TsmDataResponse();
	}

	/**
	 * Create an instance of {@link NewSplitInventory }
	 *
	 */
	public NewSplitInventory createNewSplitInventory()
	{
		return new NewSplitInventory();
	}

	/**
	 * Create an instance of {@link TsmSearchResult }
	 *
	 */
	public TsmSearchResult createTsmSearchResult()
	{
		return new TsmSearchResult();
	}

	/**
	 * Create an instance of {@link TsmComponent }
	 *
	 */
	public TsmComponent createTsmComponent()
	{
		return new TsmComponent();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DateTimeInterface }{@code >}}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link DateTimeInterface }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/inventory", name = "expirationDate")
	@XmlJavaTypeAdapter(Adapter1.class)
	public JAXBElement<DateTimeInterface> createExpirationDate(DateTimeInterface value)
	{
		// Adapter1 converts the DateTimeInterface value for XML. A null value is allowed; the
		// JAXBElement then reports isNil() as true.
		return new JAXBElement<DateTimeInterface>(_ExpirationDate_QNAME, DateTimeInterface.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TsmLifeUnit }{@code >}}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link TsmLifeUnit }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/inventory", name = "maxFloorLifeUnits")
	public JAXBElement<TsmLifeUnit> createMaxFloorLifeUnits(TsmLifeUnit value)
	{
		// The unit travels as its own element, separate from the maxFloorLife amount created
		// below; the two are set independently.
		return new JAXBElement<TsmLifeUnit>(_MaxFloorLifeUnits_QNAME, TsmLifeUnit.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/inventory", name = "maxShelfLife")
	public JAXBElement<BigDecimal> createMaxShelfLife(BigDecimal value)
	{
		// Same split as floor life: amount and unit are separate elements, so setting one does not
		// set the other.
		return new JAXBElement<BigDecimal>(_MaxShelfLife_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TsmLifeUnit }{@code >}}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link TsmLifeUnit }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/inventory", name = "maxShelfLifeUnits")
	public JAXBElement<TsmLifeUnit> createMaxShelfLifeUnits(TsmLifeUnit value)
	{
		return new JAXBElement<TsmLifeUnit>(_MaxShelfLifeUnits_QNAME, TsmLifeUnit.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
	 *
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/inventory", name = "maxFloorLife")
	public JAXBElement<BigDecimal> createMaxFloorLife(BigDecimal value)
	{
		// The BigDecimal is wrapped as given, so 48 and 48.00 keep their own scale.
		return new JAXBElement<BigDecimal>(_MaxFloorLife_QNAME, BigDecimal.class, null, value);
	}
}
