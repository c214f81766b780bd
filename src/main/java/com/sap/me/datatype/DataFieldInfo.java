package com.sap.me.datatype;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 

                        Contains basic data field configuration information. More information is returned from the WSL operation, findDataFieldsByNameMask.
                    

 * 

 * <p>Java class for DataFieldInfo complex type.

 * 

 */

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "DataFieldInfo", propOrder = {

    "required"

})

public class DataFieldInfo

    extends DataFieldBasicConfiguration

    implements Serializable

{


    private final static long serialVersionUID = 1001L;

    // Declared here rather than in the base, so it is written after all inherited elements and
    // ignored by the inherited ref-only equals.
    protected Boolean required;


    /**

     * Gets the value of the required property.

     * 

     * Can be of following type

     * {@link boolean}

     * {@link Boolean}

     * 

     * @return

     *     possible object is

     *     {@link Boolean }

     *     

     */

    public Boolean isRequired() {

        return required;

    }


    /**

     * Sets the value of the required property.

     * 

     * Can be of following type

     * {@link boolean}

     * {@link Boolean}

     * 

     * @param value

     *     allowed object is

     *     {@link Boolean }

     *     

     */

    public void setRequired(Boolean value) {

        this.required = value;

    }


    public DataFieldInfo() {

    }


    public DataFieldInfo(String name, FieldType type, FieldOrigin origin) {

        super(name, type, origin);

    }


/**

     * Gets the value of the required property.

     * 

     * Can be of following type

     * {@link boolean}

     * {@link Boolean}

     * 

     * @return

     *     possible object is

     *     {@link Boolean }

     *     

     */

    public Boolean getRequired() {

        // Reads the same field as isRequired; null when never set.
        return required;

    }

}
