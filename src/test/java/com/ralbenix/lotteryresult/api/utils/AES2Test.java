package com.ralbenix.lotteryresult.api.utils;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AES2Test {

    /**
     * decrypt reports a bad length and a failed decryption alike as IllegalArgumentException, one
     * unchecked type for callers.
     */
    @Test
    public void whatWasNotEncryptedWithTheKeyIsRefused() {
        // Base64, but not a whole number of AES blocks.
        assertThrows(IllegalArgumentException.class, () -> AES2.decrypt("c2hvcnQ=", "iv", "key"));
        // One block that this key and IV did not encrypt.
        assertThrows(IllegalArgumentException.class, () -> AES2.decrypt("AAAAAAAAAAAAAAAAAAAAAA==", "iv", "key"));
    }
}
