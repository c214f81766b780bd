/*
 * Serializable request that carries one archive date, from which resource status logs are
 * unarchived. The date is marshalled to XML as a required string element.
 */
package com.sap.me.resourcetracking;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Request to unarchive resource status logs for an archive date.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceStatusLogUnArchiveRequest", propOrder = {
    "archiveDate"
})

public class ResourceStatusLogUnArchiveRequest implements Serializable {

    private final static long serialVersionUID = 1001L;
    // type = String.class together with Adapter1 makes the XML side a string while the Java side
    // holds a DateTimeInterface.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface archiveDate;

    // archiveDate stays null until it is set, even though the XML element is marked required.
    public ResourceStatusLogUnArchiveRequest() {
        super();
    }

    public ResourceStatusLogUnArchiveRequest(DateTimeInterface archiveDate) {
        super();
        this.archiveDate = archiveDate;
    }

    public DateTimeInterface getArchiveDate() {
        return this.archiveDate;
    }

    public void setArchiveDate(DateTimeInterface value) {
        this.archiveDate = value;
    }

}
