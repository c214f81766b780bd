/*
 * Carries one record of placing an SFC in work at a resource. The resource, SFC and quantity are
 * required XML elements, while the time, operation, material, router, step and shop order are
 * optional. JAXB reads and writes the fields directly in the propOrder sequence, and the
 * three-argument constructor fills only the required ones.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogPlaceSfcInWorkEntry", propOrder = {
    "resourceRef",
    "dateTime",
    "sfcRef",
    "quantity",
    "operationRef",
    "materialRef",
    "routerRef",
    "stepId",
    "shopOrderRef"
})
public class LogPlaceSfcInWorkEntry
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    // dateTime is converted through Adapter1 and written as a string element; it stays null unless
    // it is set, because neither constructor fills it.
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlElement(type = String.class)
    protected DateTimeInterface dateTime;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // quantity is required in XML, but nothing in this class rejects a null or negative value.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantity;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String materialRef;
    @MaxLength(412)
    protected String routerRef;
    // On unmarshal, CollapsedStringAdapter trims stepId and turns inner runs of whitespace into
    // single spaces, so " 0010 " arrives as "0010". The KeyField pattern allows digits, uppercase
    // letters, space and the listed symbols, so "0010" fits and "10a" does not, and MaxLength caps
    // the value at six characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    @MaxLength(412)
    protected String shopOrderRef;

    // JAXB needs a no-argument constructor, and declaring the other constructor removes the
    // implicit default one.
    public LogPlaceSfcInWorkEntry() {
        super();
    }

    // Sets only the three required fields; the optional references and stepId stay null until
    // their setters are called.
    public LogPlaceSfcInWorkEntry(String resourceRef, String sfcRef, BigDecimal quantity) {
        super();
        this.resourceRef = resourceRef;
        this.sfcRef = sfcRef;
        this.quantity = quantity;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    public String getMaterialRef() {
        return materialRef;
    }

    public void setMaterialRef(String value) {
        this.materialRef = value;
    }

    public String getRouterRef() {
        return routerRef;
    }

    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String value) {
        this.stepId = value;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

}
