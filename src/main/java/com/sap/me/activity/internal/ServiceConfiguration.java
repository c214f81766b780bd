/*
 * Adds no fields to ServiceBasicConfiguration. It is a distinct XML type that
 * createServiceConfiguration takes as input and that ServiceFullConfiguration extends, and its
 * equality is still keyed on ref.
 */
package com.sap.me.activity.internal;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceConfiguration")
public class ServiceConfiguration
    extends ServiceBasicConfiguration
    implements Serializable
{

    private static final long serialVersionUID = 1001L;

    public ServiceConfiguration() {
    }

    public ServiceConfiguration(String moduleId, String serviceName, String parentRef, String configuration) {
        super(moduleId, serviceName, parentRef, configuration);
    }

}
