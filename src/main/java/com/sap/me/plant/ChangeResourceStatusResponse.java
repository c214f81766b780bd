/*
 * Response bean returning a resource reference and a ResourceStatusEnum status, both optional and
 * bound to XML by field. Null fields are omitted from the output.
 */
package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeResourceStatusResponse", propOrder = {
    "resourceRef",
    "status"
})
public class ChangeResourceStatusResponse
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String resourceRef;
    // Enum-typed, unlike the string status in ChangeResourceCustomStatusResponse, so only
    // ResourceStatusEnum constants can appear here.
    protected ResourceStatusEnum status;

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    public ResourceStatusEnum getStatus() {
        return status;
    }

    public void setStatus(ResourceStatusEnum value) {
        this.status = value;
    }

}
