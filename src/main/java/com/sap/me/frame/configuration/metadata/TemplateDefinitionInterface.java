package com.sap.me.frame.configuration.metadata;

import com.zaltero.frame.utils.AppRuntimeException;

import java.util.Collection;
import java.util.Map;

/**
 * This interface allows creation of different kind of definition 
 * from the TemplateDefinition object.
 */
public interface TemplateDefinitionInterface<T1, T2, T3> {

    /**
     * T1 is built from a definition together with the map of all definitions, T2 from a GBO type,
     * and T3 from reference foreign-key fields.
     */
    T1 getDefinition(TemplateDefinition firstChildDef, Map<String, TemplateDefinition> templateDefinitionsMap) throws AppRuntimeException;

    T2 getGBODefinition(GBOType gboType) throws AppRuntimeException;
    
    T3 getRefForeignKeyDefinition(Collection<TemplateField> refFieldsForeignKey) throws AppRuntimeException;

}
