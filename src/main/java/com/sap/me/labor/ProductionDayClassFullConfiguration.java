package com.sap.me.labor;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 *             A ProductionDayClass specifies the type of day, such as weekday or holiday date.
 *           
 * 
 * <p>Java class for ProductionDayClassFullConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProductionDayClassFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/labor}ProductionDayClassConfiguration">
 *       &lt;sequence>
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionDayClassFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class ProductionDayClassFullConfiguration
    extends ProductionDayClassConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in the XML form and written as a string through Adapter1. The empty namespace keeps
    // the element unqualified even though the type sits in the labor namespace.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Constructs a new ProductionDayClassFullConfiguration object.
     * 
     */
    public ProductionDayClassFullConfiguration() {
    	
    }

    /**
     * Constructs a new ProductionDayClassFullConfiguration using the specified parameters.
     * 
     */
    public ProductionDayClassFullConfiguration(String productionDayClass, boolean parmDefault, DateTimeInterface modifiedDateTime) {
        // The key and default flag go to the parent constructor. This class adds only the
        // modification time, which is stored as given, including null.
        super(productionDayClass, parmDefault);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
