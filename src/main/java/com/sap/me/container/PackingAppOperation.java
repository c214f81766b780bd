package com.sap.me.container;

import com.sap.me.alarm.AlarmEnumBase;

import java.io.ObjectStreamException;

/**
 * Class PackingAppOperation - operates on a simple state machine for Packing / AVI.
 */
public class PackingAppOperation extends AlarmEnumBase
{
   /**
    * This value of the enum means initializing the AVI packing process.
    */
   public static final  PackingAppOperation  INITIALIZE= new PackingAppOperation( "INITIALIZE");
   /**
    * This value of the enum means that AVI packing expects a new container number.
    */
   public static final  PackingAppOperation  CREATE_CONTAINER_NUMBER= new PackingAppOperation( "CREATE_CONTAINER_NUMBER");
   /**
    * This value of the enum means that AVI packing expects an SFC for packing.
    */
   public static final  PackingAppOperation  ADD_SFC= new PackingAppOperation( "ADD_SFC");
   /**
    * This value of the enum means the packing job is done.
    */
   public static final  PackingAppOperation  DONE_CONTAINER= new PackingAppOperation( "DONE_CONTAINER");
   /**
    * This value of the enum means AVI packing expects to commit all changes.
    */
   public static final  PackingAppOperation SAVE_CONTAINER = new PackingAppOperation( "SAVE_CONTAINER");
   /**
    * This value of the enum means the packing key has changed.
    */
   public static final  PackingAppOperation KEY_CHANGE = new PackingAppOperation( "KEY_CHANGE");
   /**
    * This value of the enum means Remove last member from container.
    */
   public static final  PackingAppOperation REMOVE_MEMBER = new PackingAppOperation( "REMOVE_MEMBER");
   /**
    * This value of the enum means that packing is ready to close.
    */
   public static final  PackingAppOperation  CLOSE = new PackingAppOperation( "CLOSE");
   /**
    * This value of the enum means No Operation, eg rollback
    */
   public static final  PackingAppOperation  NOP = new PackingAppOperation( "NOP");

   /**
    * The rows of PackingAppState's transition tables follow this order, and applyAction indexes
    * them by getPosition(). Reordering or adding a constant needs a matching row in both tables
    * there.
    */
   private static PackingAppOperation[] values = { INITIALIZE, 
        CREATE_CONTAINER_NUMBER,
        ADD_SFC,
        DONE_CONTAINER,
        SAVE_CONTAINER,
        KEY_CHANGE,
        REMOVE_MEMBER,
        CLOSE,
        NOP
   };

   /**
    * Returns all values of the enumeration.
    */
   protected AlarmEnumBase[] getValues()
   {
      return values;
   }

   private PackingAppOperation(String name)
   {
      super(name);
   }

   /**
    * Resolves a deserialized instance to the matching constant.
    * @return Object
    * @throws ObjectStreamException
    */
   protected Object readResolve() throws ObjectStreamException
   {
      // Returns the shared constant, so deserialized operations still match with ==.
      return getForName(this.toString());
   }

   /**
    * Returns the enum Object with the name
    * @param key
    * @return PackingAppOperation
    */
   public static PackingAppOperation getForName(String key)
   {
      PackingAppOperation pas= (PackingAppOperation) getForName(key, values, null);
      return pas;
   }

   /**
    * Returns an abbreviation? If so return it, else return null.
    * @return String
    */
   public  String shortName()
   {
      // Every operation returns null here, so shortName cannot tell constants apart.
      return null;
   }
   /**
    * Identifies this enum.
    * @return char
    */
   public  char toChar()
   {
     // Every constant returns '@', so toChar cannot tell constants apart either.
     return '@';
   }
}
