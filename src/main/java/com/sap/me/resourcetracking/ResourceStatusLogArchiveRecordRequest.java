package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceStatusLogArchiveRecordRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceStatusLogArchiveRecordRequest", propOrder = {
    "resourceStatusLogRef"
})
public class ResourceStatusLogArchiveRecordRequest implements Serializable {

    // Names a single resource status log entry for archiveResourceStatusLogRecord.
    private static final long serialVersionUID = 1001L;
    // Marked required in the schema, but the constructor and setter accept null. The no-argument
    // constructor leaves it null for JAXB to fill.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceStatusLogRef;

    /** Creates new ResourceStatusLogArchiveRecordRequest */
    public ResourceStatusLogArchiveRecordRequest() {
        super();
    }

    /** Creates new ResourceStatusLogArchiveRecordRequest */
    public ResourceStatusLogArchiveRecordRequest(String resourceStatusLogRef) {
        this.resourceStatusLogRef = resourceStatusLogRef;
    }

    /**
     * Gets the value of the resourceStatusLogRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResourceStatusLogRef() {
        return resourceStatusLogRef;
    }

    /**
     * Sets the value of the resourceStatusLogRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourceStatusLogRef(String value) {
        this.resourceStatusLogRef = value;
    }
}
