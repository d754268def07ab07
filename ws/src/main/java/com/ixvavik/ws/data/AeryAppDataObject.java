/*
 * Stores one app record in the App Engine datastore: fourteen app fields (owner, name, URLs, auth
 * settings, key, secret, token, two Boolean flags, note) on top of whatever AuthEntityDataObject
 * keeps. Public getters and setters never touch these fields directly. They route through private
 * static jdoGet/jdoSet helpers, which, depending on jdoFlags, jdoStateManager and
 * jdoDetachedState, ask the JDO state manager, read or write the plain field, throw for a detached
 * field that was not loaded, or mark a detached field dirty. The state manager reaches the same
 * fields by absolute field number through jdoReplaceField, jdoProvideField and jdoCopyFields,
 * where this class's fields are numbered 0..13 in alphabetical order after the superclass's
 * managed fields. Field metadata is registered with JDOImplHelper once, when the class loads, and
 * equals, hashCode and getDataMap each extend the superclass version with the same fourteen
 * fields.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.AeryApp;
import com.ixvavik.ws.ReferrerInfoStruct;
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
 * Detachable instances can leave their persistence manager while keeping a record of which fields
 * were loaded and which were changed; every accessor below consults that record whenever
 * jdoStateManager is null but jdoDetachedState is set.
 */
@PersistenceCapable(detachable="true")
@Inheritance(customStrategy = "complete-table") 
public class AeryAppDataObject extends AuthEntityDataObject implements AeryApp, Detachable, javax.jdo.spi.PersistenceCapable
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(AeryAppDataObject.class.getName());

	/**
	 * All fourteen fields are in the default fetch group, so they are fetched along with the
	 * object; apart from the state-manager hooks near the end, they are read and written only
	 * through the jdoGet/jdoSet helpers so that loading and change tracking keep working.
	 */
	@Persistent(defaultFetchGroup="true")
    private String owner;	
	@Persistent(defaultFetchGroup="true")
    private String name;
	@Persistent(defaultFetchGroup="true")
    private String description;
	@Persistent(defaultFetchGroup="true")
    private String canonicalDomain;
	@Persistent(defaultFetchGroup="true")
    private String appUrl;
	@Persistent(defaultFetchGroup="true")
    private String callbackUrl;
	@Persistent(defaultFetchGroup="true")
    private String authRedirectUrl;
	@Persistent(defaultFetchGroup="true")
    private String authMethod;
	@Persistent(defaultFetchGroup="true")
    private String appKey;
	@Persistent(defaultFetchGroup="true")
    private String appSecret;
	@Persistent(defaultFetchGroup="true")
    private String authToken;
	/**
	 * The two Boolean fields may be null, meaning unset; equals treats two nulls as equal and
	 * hashCode folds a null in as 0.
	 */
	@Persistent(defaultFetchGroup="true")
    private Boolean usernamePublic;
	@Persistent(defaultFetchGroup="true")
    private Boolean passwordRequired;
	@Persistent(defaultFetchGroup="true")
    private String note;
	

    /**
     * Builds the datastore key string from the kind, the simple class name "AeryAppDataObject",
     * and the guid as the key name. The same guid always yields the same string, so a caller can
     * compute the key for a lookup without loading the object.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(AeryAppDataObject.class.getSimpleName(), guid);
        return key;
    }

    
	/**
	 * Leaves every field null, guid included; the static block uses this constructor to build the
	 * instance it registers, and both jdoNewInstance methods start from it.
	 */
	public AeryAppDataObject()
	{
	    this((String) null);
	}

    /**
     * The call passes the guid plus 23 nulls, 24 arguments in all, so it resolves to the
     * 24-parameter constructor, leaving superclass fields, all app fields and both timestamps
     * null.
     */
    public AeryAppDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null,
                null,
                null, null, null, null, null, null,
                null, null, null, null, null, null, null, null);
    }

    /**
     * Supplies null for createdTime and modifiedTime and otherwise forwards every argument
     * unchanged.
     */
    public AeryAppDataObject(String guid, String aeryApp, String email, String sessionId, ReferrerInfoStruct referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String owner, String name, String description, String canonicalDomain, String appUrl, String callbackUrl, String authRedirectUrl, String authMethod, String appKey, String appSecret, String authToken, Boolean usernamePublic, Boolean passwordRequired, String note)
    {
        this(guid, aeryApp, email, sessionId, referrerInfo, status, verifiedTime, authenticatedTime, owner, name, description, canonicalDomain, appUrl, callbackUrl, authRedirectUrl, authMethod, appKey, appSecret, authToken, usernamePublic, passwordRequired, note, null, null);
    }

    /**
     * The superclass receives the first eight values and the two timestamps; the app fields are
     * then assigned directly, bypassing the jdoSet helpers, so no state manager is told and no
     * dirty bit is set by construction.
     */
    public AeryAppDataObject(String guid, String aeryApp, String email, String sessionId, ReferrerInfoStruct referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String owner, String name, String description, String canonicalDomain, String appUrl, String callbackUrl, String authRedirectUrl, String authMethod, String appKey, String appSecret, String authToken, Boolean usernamePublic, Boolean passwordRequired, String note, Long createdTime, Long modifiedTime)
    {
        super(guid, aeryApp, email, sessionId, referrerInfo, status, verifiedTime, authenticatedTime, createdTime, modifiedTime);
        this.owner = owner;
        this.name = name;
        this.description = description;
        this.canonicalDomain = canonicalDomain;
        this.appUrl = appUrl;
        this.callbackUrl = callbackUrl;
        this.authRedirectUrl = authRedirectUrl;
        this.authMethod = authMethod;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.authToken = authToken;
        this.usernamePublic = usernamePublic;
        this.passwordRequired = passwordRequired;
        this.note = note;
    }

    /**
     * Recomputes the key from getGuid() through composeKey on every call; nothing here caches it,
     * so the key always follows the current guid.
     */
    @Override
    protected String createKey()
    {
        return composeKey(this.getGuid());
    }
    
	/**
	 * Reads through jdoGetowner, so a managed object whose owner is not yet loaded gets it from
	 * the state manager, and a detached object whose owner was not detached throws
	 * JDODetachedFieldAccessException.
	 */
	@Override
    public String getOwner()
    {
        return jdoGetowner(this);
    }
    /**
     * Writes through jdoSetowner: an active state manager in a non-zero flag state receives both
     * the old and new value, otherwise the field is assigned and, on a detached object, flagged as
     * modified.
     */
    public void setOwner(String owner)
    {
        jdoSetowner(this, owner);
    }

    @Override
    public String getName()
    {
        return jdoGetname(this);
    }
    public void setName(String name)
    {
        jdoSetname(this, name);
    }

    @Override
    public String getDescription()
    {
        return jdoGetdescription(this);
    }
    public void setDescription(String description)
    {
        jdoSetdescription(this, description);
    }

    @Override
    public String getCanonicalDomain()
    {
        return jdoGetcanonicalDomain(this);
    }
    public void setCanonicalDomain(String canonicalDomain)
    {
        jdoSetcanonicalDomain(this, canonicalDomain);
    }

    @Override
    public String getAppUrl()
    {
        return jdoGetappUrl(this);
    }
    public void setAppUrl(String appUrl)
    {
        jdoSetappUrl(this, appUrl);
    }

    @Override
    public String getCallbackUrl()
    {
        return jdoGetcallbackUrl(this);
    }
    public void setCallbackUrl(String callbackUrl)
    {
        jdoSetcallbackUrl(this, callbackUrl);
    }

    @Override
    public String getAuthRedirectUrl()
    {
        return jdoGetauthRedirectUrl(this);
    }
    public void setAuthRedirectUrl(String authRedirectUrl)
    {
        jdoSetauthRedirectUrl(this, authRedirectUrl);
    }

    @Override
    public String getAuthMethod()
    {
        return jdoGetauthMethod(this);
    }
    public void setAuthMethod(String authMethod)
    {
        jdoSetauthMethod(this, authMethod);
    }

    /**
     * The key and secret getters return the stored strings as they are, following the same load
     * and detached rules as getOwner.
     */
    @Override
    public String getAppKey()
    {
        return jdoGetappKey(this);
    }
    public void setAppKey(String appKey)
    {
        jdoSetappKey(this, appKey);
    }

    @Override
    public String getAppSecret()
    {
        return jdoGetappSecret(this);
    }
    public void setAppSecret(String appSecret)
    {
        jdoSetappSecret(this, appSecret);
    }

    @Override
    public String getAuthToken()
    {
        return jdoGetauthToken(this);
    }
    public void setAuthToken(String authToken)
    {
        jdoSetauthToken(this, authToken);
    }

    /**
     * Returns the wrapper as stored, so null comes back for an unset flag; unboxing the result to
     * a primitive boolean throws NullPointerException in that case.
     */
    @Override
    public Boolean isUsernamePublic()
    {
        return jdoGetusernamePublic(this);
    }
    public void setUsernamePublic(Boolean usernamePublic)
    {
        jdoSetusernamePublic(this, usernamePublic);
    }

    @Override
    public Boolean isPasswordRequired()
    {
        return jdoGetpasswordRequired(this);
    }
    public void setPasswordRequired(Boolean passwordRequired)
    {
        jdoSetpasswordRequired(this, passwordRequired);
    }

    @Override
    public String getNote()
    {
        return jdoGetnote(this);
    }
    public void setNote(String note)
    {
        jdoSetnote(this, note);
    }

    /**
     * Adds one entry per app field, keyed by the field's name, to the superclass's map. Null
     * values are kept as null entries. Because values come through the jdoGet helpers, a detached
     * object missing any of these fields throws instead of returning a partial map.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("owner", jdoGetowner(this));
        dataMap.put("name", jdoGetname(this));
        dataMap.put("description", jdoGetdescription(this));
        dataMap.put("canonicalDomain", jdoGetcanonicalDomain(this));
        dataMap.put("appUrl", jdoGetappUrl(this));
        dataMap.put("callbackUrl", jdoGetcallbackUrl(this));
        dataMap.put("authRedirectUrl", jdoGetauthRedirectUrl(this));
        dataMap.put("authMethod", jdoGetauthMethod(this));
        dataMap.put("appKey", jdoGetappKey(this));
        dataMap.put("appSecret", jdoGetappSecret(this));
        dataMap.put("authToken", jdoGetauthToken(this));
        dataMap.put("usernamePublic", jdoGetusernamePublic(this));
        dataMap.put("passwordRequired", jdoGetpasswordRequired(this));
        dataMap.put("note", jdoGetnote(this));
        return dataMap;
    }
    
    /**
     * Requires the exact same runtime class, so a subclass instance never equals an instance of
     * this class even with matching fields; superclass equality is checked before any app field is
     * read.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if ((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        if(!super.equals(obj)) return false;

        // The cast cannot fail after the class check above. The other object's values come from
        // its public getters, this object's from the jdoGet helpers, and either path can trigger a
        // load or throw for a field that is not available.
        AeryApp thatObj = (AeryApp) obj;
        
        // Each field test returns false when exactly one side is null, or when both are non-null
        // and unequal. For owner "a" against null, the second clause fires; for null against null,
        // no clause fires and the check moves on to name.
        if((jdoGetowner(this) == null && thatObj.getOwner() != null) || (jdoGetowner(this) != null && thatObj.getOwner() == null) || (jdoGetowner(this) != null && !jdoGetowner(this).equals(thatObj.getOwner()))) return false;
        if((jdoGetname(this) == null && thatObj.getName() != null) || (jdoGetname(this) != null && thatObj.getName() == null) || (jdoGetname(this) != null && !jdoGetname(this).equals(thatObj.getName()))) return false;
        if((jdoGetdescription(this) == null && thatObj.getDescription() != null) || (jdoGetdescription(this) != null && thatObj.getDescription() == null) || (jdoGetdescription(this) != null && !jdoGetdescription(this).equals(thatObj.getDescription()))) return false;
        if((jdoGetcanonicalDomain(this) == null && thatObj.getCanonicalDomain() != null) || (jdoGetcanonicalDomain(this) != null && thatObj.getCanonicalDomain() == null) || (jdoGetcanonicalDomain(this) != null && !jdoGetcanonicalDomain(this).equals(thatObj.getCanonicalDomain()))) return false;
        if((jdoGetappUrl(this) == null && thatObj.getAppUrl() != null) || (jdoGetappUrl(this) != null && thatObj.getAppUrl() == null) || (jdoGetappUrl(this) != null && !jdoGetappUrl(this).equals(thatObj.getAppUrl()))) return false;
        if((jdoGetcallbackUrl(this) == null && thatObj.getCallbackUrl() != null) || (jdoGetcallbackUrl(this) != null && thatObj.getCallbackUrl() == null) || (jdoGetcallbackUrl(this) != null && !jdoGetcallbackUrl(this).equals(thatObj.getCallbackUrl()))) return false;
        if((jdoGetauthRedirectUrl(this) == null && thatObj.getAuthRedirectUrl() != null) || (jdoGetauthRedirectUrl(this) != null && thatObj.getAuthRedirectUrl() == null) || (jdoGetauthRedirectUrl(this) != null && !jdoGetauthRedirectUrl(this).equals(thatObj.getAuthRedirectUrl()))) return false;
        if((jdoGetauthMethod(this) == null && thatObj.getAuthMethod() != null) || (jdoGetauthMethod(this) != null && thatObj.getAuthMethod() == null) || (jdoGetauthMethod(this) != null && !jdoGetauthMethod(this).equals(thatObj.getAuthMethod()))) return false;
        if((jdoGetappKey(this) == null && thatObj.getAppKey() != null) || (jdoGetappKey(this) != null && thatObj.getAppKey() == null) || (jdoGetappKey(this) != null && !jdoGetappKey(this).equals(thatObj.getAppKey()))) return false;
        if((jdoGetappSecret(this) == null && thatObj.getAppSecret() != null) || (jdoGetappSecret(this) != null && thatObj.getAppSecret() == null) || (jdoGetappSecret(this) != null && !jdoGetappSecret(this).equals(thatObj.getAppSecret()))) return false;
        if((jdoGetauthToken(this) == null && thatObj.getAuthToken() != null) || (jdoGetauthToken(this) != null && thatObj.getAuthToken() == null) || (jdoGetauthToken(this) != null && !jdoGetauthToken(this).equals(thatObj.getAuthToken()))) return false;
        // Boolean values are compared with equals, so two separately boxed true values still
        // match.
        if((jdoGetusernamePublic(this) == null && thatObj.isUsernamePublic() != null) || (jdoGetusernamePublic(this) != null && thatObj.isUsernamePublic() == null) || (jdoGetusernamePublic(this) != null && !jdoGetusernamePublic(this).equals(thatObj.isUsernamePublic()))) return false;
        if((jdoGetpasswordRequired(this) == null && thatObj.isPasswordRequired() != null) || (jdoGetpasswordRequired(this) != null && thatObj.isPasswordRequired() == null) || (jdoGetpasswordRequired(this) != null && !jdoGetpasswordRequired(this).equals(thatObj.isPasswordRequired()))) return false;
        if((jdoGetnote(this) == null && thatObj.getNote() != null) || (jdoGetnote(this) != null && thatObj.getNote() == null) || (jdoGetnote(this) != null && !jdoGetnote(this).equals(thatObj.getNote()))) return false;
        
        return true;
    }

    /**
     * Folds in the same fourteen fields that equals compares, so objects that are equal here get
     * equal hashes as long as the superclass keeps its own hashCode consistent with its equals.
     * Each step computes hash = 31 * hash + fieldHash, with null as 0, and int overflow simply
     * wraps.
     */
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        
        // Worked start: with super.hashCode() returning 0, _hash is 7; a null owner makes it 31 *
        // 7 = 217, and a null name then makes it 31 * 217 = 6727.
        _hash = 31 * _hash + ((jdoGetowner(this) == null) ? 0 : jdoGetowner(this).hashCode());
        _hash = 31 * _hash + ((jdoGetname(this) == null) ? 0 : jdoGetname(this).hashCode());
        _hash = 31 * _hash + ((jdoGetdescription(this) == null) ? 0 : jdoGetdescription(this).hashCode());
        _hash = 31 * _hash + ((jdoGetcanonicalDomain(this) == null) ? 0 : jdoGetcanonicalDomain(this).hashCode());
        _hash = 31 * _hash + ((jdoGetappUrl(this) == null) ? 0 : jdoGetappUrl(this).hashCode());
        _hash = 31 * _hash + ((jdoGetcallbackUrl(this) == null) ? 0 : jdoGetcallbackUrl(this).hashCode());
        _hash = 31 * _hash + ((jdoGetauthRedirectUrl(this) == null) ? 0 : jdoGetauthRedirectUrl(this).hashCode());
        _hash = 31 * _hash + ((jdoGetauthMethod(this) == null) ? 0 : jdoGetauthMethod(this).hashCode());
        _hash = 31 * _hash + ((jdoGetappKey(this) == null) ? 0 : jdoGetappKey(this).hashCode());
        _hash = 31 * _hash + ((jdoGetappSecret(this) == null) ? 0 : jdoGetappSecret(this).hashCode());
        _hash = 31 * _hash + ((jdoGetauthToken(this) == null) ? 0 : jdoGetauthToken(this).hashCode());
        _hash = 31 * _hash + ((jdoGetusernamePublic(this) == null) ? 0 : jdoGetusernamePublic(this).hashCode());
        _hash = 31 * _hash + ((jdoGetpasswordRequired(this) == null) ? 0 : jdoGetpasswordRequired(this).hashCode());
        _hash = 31 * _hash + ((jdoGetnote(this) == null) ? 0 : jdoGetnote(this).hashCode());

        return _hash;
    }
    
    
    // JDO enhancement metadata and field access support.
    private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
    /**
     * The names, types and flags arrays run in parallel, indexed by relative field number 0..13.
     * Static fields initialize in textual order, so all five are set before the static block that
     * registers them runs.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
    private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
    /**
     * Equals the superclass's managed field count. Every absolute field number below is the
     * relative number plus this count; if the superclass managed 10 fields, appKey would be field
     * 10 and usernamePublic field 23.
     */
    private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
    
    /**
     * Runs once when the class loads and hands the metadata arrays, the persistence-capable
     * superclass and a blank instance to JDOImplHelper; the helper can later create new objects
     * through that instance's jdoNewInstance methods.
     */
    static
     {
        JDOImplHelper.registerClass(___jdo$loadClass("com.ixvavik.ws.data.AeryAppDataObject"), jdoFieldNames, jdoFieldTypes, 
            jdoFieldFlags, jdoPersistenceCapableSuperclass, new AeryAppDataObject());
     }
    
    
    
    /**
     * An active state manager is told which field changed. A detached object instead records the
     * change itself: for a field that was loaded when detached (its bit set in
     * jdoDetachedState[2]), it sets the matching bit in the modified set jdoDetachedState[3], and
     * for an unloaded field it throws.
     */
    @Override
    public void jdoMakeDirty(String fieldName)
    {
        if (jdoStateManager != null)
             jdoStateManager.makeDirty(this, fieldName);
        if (jdoIsDetached() && fieldName != null)
         {
            // Accepts a qualified name such as "com.ixvavik.ws.data.AeryAppDataObject.name" by
            // keeping only the text after the last dot, so it is compared as "name".
            String fldName = null;
            // Accepts a qualified name such as "com.ixvavik.ws.data.AeryAppDataObject.name" by
            // keeping only the text after the last dot, so it is compared as "name".
            if (fieldName.indexOf('.') >= 0)
                fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
            else
                fldName = fieldName;
            // Linear search over the fourteen names. A hit at relative index i works on absolute
            // bit i + jdoInheritedFieldCount, so with 10 inherited fields a dirty "name" (i = 9)
            // tests and sets bit 19.
            for (int i = 0; i < jdoFieldNames.length; ++i)
             {
                if (jdoFieldNames[i].equals(fldName))
                 {
                    if (((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
                     {
                        ((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                        // Returning here skips super.jdoMakeDirty, since the field has been
                        // handled as one of this class's own.
                        return;
                     }
                    throw new JDODetachedFieldAccessException(
                        "You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                 }
             }
         }
        // Reached for a managed object, a null name or a name matching none of this class's
        // fields, so inherited fields are handled by the superclass.
        super.jdoMakeDirty(fieldName);
    }

    /**
     * Detached means no state manager but some detached state. A transient object has neither,
     * reports false, and its accessors just read and write the plain fields.
     */
    @Override
    public boolean jdoIsDetached()
    {
        if (jdoStateManager == null && jdoDetachedState != null)
            return true;
        return false;
    }
    
    /**
     * jdoFlags = 1 marks the new instance as needing its fields loaded, so each jdoGet helper asks
     * sm for a field until sm reports it loaded.
     */
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
     {
        AeryAppDataObject result = new AeryAppDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
     }

    /**
     * Same as the one-argument form, then fills key fields from the object id obj; this class
     * declares no key field of its own, so that copy comes from the superclass chain.
     */
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
     {
        AeryAppDataObject result = new AeryAppDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
     }

    /**
     * Lets the state manager push a value into one field. Subtracting jdoInheritedFieldCount from
     * the absolute index gives 0..13 for this class's fields in alphabetical order; any other
     * result, including a negative one for an inherited field, goes to the superclass.
     */
    @Override
    public void jdoReplaceField(int index)
     {
        // A null state manager is rejected because the new value can only come from it.
        if (jdoStateManager == null)
            throw new IllegalStateException("state manager is null");
        switch (index - jdoInheritedFieldCount)
         {
            case 0:
                appKey = jdoStateManager.replacingStringField(this, index);
                break;
            case 1:
                appSecret = jdoStateManager.replacingStringField(this, index);
                break;
            case 2:
                appUrl = jdoStateManager.replacingStringField(this, index);
                break;
            case 3:
                authMethod = jdoStateManager.replacingStringField(this, index);
                break;
            case 4:
                authRedirectUrl = jdoStateManager.replacingStringField(this, index);
                break;
            case 5:
                authToken = jdoStateManager.replacingStringField(this, index);
                break;
            case 6:
                callbackUrl = jdoStateManager.replacingStringField(this, index);
                break;
            case 7:
                canonicalDomain = jdoStateManager.replacingStringField(this, index);
                break;
            case 8:
                description = jdoStateManager.replacingStringField(this, index);
                break;
            case 9:
                name = jdoStateManager.replacingStringField(this, index);
                break;
            case 10:
                note = jdoStateManager.replacingStringField(this, index);
                break;
            case 11:
                owner = jdoStateManager.replacingStringField(this, index);
                break;
            case 12:
                // The Boolean fields are wrapper objects, so they use the generic object call and
                // a cast rather than a string call.
                passwordRequired = (Boolean) jdoStateManager.replacingObjectField(this, index);
                break;
            case 13:
                usernamePublic = (Boolean) jdoStateManager.replacingObjectField(this, index);
                break;
            default:
                super.jdoReplaceField(index);
         }
     }

    /**
     * Reverse of jdoReplaceField: passes the raw value for an absolute index to the state manager,
     * reading the field directly with no load or detached checks. Its case numbers must stay in
     * step with jdoReplaceField, jdoCopyField, jdoFieldNames and the count in
     * jdoGetManagedFieldCount.
     */
    @Override
    public void jdoProvideField(int index)
     {
        if (jdoStateManager == null)
            throw new IllegalStateException("state manager is null");
        switch (index - jdoInheritedFieldCount)
         {
            case 0:
                jdoStateManager.providedStringField(this, index, appKey);
                break;
            case 1:
                jdoStateManager.providedStringField(this, index, appSecret);
                break;
            case 2:
                jdoStateManager.providedStringField(this, index, appUrl);
                break;
            case 3:
                jdoStateManager.providedStringField(this, index, authMethod);
                break;
            case 4:
                jdoStateManager.providedStringField(this, index, authRedirectUrl);
                break;
            case 5:
                jdoStateManager.providedStringField(this, index, authToken);
                break;
            case 6:
                jdoStateManager.providedStringField(this, index, callbackUrl);
                break;
            case 7:
                jdoStateManager.providedStringField(this, index, canonicalDomain);
                break;
            case 8:
                jdoStateManager.providedStringField(this, index, description);
                break;
            case 9:
                jdoStateManager.providedStringField(this, index, name);
                break;
            case 10:
                jdoStateManager.providedStringField(this, index, note);
                break;
            case 11:
                jdoStateManager.providedStringField(this, index, owner);
                break;
            case 12:
                jdoStateManager.providedObjectField(this, index, passwordRequired);
                break;
            case 13:
                jdoStateManager.providedObjectField(this, index, usernamePublic);
                break;
            default:
                super.jdoProvideField(index);
         }
     }

    /**
     * Copies one raw field value from obj into this object by absolute index, without involving
     * any state manager; indices outside this class's range go to the superclass's jdoCopyField.
     */
    protected final void jdoCopyField(AeryAppDataObject obj, int index)
     {
        switch (index - jdoInheritedFieldCount)
         {
            case 0:
                appKey = obj.appKey;
                break;
            case 1:
                appSecret = obj.appSecret;
                break;
            case 2:
                appUrl = obj.appUrl;
                break;
            case 3:
                authMethod = obj.authMethod;
                break;
            case 4:
                authRedirectUrl = obj.authRedirectUrl;
                break;
            case 5:
                authToken = obj.authToken;
                break;
            case 6:
                callbackUrl = obj.callbackUrl;
                break;
            case 7:
                canonicalDomain = obj.canonicalDomain;
                break;
            case 8:
                description = obj.description;
                break;
            case 9:
                name = obj.name;
                break;
            case 10:
                note = obj.note;
                break;
            case 11:
                owner = obj.owner;
                break;
            case 12:
                passwordRequired = obj.passwordRequired;
                break;
            case 13:
                usernamePublic = obj.usernamePublic;
                break;
            default:
                super.jdoCopyField(obj, index);
         }
     }

    /**
     * Copies the listed fields from another instance of this class that shares this object's state
     * manager. Every check runs before any copy, so a rejected call leaves this object unchanged.
     */
    @Override
    public void jdoCopyFields(Object obj, int[] indices)
     {
        if (jdoStateManager == null)
            throw new IllegalStateException("state manager is null");
        if (indices == null)
            throw new IllegalStateException("fieldNumbers is null");
        if (!(obj instanceof AeryAppDataObject))
            throw new IllegalArgumentException(
                "object is not an object of type com.ixvavik.ws.data.AeryAppDataObject");
        AeryAppDataObject other = (AeryAppDataObject) obj;
        if (jdoStateManager != other.jdoStateManager)
            throw new IllegalArgumentException("state managers do not match");
        // Walks the indices from last to first; each of this class's indices touches only its own
        // field, so a repeated index just copies the same value again.
        for (int i = indices.length - 1; i >= 0; --i)
         {
            jdoCopyField(other, indices[i]);
         }
     }

    /**
     * This order sets the relative field numbers 0..13 used by every switch and every
     * jdoGet/jdoSet helper; reordering it changes the meaning of those numbers everywhere.
     */
    private static final String[] __jdoFieldNamesInit()
    {
        return (new String[] { "appKey", "appSecret", "appUrl", "authMethod", "authRedirectUrl", "authToken", "callbackUrl", "canonicalDomain", "description", "name", "note", "owner", "passwordRequired", "usernamePublic" });
    }

    /**
     * Types line up with the names by position: the twelve String fields, then passwordRequired
     * and usernamePublic as Boolean.
     */
    private static final Class[] __jdoFieldTypesInit()
    {
        return (new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.Boolean") });
    }

    /**
     * One flag byte per field in the same order as the names, all fourteen with the same value.
     */
    private static final byte[] __jdoFieldFlagsInit()
    {
        return (new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 });
    }

    /**
     * This class's field numbering starts at the superclass's total managed count.
     */
    protected static int __jdoGetInheritedFieldCount()
    {
        return AuthEntityDataObject.jdoGetManagedFieldCount();
    }
    /**
     * Total managed fields for this class and its ancestors, which a subclass would use as its own
     * starting offset; the literal 14 must match the length of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 14 + AuthEntityDataObject.jdoGetManagedFieldCount();
    }

    /**
     * Identifies AuthEntityDataObject as the persistence-capable superclass passed at
     * registration.
     */
    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        return ___jdo$loadClass("com.ixvavik.ws.data.AuthEntityDataObject");
    }


    /**
     * Turns ClassNotFoundException into NoClassDefFoundError. Because that is an unchecked Error,
     * the static initializers can call this without handling a checked exception, and a missing
     * class makes class initialization fail.
     */
    public static Class ___jdo$loadClass(String className)
    {
        try{
        return Class.forName(className);
     }

        catch (ClassNotFoundException e){
        throw new NoClassDefFoundError(e.getMessage());
     }
    }

    private Object jdoSuperClone() throws CloneNotSupportedException
     {
        AeryAppDataObject o = (AeryAppDataObject) super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
     }

    /**
     * Three-way read. If jdoFlags is positive, a state manager exists and it reports the field
     * unloaded, the state manager supplies the value and receives the current raw value.
     * Otherwise, a detached object whose loaded bit in jdoDetachedState[2] is clear throws. In
     * every remaining case the plain field is returned.
     */
    private static String jdoGetappKey(AeryAppDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && 
            !(objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount)))
            return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.appKey);
        else if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"appKey\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        else
            return objPC.appKey;
    }

    /**
     * With a state manager and non-zero jdoFlags, the state manager receives the old and new value
     * and decides how to store them. Otherwise the field is assigned directly and, if detached,
     * its bit in jdoDetachedState[3] is set; no loaded bit is needed for a write.
     */
    private static void jdoSetappKey(AeryAppDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.appKey, val);
        else
         {
            objPC.appKey = val;
            if (objPC.jdoIsDetached())
                ((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
         }
    }

    /**
     * Relative field 1. When jdoFlags is zero or below, isLoaded is never asked even with a state
     * manager present, and the raw field is returned.
     */
    private static String jdoGetappSecret(AeryAppDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && 
            !(objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount)))
            return objPC.jdoStateManager.getStringField(objPC, 1 + jdoInheritedFieldCount, objPC.appSecret);
        else if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"appSecret\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        else
            return objPC.appSecret;
    }

    /**
     * With jdoFlags at zero the direct assignment runs even while a state manager is attached, and
     * the object does not count as detached, so no dirty bit is set either.
     */
    private static void jdoSetappSecret(AeryAppDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.appSecret, val);
        else
         {
            objPC.appSecret = val;
            if (objPC.jdoIsDetached())
                ((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
         }
    }

    /**
     * Relative field 2, absolute 2 + jdoInheritedFieldCount; used by getAppUrl, getDataMap, equals
     * and hashCode.
     */
    private static String jdoGetappUrl(AeryAppDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && 
            !(objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount)))
            return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.appUrl);
        else if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"appUrl\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        else
            return objPC.appUrl;
    }

    /**
     * Relative field 2; the same absolute number is the appUrl case in jdoReplaceField and
     * jdoProvideField.
     */
    private static void jdoSetappUrl(AeryAppDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.appUrl, val);
        else
         {
            objPC.appUrl = val;
            if (objPC.jdoIsDetached())
                ((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
         }
    }

    /**
     * Relative field 3. On a transient object (no state manager, no detached state) neither
     * condition holds, so the plain field is returned.
     */
    private static String jdoGetauthMethod(AeryAppDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && 
            !(objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount)))
            return objPC.jdoStateManager.getStringField(objPC, 3 + jdoInheritedFieldCount, objPC.authMethod);
        else if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"authMethod\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        else
            return objPC.authMethod;
    }

    /**
     * Relative field 3; on a transient object this is a plain assignment, as in the constructors.
     */
    private static void jdoSetauthMethod(AeryAppDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount, objPC.authMethod, val);
        else
         {
            objPC.authMethod = val;
            if (objPC.jdoIsDetached())
                ((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
         }
    }

    /**
     * Relative field 4. With 10 inherited fields, the state manager would be asked about absolute
     * field 14.
     */
    private static String jdoGetauthRedirectUrl(AeryAppDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && 
            !(objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount)))
            return objPC.jdoStateManager.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.authRedirectUrl);
        else if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"authRedirectUrl\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        else
            return objPC.authRedirectUrl;
    }

    /**
     * Relative field 4; with 10 inherited fields, a detached write would set bit 14 of
     * jdoDetachedState[3].
     */
    private static void jdoSetauthRedirectUrl(AeryAppDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.authRedirectUrl, val);
        else
         {
            objPC.authRedirectUrl = val;
            if (objPC.jdoIsDetached())
                ((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
         }
    }

    /**
     * Relative field 5; the message of the thrown exception names the field so the caller knows
     * which one to include when detaching.
     */
    private static String jdoGetauthToken(AeryAppDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && 
            !(objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount)))
            return objPC.jdoStateManager.getStringField(objPC, 5 + jdoInheritedFieldCount, objPC.authToken);
        else if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"authToken\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        else
            return objPC.authToken;
    }

    /**
     * Relative field 5; the state manager receives the current raw authToken as the old value, not
     * a freshly loaded one.
     */
    private static void jdoSetauthToken(AeryAppDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 5 + jdoInheritedFieldCount, objPC.authToken, val);
        else
         {
            objPC.authToken = val;
            if (objPC.jdoIsDetached())
                ((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
         }
    }

    /**
     * Relative field 6, returned through getCallbackUrl.
     */
    private static String jdoGetcallbackUrl(AeryAppDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && 
            !(objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount)))
            return objPC.jdoStateManager.getStringField(objPC, 6 + jdoInheritedFieldCount, objPC.callbackUrl);
        else if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"callbackUrl\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        else
            return objPC.callbackUrl;
    }

    /**
     * Relative field 6; a detached write marks the field modified even if the new value equals the
     * old one.
     */
    private static void jdoSetcallbackUrl(AeryAppDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.callbackUrl, val);
        else
         {
            objPC.callbackUrl = val;
            if (objPC.jdoIsDetached())
                ((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
         }
    }

    /**
     * Relative field 7, alphabetically between callbackUrl and description.
     */
    private static String jdoGetcanonicalDomain(AeryAppDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && 
            !(objPC.jdoStateManager.isLoaded(objPC, 7 + jdoInheritedFieldCount)))
            return objPC.jdoStateManager.getStringField(objPC, 7 + jdoInheritedFieldCount, objPC.canonicalDomain);
        else if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"canonicalDomain\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        else
            return objPC.canonicalDomain;
    }

    /**
     * Relative field 7; the bit index matches the one jdoMakeDirty computes for "canonicalDomain".
     */
    private static void jdoSetcanonicalDomain(AeryAppDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 7 + jdoInheritedFieldCount, objPC.canonicalDomain, val);
        else
         {
            objPC.canonicalDomain = val;
            if (objPC.jdoIsDetached())
                ((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
         }
    }

    /**
     * Relative field 8, returned through getDescription.
     */
    private static String jdoGetdescription(AeryAppDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && 
            !(objPC.jdoStateManager.isLoaded(objPC, 8 + jdoInheritedFieldCount)))
            return objPC.jdoStateManager.getStringField(objPC, 8 + jdoInheritedFieldCount, objPC.description);
        else if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"description\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        else
            return objPC.description;
    }

    /**
     * Relative field 8, written through setDescription.
     */
    private static void jdoSetdescription(AeryAppDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 8 + jdoInheritedFieldCount, objPC.description, val);
        else
         {
            objPC.description = val;
            if (objPC.jdoIsDetached())
                ((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
         }
    }

    /**
     * Relative field 9; shares its number with the "name" entry that jdoMakeDirty matches when a
     * detached caller marks "name" dirty by hand.
     */
    private static String jdoGetname(AeryAppDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && 
            !(objPC.jdoStateManager.isLoaded(objPC, 9 + jdoInheritedFieldCount)))
            return objPC.jdoStateManager.getStringField(objPC, 9 + jdoInheritedFieldCount, objPC.name);
        else if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"name\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        else
            return objPC.name;
    }

    /**
     * Relative field 9, written through setName.
     */
    private static void jdoSetname(AeryAppDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 9 + jdoInheritedFieldCount, objPC.name, val);
        else
         {
            objPC.name = val;
            if (objPC.jdoIsDetached())
                ((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
         }
    }

    /**
     * Relative field 10, returned through getNote.
     */
    private static String jdoGetnote(AeryAppDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && 
            !(objPC.jdoStateManager.isLoaded(objPC, 10 + jdoInheritedFieldCount)))
            return objPC.jdoStateManager.getStringField(objPC, 10 + jdoInheritedFieldCount, objPC.note);
        else if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        else
            return objPC.note;
    }

    /**
     * Relative field 10, written through setNote.
     */
    private static void jdoSetnote(AeryAppDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 10 + jdoInheritedFieldCount, objPC.note, val);
        else
         {
            objPC.note = val;
            if (objPC.jdoIsDetached())
                ((BitSet) objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
         }
    }

    /**
     * Relative field 11, even though owner is declared first; numbering follows jdoFieldNames, not
     * declaration order.
     */
    private static String jdoGetowner(AeryAppDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && 
            !(objPC.jdoStateManager.isLoaded(objPC, 11 + jdoInheritedFieldCount)))
            return objPC.jdoStateManager.getStringField(objPC, 11 + jdoInheritedFieldCount, objPC.owner);
        else if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"owner\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        else
            return objPC.owner;
    }

    /**
     * Relative field 11, written through setOwner.
     */
    private static void jdoSetowner(AeryAppDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 11 + jdoInheritedFieldCount, objPC.owner, val);
        else
         {
            objPC.owner = val;
            if (objPC.jdoIsDetached())
                ((BitSet) objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
         }
    }

    /**
     * Relative field 12. The state manager returns an Object, cast to Boolean; null is passed
     * through unchanged.
     */
    private static Boolean jdoGetpasswordRequired(AeryAppDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && 
            !(objPC.jdoStateManager.isLoaded(objPC, 12 + jdoInheritedFieldCount)))
            return (Boolean) objPC.jdoStateManager.getObjectField(objPC, 12 + jdoInheritedFieldCount, objPC.passwordRequired);
        else if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(12 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"passwordRequired\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        else
            return objPC.passwordRequired;
    }

    /**
     * Relative field 12; the Boolean goes to the state manager as an object value, not a
     * primitive.
     */
    private static void jdoSetpasswordRequired(AeryAppDataObject objPC, Boolean val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setObjectField(objPC, 12 + jdoInheritedFieldCount, objPC.passwordRequired, val);
        else
         {
            objPC.passwordRequired = val;
            if (objPC.jdoIsDetached())
                ((BitSet) objPC.jdoDetachedState[3]).set(12 + jdoInheritedFieldCount);
         }
    }

    /**
     * Relative field 13, the highest number in this class, so absolute 13 + jdoInheritedFieldCount
     * is one below jdoGetManagedFieldCount().
     */
    private static Boolean jdoGetusernamePublic(AeryAppDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && 
            !(objPC.jdoStateManager.isLoaded(objPC, 13 + jdoInheritedFieldCount)))
            return (Boolean) objPC.jdoStateManager.getObjectField(objPC, 13 + jdoInheritedFieldCount, objPC.usernamePublic);
        else if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(13 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException(
                "You have just attempted to access field \"usernamePublic\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        else
            return objPC.usernamePublic;
    }

    /**
     * Relative field 13, the last field; its absolute number is the highest bit this class sets in
     * jdoDetachedState[3].
     */
    private static void jdoSetusernamePublic(AeryAppDataObject objPC, Boolean val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setObjectField(objPC, 13 + jdoInheritedFieldCount, objPC.usernamePublic, val);
        else
         {
            objPC.usernamePublic = val;
            if (objPC.jdoIsDetached())
                ((BitSet) objPC.jdoDetachedState[3]).set(13 + jdoInheritedFieldCount);
         }
    }

    
    
}
