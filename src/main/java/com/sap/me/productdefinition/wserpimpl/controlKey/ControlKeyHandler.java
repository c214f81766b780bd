/*
 * Makes sure each control key sent from ERP exists in ERP_CONTROL_KEY with the right confirmation
 * setting. createOrUpdate walks the incoming list, looks each key up through
 * getControlKeyReference, and then either updates the stored confirmation or creates a new record.
 * createNotExistControlKey creates a single key, taken from a reference string, only when the
 * lookup finds nothing. Both services must be injected through the setters before any of these
 * methods runs.
 */
package com.sap.me.productdefinition.wserpimpl.controlKey;

import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.ObjectResolverServiceInterface;
import com.sap.me.common.ResolveKeyMapFailureException;
import com.sap.me.common.ResolveObjectReferenceByKeysRequest;
import com.sap.me.common.RevisionEnum;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.integration.erp.Confirmation;
import com.sap.me.integration.erp.ErpControlKeyConfiguration;
import com.sap.me.integration.erp.ErpControlKeyConfigurationServiceInterface;
import com.sap.me.integration.erp.ErpControlKeyFullConfiguration;
import com.sap.me.integration.erp.ErpControlKeyReference;
import com.sap.xi.meint.ControlKeyIn;
import com.sap.xi.meint.ErpControlKeyListIn;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Control key handler for maintaining the object ERP_CONTROL_KEY
 */
public class ControlKeyHandler {

    /**
     * Reads, updates and creates the control key records for createOrUpdate and
     * createNotExistControlKey.
     */
    private ErpControlKeyConfigurationServiceInterface erpControlKeyService;
    /**
     * Used only by getControlKeyReference to turn a key string into an object reference.
     */
    private ObjectResolverServiceInterface objectResolverService;
    
    public void setErpControlKeyService(
            ErpControlKeyConfigurationServiceInterface erpControlKeyService) {
        this.erpControlKeyService = erpControlKeyService;
    }
    
    public void setObjectResolverService(
            ObjectResolverServiceInterface objectResolverService) {
        this.objectResolverService = objectResolverService;
    }    
    
    /**
     * Processes entries in list order. A null or empty list does nothing, and an exception from a
     * service call stops the loop with earlier keys already written.
     */
    public void createOrUpdate(ErpControlKeyListIn erpControlKeyListIn)
            throws BusinessException {

        // The map lives for one call only, so a key repeated in the same list is handled once. If
        // two entries carry key K, the first entry's confirmation is applied and the second entry
        // is skipped.
        ConcurrentHashMap<String, Boolean> controlKeyProcessedCache = new ConcurrentHashMap<String, Boolean>();
        List<ControlKeyIn> controlKeysList = erpControlKeyListIn.getControlKeyIn();

        if (controlKeysList != null && !controlKeysList.isEmpty()) {

            for (ControlKeyIn controlKeyIn : controlKeysList) {

                // Entries without a key value are skipped instead of failing the whole list.
                if ((controlKeyIn == null || controlKeyIn.getControlKey() == null)
                        || (controlKeyIn.getControlKey().getValue() == null)) {
                    continue;
                }

                String controlKey = controlKeyIn.getControlKey().getValue();

                if (controlKeyProcessedCache.get(controlKey) != null) {
                    continue;
                }

                // The confirmation is kept as its string value so it can be compared with the
                // stored one ignoring case, then turned back into an enum with fromValue.
                String confrmation = null;
                if (controlKeyIn.getConfirmation() == null) {
                    confrmation = Confirmation.POSSIBLE.value(); // default value if incoming confirmation is null
                } else {
                    confrmation = controlKeyIn.getConfirmation().value();
                }
                

                // The lookup result chooses between update and create. A resolver failure comes
                // back as null, so that key goes down the create path.
                ObjectReference controlKeyRef = getControlKeyReference(controlKey);
                
                if (controlKeyRef != null) { 
                    ErpControlKeyFullConfiguration readErpControlKey = erpControlKeyService
                            .readErpControlKey(controlKeyRef);
                    
                    //modify the ErpControlKey's confirmation only if its value changed
                    if(readErpControlKey.getConfirmation() != null){

                        String confirmationOld = readErpControlKey.getConfirmation().value();
                        // Matching values, in any letter case, cause no update call.
                        if (!confirmationOld.equalsIgnoreCase(confrmation)) {
                            readErpControlKey.setConfirmation(Confirmation.fromValue(confrmation));
                            erpControlKeyService.updateErpControlKey(readErpControlKey);
                        }

                    } else {
                        // A record with no stored confirmation always counts as changed, so the
                        // incoming or default value is written.
                        readErpControlKey.setConfirmation(Confirmation.fromValue(confrmation));
                        erpControlKeyService.updateErpControlKey(readErpControlKey);
                    }

                    // The key is marked done whether or not an update was actually sent.
                    controlKeyProcessedCache.put(controlKey, Boolean.TRUE);
                } else {
                    // A new record takes the key itself as its description.
                    ErpControlKeyConfiguration controlKeyObject = new ErpControlKeyConfiguration();
                    controlKeyObject.setControlKey(controlKey);
                    controlKeyObject.setDescription(controlKey); 
                    controlKeyObject.setConfirmation(Confirmation.fromValue(confrmation)); 

                    erpControlKeyService.createErpControlKey(controlKeyObject);

                    controlKeyProcessedCache.put(controlKey, Boolean.TRUE);
                }
            }
        }
    }

    /**
     * Parses the reference string with ErpControlKeyReference. If no key comes out, or the key
     * already resolves, nothing happens, and an existing key's confirmation is left untouched.
     */
    public void createNotExistControlKey(String controlKeyRef) throws BusinessException {

        ErpControlKeyReference reference = new ErpControlKeyReference(controlKeyRef);
        String controlKey = reference.getControlKey();
        
        if (controlKey != null && getControlKeyReference(controlKey) == null) {
            
            ErpControlKeyConfiguration controlKeyObject = new ErpControlKeyConfiguration();
            controlKeyObject.setControlKey(controlKey);
            controlKeyObject.setDescription(controlKey); 
            // Uses the same default that createOrUpdate applies when a confirmation is missing.
            controlKeyObject.setConfirmation(Confirmation.POSSIBLE); 

            erpControlKeyService.createErpControlKey(controlKeyObject);

        }

    }

    /**
     * Method to fetch the control key ref; returns null if none is found.
     */
    public ObjectReference getControlKeyReference(String controlKey) throws ResolveKeyMapFailureException, BusinessException {
        
        try {
            
            ResolveObjectReferenceByKeysRequest keysRequest = new ResolveObjectReferenceByKeysRequest();
            // The lookup uses the ERP_CONTROL_KEY table, any revision and the single key field
            // controlKey.
            keysRequest.setTableEnum("ERP_CONTROL_KEY");
            keysRequest.setRevisionEnum(RevisionEnum.ANY);

            List<AttributeValue> keyFieldList = new ArrayList<AttributeValue>(
                    2);
            AttributeValue attributeValue;

            attributeValue = new AttributeValue();
            attributeValue.setAttribute("controlKey");
            attributeValue.setValue(controlKey);
            keyFieldList.add(attributeValue);

            keysRequest.setKeyFieldList(keyFieldList);

            // Only the first resolved reference is returned and any further matches are ignored.
            // An empty result falls through to null.
            Collection<ObjectReference> resolvedControlKeyRef = objectResolverService.resolveObjectReferenceByKeys(keysRequest);
            Iterator<ObjectReference> objectReferenceIterator = resolvedControlKeyRef.iterator();
             if(objectReferenceIterator.hasNext()){
               return objectReferenceIterator.next();
            }

        } catch (ResolveKeyMapFailureException e) {
        	// A resolve failure is reported as not found, so callers treat the key as absent and
        	// create it.
        	return null;
        }

        return null;
    }
}
