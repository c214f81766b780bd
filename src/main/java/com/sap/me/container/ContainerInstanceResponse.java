package com.sap.me.container;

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
 * 
 * Data model representing response data of ContainerInstance.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerInstanceResponse", propOrder = {
    "site"
})
public class ContainerInstanceResponse
    extends ContainerInstance
    implements Serializable
{

    // This constant is separate from the parent's, and Java serialization checks both when a
    // subclass instance is read back.
    private static final long serialVersionUID = 1001L;
    // Because propOrder lists only site, JAXB writes it after every inherited element. It is
    // trimmed and collapsed on unmarshal and limited to six characters matching the key pattern.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;


    
    /**
     * Constructor for empty
     * 
     */
    public ContainerInstanceResponse() {
        
    }
    
    /**
     * Constructor with require parameters
     * 
     * @param containerRef Unique ID for SAP ME container instance
     * @param containerNumber Number of the container
     * @param state OPEN or CLOSED or REOPEN
     * @param containerDataRef Specifies a reference key that uniquely identifies a container data
     * @param site Business entity identifier (BOI)
     */
    public ContainerInstanceResponse(String containerRef, String containerNumber, ContainerInstanceState state, String containerDataRef, String site) {
        // The parent sets its four required fields first. Site is set afterwards and is not
        // checked against the length limit or pattern.
        super(containerRef, containerNumber, state, containerDataRef);
        this.site = site;
    }

    /**
     * 
     * Business entity identifier.
     * 
     *      @required
     *  
     * 
     * 
     */
    public String getSite() {
        return site;
    }

    /**
     * 
     * Business entity identifier.
     * 
     *      @required
     *  
     * 
     * 
     */
    public void setSite(String value) {
        this.site = value;
    }

}
