/*
 * Archives or unarchives the TSM_INSTANCE rows that belong to a production context, walking the
 * parent and child instances found for it. For the first instance found, each child's rows are
 * processed by owner reference, with child parents handled first through a recursive call, and the
 * parent's own rows come last. Each archiveBasic call reports an affected-row count, a message and
 * input attributes. These are merged into one response whose properties, message and total cover
 * the whole tree, and database failures are rethrown unchecked as DataAccessSystemException.
 */
package com.sap.me.inventory.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.dao.DataAccessSystemException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.inventory.ArchiveTsmInstanceRequest;
import com.sap.me.inventory.ArchiveTsmInstanceResponse;
import com.sap.me.inventory.TsmProductionIdentifier;
import com.sap.me.inventory.domain.TsmInstanceDO;
import com.sap.me.inventory.domain.TsmProductionContextGbo;
import com.sap.me.inventory.internal.TsmInstanceArchiveServiceInterface;
import com.sap.me.system.base.ArchivableBOBean;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Enumeration;

/**
 * <p>Archives time serial manageable GBO instances set when archive tsm bo is performed.
 */
public class TsmInstanceArchiveService extends ArchivableBOBean implements TsmInstanceArchiveServiceInterface {

    private static final long serialVersionUID = 1L;

    /**
     * Injected; finds instances by production context and must be set before archive is called.
     */
    private TsmInstanceDomainServiceInterface domainService;

    public TsmInstanceArchiveService() {
        // Binds the bean to the default data source before any archive call.
        init(JNDIUtils.DEFAULT_DATASOURCE, false);
    }

    /**
     * The table passed to every archiveBasic call below.
     */
    public String getMainTableName() {
        return "TSM_INSTANCE";
    }

    /**
     * Returns null for a null request and also when no instance exists for the context, so a null
     * response means nothing was processed.
     */
    public ArchiveTsmInstanceResponse archive(ArchiveTsmInstanceRequest request) {

        if (request == null) {
            return null;
        }

        ArchiveTsmInstanceResponse response = new ArchiveTsmInstanceResponse();
        TsmProductionIdentifier productionIdentifier = request.getProductionIdentifier();
        Collection<TsmInstanceDO> searchResult = domainService.findByProductionContext(productionIdentifier.getProductionContext());
        if (searchResult == null || searchResult.isEmpty()) {
            return null;
        }

        // Only the first instance of the collection is used; any others are ignored.
        TsmInstanceDO parentInstance = searchResult.iterator().next();

        if (parentInstance != null && parentInstance.isParent()) {
            for (TsmInstanceDO child : parentInstance.getChildInstances()) {

                if (child == null) {
                    continue;
                }

                DynamicQuery stmt = DynamicQueryFactory.newInstance();
                // The owner reference is chosen in the order SFC, then inventory, then SFC
                // assembly.
                stmt.append(" WHERE OWNER_GBO = ");

                TsmProductionContextGbo tsmProdContext = child.getOwnerRef();
                if (tsmProdContext.getSfcRef() != null) {
                    stmt.appendString(tsmProdContext.getSfcRef());
                } else if (tsmProdContext.getInventoryRef() != null) {
                    stmt.appendString(tsmProdContext.getInventoryRef());
                } else if (tsmProdContext.getSfcAssyRef() != null) {
                    stmt.appendString(tsmProdContext.getSfcAssyRef());
                }

                // A child that is itself a parent is archived recursively by its SFC assembly
                // reference before its own rows. The nested message and total are added to this response.
                if (child.isParent()) {
                    ArchiveTsmInstanceRequest childRequest = new ArchiveTsmInstanceRequest();
                    childRequest.setArchiving(request.isArchiving());
                    childRequest.setProductionIdentifier(new TsmProductionIdentifier(tsmProdContext.getSfcAssyRef()));
                    ArchiveTsmInstanceResponse childResponse = archive(childRequest);
                    if (childResponse != null) {
                        accumulate(response, childResponse.getMessage(), childResponse.getTotalNumber());
                    }
                }

                // archiveBasic fills arcInput with named values, which are copied to the response
                // properties below, and writes its message text into arcOutput.
                Data arcInput = new Data();
                StringBuffer arcOutput = new StringBuffer();

                int totalNumberAffected;
                try {
                    totalNumberAffected = archiveBasic(getMainTableName(), stmt, request.isArchiving(), arcInput, arcOutput);
                } catch (BasicBOBeanException e) {
                    throw new DataAccessSystemException(e);
                }

                // Each element name from getElementNames(0) becomes an AttributeValue carrying
                // that element's string value.
                Enumeration elementNames = arcInput.getElementNames(0);
                while (elementNames.hasMoreElements()) {
                    String key = String.valueOf(elementNames.nextElement());
                    AttributeValue attribute = new AttributeValue(key);
                    attribute.setValue(arcInput.getString(key, null));
                    response.getProperties().add(attribute);
                }
                // Message and total are accumulated on each pass, so after the loop they hold the
                // values of all children.
                accumulate(response, arcOutput.toString(), BigDecimal.valueOf(totalNumberAffected));
            }
        }

        // A first instance that is not a parent skips the loop and comes straight here, so only
        // its own rows are processed.
        if (parentInstance != null) {

            DynamicQuery stmt = DynamicQueryFactory.newInstance();
            // The parent's rows are matched by the production context string from the request.
            stmt.append(" WHERE OWNER_GBO = ").appendString(productionIdentifier.getProductionContext());

            Data arcInput = new Data();
            StringBuffer arcOutput = new StringBuffer();

            int totalNumberAffected;
            try {
                totalNumberAffected = archiveBasic(getMainTableName(), stmt, request.isArchiving(), arcInput, arcOutput);
            } catch (BasicBOBeanException e) {
                throw new DataAccessSystemException(e);
            }

            Enumeration elementNames = arcInput.getElementNames(0);
            while (elementNames.hasMoreElements()) {
                String key = String.valueOf(elementNames.nextElement());
                AttributeValue attribute = new AttributeValue(key);
                attribute.setValue(arcInput.getString(key, null));
                response.getProperties().add(attribute);
            }
            // The parent's message goes first and the children's accumulated messages follow, the
            // reverse of accumulate, which appends new text after old.
            if (response.getMessage() != null) {
                arcOutput.append(response.getMessage());
            }
            response.setMessage(arcOutput.toString());

            // Example: child totals of 3 and 2 leave 5, and a parent count of 1 makes 6; without
            // children the total is just the parent count.
            BigDecimal finalTotal = null;
            if (response.getTotalNumber() != null) {
                finalTotal = response.getTotalNumber().add(BigDecimal.valueOf(totalNumberAffected));
            }
            if (finalTotal == null) {
                finalTotal = BigDecimal.valueOf(totalNumberAffected);
            }
            response.setTotalNumber(finalTotal);
        }
        return response;
    }

    /**
     * Merges one part into the response: a null message or total leaves that field untouched, the
     * first non-null value replaces null, and later values are appended or added.
     */
    private static void accumulate(ArchiveTsmInstanceResponse response, String message, BigDecimal total) {
        if (message != null) {
            response.setMessage(response.getMessage() == null ? message : response.getMessage() + message);
        }
        if (total != null) {
            response.setTotalNumber(response.getTotalNumber() == null ? total : response.getTotalNumber().add(total));
        }
    }

    public void setDomainService(TsmInstanceDomainServiceInterface domainService) {
        this.domainService = domainService;
    }
}
