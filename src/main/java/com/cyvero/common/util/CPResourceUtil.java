package com.cyvero.common.util;

import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.bean.common.CountryCodeBean;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/**
 * Country names by country code, from the saved country list or the bundled assets/CountryCode.json.
 */
public class CPResourceUtil {

    public static List<CountryCodeBean> codeBeanList;

    /** The country's name in the device's language (English, Spanish or Chinese), or null for an unknown code. */
    public static String getStringId(String countryCode) {
        // Parsed once and kept. A missing or unreadable asset throws on every call until it loads.
        if (codeBeanList == null) {
            try (InputStreamReader reader = new InputStreamReader(
                    BaseApplication.getContext().getAssets().open("CountryCode.json"), StandardCharsets.UTF_8)) {
                codeBeanList = GsonUtil.getGson().fromJson(reader, new TypeToken<List<CountryCodeBean>>() {
                }.getType());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        for (CountryCodeBean bean : codeBeanList) {
            // Case-insensitive, so "us" and "US" both match.
            if (bean.getLocale().equalsIgnoreCase(countryCode)) {
                String language = Locale.getDefault().getLanguage();
                // Chinese for zh, Spanish for es, English for any other language.
                return language.equals("zh") ? bean.getZh() : language.equals("es") ? bean.getEs() : bean.getEn();
            }
        }
        return null;
    }

    /** The country's flag (its two regional-indicator letters), or "" for no code. */
    public static String getMipmapId(String countryCode) {
        if (countryCode == null || countryCode.length() != 2) {
            return "";
        }
        String code = countryCode.toUpperCase(Locale.US);
        // 0x1F1E6 is regional indicator A, so "us" becomes U+1F1FA U+1F1F8, drawn as a flag.
        // toChars is needed because these code points take two chars each.
        return new String(Character.toChars(0x1F1E6 + code.charAt(0) - 'A'))
                + new String(Character.toChars(0x1F1E6 + code.charAt(1) - 'A'));
    }
}
