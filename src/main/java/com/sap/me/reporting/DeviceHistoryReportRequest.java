package com.sap.me.reporting;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for DeviceHistoryReportRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceHistoryReportRequest", propOrder = {
    "sfc"
})
public class DeviceHistoryReportRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    // The only element, and required by the schema. Unlike the other key patterns in this package,
    // this one also admits '#'. Incoming values are trimmed and whitespace-collapsed.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String sfc;
    
    // JAXB needs a no-argument constructor to create the object on unmarshal.
    public  DeviceHistoryReportRequest() {
    	
    }
    
    // Stores sfc as given; no length or pattern check runs here.
    public  DeviceHistoryReportRequest(String sfc) {
    	this.sfc = sfc;
    }

    /**
     * Gets the value of the sfc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfc() {
        return sfc;
    }

    /**
     * Sets the value of the sfc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfc(String value) {
        this.sfc = value;
    }

}
