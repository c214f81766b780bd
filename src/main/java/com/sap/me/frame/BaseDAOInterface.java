package com.sap.me.frame;

import java.util.Collection;
import java.util.List;

/**
 * A DAO contract that adds custom field definitions and lifecycle hooks to the BO operations.
 */
public interface BaseDAOInterface extends BOInterface {
    /**
     * read the Custom field from Data dictionary
     * @param site
     * @return the custom field definitions
     * @throws BasicBOBeanException
     */
    public List readCustomDataDef(String site) throws BasicBOBeanException;

    /**
     * Builds the template definitions this DAO works from.
     */
    public void initializeTemplateDefinition();

    /**
     * Returns the listener for data lifecycle events.
     */
    public DataLifeCycleListenerInterface getDataLifeCycleListener();

    /**
     * Makes every other revision of the object in the main table no longer current: sets
     * CURRENT_REVISION to false where the key columns other than REVISION match keyValues and
     * REVISION is not the given one.
     */
    public void resetCurrentRevision(List<String> keyNames, Data keyValues, String revision) throws BasicBOBeanException;

    /**
     * Merges the runtime custom field definitions of the given template into the incoming data object.
     *
     * @param parentHandle handle of the parent object, put on each row of the merged sub-tables
     * @param incomingData the data object on which the definitions are merged.
     * @param subTables names of the sub-tables whose runtime custom fields are merged
     * @throws BasicBOBeanException
     */
    public void mergeRuntimeCustomFields(String parentHandle, Data incomingData, Collection<String> subTables) throws BasicBOBeanException;
}
