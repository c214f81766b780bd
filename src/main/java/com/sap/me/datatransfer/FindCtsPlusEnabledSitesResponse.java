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
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Response which returns site codes for sites that are marked as CTS Plus enabled.
 * <p>
 * Java class for the FindCtsPlusEnabledSitesResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindCtsPlusEnabledSitesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sites" type="{http://www.sap.com/me/datatransfer}Site" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCtsPlusEnabledSitesResponse", propOrder = {
        "sites"
})
public class FindCtsPlusEnabledSitesResponse implements Serializable {

    private static final long serialVersionUID = 1001L;

    // The adapter, the six-character limit and the key pattern apply to each site string in the
    // list, not to the list itself. In the schema the element is required and repeatable.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @CollectionElementType(String.class)
    protected List<String> sites;

    /**
     * Gets the value of the sites property.
     * 
     *         This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     *         make to the returned list will be present inside the JAXB object.
     * 
     *         For example, to add a new item, do as follows:
     * 
     *         <pre>
     * getSites().add(newItem);
     * </pre>
     * 
     * 
     *         Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getSites() {
        // Creates the list lazily, so this getter never returns null and items can be added
        // directly.
        if (sites == null) {
            sites = new ArrayList<String>();
        }
        return this.sites;
    }

    // Keeps the given list without copying. Passing null makes the next getSites call create a new
    // empty list.
    public void setSites(List<String> sites) {
        this.sites = sites;
    }

}
