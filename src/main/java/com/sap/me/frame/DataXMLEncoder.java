/*
 * Converts a row-based Data object to and from XML using java.beans.XMLEncoder and XMLDecoder. The
 * static methods each create a converter, turn the Data into a List holding one HashMap per row
 * with dataToList, and write that List; decoding reads the List back and rebuilds the Data with
 * listToData. Nested Data becomes a nested List, while BOHandle and BigDecimal values are wrapped
 * in the BOHandleExternal and BigDecimalExternal beans on the way out and unwrapped on the way in.
 * Because every List is read back as nested Data, List values inside Data are rejected when
 * encoding.
 */
package com.sap.me.frame;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Converts between SAP {@code Data} and storable XML
 *
 */
public class DataXMLEncoder {
    public static String _classRevision = "$Revision$";

    /**
     * Encodes the passed in Data object to XML file
     * @param d input Data object
     * @param out output file
     */
    
    public static void encodeToFile(Data d, File out) {
        DataXMLEncoder converter = new DataXMLEncoder();
        OutputStream stream = null;
        XMLEncoder xmlEncoder = null;

        try {
            stream = new FileOutputStream(out);
            xmlEncoder = new XMLEncoder(stream);
            xmlEncoder.writeObject(converter.dataToList(d));
            // Closing the encoder writes the closing tags and flushes the XML, so it must come
            // before the stream is closed or the file would be cut short.
            xmlEncoder.close();
            stream.close();
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        } finally {
            Utils.safeClose(stream);
        }
    }

    /**
    * Encodes the passed in SAP Data object to byte array
    * @param d SAP Data object
    * @return byte array of XML representation of SAP Data object
    */

   public static byte[] encodeToBytes(Data d) {
       DataXMLEncoder converter = new DataXMLEncoder();
       ByteArrayOutputStream stream = null;
       XMLEncoder xmlEncoder = null;

       try {
           stream = new ByteArrayOutputStream();
           xmlEncoder = new XMLEncoder(stream);
           xmlEncoder.writeObject(converter.dataToList(d));
           xmlEncoder.close();
           stream.close();
           // ByteArrayOutputStream keeps its buffer after close, so toByteArray still returns the
           // complete XML here.
           return stream.toByteArray();
       } catch (IOException ex) {
           throw new RuntimeException(ex);
       }
   }
   
    /**
     * Decodes the given XML file as {@code Data} object
     * @param out An XML file
     * @return The {@code Data} object
     */
    public static Data decodeFromFile(File out) {
        DataXMLEncoder converter = new DataXMLEncoder();
        InputStream stream = null;
        XMLDecoder decoder = null;
        try {
            stream = new FileInputStream(out);
            decoder = new XMLDecoder(stream);
            // The encoder always writes a List as the root object, so the cast holds for its own
            // output; any other root object throws ClassCastException.
            Data result = converter.listToData((List)decoder.readObject());
            stream.close();
            return result;
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        } finally {
            if (decoder != null) {
                decoder.close();
            }
            Utils.safeClose(stream);
        }
    }
    
    /**
    * Decodes the given byte array of XML representation of {@code Data} object
    * @param bytes byte array of XML representation of SAP Data object
    * @return The SAP {@code Data} object
    */

   public static Data decodeFromBytes(byte[] bytes) {
       DataXMLEncoder converter = new DataXMLEncoder();
       InputStream stream = null;
       XMLDecoder decoder = null;
       try {
           stream = new ByteArrayInputStream(bytes);
           decoder = new XMLDecoder(stream);
           Data result = converter.listToData((List)decoder.readObject());
           stream.close();
           return result;
       } catch (IOException ex) {
           throw new RuntimeException(ex);
       }
   }
   
   /**
    * Converts a stream of XML data to a SAP Data object
    * @param in stream of XML representation of SAP Data object
    * @return The SAP {@code Data} object
    */
   public static Data decodeFromStream(InputStream in) {
       DataXMLEncoder converter = new DataXMLEncoder();
       // Neither the decoder nor the stream is closed here, so the caller stays responsible for
       // closing in.
       XMLDecoder decoder = new XMLDecoder(in);
       Data result = converter.listToData((List)decoder.readObject());
       
       return result;
   }

    
    /**
     * Produces one HashMap per row in row order, with keys taken from that row's element names, so
     * rows may carry different keys. Example: two rows {A=1, B=2.50} and {A=3} give [{A=1,
     * B=BigDecimalExternal("2.50")}, {A=3}].
     */
    public List dataToList(Data d) {
        List ret = new ArrayList();
        for (int row=0; row<d.size(); row++) {
            Map map = new HashMap();
            ret.add(map);
            Enumeration keys = d.getElementNames(row);
            while (keys.hasMoreElements()) {
                String key = (String)keys.nextElement();
                Object val = d.get(key,row);
                // A List could not round-trip, because listToData treats every List as nested
                // Data; the key is passed as the KEY parameter of the error message.
                if (val instanceof List) {
                    Data data = new Data("KEY",key);
                    throw new RuntimeException(Utils.replaceParameters(data, "Unsupported targetType: %KEY%"));
                } else if (val instanceof Data) {
                    // Recursion handles Data nested at any depth, and each level becomes its own
                    // list of row maps.
                    map.put(key, dataToList((Data)val));
                } else if (val instanceof BOHandle) {
                    map.put(key, new BOHandleExternal((BOHandle)val));
                } else if (val instanceof BigDecimal) {
                    map.put(key, new BigDecimalExternal((BigDecimal)val));
                } else {
                    // Any other value is stored unchanged, so it must be a type that XMLEncoder
                    // can persist.
                    map.put(key, val);
                }
            }
        }
        return ret;
    }


    /**
     * The row number comes from each map's position in the list, and every entry of that map is
     * put into that row.
     */
    public Data listToData(List list) {
        Data ret = new Data();
        for (int row=0; row<list.size(); row++) {
            Map map = (Map) list.get(row);
            Iterator keys = map.keySet().iterator();
            while (keys.hasNext()) {
                String key = (String)keys.next();
                Object val = map.get(key);
                // A List can only have come from nested Data during encoding, so it is rebuilt as
                // Data.
                if (val instanceof List) {
                    ret.put(key,listToData((List)val),row);
                } else if (val instanceof BOHandleExternal) {
                    ret.put(key, ((BOHandleExternal)val).toBOHandle(),row);
                } else if (val instanceof BigDecimalExternal) {
                    ret.put(key, ((BigDecimalExternal)val).toBigDecimal(),row);
                } else {
                    ret.put(key, val, row);
                }
            }
        }
        return ret;
    }



    /**
     * Bean wrapper with a public no-argument constructor and a getter and setter, so XMLEncoder
     * can write it. The value keeps the toString form: for example "1E+3" is rebuilt by new
     * BigDecimal(String) with the same scale of -3.
     */
    static public class BigDecimalExternal {
        String value;

        public BigDecimalExternal() {
        }
        public BigDecimalExternal(BigDecimal bd) {
            this.value = bd.toString();
        }

        /**
         * Package-private, so only the converter turns the stored text back into a BigDecimal.
         */
        BigDecimal toBigDecimal() {
            return new BigDecimal(value);
        }
        public String getValue() {
            return value;
        }
        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Bean wrapper that stores the handle's runtime class and its string value, so decoding can
     * rebuild the same subtype.
     */
    static public class BOHandleExternal {
        Class boClass;
        String value;

        public BOHandleExternal() {
        }

        public BOHandleExternal(BOHandle boHandle) {
            this.boClass = boHandle.getClass();
            this.value = boHandle.getValue();
        }

        BOHandle toBOHandle() {
            Constructor ctor;
            try {
                // The handle class needs a public constructor that takes one String; any
                // reflection failure, including a missing constructor, is rethrown unchecked as a
                // RuntimeException.
                ctor = boClass.getConstructor(String.class);
                return (BOHandle) ctor.newInstance(value);
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
        }


        public Class getBoClass() {
            return boClass;
        }

        public void setBoClass(Class boClass) {
            this.boClass = boClass;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }



}
