package garvidor.companyapp.training.Component;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/** Formats prices: thousands separators, and Persian digits for Latin ones. */
public class Number_Formater_Aln {
    private static final String PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹";

    /** "1250000" gives "1,250,000"; text that is not a number comes back as it is. */
    public static String GetMoneyFormat(String number) {
        try {
            return new DecimalFormat("#,###.##").format(new BigDecimal(number.trim()));
        } catch (RuntimeException e) {
            return number;
        }
    }

    public static String replaceEngToArb(String text) {
        if (text == null) return null;
        StringBuilder result = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            result.append(c >= '0' && c <= '9' ? PERSIAN_DIGITS.charAt(c - '0') : c);
        }
        return result.toString();
    }
}
