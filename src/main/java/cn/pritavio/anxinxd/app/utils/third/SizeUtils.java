/*
 * Converts dp to pixels using the display density of the shared context.
 */
package cn.pritavio.anxinxd.app.utils.third;

/**
 * 尺寸换算
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    /**
     * dp 转 px,四舍五入
     */
    public static int dp2px(float dpValue) {
        float density = Utils.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dpValue * density + 0.5f);
    }
}
