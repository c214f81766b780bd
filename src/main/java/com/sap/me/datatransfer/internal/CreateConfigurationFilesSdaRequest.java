package com.sap.me.datatransfer.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Structure holding input parameters for the solution configuration export
 * SDA creation service
 * 
 * 
 * <p>
 * Java class for CreateConfigurationFilesSdaRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateConfigurationFilesSdaRequest", propOrder = {
		"dataTransferRef", "exportDependencies" })
public class CreateConfigurationFilesSdaRequest implements Serializable {
	// Fixed serialVersionUID keeps serialized instances compatible across rebuilds. propOrder
	// writes dataTransferRef before exportDependencies.
	private static final long serialVersionUID = 1001L;
	// Required XML element, limited to 412 characters.
	@MaxLength(412)
	@XmlElement(required = true)
	protected String dataTransferRef;
	// Primitive boolean, so an absent element leaves it false rather than null.
	protected boolean exportDependencies;

	/**
	 * Default constructor
	 */
	public CreateConfigurationFilesSdaRequest() {
	}

	/**
	 * Constructor with argument
	 * 
	 * @param dataTransferRef
	 * @param exportDependencies
	 */
	public CreateConfigurationFilesSdaRequest(String dataTransferRef, boolean exportDependencies) {
		this.dataTransferRef = dataTransferRef;
		this.exportDependencies = exportDependencies;
	}

	/**
	 * Gets the value of the dataTransferRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDataTransferRef() {
		return dataTransferRef;
	}

	/**
	 * Sets the value of the dataTransferRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDataTransferRef(String value) {
		this.dataTransferRef = value;
	}

	/**
	 * Gets the value of the exportDependencies property.
	 * 
	 */
	public boolean isExportDependencies() {
		return exportDependencies;
	}

	/**
	 * Sets the value of the exportDependencies property.
	 * 
	 */
	public void setExportDependencies(boolean value) {
		this.exportDependencies = value;
	}

}
