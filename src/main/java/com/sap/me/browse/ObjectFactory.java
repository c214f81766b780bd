/*
 * Serves as the JAXB registry for the browse package, letting the binding build any of its
 * request, response and configuration types. Each create method returns a new, empty instance
 * through that type's no-argument constructor, so every field holds its Java default until the
 * caller sets it. createBrowseType is the only method that does more, wrapping an enum value as a
 * browseType root element. The factory keeps no instance state; its only field is the constant
 * element name used by that wrapper.
 */
package com.sap.me.browse;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Kept equal to the namespace and name in the XmlElementDecl annotation on createBrowseType,
     * so the wrapped element matches its declaration.
     */
    private final static QName _BrowseType_QNAME = new QName("http://www.sap.com/me/browse", "browseType");

    /**
     * The no-argument constructor lets JAXB create the registry reflectively; nothing needs to be
     * set up before the create methods are used.
     */
    public ObjectFactory() {
    }

    /**
     * Like every create method here, this returns a new object on each call and never a shared
     * one, so callers may fill it freely.
     */
    public BrowseQueryResultRow createBrowseQueryResultRow() {
        return new BrowseQueryResultRow();
    }

    public BrowseSfcRequest createBrowseSfcRequest() {
        return new BrowseSfcRequest();
    }

    public BrowseBasicConfiguration createBrowseBasicConfiguration() {
        return new BrowseBasicConfiguration();
    }

    public BrowseEngineRuleValueConfiguration createBrowseEngineRuleValueConfiguration() {
        return new BrowseEngineRuleValueConfiguration();
    }

    public BrowseFieldKeyData createBrowseFieldKeyData() {
        return new BrowseFieldKeyData();
    }

    public SearchLocaleSpecificTextRequest createSearchLocaleSpecificTextRequest() {
        return new SearchLocaleSpecificTextRequest();
    }

    public BrowseQueryResults createBrowseQueryResults() {
        return new BrowseQueryResults();
    }

    public BrowseStatusConfiguration createBrowseStatusConfiguration() {
        return new BrowseStatusConfiguration();
    }

    public BrowseControlParserRequest createBrowseControlParserRequest() {
        return new BrowseControlParserRequest();
    }

    public BrowseFieldBasicConfiguration createBrowseFieldBasicConfiguration() {
        return new BrowseFieldBasicConfiguration();
    }

    public SearchLocaleSpecificTextResponse createSearchLocaleSpecificTextResponse() {
        return new SearchLocaleSpecificTextResponse();
    }

    public BrowseConfiguration createBrowseConfiguration() {
        return new BrowseConfiguration();
    }

    public BrowseKeyData createBrowseKeyData() {
        return new BrowseKeyData();
    }

    public BrowseStatusGrouped createBrowseStatusGrouped() {
        return new BrowseStatusGrouped();
    }

    public SelectControlParserResponse createSelectControlParserResponse() {
        return new SelectControlParserResponse();
    }

    public BrowseEngineRuleKeyData createBrowseEngineRuleKeyData() {
        return new BrowseEngineRuleKeyData();
    }

    public BrowseEngineRuleFullJoinConfiguration createBrowseEngineRuleFullJoinConfiguration() {
        return new BrowseEngineRuleFullJoinConfiguration();
    }

    public BrowseControlParserResponse createBrowseControlParserResponse() {
        return new BrowseControlParserResponse();
    }

    public BrowseResponse createBrowseResponse() {
        return new BrowseResponse();
    }

    public BrowseFieldFullConfiguration createBrowseFieldFullConfiguration() {
        return new BrowseFieldFullConfiguration();
    }

    /**
     * The returned response has a null list field; its getter creates the list on first use, so
     * parameters can be added with no further setup.
     */
    public ReadRequiredParametersResponse createReadRequiredParametersResponse() {
        return new ReadRequiredParametersResponse();
    }

    public BrowseRequest createBrowseRequest() {
        return new BrowseRequest();
    }

    public BrowseObjectSearchRequest createBrowseObjectSearchRequest() {
        return new BrowseObjectSearchRequest();
    }

    public BrowseSearchRequest createBrowseSearchRequest() {
        return new BrowseSearchRequest();
    }

    public SelectControlParserRequest createSelectControlParserRequest() {
        return new SelectControlParserRequest();
    }

    /**
     * The returned request has a null valuePattern even though the schema marks it required, so it
     * must be set before the request is marshalled or sent.
     */
    public SearchGlobalizedFieldRequest createSearchGlobalizedFieldRequest() {
        return new SearchGlobalizedFieldRequest();
    }

    /**
     * The returned response reports isGlobalized as false until it is set.
     */
    public SearchGlobalizedFieldResponse createSearchGlobalizedFieldResponse() {
        return new SearchGlobalizedFieldResponse();
    }

    public BrowseSfcResponse createBrowseSfcResponse() {
        return new BrowseSfcResponse();
    }

    public BrowseFieldConfiguration createBrowseFieldConfiguration() {
        return new BrowseFieldConfiguration();
    }

    public SearchParentAliasRequest createSearchParentAliasRequest() {
        return new SearchParentAliasRequest();
    }

    public BrowseEngineRuleJoinConfiguration createBrowseEngineRuleJoinConfiguration() {
        return new BrowseEngineRuleJoinConfiguration();
    }

    public BrowseFullConfiguration createBrowseFullConfiguration() {
        return new BrowseFullConfiguration();
    }

    public SearchParentAliasResponse createSearchParentAliasResponse() {
        return new SearchParentAliasResponse();
    }

    /**
     * The returned key data has a null name and isGroup false; the two-argument constructor on
     * that class sets both at once.
     */
    public BrowseStatusGroupedKeyData createBrowseStatusGroupedKeyData() {
        return new BrowseStatusGroupedKeyData();
    }

    /**
     * Both fields start null; browseName is the required element, while requestActivityId may stay
     * unset.
     */
    public FindBrowseByBrowseNameRequest createFindBrowseByBrowseNameRequest() {
        return new FindBrowseByBrowseNameRequest();
    }

    public BrowseEngineRuleFullValueConfiguration createBrowseEngineRuleFullValueConfiguration() {
        return new BrowseEngineRuleFullValueConfiguration();
    }

    public BrowseObjectConfiguration createBrowseObjectConfiguration() {
        return new BrowseObjectConfiguration();
    }

    public BrowseStatusConfigurationKeyData createBrowseStatusConfigurationKeyData() {
        return new BrowseStatusConfigurationKeyData();
    }

    public BrowseEngineRuleFullConfiguration createBrowseEngineRuleFullConfiguration() {
        return new BrowseEngineRuleFullConfiguration();
    }

    public BrowseEngineRuleConfiguration createBrowseEngineRuleConfiguration() {
        return new BrowseEngineRuleConfiguration();
    }

    /**
     * All three references start null; only browseObjRef is marked required, and the one-argument
     * constructor on that class sets just that field.
     */
    public ReadRequiredParametersRequest createReadRequiredParametersRequest() {
        return new ReadRequiredParametersRequest();
    }

    public BrowseObjectBasicConfiguration createBrowseObjectBasicConfiguration() {
        return new BrowseObjectBasicConfiguration();
    }

    public BrowseObjectFullConfiguration createBrowseObjectFullConfiguration() {
        return new BrowseObjectFullConfiguration();
    }

    public BrowseSearchCriteriaBasicConfiguration createBrowseSearchCriteriaBasicConfiguration() {
        return new BrowseSearchCriteriaBasicConfiguration();
    }

    public BrowseSearchCriteriaConfiguration createBrowseSearchCriteriaConfiguration() {
        return new BrowseSearchCriteriaConfiguration();
    }

    public BrowseSearchCriteriaFullConfiguration createBrowseSearchCriteriaFullConfiguration() {
        return new BrowseSearchCriteriaFullConfiguration();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BrowseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/browse", name = "browseType")
    public JAXBElement<BrowseType> createBrowseType(BrowseType value) {
        // The null scope makes this a global element declaration; marshalling writes the
        // constant's XmlEnumValue name, so STANDARD appears as STANDARD, not as its code S.
        return new JAXBElement<BrowseType>(_BrowseType_QNAME, BrowseType.class, null, value);
    }

}
