/*
 * Defines a search request with no elements of its own, so it carries only the inherited paging
 * values firstRow and rowCount, which default to 0 and 10.
 */
package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for BrowseSiteRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseSiteRequest")
public class BrowseSiteRequest
    extends BaseSearchCriteriaRequest
    implements Serializable
{

    /**
     * Same value, 1001, as the superclass's own serialVersionUID.
     */
    private static final long serialVersionUID = 1001L;

}
