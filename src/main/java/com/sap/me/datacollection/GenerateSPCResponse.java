package com.sap.me.datacollection;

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
 * With field access JAXB binds every non-static field directly, so propOrder must list each one; a
 * new field left out of propOrder stops the JAXB context from building.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenerateSPCResponse", propOrder = {
    "dcGroup",
    "dcParameter",
    "operation",
    "spcChart",
    "resource",
    "url",
    "spcCalculatedDataList",
    "itemCodeMappings"
})
public class GenerateSPCResponse implements Serializable{
	private static final long serialVersionUID = 1001L;
	   public GenerateSPCResponse()
	   {
	      
	   }
	   
	   // Sets the six string fields only; both lists stay null until their getters first run.
	   public GenerateSPCResponse(String dcGroup, String dcParameter, String operation, String spcChart, String resource, String url) {
        super();
        this.dcGroup = dcGroup;
        this.dcParameter = dcParameter;
        this.operation = operation;
        this.spcChart = spcChart;
        this.resource = resource;
        this.url = url;
    }

  /**
     * DCGroup name
     */
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String dcGroup;
    /**
     * DCParameter Name
     */
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String dcParameter;

    /**
     * Operation name
     */
    @XmlElement(required = true)
    @MaxLength(36)
    protected String operation;
    
    /**
     * Unique chart ID that is generated upon generation of SPC chart
     */
    @XmlElement(required = true)
    @MaxLength(20)
    protected String spcChart;
    /**
     * Resource name
     */
    @XmlElement(required = true)
    @MaxLength(36)
    protected String resource;
    /**
     * URL at which SPC chart can be displayed.
     */
    @XmlElement(required = true)
    protected String url;

    // Unlike itemCodeMappings, this list has no @XmlElement(required = true), so it may be absent
    // from the XML.
    @CollectionElementType(value = SpcEngineCalculatedData.class)
    protected List<SpcEngineCalculatedData> spcCalculatedDataList;

    /**
     * List of part to item mapping entries
     */
    @XmlElement(required = true)
    @CollectionElementType(value = SpcEngineItemCodeMapping.class)
    protected List<SpcEngineItemCodeMapping> itemCodeMappings;

    
    /**
     * Gets the value of the dcGroup property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDcGroup()
    {
       return dcGroup;
    }
 
    /**
     * Sets the value of the dcGroup property.
     * 
     * @param value
     *          allowed object is {@link String }
     * 
     */
    public void setDcGroup(String value)
    {
       // No check is made here against the 40-character limit or the KeyField pattern, which
       // admits only uppercase letters, digits, spaces and the listed symbols; the value is stored
       // as given.
       this.dcGroup = value;
    }
 
    /**
     * Gets the value of the dcParameter property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDcParameter()
    {
       return dcParameter;
    }
 
    /**
     * Sets the value of the dcParameter property.
     * 
     * @param value
     *          allowed object is {@link String }
     * 
     */
    public void setDcParameter(String value)
    {
       this.dcParameter = value;
    }
 
    /**
     * Gets the value of the operation property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOperation()
    {
       return operation;
    }
 
    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *          allowed object is {@link String }
     * 
     */
    public void setOperation(String value)
    {
       this.operation = value;
    }
 
    /**
     * Gets the value of the spcChart property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSpcChart()
    {
       return spcChart;
    }
 
    /**
     * Sets the value of the spcChart property.
     * 
     * @param value
     *          allowed object is {@link String }
     * 
     */
    public void setSpcChart(String value)
    {
       this.spcChart = value;
    }
 
    /**
     * Gets the value of the resource property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResource()
    {
       return resource;
    }
 
    /**
     * Sets the value of the resource property.
     * 
     * @param value
     *          allowed object is {@link String }
     * 
     */
    public void setResource(String value)
    {
       this.resource = value;
    }
 
    /**
     * Gets the value of the url property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUrl()
    {
       return url;
    }
 
    /**
     * Sets the value of the url property.
     * 
     * @param value
     *          allowed object is {@link String }
     * 
     */
    public void setUrl(String value)
    {
       this.url = value;
    }

    @CollectionElementType(value = SpcEngineCalculatedData.class)
    public List<SpcEngineCalculatedData> getSpcCalculatedDataList() {
        // Created on first read, so callers never get null and may add entries directly to the
        // returned list.
        if (spcCalculatedDataList == null)
        {
            spcCalculatedDataList = new ArrayList<SpcEngineCalculatedData>();
        }
        return spcCalculatedDataList;
    }

    @CollectionElementType(value = SpcEngineItemCodeMapping.class)
    public List<SpcEngineItemCodeMapping> getItemCodeMappings() {
        // Same lazy creation as the calculated-data list; an empty list is returned, not null.
        if (itemCodeMappings == null)
        {
            itemCodeMappings = new ArrayList<SpcEngineItemCodeMapping>();
        }
        return itemCodeMappings;
    }

    // Stores the caller's list itself, so later changes to it show through here; passing null
    // makes the next get start a fresh empty list.
    public void setSpcCalculatedDataList(List<SpcEngineCalculatedData> spcCalculatedDataList) {
        this.spcCalculatedDataList = spcCalculatedDataList;
    }

    // As with the other setter, the reference is kept, and null is replaced by an empty list on
    // the next get.
    public void setItemCodeMappings(List<SpcEngineItemCodeMapping> itemCodeMappings) {
        this.itemCodeMappings = itemCodeMappings;
    }

}
