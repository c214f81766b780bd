package com.sap.me.integration.erp;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.integration.erp package.
 * 
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.sap.me.integration.erp
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ExternalId }
	 * 
	 */
	public ExternalId createExternalId() {
		// When a JAXB context is built from this package name, this registry lists the bound
		// classes. A new schema type in this package needs a matching create method here.
		return new ExternalId();
	}

	/**
	 * Create an instance of {@link ErpFieldsDetail }
	 * 
	 */
	public ErpFieldsDetail createErpFieldsDetail() {
		return new ErpFieldsDetail();
	}

	/**
	 * Create an instance of {@link ErpControlKeyFullConfiguration }
	 * 
	 */
	public ErpControlKeyFullConfiguration createErpControlKeyFullConfiguration() {
		return new ErpControlKeyFullConfiguration();
	}

	/**
	 * Create an instance of {@link ERPComponentsRequest }
	 * 
	 */
	public ERPComponentsRequest createERPComponentsRequest() {
		// Each create method only calls the no-argument constructor. Required fields start null
		// and nothing is validated here.
		return new ERPComponentsRequest();
	}

	/**
	 * Create an instance of {@link ErpMeObjectBasicConfiguration }
	 * 
	 */
	public ErpMeObjectBasicConfiguration createErpMeObjectBasicConfiguration() {
		return new ErpMeObjectBasicConfiguration();
	}

	/**
	 * Create an instance of {@link MeasurementPointAttachedToContext }
	 * 
	 */
	public MeasurementPointAttachedToContext createMeasurementPointAttachedToContext() {
		return new MeasurementPointAttachedToContext();
	}

	/**
	 * Create an instance of {@link MeasurementPointFullConfiguration }
	 * 
	 */
	public MeasurementPointFullConfiguration createMeasurementPointFullConfiguration() {
		return new MeasurementPointFullConfiguration();
	}

	/**
	 * Create an instance of {@link SfcInfo }
	 * 
	 */
	public SfcInfo createSfcInfo() {
		// The returned SfcInfo has sfcRef, quantity and routerRef null even though the schema
		// marks them required. The three-argument constructor sets them in one step.
		return new SfcInfo();
	}

	/**
	 * Create an instance of {@link FindErpMEObjectByKeyFieldRequest }
	 * 
	 */
	public FindErpMEObjectByKeyFieldRequest createFindErpMEObjectByKeyFieldRequest() {
		return new FindErpMEObjectByKeyFieldRequest();
	}

	/**
	 * Create an instance of {@link ErpMeObjectFullConfiguration }
	 * 
	 */
	public ErpMeObjectFullConfiguration createErpMeObjectFullConfiguration() {
		return new ErpMeObjectFullConfiguration();
	}

	/**
	 * Create an instance of {@link ErpControlKeyConfiguration }
	 * 
	 */
	public ErpControlKeyConfiguration createErpControlKeyConfiguration() {
		return new ErpControlKeyConfiguration();
	}

	/**
	 * Create an instance of {@link MeasurementPointConfiguration }
	 * 
	 */
	public MeasurementPointConfiguration createMeasurementPointConfiguration() {
		return new MeasurementPointConfiguration();
	}

	/**
	 * Create an instance of {@link FindErpControlKeyByKeyFieldRequest }
	 * 
	 */
	public FindErpControlKeyByKeyFieldRequest createFindErpControlKeyByKeyFieldRequest() {
		return new FindErpControlKeyByKeyFieldRequest();
	}

	/**
	 * Create an instance of {@link ErpMeObjectConfiguration }
	 * 
	 */
	public ErpMeObjectConfiguration createErpMeObjectConfiguration() {
		return new ErpMeObjectConfiguration();
	}

	/**
	 * Create an instance of {@link ERPComponentsResponse }
	 * 
	 */
	public ERPComponentsResponse createERPComponentsResponse() {
		return new ERPComponentsResponse();
	}

	/**
	 * Create an instance of {@link ErpControlKeyBasicConfiguration }
	 * 
	 */
	public ErpControlKeyBasicConfiguration createErpControlKeyBasicConfiguration() {
		return new ErpControlKeyBasicConfiguration();
	}

	/**
	 * Create an instance of {@link AssyDataType }
	 * 
	 */
	public AssyDataType createAssyDataType() {
		return new AssyDataType();
	}

	/**
	 * Create an instance of {@link ErpMeObjectKeyData }
	 * 
	 */
	public ErpMeObjectKeyData createErpMeObjectKeyData() {
		return new ErpMeObjectKeyData();
	}

	/**
	 * Create an instance of {@link ErpControlKeyKeyData }
	 * 
	 */
	public ErpControlKeyKeyData createErpControlKeyKeyData() {
		return new ErpControlKeyKeyData();
	}

	/**
	 * Create an instance of {@link ExternalIdsResponse }
	 * 
	 */
	public ExternalIdsResponse createExternalIdsResponse() {
		return new ExternalIdsResponse();
	}

	/**
	 * Create an instance of {@link FindTimeBasedComponentsRequest }
	 * 
	 */
	public FindTimeBasedComponentsRequest createFindTimeBasedComponentsRequest() {
		return new FindTimeBasedComponentsRequest();
	}

	/**
	 * Create an instance of {@link ERPComponentInfo }
	 * 
	 */
	public ERPComponentInfo createERPComponentInfo() {
		// Every call returns a new instance and keeps no reference to it, so instances never share
		// state through this factory.
		return new ERPComponentInfo();
	}
}
