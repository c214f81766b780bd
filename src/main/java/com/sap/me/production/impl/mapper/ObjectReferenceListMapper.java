package com.sap.me.production.impl.mapper;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MappingException;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Maps lists of values from breakouts to singular values and vice versa. This is useful when a list
 * of one type must be used to create a list of another type. This mapper will unwrap the values
 * in that list and add them to a another data breakout. The purpose of this mapper is to copy the {@code REF}
 * value from the first data breakout and map it to another based on a value in the second data breakout.
 * @see AddCommonValuesGenericMapper
 */
public class ObjectReferenceListMapper extends AddCommonValuesGenericMapper {

    public static final String _classRevision_ = "$Revision$";

    /**
     * Both maps default to empty, so without configuration the extensions only delegate to the
     * superclass. Keys are VO property names and values are field names inside the nested
     * breakout.
     */
    private Map<String, String> transferListKeyMap = Collections.emptyMap();
    private Map<String, String> transferValueKeyMap = Collections.emptyMap();

    @Override
    protected Object mapDataToVOExtension(Data data, Object resultVO) {
        for (Map.Entry<String, String> entry : transferListKeyMap.entrySet()) {
            String propertyName = entry.getKey();
            String dataName = getDataKey(propertyName);
            String fieldName = entry.getValue();
            // A missing breakout still writes an empty list, so the property is reset rather than
            // left as it was. For example, rows [{SFC_BO:"A"},{SFC_BO:"B"}] with field SFC_BO give
            // two references, "A" and "B".
            Data refData = (Data) data.get(dataName);
            List<ObjectReference> refList;
            if (refData != null) {
                refList = new ArrayList<ObjectReference>(refData.size());
                for (Data row : refData) {
                    ObjectReference objectRef = new ObjectReference();
                    // A row lacking the field still adds a reference, built from null, rather than
                    // being skipped.
                    objectRef.setRef(row.getString(fieldName, null));
                    refList.add(objectRef);
                }
            } else {
                refList = Collections.emptyList();
            }
            writeProperty(resultVO, propertyName, refList);
        }
        for (Map.Entry<String, String> entry : transferValueKeyMap.entrySet()) {
            String propertyName = entry.getKey();
            String dataName = getDataKey(propertyName);
            String fieldName = entry.getValue();
            Data refData = (Data) data.get(dataName);
            // A missing or empty breakout leaves the VO property untouched.
            if (refData != null && refData.size() > 0) {
                writeProperty(resultVO, propertyName, refData.getString(fieldName, null));
            }
        }
		return super.mapDataToVOExtension(data, resultVO);
    }

    @Override
    protected Data mapVOToDataExtension(Object resultVO, Data data) {
        for (Map.Entry<String, String> entry : transferListKeyMap.entrySet()) {
            String propertyName = entry.getKey();
            String dataName = getDataKey(propertyName);
            String fieldName = entry.getValue();
            Data refData = (Data) data.get(dataName);
            if (refData != null) {
                for (Data row : refData) {
                    // Moves each row's REF value under the configured field and clears REF. This
                    // changes the rows of the passed-in data in place.
                    Object value = row.get("REF");
                    row.put("REF", null);
                    row.put(fieldName, value);
                }
            }
        }
        for (Map.Entry<String, String> entry : transferValueKeyMap.entrySet()) {
            String propertyName = entry.getKey();
            String dataName = getDataKey(propertyName);
            String fieldName = entry.getValue();
            // Replaces the scalar with a one-field breakout under the same key. This is the
            // inverse of the single-value branch in mapDataToVOExtension.
            Object value = data.get(dataName);
            if (value != null) {
                Data refData = new Data(fieldName, value);
                data.put(dataName, refData);
            }
        }
        // The superclass runs after the rewrite, so it sees the reshaped breakouts.
        return super.mapVOToDataExtension(resultVO, data);
    }

    private void writeProperty(Object vo, String propertyName, Object value) {
        try {
            // Reflection failures are rethrown as MappingException, so callers handle a single
            // exception type.
            getPropertyDescriptor(propertyName).getWriteMethod().invoke(vo, value);
        } catch (IllegalArgumentException ex) {
            throw new MappingException(ex);
        } catch (IllegalAccessException ex) {
            throw new MappingException(ex);
        } catch (InvocationTargetException ex) {
            throw new MappingException(ex);
        }
    }

    /**
     * Maps a list of VO property names to field names in an object type
     * @return
     */
    public Map<String, String> getTransferListKeyMap() {
        return transferListKeyMap;
    }

    /**
     * Maps a list of VO property names to field names in an object type
     * @param transferListKeyMap
     */
    public void setTransferListKeyMap(Map<String, String> transferListKeyMap) {
        this.transferListKeyMap = transferListKeyMap;
    }

    /**
     * Maps single-value VO property names to field names in an object type
     * @return
     */
    public Map<String, String> getTransferValueKeyMap() {
        return transferValueKeyMap;
    }

    /**
     * Maps single-value VO property names to field names in an object type
     * @param transferValueKeyMap
     */
    public void setTransferValueKeyMap(Map<String, String> transferValueKeyMap) {
        this.transferValueKeyMap = transferValueKeyMap;
    }
}
