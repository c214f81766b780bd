package com.sap.me.datacollection;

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
 * This structure is used by WS responder to return response to user.
 *
 * <p>Java class for DCAuthorizationResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCAuthorizationResponse", propOrder = {
    "userId",
    "authorizationPassed"
})
public class DCAuthorizationResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required, collapsed and checked against the uppercase key pattern, at most 30 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String userId;
    // Primitive, so it is always marshalled and reads false until set. A response built with the
    // no-arg constructor therefore carries false here.
    protected boolean authorizationPassed;

    /**
     * Default no-arg constructor
     */
    public DCAuthorizationResponse() {
        super();
    }

    /**
     * Fully-initialising value constructor
     */
    public DCAuthorizationResponse(final String userId, final boolean authorizationPassed) {
        // Sets both elements, which are the only ones this type carries.
        this.userId = userId;
        this.authorizationPassed = authorizationPassed;
    }

    /**
     * Gets the value of the userId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserId(String value) {
        this.userId = value;
    }

    /**
     * Gets the value of the authorizationPassed property.
     *
     */
    public boolean isAuthorizationPassed() {
        return authorizationPassed;
    }

    /**
     * Sets the value of the authorizationPassed property.
     *
     */
    public void setAuthorizationPassed(boolean value) {
        this.authorizationPassed = value;
    }

}
