/*
 * Runs the shared assertJob sequence for the four account resources and checks that internal and
 * external accounts are counted apart.
 */
package com.ixvavik.ws.resource.impl;

import static org.junit.Assert.assertEquals;

import com.ixvavik.ws.resource.ResourceTestBase;

import org.junit.Test;

public class AccountResourcesTest extends ResourceTestBase
{
    @Test
    public void internalAccountJob()
    {
        // nickname is the updated field, while username is kept through the update and is also the
        // find key.
        assertJob("internalAccounts/", "{\"status\":\"active\",\"aeryApp\":\"app1\",\"nickname\":\"nick\",\"username\":\"user1\"}",
                "username", "user1", "username == 'user1'", "nickname", "nick2");
    }

    @Test
    public void externalAccountJob()
    {
        // userId is sent as the number 42 but read back as text, so the update value is the string
        // "43".
        assertJob("externalAccounts/", "{\"status\":\"active\",\"provider\":\"google\",\"providerId\":\"p1\",\"userId\":42}",
                "provider", "google", "provider == 'google'", "userId", "43");
    }

    @Test
    public void familyAccountJob()
    {
        assertJob("familyAccounts/", "{\"family\":\"f1\",\"account\":\"a1\",\"status\":\"active\"}",
                "family", "f1", "family == 'f1'", "account", "a2");
    }

    @Test
    public void userFamilyJob()
    {
        assertJob("userFamilies/", "{\"user\":\"u1\",\"family\":\"f1\",\"role\":\"head\"}",
                "family", "f1", "family == 'f1'", "role", "member");
    }

    // Both account types derive from BaseAccountDataObject, yet each is its own kind.
    @Test
    public void baseAccountTypesKeepTheirRecordsApart()
    {
        create("internalAccounts/", "{\"status\":\"active\",\"username\":\"user1\"}");
        create("externalAccounts/", "{\"status\":\"active\",\"username\":\"user1\"}");
        create("externalAccounts/", "{\"status\":\"closed\",\"username\":\"user2\"}");
        // count answers as plain text, so the expected counts are strings.
        assertEquals("1", resource().path("internalAccounts/count").get(String.class));
        assertEquals("2", resource().path("externalAccounts/count").get(String.class));
    }

}
