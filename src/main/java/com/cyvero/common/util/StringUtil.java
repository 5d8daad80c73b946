package com.cyvero.common.util;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import com.cyvero.common.bean.common.UrlBean;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /** 3 to 15 characters, a letter first, letters and digits with at most one '_', '.' or '-' between them. */
    private static final Pattern SNAP_ID = Pattern.compile("^(?=\\S{3,15}$)[a-zA-Z][a-zA-Z0-9]*(?:[_.-][a-zA-Z0-9]+)?$");

    public static boolean isAllBlank(String text) {
        // trim removes only characters up to U+0020, so text made of non-breaking spaces is not
        // blank.
        return text == null || text.trim().isEmpty();
    }

    public static boolean checkSnapId(String snapId) {
        // For example, "ab.c" and "a1-b2" pass, while "a_b_c" (two separators), "_ab" and "1ab"
        // fail.
        return snapId != null && SNAP_ID.matcher(snapId).matches();
    }

    /** The number in a price such as "$1,234.56" or "4,99 €". */
    private static final Pattern PRICE_NUMBER = Pattern.compile("\\d[\\d.,\\s\\u00A0\\u202F']*");

    /**
     * The currency sign of a price: for an ISO currency code ("USD") its symbol ("$"),
     * for a formatted price ("US$4.99") the text around its number ("US$").
     */
    public static String getMoneySign(String formattedPrice) {
        if (formattedPrice == null) {
            return "";
        }
        String text = formattedPrice.trim();
        // Only three capital letters are treated as a code; an unknown code makes Currency throw
        // and comes back unchanged.
        if (text.matches("[A-Z]{3}")) {
            try {
                return Currency.getInstance(text).getSymbol(Locale.US);
            } catch (IllegalArgumentException e) {
                return text;
            }
        }
        // Every number run is removed and the rest trimmed: "4,99 €" gives "€". Text with no digit
        // comes back whole.
        return PRICE_NUMBER.matcher(text).replaceAll("").trim();
    }

    /** A price with two decimals, e.g. 4.99. */
    public static String getPrice(double price) {
        // Locale.US keeps the dot as the decimal mark whatever the device locale.
        return String.format(Locale.US, "%.2f", price);
    }

    /** The plain number of a formatted price ("$1,234.56" gives "1234.56"); "" when there is none. */
    public static String getPriceNumber(String formattedPrice) {
        if (formattedPrice == null) {
            return "";
        }
        Matcher matcher = PRICE_NUMBER.matcher(formattedPrice);
        if (!matcher.find()) {
            return "";
        }
        // Grouping spaces and apostrophes go first, so "1 234,56" becomes "1234,56".
        String number = matcher.group().replaceAll("[\\s\\u00A0\\u202F']", "");
        int lastDot = number.lastIndexOf('.');
        int lastComma = number.lastIndexOf(',');
        // Only the first number run is read, so "2 x $4.99" gives "2".
        if (lastComma > lastDot && number.length() - lastComma - 1 != 3) {
            // "4,99" or "1.234,56": the comma is the decimal mark
            number = number.replace(".", "").replace(',', '.');
        } else if (lastComma > lastDot && lastDot >= 0) {
            // A comma followed by exactly three digits is still decimal when a dot comes before
            // it: "1.234,567" gives "1234.567".
            number = number.replace(".", "").replace(',', '.');
        } else {
            // Otherwise commas are grouping marks: "1,234.56" gives "1234.56", and a lone "1,234"
            // gives "1234".
            number = number.replace(",", "");
        }
        // "4." becomes "4".
        if (number.endsWith(".")) {
            number = number.substring(0, number.length() - 1);
        }
        // The parsed value is discarded and the text returned, so "1234.50" keeps its zero, while
        // "1.2.3" fails and gives "".
        try {
            Double.parseDouble(number);
            return number;
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** The amount of a formatted price, as a plain number (for the order record). */
    public static String forMateRate(String formattedPrice) {
        return getPriceNumber(formattedPrice);
    }

    /** A count with US digit grouping, e.g. 12,000. */
    public static String getUsNumber(int number) {
        return NumberFormat.getNumberInstance(Locale.US).format(number);
    }

    public static boolean isUrl(String text) {
        // A bare domain with no scheme also matches.
        return !TextUtils.isEmpty(text) && Patterns.WEB_URL.matcher(text.trim()).matches();
    }

    public static boolean isEmail(String text) {
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }

    /** The width of a text in single-width units: an ASCII character counts 1, any other 2. */
    public static int singleOrDoubleSize(String text) {
        if (text == null) {
            return 0;
        }
        int size = 0;
        for (int i = 0; i < text.length(); ) {
            // Counts by code point, so "ab中" gives 4 and a surrogate-pair emoji gives 2, not 4.
            int codePoint = text.codePointAt(i);
            size += codePoint < 0x80 ? 1 : 2;
            i += Character.charCount(codePoint);
        }
        return size;
    }

    /** The site name, title and image of a web page (Open Graph tags first, then the page's own). */
    public static UrlBean getHtmlInfo(Document document, String url) {
        UrlBean urlBean = new UrlBean();
        urlBean.setLink(url);
        // Link and time are set before the null check, so a page that could not be read still
        // gives a bean with its link.
        urlBean.setCreateTime(System.currentTimeMillis());
        if (document == null) {
            return urlBean;
        }
        String title = meta(document, "og:title");
        if (TextUtils.isEmpty(title)) {
            title = document.title();
        }
        urlBean.setTitle(title);
        String name = meta(document, "og:site_name");
        if (TextUtils.isEmpty(name) && url != null) {
            String link = url.trim();
            Uri uri = Uri.parse(link.contains("://") ? link : "http://" + link);
            name = uri.getHost();
        }
        urlBean.setName(name);
        String img = meta(document, "og:image");
        if (TextUtils.isEmpty(img)) {
            // Either a favicon link or any image with a src, whichever comes first in the
            // document.
            Element icon = document.selectFirst("link[rel~=(?i)^(shortcut )?icon$], img[src]");
            if (icon != null) {
                // absUrl gives "" when no absolute address can be resolved; the raw attribute is
                // then used.
                img = icon.hasAttr("href") ? icon.absUrl("href") : icon.absUrl("src");
                if (TextUtils.isEmpty(img)) {
                    img = icon.hasAttr("href") ? icon.attr("href") : icon.attr("src");
                }
            }
        }
        urlBean.setImg(img);
        return urlBean;
    }

    private static String meta(Document document, String property) {
        // Matches the tag in either its property= or its name= form, taking the first in the
        // document.
        Element element = document.selectFirst("meta[property=" + property + "], meta[name=" + property + "]");
        return element == null ? null : element.attr("content");
    }
}
