/*
 * Opens the multi-image picker from an activity.
 */
package cn.pritavio.anxinxd.app.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 选择图片
 */
public final class PicSelectorUtils {

    private PicSelectorUtils() {
    }

    /**
     * 多选图片,最多 max 张;结果回到 activity 的 onActivityResult(requestCode),用
     * PictureSelector.obtainMultipleResult 读取(压缩后的路径)。selected 为已选的图片,系统选图器不能预选,不传给它
     */
    public static void selectMultiPic(Activity activity, int max, int requestCode, List<LocalMedia> selected) {
        // Only the maximum count and the request code are configured. With max 3 the user can tick
        // at most three images before confirming.
        PictureSelector.create(activity)
                .maxSelectNum(max)
                .forResult(requestCode);
    }
}
