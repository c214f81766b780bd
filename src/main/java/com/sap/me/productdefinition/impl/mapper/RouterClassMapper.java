/*
 * Converts routers between a RouterConfiguration and the nested Data tree, on top of
 * GenericClassMapper. When writing, mapVOToDataExtension turns step and next-step IDs into
 * RouterStepBO handles and reshapes each step's component under ROUTER_COMP_GBO into a wrapper
 * keyed by step kind. It also pulls next-step script text out into a separate SCRIPT_DATA list.
 * When reading, mapDataToVO rewrites the incoming Data in place to undo these shapes, deriving IDs
 * back from handle components, and only then hands it to the generic mapping. The two helpers
 * renumber or rename step component entries during these passes.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterConfiguration;
import com.sap.me.script.ScriptBOHandle;

import java.math.BigDecimal;
import java.util.Iterator;

public class RouterClassMapper extends GenericClassMapper {
	
    /**
     * This method is overridden as an extension point in order to add some
     * additional BOHandles. These BOHandles refer to objects which are part
     * of the Router_BO, but are not mapped by the default mapping.
     */
    @Override
    protected Data mapVOToDataExtension(Object resultVO, Data data) 
    {
        // The generic mapping runs first and everything below edits its result, while the step
        // entries are read from the data argument and changed in place there.
        Data initialData = super.mapVOToDataExtension(resultVO, data);
        if (resultVO instanceof RouterConfiguration) 
        {
            RouterConfiguration routerDTO = (RouterConfiguration) resultVO;
            // A single router key record, shared by reference as ROUTER_BO in every step wrapper
            // built below.
            Data routerData = new Data();
            routerData.put("SITE", CommonMethods.getSite());
            routerData.put("ROUTER", routerDTO.getRouter());
            routerData.put("REVISION", routerDTO.getRevision());
            routerData.put("ROUTER_TYPE", routerDTO.getRouterType().value());
            // Every step reference below is "RouterStepBO:" followed by this handle's string, a
            // comma and a step ID.
            RouterBOHandle routerHandle = new RouterBOHandle(CommonMethods.getSite(),routerDTO.getRouter(),routerDTO.getRouterType().value(),routerDTO.getRevision());
            //Add handle for entry step
            StringBuffer entryRouterStepRef = new StringBuffer(); 
            entryRouterStepRef.append("RouterStepBO:").append(routerHandle.toString()).append(",").append(routerDTO.getEntryRouterStep());
            // With entry step 10, the entry step handle ends in ",10".
            initialData.put("ENTRY_ROUTER_STEP_BO", new BOHandle(entryRouterStepRef.toString()));
    
            // The scriptRow counter runs across all steps of the router, not per step, so each
            // embedded script gets its own row; two embedded scripts on step 10 and one on step 20
            // land in rows 0, 1 and 2.
            int scriptRow = 0;
            Data scriptSaveData = new Data();
            
            // Loop through and add handles for all router steps            
            Iterator<Data> iterator =  ((Data) data.get("ROUTER_STEP")).iterator();
            while ( iterator.hasNext() ) 
            {
                Data iteratorData = iterator.next();
                Data routerStepData = new Data();
                // This wrapper identifies the step by router, STEP_ID and SEQUENCE, and becomes
                // the value under the step-kind key of the new ROUTER_COMP_GBO.
                routerStepData.put("ROUTER_BO", routerData);
                routerStepData.put("STEP_ID",  iteratorData.getString("STEP_ID", null));
                routerStepData.put("SEQUENCE",  iteratorData.getString("SEQUENCE", null));
                // Renumbers this step's ROUTER_STEP_COMPONENT rows before the rest of the step is
                // reshaped.
                createBomComponentList(iteratorData);
                //router step bohandle
                BOHandle currRouterStepHandle = RouterBOHandle.buildStepHandle(routerHandle, iteratorData.getString("STEP_ID", null));
                Data componentData = new Data();
                Data routerStepCompleteData = new Data();
                routerStepCompleteData.put("ROUTER_STEP_BO", routerStepData);
                
                Data routerContextStepData = new Data();
                // Step kinds are tested in a fixed order and the first key present wins. The
                // chosen kind's data moves up onto the step under the same key, and mapDataToVO
                // performs the inverse move.
                Data context = (Data) iteratorData.get("ROUTER_COMP_GBO");
                if(context.get("ROUTER_OPERATION") !=null)
                {
                    componentData = (Data) context.get("ROUTER_OPERATION");
                    // set current revision
                    String operationRef = componentData.getString("OPERATION_BO", null);
                    if ( operationRef != null  && !operationRef.equals("")) 
                    {
                        // The reference is rebuilt with revision "#", and an empty or missing
                        // reference is left as it is.
                        componentData.put("OPERATION_BO", buildCurrentRevisionRefForOperationRef(operationRef));
                    }
                    routerContextStepData.put("ROUTER_OPERATION", routerStepCompleteData);
                    iteratorData.put("ROUTER_OPERATION", componentData); 
                }
                else if(context.get("ROUTER_HOLD_STEP") !=null)
                {
                    componentData = (Data) context.get("ROUTER_HOLD_STEP");
                    routerContextStepData.put("ROUTER_HOLD_STEP", routerStepCompleteData);
                    iteratorData.put("ROUTER_HOLD_STEP", componentData); 
                }
                else if(context.get("ROUTER_SCRAP_STEP") !=null)
                {
                    componentData = (Data) context.get("ROUTER_SCRAP_STEP");
                    routerContextStepData.put("ROUTER_SCRAP_STEP", routerStepCompleteData);
                    iteratorData.put("ROUTER_SCRAP_STEP", componentData); 
                }
                else if(context.get("ROUTER_RETURN_STEP") !=null)
                {
                    componentData = (Data) context.get("ROUTER_RETURN_STEP");
                    routerContextStepData.put("ROUTER_RETURN_STEP", routerStepCompleteData);
                    iteratorData.put("ROUTER_RETURN_STEP", componentData); 
                }
                else if(context.get("ROUTER_LINK") !=null)
                {
                    componentData = (Data) context.get("ROUTER_LINK");
                    routerContextStepData.put("ROUTER_LINK", routerStepCompleteData);
                    iteratorData.put("ROUTER_LINK", componentData); 
                }
                else if(context.get("ROUTER_STEP_GROUP") !=null)
                {
                    componentData = (Data) context.get("ROUTER_STEP_GROUP");
                    // Each member row of a step group gets ROUTER_STEP_GROUP_BO pointing at the
                    // group step itself and ROUTER_STEP_BO pointing at the member's own STEP_ID.
                    // An absent or empty member list is skipped.
                    Data routerStepsInStepGroupData = (Data)componentData.get("ROUTER_STEP_GROUP_STEP");
                    if (routerStepsInStepGroupData != null && routerStepsInStepGroupData.size() != 0) 
                    {
                        Iterator<Data> iteratorSteps = routerStepsInStepGroupData.iterator();
                        while ( iteratorSteps.hasNext() ) 
                        {
                            Data stepsData = iteratorSteps.next();
                            
                            StringBuffer routerStepRef = new StringBuffer();
                            routerStepRef.append("RouterStepBO:").append(routerHandle.toString()).append(",").append(iteratorData.getString("STEP_ID", null));
                            stepsData.put("ROUTER_STEP_GROUP_BO", new BOHandle(routerStepRef.toString()));
                            
                            routerStepRef = new StringBuffer(); 
                            routerStepRef.append("RouterStepBO:").append(routerHandle.toString()).append(",").append(stepsData.getString("STEP_ID", null));
                            stepsData.put("ROUTER_STEP_BO", new BOHandle(routerStepRef.toString()));
                        }
                    }
                    routerContextStepData.put("ROUTER_STEP_GROUP", routerStepCompleteData);
                    iteratorData.put("ROUTER_STEP_GROUP", componentData);
                }
                else
                {
                    // When no kind key matched, the step is a done step and its component data is
                    // the empty Data created above.
                    iteratorData.put("ROUTER_DONE_STEP", componentData);
                    routerContextStepData.put("ROUTER_DONE_STEP", routerStepCompleteData);
                }
                // Replaces the original component data with the wrapper keyed by step kind.
                iteratorData.put("ROUTER_COMP_GBO", routerContextStepData); 
                Data nextStepData =  (Data) iteratorData.get("ROUTER_NEXT_STEP");
                if (nextStepData != null && nextStepData.size() != 0) 
                {
                    Iterator<Data> iteratorNextStep = nextStepData.iterator();
                    while ( iteratorNextStep.hasNext() ) 
                    {
                        Data nextStep = iteratorNextStep.next();
                        StringBuffer routerStepRef = new StringBuffer();
                        // Each next-step row gets a NEXT_STEP_BO handle built from its
                        // NEXT_STEP_ID within the same router; mapDataToVO reads the ID back out
                        // of this handle.
                        routerStepRef.append("RouterStepBO:").append(routerHandle.toString()).append(",").append(nextStep.getString("NEXT_STEP_ID", null));
                        BOHandle nextStepRef = new BOHandle(routerStepRef.toString());
                        nextStep.put("NEXT_STEP_BO", nextStepRef);
                        
                        // If there is a SCRIPT element (and no SCRIPT_ID) then set SCRIPT to null
                        // and create an embedded script
                        String scriptText = nextStep.getString("SCRIPT", null);
                        // Handle named global scripts
                        String scriptId = nextStep.getString("SCRIPT_ID", null);
                        // A named script ID wins over inline text. The text is discarded, and
                        // SCRIPT_BO refers to the global script with context "ScriptGBO:NONE" and
                        // sequence 1, which mapDataToVO recognizes to restore SCRIPT_ID.
                        if(scriptId != null && scriptId.length() > 0){
                        	nextStep.put("SCRIPT", null);
                            // reference the global script from the next step
                            ScriptBOHandle scriptHandle = new ScriptBOHandle(new BOHandle("ScriptGBO:NONE"), BigDecimal.ONE, scriptId); 
                            nextStep.put("SCRIPT_BO", scriptHandle);
                        }
                        else if (scriptText != null) 
                        {
                            // put the script in the scriptSave data
                            scriptSaveData.put("SCRIPT", scriptText, scriptRow);
                            // The row takes sequence 1 and fixed ID, description and type values,
                            // so embedded scripts differ only by the context handle set below.
                            scriptSaveData.put("SEQUENCE", Integer.valueOf(1), scriptRow);
                            scriptSaveData.put("SCRIPT_ID", "EMBEDDED", scriptRow);
                            scriptSaveData.put("DESCRIPTION", "EMBEDDED", scriptRow);
                            scriptSaveData.put("SCRIPT_TYPE", "E", scriptRow);
                            // The context joins the current step handle and the next-step handle,
                            // the same context the SCRIPT_BO below carries, so the saved script
                            // and the reference match.
                            scriptSaveData.put("SCRIPT_CONTEXT_GBO", new BOHandle("RouterNextStepBO:"+currRouterStepHandle +","+nextStepRef.toString()), scriptRow);
                            
                            scriptRow++;
                            
                            // The inline text is cleared so that it is stored only through
                            // SCRIPT_DATA.
                            nextStep.put("SCRIPT", null);
                            // reference the embedded script from the next step
                            ScriptBOHandle scriptHandle = new ScriptBOHandle(new BOHandle("RouterNextStepBO:"+currRouterStepHandle +","+nextStepRef.toString()), BigDecimal.valueOf(1), "EMBEDDED"); 
                            nextStep.put("SCRIPT_BO", scriptHandle);
                            
                        }
                        
                    }
                }
             } 
            
            // The selection rules are keyed by the router and their place in the list, as the step components are.
            Data selectionRules = (Data) initialData.get("ROUTER_SEL_RULE");
            for (int i = 0; selectionRules != null && i < selectionRules.size(); i++) {
                // KEY_ID is 1-based, so three rules get 1, 2 and 3; a missing list is skipped by
                // the null test in the loop condition.
                selectionRules.put("KEY_ID", BigDecimal.valueOf(i + 1L), i);
            }

            // The embedded scripts from every step go out in one list, which is empty when no next
            // step had inline text.
            initialData.put("SCRIPT_DATA", scriptSaveData);
            
            // Only the exact lowercase "true" gives true, so "TRUE" or "yes" give false, and an
            // absent flag stays absent.
            if (initialData.getString("HAS_BEEN_RELEASED", null) != null) 
            {
                String released =  initialData.getString("HAS_BEEN_RELEASED", null);
                if ("true".equals(released)) {
                    initialData.put("HAS_BEEN_RELEASED", Boolean.valueOf(true));
                }
                else {
                    initialData.put("HAS_BEEN_RELEASED", Boolean.valueOf(false));
                }
            }
        }
        
        // These two values are set for every VO, including one that is not a RouterConfiguration.
        initialData.put("EFFECTIVITY_CONTROL", "R");
        initialData.put("SITE", CommonMethods.getSite());
        
        return initialData;
    }
    
    /**
     * This call will reset the sequence value of each entry
     * It uses the index of the component on the Data object which is used as the BO sequence
     */
    void createBomComponentList(Data iteratorData){
    	if(iteratorData.get("ROUTER_STEP_COMPONENT") != null){
    		Data bomComponentList = (Data) iteratorData.get("ROUTER_STEP_COMPONENT");
    		// With three components, SEQUENCE becomes 0, 1 and 2, replacing any sequence already
    		// there; an absent component list is left alone.
    		for(int i=0; i<bomComponentList.size();i++){
        			bomComponentList.put("SEQUENCE", BigDecimal.valueOf(i), i);
    		}
    		iteratorData.put("ROUTER_STEP_COMPONENT", bomComponentList);
    	}	
    }

    @Override
    public Object mapDataToVO(Data data) {
        // Each step is reshaped in place before the generic mapping at the end, so that mapping
        // sees the VO-side layout. Without ROUTER_STEP, the data goes straight to it.
        if(data.get("ROUTER_STEP") !=null)
        {
            Iterator<Data> iterator =  ((Data) data.get("ROUTER_STEP")).iterator();

            
            while ( iterator.hasNext() ) {
                Data iteratorData = iterator.next();     
                Data componentData = new Data();
                // The first step-kind key found on the step, tested in the same order as when
                // writing, is moved under a new ROUTER_COMP_GBO.
                if(iteratorData.get("ROUTER_OPERATION") !=null)
                {
                    componentData.put("ROUTER_OPERATION", (Data) iteratorData.get("ROUTER_OPERATION"));
                }
                else if(iteratorData.get("ROUTER_HOLD_STEP") !=null)
                {
                    componentData.put("ROUTER_HOLD_STEP", (Data) iteratorData.get("ROUTER_HOLD_STEP"));
                }
                else if(iteratorData.get("ROUTER_SCRAP_STEP") !=null)
                {
                    componentData.put("ROUTER_SCRAP_STEP", (Data) iteratorData.get("ROUTER_SCRAP_STEP"));
                }
                else if(iteratorData.get("ROUTER_RETURN_STEP") !=null)
                {
                    componentData.put("ROUTER_RETURN_STEP", (Data) iteratorData.get("ROUTER_RETURN_STEP"));
                }
                else if(iteratorData.get("ROUTER_LINK") !=null)
                {
                    componentData.put("ROUTER_LINK", (Data) iteratorData.get("ROUTER_LINK"));
                }
                else if(iteratorData.get("ROUTER_STEP_GROUP") !=null)
                {
                    Data routerStepGroupData =  (Data) iteratorData.get("ROUTER_STEP_GROUP");
                    if(routerStepGroupData.get("ROUTER_STEP_GROUP_STEP") !=null)
                    {
                        Data routerStepsInStepGroupData = (Data)routerStepGroupData.get("ROUTER_STEP_GROUP_STEP");
                        if (routerStepsInStepGroupData != null && routerStepsInStepGroupData.size() != 0) 
                        {
                            Iterator<Data> iteratorSteps = routerStepsInStepGroupData.iterator();
                            while ( iteratorSteps.hasNext() ) 
                            {
                                Data stepsData = iteratorSteps.next();
                                // Group members get STEP_ID back from component 6 of their
                                // ROUTER_STEP_BO handle; members without that handle keep whatever
                                // STEP_ID they already have.
                                BOHandle routerStepRef = stepsData.getHandle("ROUTER_STEP_BO");
                                if(routerStepRef != null)
                                {
                                    stepsData.put("STEP_ID",  routerStepRef.getComponent(6));
                                }
                            }
                        }
                    }
                    componentData.put("ROUTER_STEP_GROUP", (Data) iteratorData.get("ROUTER_STEP_GROUP"));
                }
                else
                {
                    // When no kind is present, the step is a done step, marked with TRUE rather
                    // than with component data.
                    componentData.put("ROUTER_DONE_STEP", Boolean.TRUE);
                }
                
                // This must run before ROUTER_COMP_GBO is stored so that the step component
                // travels inside componentData.
                createRouterStepComponent(iteratorData,componentData);
                iteratorData.put("ROUTER_COMP_GBO", componentData);
                Data nextStepData =  (Data) iteratorData.get("ROUTER_NEXT_STEP");
                if (nextStepData != null && nextStepData.size() != 0) 
                {
                    Iterator<Data> iteratorNextStep = nextStepData.iterator();
                    while ( iteratorNextStep.hasNext() ) 
                    {
                        Data nextStep = iteratorNextStep.next();
                        String nextStepRef =   nextStep.getString("NEXT_STEP_BO", "");
                        BOHandle handle = new BOHandle(nextStepRef);
                        // NEXT_STEP_ID is taken from component 6 of the NEXT_STEP_BO handle.
                        nextStep.put("NEXT_STEP_ID", handle.getComponent(6));
                        
                        // Since JSON-to-data creates HandleStrings even where there are non-global BOs
                        // then we need to check for non-global scripts and reset the values 
                        String scriptRef = nextStep.getString("SCRIPT_BO", null);
                        if(scriptRef != null){
                            ScriptBOHandle scriptHandle = new ScriptBOHandle(scriptRef);
                            // Only global scripts, whose context is "ScriptGBO:NONE", get
                            // SCRIPT_ID restored; embedded scripts keep no ID.
                            if("ScriptGBO:NONE".equals(scriptHandle.getScriptContext())) // NOSONAR - equals with a constant literal as parameter
                            {
                                nextStep.put("SCRIPT_ID", scriptHandle.getScriptID());
                            }
                        }
                    }
                }
            } 
        }
        Object dtoObject = super.mapDataToVO(data);
        return dtoObject;
    }
       
    void createRouterStepComponent(Data iteratorData, Data componentData)
    {
        if(iteratorData.get("ROUTER_STEP_COMPONENT") !=null)
        {
            Data routerStepComponentData =  (Data) iteratorData.get("ROUTER_STEP_COMPONENT");
            // Copies the QTY value to the QUANTITY key and leaves QTY in place, before the
            // component is attached to componentData.
            routerStepComponentData.put("QUANTITY", routerStepComponentData.getBigDecimal("QTY"));
            componentData.put("ROUTER_STEP_COMPONENT", routerStepComponentData);
        }
    }
    
    private String buildCurrentRevisionRefForOperationRef(String operationRef) {
        // Keeps the site and operation of the given reference and replaces its revision with "#".
        OperationBOHandle handle = OperationBOHandle.convert(new BOHandle(operationRef));
        return new OperationBOHandle(handle.getSite(), handle.getOperation(), "#").toString();
    }
}
