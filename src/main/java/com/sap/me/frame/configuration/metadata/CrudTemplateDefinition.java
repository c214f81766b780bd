/*
 * Turns a TemplateDefinition and its child definitions into table metadata: a Data keyed by table
 * name, where each entry holds a BOTemplate built from the definition's fields plus its table
 * name, handle prefix, an optional non-unique-rows flag, sub-table names and DO class name.
 * getDefinition drives this by calling getCrudTableDef for the main definition and then for each
 * child, and getCrudTableDef in turn uses getCRUDBOTemplate and getSubTableNames. The same child
 * map is passed through all these calls and must contain every class that any processed definition
 * lists as a child. Two other methods flatten GBO elements and referenced fields into
 * comma-separated "X.Y" strings.
 */
package com.sap.me.frame.configuration.metadata;

import com.sap.me.frame.BOTemplate;
import com.sap.me.frame.Data;
import com.sap.me.frame.TemplateElement;
import com.zaltero.frame.utils.AppRuntimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Creates table metadata from a TemplateDefinition.
 */
public class CrudTemplateDefinition implements TemplateDefinitionInterface<Data, String, String>
{
    private static final String COMMA = ",";
    private static final String POINT = ".";

    /**
     * Collects the table names of the child definitions, skipping CUSTOM_FIELDS.
     */
    private List<String> getSubTableNames(TemplateDefinition templateDef,
            Map<String, TemplateDefinition> mapChildDefs)
    {
        List<String> subTableNames = new ArrayList<String>();

        // Only the keys, the child class names, are used here; each key is resolved against
        // mapChildDefs.
        Iterator<Map.Entry<String, String>> itChildren = templateDef.getChildrenDefinitions().entrySet().iterator();

        while (itChildren.hasNext())
        {
            Map.Entry<String, String> childrenEntry = itChildren.next();

            String childClass = childrenEntry.getKey();

            TemplateDefinition childTemplateDefinition = mapChildDefs.get(childClass);

            // A child class with no entry in the map is a configuration error, reported with the
            // parent's DO class name.
            if (childTemplateDefinition == null)
            {
                throw new AppRuntimeException(
                        "Invalid child definition for DO object", new Object[] { templateDef.getDoClassName() });
            }
            // Tables named CUSTOM_FIELDS are kept out of the sub-table list, though the definition
            // is still processed.
            if (!"CUSTOM_FIELDS".equals(childTemplateDefinition.getTableName()))
            {
                subTableNames.add(childTemplateDefinition.getTableName());
            }
        }

        return subTableNames;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Data getDefinition(TemplateDefinition templateDef, Map<String, TemplateDefinition> mapChildDefs)
            throws AppRuntimeException
    {
        // A null definition yields null, not an empty Data.
        if (templateDef == null)
        {
            return null;
        }

        Data result = new Data();

        Data mainDataDef = getCrudTableDef(templateDef, mapChildDefs);

        // 1st add the main table meta data
        result.put(templateDef.getTableName(), mainDataDef);

        // now add all the sub tables
        Iterator<TemplateDefinition> itSubDefs = mapChildDefs.values().iterator();
        // Each child is also processed with the same map, so the children of children must be
        // present in it too, or getSubTableNames throws.
        while (itSubDefs.hasNext())
        {
            TemplateDefinition subTemplateDef = itSubDefs.next();
            Data subDataDef = getCrudTableDef(subTemplateDef, mapChildDefs);
            result.put(subTemplateDef.getTableName(), subDataDef);
        }

        return result;
    }

    /**
     * Builds the metadata of a single table.
     */
    private Data getCrudTableDef(TemplateDefinition templateDef, Map<String, TemplateDefinition> mapChildDefs)
    {
        BOTemplate crudBoTemplatye = getCRUDBOTemplate(templateDef);
        Data result = new Data("TEMPLATE", crudBoTemplatye);
        result.put("TABLE_NAME", templateDef.getTableName());
        result.put("HANDLE_PREFIX", templateDef.getHandlePrefix());
        List<String> subTableNames = getSubTableNames(templateDef, mapChildDefs);
        // The flag is stored only when true, so a missing key means false.
        if (templateDef.isAllowNonUniqueRows())
        {
            result.put("ALLOW_NON_UNIQUE_ROWS", Boolean.valueOf(templateDef.isAllowNonUniqueRows()));
        }
        // A table with no sub-tables gets a null SUB_TABLES value rather than an empty Vector.
        if (subTableNames.isEmpty())
        {
            result.put("SUB_TABLES", null);
        }
        else
        {
            Vector<String> subtableVector = new Vector<String>(subTableNames);
            result.put("SUB_TABLES", subtableVector);
        }
        // Requires getDoClass to be non-null, or a NullPointerException is thrown.
        result.put("DO_CLASS_NAME", templateDef.getDoClass().getCanonicalName());
        return result;
    }

    /**
     * Construct the CRUD template object
     * 
     * @param templateDef
     *            the template definition
     * @return the CRUD template
     */
    private BOTemplate getCRUDBOTemplate(TemplateDefinition templateDef)
    {
        Map<String, TemplateField> templateElements = templateDef.getTemplateElements();

        BOTemplate boTemplate = new BOTemplate();
        boTemplate.setDateValidity(templateDef.isDateValidity());

        Iterator<Map.Entry<String, TemplateField>> itTemplates = templateElements.entrySet().iterator();

        while (itTemplates.hasNext())
        {
            Map.Entry<String, TemplateField> templateElementEntry = itTemplates.next();
            String key = templateElementEntry.getKey();
            TemplateField templateElementWrapper = templateElementEntry.getValue();
            TemplateElement templateElement = templateElementWrapper.getTemplateElement();

            // Each TemplateField is unwrapped, and its TemplateElement is stored under the same
            // key as in the definition's map.
            boTemplate.put(key, templateElement);
        }

        return boTemplate;
    }

    /**
     * Builds a comma separated list of BO_NAME.TABLE_NAME entries, or null when there are none.
     */
    @Override
    public String getGBODefinition(GBOType gboType) throws AppRuntimeException
    {
        StringBuffer gboSb = null;

        if (gboType == null)
        {
            // The message is built only on the null path, so the argument placed in it is always
            // null.
            throw new AppRuntimeException("Invalid GBO type %s", new Object[] { gboType });
        }

        Iterator<GBOType.GBOElement> itGBOElem = gboType.getElements().iterator();
        while (itGBOElem.hasNext())
        {
            GBOType.GBOElement gboElem = itGBOElem.next();

            StringBuffer tmpBuffer = new StringBuffer();
            tmpBuffer.append(gboElem.getBoName());
            tmpBuffer.append(POINT);
            tmpBuffer.append(gboElem.getTableName());

            // The comma goes before every element except the first; for elements (A, T1) and (B,
            // T2) the result is "A.T1,B.T2".
            if (gboSb != null)
            {
                gboSb = gboSb.append(COMMA);
            }
            else
            {
                gboSb = new StringBuffer();
            }

            gboSb = gboSb.append(tmpBuffer);
        }

        // With no elements the buffer is never created, so null is returned instead of an empty
        // string.
        return gboSb == null ? null : gboSb.toString();
    }

    /**
     * Builds a comma separated list of TABLE_NAME.COLUMN_NAME entries for the referenced fields.
     */
    @Override
    public String getRefForeignKeyDefinition(Collection<TemplateField> refs) throws AppRuntimeException
    {
        StringBuilder refString = new StringBuilder();

        Iterator<TemplateField> itRefs = refs.iterator();
        while (itRefs.hasNext())
        {
            TemplateField field = itRefs.next();
            TemplateDefinition templatDef = field.getTemplateDefinition();
            String refTableName = templatDef.getTableName();
            String refColumnName = field.getColumnName();

            StringBuffer tmpBuffer = new StringBuffer();
            tmpBuffer.append(refTableName);
            tmpBuffer.append(POINT);
            tmpBuffer.append(refColumnName);

            // Unlike the GBO list, entries here are separated by ", " with a space, and an empty
            // collection gives "" rather than null.
            if (refString.length() > 0)
            {
                refString.append(COMMA+" ");
            }
            refString.append(tmpBuffer.toString());
        }

        return refString.toString();
    }

}
