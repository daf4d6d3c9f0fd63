/*
 * Kryo serializer that stores a CacheValue as an encrypted string: write turns the JSON into text,
 * encrypts it with AES in ECB mode with PKCS5 padding, Base64-encodes it without line breaks and
 * writes it as a Kryo string; read reverses those steps and returns a new CacheValue. Both
 * directions must use the same key and transformation, or stored values no longer decrypt.
 */
package app.store.serial;

import android.annotation.SuppressLint;
import android.util.Base64;

import app.store.CacheValue;
import app.store.crypto.CryptoUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptedJsonSerializer extends Serializer {
    @Override
    public Object read(Kryo kryo, Input input, Class aClass) {
        String encoded = kryo.readObject(input, String.class);
        //decode
        String unencoded = "";
        try {
            byte[] encryptBase64 = Base64.decode(encoded, Base64.NO_WRAP);
            @SuppressLint("GetInstance") Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Must match the key used in write byte for byte, encoded with the same charset.
            Key secretKey = new SecretKeySpec(("CHANGE_ME_16BYTE").getBytes(CryptoUtil.CHARSET), "AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] content = cipher.doFinal(encryptBase64);
            unencoded = new String(content, CryptoUtil.CHARSET);
        } catch (Exception e) {
            CryptoUtil.logError("decrypt", e);
        }

        JSONObject object;
        try {
            object = JSON.parseObject(unencoded);
        } catch (Exception e) {
            object = new JSONObject();
            e.printStackTrace();
        }

        CacheValue v = new CacheValue();
        v.json = object;
        return v;
    }

    @Override
    public void write(Kryo kryo, Output output, Object o) {
        JSON json = ((CacheValue) o).json;
        // A missing json is stored as an empty object.
        if (json == null) {
            json = new JSONObject();
        }
        String data = json.toString();

        // encode
        String encoded = "";
        try {
            Key secretKey = new SecretKeySpec("CHANGE_ME_16BYTE".getBytes(CryptoUtil.CHARSET), "AES");
            @SuppressLint("GetInstance") Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] content = cipher.doFinal(data.getBytes(CryptoUtil.CHARSET));
            encoded = Base64.encodeToString(content, Base64.NO_WRAP);
        } catch (Exception e) {
            CryptoUtil.logError("encrypt", e);
        }

        kryo.writeObject(output, encoded);
    }
}
