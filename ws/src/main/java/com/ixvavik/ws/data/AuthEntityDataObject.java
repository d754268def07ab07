/*
 * Defines the abstract persistent base for an auth entity record: a guid-keyed set of app, email,
 * session, referrer, status and two timestamp fields stored through JDO on the App Engine
 * datastore. The public getters and setters never touch the fields directly. Each goes through a
 * private static jdoGet/jdoSet pair that reads the raw field, asks the state manager to load or
 * record a change, or, for a detached copy, checks and marks bits in jdoDetachedState. Setting the
 * guid rebuilds the datastore key string through createKey and composeKey. The static block
 * registers the eight field names, types and flags with JDOImplHelper, indexed after the fields
 * KeyedDataObject manages.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.AuthEntity;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.core.GUID;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.JDOFatalInternalException;
import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Detachable so a loaded instance can leave its persistence manager and keep its values. With
 * SUBCLASS_TABLE this class has no table of its own and its fields are stored with each concrete
 * subclass, which also fits jdoNewInstance refusing to build one.
 */
@PersistenceCapable(detachable = "true")
@Inheritance(strategy = InheritanceStrategy.SUBCLASS_TABLE)
public abstract class AuthEntityDataObject extends KeyedDataObject implements AuthEntity, Detachable, javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(AuthEntityDataObject.class.getName());


    /**
     * guid is the value the datastore key is composed from, and it is written only through
     * generatePK so the key is rebuilt with it.
     */
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    @Persistent(defaultFetchGroup = "true")
    private String aeryApp;

    @Persistent(defaultFetchGroup = "true")
    private String email;

    @Persistent(defaultFetchGroup = "true")
    private String sessionId;


    // Embedded column names are in the form [property_name]+[nested_property_name].
    @Persistent(defaultFetchGroup = "false")
    @Embedded(
        members = {
            @Persistent(name="referer", columns = @Column(name = "referrerInforeferer")),
            @Persistent(name="userAgent", columns = @Column(name = "referrerInfouserAgent")),
            @Persistent(name="language", columns = @Column(name = "referrerInfolanguage")),
            @Persistent(name="hostname", columns = @Column(name = "referrerInfohostname")),
            @Persistent(name="ipAddress", columns = @Column(name = "referrerInfoipAddress")),
            @Persistent(name="note", columns = @Column(name = "referrerInfonote")),
        }
    )    
    private ReferrerInfoStructDataObject referrerInfo;   // Note: This is the "data object" class.

    @Persistent(defaultFetchGroup = "true")
    private String status;

    /**
     * Boxed Long so an unset time stays null; equals and hashCode treat null as a value of its
     * own.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long verifiedTime;

    @Persistent(defaultFetchGroup = "true")
    private Long authenticatedTime;


    public AuthEntityDataObject()
    {
        // Passes a null guid, which generatePK replaces with a generated one, so even a
        // default-built object has a guid and key.
        this(null);
    }

    // Form the PK.
    public AuthEntityDataObject(String guid)
    {
        // All other fields start null; a null guid here also triggers generation.
        this(guid, null, null, null, null, null, null, null, null, null);
    }


    public AuthEntityDataObject(String guid, String aeryApp, String email, String sessionId, ReferrerInfoStruct referrerInfo, String status, Long verifiedTime, Long authenticatedTime)
    {
        // Passes null created and modified times on to the full constructor and so to the
        // superclass.
        this(guid, aeryApp, email, sessionId, referrerInfo, status, verifiedTime, authenticatedTime, null, null);
    }

    public AuthEntityDataObject(String guid, String aeryApp, String email, String sessionId, ReferrerInfoStruct referrerInfo, String status, Long verifiedTime, Long authenticatedTime, Long createdTime, Long modifiedTime)
    {
        // The superclass constructor runs first, then generatePK sets the guid and rebuilds the
        // key before the other fields are assigned, so the key depends on the guid alone.
        super(createdTime, modifiedTime);
        generatePK(guid);

        this.aeryApp = aeryApp;
        this.email = email;
        this.sessionId = sessionId;
        if(referrerInfo != null) {
            // The incoming struct is copied into a new ReferrerInfoStructDataObject even if it
            // already is one, so this entity does not share the caller's instance; setReferrerInfo
            // instead keeps a data object as passed.
            this.referrerInfo = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            this.referrerInfo = null;
        }
        this.status = status;
        this.verifiedTime = verifiedTime;
        this.authenticatedTime = authenticatedTime;
    }


    @Override
    public String getGuid()
    {
        return jdoGetguid(this);
    }
    public void setGuid(String guid)
    {
        // Changing the guid is not a plain field write: generatePK also rebuilds the key, keeping
        // the key string in step with the guid.
        generatePK(guid);
    }


    /**
     * Stores the given guid, or a new GUID.generate() value when it is null, then calls
     * rebuildKey. The guid must be written first because createKey reads it back through getGuid.
     * An empty string is not null and is kept as given.
     */
    protected void generatePK(String guid)
    {
        // GUID-based...
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }
        rebuildKey();
    }

    @Override
    protected String createKey()
    {
        // Hook used when the key is rebuilt: turns the current guid into the key string.
        return composeKey(getGuid());
    }

    public static String composeKey(String guid)
    {
        // The key kind is the simple name of this abstract class, not of the concrete subclass,
        // and the key name is the guid; for guid "abc" the string encodes kind
        // AuthEntityDataObject with name "abc". Being static, it lets callers compute the key for
        // a guid without an instance.
        String key = KeyFactory.createKeyString(AuthEntityDataObject.class.getSimpleName(), guid);
        return key;
    }


    @Override
    public String getAeryApp()
    {
        return jdoGetaeryApp(this);
    }
    public void setAeryApp(String aeryApp)
    {
        jdoSetaeryApp(this, aeryApp);
    }

    @Override
    public String getEmail()
    {
        return jdoGetemail(this);
    }
    public void setEmail(String email)
    {
        jdoSetemail(this, email);
    }

    @Override
    public String getSessionId()
    {
        return jdoGetsessionId(this);
    }
    public void setSessionId(String sessionId)
    {
        jdoSetsessionId(this, sessionId);
    }

    @Override
    public ReferrerInfoStruct getReferrerInfo()
    {
        // Returns the stored data object typed as the interface. On a detached copy it throws
        // unless the field was detached or has been set since.
        return jdoGetreferrerInfo(this);
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        // A null argument clears the field and is logged at INFO; an existing data object is
        // stored as the same instance; any other ReferrerInfoStruct is copied field by field into
        // a new data object.
        if(referrerInfo == null) {
            jdoSetreferrerInfo(this, null);
            log.log(Level.INFO, "AuthEntityDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is null.");
        } else if(referrerInfo instanceof ReferrerInfoStructDataObject) {
            // Note: This is the "data object" class.
            jdoSetreferrerInfo(this, (ReferrerInfoStructDataObject) referrerInfo);
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote()));
        } else {
            jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject());
            log.log(Level.WARNING, "AuthEntityDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is of an invalid type.");
        }
    }

    @Override
    public String getStatus()
    {
        return jdoGetstatus(this);
    }
    public void setStatus(String status)
    {
        jdoSetstatus(this, status);
    }

    @Override
    public Long getVerifiedTime()
    {
        return jdoGetverifiedTime(this);
    }
    public void setVerifiedTime(Long verifiedTime)
    {
        jdoSetverifiedTime(this, verifiedTime);
    }

    @Override
    public Long getAuthenticatedTime()
    {
        return jdoGetauthenticatedTime(this);
    }
    public void setAuthenticatedTime(Long authenticatedTime)
    {
        jdoSetauthenticatedTime(this, authenticatedTime);
    }





    @Override
    protected Map<String, Object> getDataMap()
    {
        // Starts from the superclass map and adds one entry per field, read through the raw
        // accessors. referrerInfo goes in as the data object itself. On a detached copy missing
        // any of these fields this throws JDODetachedFieldAccessException.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("aeryApp", jdoGetaeryApp(this));
        dataMap.put("email", jdoGetemail(this));
        dataMap.put("sessionId", jdoGetsessionId(this));
        dataMap.put("referrerInfo", jdoGetreferrerInfo(this));
        dataMap.put("status", jdoGetstatus(this));
        dataMap.put("verifiedTime", jdoGetverifiedTime(this));
        dataMap.put("authenticatedTime", jdoGetauthenticatedTime(this));
        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Requires the exact same runtime class, so two different subclasses with identical values
        // are unequal; the superclass check must also pass before fields are compared.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;
        if( !super.equals(obj) ) return false;

        // obj is of the same class, hence an AuthEntity.
        AuthEntity thatObj = (AuthEntity) obj;

        // Each line is a null-safe comparison: both null counts as equal, one null as unequal,
        // otherwise equals decides. This side reads raw accessors while the other side goes
        // through its public getters.
        if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid()))) return false;
        if((jdoGetaeryApp(this) == null && thatObj.getAeryApp() != null) || (jdoGetaeryApp(this) != null && thatObj.getAeryApp() == null) || (jdoGetaeryApp(this) != null && !jdoGetaeryApp(this).equals(thatObj.getAeryApp()))) return false;
        if((jdoGetemail(this) == null && thatObj.getEmail() != null) || (jdoGetemail(this) != null && thatObj.getEmail() == null) || (jdoGetemail(this) != null && !jdoGetemail(this).equals(thatObj.getEmail()))) return false;
        if((jdoGetsessionId(this) == null && thatObj.getSessionId() != null) || (jdoGetsessionId(this) != null && thatObj.getSessionId() == null) || (jdoGetsessionId(this) != null && !jdoGetsessionId(this).equals(thatObj.getSessionId()))) return false;
        if((jdoGetreferrerInfo(this) == null && thatObj.getReferrerInfo() != null) || (jdoGetreferrerInfo(this) != null && thatObj.getReferrerInfo() == null) || (jdoGetreferrerInfo(this) != null && !jdoGetreferrerInfo(this).equals(thatObj.getReferrerInfo()))) return false;
        if((jdoGetstatus(this) == null && thatObj.getStatus() != null) || (jdoGetstatus(this) != null && thatObj.getStatus() == null) || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus()))) return false;
        if((jdoGetverifiedTime(this) == null && thatObj.getVerifiedTime() != null) || (jdoGetverifiedTime(this) != null && thatObj.getVerifiedTime() == null) || (jdoGetverifiedTime(this) != null && !jdoGetverifiedTime(this).equals(thatObj.getVerifiedTime()))) return false;
        if((jdoGetauthenticatedTime(this) == null && thatObj.getAuthenticatedTime() != null) || (jdoGetauthenticatedTime(this) != null && thatObj.getAuthenticatedTime() == null) || (jdoGetauthenticatedTime(this) != null && !jdoGetauthenticatedTime(this).equals(thatObj.getAuthenticatedTime()))) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Seeds with the superclass hash plus 7, then folds in each field as 31 * hash + field
        // hash, with null contributing 0. With a superclass hash of 0 and a guid hash of 5, the
        // first step gives 31 * 7 + 5 = 222, and each later null field just multiplies by 31. The
        // int arithmetic wraps on overflow.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetaeryApp(this) == null) ? 0 : jdoGetaeryApp(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetemail(this) == null) ? 0 : jdoGetemail(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetsessionId(this) == null) ? 0 : jdoGetsessionId(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetreferrerInfo(this) == null) ? 0 : jdoGetreferrerInfo(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetverifiedTime(this) == null) ? 0 : jdoGetverifiedTime(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetauthenticatedTime(this) == null) ? 0 : jdoGetauthenticatedTime(this).hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }



    // JDO enhancement members.
     protected Object[] jdoDetachedState;
     
     /**
      * One flag byte per field, in the same order as jdoFieldNames, handed to JDOImplHelper at
      * class load.
      */
     private static final byte[] jdoFieldFlags;
     private static final Class jdoPersistenceCapableSuperclass;
     private static final Class[] jdoFieldTypes;
     /**
      * Set in its declaration, which comes before the static block in the file, so the array
      * already exists when the block registers it. The alphabetical order defines each field's
      * relative index 0 to 7.
      */
     private static final String[] jdoFieldNames = __jdoFieldNamesInit();
     /**
      * Count of managed fields owned by KeyedDataObject and above. Every index used with the state
      * manager is this count plus the relative index; with an inherited count of 3, guid would be
      * absolute field 6.
      */
     private static final int jdoInheritedFieldCount;


     /**
      * Lets the state manager swap in the detached-state array. It is synchronized, so two threads
      * replacing it on one object run one after the other, and it fails at once without a state
      * manager.
      */
     public final synchronized void jdoReplaceDetachedState()
     {
       if (this.jdoStateManager == null) {
         throw new IllegalStateException("state manager is null");
       }
    
       this.jdoDetachedState = (this.jdoStateManager.replacingDetachedState(this, this.jdoDetachedState));
     }
    
     @Override
     public void jdoMakeDirty(String fieldName)
     {
       if (this.jdoStateManager != null) {
         this.jdoStateManager.makeDirty(this, fieldName);
       }
     
       if ((jdoIsDetached()) && (fieldName != null))
       {
         String fldName = null;
         if (fieldName.indexOf('.') >= 0) {
           fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
         } else {
           fldName = fieldName;
         }
         for (int i = 0; i < jdoFieldNames.length; i++) {
           if (jdoFieldNames[i].equals(fldName))
           {
             // jdoDetachedState[2] marks the detached fields, jdoDetachedState[3] the modified ones.
             if (((BitSet)this.jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
             {
               ((BitSet)this.jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
               return;
             }
             throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
           }
         }
       }
       super.jdoMakeDirty(fieldName);
     }
    
     @Override
     public boolean jdoIsDetached()
     {
       // Detached means no state manager but a detached-state array. A freshly constructed object
       // has neither, so it counts as not detached, and its setters write fields without marking
       // bits.
       return (this.jdoStateManager == null) && (this.jdoDetachedState != null);
     }
    
     @Override
     public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
     {
       // The class is abstract, so instances must come from a concrete subclass; registration
       // passes null as the prototype instance for the same reason.
       throw new JDOFatalInternalException("Cannot instantiate abstract class.");
     }
    
     @Override
     public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
     {
       throw new JDOFatalInternalException("Cannot instantiate abstract class.");
     }
    
     @Override
     public void jdoReplaceField(int index)
     {
       if (this.jdoStateManager == null) {
         throw new IllegalStateException("state manager is null");
       }
       // Maps the absolute index back to 0 to 7 in jdoFieldNames order. Any other value, including
       // the inherited fields, is handed to the superclass. The state manager supplies the new
       // value, which is written straight into the field.
       switch (index - jdoInheritedFieldCount)
       {
       case 0:
         this.aeryApp = this.jdoStateManager.replacingStringField(this, index); return;
       case 1:
         this.authenticatedTime = ((Long)this.jdoStateManager.replacingObjectField(this, index)); return;
       case 2:
         this.email = this.jdoStateManager.replacingStringField(this, index); return;
       case 3:
         this.guid = this.jdoStateManager.replacingStringField(this, index); return;
       case 4:
         this.referrerInfo = ((ReferrerInfoStructDataObject)this.jdoStateManager.replacingObjectField(this, index)); return;
       case 5:
         this.sessionId = this.jdoStateManager.replacingStringField(this, index); return;
       case 6:
         this.status = this.jdoStateManager.replacingStringField(this, index); return;
       case 7:
         this.verifiedTime = ((Long)this.jdoStateManager.replacingObjectField(this, index)); return;
       }
       super.jdoReplaceField(index);
     }
    
     @Override
     public void jdoProvideField(int index)
     {
       if (this.jdoStateManager == null) {
         throw new IllegalStateException("state manager is null");
       }
       // Mirror of jdoReplaceField: hands the current raw value at this index to the state
       // manager, passing other indices to the superclass.
       switch (index - jdoInheritedFieldCount)
       {
       case 0:
         this.jdoStateManager.providedStringField(this, index, this.aeryApp); return;
       case 1:
         this.jdoStateManager.providedObjectField(this, index, this.authenticatedTime); return;
       case 2:
         this.jdoStateManager.providedStringField(this, index, this.email); return;
       case 3:
         this.jdoStateManager.providedStringField(this, index, this.guid); return;
       case 4:
         this.jdoStateManager.providedObjectField(this, index, this.referrerInfo); return;
       case 5:
         this.jdoStateManager.providedStringField(this, index, this.sessionId); return;
       case 6:
         this.jdoStateManager.providedStringField(this, index, this.status); return;
       case 7:
         this.jdoStateManager.providedObjectField(this, index, this.verifiedTime); return;
       }
       super.jdoProvideField(index);
     }
    
     protected final void jdoCopyField(AuthEntityDataObject obj, int index)
     {
       // Copies one raw field from another instance without going through the state manager;
       // referrerInfo is shared by reference, not duplicated.
       switch (index - jdoInheritedFieldCount)
       {
       case 0:
         this.aeryApp = obj.aeryApp; return;
       case 1:
         this.authenticatedTime = obj.authenticatedTime; return;
       case 2:
         this.email = obj.email; return;
       case 3:
         this.guid = obj.guid; return;
       case 4:
         this.referrerInfo = obj.referrerInfo; return;
       case 5:
         this.sessionId = obj.sessionId; return;
       case 6:
         this.status = obj.status; return;
       case 7:
         this.verifiedTime = obj.verifiedTime; return;
       }
       super.jdoCopyField(obj, index);
     }
    
     @Override
     public void jdoCopyFields(Object obj, int[] indices)
     {
       // Requires a state manager, non-null indices, an AuthEntityDataObject source and the same
       // state manager on both sides. Indices are copied from last to first through jdoCopyField,
       // so any that are out of range here reach the superclass.
       if (this.jdoStateManager == null) {
         throw new IllegalStateException("state manager is null");
       }
       if (indices == null) {
         throw new IllegalStateException("fieldNumbers is null");
       }
       if (!(obj instanceof AuthEntityDataObject)) {
         throw new IllegalArgumentException("object is not an object of type com.ixvavik.ws.data.AuthEntityDataObject");
       }
       AuthEntityDataObject other = (AuthEntityDataObject)obj;
       if (this.jdoStateManager != other.jdoStateManager) {
         throw new IllegalArgumentException("state managers do not match");
       }
       for (int i = indices.length - 1; i >= 0; i--) {
         jdoCopyField(other, indices[i]);
       }
     }
    
     private static final String[] __jdoFieldNamesInit()
     {
       return new String[] { "aeryApp", "authenticatedTime", "email", "guid", "referrerInfo", "sessionId", "status", "verifiedTime" };
     }
    
     private static final Class[] __jdoFieldTypesInit()
     {
       // Types line up with jdoFieldNames position by position: String, Long, String, String, the
       // referrer data object, String, String, Long.
       return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("com.ixvavik.ws.data.ReferrerInfoStructDataObject"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long") };
     }
    
     private static final byte[] __jdoFieldFlagsInit()
     {
       return new byte[] { 21, 21, 21, 21, 26, 21, 21, 21 };
     }
    
     protected static int __jdoGetInheritedFieldCount()
     {
       // KeyedDataObject's managed count becomes this class's starting index; it is read once at
       // class load into jdoInheritedFieldCount.
       return KeyedDataObject.jdoGetManagedFieldCount();
     }
    
     protected static int jdoGetManagedFieldCount()
     {
       // 8 is the length of jdoFieldNames. Adding a field here means changing this number, the
       // name, type and flag arrays and every index switch together.
       return 8 + KeyedDataObject.jdoGetManagedFieldCount();
     }
    
     private static Class __jdoPersistenceCapableSuperclassInit()
     {
       return ___jdo$loadClass("com.ixvavik.ws.data.KeyedDataObject");
     }
    
     static
     {
       // The arrays and the inherited count must be ready before registerClass, which receives the
       // class, its names, types, flags, persistent superclass and a null instance.
       jdoFieldTypes = __jdoFieldTypesInit();
    
       jdoFieldFlags = __jdoFieldFlagsInit();
    
       jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
    
       jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
    
       JDOImplHelper.registerClass(___jdo$loadClass("com.ixvavik.ws.data.AuthEntityDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, null);
     }
    
     public static Class ___jdo$loadClass(String className)
     {
       try
       {
         // Turns a missing class into NoClassDefFoundError carrying the same message, so static
         // initialization fails with an Error rather than a checked exception.
         return Class.forName(className);
       }
       catch (ClassNotFoundException e)
       {
         throw new NoClassDefFoundError(e.getMessage());
       }
     }
    
     private Object jdoSuperClone() throws CloneNotSupportedException
     {
       // Clears flags and state manager on the copy so it is not bound to the original's state
       // manager.
       AuthEntityDataObject o = (AuthEntityDataObject)super.clone();
       o.jdoFlags = 0;
       o.jdoStateManager = null;
       return o;
     }
    
     private static String jdoGetaeryApp(AuthEntityDataObject objPC)
     {
       // A managed object with positive jdoFlags and the field not yet loaded gets the value from
       // the state manager. A detached object whose detached bitset lacks the field throws.
       // Otherwise the raw field is returned. The other default-fetch-group getters follow the
       // same steps.
       if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))) {
         return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.aeryApp);
       }
       if ((objPC.jdoIsDetached()) && (!((BitSet)objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))) {
         throw new JDODetachedFieldAccessException("You have just attempted to access field \"aeryApp\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
       }
       return objPC.aeryApp;
     }
    
     private static void jdoSetaeryApp(AuthEntityDataObject objPC, String val)
     {
       // With jdoFlags 0 or no state manager the field is written directly and, if detached,
       // flagged as modified. Otherwise the state manager gets both the old and new value and
       // applies the change.
       if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null))
       {
         objPC.aeryApp = val;
         if (objPC.jdoIsDetached()) {
           ((BitSet)objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
         }
         return;
       }
       objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.aeryApp, val);
     }
    
     private static Long jdoGetauthenticatedTime(AuthEntityDataObject objPC)
     {
       // Relative index 1, same checks as jdoGetaeryApp, with the state manager's value cast back
       // to Long.
       if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount))) {
         return (Long)objPC.jdoStateManager.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.authenticatedTime);
       }
       if ((objPC.jdoIsDetached()) && (!((BitSet)objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))) {
         throw new JDODetachedFieldAccessException("You have just attempted to access field \"authenticatedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
       }
       return objPC.authenticatedTime;
     }
    
     private static void jdoSetauthenticatedTime(AuthEntityDataObject objPC, Long val)
     {
       if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null))
       {
         objPC.authenticatedTime = val;
         if (objPC.jdoIsDetached()) {
           ((BitSet)objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
         }
         return;
       }
       objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.authenticatedTime, val);
     }
    
     private static String jdoGetemail(AuthEntityDataObject objPC)
     {
       // Relative index 2, same read path as jdoGetaeryApp.
       if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount))) {
         return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.email);
       }
       if ((objPC.jdoIsDetached()) && (!((BitSet)objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))) {
         throw new JDODetachedFieldAccessException("You have just attempted to access field \"email\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
       }
       return objPC.email;
     }
    
     private static void jdoSetemail(AuthEntityDataObject objPC, String val)
     {
       if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null))
       {
         objPC.email = val;
         if (objPC.jdoIsDetached()) {
           ((BitSet)objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
         }
         return;
       }
       objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.email, val);
     }
    
     private static String jdoGetguid(AuthEntityDataObject objPC)
     {
       // Relative index 3. getGuid, createKey, equals and hashCode all read through here, so on a
       // detached copy without guid each of them throws.
       if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount))) {
         return objPC.jdoStateManager.getStringField(objPC, 3 + jdoInheritedFieldCount, objPC.guid);
       }
       if ((objPC.jdoIsDetached()) && (!((BitSet)objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))) {
         throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
       }
       return objPC.guid;
     }
    
     private static void jdoSetguid(AuthEntityDataObject objPC, String val)
     {
       // Called only by generatePK within this class, which follows it with rebuildKey.
       if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null))
       {
         objPC.guid = val;
         if (objPC.jdoIsDetached()) {
           ((BitSet)objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
         }
         return;
       }
       objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount, objPC.guid, val);
     }
    
     private static ReferrerInfoStructDataObject jdoGetreferrerInfo(AuthEntityDataObject objPC)
     {
       // No jdoFlags test here, so a managed object asks the state manager whenever the field is
       // unloaded. A detached copy may read the field if it was either detached or set since
       // detaching.
       if ((objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount))) {
         return (ReferrerInfoStructDataObject)objPC.jdoStateManager.getObjectField(objPC, 4 + jdoInheritedFieldCount, objPC.referrerInfo);
       }
       if ((objPC.jdoIsDetached()) && (!((BitSet)objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount)) && (!((BitSet)objPC.jdoDetachedState[3]).get(4 + jdoInheritedFieldCount))) {
         throw new JDODetachedFieldAccessException("You have just attempted to access field \"referrerInfo\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
       }
       return objPC.referrerInfo;
     }
    
     private static void jdoSetreferrerInfo(AuthEntityDataObject objPC, ReferrerInfoStructDataObject val)
     {
       // Writes the field directly only when there is no state manager and otherwise always
       // delegates. The modified bit is set for any detached write, whatever jdoFlags holds.
       if (objPC.jdoStateManager == null) {
         objPC.referrerInfo = val;
       } else {
         objPC.jdoStateManager.setObjectField(objPC, 4 + jdoInheritedFieldCount, objPC.referrerInfo, val);
       }
       if (objPC.jdoIsDetached()) {
         ((BitSet)objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
       }
     }
    
     private static String jdoGetsessionId(AuthEntityDataObject objPC)
     {
       // Relative index 5, same read path as jdoGetaeryApp.
       if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount))) {
         return objPC.jdoStateManager.getStringField(objPC, 5 + jdoInheritedFieldCount, objPC.sessionId);
       }
       if ((objPC.jdoIsDetached()) && (!((BitSet)objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))) {
         throw new JDODetachedFieldAccessException("You have just attempted to access field \"sessionId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
       }
       return objPC.sessionId;
     }
    
     private static void jdoSetsessionId(AuthEntityDataObject objPC, String val)
     {
       if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null))
       {
         objPC.sessionId = val;
         if (objPC.jdoIsDetached()) {
           ((BitSet)objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
         }
         return;
       }
       objPC.jdoStateManager.setStringField(objPC, 5 + jdoInheritedFieldCount, objPC.sessionId, val);
     }
    
     private static String jdoGetstatus(AuthEntityDataObject objPC)
     {
       // Relative index 6, same read path as jdoGetaeryApp.
       if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount))) {
         return objPC.jdoStateManager.getStringField(objPC, 6 + jdoInheritedFieldCount, objPC.status);
       }
       if ((objPC.jdoIsDetached()) && (!((BitSet)objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))) {
         throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
       }
       return objPC.status;
     }
    
     private static void jdoSetstatus(AuthEntityDataObject objPC, String val)
     {
       if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null))
       {
         objPC.status = val;
         if (objPC.jdoIsDetached()) {
           ((BitSet)objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
         }
         return;
       }
       objPC.jdoStateManager.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.status, val);
     }
    
     private static Long jdoGetverifiedTime(AuthEntityDataObject objPC)
     {
       // Relative index 7, the last field here, with the state manager's value cast back to Long.
       if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 7 + jdoInheritedFieldCount))) {
         return (Long)objPC.jdoStateManager.getObjectField(objPC, 7 + jdoInheritedFieldCount, objPC.verifiedTime);
       }
       if ((objPC.jdoIsDetached()) && (!((BitSet)objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))) {
         throw new JDODetachedFieldAccessException("You have just attempted to access field \"verifiedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
       }
       return objPC.verifiedTime;
     }
    
     private static void jdoSetverifiedTime(AuthEntityDataObject objPC, Long val)
     {
       // Same write path as jdoSetaeryApp; the state manager receives the value as an object
       // field, not a string one.
       if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null))
       {
         objPC.verifiedTime = val;
         if (objPC.jdoIsDetached()) {
           ((BitSet)objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
         }
         return;
       }
       objPC.jdoStateManager.setObjectField(objPC, 7 + jdoInheritedFieldCount, objPC.verifiedTime, val);
     }
}
