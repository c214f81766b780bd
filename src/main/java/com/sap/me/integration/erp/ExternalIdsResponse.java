/*
 * Wraps the list of external document ids that the file attachment service returns, serialized to
 * XML as repeated externalId elements.
 */
package com.sap.me.integration.erp;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalIdsResponse", propOrder = {
    "externalId"
})
public class ExternalIdsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @CollectionElementType(ExternalId.class)
    protected List<ExternalId> externalId;

    public ExternalIdsResponse() {
        super();
    }
    
    /**
     * Gets the external ids, creating an empty list if none is set.
     */
    @CollectionElementType(ExternalId.class)
    public List<ExternalId> getExternalId() {
        // The list is created lazily, so an empty response yields an empty list rather than null,
        // and callers can add ids to the returned list directly.
        if (externalId == null) {
            externalId = new ArrayList<ExternalId>();
        }
        return this.externalId;
    }
	
	public void setExternalId(List<ExternalId> externalId) {
		this.externalId = externalId;
	}
}
