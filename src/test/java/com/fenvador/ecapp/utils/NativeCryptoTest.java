/*
 * Sets the wejo.crypto.key property, then checks that NativeCrypto.aesEncrypt changes a mixed
 * Chinese and ASCII body and aesDecrypt restores it. With the property cleared, both calls return
 * their input unchanged. tearDown clears the property as well, so a failed assertion cannot leave
 * the key set for later tests.
 */
package com.fenvador.ecapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.fenvador.ecapp.AppRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Chat bodies encrypt and decrypt with the key of the setting, and pass through without one. */
@RunWith(AppRunner.class)
public class NativeCryptoTest {

    @After
    public void tearDown() {
        System.clearProperty("wejo.crypto.key");
    }

    @Test
    public void aBodyRoundTripsWithTheKeyAndPassesThroughWithout() {
        System.setProperty("wejo.crypto.key", "0123456789abcdef");
        String encrypted = NativeCrypto.aesEncrypt("你好 hello");

        assertNotEquals("你好 hello", encrypted);
        assertEquals("你好 hello", NativeCrypto.aesDecrypt(encrypted));

        System.clearProperty("wejo.crypto.key");
        assertEquals("你好 hello", NativeCrypto.aesEncrypt("你好 hello"));
        assertEquals(encrypted, NativeCrypto.aesDecrypt(encrypted));
    }
}
