/*
 * Checks text against a simple mobile-number pattern.
 */
package cn.pritavio.anxinxd.app.utils.third;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public final class RegexUtils {

    /** 简单手机号: 1 开头的 11 位数字 */
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");

    private RegexUtils() {
    }

    /**
     * 简单校验手机号,null 或空串不合法
     */
    public static boolean isMobileSimple(CharSequence input) {
        // matches() needs the whole input to fit, so "12345678901" passes, while the same digits
        // with a trailing space or a twelfth digit fail.
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }
}
