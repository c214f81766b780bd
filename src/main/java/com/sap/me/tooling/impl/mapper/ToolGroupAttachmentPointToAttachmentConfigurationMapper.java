/*
 * Converts between a tool group attachment point, which holds one optional reference per kind of
 * target, and an AttachmentFullConfiguration, which holds a list of Attached entries. map picks
 * the direction from the runtime types of both arguments. Toward the configuration, each non-null
 * reference becomes its own Attached entry of type TOOLING. Toward the attachment point, the
 * entries are walked and each non-null context reference is copied onto the matching field.
 * createAttachedDto supplies the default entry that both the item branch and the other branches
 * fill.
 */
package com.sap.me.tooling.impl.mapper;

import com.sap.me.common.RevisionEnum;
import com.sap.me.productdefinition.Attached;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.AttachmentFullConfiguration;
import com.sap.me.productdefinition.AttachmentType;
import com.sap.me.tooling.ToolGroupAttachmentPoint;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;

import java.math.BigDecimal;
import java.util.ArrayList;

//Mapper intended to map the ToolGroupAttachmentPoint and AttachmentFullConfiguration

public class ToolGroupAttachmentPointToAttachmentConfigurationMapper<A, B>
        implements BeanMapperInterface<A, B>
{
    public static final String _classRevision_ = "$Revision$";

    /**
     * Stored and returned only; the direction in map depends on the runtime types, not on these
     * fields.
     */
    private Class classA; // ToolGroupAttachmentPoint
    private Class classB; // AttachmentFullConfiguration

    public void map(A objectA, B objectB, BeanMapperFlag... beanMapperFlags)
        throws BeanMappingException
    {
        // A null argument fails instanceof, so it ends in the unsupported-types exception like any
        // other mismatched pair.
        if (objectA instanceof ToolGroupAttachmentPoint && objectB instanceof AttachmentFullConfiguration)
        {
            mapAToB((ToolGroupAttachmentPoint)objectA, (AttachmentFullConfiguration)objectB);
        }
        else if (objectA instanceof AttachmentFullConfiguration && objectB instanceof ToolGroupAttachmentPoint)
        {
            mapBToA((AttachmentFullConfiguration)objectA, (ToolGroupAttachmentPoint)objectB);
        }
        else
        {
            throw new BeanMappingException("The types are not supported by this mapper.");
        }
    }

    private void mapAToB(ToolGroupAttachmentPoint toolGroupAttachmentDto,
                         AttachmentFullConfiguration attachmentDto)
    {
        // Key id zero and attached-to-current-revision false are fixed here and do not depend on
        // the attachment point. The attachment reference is not set in this direction.
        attachmentDto.setKeyId(BigDecimal.ZERO);
        attachmentDto.setAttachedToCurrentRevision(false);
        attachmentDto.setSequence(toolGroupAttachmentDto.getSequence());
        attachmentDto.setQuantityRequired(toolGroupAttachmentDto.getQuantityRequired());
        // reset attached list
        attachmentDto.setAttachedList(new ArrayList<Attached>());
        // define attached
        if (toolGroupAttachmentDto.getItemRef() != null)
        {
            // Each reference gets a separate entry with only that one context field set. For
            // example, a point with an item and an operation yields two entries, the item entry
            // first. The list was replaced just above, so mapping onto a reused target does not
            // keep older entries.
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setItemRef(toolGroupAttachmentDto.getItemRef());
            attachmentDto.getAttachedList().add(attached);            
        }

        if (toolGroupAttachmentDto.getShopOrderRef() != null)
        {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setShopOrderRef(toolGroupAttachmentDto.getShopOrderRef());
            attachmentDto.getAttachedList().add(attached);
        }
        if (toolGroupAttachmentDto.getRouterRef() != null)
        {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setRouterRef(toolGroupAttachmentDto.getRouterRef());
            attachmentDto.getAttachedList().add(attached);
        }
        if (toolGroupAttachmentDto.getRouterStepRef() != null)
        {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setRouterStepRef(toolGroupAttachmentDto.getRouterStepRef());
            attachmentDto.getAttachedList().add(attached);
        }
        if (toolGroupAttachmentDto.getOperationRef() != null)
        {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setOperationRef(toolGroupAttachmentDto.getOperationRef());
            // Only operation entries are pinned to the current revision; the other kinds leave the
            // revision unset.
            attached.getAttachedToContext().setRevisionEnum(RevisionEnum.CURRENT);
            attachmentDto.getAttachedList().add(attached);
        }
        if (toolGroupAttachmentDto.getResourceTypeRef() != null)
        {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setResourceTypeRef(toolGroupAttachmentDto.getResourceTypeRef());
            attachmentDto.getAttachedList().add(attached);
        }
        if (toolGroupAttachmentDto.getResourceRef() != null)
        {
            Attached attached = createAttachedDto();
            attached.getAttachedToContext().setResourceRef(toolGroupAttachmentDto.getResourceRef());
            attachmentDto.getAttachedList().add(attached);
        }
    }

    private void mapBToA(AttachmentFullConfiguration attachmentDto,
                         ToolGroupAttachmentPoint toolGroupAttachmentDto)
    {
        // The attachment reference is copied only in this direction, because mapAToB never writes
        // it.
        toolGroupAttachmentDto.setAttachmentRef(attachmentDto.getAttachmentRef());
        toolGroupAttachmentDto.setSequence(attachmentDto.getSequence());
        toolGroupAttachmentDto.setQuantityRequired(attachmentDto.getQuantityRequired());
        // walk the attached list
        for ( Attached attached : attachmentDto.getAttachedList() )
        {
            // The checks are independent, so one entry may fill several fields. If two entries
            // carry the same kind, the later one in the list wins. A kind absent from every entry
            // leaves the target's existing value untouched.
            if ( attached.getAttachedToContext().getItemRef() != null )
            {
                toolGroupAttachmentDto.setItemRef(attached.getAttachedToContext().getItemRef());
            }
            if ( attached.getAttachedToContext().getShopOrderRef() != null )
            {
                toolGroupAttachmentDto.setShopOrderRef(attached.getAttachedToContext().getShopOrderRef());
            }
            if ( attached.getAttachedToContext().getRouterRef() != null )
            {
                toolGroupAttachmentDto.setRouterRef(attached.getAttachedToContext().getRouterRef());
            }
            if ( attached.getAttachedToContext().getRouterStepRef() != null )
            {
                toolGroupAttachmentDto.setRouterStepRef(attached.getAttachedToContext().getRouterStepRef());
            }
            if ( attached.getAttachedToContext().getOperationRef() != null )
            {
                toolGroupAttachmentDto.setOperationRef(attached.getAttachedToContext().getOperationRef());
            }
            if ( attached.getAttachedToContext().getResourceTypeRef() != null )
            {
                toolGroupAttachmentDto.setResourceTypeRef(attached.getAttachedToContext().getResourceTypeRef());
            }
            if ( attached.getAttachedToContext().getResourceRef() != null )
            {
                toolGroupAttachmentDto.setResourceRef(attached.getAttachedToContext().getResourceRef());
            }
        }
    }

    /**
     * Builds the default entry: key, count total and attachment set are zero, the type is TOOLING,
     * and the context is a new empty one that the caller then fills with exactly one reference.
     */
    private Attached createAttachedDto()
    {
        Attached attached = new Attached();
        attached.setKeyId(BigDecimal.ZERO);
        attached.setCountTotal(BigDecimal.ZERO);
        attached.setAttachmentSet(BigDecimal.ZERO);
        attached.setAttachmentType(AttachmentType.TOOLING);
        attached.setAttachedToContext(new AttachedToContext());
        return attached;
    }

    public Class getClassA()
    {
        return classA;
    }

    public void setClassA(Class classA)
    {
        this.classA = classA;
    }

    public Class getClassB()
    {
        return classB;
    }

    public void setClassB(Class classB)
    {
        this.classB = classB;
    }

}
