/*
 * Converts sample plan attachment points between the com.sap.xi.me SamplePlanAttachmentPointList
 * wrapper and a plain List of com.sap.me.sampling points. The direction follows the source type.
 * Each point is copied into a new destination bean by BeanMappingUtils.map. The collected result
 * is passed to the destination property's setter. A null source leaves the destination unchanged;
 * any other type raises BeanMappingException.
 */
package com.sap.me.mapping;

import com.sap.xi.me.SamplePlanAttachmentPoint;
import com.sap.xi.me.SamplePlanAttachmentPointList;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class SamplePlanAttachmentPointListMapper
        implements BeanPropertyMapperInterface {

    public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
                    BeanMapperFlag... flags) throws BeanMappingException {

        if (srcValue == null) {

            return;
        }

        try {

            if (srcValue instanceof SamplePlanAttachmentPointList) {
                SamplePlanAttachmentPointList list =
                    (SamplePlanAttachmentPointList) srcValue;
                List<SamplePlanAttachmentPoint> srcList =
                    list.getSamplePlanAttachmentPoint();
                // One new point is made per source point, in source order, so an empty wrapper
                // sets an empty list rather than null.
                List<com.sap.me.sampling.SamplePlanAttachmentPoint> dstList =
                    new ArrayList<>();
                for (SamplePlanAttachmentPoint srcPoint : srcList) {
                    com.sap.me.sampling.SamplePlanAttachmentPoint dstPoint =
                        new com.sap.me.sampling.SamplePlanAttachmentPoint();
                    BeanMappingUtils.map(srcPoint, dstPoint);
                    dstList.add(dstPoint);
                }
                dstpd.getWriteMethod().invoke(dstBean, dstList);
            } else if (srcValue instanceof List) {
                List<com.sap.me.sampling.SamplePlanAttachmentPoint> srcList =
                    (List<com.sap.me.sampling.SamplePlanAttachmentPoint>) srcValue;
                SamplePlanAttachmentPointList dstList =
                    new SamplePlanAttachmentPointList();
                // The wrapper is filled by adding to the list its getter returns, with no setter
                // called.
                List<SamplePlanAttachmentPoint> l2 =
                    dstList.getSamplePlanAttachmentPoint();
                for (com.sap.me.sampling.SamplePlanAttachmentPoint srcPoint : srcList) {
                    SamplePlanAttachmentPoint dstPoint =
                        new SamplePlanAttachmentPoint();
                    BeanMappingUtils.map(srcPoint, dstPoint);
                    l2.add(dstPoint);
                }
                // The whole wrapper, not the inner list, is handed to the setter.
                dstpd.getWriteMethod().invoke(dstBean, dstList);

            } else {

                throw new BeanMappingException("Invalid srcValue. Passed value should be instance of SamplePlanAttachmentPointList or List<SamplePlanAttachmentPoint>.");
            }

        } catch (IllegalArgumentException e) {

            throw new BeanMappingException(e);
        } catch (IllegalAccessException e) {
            throw new BeanMappingException(e);
        } catch (InvocationTargetException e) {
            throw new BeanMappingException(e);
        }

    }

}
