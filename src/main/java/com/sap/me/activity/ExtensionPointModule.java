package com.sap.me.activity;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds only a module name, the first field of the module/service/method triple in
 * ExtensionPointMethod.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionPointModule", propOrder = {
    "moduleName"
})
public class ExtensionPointModule
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in XML, with the same 50-character limit as moduleName in ExtensionPointMethod and
    // ExtensionPointService.
    @XmlElement(required = true)
    @MaxLength(50)
    protected String moduleName;

    /**
     * Nullary constructor used by the data model.
     * 
     */
    public ExtensionPointModule() {
        super();
    }

    public ExtensionPointModule(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * The module name of Java bean that implements business service.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModuleName() {
        return moduleName;
    }

    /**
     * Sets the value of the moduleName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModuleName(String value) {
        this.moduleName = value;
    }

}
