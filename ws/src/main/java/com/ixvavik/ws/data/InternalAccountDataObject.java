/*
 * Maps an internal account record onto a JDO-managed entity that adds four string fields (app ID,
 * nickname, unique ID, username) to those of BaseAccountDataObject, with the entity key built from
 * the guid. Public getters and setters go through private static accessors. While a state manager
 * is attached, the accessors defer reads of unloaded fields and all writes to it. When the object
 * is detached, they check and update the loaded and modified BitSets in the detached state. The
 * static initializer registers field metadata and a prototype instance with JDOImplHelper, so
 * field numbers are this class's field positions offset by the base class's managed field count.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.InternalAccount;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Detachable entity; with the complete-table strategy, the inherited fields are stored alongside
 * this class's own fields.
 */
@PersistenceCapable(detachable = "true")
@Inheritance(customStrategy = "complete-table")
public class InternalAccountDataObject extends BaseAccountDataObject implements InternalAccount, Detachable,
        javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(InternalAccountDataObject.class.getName());

    // Note that guid is inherited from the BaseAccountDataObject.
    @Persistent(defaultFetchGroup = "true")   // Always load (fetch) the field.
    private String aeryApp;        // Application ID.
    @Persistent(defaultFetchGroup = "true")   // Always load (fetch) the field.
    private String nickname;       // Display name (nick name).
    @Persistent(defaultFetchGroup = "true")   // Always load (fetch) the field.
    private String uniqueId;       // Unique ID (uid).
    @Persistent(defaultFetchGroup = "true")   // Always load (fetch) the field.
    private String username;       // Username.

    // Returns the encoded entity key string.
    public static String composeKey(final String guidName)
    {
        // The kind is the simple class name and the name is the guid, so two accounts with the
        // same guid produce the same key string.
        String key = KeyFactory.createKeyString(InternalAccountDataObject.class.getSimpleName(), guidName);
        return key;
    }
    
    
    /**
     * Every constructor ends in the full constructor, so unspecified fields, including the created
     * and modified times passed to the base class, start as null.
     */
    public InternalAccountDataObject()
    {
        this(null);
    }
    public InternalAccountDataObject(String guidName)
    {
        this(guidName, null, null, null, null, null);
    }
    
    public InternalAccountDataObject(
             String guidName, String status, 
             String aeryAppName, String nickName, String uid, String username)
    {
        this(guidName, status, aeryAppName, nickName, uid, username, null, null);        
    }
    public InternalAccountDataObject(
            String guidName, String status, 
            String aeryAppName, String nickName, String uid, String username,
            Long createdTime, Long modifiedTime)
    {
        super(guidName, status, createdTime, modifiedTime);

        // These assignments write the fields directly rather than through the setters, which is
        // fine because a freshly constructed object has no state manager yet.
        this.aeryApp = aeryAppName;
        this.nickname = nickName;
        this.uniqueId = uid;
        this.username = username;    
    }
    
    
    @Override
    protected String createKey()
    {
        // Reads the guid through the inherited getter, so the key is only meaningful once the guid
        // has been set.
        return InternalAccountDataObject.composeKey(getGuid());
    }
    
    @Override
    public String getAeryApp()
    {
        // Each getter and setter goes through the matching static accessor, so lazy loading and
        // the detached-field checks apply to callers outside this class.
        return jdoGetaeryApp(this);
    }
    public void setAeryApp(String aeryAppName)
    {
        jdoSetaeryApp(this, aeryAppName);
    }    
    
    @Override
    public String getNickname()
    {
        return jdoGetnickname(this);
    }
    public void setNickname(String nickName)
    {
        jdoSetnickname(this, nickName);
    }

    @Override
    public String getUniqueId()
    {
        return jdoGetuniqueId(this);
    }
    public void setUniqueId(String uid)
    {
        jdoSetuniqueId(this, uid);
    }
   
    @Override
    public String getUsername()
    {
        return jdoGetusername(this);
    }
    public void setUsername(String username)
    {
        jdoSetusername(this, username);
    }
    
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        // Adds this class's four fields to the base class's map under keys that match the
        // persistent field names.
        dataMap.put("aeryApp", jdoGetaeryApp(this));
        dataMap.put("nickname", jdoGetnickname(this));
        dataMap.put("uniqueId", jdoGetuniqueId(this));
        dataMap.put("username", jdoGetusername(this));
        return dataMap; 
    }
    

    @Override
    public boolean equals(final Object obj)
    {
        if(this == obj) {
            return true;
        }
        // The exact class match means an instance of a subclass never equals an instance of this
        // class, even when all fields match.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // object must be InternalAccount at this point
        if(!super.equals(obj)) {
            return false;
        }
        // The other object's values are read through its public getters, so comparing against a
        // detached object whose fields were not detached throws instead of returning false.
        InternalAccount thatObj = (InternalAccount) obj;

        // Each block is a null-safe equality test: two nulls match, null against non-null fails,
        // otherwise String.equals decides.
        if((jdoGetaeryApp(this) == null && thatObj.getAeryApp() != null)
                || (jdoGetaeryApp(this) != null && thatObj.getAeryApp() == null)
                || (jdoGetaeryApp(this) != null && !jdoGetaeryApp(this).equals(thatObj.getAeryApp()))) {
            return false;
        }
        if((jdoGetnickname(this) == null && thatObj.getNickname() != null)
                || (jdoGetnickname(this) != null && thatObj.getNickname() == null)
                || (jdoGetnickname(this) != null && !jdoGetnickname(this).equals(thatObj.getNickname()))) {
            return false;
        }
        if((jdoGetuniqueId(this) == null && thatObj.getUniqueId() != null)
                || (jdoGetuniqueId(this) != null && thatObj.getUniqueId() == null)
                || (jdoGetuniqueId(this) != null && !jdoGetuniqueId(this).equals(thatObj.getUniqueId()))) {
            return false;
        }
        if((jdoGetusername(this) == null && thatObj.getUsername() != null)
                || (jdoGetusername(this) != null && thatObj.getUsername() == null)
                || (jdoGetusername(this) != null && !jdoGetusername(this).equals(thatObj.getUsername()))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int _hash = super.hashCode();
        // Starts from the base hash plus 7, then folds in each field as hash*31 + fieldHash, with
        // null counted as 0. If the base hash were 0 and all four fields null, the result would be
        // 7*31^4 = 6464647. The same fields feed equals, so equal objects hash alike as long as
        // the base class keeps that rule too.
        _hash = _hash + 7;
        int delta = 0;

        delta = (jdoGetaeryApp(this) == null) ? 0 : jdoGetaeryApp(this).hashCode();
        _hash = (_hash * 31) + delta;

        delta = (jdoGetnickname(this) == null) ? 0 : jdoGetnickname(this).hashCode();
        _hash = (_hash * 31) + delta;

        delta = (jdoGetuniqueId(this) == null) ? 0 : jdoGetuniqueId(this).hashCode();
        _hash = (_hash * 31) + delta;       

        delta = (jdoGetusername(this) == null) ? 0 : jdoGetusername(this).hashCode();
        _hash = (_hash * 31) + delta;

        return _hash;
    }


    /**
     * Absolute field numbers for this class are its array positions plus this count, which keeps
     * them clear of the base class's numbers.
     */
    private static final int jdoInheritedFieldCount;  
    private static final String[] jdoFieldNames;
    private static final Class[] jdoFieldTypes;
    /**
     * One flag byte per field, in the same order as jdoFieldNames.
     */
    private static final byte[] jdoFieldFlags;
    private static final Class jdoPersistenceCapableSuperclass;
    
    /**
     * Arrays are built before registerClass because it receives them. A prototype instance is also
     * registered, and it is built through the no-arg constructor with every field null.
     */
    static 
    { 
      jdoFieldNames = __jdoFieldNamesInit(); 
      jdoFieldTypes = __jdoFieldTypesInit();
      jdoFieldFlags = __jdoFieldFlagsInit();
      jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
      jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit(); 
      JDOImplHelper.registerClass(___jdo$loadClass("com.ixvavik.ws.data.InternalAccountDataObject"), 
              jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
              jdoPersistenceCapableSuperclass, 
              new InternalAccountDataObject());
    } 
    
    @Override
    public void jdoMakeDirty(String fieldName)
    {
        // An attached state manager is told about the change first. The detached-state bookkeeping
        // below applies only when there is none.
        if (jdoStateManager != null)
        {
            jdoStateManager.makeDirty(this, fieldName);
        }

        if (jdoIsDetached() && fieldName != null)
        {
            // User-defined field
            String fldName = null;
            // A dotted name such as "owner.nickname" is cut to the part after the last dot, here
            // "nickname", before matching against this class's own field names.
            if (fieldName.indexOf('.') >= 0)
            {
                // Related field specified so just set the top level field
                fldName = fieldName.substring(fieldName.lastIndexOf('.')+1);
            }
            else
            {
                // Not related so set this field
                fldName = fieldName;
            }
            // Field specified so just set this field in the detached state
            for (int i=0;i < jdoFieldNames.length;i++)
            {
                if (jdoFieldNames[i].equals(fldName))
                {
                    BitSet loaded = (BitSet)jdoDetachedState[2];
                    // A detached field can be marked modified only if it was loaded when the
                    // object was detached. Otherwise the call fails, rather than letting a value
                    // the store never sent look like a change.
                    if (loaded.get(i+jdoInheritedFieldCount))
                    {
                        BitSet modified = (BitSet)jdoDetachedState[3];
                        modified.set(i+jdoInheritedFieldCount);
                    }
                    else
                    {
                        throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                    }            

                    // The field belongs to this class and is handled, so the base class is not
                    // consulted. Names that match none of this class's fields fall through to the
                    // base class.
                    return;
                }
            }
        }
        super.jdoMakeDirty(fieldName);
    }
    
    @Override
    public boolean jdoIsDetached()
    {
      // Detached means the object carries detached state but has no state manager. A transient
      // object has neither, so this returns false for it.
      if (jdoStateManager == null && jdoDetachedState != null)
      {
        return true;
      }
      return false;
    }
    
    private static final String[] __jdoFieldNamesInit()
    {
      return new String[]{"aeryApp","nickname","uniqueId","username"};
    }
    
    private static final Class[] __jdoFieldTypesInit()
    {
      return new Class[]{___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.String")};
    }
    
    private static final byte[] __jdoFieldFlagsInit()
    {
        return new byte[]{21,21,21,21};
    }
    
    protected static int __jdoGetInheritedFieldCount()
    {
      return BaseAccountDataObject.jdoGetManagedFieldCount();
    }
    
    protected static int jdoGetManagedFieldCount()
    {
      // Four managed fields here plus the base class's count. A subclass would start its own
      // numbering after this total.
      return 4 + BaseAccountDataObject.jdoGetManagedFieldCount();
    }
    
    private static Class __jdoPersistenceCapableSuperclassInit()
    {
      return ___jdo$loadClass("com.ixvavik.ws.data.BaseAccountDataObject");
    }
    
    public static Class ___jdo$loadClass(String name)
    {
        try
        { 
          // Class.forName's checked exception is rethrown as NoClassDefFoundError, so the method
          // can be used inside the static initializer.
          return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        { 
          throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private Object jdoSuperClone() throws CloneNotSupportedException {
     // The copy's flags and state manager are cleared so that it is not managed by the original's
     // state manager.
     InternalAccountDataObject o = (InternalAccountDataObject)super.clone();
     o.jdoFlags = 0;
     o.jdoStateManager = null;
     return o;
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) 
    {
        InternalAccountDataObject result = new InternalAccountDataObject();
        // Marks the new instance as managed by sm. The getter and setter accessors check jdoFlags
        // together with the state manager.
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
    {
        InternalAccountDataObject result = new InternalAccountDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // Fills the key fields from the object id before the instance is handed back.
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }
    
    @Override
    public void jdoReplaceField(int index)
    {
        if (jdoStateManager == null) 
            throw new IllegalStateException("state manager is null");
         // Turns the absolute field number back into a local position. For example, if
         // jdoInheritedFieldCount were 5, index 6 would be case 1 (nickname). Indexes outside 0..3
         // belong to the base class.
         switch (index - jdoInheritedFieldCount)
         {
            case 0:
                // The state manager supplies the value, and it is stored straight into the field,
                // bypassing the setter and its change tracking.
                this.aeryApp = jdoStateManager.replacingStringField(this, index);
                break;
         
            case 1:
                this.nickname = jdoStateManager.replacingStringField(this, index);
                break;
         
            case 2:
                this.uniqueId = jdoStateManager.replacingStringField(this, index);
                break;
         
            case 3:
                this.username = jdoStateManager.replacingStringField(this, index);
                break;
                
            default:
                super.jdoReplaceField(index);
        }
    }

    @Override
    public void jdoProvideField(int index)
    {
        if (jdoStateManager == null) 
            throw new IllegalStateException("state manager is null");
         // Same index mapping as jdoReplaceField, but here the current value is handed to the
         // state manager instead of replaced.
         switch (index - jdoInheritedFieldCount)
         {
            case 0:
                jdoStateManager.providedStringField(this, index, this.aeryApp);
                break;
         
            case 1:
                jdoStateManager.providedStringField(this, index, this.nickname);
                break;
         
            case 2:
                jdoStateManager.providedStringField(this, index, this.uniqueId);
                break;
         
            case 3:
                jdoStateManager.providedStringField(this, index, this.username);
                break;
                
            default:
                super.jdoProvideField(index);
        }
    }

    protected final void jdoCopyField(InternalAccountDataObject obj, int index)
    {
        // Copies the raw field from another instance without going through the accessors, so no
        // loading, detached check or dirty marking happens.
        switch (index - jdoInheritedFieldCount)
         {
             case 0:
                this.aeryApp = obj.aeryApp;
                break;
            case 1:
                this.nickname = obj.nickname;
                break;
            case 2:
                this.uniqueId = obj.uniqueId;
                break;
            case 3:
                this.username = obj.username;
                break;
            default:
                // Indexes belonging to the base class are passed up with the same object.
                super.jdoCopyField(obj, index);
         }
    }
    
    @Override
    public void jdoCopyFields(final Object obj, final int[] indices) 
    {
        if (jdoStateManager == null) 
            throw new IllegalStateException("state manager is null");
        if (indices == null) 
            throw new IllegalStateException("fieldNumbers is null");
        // Copying is allowed only between instances of this class that share the same state
        // manager. Any mismatch throws before a single field is copied.
        if (!(obj instanceof InternalAccountDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.ixvavik.ws.data.InternalAccountDataObject");
        }
        InternalAccountDataObject other = (InternalAccountDataObject)obj;
        if (jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        // Walks the index array from last to first. Each entry is an absolute field number, mapped
        // by jdoCopyField.
        for(int i=indices.length-1;i>=0;--i)
         {
            jdoCopyField(other, indices[i]);
         }
    }
    
    // Field accessors that go through the state manager when managed, or check the detached state when detached.
    private static String jdoGetaeryApp(InternalAccountDataObject objPC)
    {
      // When the object is managed but this field has not been loaded yet, the state manager
      // supplies the value, and it is passed the current in-memory value.
      if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 0+jdoInheritedFieldCount))
      {
          return objPC.jdoStateManager.getStringField (objPC, 0+jdoInheritedFieldCount, objPC.aeryApp); 
      }
      if (objPC.jdoIsDetached())
      {
          // Slot 2 of the detached state holds the loaded-fields BitSet, indexed by absolute field
          // number.
          BitSet loaded = (BitSet)objPC.jdoDetachedState[2];
          if (!loaded.get(0+jdoInheritedFieldCount))
          {
              throw new JDODetachedFieldAccessException("You have just attempted to access field \"aeryApp\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
          }
      }

      return objPC.aeryApp;
    }
    
    private static void jdoSetaeryApp(InternalAccountDataObject objPC, String val)
    {
      // With no active state manager, the field is written directly. If the object is detached,
      // the field's bit in the modified BitSet (slot 3) is also set, so that reattaching can tell
      // which fields changed.
      if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
      {
          objPC.aeryApp = val;
          if (objPC.jdoIsDetached())
          {
              BitSet modified = (BitSet)objPC.jdoDetachedState[3];
              modified.set(0+jdoInheritedFieldCount);
          }
          return;
      }

      // When managed, the field is not assigned here. The old and new values go to the state
      // manager, which handles the change itself.
      objPC.jdoStateManager.setStringField(objPC, 0+jdoInheritedFieldCount, objPC.aeryApp, val);
    }
    
    private static String jdoGetnickname(InternalAccountDataObject objPC)
    {
      // Same read logic as jdoGetaeryApp, with local position 1.
      if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 1+jdoInheritedFieldCount))
      {
          return objPC.jdoStateManager.getStringField (objPC, 1+jdoInheritedFieldCount, objPC.nickname); 
      }
      if (objPC.jdoIsDetached())
      {
          BitSet loaded = (BitSet)objPC.jdoDetachedState[2];
          if (!loaded.get(1+jdoInheritedFieldCount))
          {
              throw new JDODetachedFieldAccessException("You have just attempted to access field \"nickname\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
          }
      }

      return objPC.nickname;
    }
    
    private static void jdoSetnickname(InternalAccountDataObject objPC, String val)
    {
      // Same write logic as jdoSetaeryApp, marking absolute field 1+jdoInheritedFieldCount when
      // detached.
      if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
      {
          objPC.nickname = val;
          if (objPC.jdoIsDetached())
          {
              BitSet modified = (BitSet)objPC.jdoDetachedState[3];
              modified.set(1+jdoInheritedFieldCount);
          }
          return;
      }

      objPC.jdoStateManager.setStringField(objPC, 1+jdoInheritedFieldCount, objPC.nickname, val);
    }
    
    private static String jdoGetuniqueId(InternalAccountDataObject objPC)
    {
      // Same read logic, local position 2. A detached object whose uniqueId was not loaded throws
      // here.
      if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 2+jdoInheritedFieldCount))
      {
          return objPC.jdoStateManager.getStringField (objPC, 2+jdoInheritedFieldCount, objPC.uniqueId); 
      }
      if (objPC.jdoIsDetached())
      {
          BitSet loaded = (BitSet)objPC.jdoDetachedState[2];
          if (!loaded.get(2+jdoInheritedFieldCount))
          {
              throw new JDODetachedFieldAccessException("You have just attempted to access field \"uniqueId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
          }
      }

      return objPC.uniqueId;
    }
    
    private static void jdoSetuniqueId(InternalAccountDataObject objPC, String val)
    {
      // Same write logic, local position 2. A detached write is allowed even if the field was
      // never loaded, and it only sets the modified bit.
      if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
      {
          objPC.uniqueId = val;
          if (objPC.jdoIsDetached())
          {
              BitSet modified = (BitSet)objPC.jdoDetachedState[3];
              modified.set(2+jdoInheritedFieldCount);
          }
          return;
      }

      objPC.jdoStateManager.setStringField(objPC, 2+jdoInheritedFieldCount, objPC.uniqueId, val);
    }
    
    private static String jdoGetusername(InternalAccountDataObject objPC)
    {
      // Same read logic, local position 3, which is the last of this class's fields.
      if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 3+jdoInheritedFieldCount))
      {
          return objPC.jdoStateManager.getStringField (objPC, 3+jdoInheritedFieldCount, objPC.username); 
      }
      if (objPC.jdoIsDetached())
      {
          BitSet loaded = (BitSet)objPC.jdoDetachedState[2];
          if (!loaded.get(3+jdoInheritedFieldCount))
          {
              throw new JDODetachedFieldAccessException("You have just attempted to access field \"username\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
          }
      }

      return objPC.username;
    }
    
    private static void jdoSetusername(InternalAccountDataObject objPC, String val)
    {
      // Same write logic, local position 3. In the managed case the in-memory field keeps its old
      // value until the state manager replaces it.
      if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
      {
          objPC.username = val;
          if (objPC.jdoIsDetached())
          {
              BitSet modified = (BitSet)objPC.jdoDetachedState[3];
              modified.set(3+jdoInheritedFieldCount);
          }
          return;
      }

      objPC.jdoStateManager.setStringField(objPC, 3+jdoInheritedFieldCount, objPC.username, val);
    }
    
}
