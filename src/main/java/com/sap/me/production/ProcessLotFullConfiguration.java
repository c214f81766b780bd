package com.sap.me.production;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Master Transactional
 * 
 * Represents the process lot configuration data. Process Lots can be represented one or two dimensionally. 
 * 
 * 
 * <p>
 * Java class for ProcessLotFullConfiguration complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessLotFullConfiguration", propOrder = { "modifiedDateTime" })
public class ProcessLotFullConfiguration extends ProcessLotConfiguration implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Same mapping as in PredefinedFieldGroupFullConfiguration: no namespace, an adapter to a
    // dateTime string, and required in the schema. The no-argument constructor leaves it null.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

	/**
	 * Construct an instance
	 * 
	 * @param processLot
	 *            The process lot
	 * @param modifiedDateTime
	 */
	public ProcessLotFullConfiguration(String processLot, DateTimeInterface modifiedDateTime) {
		// ref, description and carrierTypeRef stay null.
		super(processLot);
		this.modifiedDateTime = modifiedDateTime;
	}

	/**
	 * Constructs an instance
	 */
	public ProcessLotFullConfiguration() {
		super();
	}

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * 
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * 
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
