/*
 * Holds the parent reference, module id and service name used as filters by
 * findServiceConfigurationsByFilters in the configuration service, written to XML in that order.
 */
package com.sap.me.activity.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindServiceConfigurationsByFiltersRequest", propOrder = {
    "parentRef",
    "moduleId",
    "serviceName"
})
public class FindServiceConfigurationsByFiltersRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Unlike the configuration beans, none of these fields is marked required, so any may be left
    // null. Their caps of 256, 100 and 100 characters match those on ServiceBasicConfiguration.
    @MaxLength(256)
    protected String parentRef;
    @MaxLength(100)
    protected String moduleId;
    @MaxLength(100)
    protected String serviceName;

    // There is only the implicit no-argument constructor, so callers fill the filters through
    // these setters.
    public String getParentRef() {
        return parentRef;
    }

    public void setParentRef(String value) {
        parentRef = value;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String value) {
        moduleId = value;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String value) {
        serviceName = value;
    }

}
