package com.sap.me.container;

import com.sap.me.alarm.AlarmEnumBase;

import java.io.ObjectStreamException;

/**
 * Class PackingAppState - runs as a simple state machine for Packing / AVI.
 */
public class PackingAppState extends AlarmEnumBase
{
   /**
    * This value of the enum means initializing the AVI packing process.
    */
   public static final  PackingAppState  INIT= new PackingAppState( "INIT");
   /**
    * This value of the enum means that AVI packing expects a new container number or an SFC to fill.
    */
   public static final  PackingAppState  KEYS_ONLY= new PackingAppState( "KEYS_ONLY");
   /**
    * This value of the enum means the container details may already be set, we want to save the packed container / remove last member.
    */
   public static final  PackingAppState  WITH_DETAILS = new PackingAppState( "WITH_DETAILS");
   /**
    * This value of the enum means that packing is ready to close.
    */
   public static final  PackingAppState  CLOSED = new PackingAppState( "CLOSED");

   /**
    * This order is the column order of both transition tables.
    */
   private static PackingAppState[] values = { INIT, 
        KEYS_ONLY,
        WITH_DETAILS, 
        CLOSED
   };

   /**
    * The row is the operation and the column is the current state. null means the operation is not
    * allowed from that state. INITIALIZE goes to KEYS_ONLY from any state, ADD_SFC is allowed only
    * from WITH_DETAILS, and NOP keeps the current state.
    */
   private static PackingAppState[][] stateTableSucc = {
        /* FOR OP \ FROM STATE:  INIT,       KEYS_ONLY,    WITH_DETAILS,  CLOSED */
        /* INITIALIZE            */ { KEYS_ONLY,    KEYS_ONLY,    KEYS_ONLY,     KEYS_ONLY },
        /* CREATE_CONTAINER      */ { null,         WITH_DETAILS, WITH_DETAILS,  null },
        /* ADD_SFC               */ { null,         null,         WITH_DETAILS,  null },
        /* DONE_CONTAINER        */ { null,         null,         KEYS_ONLY,     null },
        /* SAVE_CONTAINER        */ { null,         null,         KEYS_ONLY,     null },
        /* KEY_CHANGE            */ { null,         WITH_DETAILS, WITH_DETAILS,  null },
        /* REMOVE_MEMBER         */ { null,         null,         WITH_DETAILS,  null },
        /* CLOSE                 */ { CLOSED,       CLOSED,       CLOSED,        CLOSED },
        /* NOP                   */ { INIT,         KEYS_ONLY,    WITH_DETAILS,  CLOSED }
   };
   /**
    * The state after a failed operation. A failed CREATE_CONTAINER_NUMBER or KEY_CHANGE drops back
    * to KEYS_ONLY, a failed DONE or SAVE stays in WITH_DETAILS, and a failed CLOSE keeps the prior
    * state, except from INIT, where it still goes to CLOSED.
    */
   private static PackingAppState[][] stateTableFail = {
       /* FOR OP \ FROM STATE:  INIT,       KEYS_ONLY,    WITH_DETAILS,  CLOSED */
         /* INITIALIZE            */ { KEYS_ONLY,    KEYS_ONLY,    KEYS_ONLY,    KEYS_ONLY },
         /* CREATE_CONTAINER      */ { null,         KEYS_ONLY,    KEYS_ONLY,    null },
         /* ADD_SFC               */ { null,         null,         WITH_DETAILS, null },
         /* DONE_CONTAINER        */ { null,         null,         WITH_DETAILS, null },
         /* SAVE_CONTAINER        */ { null,         null,         WITH_DETAILS, null },
         /* KEY_CHANGE            */ { null,         KEYS_ONLY,    KEYS_ONLY,    null },
         /* REMOVE_MEMBER         */ { null,         null,         WITH_DETAILS, null },
         /* CLOSE                 */ { CLOSED,       KEYS_ONLY,    WITH_DETAILS, CLOSED },
         /* NOP                   */ { INIT,         KEYS_ONLY,    WITH_DETAILS, CLOSED }
    };


   /**
    * Returns all values of the enumeration.
    */
   protected AlarmEnumBase[] getValues()
   {
      return values;
   }

   private PackingAppState(String name)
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
      return getForName(this.toString());
   }

   /**
    * Returns the enum Object with the name
    * @param key
    * @return PackingAppState 
    */
   public static PackingAppState getForName(String key)
   {
      PackingAppState pas= (PackingAppState) getForName(key, values, null);
      return pas;
   }

   /**
    * Returns an abbreviation? If so return it, else return null.
    * @return String
    */
   public  String shortName()
   {
      return null;
   }
   /**
    * Identifies this enum.
    * @return char
    */
   public  char toChar()
   {
     return '@';
   }
   /**
    * Returns the consecutive state, if the operation succeeds.
    * @param action
    * @return PackingAppState
    */
   public PackingAppState applyAction(PackingAppOperation action)
   {
     // A null result means the operation is not allowed from this state, and the caller must check
     // for it. A null action throws NullPointerException.
     int oldStatePos= this.getPosition();
     int actionPos= action.getPosition();
     PackingAppState newState= stateTableSucc[actionPos][oldStatePos];
     return newState;
   }
   /**
    * Returns the consecutive state, if the operation failed.
    * @param action
    * @return PackingAppState
    */
   public PackingAppState failedAction(PackingAppOperation action)
   {
      int oldStatePos= this.getPosition();
      int actionPos= action.getPosition();
      PackingAppState newState= stateTableFail[actionPos][oldStatePos];
      return newState;
   }

}
