package com.sap.me.plant;

import com.sap.me.common.BasicStatusEnum;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Workstation Configuration with its modification time.
 * <p>
 * Java class for the WorkstationFullConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkstationFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class WorkstationFullConfiguration
    extends WorkstationConfiguration
    implements Serializable
{

    // Each Serializable class checks its own value, so this one and the superclass value must both
    // stay unchanged for older streams to read.
    private static final long serialVersionUID = 1001L;
    // In XML this is written as a string through Adapter1 and declared as dateTime in the schema.
    // Namespace "" keeps the element unqualified. JAXB writes inherited properties first, so this
    // element follows refreshRate.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default no-arg constructor
     * 
     */
    public WorkstationFullConfiguration() {
        super();
    }

    /**
     * Value constructor for the required fields
     * 
     */
    public WorkstationFullConfiguration(final String workstation, final WorkstationTypeEnum workstationType, final BasicStatusEnum status, final boolean errorDialog, final boolean showOperationFirst, final boolean showQuantity, final boolean operationCanBeChanged, final boolean resourceCanBeChanged, final boolean workCenterCanBeChanged, final WorkstationLayoutTypeEnum layoutType, final DateTimeInterface modifiedDateTime) {
        // The ten required values pass unchanged to WorkstationConfiguration; only
        // modifiedDateTime is added here.
        super(workstation, workstationType, status, errorDialog, showOperationFirst, showQuantity, operationCanBeChanged, resourceCanBeChanged, workCenterCanBeChanged, layoutType);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
