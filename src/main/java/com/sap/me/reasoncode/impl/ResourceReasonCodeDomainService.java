/*
 * Applies the business rules for creating, updating and reading resource reason codes on top of
 * DefaultDomainService, with query work passed to the inherited dataAccessService cast to
 * ResourceReasonCodeDataAccessInterface. Create rejects a duplicate by counting rows with the same
 * site, reason codes, status and time element, then assigns a key id before the inherited create.
 * Update reloads the stored record and copies its key id and ten reason codes over the incoming
 * ones. The localized lookup turns raw joined rows into DOs that carry at most one translation.
 */
package com.sap.me.reasoncode.impl;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.sequence.SequenceHandler;
import com.sap.me.reasoncode.ResourceReasonCodeBOHandle;
import com.sap.me.reasoncode.domain.ResourceReasonCodeDO;
import com.sap.me.reasoncode.domain.ResourceReasonCodeTDO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class ResourceReasonCodeDomainService extends DefaultDomainService<ResourceReasonCodeDO>
        implements ResourceReasonCodeDomainServiceInterface {

    public ResourceReasonCodeDomainService() {
    }

    public Object create(ResourceReasonCodeDO reasonCode)
            throws InvalidFieldException, NonUniqueObjectException, BusinessException {

        // The duplicate check runs before any key id is assigned, so a rejected create consumes no
        // sequence value.
        validateResourceReasonCodeIsUnique(reasonCode);

        String id = reasonCode.getId();
        // With no id, a new key id comes from the sequence; with an id, the key id is parsed from
        // that handle so the two agree.
        if (Utils.isBlank(id)) {
            reasonCode.setKeyId(generateKeyId());
        } else {
            //Handle already exists, take the key id from it
            ResourceReasonCodeBOHandle handle = new ResourceReasonCodeBOHandle(id);
            reasonCode.setKeyId(new BigDecimal(handle.getKeyId()));
        }

        return super.create(reasonCode);
    }

    @Override
    public void update(ResourceReasonCodeDO reasonCode) throws InvalidObjectVersionException, BusinessException {
        //keyId and reason codes cannot be changed. Overwrite with their original values.
        overwriteNonModifiableFieldsWithExistingValues(reasonCode);
        super.update(reasonCode);
    }

    /**
     * Returns null when no row matches, as the data access layer does.
     */
    public ResourceReasonCodeDO readByReasonCodesExample(ResourceReasonCodeDO reasonCode)
            throws BusinessException {
        return ((ResourceReasonCodeDataAccessInterface) dataAccessService).findByReasonCodesExample(reasonCode);
    }

    @Override
    public Collection<ResourceReasonCodeDO> findAllResourceReasonCodeByResource(String resourceRef) throws BusinessException {
        return ((ResourceReasonCodeDataAccessInterface) dataAccessService).findAllResourceReasonCodeByResource(resourceRef);
    }

    /**
     * Returns an empty list when nothing matches. Rows whose DESCRIPTION is null keep whatever
     * translation list the mapper produced.
     */
    @Override
    public Collection<ResourceReasonCodeDO> findLocalizedResourceReasonCodeByResourceAndTimeElements(String resourceRef,
                                                                         String[] timeElements, String locale) throws BusinessException {
        Data resultData = ((ResourceReasonCodeDataAccessInterface) dataAccessService).
                findLocalizedResourceReasonCodeByResourceAndTimeElements(resourceRef, timeElements, locale);
        Collection<ResourceReasonCodeDO> result = new ArrayList<>();

        if (Utils.isEmpty(resultData)) {
            return result;
        }
        for(Data data : resultData) {
            ResourceReasonCodeDO resourceReasonCodeDO = (ResourceReasonCodeDO) MapperFactory.mapToVO(data, ResourceReasonCodeDO.class);
            String localizedDescription = data.getString("DESCRIPTION", null); //From resource_reason_code_t
            if (localizedDescription != null) {
                ResourceReasonCodeTDO description = new ResourceReasonCodeTDO();
                description.setResourceReasonCodeRef(resourceReasonCodeDO.getId());
                description.setDescription(localizedDescription);
                // The requested locale is stored as given, although the query matched it without
                // regard to case.
                description.setLocale(locale);
                // Collections.singletonList is immutable, so this DO's translation list cannot be
                // added to afterwards.
                resourceReasonCodeDO.setResourceReasonCodeTranslationList(Collections.singletonList(description));
            }
            result.add(resourceReasonCodeDO);
        }
        return result;
    }

    @Override
    public void deleteRCAssignmentsByResourceReasonCode(String resourceReasonCodeRef) throws BusinessException {
        // Passes the single parameter resourceReasonCodeRef to the data access operation named
        // executeDeleteAssignmentsByResourceReasonCode.
        Map<String, String> param = Collections.singletonMap("resourceReasonCodeRef", resourceReasonCodeRef);
        dataAccessService.execute("executeDeleteAssignmentsByResourceReasonCode", param);
    }

    /**
     * Takes the next value from a new SequenceHandler on each call.
     */
    BigDecimal generateKeyId() {
        SequenceHandler seqHandler = new SequenceHandler();
        return seqHandler.getSequenceValue();
    }

    /**
     * Any count above zero is a duplicate, including a match on the example's own stored row.
     */
    void validateResourceReasonCodeIsUnique(ResourceReasonCodeDO reasonCode) throws NonUniqueObjectException, BusinessException {
        int numExistingRecords = ((ResourceReasonCodeDataAccessInterface) dataAccessService).findCountByReasonCodes(reasonCode);

        if (numExistingRecords > 0) {
            throw new NonUniqueObjectException(reasonCode.getClass().getName(), reasonCode);
        }
    }

    /**
     * Site, status and time element are not copied, so the caller's values for those fields are
     * kept.
     */
    void overwriteNonModifiableFieldsWithExistingValues(ResourceReasonCodeDO reasonCode) {

        //get existing VO
        ResourceReasonCodeDO existingReasonCode = readById(reasonCode.getId());

        //overwrite new VO values.
        reasonCode.setKeyId(existingReasonCode.getKeyId());
        reasonCode.setReasonCode1(existingReasonCode.getReasonCode1());
        reasonCode.setReasonCode2(existingReasonCode.getReasonCode2());
        reasonCode.setReasonCode3(existingReasonCode.getReasonCode3());
        reasonCode.setReasonCode4(existingReasonCode.getReasonCode4());
        reasonCode.setReasonCode5(existingReasonCode.getReasonCode5());
        reasonCode.setReasonCode6(existingReasonCode.getReasonCode6());
        reasonCode.setReasonCode7(existingReasonCode.getReasonCode7());
        reasonCode.setReasonCode8(existingReasonCode.getReasonCode8());
        reasonCode.setReasonCode9(existingReasonCode.getReasonCode9());
        reasonCode.setReasonCode10(existingReasonCode.getReasonCode10());
    }
}
