/*
 * Serves as the JAXB registry for the diagnostics namespace: a JAXBContext built for this package
 * reads it to learn which complex types exist and which global element names map to which Java
 * types. The no-argument create methods only instantiate the request, response and configuration
 * types in their default state. The element methods wrap a single value in a JAXBElement tagged
 * with one of the static QName constants, so a bare value can be marshalled as a named root
 * element. No instance state is kept, so every factory instance behaves the same.
 */
package com.sap.me.diagnostics;

import com.sap.me.common.AttributeValue;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * XmlRegistry is the marker JAXB looks for when it scans a package for a factory; without it the
 * XmlElementDecl methods below would not be registered, and JAXB would not know the element names
 * they declare.
 */
@XmlRegistry
public class ObjectFactory {

	/** register the qname to the class element */

	private final static QName _TransactionPayload_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "transactionPayload");
	/**
	 * Each QName pairs the shared diagnostics namespace URI with one local element name. They are
	 * built once at class load and reused by every JAXBElement made below, and each local part
	 * must match the name in its XmlElementDecl or the marshalled name would differ from the
	 * declared one.
	 */
	private final static QName _Details_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "details");
	private final static QName _MaxPayloadSize_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "maxPayloadSize");
	private final static QName _Ref_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "ref");
	private final static QName _TransactionContext_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "transactionContext");
	private final static QName _EnableTransactionLog_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "enableTransactionLog");
	private final static QName _TransactionName_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "transactionName");
	private final static QName _TransactionResult_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "transactionResult");
	private final static QName _Description_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "description");
	private final static QName _MaxResultSize_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "maxResultSize");
	private final static QName _ParsedPayload_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "parsedPayload");
	private final static QName _RecordTransactionMetadata_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "recordTransactionMetadata");
	private final static QName _ElapsedTime_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "elapsedTime");
	private final static QName _MethodParent_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "methodParent");
	private final static QName _TransactionType_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "transactionType");
	private final static QName _EnableResultLogging_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "enableResultLogging");
	private final static QName _AutoDisableTransactionLog_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "autoDisableTransactionLog");
	private final static QName _StartDateTime_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "startDateTime");
	private final static QName _EndDateTime_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "endDateTime");
	private final static QName _AgingPeriod_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "agingPeriod");
	private final static QName _EnablePayloadLogging_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "enablePayloadLogging");
	private final static QName _TransactionId_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "transactionId");
	private final static QName _MethodResult_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "methodResult");
	private final static QName _TransactionStatus_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "transactionStatus");
	private final static QName _SqlExecutionThreshold_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "sqlExecutionThreshold");
	private final static QName _MethodPayload_QNAME = new QName(
			"http://www.sap.com/me/diagnostics", "methodPayload");

	/**
	 * Holds no fields, so any number of instances may be created; JAXB instantiates the registry
	 * through this constructor by reflection.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each plain create method returns a new object and touches no shared state, so these calls
	 * may be made in any order.
	 */
	public TransactionLogTypeFullConfiguration createTransactionLogTypeFullConfiguration() {
		return new TransactionLogTypeFullConfiguration();
	}

	public FindTransactionLogByDetailsRequest createFindTransactionLogByDetailsRequest() {
		return new FindTransactionLogByDetailsRequest();
	}

	public FindAllTransactionLogTypesResponse createFindAllTransactionLogTypesResponse() {
		return new FindAllTransactionLogTypesResponse();
	}

	public TransactionLogTypeConfiguration createTransactionLogTypeConfiguration() {
		return new TransactionLogTypeConfiguration();
	}

	public FindTransactionLogGenericResponse createFindTransactionLogGenericResponse() {
		return new FindTransactionLogGenericResponse();
	}

	public UpdateAllTransactionLogTypesRequest createUpdateAllTransactionLogTypesRequest() {
		return new UpdateAllTransactionLogTypesRequest();
	}

	public UpdateTransactionLogResponse createUpdateTransactionLogResponse() {
		return new UpdateTransactionLogResponse();
	}

	public FindTransactionByIdRequest createFindTransactionByIdRequest() {
		return new FindTransactionByIdRequest();
	}

	public TransactionLogSqlLog createTransactionLogSqlLog() {
		return new TransactionLogSqlLog();
	}

	public TransactionLogTypeBasicConfiguration createTransactionLogTypeBasicConfiguration() {
		return new TransactionLogTypeBasicConfiguration();
	}

	public FindAllTransactionLogSqlViolationsResponse createFindAllTransactionLogSqlViolationsResponse() {
		return new FindAllTransactionLogSqlViolationsResponse();
	}

	public CreateTransactionLogRequest createCreateTransactionLogRequest() {
		return new CreateTransactionLogRequest();
	}

	public TransactionLogType createTransactionLogType() {
		return new TransactionLogType();
	}

	public FindTransactionLogByDetailsResponse createFindTransactionLogByDetailsResponse() {
		return new FindTransactionLogByDetailsResponse();
	}

	public CreateTransactionLogResponse createCreateTransactionLogResponse() {
		return new CreateTransactionLogResponse();
	}

	public UpdatePAPITransactionLogRequest createUpdatePAPITransactionLogRequest() {
		return new UpdatePAPITransactionLogRequest();
	}

	public CreateTransactionLogSqlRequest createCreateTransactionLogSqlRequest() {
		return new CreateTransactionLogSqlRequest();
	}

	/**
	 * The returned object starts with transactionName set to unknown by its field initializer and
	 * every other field null; transactionType, marked required, must be set before the object
	 * forms a complete element.
	 */
	public TransactionLogBasicConfiguration createTransactionLogBasicConfiguration() {
		return new TransactionLogBasicConfiguration();
	}

	/**
	 * details stays null until getDetails is first called, which then creates an empty list.
	 */
	public TransactionLogConfiguration createTransactionLogConfiguration() {
		return new TransactionLogConfiguration();
	}

	public UpdateTransactionLogTypeRequest createUpdateTransactionLogTypeRequest() {
		return new UpdateTransactionLogTypeRequest();
	}

	public UpdateTransactionLogTypeResponse createUpdateTransactionLogTypeResponse() {
		return new UpdateTransactionLogTypeResponse();
	}

	/**
	 * The returned object has modifiedDateTime null because this path uses the no-argument
	 * constructor; the two-argument constructor supplies transactionType and modifiedDateTime
	 * together.
	 */
	public TransactionLogFullConfiguration createTransactionLogFullConfiguration() {
		return new TransactionLogFullConfiguration();
	}

	public UpdateTransactionLogRequest createUpdateTransactionLogRequest() {
		return new UpdateTransactionLogRequest();
	}

	public MethodHierarchy createMethodHierarchy() {
		return new MethodHierarchy();
	}

	/**
	 * A null scope makes JAXBElement treat the element as global, matching the top-level
	 * XmlElementDecl; a null value is allowed and makes isNil return true, so the element marshals
	 * as nil rather than as an empty string.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "transactionPayload")
	public JAXBElement<String> createTransactionPayload(String value) {
		return new JAXBElement<String>(_TransactionPayload_QNAME, String.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "details")
	public JAXBElement<AttributeValue> createDetails(AttributeValue value) {
		return new JAXBElement<AttributeValue>(_Details_QNAME,
				AttributeValue.class, null, value);
	}

	/**
	 * Integer rather than int lets a caller pass null, giving a nil element instead of zero; the
	 * same holds for every Integer and Boolean element method below.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "maxPayloadSize")
	public JAXBElement<Integer> createMaxPayloadSize(Integer value) {
		return new JAXBElement<Integer>(_MaxPayloadSize_QNAME, Integer.class,
				null, value);
	}

	/**
	 * ref holds the only value that TransactionLogBasicConfiguration compares in equals and
	 * hashCode.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "ref")
	public JAXBElement<String> createRef(String value) {
		return new JAXBElement<String>(_Ref_QNAME, String.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "transactionContext")
	public JAXBElement<String> createTransactionContext(String value) {
		return new JAXBElement<String>(_TransactionContext_QNAME, String.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "enableTransactionLog")
	public JAXBElement<Boolean> createEnableTransactionLog(Boolean value) {
		return new JAXBElement<Boolean>(_EnableTransactionLog_QNAME,
				Boolean.class, null, value);
	}

	/**
	 * defaultValue unknown matches the field initializer in TransactionLogBasicConfiguration, so
	 * an empty transactionName element on input and a freshly built object both yield unknown;
	 * this method does not apply the default itself, and passing null still wraps null.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "transactionName", defaultValue = "unknown")
	public JAXBElement<String> createTransactionName(String value) {
		return new JAXBElement<String>(_TransactionName_QNAME, String.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "transactionResult")
	public JAXBElement<String> createTransactionResult(String value) {
		return new JAXBElement<String>(_TransactionResult_QNAME, String.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "description")
	public JAXBElement<String> createDescription(String value) {
		return new JAXBElement<String>(_Description_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "maxResultSize")
	public JAXBElement<Integer> createMaxResultSize(Integer value) {
		return new JAXBElement<Integer>(_MaxResultSize_QNAME, Integer.class,
				null, value);
	}

	/**
	 * The declared type is Object, so any value may be wrapped; on marshalling JAXB writes the
	 * value's runtime type, which must itself be known to the JAXBContext.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "parsedPayload")
	public JAXBElement<Object> createParsedPayload(Object value) {
		return new JAXBElement<Object>(_ParsedPayload_QNAME, Object.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "recordTransactionMetadata")
	public JAXBElement<Boolean> createRecordTransactionMetadata(Boolean value) {
		return new JAXBElement<Boolean>(_RecordTransactionMetadata_QNAME,
				Boolean.class, null, value);
	}

	/**
	 * BigDecimal keeps the exact decimal digits of the elapsed time through marshalling, with no
	 * binary rounding.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "elapsedTime")
	public JAXBElement<BigDecimal> createElapsedTime(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_ElapsedTime_QNAME, BigDecimal.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "methodParent")
	public JAXBElement<String> createMethodParent(String value) {
		return new JAXBElement<String>(_MethodParent_QNAME, String.class, null,
				value);
	}

	/**
	 * The value is marshalled through the JAXB mapping of TransactionType itself;
	 * createTransactionStatus below works the same way for TransactionStatus.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "transactionType")
	public JAXBElement<TransactionType> createTransactionType(
			TransactionType value) {
		return new JAXBElement<TransactionType>(_TransactionType_QNAME,
				TransactionType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "enableResultLogging")
	public JAXBElement<Boolean> createEnableResultLogging(Boolean value) {
		return new JAXBElement<Boolean>(_EnableResultLogging_QNAME,
				Boolean.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "autoDisableTransactionLog")
	public JAXBElement<Boolean> createAutoDisableTransactionLog(Boolean value) {
		return new JAXBElement<Boolean>(_AutoDisableTransactionLog_QNAME,
				Boolean.class, null, value);
	}

	/**
	 * XmlJavaTypeAdapter names Adapter1 to convert the DateTimeInterface value to and from its
	 * String form, the same adapter the configuration classes put on their startDateTime and
	 * endDateTime fields; changing one without the other would make root elements and nested
	 * fields read dates differently.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "startDateTime")
	@XmlJavaTypeAdapter(Adapter1.class)
	public JAXBElement<DateTimeInterface> createStartDateTime(
			DateTimeInterface value) {
		return new JAXBElement<DateTimeInterface>(_StartDateTime_QNAME,
				DateTimeInterface.class, null, value);
	}

	/**
	 * Uses the same adapter as startDateTime, so both ends of a time range share one text form.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "endDateTime")
	@XmlJavaTypeAdapter(Adapter1.class)
	public JAXBElement<DateTimeInterface> createEndDateTime(
			DateTimeInterface value) {
		return new JAXBElement<DateTimeInterface>(_EndDateTime_QNAME,
				DateTimeInterface.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "agingPeriod")
	public JAXBElement<Integer> createAgingPeriod(Integer value) {
		return new JAXBElement<Integer>(_AgingPeriod_QNAME, Integer.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "enablePayloadLogging")
	public JAXBElement<Boolean> createEnablePayloadLogging(Boolean value) {
		return new JAXBElement<Boolean>(_EnablePayloadLogging_QNAME,
				Boolean.class, null, value);
	}

	/**
	 * The value is wrapped as given; the MaxLength(50) on the matching configuration field is not
	 * checked by this factory.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "transactionId")
	public JAXBElement<String> createTransactionId(String value) {
		return new JAXBElement<String>(_TransactionId_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "methodResult")
	public JAXBElement<String> createMethodResult(String value) {
		return new JAXBElement<String>(_MethodResult_QNAME, String.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "transactionStatus")
	public JAXBElement<TransactionStatus> createTransactionStatus(
			TransactionStatus value) {
		return new JAXBElement<TransactionStatus>(_TransactionStatus_QNAME,
				TransactionStatus.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "sqlExecutionThreshold")
	public JAXBElement<Integer> createSqlExecutionThreshold(Integer value) {
		return new JAXBElement<Integer>(_SqlExecutionThreshold_QNAME,
				Integer.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/diagnostics", name = "methodPayload")
	public JAXBElement<String> createMethodPayload(String value) {
		return new JAXBElement<String>(_MethodPayload_QNAME, String.class,
				null, value);
	}

}
