package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartialProcessLotData", propOrder = {
    "sfcRef",
    "partialProcessLot",
    "processLotRef"
})
public class PartialProcessLotData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // The flag is a primitive boolean, so it is never null. It defaults to false when it is not
    // set or the element is absent.
    protected boolean partialProcessLot;
    // This is optional and is not set by either constructor.
    @MaxLength(412)
    protected String processLotRef;

    public PartialProcessLotData() {
        super();
    }

    // This sets the required sfcRef and the flag. processLotRef stays null until it is set.
    public PartialProcessLotData(String sfcRef, boolean partialProcessLot) {
        super();
        this.sfcRef = sfcRef;
        this.partialProcessLot = partialProcessLot;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the partialProcessLot property.
     * 
     * @return the partialProcessLot flag
     */
    public boolean isPartialProcessLot() {
        return partialProcessLot;
    }

    /**
     * Sets the value of the partialProcessLot property.
     * 
     * @param value the partialProcessLot flag
     */
    public void setPartialProcessLot(boolean value) {
        this.partialProcessLot = value;
    }

    /**
     * Gets the value of the processLotRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getProcessLotRef() {
        return processLotRef;
    }

    /**
     * Sets the value of the processLotRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setProcessLotRef(String value) {
        this.processLotRef = value;
    }

}
