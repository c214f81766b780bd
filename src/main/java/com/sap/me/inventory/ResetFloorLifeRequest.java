/*
 * JAXB-bound request naming an inventory reference and, optionally, a new maximum floor life and
 * an expiration date, written in the order inventoryRef, maxFloorLife, expirationDate. Only
 * inventoryRef is marked required, and it is the only field the convenience constructor sets.
 */
package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@SuppressWarnings("serial")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResetFloorLifeRequest", propOrder = { "inventoryRef", "maxFloorLife", "expirationDate" }
)
public class ResetFloorLifeRequest
    implements Serializable
{
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String inventoryRef;
    // Not marked required, so a null value is left out when marshalled.
    @MinLength(value = 1)
    protected BigDecimal maxFloorLife;
    // Carried in XML as a string, with Adapter1 converting between that string and
    // DateTimeInterface; like maxFloorLife, it is optional.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface expirationDate;

    public ResetFloorLifeRequest() {
    }

    public ResetFloorLifeRequest(String inventoryRef) {
        this.inventoryRef = inventoryRef;
    }

    public String getInventoryRef() {
        return inventoryRef;
    }

    public void setInventoryRef(String value) {
        this.inventoryRef = value;
    }

    public BigDecimal getMaxFloorLife() {
        return maxFloorLife;
    }

    public void setMaxFloorLife(BigDecimal value) {
        this.maxFloorLife = value;
    }

    public DateTimeInterface getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(DateTimeInterface value) {
        this.expirationDate = value;
    }
}
