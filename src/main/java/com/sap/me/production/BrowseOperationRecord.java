package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for BrowseOperationRecord complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseOperationRecord", propOrder = {
    "operation",
    "revision",
    "description",
    "status",
    "currentRevision"
})
public class BrowseOperationRecord
    implements Serializable
{

    // One row of an operation browse result, carried in BrowseOperationResponce. It has the same
    // shape as BrowseItemRecord without itemType: five optional strings of at most 128 characters.
    // Element names follow the field names, so renaming a field changes the XML while the Column
    // name stays as written.
    private static final long serialVersionUID = 1001L;
    @MaxLength(128)
    @Column(name = "OPERATION", crudType = "OPERATION", globalConstraintName = "String")
    protected String operation;
    @MaxLength(128)
    @Column(name = "REVISION", crudType = "REVISION", globalConstraintName = "String")
    protected String revision;
    @MaxLength(128)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "String")
    protected String description;
    // status is a plain string, so any value up to 128 characters is held as sent.
    @MaxLength(128)
    @Column(name = "STATUS", crudType = "STATUS", globalConstraintName = "String")
    protected String status;
    @MaxLength(128)
    @Column(name = "CURRENT_REVISION", crudType = "CURRENT_REVISION", globalConstraintName = "String")
    protected String currentRevision;

    /**
     * Gets the value of the operation property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the revision property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRevision(String value) {
        this.revision = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the currentRevision property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCurrentRevision() {
        return currentRevision;
    }

    /**
     * Sets the value of the currentRevision property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCurrentRevision(String value) {
        this.currentRevision = value;
    }

}
