package com.sap.me.backgroundprocess;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A background process find operation
 * 
 * Only filtering by processName is supported.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindBackgroundProcessByKeyFieldsRequest", propOrder={
		"processName"
	})
public class FindBackgroundProcessByKeyFieldsRequest implements Serializable {
	
	private static final long serialVersionUID = 1001L;
	
    /**
     * If supplied, only data with matching process names are returned.
     * 
     * Row-level Security applies and can override the Process Name supplied in the filter and return just the Process name assigned to the server.
     */
    @MaxLength(40)
    protected String processName;

	/**
	 * Gets the value of the processName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getProcessName() {
		// Null means no process name filter was supplied.
		return processName;
	}

    /**
     * Sets the value of the processName property.
	 * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessName(String value) {
        // Null clears the filter. Per the field note, row-level security may still narrow the
        // result to the process assigned to the server.
        this.processName = value;
    }

}
