package com.sap.me.numbering;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * All configuration data for a mask group.
 * 
 * @aggregationType Numbering
 * @requiredPermission Ownership
 * @variant ME
 * @category General Use
 * 
 * <p>Java class for MaskGroupFullConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MaskGroupFullConfiguration">
 * &lt;complexContent>
 * &lt;extension base="{http://www.sap.com/me/numbering}MaskGroupConfiguration">
 * &lt;sequence>
 * &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 * &lt;/sequence>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaskGroupFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class MaskGroupFullConfiguration
    extends MaskGroupConfiguration
    implements Serializable
{
	private static final long serialVersionUID = 1001L;

    // Empty namespace writes this element unqualified. type = String.class with Adapter1 makes the
    // XML side an xsd:dateTime string, converted through DataTypeConverter. Required in the XML,
    // but the no-argument constructor leaves it null.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    public MaskGroupFullConfiguration(){
        super();
    }

    /**
     * Constructor for MaskGroupFullConfiguration OI.
     * 
     * @param maskGroup Mask group of the collection of characters and wildcard specifications that a value for a given field must match.
     * @param modifiedDateTime DateTime object
     */
    public MaskGroupFullConfiguration(String maskGroup, DateTimeInterface modifiedDateTime) {
		super(maskGroup);
        // Sets the key and modification time. The member list, custom data and description stay
        // null.
        this.modifiedDateTime = modifiedDateTime;
	}

    public DateTimeInterface getModifiedDateTime() {
        return this.modifiedDateTime;
    }

    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
