package com.sap.me.reporting;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.reporting package.
 * 
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {

	}

	/**
	 * Create an instance of {@link DeviceHistoryWorkInstructionLogView }
	 * 
	 */
	public DeviceHistoryWorkInstructionLogView createDeviceHistoryWorkInstructionLogView() {
		// Returns an empty instance. All four required fields stay null until they are set.
		return new DeviceHistoryWorkInstructionLogView();
	}

	/**
	 * Create an instance of {@link DeviceHistoryAsBuiltData }
	 * 
	 */
	public DeviceHistoryAsBuiltData createDeviceHistoryAsBuiltData() {
		return new DeviceHistoryAsBuiltData();
	}

	/**
	 * Create an instance of {@link DeviceHistoryWorkInstructionData }
	 * 
	 */
	public DeviceHistoryWorkInstructionData createDeviceHistoryWorkInstructionData() {
		// Returns an empty instance whose key fields are null and whose lists are created on first
		// getter call.
		return new DeviceHistoryWorkInstructionData();
	}

	/**
	 * Create an instance of {@link DeviceHistoryDCData }
	 * 
	 */
	public DeviceHistoryDCData createDeviceHistoryDCData() {
		return new DeviceHistoryDCData();
	}

	/**
	 * Create an instance of {@link DeviceHistoryCustomData }
	 * 
	 */
	public DeviceHistoryCustomData createDeviceHistoryCustomData() {
		return new DeviceHistoryCustomData();
	}

	/**
	 * Create an instance of {@link DeviceHistorySfcDataField }
	 * 
	 */
	public DeviceHistorySfcDataField createDeviceHistorySfcDataField() {
		return new DeviceHistorySfcDataField();
	}

	/**
	 * Create an instance of {@link AbstractBomComponent }
	 * 
	 */
	public AbstractBomComponent createAbstractBomComponent() {
		// The type is instantiated directly here, so it must stay concrete and keep a no-argument
		// constructor.
		return new AbstractBomComponent();
	}

	/**
	 * Create an instance of {@link DeviceHistoryActivityLogData }
	 * 
	 */
	public DeviceHistoryActivityLogData createDeviceHistoryActivityLogData() {
		return new DeviceHistoryActivityLogData();
	}

	/**
	 * Create an instance of {@link DeviceHistoryNCData }
	 * 
	 */
	public DeviceHistoryNCData createDeviceHistoryNCData() {
		return new DeviceHistoryNCData();
	}

	/**
	 * Create an instance of {@link DeviceHistoryReportResponse }
	 * 
	 */
	public DeviceHistoryReportResponse createDeviceHistoryReportResponse() {
		return new DeviceHistoryReportResponse();
	}

	/**
	 * Create an instance of {@link DeviceHistoryWorkInstructionAttachmentPoint }
	 * 
	 */
	public DeviceHistoryWorkInstructionAttachmentPoint createDeviceHistoryWorkInstructionAttachmentPoint() {
		// Each call returns a new, independent object; nothing is shared or cached.
		return new DeviceHistoryWorkInstructionAttachmentPoint();
	}

	/**
	 * Create an instance of {@link DeviceHistoryHoldHistory }
	 * 
	 */
	public DeviceHistoryHoldHistory createDeviceHistoryHoldHistory() {
		return new DeviceHistoryHoldHistory();
	}

	/**
	 * Create an instance of {@link DeviceHistoryReasonCode }
	 * 
	 */
	public DeviceHistoryReasonCode createDeviceHistoryReasonCode() {
		return new DeviceHistoryReasonCode();
	}

	/**
	 * Create an instance of {@link DeviceHistoryReportRequest }
	 * 
	 */
	public DeviceHistoryReportRequest createDeviceHistoryReportRequest() {
		return new DeviceHistoryReportRequest();
	}

	/**
	 * Create an instance of {@link DeviceHistoryProductionComment }
	 * 
	 */
	public DeviceHistoryProductionComment createDeviceHistoryProductionComment() {
		return new DeviceHistoryProductionComment();
	}

	/**
	 * Create an instance of {@link BomComponent }
	 * 
	 */
	public BomComponent createBomComponent() {
		return new BomComponent();
	}

	/**
	 * Create an instance of {@link DeviceHistorySfcReleaseData }
	 * 
	 */
	public DeviceHistorySfcReleaseData createDeviceHistorySfcReleaseData() {
		return new DeviceHistorySfcReleaseData();
	}

}
