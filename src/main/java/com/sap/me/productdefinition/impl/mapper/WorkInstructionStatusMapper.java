/*
 * Maps the status property between a work instruction domain object and its basic configuration,
 * one property at a time. A string reference is copied as is. A status enum is turned into a
 * handle string for the current site. A reference going to the configuration also fills in the
 * matching enum. The property descriptor and flags are never read.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.ProductDefinitionStatus;
import com.sap.me.productdefinition.WorkInstructionBasicConfiguration;
import com.sap.me.productdefinition.domain.WorkInstructionDO;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

public class WorkInstructionStatusMapper extends SimpleBeanPropertyMapper {

    @Override
    public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
                    BeanMapperFlag ... beanMapperFlags)
            throws BeanMappingException {

        if (dstBean instanceof WorkInstructionDO && srcValue instanceof String) {

            WorkInstructionDO workInstruction = (WorkInstructionDO)dstBean;
            workInstruction.setStatusRef(String.valueOf(srcValue));

        } else if (dstBean instanceof WorkInstructionDO && srcValue instanceof ProductDefinitionStatus) {

            WorkInstructionDO workInstruction = (WorkInstructionDO)dstBean;
            ProductDefinitionStatus status = (ProductDefinitionStatus)srcValue;
            // The reference is built from the site that CommonMethods.getSite returns together
            // with the enum's value. It is then stored in its string form.
            workInstruction.setStatusRef(new StatusBOHandle(CommonMethods.getSite(), status.value()).toString());

        } else if (dstBean instanceof WorkInstructionBasicConfiguration && srcValue instanceof String) {

            WorkInstructionBasicConfiguration workInstruction = (WorkInstructionBasicConfiguration)dstBean;
            String statusRef = String.valueOf(srcValue);
            workInstruction.setStatusRef(statusRef);
            // Both the reference and the enum are set. The enum comes from parsing the reference
            // back through StatusBOHandle and passing the extracted status to fromValue.
            workInstruction.setStatus(ProductDefinitionStatus.fromValue(getStatus(statusRef)));

        } else if (srcValue != null) {
            throw new BeanMappingException("Invalid mapping source field. It should be " +
                    "instance of String or ContextGbo!");
        }
    }

    /**
     * The status part is recovered by parsing the reference string back into a StatusBOHandle.
     */
    private String getStatus(String statusRef) {
        StatusBOHandle statusHandle = new StatusBOHandle(statusRef);
        return statusHandle.getStatus();
    }
}
