package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for DispositionRouterOption complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionRouterOption", propOrder = {
    "routerRef"
})
public class DispositionRouterOption
    extends DispositionOption
    implements Serializable
{

    // Fixed for serialization compatibility. Changing it breaks reading of previously serialized
    // instances.
    private final static long serialVersionUID = 1001L;
    // routerRef is required by the schema and is limited to 412 characters.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String routerRef;

    /**
     * Default no-arg constructor
     * 
     */
    public DispositionRouterOption() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public DispositionRouterOption(final String description, final String routerRef) {
        // The description goes to DispositionOption and routerRef is kept here, so both required
        // values are set in one call.
        super(description);
        this.routerRef = routerRef;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

}
