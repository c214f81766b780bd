package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogPlaceSfcInWorkResponse", propOrder = {
    "responseList"
})
public class LogPlaceSfcInWorkResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Unlike the request list, this has no @XmlElement(required = true), so the element is
    // optional in XML.
    @CollectionElementType(LogPlaceSfcInWorkResponseEntry.class)
    protected List<LogPlaceSfcInWorkResponseEntry> responseList;
   

    /**
     * Gets the value of the responseList property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre><code>
     *    getResponseList().add(newItem);
     * </code></pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.sap.me.production.LogPlaceSfcInWorkResponseEntry responseList}
     * 
     */
    @CollectionElementType(LogPlaceSfcInWorkResponseEntry.class)
    public List<LogPlaceSfcInWorkResponseEntry> getResponseList() {
        // Creates the list lazily. Callers that read or add entries never get null, even after
        // setResponseList(null).
        if (responseList == null) {
            responseList = new ArrayList<LogPlaceSfcInWorkResponseEntry>();
        }
        return this.responseList;
    }
    
    
    public void  setResponseList(List<LogPlaceSfcInWorkResponseEntry>  responseList) {
       // Stores the given list itself. Changes made through either reference affect this response.
       this.responseList = responseList;
    }

}
