package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Basic Master
 * 
 * Represents the basic process lot configuration data. Process Lots can be represented one or two dimensionally.
 * 
 * 
 * <p>
 * Java class for ProcessLotBasicConfiguration complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessLotBasicConfiguration", propOrder = { "description", "carrierTypeRef" })
public class ProcessLotBasicConfiguration extends ProcessLotKeyData implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Unlike PredefinedFieldGroupBasicConfiguration, description has no namespace override and is
    // optional in the schema.
    @MaxLength(40)
    protected String description;

    // carrierTypeRef has the same 412-character limit as ref, and nothing here checks it.
    @MaxLength(412)
    protected String carrierTypeRef;

	/**
	 * Construct an instance
	 * 
	 * @param processLot
	 *            The process lot
	 */
	public ProcessLotBasicConfiguration(String processLot) {
		// Only processLot is set; ref, description and carrierTypeRef remain null.
		super(processLot);
	}

	/**
	 * Construct an instance
	 */
	public ProcessLotBasicConfiguration() {
		super();
	}

    /**
     * Gets the value of the description property.
     * 
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the carrierTypeRef property.
     * 
     * 
     */
    public String getCarrierTypeRef() {
        return carrierTypeRef;
    }

    /**
     * Sets the value of the carrierTypeRef property.
     * 
     * 
     */
    public void setCarrierTypeRef(String value) {
        this.carrierTypeRef = value;
    }

}
