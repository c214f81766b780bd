/*
 * Converts between a work instruction attachment point and an attachment configuration. The
 * attachment point holds one optional reference for each kind of context: item, shop order,
 * router, operation and so on. The configuration holds a list of Attached entries, and each entry
 * carries its own context. map picks the direction from the runtime types of its two arguments.
 * mapAToB expands each non-null reference into a separate entry built by createAttachedDto.
 * mapBToA folds every entry's references back onto the single attachment point. Any other pair of
 * types is rejected with a BeanMappingException.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.common.RevisionEnum;
import com.sap.me.productdefinition.Attached;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.AttachmentFullConfiguration;
import com.sap.me.productdefinition.AttachmentType;
import com.sap.me.productdefinition.WorkInstructionAttachmentPoint;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The same instance handles both directions, so A and B may each be either type. The generic
 * parameters constrain nothing, because map checks the real types with instanceof.
 */
public class WorkInstructionAttachmentPointToAttachmentConfigurationMapper<A, B> implements BeanMapperInterface<A, B> {
    /**
     * classA and classB are only stored and returned by their accessors. map never reads them.
     */
    private Class classA;
    private Class classB;

    /**
     * The flags are accepted but never consulted. The argument order alone decides which object is
     * the source and which is filled.
     */
    public void map(A objectA, B objectB, BeanMapperFlag ... beanMapperFlags) throws BeanMappingException {

        if((objectA instanceof WorkInstructionAttachmentPoint) &&
           (objectB instanceof AttachmentFullConfiguration)) {
            mapAToB((WorkInstructionAttachmentPoint) objectA, (AttachmentFullConfiguration) objectB);
        } else if ((objectA instanceof AttachmentFullConfiguration) &&
           (objectB instanceof WorkInstructionAttachmentPoint) ){
            mapBToA((AttachmentFullConfiguration) objectA, (WorkInstructionAttachmentPoint) objectB);
        } else {
            // A null argument also lands here, because instanceof is false for null.
            throw new BeanMappingException("The types are not supported by this mapper.");
        }
    }

    private void mapAToB(WorkInstructionAttachmentPoint wiAttachmentDto, AttachmentFullConfiguration attachmentDto) {
        // The configuration's key id is set to zero rather than taken from the attachment point.
        attachmentDto.setKeyId(BigDecimal.ZERO);
        // A null Boolean is treated as false, which avoids the NullPointerException that unboxing
        // null would throw.
        attachmentDto.setAttachedToCurrentRevision(wiAttachmentDto.getAttachedToCurrentRevision() == null ? false : wiAttachmentDto.getAttachedToCurrentRevision().booleanValue());
        attachmentDto.setSequence(wiAttachmentDto.getSequence());

        // Any entries already on the target are replaced by a fresh list. The result therefore
        // reflects only the references set on the source now. For example, an attachment point
        // with just an item ref and a router ref yields two entries, the item first and then the
        // router, and each has only its own ref set.
        attachmentDto.setAttachedList(new ArrayList<Attached>());
        // Item
        if(wiAttachmentDto.getItemRef() != null) {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setItemRef(wiAttachmentDto.getItemRef());
            attachmentDto.getAttachedList().add(attached);
        }                 
        // SHOP ORDER
        if(wiAttachmentDto.getShopOrderRef() != null) {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setShopOrderRef(wiAttachmentDto.getShopOrderRef());
            attachmentDto.getAttachedList().add(attached);
        }
        // ROUTER
        if(wiAttachmentDto.getRouterRef() != null) {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setRouterRef(wiAttachmentDto.getRouterRef());
            attachmentDto.getAttachedList().add(attached);
        }
        // ROUTER STEP
        if(wiAttachmentDto.getRouterStepRef() != null) {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setRouterStepRef(wiAttachmentDto.getRouterStepRef());
            attachmentDto.getAttachedList().add(attached);
        }
        // ROUTER SUBSTEP
        if(wiAttachmentDto.getRouterSubstepRef() != null) {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setRouterSubstepRef(wiAttachmentDto.getRouterSubstepRef());
            attachmentDto.getAttachedList().add(attached);
        }
        // OPERATION
        if(wiAttachmentDto.getOperationRef() != null) {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setOperationRef(wiAttachmentDto.getOperationRef());
            // Only operation entries are marked with RevisionEnum.CURRENT. Every other kind of
            // context leaves the revision as a new AttachedToContext has it.
            attached.getAttachedToContext().setRevisionEnum(RevisionEnum.CURRENT);
            attachmentDto.getAttachedList().add(attached);
        }
        // RESOURCE TYPE
        if (wiAttachmentDto.getResourceTypeRef() != null) {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setResourceTypeRef(wiAttachmentDto.getResourceTypeRef());
            attachmentDto.getAttachedList().add(attached);
        }
        // RESOURCE
        if(wiAttachmentDto.getResourceRef() != null) {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setResourceRef(wiAttachmentDto.getResourceRef());
            attachmentDto.getAttachedList().add(attached);
        }
        // WORK CENTER
        if(wiAttachmentDto.getWorkCenterRef() != null) {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setWorkCenterRef(wiAttachmentDto.getWorkCenterRef());
            attachmentDto.getAttachedList().add(attached);
        }
        // CUSTOMER ORDER
        if(wiAttachmentDto.getCustomerOrderRef() != null) {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setCustomerOrderRef(wiAttachmentDto.getCustomerOrderRef());
            attachmentDto.getAttachedList().add(attached);
        }
        // SFC
        if(wiAttachmentDto.getSfcRef() != null) {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setSfcRef(wiAttachmentDto.getSfcRef());
            attachmentDto.getAttachedList().add(attached);
        }
        // ITEM GROUP
        if(wiAttachmentDto.getItemGroupRef() != null) {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setItemGroupRef(wiAttachmentDto.getItemGroupRef());
            attachmentDto.getAttachedList().add(attached);
        }
        // BOM COMPONENT
        if(wiAttachmentDto.getBomComponentRef() != null) {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setBomComponentRef(wiAttachmentDto.getBomComponentRef());
            attachmentDto.getAttachedList().add(attached);
        }
    }

    /**
     * attachmentRef and sequence are copied, but the current-revision flag and any revision enum
     * are not read. Fields whose kind of context appears in no entry keep whatever value the
     * target already had, since nothing clears them.
     */
    private void mapBToA(AttachmentFullConfiguration attachmentDto, WorkInstructionAttachmentPoint wiAttachmentDto) {
        wiAttachmentDto.setAttachmentRef(attachmentDto.getAttachmentRef());
        wiAttachmentDto.setSequence(attachmentDto.getSequence());
        // The list is iterated without a null check. Each entry may carry several references, and
        // every non-null one is copied. If two entries carry the same kind, the later entry wins.
        for(Attached attached : attachmentDto.getAttachedList()) {
            if(attached.getAttachedToContext().getItemRef() != null) {
                wiAttachmentDto.setItemRef(attached.getAttachedToContext().getItemRef());
            }
            if(attached.getAttachedToContext().getShopOrderRef() != null) {
                wiAttachmentDto.setShopOrderRef(attached.getAttachedToContext().getShopOrderRef());
            }
            if(attached.getAttachedToContext().getRouterRef() != null) {
                wiAttachmentDto.setRouterRef(attached.getAttachedToContext().getRouterRef());
            }
            if(attached.getAttachedToContext().getRouterStepRef() != null) {
                wiAttachmentDto.setRouterStepRef(attached.getAttachedToContext().getRouterStepRef());
            }
            if(attached.getAttachedToContext().getRouterSubstepRef() != null) {
                wiAttachmentDto.setRouterSubstepRef(attached.getAttachedToContext().getRouterSubstepRef());
            }
            if(attached.getAttachedToContext().getOperationRef() != null) {
                wiAttachmentDto.setOperationRef(attached.getAttachedToContext().getOperationRef());
            }
            if(attached.getAttachedToContext().getResourceTypeRef() != null) {
                wiAttachmentDto.setResourceTypeRef(attached.getAttachedToContext().getResourceTypeRef());
            }
            if(attached.getAttachedToContext().getResourceRef() != null) {
                wiAttachmentDto.setResourceRef(attached.getAttachedToContext().getResourceRef());
            }
            if(attached.getAttachedToContext().getCustomerOrderRef() != null) {
                wiAttachmentDto.setCustomerOrderRef(attached.getAttachedToContext().getCustomerOrderRef());
            }
            if(attached.getAttachedToContext().getWorkCenterRef() != null) {
                wiAttachmentDto.setWorkCenterRef(attached.getAttachedToContext().getWorkCenterRef());
            }
            if(attached.getAttachedToContext().getItemGroupRef() != null) {
                wiAttachmentDto.setItemGroupRef(attached.getAttachedToContext().getItemGroupRef());
            }
            if(attached.getAttachedToContext().getSfcRef() != null) {
                wiAttachmentDto.setSfcRef(attached.getAttachedToContext().getSfcRef());
            }
            if(attached.getAttachedToContext().getBomComponentRef() != null) {
                wiAttachmentDto.setBomComponentRef(attached.getAttachedToContext().getBomComponentRef());
            }
        }
    }

    /**
     * Builds a blank entry with zero key, count and attachment set, typed as a work instruction
     * attachment. The AttachedToContext is created here so that callers can set one reference
     * through getAttachedToContext without a null check.
     */
    private Attached createAttachedDto() {
        Attached attached = new Attached();
        attached.setKeyId(BigDecimal.ZERO);
        attached.setCountTotal(BigDecimal.ZERO);
        attached.setAttachmentSet(BigDecimal.ZERO);
        attached.setAttachmentType(AttachmentType.WORKINSTRUCTION);
        attached.setAttachedToContext(new AttachedToContext());
        return attached;
    }

    public Class getClassA() {
        return classA;
    }

    public void setClassA(Class classA) {
        this.classA = classA;
    }

    public Class getClassB() {
        return classB;
    }

    public void setClassB(Class classB) {
        this.classB = classB;
    }
}
