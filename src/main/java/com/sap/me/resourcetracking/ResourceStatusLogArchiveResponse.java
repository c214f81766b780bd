package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceStatusLogArchiveResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceStatusLogArchiveResponse", propOrder = {
    "archiveCount"
})
public class ResourceStatusLogArchiveResponse implements Serializable {

    // Returned by both the archive and the unarchive of resource status logs.
    private static final long serialVersionUID = 1001L;
    // Held as a BigDecimal although archiveResourceStatusLogRecord returns an int. It is null
    // after the no-argument constructor.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal archiveCount;

    /** Creates new ResourceStatusLogArchiveResponse */
    public ResourceStatusLogArchiveResponse() {
        super();
    }

    /** Creates new ResourceStatusLogArchiveResponse */
    public ResourceStatusLogArchiveResponse(BigDecimal archiveCount) {
        this.archiveCount = archiveCount;
    }

    /**
     * Gets the value of the archiveCount property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getArchiveCount() {
        return archiveCount;
    }

    /**
     * Sets the value of the archiveCount property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setArchiveCount(BigDecimal value) {
        this.archiveCount = value;
    }
}
