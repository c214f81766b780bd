package com.sap.me.integration.erp;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindErpMEObjectByKeyFieldRequest", propOrder = {
    "entityName"
})
public class FindErpMEObjectByKeyFieldRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Has the same 64-character limit as ErpMeObjectKeyData.entityName. Unlike there, it is not
    // marked required, so it may be absent or null.
    @MaxLength(64)
    protected String entityName;

    /**
     * Gets the value of the entityName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityName() {
        return entityName;
    }

    /**
     * Sets the value of the entityName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityName(String value) {
        this.entityName = value;
    }
    
    
}
