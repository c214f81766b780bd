/*
 * Holds no fields and serves as an empty, serializable request payload for
 * archiveResourceStatusLog.
 */
package com.sap.me.resourcetracking;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceStatusLogArchiveRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceStatusLogArchiveRequest")
public class ResourceStatusLogArchiveRequest implements Serializable {

    /**
     * Fixes the serialization version so that compatible class changes do not break stored
     * instances.
     */
    private static final long serialVersionUID = 1001L;

    /** Creates new ResourceStatusLogArchiveRequest */
    public ResourceStatusLogArchiveRequest() {
        super();
    }
}
