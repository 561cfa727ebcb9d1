/*
 * Encrypts and decrypts text with AES in CBC mode without cipher padding, using a key and IV built
 * from fixed literals. encrypt pads the text with spaces to a whole number of 16-byte blocks and
 * returns raw bytes. decrypt expects a hex string, as produced by bytesToHex from those bytes, and
 * returns the bytes still carrying that space padding. One Cipher instance is shared and
 * re-initialized on every call.
 */
package com.obbetec.latinamericaempire2027.model;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MCrypt {
    private IvParameterSpec ivspec;
    private SecretKeySpec keyspec;
    private Cipher cipher;

    public MCrypt()
    {
        // Key and IV bytes come from String.getBytes in the platform default charset.
        ivspec = new IvParameterSpec(("IV_PLACEHOLDER__").getBytes());
        keyspec = new SecretKeySpec(("KEY_PLACEHOLDER_").getBytes(), "AES");
        try {
            cipher = Cipher.getInstance("AES/CBC/NoPadding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes each byte as two lowercase hex digits, adding a leading zero below 16. For example,
     * {0x0A, 0xFF} becomes "0aff". A null input returns null.
     */
    public static String bytesToHex(byte[] data)
    {
        if (data==null)
        {
            return null;
        }

        int len = data.length;
        String str = "";
        for (int i=0; i<len; i++) {
            if ((data[i]&0xFF)<16)
            {
                str = str + "0" + java.lang.Integer.toHexString(data[i]&0xFF);
            }
            else
            {
                str = str + java.lang.Integer.toHexString(data[i]&0xFF);
            }
        }
        return str;
    }

    /**
     * Parses hex in pairs; an odd trailing character is ignored because len is length/2, and
     * strings shorter than two characters return null.
     */
    private static byte[] hexToBytes(String str) {
        if (str==null) {
            return null;
        } else if (str.length() < 2) {
            return null;
        } else {
            int len = str.length() / 2;
            byte[] buffer = new byte[len];
            for (int i=0; i<len; i++) {
                buffer[i] = (byte) Integer.parseInt(str.substring(i*2,i*2+2),16);
            }
            return buffer;
        }
    }

    /**
     * Pads with spaces to the next multiple of 16 bytes, always adding at least one. For example,
     * 5 bytes gets 11 spaces and becomes 16 bytes, while exactly 16 bytes gets a whole extra block
     * to reach 32. This is required because NoPadding rejects input that is not block-aligned.
     */
    private static String padString(String source)
    {
        char paddingChar = ' ';
        int size = 16; // AES block size
        int x = source.getBytes().length % size;
        int padLength = size - x;

        for (int i = 0; i < padLength; i++)
        {
               source += paddingChar;
           }

        return source;
    }

    /**
     * Null or empty input throws before the cipher is touched. Any failure is rethrown as a plain
     * Exception with a "[decrypt] " prefix.
     */
    public byte[] decrypt(String code) throws Exception
    {
        if(code == null || code.length() == 0)
            throw new Exception("Empty string");

        byte[] decrypted = null;

        try {
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
            decrypted = cipher.doFinal(hexToBytes(code));
        }
        catch (Exception e)
        {
            throw new Exception("[decrypt] " + e.getMessage());
        }
        return decrypted;
    }

    public byte[] encrypt(String text) throws Exception
    {
        if(text == null || text.length() == 0)
            throw new Exception("Empty string");

        byte[] encrypted = null;

        try
        {
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            encrypted = cipher.doFinal(padString(text).getBytes());
        } catch (Exception e)
        {
            throw new Exception("[encrypt] " + e.getMessage());
        }

        return encrypted;
    }



}
