package com.sap.me.schedulingstandards;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface
 * generated in the com.sap.me.schedulingstandards package. 
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation 
 * for XML content. The Java representation of XML content can consist of schema derived interfaces 
 * and classes representing the binding of schema type definitions, element declarations and model 
 * groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _TimeUnitsType_QNAME = new QName("http://www.sap.com/me/schedulingstandards", "timeUnitsType");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.schedulingstandards
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link StandardValueKeyBasicConfiguration }
	 * 
	 */
	public StandardValueKeyBasicConfiguration createStandardValueKeyBasicConfiguration() {
		// JAXB reads this @XmlRegistry class to learn the package's types. Each method returns a
		// new object from the no-arg constructor, and nothing is cached or shared between calls.
		return new StandardValueKeyBasicConfiguration();
	}

	/**
	 * Create an instance of {@link InitializationRequiredRequest }
	 * 
	 */
	public InitializationRequiredRequest createInitializationRequiredRequest() {
		return new InitializationRequiredRequest();
	}

	/**
	 * Create an instance of {@link FindScheduleStandardWithOverridesRequest }
	 * 
	 */
	public FindScheduleStandardWithOverridesRequest createFindScheduleStandardWithOverridesRequest() {
		return new FindScheduleStandardWithOverridesRequest();
	}

	/**
	 * Create an instance of {@link ReadStandardsRequest }
	 * 
	 */
	public ReadStandardsRequest createReadStandardsRequest() {
		return new ReadStandardsRequest();
	}

	/**
	 * Create an instance of {@link SfcStepInitData }
	 * 
	 */
	public SfcStepInitData createSfcStepInitData() {
		return new SfcStepInitData();
	}

	/**
	 * Create an instance of {@link ScheduleStandardDetailsConfiguration }
	 * 
	 */
	public ScheduleStandardDetailsConfiguration createScheduleStandardDetailsConfiguration() {
		return new ScheduleStandardDetailsConfiguration();
	}

	/**
	 * Create an instance of {@link AwardStandardsRequest }
	 * 
	 */
	public AwardStandardsRequest createAwardStandardsRequest() {
		return new AwardStandardsRequest();
	}

	/**
	 * Create an instance of {@link StandardValueKeyConfiguration }
	 * 
	 */
	public StandardValueKeyConfiguration createStandardValueKeyConfiguration() {
		return new StandardValueKeyConfiguration();
	}

	/**
	 * Create an instance of {@link StandardValueKeyFullConfiguration }
	 * 
	 */
	public StandardValueKeyFullConfiguration createStandardValueKeyFullConfiguration() {
		return new StandardValueKeyFullConfiguration();
	}

	/**
	 * Create an instance of {@link FindStandardValueKeyByKeyFieldsRequest }
	 * 
	 */
	public FindStandardValueKeyByKeyFieldsRequest createFindStandardValueKeyByKeyFieldsRequest() {
		return new FindStandardValueKeyByKeyFieldsRequest();
	}

	/**
	 * Create an instance of {@link StandardRateConfigurationCreateRequest }
	 * 
	 */
	public StandardRateConfigurationCreateRequest createStandardRateConfigurationCreateRequest() {
		return new StandardRateConfigurationCreateRequest();
	}

	/**
	 * Create an instance of {@link SfcInitData }
	 * 
	 */
	public SfcInitData createSfcInitData() {
		// SfcInitData instances are the elements of InitializeStandardsRequest's sfcInitDataList.
		return new SfcInitData();
	}

	/**
	 * Create an instance of {@link StandardRateConfiguration }
	 * 
	 */
	public StandardRateConfiguration createStandardRateConfiguration() {
		return new StandardRateConfiguration();
	}

	/**
	 * Create an instance of {@link ShopOrderStandardRateBasicConfiguration }
	 * 
	 */
	public ShopOrderStandardRateBasicConfiguration createShopOrderStandardRateBasicConfiguration() {
		return new ShopOrderStandardRateBasicConfiguration();
	}

	/**
	 * Create an instance of {@link ScheduleStandardFullConfiguration }
	 * 
	 */
	public ScheduleStandardFullConfiguration createScheduleStandardFullConfiguration() {
		return new ScheduleStandardFullConfiguration();
	}

	/**
	 * Create an instance of {@link ArchiveShopOrderStandardRateRequest }
	 * 
	 */
	public ArchiveShopOrderStandardRateRequest createArchiveShopOrderStandardRateRequest() {
		return new ArchiveShopOrderStandardRateRequest();
	}

	/**
	 * Create an instance of {@link StandardValueKeyKeyData }
	 * 
	 */
	public StandardValueKeyKeyData createStandardValueKeyKeyData() {
		return new StandardValueKeyKeyData();
	}

	/**
	 * Create an instance of {@link ScheduleStandardBasicConfiguration }
	 * 
	 */
	public ScheduleStandardBasicConfiguration createScheduleStandardBasicConfiguration() {
		return new ScheduleStandardBasicConfiguration();
	}

	/**
	 * Create an instance of {@link AwardStandardsResponse }
	 * 
	 */
	public AwardStandardsResponse createAwardStandardsResponse() {
		return new AwardStandardsResponse();
	}

	/**
	 * Create an instance of {@link ReadStandardsResponse }
	 * 
	 */
	public ReadStandardsResponse createReadStandardsResponse() {
		// All six fields of the new response start null, including both unit fields.
		return new ReadStandardsResponse();
	}

	/**
	 * Create an instance of {@link ScheduleStandardConfiguration }
	 * 
	 */
	public ScheduleStandardConfiguration createScheduleStandardConfiguration() {
		return new ScheduleStandardConfiguration();
	}

	/**
	 * Create an instance of {@link ClaimStandardsResponse }
	 * 
	 */
	public ClaimStandardsResponse createClaimStandardsResponse() {
		return new ClaimStandardsResponse();
	}

	/**
	 * Create an instance of {@link ClaimStandardsRequest }
	 * 
	 */
	public ClaimStandardsRequest createClaimStandardsRequest() {
		return new ClaimStandardsRequest();
	}

	/**
	 * Create an instance of {@link CreateShopOrderStandardRateRequest }
	 * 
	 */
	public CreateShopOrderStandardRateRequest createCreateShopOrderStandardRateRequest() {
		return new CreateShopOrderStandardRateRequest();
	}

	/**
	 * Create an instance of {@link UnclaimStandardsRequest }
	 * 
	 */
	public UnclaimStandardsRequest createUnclaimStandardsRequest() {
		return new UnclaimStandardsRequest();
	}

	/**
	 * Create an instance of {@link StandardRateBasicConfiguration }
	 * 
	 */
	public StandardRateBasicConfiguration createStandardRateBasicConfiguration() {
		return new StandardRateBasicConfiguration();
	}

	/**
	 * Create an instance of {@link InitializationRequiredResponse }
	 * 
	 */
	public InitializationRequiredResponse createInitializationRequiredResponse() {
		// Both flags start false.
		return new InitializationRequiredResponse();
	}

	/**
	 * Create an instance of {@link StandardRateMostSpecificMatchRequest }
	 * 
	 */
	public StandardRateMostSpecificMatchRequest createStandardRateMostSpecificMatchRequest() {
		return new StandardRateMostSpecificMatchRequest();
	}

	/**
	 * Create an instance of {@link CopyStandardsLogRequest }
	 * 
	 */
	public CopyStandardsLogRequest createCopyStandardsLogRequest() {
		return new CopyStandardsLogRequest();
	}

	/**
	 * Create an instance of {@link UnclaimStandardsResponse }
	 * 
	 */
	public UnclaimStandardsResponse createUnclaimStandardsResponse() {
		return new UnclaimStandardsResponse();
	}

	/**
	 * Create an instance of {@link ShopOrderStandardRateConfiguration }
	 * 
	 */
	public ShopOrderStandardRateConfiguration createShopOrderStandardRateConfiguration() {
		return new ShopOrderStandardRateConfiguration();
	}

	/**
	 * Create an instance of {@link ShopOrderStandardRateKeyData }
	 * 
	 */
	public ShopOrderStandardRateKeyData createShopOrderStandardRateKeyData() {
		return new ShopOrderStandardRateKeyData();
	}

	/**
	 * Create an instance of {@link ScheduleStandardArchiveResponse }
	 * 
	 */
	public ScheduleStandardArchiveResponse createScheduleStandardArchiveResponse() {
		// message and archiveCount start null, even though both are required elements.
		return new ScheduleStandardArchiveResponse();
	}

	/**
	 * Create an instance of {@link StandardRateKeyData }
	 * 
	 */
	public StandardRateKeyData createStandardRateKeyData() {
		return new StandardRateKeyData();
	}

	/**
	 * Create an instance of {@link ScheduleStandardArchiveRequest }
	 * 
	 */
	public ScheduleStandardArchiveRequest createScheduleStandardArchiveRequest() {
		// routerRef starts null and archiving starts false.
		return new ScheduleStandardArchiveRequest();
	}

	/**
	 * Create an instance of {@link FindStandardValueKeyByMaskRequest }
	 * 
	 */
	public FindStandardValueKeyByMaskRequest createFindStandardValueKeyByMaskRequest() {
		return new FindStandardValueKeyByMaskRequest();
	}

	/**
	 * Create an instance of {@link EarnedStandardsContext }
	 * 
	 */
	public EarnedStandardsContext createEarnedStandardsContext() {
		// EarnedStandardsContext is the type that ReadStandardsRequest carries as contextRef.
		return new EarnedStandardsContext();
	}

	/**
	 * Create an instance of {@link CopyStandardsLogResponse }
	 * 
	 */
	public CopyStandardsLogResponse createCopyStandardsLogResponse() {
		return new CopyStandardsLogResponse();
	}

	/**
	 * Create an instance of {@link InitializeStandardsRequest }
	 * 
	 */
	public InitializeStandardsRequest createInitializeStandardsRequest() {
		// routerRef and itemRef start null, and there is no list yet. The list is created on the
		// first getSfcInitDataList call.
		return new InitializeStandardsRequest();
	}

	/**
	 * Create an instance of {@link ScheduleStandardOverrideConfiguration }
	 * 
	 */
	public ScheduleStandardOverrideConfiguration createScheduleStandardOverrideConfiguration() {
		return new ScheduleStandardOverrideConfiguration();
	}

	/**
	 * Create an instance of {@link StandardRateFullConfiguration }
	 * 
	 */
	public StandardRateFullConfiguration createStandardRateFullConfiguration() {
		return new StandardRateFullConfiguration();
	}

	/**
	 * Create an instance of {@link ArchiveShopOrderStandardRateResponse }
	 * 
	 */
	public ArchiveShopOrderStandardRateResponse createArchiveShopOrderStandardRateResponse() {
		return new ArchiveShopOrderStandardRateResponse();
	}

	/**
	 * Create an instance of {@link SchedulingStandardsAddOperationsRequest }
	 * 
	 */
	public SchedulingStandardsAddOperationsRequest createSchedulingStandardsAddOperationsRequest() {
		return new SchedulingStandardsAddOperationsRequest();
	}

	/**
	 * Create an instance of {@link ReadShopOrderStandardRateRequest }
	 * 
	 */
	public ReadShopOrderStandardRateRequest createReadShopOrderStandardRateRequest() {
		// All three references start null. They have to be filled through the setters, or the
		// three-argument constructor used instead.
		return new ReadShopOrderStandardRateRequest();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TimeUnitsType }{@code >}
	 * @param value the value
	 * @return New instance of a {@link JAXBElement }{@code <}{@link TimeUnitsType }{@code >}.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/schedulingstandards", name = "timeUnitsType")
	public JAXBElement<TimeUnitsType> createTimeUnitsType(TimeUnitsType value) {
		// A null scope makes this a global element rather than one local to a class. The QName
		// above fixes the element name when the value is marshalled.
		return new JAXBElement<TimeUnitsType>(_TimeUnitsType_QNAME, TimeUnitsType.class, null, value);
	}

}
