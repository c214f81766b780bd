package com.sap.me.datatransfer;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 *             A collection of MI_Data_Transfer Domain Objects of the same type.
 *         
 * <p>Java class for TransferObjectCollection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TransferObjectCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="collection" type="{http://www.sap.com/me/datatransfer}MI_Data_Transfer" maxOccurs="unbounded"/>
 *         &lt;element name="sourceSite" type="{http://www.sap.com/me/datatransfer}Site"/>
 *         &lt;element name="destinationSite" type="{http://www.sap.com/me/datatransfer}Site"/>
 *         &lt;element name="version" type="{http://www.sap.com/me/datatransfer}Product_Version"/>
 *         &lt;element name="objectClass" type="{http://www.sap.com/me/datatransfer}ObjectClass"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "collection",
    "sourceSite",
    "destinationSite",
    "version",
    "objectClass"
})
@XmlRootElement(name = "TransferObjectCollection")
public class TransferObjectCollection
    implements Serializable
{

    // Changing this value makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1001L;

    // The empty XmlType name makes the type anonymous, so it appears in XML only as the
    // TransferObjectCollection root element. Items are typed as Object, so JAXB writes each one
    // with an xsi:type. Each item's class must be known to the JAXBContext used for marshalling
    // and unmarshalling.
    @XmlElement(required = true)
    @CollectionElementType(Object.class)
    protected List<Object> collection;
    // Site codes are limited to six characters matching the key pattern. Surrounding whitespace is
    // collapsed on unmarshal.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String sourceSite;
    // Follows the same rules as sourceSite.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String destinationSite;
    // Required product version, limited to 256 characters by the metadata.
    @XmlElement(required = true)
    @MaxLength(256)
    protected String version;
    // Required, with no length or pattern limit in the metadata.
    @XmlElement(required = true)
    protected String objectClass;


    public TransferObjectCollection() {}

    // Leaves the collection null; getCollection creates it on first use.
    public TransferObjectCollection(String sourceSite, String destinationSite, String version, String objectClass) {
        this.sourceSite = sourceSite;
        this.destinationSite = destinationSite;
        this.version = version;
        this.objectClass = objectClass;
    }

    /**
     * Gets the value of the collection property.
     * 
     *         This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     *         make to the returned list will be present inside the JAXB object.
     * 
     *         For example, to add a new item, do as follows:
     * 
     *         <pre>
     * getCollection().add(newItem);
     * </pre>
     * 
     * 
     *         Objects of the following type(s) are allowed in the list {@link Object }
     * 
     * 
     */
    @CollectionElementType(Object.class)
    public List<Object> getCollection() {
        // Creates the list lazily, so this getter never returns null and objects can be added
        // directly.
        if (collection == null) {
            collection = new ArrayList<Object>();
        }
        return this.collection;
    }

    /**
     * @return the source Site for the transaction
     */
    public String getSourceSite() {
        return sourceSite;
    }

    /**
     * @param value
     *            the sourceSite to set
     */
    public void setSourceSite(String value) {
        this.sourceSite = value;
    }

    /**
     * @return the destination Site for the transaction
     */
    public String getDestinationSite() {
        return destinationSite;
    }

    /**
     * @param value
     *            the destinationSite to set
     */
    public void setDestinationSite(String value) {
        this.destinationSite = value;
    }

    /**
     * @return the product version for which the export is valid
     */
    public String getVersion() {
        return version;
    }

    /**
     * @param value
     *            the version to set
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the objectClass property.
     */
    public String getObjectClass() {
        return objectClass;
    }

    /**
     * Sets the value of the objectClass property.
     */
    public void setObjectClass(String value) {
        this.objectClass = value;
    }
    // Keeps the caller's list itself, not a copy, so later changes to that list are marshalled
    // too. Passing null makes getCollection start a new empty list.
    public void setCollection(List<Object> collection)
    {
        this.collection = collection;
        
    }

}
