package com.sap.me.messaging;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names the fields directly and fixes the element order: clientId, active, timeout.
 * Renaming a field means updating this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateNotificationClientRequest", propOrder = {
    "clientId",
    "active",
    "timeout"
})
public class UpdateNotificationClientRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // required only shapes the generated schema; nothing here rejects a null client identifier.
    @XmlElement(required = true)
    protected NotificationClientIdentifier clientId;
    // A primitive, so it defaults to false and is always written to XML, even when never set.
    protected boolean active;
    // Optional. It stays null unless setTimeout is called, and a null value is left out of the
    // XML. The value constructor does not set it.
    @MinLength(0)
    protected BigDecimal timeout;

    /**
     * Default no-arg constructor
     * 
     */
    public UpdateNotificationClientRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public UpdateNotificationClientRequest(final NotificationClientIdentifier clientId, final boolean active) {
        super();
        this.clientId = clientId;
        this.active = active;
    }

    /**
     * Gets the value of the clientId property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationClientIdentifier }
     *     
     */
    public NotificationClientIdentifier getClientId() {
        return clientId;
    }

    /**
     * Sets the value of the clientId property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationClientIdentifier }
     *     
     */
    public void setClientId(NotificationClientIdentifier value) {
        this.clientId = value;
    }

    /**
     * Gets the value of the active property.
     * 
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Sets the value of the active property.
     * 
     */
    public void setActive(boolean value) {
        this.active = value;
    }

    /**
     * Gets the value of the timeout property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTimeout() {
        return timeout;
    }

    /**
     * Sets the value of the timeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTimeout(BigDecimal value) {
        this.timeout = value;
    }

}
