/*
 * Formats money amounts for display.
 */
package cn.pritavio.anxinxd.app.utils;

import java.text.DecimalFormat;

/**
 * 文本格式化
 */
public final class TextFormatUtil {

    private TextFormatUtil() {
    }

    /**
     * 金额:千位分隔、两位小数,如 50000 得到 "50,000.00"
     */
    public static String moneyFormat(float money) {
        // The 0 before the point keeps a leading zero, so 0 gives "0.00" and 0.5 gives "0.50".
        return new DecimalFormat("#,##0.00").format(money);
    }
}
