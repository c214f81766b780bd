/*
 * Exception for a lookup that found no domain object, with the fixed code 18669 and three optional
 * details: the object kind, its id and its site, all null unless set through the three-argument
 * constructor or the setters.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

public class DomainObjectNotFoundException
    extends BusinessException
{
    private final static int errorCode = 18669;
    private String domainObject = null;
    private String domainId = null;
    private String site = null;

    public DomainObjectNotFoundException() {
        super(errorCode, DomainObjectNotFoundException.class.getName());
    }

    public DomainObjectNotFoundException(String dobj, String id, String s) {
        super(errorCode, DomainObjectNotFoundException.class.getName());
        this.domainObject = dobj;
        this.domainId = id;
        this.site = s;
    }

    /**
     * Returns domainObject; the accessor names getDoObject and getId do not match the fields
     * domainObject and domainId they read and write.
     */
    public String getDoObject() {
        return domainObject;
    }

    public void setDoObject(String doObject) {
        this.domainObject = doObject;
    }

    public String getId() {
        return domainId;
    }

    public void setId(String id) {
        this.domainId = id;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

}
