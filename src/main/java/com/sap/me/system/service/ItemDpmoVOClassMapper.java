/*
 * Converts between an item DPMO VO and its Data record, where the operation and the DPMO category
 * are stored as BO handle strings and the name <<ALL>> stands for every operation or category.
 * mapDataToVOExtension decodes each handle into either a for-all flag or a concrete reference, and
 * takes the item reference from the ItemVO held in the ServiceContext. mapVOToData builds a fresh
 * Data with OPPORTUNITIES and the two encoded handles.
 */
package com.sap.me.system.service;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.nonconformance.DPMOCategoryBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.zaltero.model.DpmoCategoryNameType;
import com.zaltero.model.DpmoCategoryRef;
import com.zaltero.model.ItemDpmoVO;
import com.zaltero.model.ItemRef;
import com.zaltero.model.ItemVO;
import com.zaltero.model.OperationRef;
import com.zaltero.model.SiteRef;

public class ItemDpmoVOClassMapper extends GenericClassMapper {
    public static final String _classRevision_ = "$Revision$";

    static final String ALL = "<<ALL>>";

    protected Object mapDataToVOExtension(Data data, Object resultVO) throws MappingException {
        ItemDpmoVO ret = (ItemDpmoVO) resultVO;
        this.setOperationRef(data, ret);
        this.setDPMO(data, ret);
        ItemVO item = (ItemVO) ServiceContext.instance().getProperty(ItemVO.class);
        // The item reference is not read from the Data; the ServiceContext must already hold an
        // ItemVO when this runs.
        ret.setItemRef(new ItemRef(item.getItem(), item.getSiteRef(), item.getRevision()));
        return ret;
    }

    private void setOperationRef(Data data, ItemDpmoVO ret) {
        String value = data.getString("OPERATION_BO", null);
        if (value != null) {
            OperationBOHandle h = new OperationBOHandle(value);
            OperationRef ref = new OperationRef();
            ref.setSiteRef(new SiteRef(h.getSite()));
            ref.setOperation(h.getOperation());
            ref.setRevision(h.getRevision());
            // A handle naming <<ALL>> sets only the flag and leaves operationRef unset; any other
            // name sets the flag to false and keeps the decoded reference.
            if (ref.getOperation().equals(ALL)) {
                ret.setForAllOperations(Boolean.TRUE);
            } else {
                ret.setForAllOperations(Boolean.FALSE);
                ret.setOperationRef(ref);
            }
        }
    }

    private void setDPMO(Data data, ItemDpmoVO ret) {
        String value = data.getString("DPMO_CATEGORY_BO", null);
        if (value != null) {
            DPMOCategoryBOHandle h = new DPMOCategoryBOHandle(value);
            // Only names other than <<ALL>> reach the enum conversion below.
            if (h.getDPMOCategory().equals(ALL)) {
                ret.setForAllDpmoCategories(Boolean.TRUE);
            } else {
                DpmoCategoryRef ref = new DpmoCategoryRef();
                ref.setSiteRef(new SiteRef(h.getSite()));
                ref.setDpmoCategory(DpmoCategoryNameType.fromValue(h.getDPMOCategory()));
                ret.setForAllDpmoCategories(Boolean.FALSE);
                ret.setDpmoCategoryRef(ref);
            }
        }

    }

    public Data mapVOToData(Object vo) throws MappingException {
        ItemDpmoVO idpmo = (ItemDpmoVO) vo;
        Data superRet = super.mapVOToData(vo);
        // A new Data is used instead of superRet, so all other properties the generic mapper
        // produced are dropped.
        Data ret = new Data();
        ret.put("OPPORTUNITIES", superRet.get("OPPORTUNITIES"));
        this.convertOperation(idpmo, ret);
        this.convertDPMO(idpmo, ret);
        return ret;
    }

    private void convertOperation(ItemDpmoVO idpmo, Data ret) {
        // The flag takes precedence over any operationRef; for context site S it encodes the
        // handle (S, <<ALL>>, #).
        if (idpmo.getForAllOperations() != null && idpmo.getForAllOperations().booleanValue()) {
            BOHandle h = new OperationBOHandle(ServiceContext.instance().getSite(), ALL, "#");
            ret.put("OPERATION_BO", h.getValue());
        } else if (idpmo.getOperationRef() != null) {
            OperationRef ref = idpmo.getOperationRef();
            BOHandle h = new OperationBOHandle(ref.getSiteRef().getSite(), ref.getOperation(), ref.getRevision());
            ret.put("OPERATION_BO", h.getValue());
        }
    }

    private void convertDPMO(ItemDpmoVO idpmo, Data ret) {
        // Same precedence as for operations: the flag yields the context site with <<ALL>>, a
        // reference yields its own site and the category enum's string value, and neither leaves
        // DPMO_CATEGORY_BO out.
        if (idpmo.getForAllDpmoCategories() != null && idpmo.getForAllDpmoCategories().booleanValue()) {
            BOHandle h = new DPMOCategoryBOHandle(ServiceContext.instance().getSite(), ALL);
            ret.put("DPMO_CATEGORY_BO", h.getValue());
        } else if (idpmo.getDpmoCategoryRef() != null) {
            DpmoCategoryRef ref = idpmo.getDpmoCategoryRef();
            BOHandle h = new DPMOCategoryBOHandle(ref.getSiteRef().getSite(), ref.getDpmoCategory().getValue());
            ret.put("DPMO_CATEGORY_BO", h.getValue());
        }
    }
}
