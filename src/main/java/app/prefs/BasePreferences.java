/*
 * Wraps a named key-value store from the preferences provider with typed getters and setters, plus
 * whole-object storage through Java serialization encoded as Base64 text. The constructor takes
 * the store name from the subclass's getPrefsName and falls back to the subclass's simple class
 * name when that is empty. putString treats a null or empty value as a delete. putObject and
 * getObject are built on putString and getString, so storing null removes the key, and reading a
 * missing key gives null.
 */
package app.prefs;

import android.util.Base64;

import com.didi.sdk.business.api.PreferencesApi;
import com.didi.sdk.business.api.PreferencesProvider;
import com.peltelin.driver.util.TextUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public abstract class BasePreferences {

    /**
     * Assigned once in the constructor and shared by every accessor here and in subclasses.
     */
    public PreferencesApi.Preferences prefs;

    public BasePreferences() {
        // getPrefsName runs from this constructor before any subclass field initializers have run,
        // so overrides must not depend on subclass instance fields.
        String prefsName = getPrefsName();
        if (TextUtil.isEmpty(prefsName)) {
            // For example, a subclass named FooPrefs that returns an empty name reads and writes
            // the store "FooPrefs".
            prefsName = this.getClass().getSimpleName();
        }
        prefs = PreferencesProvider.getInstance().getPreferences(prefsName);
    }

    public abstract String getPrefsName();

    public boolean contains(final String key) {
        return prefs.contains(key);
    }

    public void clear() {
        prefs.clear();
    }

    public void putString(final String key, final String value) {
        // Empty or null values delete the key instead of storing "", so a later getString returns
        // the caller's default.
        if (!TextUtil.isEmpty(value)) {
            prefs.putString(key, value);
        } else {
            prefs.remove(key);
        }
    }

    public void remove(final String key) {
        prefs.remove(key);
    }

    public String getString(final String key, final String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putInt(final String key, final int value) {
        prefs.putInt(key, value);
    }

    public int getInt(final String key, final int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putLong(final String key, final long value) {
        prefs.putLong(key, value);
    }

    public long getLong(final String key, final long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putFloat(final String key, final float value) {
        prefs.putFloat(key, value);
    }

    public float getFloat(final String key, final float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public void putBoolean(final String key, final boolean value) {
        prefs.putBoolean(key, value);
    }

    public boolean getBoolean(final String key, final boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Writes the object with an ObjectOutputStream, Base64-encodes the bytes and stores the text
     * under the key. The object graph must be Serializable; otherwise writeObject throws an
     * IOException subclass, which is printed, and the previous value under the key stays
     * unchanged.
     */
    public void putObject(String key, Object object) {
        if (object == null) {
            putString(key, null);
            return;
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        ObjectOutputStream objectOutputStream = null;

        try {
            //先将object转为byte数组,然后在将byte数组转为base64编码的string
            byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            String oString = Base64.encodeToString(bytes, Base64.DEFAULT);
            putString(key, oString);
        }  catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally, whether or not writing succeeded; closing a
            // ByteArrayOutputStream has no effect.
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reverses putObject. A missing or empty entry returns null before any stream is created. Bad
     * Base64, an unknown class or corrupt data are caught by the broad Exception handler, printed,
     * and also give null. The caller must cast the result to the stored type.
     */
    public Object getObject(String key) {
        ByteArrayInputStream byteArrayInputStream = null;
        ObjectInputStream objectInputStream = null;
        Object result = null;
        try {
            // The "" default lets the single empty check below cover both a missing key and an
            // empty stored value.
            String oString = getString(key, "");
            if (TextUtil.isEmpty(oString)) return null;
            byte[] bytes = Base64.decode(oString, Base64.DEFAULT);
            if (bytes == null) return null;
            byteArrayInputStream = new ByteArrayInputStream(bytes);
            objectInputStream = new ObjectInputStream(byteArrayInputStream);
            result = objectInputStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
