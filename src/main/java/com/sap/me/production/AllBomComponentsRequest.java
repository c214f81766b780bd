package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for AllBomComponentsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AllBomComponentsRequest", propOrder = {
    "componentName"
})
public class AllBomComponentsRequest
    extends RetrieveComponentsRequest
    implements Serializable
{

    // The serialVersionUID is fixed so that serialized requests stay compatible across builds.
    private static final long serialVersionUID = 1001L;
    // This element is optional, and whitespace is collapsed before the 128-character pattern
    // check; ':' is allowed but '#' is not. For example, " BOLT-10 " becomes "BOLT-10" and
    // matches.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String componentName;

    /**
     * Empty Constructor
     * 
     */
    public AllBomComponentsRequest() {
    }

    /**
     * Overloaded Constructor
     * 
     * @param sfcRef
     * 		
     * 
     */
    public AllBomComponentsRequest(String sfcRef) {
        // Only sfcRef reaches RetrieveComponentsRequest, and componentName stays null until set.
        super(sfcRef);
    }

    /**
     * Gets the value of the componentName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentName() {
        return componentName;
    }

    /**
     * Sets the value of the componentName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentName(String value) {
        this.componentName = value;
    }

}
