/*
 * Builds and runs SQL against the resource reason code tables: a row lookup and a row count keyed
 * on the site plus the reason-code conditions, a named-query lookup by resource, and a localized
 * join by resource and time elements. The lookup and the count each write the SITE clause
 * themselves and then call appendReasonCodesToQuery to finish the WHERE clause. Dynamic queries go
 * through dynamicQueryDataSource, so setDynamicQueryDataSource must be called before any of them.
 */
package com.sap.me.reasoncode.impl;

import com.sap.me.frame.BODataSource;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.DomainDataAccessService;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.reasoncode.domain.ResourceReasonCodeDO;
import com.sap.me.reasoncode.domain.ResourceReasonCodeTDO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ResourceReasonCodeDataAccessService extends DomainDataAccessService<ResourceReasonCodeDO> implements
        ResourceReasonCodeDataAccessInterface {

    /**
     * Runs every hand-built DynamicQuery here; it stays null until the setter is called.
     */
    private BODataSource dynamicQueryDataSource;

    public ResourceReasonCodeDataAccessService() {

    }

    /**
     * Maps the result to a DO and loads its translations in a second query; returns null when the
     * data source returns null.
     */
    public ResourceReasonCodeDO findByReasonCodesExample(ResourceReasonCodeDO reasonCode) {
        DynamicQuery query = DynamicQueryFactory.newInstance();

        query.append("select * from RESOURCE_REASON_CODE where ");

        // The trailing " and " lets appendReasonCodesToQuery continue the WHERE clause directly.
        query.append("SITE = ").appendString(String.valueOf(reasonCode.getSite())).append(" and ");

        appendReasonCodesToQuery(reasonCode, query);

        Data result = dynamicQueryDataSource.executeQuery(query);

        ResourceReasonCodeDO resourceReasonCodeDO = null;
        if (result != null) {
            resourceReasonCodeDO = (ResourceReasonCodeDO) MapperFactory.mapToVO(result,
                    ResourceReasonCodeDO.class);
            setTranslationList(resourceReasonCodeDO);
        }

        return resourceReasonCodeDO;
    }

    /**
     * Replaces the DO's translation list with a new ArrayList of every translation row whose
     * reference equals the DO's id, read with no filters.
     */
    private void setTranslationList(ResourceReasonCodeDO resourceReasonCodeDO) {
        DomainServiceInterface<ResourceReasonCodeTDO> translationDomainService = getResourceReasonCodeTDODomainService();

        ResourceReasonCodeTDO translationExample = new ResourceReasonCodeTDO();
        translationExample.setResourceReasonCodeRef(resourceReasonCodeDO.getId());

        resourceReasonCodeDO
                .setResourceReasonCodeTranslationList(new ArrayList<ResourceReasonCodeTDO>(translationDomainService
                        .readByExample(translationExample, new DomainFilterType[0])));
    }

    /**
     * Looked up from DomainServiceFactory on every call, not held in a field.
     */
    public DomainServiceInterface<ResourceReasonCodeTDO> getResourceReasonCodeTDODomainService() {
        return DomainServiceFactory.getServiceByClass(ResourceReasonCodeTDO.class);
    }

    /**
     * Uses the same WHERE clause as findByReasonCodesExample; the domain service treats any count
     * above zero as a duplicate.
     */
    public int findCountByReasonCodes(ResourceReasonCodeDO reasonCode) {
        DynamicQuery query = DynamicQueryFactory.newInstance();

        query.append("select count(HANDLE) as COUNT from RESOURCE_REASON_CODE where ");

        query.append("SITE = ").appendString(String.valueOf(reasonCode.getSite())).append(" and ");

        appendReasonCodesToQuery(reasonCode, query);

        Data result = dynamicQueryDataSource.executeQuery(query);

        // Read through the COUNT alias given in the select list.
        return (result.getInteger("COUNT"));
    }

    public Collection<ResourceReasonCodeDO> findAllResourceReasonCodeByResource(String resourceRef) {
        String query = getNamedQuery("findResourceReasonCodeByResource");
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("resourceRef", resourceRef);
        return callFindInternal(parameters, query);
    }

    /**
     * Returns raw rows, not DOs: each reason code assigned to the resource whose time element is
     * in timeElements, plus its DESCRIPTION in the given locale.
     */
    @Override
    public Data findLocalizedResourceReasonCodeByResourceAndTimeElements(String resourceRef, String[] timeElements,
                                                             String locale) {
        // Wraps the array as Data rows under the TIME_ELEMENT_BO key, which appendInClause reads
        // the values from.
        Data timeElementData = Utils.convertArrayToData(timeElements, "TIME_ELEMENT_BO");
        DynamicQuery query = DynamicQueryFactory.newInstance();

        // The inner join drops codes not assigned to the resource, and the LEFT JOIN keeps codes
        // with no translation, whose DESCRIPTION is then null. Both locale sides are upper-cased,
        // the argument with Locale.ENGLISH so the result does not depend on the JVM default
        // locale; "de" becomes "DE" and matches a stored "de" or "De".
        query.append("SELECT RESOURCE_REASON_CODE.*, RESOURCE_REASON_CODE_T.DESCRIPTION")
                .append(" FROM RESOURCE_REASON_CODE JOIN RESOURCE_RC_ASSIGNMENT ON (")
                .append(" RESOURCE_REASON_CODE.HANDLE = RESOURCE_RC_ASSIGNMENT.RESOURCE_REASON_CODE_BO")
                .append(" AND RESOURCE_RC_ASSIGNMENT.RESOURCE_BO = ").appendString(resourceRef)
                .append(" AND ").appendInClause("RESOURCE_REASON_CODE.TIME_ELEMENT_BO", timeElementData, "TIME_ELEMENT_BO")
                .append(") LEFT JOIN RESOURCE_REASON_CODE_T ON (RESOURCE_REASON_CODE_T.RESOURCE_REASON_CODE_BO = RESOURCE_REASON_CODE.HANDLE")
                .append(" AND UPPER(RESOURCE_REASON_CODE_T.LOCALE) = ").appendString(locale.toUpperCase(Locale.ENGLISH))
                .append(") ORDER BY RESOURCE_REASON_CODE.TIME_ELEMENT_BO");

        return dynamicQueryDataSource.executeQuery(query);
    }

    /**
     * The inherited flush runs before findInternal, so the named query runs after pending work is
     * flushed.
     */
    public Collection<ResourceReasonCodeDO> callFindInternal(Map<String, String> parameters, String query) {
        flush();
        return findInternal(parameters, query);
    }

    /**
     * REASON_CODE1 always uses equality, while codes 2 to 10 and the time element become "is null"
     * when null. An example with only REASON_CODE1 = "A" therefore matches only rows whose other
     * nine codes and time element are all null.
     */
    void appendReasonCodesToQuery(ResourceReasonCodeDO reasonCode, DynamicQuery query) {
        String reasonCode1 = reasonCode.getReasonCode1();
        String reasonCode2 = reasonCode.getReasonCode2();
        String reasonCode3 = reasonCode.getReasonCode3();
        String reasonCode4 = reasonCode.getReasonCode4();
        String reasonCode5 = reasonCode.getReasonCode5();
        String reasonCode6 = reasonCode.getReasonCode6();
        String reasonCode7 = reasonCode.getReasonCode7();
        String reasonCode8 = reasonCode.getReasonCode8();
        String reasonCode9 = reasonCode.getReasonCode9();
        String reasonCode10 = reasonCode.getReasonCode10();
        String timeElementRef = reasonCode.getTimeElementRef();
        String statusRef = reasonCode.getStatusRef();

        query.append("REASON_CODE1 = ").appendString(String.valueOf(reasonCode1)).append(" and ");
        appendEqualsOrIsNull(query, "REASON_CODE2", reasonCode2);
        query.append(" and ");
        appendEqualsOrIsNull(query, "REASON_CODE3", reasonCode3);
        query.append(" and ");
        appendEqualsOrIsNull(query, "REASON_CODE4", reasonCode4);
        query.append(" and ");
        appendEqualsOrIsNull(query, "REASON_CODE5", reasonCode5);
        query.append(" and ");
        appendEqualsOrIsNull(query, "REASON_CODE6", reasonCode6);
        query.append(" and ");
        appendEqualsOrIsNull(query, "REASON_CODE7", reasonCode7);
        query.append(" and ");
        appendEqualsOrIsNull(query, "REASON_CODE8", reasonCode8);
        query.append(" and ");
        appendEqualsOrIsNull(query, "REASON_CODE9", reasonCode9);
        query.append(" and ");
        appendEqualsOrIsNull(query, "REASON_CODE10", reasonCode10);
        query.append(" and ");

        // A null status adds no condition, so rows with any status match.
        if (statusRef != null) {
            query.append("STATUS_BO = ").appendString(statusRef).append("and ");
        }

        // The time element closes the clause, so no trailing " and " follows it.
        appendEqualsOrIsNull(query, "TIME_ELEMENT_BO", timeElementRef);
    }

    // Appends "<column> is null" for a null value, otherwise "<column> = '<value>'" as an escaped literal.
    private void appendEqualsOrIsNull(DynamicQuery query, String column, String value) {
        query.append(column);
        if (value == null) {
            query.append(" is null");
        } else {
            query.append(" = ").appendString(value);
        }
    }

    public void setDynamicQueryDataSource(BODataSource dynamicQueryDataSource) {
        this.dynamicQueryDataSource = dynamicQueryDataSource;
    }
}
